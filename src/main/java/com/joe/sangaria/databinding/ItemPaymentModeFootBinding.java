/*
 * Wraps a view inflated from item_payment_mode_foot, whose only exposed view is its root
 * LinearLayout (llLayoutFoot). Inflation goes through DataBindingUtil or through bind(), which
 * checks the layout tag first. The constructor takes the root from mapBindings, clears its tag,
 * registers itself on the root and requests a pass. No view is written in that pass, so the fields
 * exist only for callers to use directly.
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

import com.joe.sangaria.R;

/** Binds item_payment_mode_foot: the add-card footer; no variables. */
public class ItemPaymentModeFootBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is mapped by id; only the root is collected.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout llLayoutFoot;
    /**
     * -1 makes hasPendingBindings true until the first pass clears it. It is accessed under the
     * object lock.
     */
    private long mDirtyFlags = -1;

    public ItemPaymentModeFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 1 holds only slot 0, the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.llLayoutFoot = (LinearLayout) bindings[0];
        // Clearing the root's "layout/item_payment_mode_foot_0" tag makes a second bind() on the
        // same view fail the tag check.
        this.llLayoutFoot.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0 under the lock, then requests the rebind after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value, since there are no variables to hold
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero in one locked step; the pass then does nothing more.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPaymentModeFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentModeFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The attachToRoot flag decides whether the view is added to root or root only supplies
        // layout parameters.
        return DataBindingUtil.<ItemPaymentModeFootBinding>inflate(inflater, R.layout.item_payment_mode_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPaymentModeFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentModeFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag through bind().
        return bind(inflater.inflate(R.layout.item_payment_mode_foot, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPaymentModeFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentModeFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without exactly this layout's name tag, such as a view already bound, causes an
        // exception.
        if (!"layout/item_payment_mode_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPaymentModeFootBinding(bindingComponent, view);
    }
}
