/*
 * Binds the register_fragment_2 layout to a RegisterViewModel2 and routes clicks from three views
 * to the model's back, jump and next methods. A binding comes from the static inflate or bind
 * methods, whose constructor maps the views and schedules a full bind. Setting the model through
 * setViewModel or setVariable records a dirty bit and requests a rebind. executeBindings then
 * consumes the bits under the object lock and refreshes the listeners. mDirtyFlags is the state
 * shared by these calls.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.register.RegisterViewModel2;

public class RegisterFragment2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText idCard;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    public final EditText name;
    /**
     * While this is null, executeBindings clears the click listeners of the three views.
     */
    @Nullable
    private RegisterViewModel2 mViewModel;
    private RegisterFragment2Binding.OnClickListenerImpl1 mNextListener;
    /**
     * Created on the first bind with a non-null model and reused afterwards, only retargeted
     * through setValue.
     */
    private RegisterFragment2Binding.OnClickListenerImpl mJumpListener;
    private RegisterFragment2Binding.OnClickListenerImpl2 mBackListener;
    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll. The -1 start value is replaced by 2
     * before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout toolbar;

    public RegisterFragment2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A 7-slot array: slots 0 to 3 are the views whose tags get cleared here, and slots 4 to 6
        // are looked up by id. A layout whose views don't match these casts throws
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idCard = (EditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.name = (EditText) bindings[5];
        this.toolbar = (RelativeLayout) bindings[4];
        this.setRootTag(root);
        // Guarantees at least one executeBindings pass, so the views' listeners are settled even
        // without a model.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2. Both 1 and 2 satisfy the mask 3 test, so nothing
            // is skipped.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        // Stays true from construction, setViewModel or invalidateAll until executeBindings zeroes
        // the flags.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model. Other ids return false and leave the binding unchanged.
        if (2 == variableId) {
            this.setViewModel((RegisterViewModel2) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable RegisterViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        // Synchronized with the read-and-clear in executeBindings so the bit is not lost between
        // them.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public RegisterViewModel2 getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Once the flags are copied and zeroed, any model set after this point triggers a new pass
        // with its own bit.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RegisterViewModel2 viewModel = this.mViewModel;
        RegisterFragment2Binding.OnClickListenerImpl1 viewModelNextAndroidViewViewOnClickListener = null;
        RegisterFragment2Binding.OnClickListenerImpl viewModelJumpAndroidViewViewOnClickListener = null;
        RegisterFragment2Binding.OnClickListenerImpl2 viewModelBackAndroidViewViewOnClickListener = null;
        // Example: flags 2 from the constructor plus 1 from setViewModel give 3. 3 & 3 != 0, so
        // with a non-null model the jump, next and back listeners are all retargeted.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            if (this.mJumpListener == null) {
                this.mJumpListener = new RegisterFragment2Binding.OnClickListenerImpl();
            }

            viewModelJumpAndroidViewViewOnClickListener = this.mJumpListener.setValue(viewModel);
            if (this.mNextListener == null) {
                this.mNextListener = new RegisterFragment2Binding.OnClickListenerImpl1();
            }

            viewModelNextAndroidViewViewOnClickListener = this.mNextListener.setValue(viewModel);
            if (this.mBackListener == null) {
                this.mBackListener = new RegisterFragment2Binding.OnClickListenerImpl2();
            }

            viewModelBackAndroidViewViewOnClickListener = this.mBackListener.setValue(viewModel);
        }

        // Also reached with a null model. The null listeners then clear click handling on
        // mboundView1, mboundView2 and mboundView3.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelJumpAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelNextAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static RegisterFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates register_fragment_2 and returns its binding, attaching to root
        // only when attachToRoot is true.
        return (RegisterFragment2Binding) DataBindingUtil.inflate(inflater, R.layout.register_fragment_2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the root to bind.
        return bind(inflater.inflate(R.layout.register_fragment_2, null, false), bindingComponent);
    }

    @NonNull
    public static RegisterFragment2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragment2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the register_fragment_2 marker tag, including a null tag, causes a
        // RuntimeException.
        if (!"layout/register_fragment_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RegisterFragment2Binding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Only toolbar, name and idCard are found by id, filling slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.idCard, 6);
    }

    /**
     * Calls the model's jump method and is attached to mboundView2. setValue returns null for a
     * null model so that null reaches setOnClickListener. onClick expects value to be set.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterViewModel2 value;

        public OnClickListenerImpl() {
        }

        public RegisterFragment2Binding.OnClickListenerImpl setValue(RegisterViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.jump(view);
        }
    }

    /**
     * Same pattern for next, attached to the mboundView3 button.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterViewModel2 value;

        public OnClickListenerImpl1() {
        }

        public RegisterFragment2Binding.OnClickListenerImpl1 setValue(RegisterViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.next(view);
        }
    }

    /**
     * Same pattern for back, attached to mboundView1.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RegisterViewModel2 value;

        public OnClickListenerImpl2() {
        }

        public RegisterFragment2Binding.OnClickListenerImpl2 setValue(RegisterViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.back(view);
        }
    }
}
