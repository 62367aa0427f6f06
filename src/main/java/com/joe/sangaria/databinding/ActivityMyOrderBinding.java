/*
 * Binds the activity_my_order layout to a MyOrderActivity, exposing the filter text view, toolbar,
 * tab layout and pager as public fields. The bind and inflate helpers create the binding and call
 * invalidateAll to queue a first pass; setView sets a dirty bit and requests another.
 * executeBindings snapshots the bits under the object lock, then gives the filter text view a
 * listener that calls the activity's filtrate method and the first inner container one that calls
 * back. Both listeners are cached and retargeted; with no activity set, both views get null.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.myorder.MyOrderActivity;

public class ActivityMyOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    /**
     * Public like the id-bearing views, but filled from slot 2 through its binding tag, so its tag
     * is cleared in the constructor as well.
     */
    @NonNull
    public final TextView filtrate;
    /**
     * Bit 1 follows setView and bit 2 invalidateAll; executeBindings runs its work when either is
     * set. Accessed under this object's monitor.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private MyOrderActivity mView;
    /**
     * The two cached listeners are allocated lazily in executeBindings and kept for later passes.
     */
    private OnClickListenerImpl1 mViewBackClickListener;
    private OnClickListenerImpl mViewFiltrateClickListener;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ViewPager viewPager;

    public ActivityMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Allocates 6 slots: 3 to 5 by view id, 0 to 2 by binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.filtrate = (TextView) bindings[2];
        // Clears the tag mapBindings used to find this view, as for the two containers below.
        this.filtrate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabLayout = (TabLayout) bindings[4];
        this.toolbar = (RelativeLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, null included, throws, so bind only accepts the
        // root of activity_my_order.
        if ("layout/activity_my_order_0".equals(view.getTag())) {
            return new ActivityMyOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_order, viewGroup, attachToParent, bindingComponent);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot-then-clear happens under the lock so a setView arriving mid-pass
            // re-marks bit 1 for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyOrderActivity view = this.mView;
        OnClickListenerImpl1 viewBackClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewFiltrateClickListenerAndroidViewViewOnClickListener = null;
        // The filter listener is set up before the back listener; both need a relevant bit and a
        // non-null activity.
        if ((dirtyFlags & 3) != 0 && view != null) {
            if (this.mViewFiltrateClickListener == null) {
                viewFiltrateClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mViewFiltrateClickListener = viewFiltrateClickListenerAndroidViewViewOnClickListener;
            } else {
                viewFiltrateClickListenerAndroidViewViewOnClickListener = this.mViewFiltrateClickListener;
            }
            viewFiltrateClickListenerAndroidViewViewOnClickListener = viewFiltrateClickListenerAndroidViewViewOnClickListener.setValue(view);
            if (this.mViewBackClickListener == null) {
                viewBackClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mViewBackClickListener = viewBackClickListenerAndroidViewViewOnClickListener;
            } else {
                viewBackClickListenerAndroidViewViewOnClickListener = this.mViewBackClickListener;
            }
            viewBackClickListenerAndroidViewViewOnClickListener = viewBackClickListenerAndroidViewViewOnClickListener.setValue(view);
        }
        // Example: right after construction, 2 & 3 = 2 with no activity, so both views are given
        // null listeners. Once setView runs, the next pass installs both.
        if ((dirtyFlags & 3) != 0) {
            this.filtrate.setOnClickListener(viewFiltrateClickListenerAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewBackClickListenerAndroidViewViewOnClickListener);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 covers every binding, so the flags are overwritten rather than combined.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Nullable
    public MyOrderActivity getView() {
        return this.mView;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the only one this layout takes; others return false, and a wrong
        // non-null type throws ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setView((MyOrderActivity) variable);
        return true;
    }

    public void setView(@Nullable MyOrderActivity View) {
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces property 1, then requests the rebind that updates both click targets.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards clicks on the filter text view to the activity's filtrate method; setValue yields
     * null for a null activity so nothing is attached.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private MyOrderActivity value;

        public OnClickListenerImpl setValue(MyOrderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.filtrate(arg0);
        }
    }

    /**
     * Forwards clicks on the first container to the activity's back method, following the same
     * setValue rule.
     */
    public static class OnClickListenerImpl1 implements OnClickListener {
        private MyOrderActivity value;

        public OnClickListenerImpl1 setValue(MyOrderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
}
