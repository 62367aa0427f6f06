/*
 * Connects the change-password screen to a LoginPasswordViewModel, forwarding taps on the
 * send-code text and the confirm button to the view model. It follows the same cycle as
 * ActivityLoginBinding. The constructor maps eight view slots and marks the binding dirty, and
 * setViewModel or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, then attaches or removes the two listeners. The static inflate
 * and bind methods create instances and reject views not tagged for this layout.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.setting.loginpassword.LoginPasswordViewModel;

public class ActivityLoginPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 hold views found by id with no binding expression, such as the toolbar and the
     * password fields; slots 0 to 2 come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.etSmscode, 4);
        sViewsWithIds.put(R.id.pwd1, 5);
        sViewsWithIds.put(R.id.pwdLayout, 6);
        sViewsWithIds.put(R.id.pwd2, 7);
    }

    @Nullable
    private LoginPasswordViewModel mViewModel;
    /**
     * Created on the first pass with a non-null view model and retargeted through setValue on
     * later passes.
     */
    private OnClickListenerImpl1 mViewModelConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelSendCodeAndroidViewViewOnClickListener;
    /**
     * 0x1 marks a view-model change and 0x2 a full invalidation; the -1 start value is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText etSmscode;
    @NonNull
    public final Button login;
    @NonNull
    public final TextInputEditText pwd1;
    @NonNull
    public final TextInputEditText pwd2;
    @NonNull
    public final TextInputLayout pwdLayout;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final Toolbar toolbar;

    public ActivityLoginPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7, matching the indices used by the casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etSmscode = (EditText) bindings[4];
        this.login = (Button) bindings[2];
        // Cleared because its tag held a binding marker; id-only views such as etSmscode keep
        // their tags.
        this.login.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwd1 = (TextInputEditText) bindings[5];
        this.pwd2 = (TextInputEditText) bindings[7];
        this.pwdLayout = (TextInputLayout) bindings[6];
        this.sendCode = (TextView) bindings[1];
        this.sendCode.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        // Tags the root so the binding can be found from the view, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x2 still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted, matching the id that setViewModel passes to
        // notifyPropertyChanged; other ids return false.
        if (2 == variableId) {
            setViewModel((LoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // For example, flags at 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass reads
            // mViewModel again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public LoginPasswordViewModel getViewModel() {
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
            // Snapshot and reset under the lock so that a setViewModel during the pass sets a new
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginPasswordViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSendCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelConfirmAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves both locals null, so the block below detaches both
                // listeners.
                if (viewModel != null) {
                    // read viewModel::sendCode
                    viewModelSendCodeAndroidViewViewOnClickListener = (((mViewModelSendCodeAndroidViewViewOnClickListener == null) ? (mViewModelSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendCodeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::confirm
                    viewModelConfirmAndroidViewViewOnClickListener = (((mViewModelConfirmAndroidViewViewOnClickListener == null) ? (mViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button in the login field triggers confirm; sendCode triggers sendCode.
            this.login.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginPasswordViewModel value;
        public OnClickListenerImpl setValue(LoginPasswordViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result directly to
            // setOnClickListener to detach.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having stored a non-null model, which the null check in
            // executeBindings ensures.
            value.sendCode(arg0); 
        }
    }
    /**
     * Same retargetable pattern, forwarding the login button's taps to confirm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginPasswordViewModel value;
        public OnClickListenerImpl1 setValue(LoginPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.confirm(arg0); 
        }
    }
    /**
     * Uses the default component and inflates through DataBindingUtil, which creates this binding
     * from the root tag.
     */
    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because activity_login_password is the layout that produces this binding
        // class.
        return (ActivityLoginPasswordBinding)DataBindingUtil.inflate(inflater, com.joe.sangaria.R.layout.activity_login_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and binds through bind.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_login_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including a view with no tag, throws
        // instead of being bound.
        if (!"layout/activity_login_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginPasswordBinding(bindingComponent, view);
    }
}
