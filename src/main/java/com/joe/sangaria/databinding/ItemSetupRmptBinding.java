/*
 * Binds the image and the two store text views of the item_setup_rmpt layout, with the root
 * LinearLayout exposed as contentView. A static table gives img, storeName and storeSlogan slots 1
 * to 3 in the array mapBindings builds, and the root sits at slot 0. The inflate and bind
 * factories converge on the constructor, which casts every slot, ties the binding to the root and
 * requests a first rebind. No variables exist, so a rebind pass only resets the one dirty bit.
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

public class ItemSetupRmptBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // With the root at slot 0 these run 1 to 3, matching the count of 4 given to mapBindings.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.storeName, 2);
        sViewsWithIds.put(R.id.storeSlogan, 3);
    }

    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView storeName;
    @NonNull
    public final TextView storeSlogan;
    /**
     * All bits stay set until invalidateAll replaces them with 1.
     */
    private long dirtyFlags = -1L;

    public ItemSetupRmptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentView = (LinearLayout) bindings[0];
        // Drops the marker tag that bind checked, leaving the root's plain tag empty.
        this.contentView.setTag(null);
        this.img = (ImageView) bindings[1];
        this.storeName = (TextView) bindings[2];
        this.storeSlogan = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The shared lock means executeBindings sees either the old or the new flags, never a torn
        // update.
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
        // Reading and zeroing the flags in one locked step lets hasPendingBindings report false
        // straight afterwards.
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
    public static ItemSetupRmptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSetupRmptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSetupRmptBinding)DataBindingUtil.inflate(inflater, R.layout.item_setup_rmpt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSetupRmptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSetupRmptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.item_setup_rmpt, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSetupRmptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSetupRmptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's marker tag exactly; a null tag fails too.
        if (!"layout/item_setup_rmpt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSetupRmptBinding(bindingComponent, view);
    }

}
