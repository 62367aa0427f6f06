/*
 * Connects the pay-password settings layout to a SetPayViewModel through three click handlers:
 * back, sendCode and confirm. The constructor finds the views once, and setViewModel or
 * invalidateAll mark dirty bits and ask for a rebind. executeBindings then takes and clears those
 * bits under the object's lock and sets or clears the listeners on the back layout, the send-code
 * view and the confirm button. Listener instances are created once and reused, each forwarding to
 * whatever model it was last given. The static inflate and bind methods create the binding, and
 * bind checks the root tag first.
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
import com.joe.sangaria.mvvm.main.mine.setting.setpay.SetPayViewModel;

public class ActivitySetPayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found only by ID (toolbar, phone, verification code and the two pay-password fields)
     * go to slots 4 to 8. Slots 0 to 3 are the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.verCode, 6);
        sViewsWithIds.put(R.id.payPwd, 7);
        sViewsWithIds.put(R.id.payPwd1, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout wrapperLayout;
    @NonNull
    private final android.widget.LinearLayout backLayout;
    @NonNull
    private final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.EditText payPwd;
    @NonNull
    public final android.widget.EditText payPwd1;
    @NonNull
    public final android.widget.EditText phone;
    @NonNull
    public final android.widget.TextView sendCode;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.EditText verCode;
    // variables
    @Nullable
    private SetPayViewModel mViewModel;
    /**
     * These cached listeners are null until the first rebind with a non-null model and are reused
     * on every rebind after that.
     */
    private com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl sendCodeListener;
    private com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl1 backListener;
    private com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl2 confirmListener;

    public ActivitySetPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 9 entries, so its size stays one above the highest slot, which is 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.wrapperLayout = (android.widget.LinearLayout) bindings[0];
        // The tags on slots 0 to 3 are cleared once each view has been placed in its slot.
        this.wrapperLayout.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[3];
        this.confirmButton.setTag(null);
        this.payPwd = (android.widget.EditText) bindings[7];
        this.payPwd1 = (android.widget.EditText) bindings[8];
        this.phone = (android.widget.EditText) bindings[5];
        this.sendCode = (android.widget.TextView) bindings[2];
        this.sendCode.setTag(null);
        this.toolbar = (android.widget.RelativeLayout) bindings[4];
        this.verCode = (android.widget.EditText) bindings[6];
        // invalidateAll comes after every field is assigned, so the first rebind can reach all the
        // views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending viewModel bit, but executeBindings checks both
                // bits with 0x3, so one rebind covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag value means a rebind is still owed.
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
            setViewModel((SetPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SetPayViewModel viewModel) {
        // Setting the model to null and rebinding removes all three click listeners.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public SetPayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under one lock keeps a change made during binding from
        // being lost; it sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all three listeners forward to the same instance.
        SetPayViewModel viewModel = mViewModel;
        com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl viewModelSendCodeAndroidViewViewOnClickListener = null;
        com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl1 viewModelBackAndroidViewViewOnClickListener = null;
        com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl2 viewModelConfirmAndroidViewViewOnClickListener = null;

        // Example: after construction, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the listeners
        // are refreshed. A null model leaves all three locals null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::sendCode
                    com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl viewModelSendCodeAndroidViewViewOnClickListener1 = (sendCodeListener == null) ? (sendCodeListener = new com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl()) : sendCodeListener;
                    // read viewModel::back
                    com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl1 viewModelBackAndroidViewViewOnClickListener1 = (backListener == null) ? (backListener = new com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl1()) : backListener;
                    // read viewModel::confirm
                    com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl2 viewModelConfirmAndroidViewViewOnClickListener1 = (confirmListener == null) ? (confirmListener = new com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl2()) : confirmListener;


                    // The model is known to be non-null here, so each setValue returns its
                    // listener.
                    viewModelSendCodeAndroidViewViewOnClickListener = viewModelSendCodeAndroidViewViewOnClickListener1.setValue(viewModel);
                    viewModelBackAndroidViewViewOnClickListener = viewModelBackAndroidViewViewOnClickListener1.setValue(viewModel);
                    viewModelConfirmAndroidViewViewOnClickListener = viewModelConfirmAndroidViewViewOnClickListener1.setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // backLayout gets back, confirmButton gets confirm and sendCode gets sendCode. A null
            // local clears the earlier listener.
            this.backLayout.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivitySetPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.activity_set_pay and returns its binding,
        // which is cast to this class.
        return (ActivitySetPayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySetPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and routed through bind, so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_set_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySetPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag that differs from this layout's tag, or is null, throws with the actual tag
        // in the message.
        if (!"layout/activity_set_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPayBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SetPayViewModel value;
        /**
         * Returning null for a null model keeps executeBindings from attaching a listener without
         * a target. Only non-null models reach setValue in this class.
         */
        public com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl1 setValue(SetPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    /**
     * Forwards clicks on the confirm button to the model's confirm(View), with the same
     * null-returning setValue rule as the back listener.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SetPayViewModel value;
        public com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl2 setValue(SetPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0);
        }
    }
    /**
     * Forwards clicks on the send-code view to the model's sendCode(View). setValue returns null
     * for a null model, so no listener is attached in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetPayViewModel value;
        public com.joe.sangaria.databinding.ActivitySetPayBinding.OnClickListenerImpl setValue(SetPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendCode(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
