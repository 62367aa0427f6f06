/*
 * Wraps a view inflated from item_search and exposes its root LinearLayout (contentView), two
 * images (img and reshou) and two text fields (title and inprice). The inflate overloads go
 * through DataBindingUtil, or inflate the layout directly and hand the view to bind(), which
 * checks the root tag. The constructor collects five views from mapBindings, clears the root tag,
 * registers itself on the root and schedules a pass. The pass only resets dirty flags, so callers
 * fill the views through the public fields.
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
import android.widget.TextView;

import com.joe.sangaria.R;

/** Binds item_search: one search result row; no variables. */
public class ItemSearchBinding extends ViewDataBinding {
    /**
     * Null since no sub-layouts are included.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the four id'd children slots 1 to 4 in the mapBindings array. For example, R.id.reshou
     * maps to 2, which is why bindings[2] is cast to ImageView for reshou.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.reshou, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.inprice, 4);
    }

    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView inprice;
    @NonNull
    public final ImageView reshou;
    @NonNull
    public final TextView title;
    /**
     * All bits set, so a pass is reported pending from construction. It is guarded by the object
     * lock.
     */
    private long mDirtyFlags = -1;

    public ItemSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 is the root plus four ids, and it covers index 4, the largest slot in the
        // map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentView = (LinearLayout) bindings[0];
        // contentView is slot 0, the root tagged "layout/item_search_0". Clearing that tag makes a
        // second bind() on the view throw.
        this.contentView.setTag(null);
        this.img = (ImageView) bindings[1];
        this.inprice = (TextView) bindings[4];
        this.reshou = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0 while locked. requestRebind is called after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value, since no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a concurrent invalidateAll marks
        // a new pass. No view is written here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only contributes layout parameters.
        return DataBindingUtil.<ItemSearchBinding>inflate(inflater, R.layout.item_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then checks the tag in bind().
        return bind(inflater.inflate(R.layout.item_search, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's name passes; an already bound view has a null tag
        // and fails.
        if (!"layout/item_search_0".equals(view.getTag())) {
            // The thrown message carries the tag that was actually found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchBinding(bindingComponent, view);
    }
}
