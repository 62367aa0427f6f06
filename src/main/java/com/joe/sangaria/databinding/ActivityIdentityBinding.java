/*
 * Binds the activity_identity layout to an IdentityViewModel: a tap on the apply button calls the
 * model's confirm, and a tap on the back layout calls back. The name and idcard inputs and the
 * toolbar are exposed as fields found by id and are not bound here. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the flags under the
 * object's lock. If bit 0x1 or 0x2 was set, it retargets two cached listeners and attaches them,
 * or clears both when the model is null.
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
import com.joe.sangaria.mvvm.main.mine.setting.modifyphone.unusable.IdentityViewModel;

public class ActivityIdentityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button applyBtn;
    @NonNull
    public final EditText idcard;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout backLayout;
    @NonNull
    public final EditText name;
    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Each listener is created once and retargeted on later passes with setValue.
     */
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelConfirmAndroidViewViewOnClickListener;
    /**
     * The initial -1L keeps the binding pending until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id. Slots 0 to 2 are the tagged root, back layout and apply
        // button.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.idcard, 5);
    }

    public ActivityIdentityBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Six slots. applyBtn at 2, idcard at 5 and name at 4 must match this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.applyBtn = (Button) bindings[2];
        // Clears the binding tag that mapBindings used to find the button, as is also done for the
        // two layouts below.
        this.applyBtn.setTag(null);
        this.idcard = (EditText) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout = (LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.name = (EditText) bindings[4];
        this.toolbar = (RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. A pending 0x1 is still covered because
                // executeBindings masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 maps to the view model. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.joe.sangaria.mvvm.main.mine.setting.modifyphone.unusable.IdentityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after construction the flags are 0x2, and this call ORs in 0x1 to give 0x3. The
     * next executeBindings wires confirm and back, then resets the flags to 0.
     */
    public void setViewModel(@Nullable com.joe.sangaria.mvvm.main.mine.setting.modifyphone.unusable.IdentityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the id 2 that setVariable also accepts, so observers see the view model change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.main.mine.setting.modifyphone.unusable.IdentityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Nullable
    private com.joe.sangaria.mvvm.main.mine.setting.modifyphone.unusable.IdentityViewModel mViewModel;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setViewModel during this pass sets a new bit
            // and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both listeners are built from the same model even if mViewModel is
        // replaced mid-pass.
        com.joe.sangaria.mvvm.main.mine.setting.modifyphone.unusable.IdentityViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelConfirmAndroidViewViewOnClickListener = null;

        // Either bit, 0x1 for a new model or 0x2 for invalidateAll, triggers listener
        // recomputation.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the model is null both locals stay null, so the calls below remove any
                // listeners left from an earlier model.
                if (viewModel != null) {
                    // read viewModel::back
                    if (mViewModelBackAndroidViewViewOnClickListener == null) {
                        mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel::confirm
                    if (mViewModelConfirmAndroidViewViewOnClickListener == null) {
                        mViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelConfirmAndroidViewViewOnClickListener = mViewModelConfirmAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The apply button is wired to confirm, not to a method named after the button.
            this.applyBtn.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
            this.backLayout.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ActivityIdentityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdentityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityIdentityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_identity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIdentityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdentityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_identity, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIdentityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdentityBinding bind(@NonNull final View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_identity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIdentityBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private IdentityViewModel value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl1 setValue(IdentityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is not null while attached, because setValue returns null rather than the
            // listener when given no model.
            value.confirm(view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private IdentityViewModel value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl setValue(IdentityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Same contract: this listener is attached only while it holds a non-null model.
            value.back(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
