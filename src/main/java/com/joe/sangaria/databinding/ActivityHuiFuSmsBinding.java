/*
 * Binds the activity_hui_fu_sms layout to a HuiFuSmsViewModel: a tap on the back layout calls the
 * model's back, and a tap on the send-code button calls getSmsCode. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads and clears the flags under
 * the object's lock. If bit 0x1 or 0x2 was set, it points two cached click listeners at the model
 * and attaches them. With a null model both views lose their listeners, and the remaining views
 * are plain fields found by id.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.outdeposit.sms.HuiFuSmsViewModel;
import com.lwjfork.code.CodeEditText;

public class ActivityHuiFuSmsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CodeEditText editPwdStroke;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout backLayout;
    @NonNull
    public final TextView phone;
    @NonNull
    public final Button sendCode;
    @NonNull
    public final TextView smsNum;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Cached across rebinds and retargeted through setValue, so each pass reuses one instance per
     * listener.
     */
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelGetSmsCodeAndroidViewViewOnClickListener;
    /**
     * The initial -1L keeps hasPendingBindings true until the constructor's invalidateAll replaces
     * it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id. Slots 0 to 2 are the tagged views: the root, the back
        // layout and the send button.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.edit_pwd_stroke, 6);
        sViewsWithIds.put(R.id.smsNum, 7);
    }

    public ActivityHuiFuSmsBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 2 for the tagged views plus 3 to 7 from sViewsWithIds. The casts below
        // depend on this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editPwdStroke = (CodeEditText) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout = (LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.phone = (TextView) bindings[5];
        this.sendCode = (Button) bindings[2];
        this.sendCode.setTag(null);
        this.smsNum = (TextView) bindings[7];
        this.title = (TextView) bindings[4];
        this.toolbar = (RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is dropped here. executeBindings
                // still rebinds because it tests both bits with the mask 0x3.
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
        // Only id 2 maps to the view model. Any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setViewModel((com.joe.sangaria.mvvm.main.mine.outdeposit.sms.HuiFuSmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after construction mDirtyFlags is 0x2, and this call ORs in 0x1 to give 0x3. The
     * next executeBindings sees 0x3 & 0x3 != 0, wires both listeners and resets the flags to 0.
     */
    public void setViewModel(@Nullable com.joe.sangaria.mvvm.main.mine.outdeposit.sms.HuiFuSmsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts, so observers of this binding are told the
        // view model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.main.mine.outdeposit.sms.HuiFuSmsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Nullable
    private com.joe.sangaria.mvvm.main.mine.outdeposit.sms.HuiFuSmsViewModel mViewModel;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setViewModel during this pass sets a new bit
            // and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both listeners are built from the same model for the whole
        // pass.
        com.joe.sangaria.mvvm.main.mine.outdeposit.sms.HuiFuSmsViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelGetSmsCodeAndroidViewViewOnClickListener = null;

        // Either bit, 0x1 for a new view model or 0x2 for invalidateAll, means the listeners must
        // be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the model is null the locals stay null, so the setOnClickListener calls
                // below remove any listener left from an earlier model.
                if (viewModel != null) {
                    // read viewModel::back
                    if (mViewModelBackAndroidViewViewOnClickListener == null) {
                        mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel::getSmsCode
                    if (mViewModelGetSmsCodeAndroidViewViewOnClickListener == null) {
                        mViewModelGetSmsCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelGetSmsCodeAndroidViewViewOnClickListener = mViewModelGetSmsCodeAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backLayout.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewModelGetSmsCodeAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ActivityHuiFuSmsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHuiFuSmsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityHuiFuSmsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_hui_fu_sms, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHuiFuSmsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHuiFuSmsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_hui_fu_sms, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHuiFuSmsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHuiFuSmsBinding bind(@NonNull final View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_hui_fu_sms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHuiFuSmsBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HuiFuSmsViewModel value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl1 setValue(HuiFuSmsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is not null while this listener is attached, because setValue returns null
            // instead of the listener otherwise.
            value.getSmsCode(view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private HuiFuSmsViewModel value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl setValue(HuiFuSmsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Same contract as the other listener: it is attached only while it holds a non-null
            // model.
            value.back(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
