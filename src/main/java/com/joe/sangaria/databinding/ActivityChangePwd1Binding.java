/*
 * Connects the activity_change_pwd1 layout to the ChangePwd1Activity itself, held as the variable
 * named view, so that tapping the view in slot 1 calls the activity's back method. The constructor
 * captures the four slots, clears the binding tags on the root and slot 1, and marks the binding
 * dirty. setView sets a dirty bit and requests a rebind, and executeBindings clears the bits under
 * a lock and attaches, retargets or removes the one cached listener.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;

public class ActivityChangePwd1Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 hold the toolbar and the code input, which are views with ids but no
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.edit_pwd_stroke, 3);
    }
    // views
    @NonNull
    public final com.lwjfork.code.CodeEditText editPwdStroke;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    // variables
    @Nullable
    private com.joe.sangaria.mvvm.main.mine.setting.newsetpay.ChangePwd1Activity mView;
    // listeners
    private com.joe.sangaria.databinding.ActivityChangePwd1Binding.OnClickListenerImpl mBackClickListener;

    public ActivityChangePwd1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, indices 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editPwdStroke = (com.lwjfork.code.CodeEditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.widget.RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, which the 0x3 mask in executeBindings accepts, so the
                // first rebind runs.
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
            // The variable id accepted here is 1. Other ids return false, and an object of the
            // wrong type for id 1 fails the cast.
            if (1 == variableId) {
                setView((com.joe.sangaria.mvvm.main.mine.setting.newsetpay.ChangePwd1Activity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The binding holds this activity reference until setView is called again. Passing null
     * removes the click listener on the next rebind.
     */
    public void setView(@Nullable com.joe.sangaria.mvvm.main.mine.setting.newsetpay.ChangePwd1Activity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id accepted by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.main.mine.setting.newsetpay.ChangePwd1Activity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing on the activity is observed, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock lets a setView call made during the
            // rebind set a new bit and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.joe.sangaria.mvvm.main.mine.setting.newsetpay.ChangePwd1Activity view = mView;
        com.joe.sangaria.databinding.ActivityChangePwd1Binding.OnClickListenerImpl viewBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Flags of 0x1 or 0x2 both pass the mask. A non-null activity reuses or creates
                // the listener, while a null one leaves the local null.
                if (view != null) {
                    // read view.back(android.view.View)
                    viewBackAndroidViewViewOnClickListener = (((mBackClickListener == null) ? (mBackClickListener = new com.joe.sangaria.databinding.ActivityChangePwd1Binding.OnClickListenerImpl()) : mBackClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener clears the click handler on slot 1.
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityChangePwd1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePwd1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChangePwd1Binding) DataBindingUtil.inflate(inflater, R.layout.activity_change_pwd1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangePwd1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePwd1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_change_pwd1, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangePwd1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePwd1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_change_pwd1_0; otherwise a RuntimeException
        // reports the tag found.
        if (!"layout/activity_change_pwd1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePwd1Binding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.setting.newsetpay.ChangePwd1Activity value;
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.mine.setting.newsetpay.ChangePwd1Activity value) {
            this.value = value;
            // Null in gives null out, which lets the rebind clear the listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is set whenever this listener is attached, because setValue returns the
            // listener only for a non-null activity.
            this.value.back(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
