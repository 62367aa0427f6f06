/*
 * Inflates or wraps the activity_wei_xin layout and ties a click on its inner LinearLayout to
 * WeiXinActivity.back. A WeiXinActivity is handed in through setView or setVariable. Each of these
 * marks a dirty bit and asks for a rebind. Later, executeBindings takes and clears the bits and
 * installs or removes the click listener on mboundView1. One OnClickListenerImpl is created lazily
 * and reused, with its target replaced on each pass. The static bind methods build the binding
 * through the constructor, which maps the views and schedules the first pass.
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

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.find.weixin.WeiXinActivity;

/** Binds activity_wei_xin; its back view calls WeiXinActivity.back. */
public class ActivityWeiXinBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings to put the view with the toolbar id into slot 2 of the bindings array,
        // which the constructor then reads as toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private WeiXinActivity mView;
    // listeners
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWeiXinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed fields, so onFieldChange is never given anything to
        // handle.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 is the inner LinearLayout that receives the
        // click listener, and 2 is the toolbar found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and inner view have their tags cleared after mapping, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Schedules the first executeBindings pass; until it runs, mboundView1 has no click
        // listener from this binding.
        invalidateAll();
    }

    /**
     * Assigns bit 0x2, overwriting any pending bits. Because executeBindings tests the mask 0x3,
     * this alone makes the next pass rebuild the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setView and executeBindings use. Any set bit,
        // 0x1 or 0x2, means a pass is still pending.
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
        // Only BR.view is accepted; any other id returns false and leaves the binding unchanged. A
        // non-null value that is not a WeiXinActivity makes the cast throw ClassCastException.
        if (BR.view == variableId) {
            setView((WeiXinActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity first, then ORs in bit 0x1 so that a pending 0x2 is kept.
     * notifyPropertyChanged reports the change of BR.view, and requestRebind schedules
     * executeBindings. Null is allowed and makes the next pass remove the click listener.
     */
    public void setView(@Nullable WeiXinActivity view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public WeiXinActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setView that arrives during the pass
        // therefore sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeiXinActivity view = mView;
        View.OnClickListener viewBackAndroidViewViewOnClickListener = null;

        // After setView alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero. After invalidateAll it
        // is 0x2, also nonzero. When the view is null, the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (view != null) {
                // read view::back
                viewBackAndroidViewViewOnClickListener = (((mViewBackAndroidViewViewOnClickListener == null) ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewBackAndroidViewViewOnClickListener).setValue(view));
            }
        }
        // Applies the listener even when it is null, so after setView(null) this removes the
        // handler set by an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityWeiXinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil so the view can be attached to root. The overloads without root
     * inflate with no parent and pass the result straight to bind.
     */
    @NonNull
    public static ActivityWeiXinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWeiXinBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wei_xin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWeiXinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeiXinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_wei_xin, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWeiXinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeiXinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not that of activity_wei_xin, for example a root from
        // another layout, with a RuntimeException that shows the tag found.
        if (!"layout/activity_wei_xin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWeiXinBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WeiXinActivity value;
        /**
         * Returns null for a null activity so the result can go straight to setOnClickListener.
         * The one instance is reused, so each call replaces the previous target.
         */
        public OnClickListenerImpl setValue(WeiXinActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to back on the activity given by the latest setValue.
            this.value.back(arg0);
        }
    }
}
