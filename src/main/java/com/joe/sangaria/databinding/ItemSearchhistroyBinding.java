/*
 * Binds the views of the item_searchhistroy layout to typed fields so callers reach them without
 * lookups. A static table gives four view ids their slots, 1 to 4, in the array that
 * ViewDataBinding.mapBindings fills from the inflated tree, and slot 0 holds the root
 * LinearLayout. Every inflate and bind factory ends in the constructor, either through
 * DataBindingUtil or through bind's tag check. With no binding variables, the dirty flag only
 * records that a rebind was asked for, and executeBindings just clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.R;

public class ItemSearchhistroyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is kept for the root, so numbering starts at 1, and the highest slot plus one
        // must match the count given to mapBindings (4 + 1 = 5).
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.imageView4, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.close, 4);
    }

    @NonNull
    public final ImageView close;
    @NonNull
    public final RelativeLayout contentView;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView title;
    /**
     * Starts with every bit set, invalidateAll narrows it to 1, and executeBindings sets it to 0,
     * the value hasPendingBindings tests.
     */
    private long dirtyFlags = -1L;

    public ItemSearchhistroyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array has 5 slots, indexed as in sViewsWithIds, and each cast below relies
        // on the view type at that id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.close = (ImageView) bindings[4];
        this.contentView = (RelativeLayout) bindings[1];
        this.imageView4 = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag held the layout marker that bind checked; it is cleared once the
        // binding is built.
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings reading and clearing
        // the flags; requestRebind runs outside it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemSearchhistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchhistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchhistroyBinding)DataBindingUtil.inflate(inflater, R.layout.item_searchhistroy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchhistroyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchhistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then passes through bind's
        // tag check.
        return bind(inflater.inflate(R.layout.item_searchhistroy, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchhistroyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchhistroyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than the marker, null included, throws before any binding is made.
        if (!"layout/item_searchhistroy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchhistroyBinding(bindingComponent, view);
    }

}
