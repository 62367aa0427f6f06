/*
 * Binds the payment code screen's layout to a PaymentCodeViewModel. The constructor finds eight
 * views once, and the only bindable variable is the view model, set through setViewModel or
 * setVariable with id 2. Each change sets a bit in a dirty mask and requests a rebind.
 * executeBindings later reads and clears that mask, and when either bit is set it points two
 * cached listeners at the current view model. The send-code text view then calls the model's
 * sendCode, and the login button calls its confirm. With a null model both listeners are removed.
 * Each static inflate and bind path reaches the constructor only after bind checks the root tag.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.joe.sangaria.R;

public class ActivityPaymentCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the mapBindings array. Slots 0 to 2 belong to the
     * tagged root, send-code view and login button, so these five views take slots 3 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.etSmscode, 4);
        sViewsWithIds.put(R.id.pwd1, 5);
        sViewsWithIds.put(R.id.pwdLayout, 6);
        sViewsWithIds.put(R.id.pwd2, 7);
    }
    // views
    @NonNull
    public final android.widget.EditText etSmscode;
    /**
     * Gets the confirm listener in executeBindings. The id-only views such as the password fields
     * and toolbar are never set by this binding after construction.
     */
    @NonNull
    public final android.widget.Button login;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TextInputEditText pwd1;
    @NonNull
    public final android.support.design.widget.TextInputEditText pwd2;
    @NonNull
    public final android.support.design.widget.TextInputLayout pwdLayout;
    /**
     * Gets the send-code listener in executeBindings.
     */
    @NonNull
    public final android.widget.TextView sendCode;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelSendCodeAndroidViewViewOnClickListener;
    /**
     * The two cached listeners are built on first use and kept, so later passes only change their
     * target.
     */
    private OnClickListenerImpl1 mViewModelConfirmAndroidViewViewOnClickListener;

    // runtime
    private long mDirtyFlags = -1;

    /**
     * Walks the tree once into an 8-slot array, casting each slot to its view type. It clears the
     * tags only on the three tagged views, attaches the binding to the root, and marks everything
     * dirty so the first pass sets both listeners.
     */
    public ActivityPaymentCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etSmscode = (android.widget.EditText) bindings[4];
        this.login = (android.widget.Button) bindings[2];
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwd1 = (android.support.design.widget.TextInputEditText) bindings[5];
        this.pwd2 = (android.support.design.widget.TextInputEditText) bindings[7];
        this.pwdLayout = (android.support.design.widget.TextInputLayout) bindings[6];
        this.sendCode = (android.widget.TextView) bindings[1];
        this.sendCode.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the invalidate-all bit 0x2 under the same lock
                // executeBindings uses to read it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. Since the field starts at -1 and the constructor leaves
            // 0x2, a fresh binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is this layout's only variable, and a value of another type fails the cast. Other
        // ids leave the binding unchanged and return false.
        if (2 == variableId) {
            setViewModel((com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, ORs in bit 0x1, notifies observers of property 2, then schedules a rebind.
     * Setting null is allowed and clears both click listeners on the next pass. For example, a
     * mask of 0x2 becomes 0x3.
     */
    public void setViewModel(@Nullable com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model isn't observed as a field, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and zeroes it under the lock. A model set meanwhile marks a
        // new bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelSendCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelConfirmAndroidViewViewOnClickListener = null;

        // Bit 0x1 (model changed) and bit 0x2 (invalidate all) both lead here.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::sendCode
                    if (mViewModelSendCodeAndroidViewViewOnClickListener == null) {
                        mViewModelSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The model is non-null here, so setValue returns the same cached listener,
                    // now aimed at this model.
                    viewModelSendCodeAndroidViewViewOnClickListener = mViewModelSendCodeAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel::confirm
                    if (mViewModelConfirmAndroidViewViewOnClickListener == null) {
                        mViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // The confirm listener is handled the same way, as its own instance of a
                    // separate class, so the two clicks reach different model methods.
                    viewModelConfirmAndroidViewViewOnClickListener = mViewModelConfirmAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When no model is set both locals are still null, so these calls strip any earlier
            // listeners.
            this.login.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeViewModel value;
        /**
         * Returns itself only for a non-null model, otherwise null, so the result can go directly
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the model's sendCode.
            this.value.sendCode(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeViewModel value;
        /**
         * Same null rule as the send-code listener: returns null for a null model.
         */
        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the model's confirm.
            this.value.confirm(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @NonNull
    public static com.joe.sangaria.databinding.ActivityPaymentCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPaymentCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding it builds.
        return (com.joe.sangaria.databinding.ActivityPaymentCodeBinding)DataBindingUtil.<com.joe.sangaria.databinding.ActivityPaymentCodeBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_payment_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPaymentCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPaymentCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then relies on bind's tag check to build the
        // binding.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_payment_code, null, false), bindingComponent);
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPaymentCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPaymentCodeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker. Otherwise, for example with a view from
        // another layout or with no tag, a RuntimeException reports the tag found.
        if (!"layout/activity_payment_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.joe.sangaria.databinding.ActivityPaymentCodeBinding(bindingComponent, view);
    }
}
