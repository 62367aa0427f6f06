/*
 * Exposes the card number text and the checkbox image of the item_selec_card_footer layout, plus
 * its root LinearLayout as contentView. The id table gives cardNo slot 1 and checkbox slot 2 in
 * the array mapBindings returns, and slot 0 is the root. Each factory leads to the constructor,
 * which casts the slots, tags the root and calls invalidateAll. The layout has no variables, so
 * executeBindings only consumes the dirty flag that invalidateAll set.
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

public class ItemSelecCardFooterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two ids take slots 1 and 2 after the root's slot 0, so mapBindings is told to size the
        // array at 3.
        sViewsWithIds.put(R.id.cardNo, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
    }

    @NonNull
    public final TextView cardNo;
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final LinearLayout contentView;
    /**
     * Every bit is set at first, and the constructor narrows it to a single bit.
     */
    private long dirtyFlags = -1L;

    public ItemSelecCardFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardNo = (TextView) bindings[1];
        this.checkbox = (ImageView) bindings[2];
        this.contentView = (LinearLayout) bindings[0];
        // The layout marker tag has served its purpose once bind has checked it, so it is removed
        // from the root.
        this.contentView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marked under the lock so executeBindings can't clear the flags while this write is
            // in progress; the rebind request follows outside it.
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
        // Takes and zeroes the flags under the lock; there are no view updates to perform.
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
    public static ItemSelecCardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelecCardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding registered for
        // R.layout.item_selec_card_footer.
        return (ItemSelecCardFooterBinding)DataBindingUtil.inflate(inflater, R.layout.item_selec_card_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelecCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelecCardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent keeps the view detached, and the tag check happens in bind.
        return bind(inflater.inflate(R.layout.item_selec_card_footer, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelecCardFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelecCardFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The marker must match exactly, so a view from another layout, or one whose tag was
        // cleared, throws.
        if (!"layout/item_selec_card_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelecCardFooterBinding(bindingComponent, view);
    }

}
