/*
 * Connects the views of the activity_new_modify_pwd layout to a NewModifyPwdActivity so that
 * clicks on two views call its back and kefu methods. The static inflate and bind methods create
 * an instance. The constructor finds the views in the inflated tree and calls invalidateAll, and
 * setView stores the activity and marks it dirty. Both of these request a rebind. executeBindings
 * then reads and clears mDirtyFlags under the instance lock and installs or removes the two reused
 * click listeners, which forward each click to the activity.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.setting.newModifyPwd.NewModifyPwdActivity;

/** Binds activity_new_modify_pwd; clicks call NewModifyPwdActivity.back and kefu. */
public class ActivityNewModifyPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression fill the slots after the three bound
        // views: toolbar at 3 and viewPager at 4, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private NewModifyPwdActivity mView;
    // listeners
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewKefuAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNewModifyPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 hold the views that carry binding expressions and slots 3 and 4 those
        // listed in sViewsWithIds; a cast fails with ClassCastException if the layout's view types
        // differ.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (RelativeLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost,
            // because executeBindings treats 0x1 and 0x2 alike under its 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.view belongs to this layout, and any other id returns false with nothing
        // changed; a value of the wrong type throws ClassCastException.
        if (BR.view == variableId) {
            setView((NewModifyPwdActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable NewModifyPwdActivity view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public NewModifyPwdActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setView and invalidateAll lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock, so a setView made while this runs
            // sets a fresh bit and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewModifyPwdActivity view = mView;
        View.OnClickListener viewBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewKefuAndroidViewViewOnClickListener = null;

        // Example: after setView alone the flags are 0x1, and 0x1 & 0x3 is 1, so both listeners
        // are rebuilt; with flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity both listeners stay null, so the calls below remove any click
            // handlers set earlier.
            if (view != null) {
                // read view::back
                viewBackAndroidViewViewOnClickListener = (((mViewBackAndroidViewViewOnClickListener == null) ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewBackAndroidViewViewOnClickListener).setValue(view));
                // read view::kefu
                viewKefuAndroidViewViewOnClickListener = (((mViewKefuAndroidViewViewOnClickListener == null) ? (mViewKefuAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewKefuAndroidViewViewOnClickListener).setValue(view));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cached listener objects are reused, so a rebind with the same activity installs
            // the same instances again.
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewKefuAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityNewModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by resource id and returns the binding made for it,
        // attaching to root only when attachToRoot is true.
        return (ActivityNewModifyPwdBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_new_modify_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_new_modify_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewModifyPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewModifyPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view inflated from another layout fails here, and the message shows the tag it
        // actually has.
        if (!"layout/activity_new_modify_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewModifyPwdBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewModifyPwdActivity value;
        public OnClickListenerImpl setValue(NewModifyPwdActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings pass the result straight to
            // setOnClickListener, and the field is overwritten, so the old activity is not kept.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings installs this object only when setValue was given a non-null
            // activity.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private NewModifyPwdActivity value;
        public OnClickListenerImpl1 setValue(NewModifyPwdActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.kefu(arg0);
        }
    }
}
