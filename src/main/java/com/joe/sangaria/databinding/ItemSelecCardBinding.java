/*
 * Gives typed access to the three inner views of the item_selec_card layout and to its root
 * LinearLayout as contentView. The static id table places img, cardNo and checkbox in slots 1 to 3
 * of the array mapBindings fills, and slot 0 is the root. The factories all reach the constructor,
 * which casts each slot, tags the root with this binding and requests a first rebind. No variables
 * or observed fields exist, so a rebind pass only clears the single dirty bit.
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

public class ItemSelecCardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 is the root, and the count passed to mapBindings is the
        // highest slot plus one: 3 + 1 = 4.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.cardNo, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
    }

    @NonNull
    public final TextView cardNo;
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final ImageView img;
    /**
     * All bits are set until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ItemSelecCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardNo = (TextView) bindings[2];
        this.checkbox = (ImageView) bindings[3];
        this.contentView = (LinearLayout) bindings[0];
        // Clears the marker tag that bind checked now that the root is bound.
        this.contentView.setTag(null);
        this.img = (ImageView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with executeBindings so a pending pass never loses
            // this mark.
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
        // The flags are swapped to 0 under the lock, which makes hasPendingBindings false until
        // the next invalidateAll.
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
    public static ItemSelecCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelecCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelecCardBinding)DataBindingUtil.inflate(inflater, R.layout.item_selec_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelecCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelecCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root gets no layout params from a container; bind then checks its
        // tag.
        return bind(inflater.inflate(R.layout.item_selec_card, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelecCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelecCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker passes; any other tag, or none, raises a
        // RuntimeException.
        if (!"layout/item_selec_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelecCardBinding(bindingComponent, view);
    }

}
