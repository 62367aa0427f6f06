/*
 * Connects the login screen's view tree to a LoginViewModel by attaching seven click listeners
 * that forward taps to view-model methods. The constructor finds views through the static id table
 * and the layout's binding tags, then marks the binding dirty. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the lock and installs or removes the listeners, each a small object created once and
 * retargeted with setValue. The static inflate and bind factories create instances, and bind
 * rejects a view whose tag does not belong to this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.login.LoginViewModel;

/**
 * Keeps references to the layout's views as public final fields, together with the cached
 * listeners and the dirty bits that executeBindings consumes.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array,
     * giving slots 8 to 12; slots 0 to 7 are found through the binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.pwdLogin, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.smsCode, 11);
        sViewsWithIds.put(R.id.SMScode, 12);
    }

    @Nullable
    private LoginViewModel mViewModel;
    /**
     * Each listener is created on the first pass with a non-null view model and reused afterwards,
     * so a rebind only swaps the target view model instead of allocating a new object.
     */
    private OnClickListenerImpl3 mViewModelLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelPwdHideAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelPwdloginAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelRetrievePwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSMSloginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSendCodeAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything was invalidated; -1 sets
     * every bit, but the constructor's invalidateAll call replaces it with 0x2 before any pass
     * runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final EditText SMScode;
    @NonNull
    public final Button login;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText phone;
    @NonNull
    public final ImageView pwdHide;
    @NonNull
    public final RelativeLayout pwdLogin;
    @NonNull
    public final TextView pwdcoler;
    @NonNull
    public final TextView register;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final RelativeLayout smsCode;
    @NonNull
    public final TextView smscoler;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and fills a 13-slot array indexed by the same slot numbers the casts
        // below use.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.SMScode = (EditText) bindings[12];
        this.login = (Button) bindings[5];
        // Views reached through binding tags have their tag cleared after lookup; id-only views
        // such as SMScode and password keep theirs.
        this.login.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.password = (EditText) bindings[10];
        this.phone = (EditText) bindings[8];
        this.pwdHide = (ImageView) bindings[3];
        this.pwdHide.setTag(null);
        this.pwdLogin = (RelativeLayout) bindings[9];
        this.pwdcoler = (TextView) bindings[1];
        this.pwdcoler.setTag(null);
        this.register = (TextView) bindings[6];
        this.register.setTag(null);
        this.sendCode = (TextView) bindings[4];
        this.sendCode.setTag(null);
        this.smsCode = (RelativeLayout) bindings[11];
        this.smscoler = (TextView) bindings[2];
        this.smscoler.setTag(null);
        // Tags the root so the framework can find this binding from the view; invalidateAll then
        // schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is absorbed; 0x2 alone still
                // passes the 0x3 test in executeBindings, so a full pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any setViewModel call, until executeBindings
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller can tell the variable
        // was not handled, and a non-LoginViewModel object with id 2 fails the cast.
        if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model; null is accepted and leads to every listener being removed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getViewModel() {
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
            // Copying and zeroing under the lock means a setViewModel that arrives during a pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every listener in this pass targets the same view model.
        LoginViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelRegisterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelPwdloginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSendCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSMSloginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRetrievePwdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelPwdHideAndroidViewViewOnClickListener = null;

        // Either bit passes: after setViewModel the flags hold 0x1, and 0x1 & 0x3 is 1; after
        // invalidateAll they hold 0x2, and 0x2 & 0x3 is 2; only a value of zero skips the pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the locals stay null, so the block below calls
                // setOnClickListener(null) on every view and taps reach nothing.
                if (viewModel != null) {
                    // read viewModel::register
                    viewModelRegisterAndroidViewViewOnClickListener = (((mViewModelRegisterAndroidViewViewOnClickListener == null) ? (mViewModelRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRegisterAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::pwdlogin
                    viewModelPwdloginAndroidViewViewOnClickListener = (((mViewModelPwdloginAndroidViewViewOnClickListener == null) ? (mViewModelPwdloginAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelPwdloginAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::sendCode
                    viewModelSendCodeAndroidViewViewOnClickListener = (((mViewModelSendCodeAndroidViewViewOnClickListener == null) ? (mViewModelSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSendCodeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::SMSlogin
                    viewModelSMSloginAndroidViewViewOnClickListener = (((mViewModelSMSloginAndroidViewViewOnClickListener == null) ? (mViewModelSMSloginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSMSloginAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::retrievePwd
                    viewModelRetrievePwdAndroidViewViewOnClickListener = (((mViewModelRetrievePwdAndroidViewViewOnClickListener == null) ? (mViewModelRetrievePwdAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelRetrievePwdAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::login
                    viewModelLoginAndroidViewViewOnClickListener = (((mViewModelLoginAndroidViewViewOnClickListener == null) ? (mViewModelLoginAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelLoginAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::pwdHide
                    viewModelPwdHideAndroidViewViewOnClickListener = (((mViewModelPwdHideAndroidViewViewOnClickListener == null) ? (mViewModelPwdHideAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelPwdHideAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView7 forwards to retrievePwd, pwdcoler to pwdlogin and smscoler to SMSlogin;
            // each of the other four views calls the method matching its field name.
            this.login.setOnClickListener(viewModelLoginAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelRetrievePwdAndroidViewViewOnClickListener);
            this.pwdHide.setOnClickListener(viewModelPwdHideAndroidViewViewOnClickListener);
            this.pwdcoler.setOnClickListener(viewModelPwdloginAndroidViewViewOnClickListener);
            this.register.setOnClickListener(viewModelRegisterAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
            this.smscoler.setOnClickListener(viewModelSMSloginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        /**
         * Returns null for a null model so the caller can pass the result straight to
         * setOnClickListener and detach; otherwise returns itself, so the cached instance serves
         * as the listener.
         */
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having stored a non-null model, which executeBindings arranges
            // by calling setValue only inside its null check.
            value.register(arg0); 
        }
    }
    /**
     * Same retargetable pattern as OnClickListenerImpl, attached to sendCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl1 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.sendCode(arg0); 
        }
    }
    /**
     * Same pattern, attached to smscoler and forwarding to SMSlogin.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl2 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.SMSlogin(arg0); 
        }
    }
    /**
     * Same pattern, attached to the login button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl3 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.login(arg0); 
        }
    }
    /**
     * Same pattern, attached to mboundView7 and forwarding to retrievePwd.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl4 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.retrievePwd(arg0); 
        }
    }
    /**
     * Same pattern, attached to the pwdHide image.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl5 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.pwdHide(arg0); 
        }
    }
    /**
     * Same pattern, attached to pwdcoler and forwarding to pwdlogin.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl6 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.pwdlogin(arg0); 
        }
    }
    /**
     * Uses the default component and inflates through DataBindingUtil, which creates this binding
     * from the layout's root tag.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because activity_login is the layout that produces this binding class.
        return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, com.joe.sangaria.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then
        // checks the tag and binds through bind.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag this layout carries; a view from another layout, or one with no
        // tag, throws here and does not fail later on a cast.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
