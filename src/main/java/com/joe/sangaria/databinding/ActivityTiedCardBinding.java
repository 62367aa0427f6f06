/*
 * Binds the tied-card layout to a TiedCardViewModel by attaching click listeners that forward to
 * the model. The constructor maps the inflated views into fields and marks everything dirty.
 * setViewModel records the new model as a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later reads and clears that mask under the object lock and, when any tracked bit
 * is set, points the Apply button and the views at binding slots 1 and 2 at nextStep, back and
 * supportBank. Every static inflate and bind entry point ends in the constructor, and bind rejects
 * views whose root tag does not match this layout.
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

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardViewModel;

public class ActivityTiedCardBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding slots 4 to 8; slots 0 to 3 are not listed and are reached
     * through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.realName, 5);
        sViewsWithIds.put(R.id.idcard, 6);
        sViewsWithIds.put(R.id.card_mobile, 7);
        sViewsWithIds.put(R.id.tips, 8);
    }

@NonNull
public final Button applyBtn;
@NonNull
public final EditText cardMobile;
@NonNull
public final EditText idcard;
@NonNull
private final LinearLayout mboundView0;
/**
 * The untagged-id containers stay private: slot 1 gets the back listener and slot 2 the
 * supportBank listener during executeBindings.
 */
@NonNull
private final LinearLayout mboundView1;
@NonNull
private final TextView mboundView2;
@NonNull
public final TextView realName;
@NonNull
public final TextView tips;
@NonNull
public final RelativeLayout toolbar;
    /**
     * Each listener is created on the first rebind that has a model and is then reused, so later
     * rebinds only change the model it forwards to.
     */
    private OnClickListenerImpl mViewModelNextStepAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSupportBankAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelBackAndroidViewViewOnClickListener;
@Nullable
private TiedCardViewModel mViewModel;
/**
 * Bit 0x1 means the model changed and bit 0x2 means invalidateAll; starting at -1 sets every bit
 * until the constructor's invalidateAll overwrites the mask with 0x2.
 */
private long mDirtyFlags = -1L;

    
    public ActivityTiedCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots in all: 0 to 3 found by tag, 4 to 8 found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.applyBtn = (Button) bindings[3];
        // Views found by tag have their binding tag cleared once mapped; views found by id are
        // left untouched.
        this.applyBtn.setTag(null);
        this.cardMobile = (EditText) bindings[7];
        this.idcard = (EditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.realName = (TextView) bindings[5];
        this.tips = (TextView) bindings[8];
        this.toolbar = (RelativeLayout) bindings[4];
        setRootTag(root);
        // Marks the bindings dirty so the first pass runs even if no model is ever set, in which
        // case every listener is set to null.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings tests
                // both bits together, so the next pass still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // not handled, and a value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((TiedCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TiedCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // copying and clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id setVariable accepts, and only schedules
        // the rebind instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public TiedCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a change arriving during this
            // pass sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelNextStepAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSupportBankAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelBackAndroidViewViewOnClickListener = null;

        // Either bit in 0x3 rebuilds the listeners; with a null model all three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read ViewModel::nextStep
                    viewModelNextStepAndroidViewViewOnClickListener = ((mViewModelNextStepAndroidViewViewOnClickListener == null) ? (mViewModelNextStepAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNextStepAndroidViewViewOnClickListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read ViewModel::supportBank
                    viewModelSupportBankAndroidViewViewOnClickListener = ((mViewModelSupportBankAndroidViewViewOnClickListener == null) ? (mViewModelSupportBankAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSupportBankAndroidViewViewOnClickListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read ViewModel::back
                    viewModelBackAndroidViewViewOnClickListener = ((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null listeners removes earlier click handling: after setViewModel(m) and
            // then setViewModel(null), the second pass leaves the Apply button and slots 1 and 2
            // with no listeners.
            this.applyBtn.setOnClickListener(viewModelNextStepAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelSupportBankAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardViewModel value;
        /**
         * Returns null rather than itself for a null model, so the caller's local stays null and
         * no listener is attached.
         */
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This object is only attached after setValue received a non-null model.
            this.value.nextStep(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardViewModel value;
        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.supportBank(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardViewModel value;
        public OnClickListenerImpl2 setValue(com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
@NonNull
public static ActivityTiedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
@NonNull
public static ActivityTiedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout under the given parent, attaching it only when
    // attachToRoot is true.
    return (ActivityTiedCardBinding)DataBindingUtil.<ActivityTiedCardBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_tied_card, root, attachToRoot, bindingComponent);
}
@NonNull
public static ActivityTiedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityTiedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then relies on bind to check the root tag.
    return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_tied_card, null, false), bindingComponent);
}
@NonNull
public static ActivityTiedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityTiedCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; any other tag, including none, throws
    // RuntimeException before any view is read.
    if (!"layout/activity_tied_card_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTiedCardBinding(bindingComponent, view);
}
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
