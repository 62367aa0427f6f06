/*
 * Wraps the inflated SMS-login input screen: five tagged views forward clicks to a
 * SmsInputViewModel, while the toolbar, phone text and CodeEditText are exposed by id only. The
 * constructor maps nine slots from the view tree, clears the tags of the six tagged views and
 * calls invalidateAll to schedule the first pass. Each setViewModel marks bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags inside a lock and, if bit 0x1 or 0x2 was
 * set, retargets five cached listeners at the current view model and installs them, or installs
 * null for all five when the view model is null. bind and the inflate overloads are how callers
 * obtain the object, and bind refuses a root whose tag does not name this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.login.newlogin.inputcode.SmsInputViewModel;
import com.lwjfork.code.CodeEditText;

/** Binds activity_sms_input; clicks call SmsInputViewModel.back, sendCode, pwdlogin, retrievePwd and register. */
public class ActivitySmsInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 6, 7 and 8; slots 0 to 5 belong to the tagged views, so the constructor
        // asks mapBindings for 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.edit_stroke, 8);
    }
    // views
    @NonNull
    public final CodeEditText editStroke;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private SmsInputViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Each of the five listener fields stays null until the first pass that sees a view model, and
     * is reused afterwards.
     */
    private OnClickListenerImpl1 mViewModelSendCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelPwdloginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelRetrievePwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelRegisterAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySmsInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk over root fills the nine slots; a view type change in the layout surfaces as
        // ClassCastException in these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editStroke = (CodeEditText) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on slots 0 to 5 only, the views that receive listeners; editStroke,
        // phone and toolbar keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phone = (TextView) bindings[7];
        this.sendCode = (TextView) bindings[2];
        this.sendCode.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        // The first pass this schedules runs with no view model and therefore sets all five click
        // listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops bit 0x1 if it was pending, but 0x2 alone still satisfies the
            // 0x3 mask, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings is the only method here that zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every other variable id; a value of the wrong class throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SmsInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SmsInputViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2 and this makes them 0x3; after a
            // finished pass they are 0 and this makes them 0x1; both pass the check in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on the binding itself are told the viewModel property changed
        // before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SmsInputViewModel getViewModel() {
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
            // Copy and clear share one lock, so a setViewModel racing this pass is either included
            // now or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps all five listeners pointed at the same view model for
        // this pass.
        SmsInputViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSendCodeAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelPwdloginAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelRetrievePwdAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelRegisterAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model this block is skipped and every local listener stays null;
            // otherwise each cached listener is created once and retargeted with setValue.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::sendCode
                viewModelSendCodeAndroidViewViewOnClickListener = (((mViewModelSendCodeAndroidViewViewOnClickListener == null) ? (mViewModelSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSendCodeAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::pwdlogin
                viewModelPwdloginAndroidViewViewOnClickListener = (((mViewModelPwdloginAndroidViewViewOnClickListener == null) ? (mViewModelPwdloginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelPwdloginAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::retrievePwd
                viewModelRetrievePwdAndroidViewViewOnClickListener = (((mViewModelRetrievePwdAndroidViewViewOnClickListener == null) ? (mViewModelRetrievePwdAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelRetrievePwdAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::register
                viewModelRegisterAndroidViewViewOnClickListener = (((mViewModelRegisterAndroidViewViewOnClickListener == null) ? (mViewModelRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelRegisterAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Applied whenever a bit in 0x3 was set, even with nulls, so a cleared view model also
        // removes all five clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            // The TextViews in slots 3 to 5 get pwdlogin, retrievePwd and register in slot order,
            // and sendCode in slot 2 gets the code listener.
            this.mboundView3.setOnClickListener(viewModelPwdloginAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelRetrievePwdAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelRegisterAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivitySmsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, which is what makes this
        // cast valid.
        return (ActivitySmsInputBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sms_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySmsInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind so the root tag is checked before any
        // slots are mapped.
        return bind(inflater.inflate(R.layout.activity_sms_input, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySmsInputBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent; pass one explicitly through the two-argument
        // form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmsInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that does not carry this layout's tag, including one with no tag at all, makes
        // this throw a RuntimeException.
        if (!"layout/activity_sms_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySmsInputBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SmsInputViewModel value;
        public OnClickListenerImpl setValue(SmsInputViewModel value) {
            this.value = value;
            // Returns null for a null view model so executeBindings can hand the result straight
            // to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to back; only reached after setValue stored a non-null
            // model and the listener was installed on mboundView1.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SmsInputViewModel value;
        public OnClickListenerImpl1 setValue(SmsInputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Installed on sendCode, the TextView in slot 2.
            this.value.sendCode(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SmsInputViewModel value;
        public OnClickListenerImpl2 setValue(SmsInputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Installed on mboundView3, the TextView in slot 3.
            this.value.pwdlogin(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private SmsInputViewModel value;
        public OnClickListenerImpl3 setValue(SmsInputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Installed on mboundView4, the TextView in slot 4.
            this.value.retrievePwd(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private SmsInputViewModel value;
        public OnClickListenerImpl4 setValue(SmsInputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Installed on mboundView5, the TextView in slot 5.
            this.value.register(arg0);
        }
    }
}
