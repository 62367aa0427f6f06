/*
 * Connects the views of the activity_recharge_sms layout to a RechargeSmsViewModel. The static
 * inflate and bind methods build the binding, and the constructor gathers the views through
 * mapBindings. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and installs or removes the
 * click listener on mboundView1.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.rechargesms.RechargeSmsViewModel;
import com.lwjfork.code.CodeEditText;

/** Binds activity_recharge_sms; its back view calls RechargeSmsViewModel.back. */
public class ActivityRechargeSmsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the seven-slot bindings array; slots 0 and 1 are not listed here
     * and are found through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.edit_pwd_stroke, 4);
        sViewsWithIds.put(R.id.sendCode, 5);
        sViewsWithIds.put(R.id.smsNum, 6);
    }
    // views
    @NonNull
    public final CodeEditText editPwdStroke;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final TextView smsNum;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private RechargeSmsViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRechargeSmsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at that slot in the layout, or a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.editPwdStroke = (CodeEditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phone = (TextView) bindings[3];
        this.sendCode = (TextView) bindings[5];
        this.smsNum = (TextView) bindings[6];
        this.toolbar = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means invalidate all and bit 0x1 means the view model; executeBindings tests
            // both with the mask 0x3.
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

    /**
     * Returns false for any id other than BR.viewModel; an object of the wrong type for that id
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RechargeSmsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; executeBindings then removes the click listener.
     */
    public void setViewModel(@Nullable RechargeSmsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public RechargeSmsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The 0 given to super registers no observable fields, so no field change can dirty this
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel that lands after the copy keeps
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeSmsViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;

        // Example: after setViewModel the copy is 0x1, and after invalidateAll it is 0x2; either
        // one ANDed with 0x3 is non-zero, so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cached listener is created once and repointed at the current model; with a null
            // model the local listener stays null.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null clears a listener set by an earlier pass.
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityRechargeSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRechargeSmsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_recharge_sms, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargeSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_recharge_sms, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargeSmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeSmsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root, including one with no tag, gets a RuntimeException naming its tag.
        if (!"layout/activity_recharge_sms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeSmsBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RechargeSmsViewModel value;
        /**
         * Returning null for a null model means no listener is installed that would fail on click.
         */
        public OnClickListenerImpl setValue(RechargeSmsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
}
