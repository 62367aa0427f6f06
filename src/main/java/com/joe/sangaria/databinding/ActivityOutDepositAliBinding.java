/*
 * Connects the Alipay withdrawal screen's views to an OutDepositAliViewModel so that four
 * clickable views pass their clicks to it. The constructor maps the inflated view tree into fields
 * and marks the binding dirty. setViewModel adds a dirty bit and asks for a rebind.
 * executeBindings later reads and clears those bits under the instance lock, then attaches or
 * removes the click listeners. The four listener classes are created once, kept in fields and
 * reused on every rebind, with only their view model reference swapped; the static inflate and
 * bind methods all end in the constructor.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.newout.alipay.OutDepositAliViewModel;

/** Binds activity_out_deposit_ali; clicks call OutDepositAliViewModel.back, question, all and applyWithdraw. */
public class ActivityOutDepositAliBinding extends ViewDataBinding {
    /**
     * This layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by a binding
     * tag; slots 0 to 4 belong to the bound views, so these take slots 5 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.money, 7);
        sViewsWithIds.put(R.id.moneyTip, 8);
    }
    // views
    @NonNull
    public final Button applyBtn;
    /**
     * The private mboundView fields exist so executeBindings can set click listeners on them;
     * mboundView0, the root, never gets one.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView moneyTip;
    @NonNull
    public final EditText price;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private OutDepositAliViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Each listener field holds one stub instance, made on the first rebind that has a non-null
     * view model and reused on every later one.
     */
    private OnClickListenerImpl1 mViewModelQuestionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelApplyWithdrawAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityOutDepositAliBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root and fills a 9-slot array, with the tagged views in slots 0 to 4 and the
        // id-mapped views in slots 5 to 8, which is why the casts below use those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.applyBtn = (Button) bindings[4];
        this.applyBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.money = (TextView) bindings[7];
        this.moneyTip = (TextView) bindings[8];
        this.price = (EditText) bindings[6];
        this.toolbar = (RelativeLayout) bindings[5];
        // Stores this binding on the root view, then invalidateAll schedules the first
        // executeBindings, so the listeners are settled even if no view model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, which drops a pending 0x1 bit, but 0x2 alone still
            // passes the 0x3 mask in executeBindings, so the rebind covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since there are no included child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported with false, so a caller can tell this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((OutDepositAliViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted, and the next rebind then removes all four click listeners. The field is
     * set before the dirty bit and before requestRebind, so the pass that follows reads the new
     * model.
     */
    public void setViewModel(@Nullable OutDepositAliViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public OutDepositAliViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the super constructor was given a count of 0), so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a bit set by setViewModel after
            // this point stays set for the next pass instead of being erased. Example: the
            // constructor leaves 0x2 and setViewModel makes it 0x3; here dirtyFlags becomes 0x3,
            // mDirtyFlags becomes 0, and 0x3 & 0x3 is non-zero, so the listeners are rebuilt.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps the whole pass on one view model.
        OutDepositAliViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelQuestionAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelAllAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelApplyWithdrawAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the four locals stay null, and the block below passes null to
            // setOnClickListener, which removes any earlier listeners.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::question
                viewModelQuestionAndroidViewViewOnClickListener = (((mViewModelQuestionAndroidViewViewOnClickListener == null) ? (mViewModelQuestionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelQuestionAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::all
                viewModelAllAndroidViewViewOnClickListener = (((mViewModelAllAndroidViewViewOnClickListener == null) ? (mViewModelAllAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelAllAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::applyWithdraw
                viewModelApplyWithdrawAndroidViewViewOnClickListener = (((mViewModelApplyWithdrawAndroidViewViewOnClickListener == null) ? (mViewModelApplyWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelApplyWithdrawAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Uses the same mask test as the block above, so the views are touched only in a pass that
        // recomputed the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.applyBtn.setOnClickListener(viewModelApplyWithdrawAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelQuestionAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelAllAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityOutDepositAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOutDepositAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOutDepositAliBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_out_deposit_ali, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOutDepositAliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOutDepositAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the new root through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_out_deposit_ali, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOutDepositAliBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOutDepositAliBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here, and the
        // message shows the tag it actually had.
        if (!"layout/activity_out_deposit_ali_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOutDepositAliBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OutDepositAliViewModel value;
        /**
         * Returns null rather than this for a null model, so the caller's local stays null and the
         * view gets no listener.
         */
        public OnClickListenerImpl setValue(OutDepositAliViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Dereferences value without a check; it relies on setValue having stored a non-null
            // model before this listener was attached.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OutDepositAliViewModel value;
        public OnClickListenerImpl1 setValue(OutDepositAliViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.question(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private OutDepositAliViewModel value;
        public OnClickListenerImpl2 setValue(OutDepositAliViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.all(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private OutDepositAliViewModel value;
        public OnClickListenerImpl3 setValue(OutDepositAliViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.applyWithdraw(arg0);
        }
    }
}
