/*
 * Connects the activity_modify_pwd layout to a ModifyPwdViewModel: a back view and a confirm
 * Button forward clicks to the view model's back and confirm methods. The three password EditTexts
 * and the toolbar are only exposed as public fields. bind or inflate yields the root, the
 * constructor captures the views and queues a first pass, and setViewModel or setVariable sets a
 * dirty bit and requests a rebind. executeBindings reads and clears that bit under lock and
 * attaches listeners that point at the current view model.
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
import com.joe.sangaria.mvvm.main.mine.setting.modifypwd.ModifyPwdViewModel;

public class ActivityModifyPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views take indices 3 to 6 after the three tagged ones, which is where the
        // constructor later reads toolbar, oldPwd, newPwd and newPwd1.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.oldPwd, 4);
        sViewsWithIds.put(R.id.newPwd, 5);
        sViewsWithIds.put(R.id.newPwd1, 6);
    }

    @NonNull
    public final EditText newPwd;
    @NonNull
    public final EditText newPwd1;
    @NonNull
    public final EditText oldPwd;
    @NonNull
    public final RelativeLayout toolbar;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView2;

    /**
     * Reused across passes; setValue changes only which view model each listener calls.
     */
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelConfirmAndroidViewViewOnClickListener;
    // data
    @Nullable
    private ModifyPwdViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityModifyPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the tagged views at 0 to 2 plus the four id views registered in the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.newPwd = (EditText) bindings[5];
        this.newPwd1 = (EditText) bindings[6];
        this.oldPwd = (EditText) bindings[4];
        this.toolbar = (RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind. Since executeBindings tests 0x1 and 0x2 with the same
            // mask, replacing the flags rather than ORing them loses no work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 selects the view model; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((ModifyPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ModifyPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id accepted by setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ModifyPwdViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setViewModel set a fresh bit that triggers
            // its own pass.
            mDirtyFlags = 0;
        }
        ModifyPwdViewModel ViewModel = mViewModel;
        OnClickListenerImpl viewModelBackListener = null;
        OnClickListenerImpl1 viewModelConfirmListener = null;

        // Runs for either dirty bit: setViewModel leaves 0x1, and 0x1 & 0x3 = 1, so both listeners
        // are re-pointed at the new view model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                viewModelBackListener = mViewModelBackAndroidViewViewOnClickListener == null ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(ViewModel) : mViewModelBackAndroidViewViewOnClickListener.setValue(ViewModel);
                viewModelConfirmListener = mViewModelConfirmAndroidViewViewOnClickListener == null ? (mViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()).setValue(ViewModel) : mViewModelConfirmAndroidViewViewOnClickListener.setValue(ViewModel);
            }
        }
        // without a view model the listeners are cleared
        if ((dirtyFlags & 0x3L) != 0) {
            // View 1 handles back and the Button handles confirm.
            this.mboundView1.setOnClickListener(viewModelBackListener);
            this.mboundView2.setOnClickListener(viewModelConfirmListener);
        }
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityModifyPwdBinding) DataBindingUtil.<ActivityModifyPwdBinding>inflate(inflater, R.layout.activity_modify_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind against the layout's root tag.
        return bind(inflater.inflate(R.layout.activity_modify_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModifyPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different marker tag fails equals and throws, naming the tag found.
        if (!"layout/activity_modify_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPwdBinding(bindingComponent, view);
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.joe.sangaria.mvvm.main.mine.setting.modifypwd.ModifyPwdViewModel value;

        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.mine.setting.modifypwd.ModifyPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.back(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.joe.sangaria.mvvm.main.mine.setting.modifypwd.ModifyPwdViewModel value;

        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.main.mine.setting.modifypwd.ModifyPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Reached only when setValue got a non-null view model, since otherwise no listener
            // was attached.
            this.value.confirm(view);
        }
    }
}
