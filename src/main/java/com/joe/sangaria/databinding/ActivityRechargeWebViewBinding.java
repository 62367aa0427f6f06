/*
 * Ties the activity_recharge_web_view layout to the activity that shows it, held as the variable
 * mView. Construction maps four views and marks everything dirty. setView records the activity,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags under the lock
 * and, when either bit is set, installs a reused OnClickListenerImpl, or no listener when there is
 * no activity. The static inflate and bind methods are the ways to create it.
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
import com.joe.sangaria.mvvm.cardpay.webrecharge.RechargeWebViewActivity;

/**
 * Binds activity_recharge_web_view to a RechargeWebViewActivity.
 * Its only bound expression is the click on mboundView1, which calls back() on that activity.
 */
public class ActivityRechargeWebViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Nullable
    private RechargeWebViewActivity mView;
    // listeners
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityRechargeWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills four slots; the casts below assume the layout puts a LinearLayout at 0 and 1, a
        // RelativeLayout at 2 and a WebView at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate the two views that are not listed by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.widget.RelativeLayout) bindings[2];
        this.webView = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        // Dirties everything so the first pass sets the listener state even if setView is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, including the -1 set at construction, with 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings has taken the bits, for example 0x1 right after
            // setView.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted; the object must be a RechargeWebViewActivity or
        // the cast fails, and any other id returns false.
        if (1 == variableId) {
            setView((RechargeWebViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and makes the next executeBindings remove the click listener.
     */
    public void setView(@Nullable RechargeWebViewActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RechargeWebViewActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps the bit from a concurrent setView for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeWebViewActivity view = mView;
        OnClickListenerImpl viewBackAndroidViewViewOnClickListener = null;

        // Example: 0x1 after setView or 0x2 after invalidateAll, ANDed with 0x3, is non-zero, so
        // the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (view != null) {
                    // read view::back
                    if (mViewBackAndroidViewViewOnClickListener == null) {
                        mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewBackAndroidViewViewOnClickListener = mViewBackAndroidViewViewOnClickListener.setValue(view);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null activity this passes null and removes any listener from an earlier pass.
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RechargeWebViewActivity value;
        public OnClickListenerImpl setValue(RechargeWebViewActivity value) {
            this.value = value;
            // Returns null for a null activity so that no listener that would fail on click is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to the stored activity's back method.
            this.value.back(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @NonNull
    public static ActivityRechargeWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the parentless overloads, this goes through DataBindingUtil with the given
        // parent.
        return DataBindingUtil.<ActivityRechargeWebViewBinding>inflate(inflater, R.layout.activity_recharge_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRechargeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_recharge_web_view, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRechargeWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, including an untagged one, with a
        // RuntimeException.
        if (!"layout/activity_recharge_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeWebViewBinding(bindingComponent, view);
    }
}
