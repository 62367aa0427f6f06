/*
 * Holds typed references to the eleven id-bearing views of the main layout and to the root
 * RelativeLayout. It also offers the inflate and bind factories that create the binding. The views
 * form a content FrameLayout, a bottom LinearLayout and three groups, each of a LinearLayout, an
 * ImageView and a TextView. No variables are bound, so executeBindings only clears the dirty flag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.R;

public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids map to slots 1 to 11 in the order the constructor reads them; slot 0 is left for
        // the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.bottomView, 2);
        sViewsWithIds.put(R.id.home, 3);
        sViewsWithIds.put(R.id.homeImg, 4);
        sViewsWithIds.put(R.id.homeTx, 5);
        sViewsWithIds.put(R.id.commodity, 6);
        sViewsWithIds.put(R.id.commodityImg, 7);
        sViewsWithIds.put(R.id.commodityTx, 8);
        sViewsWithIds.put(R.id.mine, 9);
        sViewsWithIds.put(R.id.mineImg, 10);
        sViewsWithIds.put(R.id.mineTx, 11);
    }

    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final LinearLayout commodity;
    @NonNull
    public final ImageView commodityImg;
    @NonNull
    public final TextView commodityTx;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final LinearLayout home;
    @NonNull
    public final ImageView homeImg;
    @NonNull
    public final TextView homeTx;
    @NonNull
    public final LinearLayout mine;
    @NonNull
    public final ImageView mineImg;
    @NonNull
    public final TextView mineTx;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * After construction only the value 1, the full-rebind flag, is ever set, and executeBindings
     * clears it.
     */
    private long mDirtyFlags;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1;
        // There are 12 slots: the root in slot 0 and the eleven mapped views in slots 1 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottomView = (LinearLayout) bindings[2];
        this.commodity = (LinearLayout) bindings[6];
        this.commodityImg = (ImageView) bindings[7];
        this.commodityTx = (TextView) bindings[8];
        this.contentView = (FrameLayout) bindings[1];
        this.home = (LinearLayout) bindings[3];
        this.homeImg = (ImageView) bindings[4];
        this.homeTx = (TextView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag below then associates this binding
        // with the root view.
        this.mboundView0.setTag(null);
        this.mine = (LinearLayout) bindings[9];
        this.mineImg = (ImageView) bindings[10];
        this.mineTx = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a pass that does nothing but clear the flag, since no expression is bound.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until the next executeBindings pass
            // runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No views are updated here; clearing the flag under the lock makes hasPendingBindings
        // report false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate attaches the new view to root only when attachToRoot is true.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and passed to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs, or is null, makes bind throw RuntimeException with the tag in
        // its message.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it; nothing in this binding reads a variable.
        return true;
    }
}
