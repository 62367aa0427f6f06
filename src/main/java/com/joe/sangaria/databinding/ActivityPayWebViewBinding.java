/*
 * Connects the pay web view screen's layout to a PayWebViewActivity. The constructor finds the
 * four views once, and the only bindable variable is the activity, set through setView or
 * setVariable. Each change sets a bit in a dirty mask and asks for a rebind. executeBindings later
 * reads and clears that mask, and when either bit is set it attaches or removes the listener that
 * sends clicks on the second linear layout to the activity's back method. Every static inflate and
 * bind path ends in the constructor, after bind has checked the root view's tag.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.joe.sangaria.R;

public class ActivityPayWebViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slots 0 and 1 belong to the
     * two tagged linear layouts, so the id-only toolbar and web view take slots 2 and 3, which the
     * constructor reads back.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only view this binding changes after construction: it gets the back click listener in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Nullable
    private com.joe.sangaria.mvvm.newpay.paywebview.PayWebViewActivity mView;
    // listeners
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;

    // runtime
    private long mDirtyFlags = -1;

    /**
     * Walks the tree once with mapBindings into a 4-slot array and casts each slot. It clears the
     * tags on the two tagged layouts and attaches this binding to the root. It ends with
     * invalidateAll, so the first pass runs even if no activity is ever set.
     */
    public ActivityPayWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.widget.RelativeLayout) bindings[2];
        this.webView = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 0x2. Because executeBindings tests against 0x3,
                // this one bit is enough to redo the listener work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1 with every bit set, and the constructor leaves it at 0x2, so
            // a new binding always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is this layout's only variable, and the cast fails for any other type. Every other
        // id is ignored and reported as not set.
        if (1 == variableId) {
            setView((com.joe.sangaria.mvvm.newpay.paywebview.PayWebViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, ORs in bit 0x1, notifies observers of property 1, then schedules a
     * rebind. A null activity is accepted and makes the next pass clear the listener. For example,
     * a mask left at 0x2 by the constructor becomes 0x3.
     */
    public void setView(@Nullable com.joe.sangaria.mvvm.newpay.paywebview.PayWebViewActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.newpay.paywebview.PayWebViewActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step. A setView that lands during this pass
        // sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.joe.sangaria.mvvm.newpay.paywebview.PayWebViewActivity view = mView;
        OnClickListenerImpl viewBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity this block is skipped, and the listener local stays null.
                if (view != null) {
                    // read view::back
                    if (mViewBackAndroidViewViewOnClickListener == null) {
                        mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The one cached listener is reused and only pointed at the current activity.
                    // Here the activity is non-null, so setValue returns the listener itself.
                    viewBackAndroidViewViewOnClickListener = mViewBackAndroidViewViewOnClickListener.setValue(view);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null when no activity is set removes any listener left from an earlier pass.
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.newpay.paywebview.PayWebViewActivity value;
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.newpay.paywebview.PayWebViewActivity value) {
            this.value = value;
            // Returns null for a null target, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @NonNull
    public static com.joe.sangaria.databinding.ActivityPayWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPayWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only if attachToRoot is
        // true, and builds the binding.
        return (com.joe.sangaria.databinding.ActivityPayWebViewBinding)DataBindingUtil.<com.joe.sangaria.databinding.ActivityPayWebViewBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_pay_web_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPayWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPayWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_pay_web_view, null, false), bindingComponent);
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPayWebViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPayWebViewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes. Any other view, including one with no
        // tag, fails here, and its tag is shown in the message.
        if (!"layout/activity_pay_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.joe.sangaria.databinding.ActivityPayWebViewBinding(bindingComponent, view);
    }
}
