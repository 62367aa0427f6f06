/*
 * Connects the activity_modify_phone layout to a ModifyPhoneActivity, so that three views pass
 * their clicks to its back, phoneUsable and phoneUnusable methods. The static bind and inflate
 * methods produce the root view and construct the binding. The constructor captures the views and
 * schedules a first pass. setView or setVariable stores the activity, sets a dirty bit and
 * requests a rebind. executeBindings then reads and clears the bits under the object's lock and
 * attaches listeners aimed at the current activity; the three listener objects are created once
 * and re-pointed on later passes.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.setting.modifyphone.ModifyPhoneActivity;

public class ActivityModifyPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression take the slots after the tagged ones,
        // toolbar at 4 and phone at 5, and the constructor reads them back from those indices.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.phone, 5);
    }

    @NonNull
    public final TextView phone;
    @NonNull
    public final RelativeLayout toolbar;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Listener instances cached across passes; each is created the first time an activity is
     * present and afterwards only re-pointed by setValue.
     */
    private OnClickListenerImpl mViewPhoneUnusableAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewPhoneUsableAndroidViewViewOnClickListener;
    // data
    @Nullable
    private ModifyPhoneActivity mView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityModifyPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable field slots, which matches onFieldChange always returning false: no data
        // changes are watched.
        super(bindingComponent, root, 0);
        // Collects 6 views into one array: indices 0 to 3 are located by their binding tags, 4 and
        // 5 by the ids registered in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.phone = (TextView) bindings[5];
        this.toolbar = (RelativeLayout) bindings[4];
        setRootTag(root);
        // Guarantees a first executeBindings pass; if no activity is set by then, that pass
        // attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: dropping a pending 0x1 changes nothing, because executeBindings
            // treats 0x1 and 0x2 alike through mask 0x3. The field's start value -1L already has
            // both bits set.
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
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller sees it was ignored.
        if (1 == variableId) {
            setView((ModifyPhoneActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable ModifyPhoneActivity view) {
        this.mView = view;
        synchronized (this) {
            // Bit 0x1 marks the activity as changed and is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ModifyPhoneActivity getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setView arriving during this pass
            // sets a new bit and gets its own rebind, rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPhoneActivity view = mView;
        OnClickListenerImpl viewPhoneUnusableListener = null;
        OnClickListenerImpl1 viewBackListener = null;
        OnClickListenerImpl2 viewPhoneUsableListener = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are
        // rebuilt; with flags 0 nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (view != null) {
                // Each of these lines creates the listener on first use or re-points the cached
                // one; setValue returns the listener because the activity is non-null here.
                viewPhoneUnusableListener = mViewPhoneUnusableAndroidViewViewOnClickListener == null ? (mViewPhoneUnusableAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(view) : mViewPhoneUnusableAndroidViewViewOnClickListener.setValue(view);
                viewBackListener = mViewBackAndroidViewViewOnClickListener == null ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()).setValue(view) : mViewBackAndroidViewViewOnClickListener.setValue(view);
                viewPhoneUsableListener = mViewPhoneUsableAndroidViewViewOnClickListener == null ? (mViewPhoneUsableAndroidViewViewOnClickListener = new OnClickListenerImpl2()).setValue(view) : mViewPhoneUsableAndroidViewViewOnClickListener.setValue(view);
            }
        }
        // without a view the listeners are cleared
        if ((dirtyFlags & 0x3L) != 0) {
            // Views 1, 2 and 3 map to back, phoneUsable and phoneUnusable.
            this.mboundView1.setOnClickListener(viewBackListener);
            this.mboundView2.setOnClickListener(viewPhoneUsableListener);
            this.mboundView3.setOnClickListener(viewPhoneUnusableListener);
        }
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityModifyPhoneBinding) DataBindingUtil.<ActivityModifyPhoneBinding>inflate(inflater, R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a null tag or one from another layout
        // fails equals and throws with the tag in the message.
        if (!"layout/activity_modify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPhoneBinding(bindingComponent, view);
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.joe.sangaria.mvvm.main.mine.setting.modifyphone.ModifyPhoneActivity value;

        /**
         * A null activity yields a null listener, so a null activity is never wrapped into an
         * attached listener.
         */
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.mine.setting.modifyphone.ModifyPhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.phoneUnusable(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.joe.sangaria.mvvm.main.mine.setting.modifyphone.ModifyPhoneActivity value;

        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.main.mine.setting.modifyphone.ModifyPhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.back(view);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.joe.sangaria.mvvm.main.mine.setting.modifyphone.ModifyPhoneActivity value;

        public OnClickListenerImpl2 setValue(com.joe.sangaria.mvvm.main.mine.setting.modifyphone.ModifyPhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.phoneUsable(view);
        }
    }
}
