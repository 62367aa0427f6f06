/*
 * Gives typed access to the root LinearLayout and six TextViews of an inflated item_new_user_goods
 * card: title, rateValue, inprice, rate, period and addr. Requests with a parent go through
 * DataBindingUtil; the rest inflate detached and go through bind, which checks the root tag before
 * running the constructor. The constructor resolves each view from its slot in sViewsWithIds and
 * starts a rebind. mDirtyFlags, guarded by the instance lock, links the rebind steps:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without writing
 * to any view.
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

/** Binds item_new_user_goods: one new-user goods card; no variables. */
public class ItemNewUserGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the six view ids to slots 1 to 6, with slot 0 for the root. For example, R.id.addr maps
     * to 6, so addr reads bindings[6].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.rateValue, 2);
        sViewsWithIds.put(R.id.inprice, 3);
        sViewsWithIds.put(R.id.rate, 4);
        sViewsWithIds.put(R.id.period, 5);
        sViewsWithIds.put(R.id.addr, 6);
    }

    @NonNull
    public final TextView addr;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView inprice;
    @NonNull
    public final TextView period;
    @NonNull
    public final TextView rate;
    @NonNull
    public final TextView rateValue;
    @NonNull
    public final TextView title;
    /**
     * Initial value with all bits set, so the binding is already pending during construction.
     */
    private long mDirtyFlags = -1;

    public ItemNewUserGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields; onFieldChange therefore has nothing to handle.
        super(bindingComponent, root, 0);
        // The 7 sizes the array as the root plus six mapped views. Every index used below, up to
        // 6, must fit inside it.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The casts follow the slot numbers in sViewsWithIds, not the order of these lines; a
        // widget of another type in the layout would throw ClassCastException here.
        this.addr = (TextView) bindings[6];
        this.contentView = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once bind has accepted it.
        this.contentView.setTag(null);
        this.inprice = (TextView) bindings[3];
        this.period = (TextView) bindings[5];
        this.rate = (TextView) bindings[4];
        this.rateValue = (TextView) bindings[2];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        // Stores the dirty bit and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the bit is stored, so the scheduled rebind finds work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Shares the instance lock with the two writers, so a flag set on another thread is
            // visible.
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
            // Takes and zeroes the flags in one locked step; an invalidateAll that runs later
            // leaves a fresh dirty bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemNewUserGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewUserGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNewUserGoodsBinding>inflate(inflater, R.layout.item_new_user_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewUserGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewUserGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so attachToRoot cannot apply, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.item_new_user_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewUserGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewUserGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view with this exact tag is accepted; a null or foreign tag throws, and the
        // message shows the tag it found.
        if (!"layout/item_new_user_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewUserGoodsBinding(bindingComponent, view);
    }
}
