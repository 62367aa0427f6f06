/*
 * Wraps a view inflated from item_transaction and exposes three TextViews (dealType, createdate
 * and dealMoney), while holding the root LinearLayout privately. Inflation goes through
 * DataBindingUtil, or directly into bind(), which first checks the root's layout tag. The
 * constructor pulls the views from mapBindings, clears the root tag, attaches itself to the root
 * and requests a pass. That pass only zeroes the dirty flags, so callers write the row's text
 * through the public fields.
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

/** Binds item_transaction: one transaction record row; no variables. */
public class ItemTransactionBinding extends ViewDataBinding {
    /**
     * Null since no sub-layouts are included.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns dealType, createdate and dealMoney to slots 1, 2 and 3 after the root's slot 0. For
     * example, R.id.dealMoney maps to 3, so bindings[3] is the dealMoney TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dealType, 1);
        sViewsWithIds.put(R.id.createdate, 2);
        sViewsWithIds.put(R.id.dealMoney, 3);
    }

    @NonNull
    public final TextView createdate;
    @NonNull
    public final TextView dealMoney;
    @NonNull
    public final TextView dealType;
    /**
     * The root stays private; getRoot() returns it to callers.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a pass is pending from construction. It is read and written under the
     * object lock.
     */
    private long mDirtyFlags = -1;

    public ItemTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the root plus three ids and covers index 3, the largest slot used.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.createdate = (TextView) bindings[2];
        this.dealMoney = (TextView) bindings[3];
        this.dealType = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's "layout/item_transaction_0" tag makes a second bind() on the same
        // view fail.
        this.mboundView0.setTag(null);
        // Registers this binding on its root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0 inside the lock; requestRebind runs after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags atomically; the pass writes no views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Whether the view joins root depends on attachToRoot; otherwise root only supplies layout
        // parameters.
        return DataBindingUtil.<ItemTransactionBinding>inflate(inflater, R.layout.item_transaction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag in bind().
        return bind(inflater.inflate(R.layout.item_transaction, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTransactionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not tagged with this layout's name, including an already bound one
        // whose tag is null.
        if (!"layout/item_transaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTransactionBinding(bindingComponent, view);
    }
}
