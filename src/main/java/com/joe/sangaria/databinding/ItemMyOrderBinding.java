/*
 * Binds an inflated item_my_order row and exposes its root LinearLayout, an ImageView and ten
 * TextViews, including one named id and the two bottom texts. Factories either pass through
 * DataBindingUtil when given a parent, or inflate detached and call bind, which checks the root
 * tag and constructs the binding. The constructor takes each view from the slot sViewsWithIds
 * assigns it, clears the root tag and calls invalidateAll. The dirty state lives in mDirtyFlags
 * under the instance lock: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * resets it without touching any view.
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

/** Binds item_my_order: one order with its state and bottom buttons; no variables. */
public class ItemMyOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 11 in view order; slot 0 stays for the root. For instance, R.id.bottom
     * maps to 11, so bottom reads bindings[11], the last slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id, 1);
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.period, 5);
        sViewsWithIds.put(R.id.rate, 6);
        sViewsWithIds.put(R.id.expireDate, 7);
        sViewsWithIds.put(R.id.inPrice, 8);
        sViewsWithIds.put(R.id.buyNum, 9);
        sViewsWithIds.put(R.id.bottomLeft, 10);
        sViewsWithIds.put(R.id.bottom, 11);
    }

    @NonNull
    public final TextView bottom;
    @NonNull
    public final TextView bottomLeft;
    @NonNull
    public final TextView buyNum;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView expireDate;
    /**
     * A TextView that holds the field name id; it has no link to View.getId.
     */
    @NonNull
    public final TextView id;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView inPrice;
    @NonNull
    public final TextView period;
    @NonNull
    public final TextView rate;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView title;
    /**
     * Starts with all bits set, so the binding is pending from the moment it exists.
     */
    private long mDirtyFlags = -1;

    public ItemMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields; onFieldChange is consistent with this and never reports a change.
        super(bindingComponent, root, 0);
        // Size 12 is the root plus the eleven mapped ids. An id added to sViewsWithIds needs this
        // count raised, or its slot falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Assignment order is alphabetical, while slot numbers follow sViewsWithIds; each cast
        // must match the widget type at its slot, or a ClassCastException is thrown here.
        this.bottom = (TextView) bindings[11];
        this.bottomLeft = (TextView) bindings[10];
        this.buyNum = (TextView) bindings[9];
        this.contentView = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after bind has checked it.
        this.contentView.setTag(null);
        this.expireDate = (TextView) bindings[7];
        this.id = (TextView) bindings[1];
        this.img = (ImageView) bindings[3];
        this.inPrice = (TextView) bindings[8];
        this.period = (TextView) bindings[5];
        this.rate = (TextView) bindings[6];
        this.state = (TextView) bindings[2];
        this.title = (TextView) bindings[4];
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x1 bit is ever used; hasPendingBindings cares only whether the value is
            // nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock that invalidateAll and executeBindings hold when they write, so
            // it sees their latest value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps out the flags while locked; a later invalidateAll marks the binding dirty
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent and attaches only when attachToRoot is
        // true.
        return DataBindingUtil.<ItemMyOrderBinding>inflate(inflater, R.layout.item_my_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching; the detached view then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_my_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this exact string, null included, and reports the tag
        // it found in the exception.
        if (!"layout/item_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyOrderBinding(bindingComponent, view);
    }
}
