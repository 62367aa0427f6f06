/*
 * Binds the register_fragment_3 layout to a RegisterViewModel3, exposing the toolbar and two
 * password fields and sending clicks on two views to the model's back and next methods. The static
 * inflate and bind methods create the binding, and the constructor maps the views and marks
 * everything dirty. setViewModel records a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the object lock and sets or clears the two listeners.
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
import com.joe.sangaria.mvvm.register.RegisterViewModel3;

public class RegisterFragment3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final EditText pwd1;
    @NonNull
    public final EditText pwd2;
    /**
     * A null model makes the next executeBindings pass remove both click listeners.
     */
    @Nullable
    private RegisterViewModel3 mViewModel;
    /**
     * Both listeners are created lazily on the first bind with a non-null model and reused
     * afterwards.
     */
    private RegisterFragment3Binding.OnClickListenerImpl mNextListener;
    private RegisterFragment3Binding.OnClickListenerImpl1 mBackListener;
    /**
     * Bit 1 marks a new model and bit 2 a full rebind. The constructor turns the initial -1 into 2
     * via invalidateAll, and executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout toolbar;

    public RegisterFragment3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 2 are the views whose tags are cleared below, and 3 to 5 come from the
        // id table. A slot holding another view type fails its cast with ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.pwd1 = (EditText) bindings[4];
        this.pwd2 = (EditText) bindings[5];
        this.toolbar = (RelativeLayout) bindings[3];
        this.setRootTag(root);
        // Forces a first executeBindings pass, so the listeners are settled even when no model is
        // set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces a pending model bit. executeBindings checks mask 3, so
            // either bit leads to the same work.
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
     * Accepts variable id 2 only. Any other id returns false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((RegisterViewModel3) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable RegisterViewModel3 ViewModel) {
        this.mViewModel = ViewModel;
        // Uses the same lock as the read-and-clear in executeBindings.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public RegisterViewModel3 getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and zeroing together means a model set during this pass leaves a new bit and
            // schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RegisterViewModel3 viewModel = this.mViewModel;
        RegisterFragment3Binding.OnClickListenerImpl viewModelNextAndroidViewViewOnClickListener = null;
        RegisterFragment3Binding.OnClickListenerImpl1 viewModelBackAndroidViewViewOnClickListener = null;
        // Example: constructor flag 2 plus setViewModel flag 1 gives 3. 3 & 3 != 0, so both
        // listeners are pointed at the non-null model.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            if (this.mNextListener == null) {
                this.mNextListener = new RegisterFragment3Binding.OnClickListenerImpl();
            }

            viewModelNextAndroidViewViewOnClickListener = this.mNextListener.setValue(viewModel);
            if (this.mBackListener == null) {
                this.mBackListener = new RegisterFragment3Binding.OnClickListenerImpl1();
            }

            viewModelBackAndroidViewViewOnClickListener = this.mBackListener.setValue(viewModel);
        }

        // With a null model this passes null to both views, removing their click handling.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelNextAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static RegisterFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates register_fragment_3 and builds the binding, attaching to root
        // only when asked.
        return (RegisterFragment3Binding) DataBindingUtil.inflate(inflater, R.layout.register_fragment_3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterFragment3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds through bind.
        return bind(inflater.inflate(R.layout.register_fragment_3, null, false), bindingComponent);
    }

    @NonNull
    public static RegisterFragment3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragment3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries the register_fragment_3 marker tag. A
        // null tag fails too.
        if (!"layout/register_fragment_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RegisterFragment3Binding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are filled by id for toolbar, pwd1 and pwd2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.pwd1, 4);
        sViewsWithIds.put(R.id.pwd2, 5);
    }

    /**
     * Sends a click to the model's next method and is attached to the mboundView2 button. setValue
     * returns null for a null model. onClick expects value to be non-null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterViewModel3 value;

        public OnClickListenerImpl() {
        }

        public RegisterFragment3Binding.OnClickListenerImpl setValue(RegisterViewModel3 value) {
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
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterViewModel3 value;

        public OnClickListenerImpl1() {
        }

        public RegisterFragment3Binding.OnClickListenerImpl1 setValue(RegisterViewModel3 value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.back(view);
        }
    }
}
