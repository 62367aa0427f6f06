/*
 * Wraps a view inflated from item_statistics_list and exposes three TextViews (expireDate, profit
 * and goDetail), while keeping the root LinearLayout in a private field. The inflate overloads go
 * through DataBindingUtil or through bind(), which checks the layout tag before construction. The
 * constructor collects four views from mapBindings, clears the root tag, registers itself on the
 * root and schedules a pass. The pass only resets dirty flags, so callers set the text through the
 * public fields.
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
import android.widget.TextView;

import com.joe.sangaria.R;

/** Binds item_statistics_list: one return date with its profit; no variables. */
public class ItemStatisticsListBinding extends ViewDataBinding {
    /**
     * Null because there are no included sub-layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Places expireDate, profit and goDetail in slots 1, 2 and 3; slot 0 stays for the root. For
     * example, R.id.goDetail maps to 3, so bindings[3] becomes goDetail.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expireDate, 1);
        sViewsWithIds.put(R.id.profit, 2);
        sViewsWithIds.put(R.id.goDetail, 3);
    }

    @NonNull
    public final TextView expireDate;
    @NonNull
    public final TextView goDetail;
    @NonNull
    public final TextView profit;
    /**
     * The root is kept private; callers reach it through getRoot() instead.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true until the first pass. It is guarded by the object lock.
     */
    private long mDirtyFlags = -1;

    public ItemStatisticsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the root plus three ids and covers index 3, the highest mapped slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.expireDate = (TextView) bindings[1];
        this.goDetail = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the "layout/item_statistics_list_0" tag from the root makes any later bind() on
        // this view throw.
        this.mboundView0.setTag(null);
        this.profit = (TextView) bindings[2];
        // Stores the binding on the root so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is set under the lock, and the rebind request follows after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to observe, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so an invalidateAll during the pass is
        // kept. No text is written here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is false, root only provides layout parameters.
        return DataBindingUtil.<ItemStatisticsListBinding>inflate(inflater, R.layout.item_statistics_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then passes the view through bind() for tag validation.
        return bind(inflater.inflate(R.layout.item_statistics_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStatisticsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatisticsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's name tag, including one already bound, is rejected with an
        // exception.
        if (!"layout/item_statistics_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStatisticsListBinding(bindingComponent, view);
    }
}
