/*
 * Connects the set-password layout to a SetPasswordViewModel, so that a click on the login view
 * calls confirm on the model. The constructor resolves the views once. setViewModel and
 * invalidateAll record their changes as bits in mDirtyFlags and request a rebind. executeBindings
 * then takes those bits under the object's lock and attaches the one listener, or removes it when
 * no model is set. The static inflate and bind methods create the binding, and bind rejects a root
 * view whose tag does not match this layout.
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

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.login.setpassword.SetPasswordViewModel;

public class ActivitySetPasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that are only looked up by ID go to slots 2 to 5. Slots 0 and 1 hold the root and the
     * login view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.pwdLayout, 4);
        sViewsWithIds.put(R.id.password2, 5);
    }

    // views
    @NonNull
    public final android.widget.TextView login;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TextInputEditText password;
    @NonNull
    public final android.support.design.widget.TextInputEditText password2;
    @NonNull
    public final android.support.design.widget.TextInputLayout pwdLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private SetPasswordViewModel mViewModel;
    /**
     * This single cached listener is created on the first rebind with a non-null model and reused
     * afterwards.
     */
    private com.joe.sangaria.databinding.ActivitySetPasswordBinding.OnClickListenerImpl confirmListener;

    public ActivitySetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 6 must stay one above the highest slot used, which is 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.login = (android.widget.TextView) bindings[1];
        this.login.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password = (android.support.design.widget.TextInputEditText) bindings[3];
        this.password2 = (android.support.design.widget.TextInputEditText) bindings[5];
        this.pwdLayout = (android.support.design.widget.TextInputLayout) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        // The first rebind is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of ORing it, which drops a pending viewModel bit.
                // executeBindings tests both bits with 0x3, so the rebind still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from any setViewModel or invalidateAll call until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SetPasswordViewModel viewModel) {
        // The model is stored before the bit is set, so the rebind requested below sees it. A null
        // model leads to the login click listener being removed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public SetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change made during binding
        // sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetPasswordViewModel viewModel = mViewModel;
        com.joe.sangaria.databinding.ActivitySetPasswordBinding.OnClickListenerImpl viewModelConfirmAndroidViewViewOnClickListener = null;

        // Example: after construction, flags are 0x2, and 0x2 & 0x3 is non-zero, so the listener
        // is set up. If the model is still null, the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::confirm
                    com.joe.sangaria.databinding.ActivitySetPasswordBinding.OnClickListenerImpl viewModelConfirmAndroidViewViewOnClickListener1 = (confirmListener == null) ? (confirmListener = new com.joe.sangaria.databinding.ActivitySetPasswordBinding.OnClickListenerImpl()) : confirmListener;


                    // A non-null model was checked just above, so setValue returns the cached
                    // listener itself.
                    viewModelConfirmAndroidViewViewOnClickListener = viewModelConfirmAndroidViewViewOnClickListener1.setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null clears any click listener left from an earlier bind.
            this.login.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.activity_set_password and returns its binding,
        // which is cast to this class.
        return (ActivitySetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and checked through bind.
        return bind(inflater.inflate(R.layout.activity_set_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or wrong root tag throws at this point, before any view lookup.
        if (!"layout/activity_set_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPasswordBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetPasswordViewModel value;
        /**
         * A null model makes setValue return null, so no listener is attached without a model.
         * This class only passes non-null models, so confirm always has a target.
         */
        public com.joe.sangaria.databinding.ActivitySetPasswordBinding.OnClickListenerImpl setValue(SetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
