/*
 * Connects the activity_sms_login layout to an SmsLoginViewModel. The constructor finds the views
 * and marks the binding dirty. setViewModel stores the model and sets a second dirty bit.
 * executeBindings then turns the dirty bits into click listeners on the send-code button and three
 * text views. Both dirty bits live in one long guarded by this object's lock, so setters and
 * invalidateAll can run on any thread while a rebind reads and clears them in one step. Each click
 * goes through a cached listener that holds the current model and calls one of its methods with
 * the clicked view.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.login.newlogin.smslogin.SmsLoginViewModel;

/** Binds activity_sms_login; clicks call SmsLoginViewModel.sendCode, pwdlogin, retrievePwd and register. */
public class ActivitySmsLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have an id but no binding expression to their slots: toolbar to 5
     * and phone to 6. Slots 0 to 4 hold the root and the four clickable views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.phone, 6);
    }
    // views
    @NonNull
    public final Button btnSendCode;
    /**
     * Kept private because only executeBindings touches these views, to set or clear their click
     * listeners.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final EditText phone;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private SmsLoginViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelSendCodeAndroidViewViewOnClickListener;
    /**
     * There is one cached listener per model method. Each is created on the first rebind with a
     * non-null model and reused afterwards; only its model reference is swapped.
     */
    private OnClickListenerImpl1 mViewModelPwdloginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelRetrievePwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelRegisterAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySmsLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 7 slots, one per view index. The casts below depend on each slot holding the
        // expected type, e.g. slot 1 is the Button and slot 6 the EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSendCode = (Button) bindings[1];
        // Clears the tag on each view bound by slot. phone and toolbar are found by id and keep
        // their tags.
        this.btnSendCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.phone = (EditText) bindings[6];
        this.toolbar = (Toolbar) bindings[5];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first executeBindings so listeners are applied even if setViewModel is
        // never called; with no model they are all null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. Assigning it also replaces the initial -1L, and it
            // still passes the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id belongs to this layout. Any other id leaves the binding untouched
        // and returns false.
        if (BR.viewModel == variableId) {
            // Passing an object of another type under the viewModel id throws ClassCastException
            // here.
            setViewModel((SmsLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SmsLoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. If an invalidation is still pending, the flags
            // become 0x2 | 0x1 = 0x3, and one rebind handles both.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, before a rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SmsLoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A change made while the rest of this
            // method runs then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmsLoginViewModel viewModel = mViewModel;
        View.OnClickListener viewModelSendCodeAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelPwdloginAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelRetrievePwdAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelRegisterAndroidViewViewOnClickListener = null;

        // Either bit (0x1 model changed, 0x2 full invalidation) rebuilds the listeners; with flags
        // 0 the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, all four listeners stay null.
            if (viewModel != null) {
                // read viewModel::sendCode
                viewModelSendCodeAndroidViewViewOnClickListener = (((mViewModelSendCodeAndroidViewViewOnClickListener == null) ? (mViewModelSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendCodeAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::pwdlogin
                viewModelPwdloginAndroidViewViewOnClickListener = (((mViewModelPwdloginAndroidViewViewOnClickListener == null) ? (mViewModelPwdloginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPwdloginAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::retrievePwd
                viewModelRetrievePwdAndroidViewViewOnClickListener = (((mViewModelRetrievePwdAndroidViewViewOnClickListener == null) ? (mViewModelRetrievePwdAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelRetrievePwdAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::register
                viewModelRegisterAndroidViewViewOnClickListener = (((mViewModelRegisterAndroidViewViewOnClickListener == null) ? (mViewModelRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelRegisterAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Applying the listeners as a separate step lets the null case reach the views too, so a
        // removed model clears any handler set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSendCode.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelPwdloginAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelRetrievePwdAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelRegisterAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil. The cast relies on that call returning this class for
        // activity_sms_login.
        return (ActivitySmsLoginBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sms_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root's tag.
        return bind(inflater.inflate(R.layout.activity_sms_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySmsLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmsLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A view from another layout, or one
        // with no tag (null fails equals), throws here.
        if (!"layout/activity_sms_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySmsLoginBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SmsLoginViewModel value;
        public OnClickListenerImpl setValue(SmsLoginViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, rather than
            // one holding no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to sendCode on the model stored at the last rebind.
            this.value.sendCode(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SmsLoginViewModel value;
        public OnClickListenerImpl1 setValue(SmsLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern as the send-code listener, forwarding the click to pwdlogin.
            this.value.pwdlogin(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SmsLoginViewModel value;
        public OnClickListenerImpl2 setValue(SmsLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to retrievePwd on the stored model.
            this.value.retrievePwd(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private SmsLoginViewModel value;
        public OnClickListenerImpl3 setValue(SmsLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to register on the stored model.
            this.value.register(arg0);
        }
    }
}
