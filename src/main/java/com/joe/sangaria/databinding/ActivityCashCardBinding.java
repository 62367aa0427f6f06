/*
 * Connects the activity_cash_card layout to a CashCardViewModel so that tapping the view in slot 1
 * calls the model's back method. The constructor captures the eight slots of the tree into fields,
 * clears the tags on the root and slot 1, and marks the binding dirty. setViewModel sets a dirty
 * bit and requests a rebind, and executeBindings clears the bits under a lock and attaches,
 * retargets or removes the single cached listener. The static inflate and bind overloads all end
 * in the constructor once the root tag has been checked.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;

public class ActivityCashCardBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with an id and no binding expression get slots here, numbered 2 to 7 after
        // the root (0) and the clickable view (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.recyclerView_tx, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.progressBar2, 6);
        sViewsWithIds.put(R.id.error, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout error;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewTx;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    // variables
    @Nullable
    private com.joe.sangaria.mvvm.main.mine.outdeposit.outcard.CashCardViewModel mViewModel;
    // listeners
    private com.joe.sangaria.databinding.ActivityCashCardBinding.OnClickListenerImpl mBackClickListener;

    public ActivityCashCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count, one above the highest index, 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[3];
        this.error = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and slot 1 carry binding tags, and clearing them after capture leaves those
        // views untagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress = (android.widget.LinearLayout) bindings[5];
        this.progressBar2 = (android.widget.ProgressBar) bindings[6];
        this.recyclerViewTx = (android.support.v7.widget.RecyclerView) bindings[4];
        this.toolbar = (android.widget.RelativeLayout) bindings[2];
        setRootTag(root);
        // Sets only flag 0x2, which is enough for the first rebind to attach or clear the back
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a binding is reported as pending even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 selects the model. Other ids return false, and an object of another type for id
            // 2 fails the cast.
            if (2 == variableId) {
                setViewModel((com.joe.sangaria.mvvm.main.mine.outdeposit.outcard.CashCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.joe.sangaria.mvvm.main.mine.outdeposit.outcard.CashCardViewModel ViewModel) {
        // Accepts null, which leads to the click listener being removed on the next rebind. Bit
        // 0x1 is set under the lock before observers are told about property 2.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.main.mine.outdeposit.outcard.CashCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero passed to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change made during
            // the rebind sets a new bit instead of being cleared without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.joe.sangaria.databinding.ActivityCashCardBinding.OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;
        com.joe.sangaria.mvvm.main.mine.outdeposit.outcard.CashCardViewModel viewModel = mViewModel;

        // For example, flags of 0x1 after setViewModel give 0x1 & 0x3 = 0x1, so the listener is
        // retargeted. Flags of 0 skip both blocks and leave the current listener in place.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.back(android.view.View)
                    viewModelBackAndroidViewViewOnClickListener = (((mBackClickListener == null) ? (mBackClickListener = new com.joe.sangaria.databinding.ActivityCashCardBinding.OnClickListenerImpl()) : mBackClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here, which comes from a null model, makes slot 1 ignore taps.
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCashCardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cash_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCashCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and then going through bind means the root tag check applies to
        // this path too.
        return bind(inflater.inflate(R.layout.activity_cash_card, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCashCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged layout/activity_cash_card_0 is rejected with a RuntimeException that
        // shows the tag found.
        if (!"layout/activity_cash_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashCardBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.outdeposit.outcard.CashCardViewModel value;
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.mine.outdeposit.outcard.CashCardViewModel value) {
            this.value = value;
            // Returns null for a null model so that the rebind passes null to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever the listener is attached, because the listener is
            // attached only after setValue has returned it.
            this.value.back(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
