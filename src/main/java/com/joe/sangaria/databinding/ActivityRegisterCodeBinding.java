/*
 * Connects the activity_register_code layout to a RegisterCodeViewModel: a click on sendCode goes
 * to its sendCode method, and a click on the button in mboundView2 goes to checkVerCode.
 * setViewModel sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock and, when any are set, installs both listeners or removes both. Two
 * listener classes exist because each forwards to a different method, and each instance is cached
 * and reused across passes.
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
import com.joe.sangaria.mvvm.login.registercode.RegisterCodeViewModel;

/** Binds activity_register_code; clicks call RegisterCodeViewModel.sendCode and checkVerCode. */
public class ActivityRegisterCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 5 are looked up by id; slots 0 to 2, including sendCode at 1, are found
        // by their tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.etSmscode, 5);
    }
    // views
    @NonNull
    public final EditText etSmscode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final TextView phone;
    /**
     * Public and also bound: its click is wired to the view model, unlike phone and etSmscode.
     */
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private RegisterCodeViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelSendCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelCheckVerCodeAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRegisterCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots; each cast below must match the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSmscode = (EditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.phone = (TextView) bindings[4];
        this.sendCode = (TextView) bindings[1];
        this.sendCode.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // Dirties everything so the first pass runs even if setViewModel is never called; with no
        // view model it leaves both views without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks invalidate all and 0x1 marks the view model; the -1 from construction is
            // replaced here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example 0x1 right after setViewModel, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false; an object of the wrong type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and makes the next pass remove both click listeners.
     */
    public void setViewModel(@Nullable RegisterCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public RegisterCodeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were given to super, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock keeps the bit from a later setViewModel for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterCodeViewModel viewModel = mViewModel;
        View.OnClickListener viewModelSendCodeAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelCheckVerCodeAndroidViewViewOnClickListener = null;

        // Example: 0x1 after setViewModel or 0x2 after invalidateAll, ANDed with 0x3, is non-zero,
        // so both listeners are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both listeners are set or both stay null, so the two views change together.
            if (viewModel != null) {
                // read viewModel::sendCode
                viewModelSendCodeAndroidViewViewOnClickListener = (((mViewModelSendCodeAndroidViewViewOnClickListener == null) ? (mViewModelSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendCodeAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::checkVerCode
                viewModelCheckVerCodeAndroidViewViewOnClickListener = (((mViewModelCheckVerCodeAndroidViewViewOnClickListener == null) ? (mViewModelCheckVerCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCheckVerCodeAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null here removes a listener from an earlier pass when the view model was cleared.
            this.mboundView2.setOnClickListener(viewModelCheckVerCodeAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent and component.
        return (ActivityRegisterCodeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_register_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_register_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root, including an untagged one, gets a RuntimeException naming its tag.
        if (!"layout/activity_register_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterCodeBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterCodeViewModel value;
        public OnClickListenerImpl setValue(RegisterCodeViewModel value) {
            this.value = value;
            // Null in gives null out, so no listener is installed that would fail in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the view model's sendCode.
            this.value.sendCode(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterCodeViewModel value;
        public OnClickListenerImpl1 setValue(RegisterCodeViewModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to checkVerCode.
            this.value.checkVerCode(arg0);
        }
    }
}
