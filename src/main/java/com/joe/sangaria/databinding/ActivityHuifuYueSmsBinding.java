/*
 * Binds the activity_huifu_yue_sms layout to a HuifuYueSmsViewModel, so a tap on the back layout
 * calls the model's back method. The phone, code input, send button and count text are exposed as
 * fields found by id, with nothing bound to them here. setViewModel stores the model, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads and clears the flags under the
 * object's lock. If bit 0x1 or 0x2 was set, it retargets one cached listener and attaches it, or
 * detaches it when the model is null.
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
import com.joe.sangaria.mvvm.newpay.huifuyuesms.HuifuYueSmsViewModel;
import com.lwjfork.code.CodeEditText;

public class ActivityHuifuYueSmsBinding extends ViewDataBinding {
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
    public final RelativeLayout toolbar;

    /**
     * Created on first need and then reused on every pass through setValue.
     */
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * The initial -1L reads as pending until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by id. Slots 0 and 1 are the tagged root and back layout.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.edit_pwd_stroke, 4);
        sViewsWithIds.put(R.id.sendCode, 5);
        sViewsWithIds.put(R.id.smsNum, 6);
    }

    public ActivityHuifuYueSmsBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Seven slots. The casts below rely on the numbering from sViewsWithIds, such as sendCode
        // at 5 and smsNum at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.editPwdStroke = (CodeEditText) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout = (LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.phone = (TextView) bindings[3];
        this.sendCode = (Button) bindings[5];
        this.smsNum = (TextView) bindings[6];
        this.toolbar = (RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. A pending 0x1 still leads to a rebind because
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
        // Only id 2 maps to the view model. Any other id returns false and is ignored.
        if (2 == variableId) {
            setViewModel((com.joe.sangaria.mvvm.newpay.huifuyuesms.HuifuYueSmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after construction the flags are 0x2, and this call makes them 0x3. The next pass
     * sees 0x3 & 0x3 != 0, attaches the back listener and resets the flags to 0.
     */
    public void setViewModel(@Nullable com.joe.sangaria.mvvm.newpay.huifuyuesms.HuifuYueSmsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.newpay.huifuyuesms.HuifuYueSmsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Nullable
    private com.joe.sangaria.mvvm.newpay.huifuyuesms.HuifuYueSmsViewModel mViewModel;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives during this pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.joe.sangaria.mvvm.newpay.huifuyuesms.HuifuYueSmsViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;

        // Bit 0x1 (new model) or 0x2 (invalidateAll) means the listener must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the model is null the local stays null, so the back layout's previous
                // listener is removed below.
                if (viewModel != null) {
                    // read viewModel::back
                    if (mViewModelBackAndroidViewViewOnClickListener == null) {
                        mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backLayout.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ActivityHuifuYueSmsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHuifuYueSmsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityHuifuYueSmsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_huifu_yue_sms, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHuifuYueSmsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHuifuYueSmsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_huifu_yue_sms, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHuifuYueSmsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHuifuYueSmsBinding bind(@NonNull final View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_huifu_yue_sms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHuifuYueSmsBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private HuifuYueSmsViewModel value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl setValue(HuifuYueSmsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is not null while this listener is attached, because setValue returns null
            // otherwise.
            value.back(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
