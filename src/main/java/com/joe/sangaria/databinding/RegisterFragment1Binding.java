/*
 * Binds the register_fragment_1 layout to a RegisterViewModel1, keeping typed references to its
 * views and routing three clicks (back, next, send code) to the model. The static inflate and bind
 * methods build an instance. The constructor maps the view tree, clears the mapped views' tags and
 * marks everything dirty. setViewModel or setVariable stores the model, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears mDirtyFlags under the object lock,
 * then attaches or clears the click listeners.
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
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.register.RegisterViewModel1;

public class RegisterFragment1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText code;
    @NonNull
    public final EditText inCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final Button next;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText pwd;
    @NonNull
    public final EditText pwd2;
    @NonNull
    public final TextView sendCode;
    @Nullable
    private RegisterViewModel1 mViewModel;
    /**
     * The three listener objects are created on the first bind with a non-null model. Later models
     * reuse them, so a model swap only changes their target.
     */
    private RegisterFragment1Binding.OnClickListenerImpl mSendCodeListener;
    private RegisterFragment1Binding.OnClickListenerImpl1 mNextListener;
    private RegisterFragment1Binding.OnClickListenerImpl2 mBackListener;
    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind. invalidateAll in the
     * constructor replaces the initial -1 with 2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout toolbar;

    public RegisterFragment1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 10-slot array. Slots 0 to 3 are the views whose tags are cleared below, and
        // slots 4 to 9 come from the id table. Each cast assumes the layout puts that view type in
        // that slot, or a ClassCastException is thrown.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.code = (EditText) bindings[6];
        this.inCode = (EditText) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.next = (Button) bindings[3];
        this.next.setTag(null);
        this.phone = (EditText) bindings[5];
        this.pwd = (EditText) bindings[7];
        this.pwd2 = (EditText) bindings[8];
        this.sendCode = (TextView) bindings[2];
        this.sendCode.setTag(null);
        this.toolbar = (RelativeLayout) bindings[4];
        this.setRootTag(root);
        // Marking all bindings dirty makes the first executeBindings pass run the listener branch
        // even if no model is ever set, which leaves the views without click listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending model bit is overwritten. executeBindings
            // still takes the same path because it tests both bits with mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 2, the view model, is accepted. For any other id nothing is stored and false is
     * returned. A non-RegisterViewModel1 object passed with id 2 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((RegisterViewModel1) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable RegisterViewModel1 ViewModel) {
        this.mViewModel = ViewModel;
        // The lock matches executeBindings, which reads and zeroes mDirtyFlags under the same
        // monitor.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public RegisterViewModel1 getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing in one locked step means a setViewModel arriving later in this pass
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RegisterViewModel1 viewModel = this.mViewModel;
        RegisterFragment1Binding.OnClickListenerImpl viewModelSendCodeAndroidViewViewOnClickListener = null;
        RegisterFragment1Binding.OnClickListenerImpl1 viewModelNextAndroidViewViewOnClickListener = null;
        RegisterFragment1Binding.OnClickListenerImpl2 viewModelBackAndroidViewViewOnClickListener = null;
        // Example: after the constructor and one setViewModel the flags are 2|1 = 3. 3 & 3 is
        // nonzero, so with a non-null model all three listeners are pointed at it.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            if (this.mSendCodeListener == null) {
                this.mSendCodeListener = new RegisterFragment1Binding.OnClickListenerImpl();
            }

            viewModelSendCodeAndroidViewViewOnClickListener = this.mSendCodeListener.setValue(viewModel);
            if (this.mNextListener == null) {
                this.mNextListener = new RegisterFragment1Binding.OnClickListenerImpl1();
            }

            viewModelNextAndroidViewViewOnClickListener = this.mNextListener.setValue(viewModel);
            if (this.mBackListener == null) {
                this.mBackListener = new RegisterFragment1Binding.OnClickListenerImpl2();
            }

            viewModelBackAndroidViewViewOnClickListener = this.mBackListener.setValue(viewModel);
        }

        // This also runs with a null model, passing null listeners so the three views stop
        // handling clicks.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.next.setOnClickListener(viewModelNextAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static RegisterFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to root only when
        // attachToRoot is true.
        return (RegisterFragment1Binding) DataBindingUtil.inflate(inflater, R.layout.register_fragment_1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterFragment1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.register_fragment_1, null, false), bindingComponent);
    }

    @NonNull
    public static RegisterFragment1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragment1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout marker. Any other tag, including null, makes bind
        // throw RuntimeException.
        if (!"layout/register_fragment_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RegisterFragment1Binding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.code, 6);
        sViewsWithIds.put(R.id.pwd, 7);
        sViewsWithIds.put(R.id.pwd2, 8);
        sViewsWithIds.put(R.id.inCode, 9);
    }

    /**
     * Forwards a click to the model's next method. setValue returns null for a null model so the
     * result can go straight to setOnClickListener. onClick assumes value is not null.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterViewModel1 value;

        public OnClickListenerImpl1() {
        }

        public RegisterFragment1Binding.OnClickListenerImpl1 setValue(RegisterViewModel1 value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.next(view);
        }
    }

    /**
     * Same pattern for the model's back method. It is attached to mboundView1.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RegisterViewModel1 value;

        public OnClickListenerImpl2() {
        }

        public RegisterFragment1Binding.OnClickListenerImpl2 setValue(RegisterViewModel1 value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.back(view);
        }
    }

    /**
     * Same pattern for the model's sendCode method. It is attached to the sendCode view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterViewModel1 value;

        public OnClickListenerImpl() {
        }

        public RegisterFragment1Binding.OnClickListenerImpl setValue(RegisterViewModel1 value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.sendCode(view);
        }
    }
}
