/*
 * Ties the activity_new_login layout to a NewLoginViewModel by routing five clicks to model
 * methods. login goes to login, loginType to loginType, retrievePwd to retrievePwd, sendCode to
 * sendCode, and the unnamed TextView mboundView5 to register. setViewModel stores the model, sets
 * bit 0x1 and asks for a rebind. executeBindings then copies and clears the bits under the same
 * lock and installs or clears all five listeners in one step. The phone, password, etSmscode,
 * llSms, pwdLayout, loginTitle and toolbar views are exposed as fields but take no part in any
 * binding here.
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
import com.joe.sangaria.mvvm.login.newlogin.NewLoginViewModel;

/** Binds activity_new_login; clicks call NewLoginViewModel.login, sendCode, loginType, retrievePwd and register. */
public class ActivityNewLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 are the tagged views (the root and the five click targets), so the ids
        // listed here fill slots 6 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.loginTitle, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.llSms, 9);
        sViewsWithIds.put(R.id.etSmscode, 10);
        sViewsWithIds.put(R.id.pwdLayout, 11);
        sViewsWithIds.put(R.id.password, 12);
    }
    // views
    @NonNull
    public final EditText etSmscode;
    @NonNull
    public final LinearLayout llSms;
    @NonNull
    public final Button login;
    @NonNull
    public final TextView loginTitle;
    @NonNull
    public final TextView loginType;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText phone;
    @NonNull
    public final LinearLayout pwdLayout;
    @NonNull
    public final TextView retrievePwd;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private NewLoginViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelSendCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelLoginTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelRetrievePwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelRegisterAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNewLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 13-slot array. Every cast below depends on the layout holding that view type in
        // that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etSmscode = (EditText) bindings[10];
        this.llSms = (LinearLayout) bindings[9];
        this.login = (Button) bindings[2];
        // login, loginType, retrievePwd and sendCode are both public fields and click targets.
        // Their lookup tags are cleared here, as for the private mboundView fields.
        this.login.setTag(null);
        this.loginTitle = (TextView) bindings[7];
        this.loginType = (TextView) bindings[3];
        this.loginType.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        // mboundView5 is the register click target and has no public field.
        this.mboundView5.setTag(null);
        this.password = (EditText) bindings[12];
        this.phone = (EditText) bindings[8];
        this.pwdLayout = (LinearLayout) bindings[11];
        this.retrievePwd = (TextView) bindings[4];
        this.retrievePwd.setTag(null);
        this.sendCode = (TextView) bindings[1];
        this.sendCode.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so every click handler is written even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 instead of ORing it. The 0x3 mask treats 0x2 alone the same as 0x3, so a
            // dropped 0x1 changes nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. It stays true from construction until executeBindings
            // resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a NewLoginViewModel.
            setViewModel((NewLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NewLoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets bit 0x1. Following construction the flags read 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewModel changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public NewLoginViewModel getViewModel() {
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
            // Copies and resets the flags inside one lock. A setter on another thread that runs
            // mid-pass then leaves its bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewLoginViewModel viewModel = mViewModel;
        View.OnClickListener viewModelSendCodeAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelLoginAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelLoginTypeAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelRetrievePwdAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelRegisterAndroidViewViewOnClickListener = null;

        // Example: flags 0x1 give 0x1 & 0x3 = 0x1 and flags 0x2 give 0x2, both nonzero, so either
        // change rebuilds all five listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all five locals stay null, and every click handler is removed
            // below. The cached listener objects keep their previous model but are not attached.
            if (viewModel != null) {
                // read viewModel::sendCode
                viewModelSendCodeAndroidViewViewOnClickListener = (((mViewModelSendCodeAndroidViewViewOnClickListener == null) ? (mViewModelSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendCodeAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::login
                viewModelLoginAndroidViewViewOnClickListener = (((mViewModelLoginAndroidViewViewOnClickListener == null) ? (mViewModelLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelLoginAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::loginType
                viewModelLoginTypeAndroidViewViewOnClickListener = (((mViewModelLoginTypeAndroidViewViewOnClickListener == null) ? (mViewModelLoginTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelLoginTypeAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::retrievePwd
                viewModelRetrievePwdAndroidViewViewOnClickListener = (((mViewModelRetrievePwdAndroidViewViewOnClickListener == null) ? (mViewModelRetrievePwdAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelRetrievePwdAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::register
                viewModelRegisterAndroidViewViewOnClickListener = (((mViewModelRegisterAndroidViewViewOnClickListener == null) ? (mViewModelRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelRegisterAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view is paired with the model method of the same name, except mboundView5,
            // which calls register. All five are replaced together so they never point at
            // different models.
            this.login.setOnClickListener(viewModelLoginAndroidViewViewOnClickListener);
            this.loginType.setOnClickListener(viewModelLoginTypeAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelRegisterAndroidViewViewOnClickListener);
            this.retrievePwd.setOnClickListener(viewModelRetrievePwdAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast holds for
        // activity_new_login.
        return (ActivityNewLoginBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_new_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_new_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view was not inflated from
        // activity_new_login.
        if (!"layout/activity_new_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewLoginBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewLoginViewModel value;
        /**
         * Returns null for a null model so the caller attaches nothing. Otherwise it returns this
         * instance, which executeBindings keeps and reuses on later passes.
         */
        public OnClickListenerImpl setValue(NewLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because setValue is called
            // only with a non-null model.
            this.value.sendCode(arg0);
        }
    }
    /**
     * Each model method has its own listener class, so the five click targets each keep a separate
     * reusable instance, all holding the same model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private NewLoginViewModel value;
        public OnClickListenerImpl1 setValue(NewLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model's login method.
            this.value.login(arg0);
        }
    }
    /**
     * Listener for the loginType view. Its setValue follows the same null rule as the other
     * listeners.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private NewLoginViewModel value;
        public OnClickListenerImpl2 setValue(NewLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model's loginType method.
            this.value.loginType(arg0);
        }
    }
    /**
     * Listener for the retrievePwd view, cached in its own field on the binding.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private NewLoginViewModel value;
        public OnClickListenerImpl3 setValue(NewLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model's retrievePwd method.
            this.value.retrievePwd(arg0);
        }
    }
    /**
     * Listener attached to mboundView5.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private NewLoginViewModel value;
        public OnClickListenerImpl4 setValue(NewLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model's register method.
            this.value.register(arg0);
        }
    }
}
