/*
 * Gives typed access to the avatar, phone, date and amount views of the item_share_record layout,
 * with the root LinearLayout as contentView. A static table gives img, phone, date and friendMoney
 * slots 1 to 4 in the array mapBindings builds, and slot 0 is the root. All factories end in the
 * constructor, which casts the slots, tags the root with this binding and requests a first rebind.
 * There are no variables, so the dirty flag only marks that a rebind was requested, and
 * executeBindings clears it without touching a view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemShareRecordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four ids follow the root's slot 0, so the count given to mapBindings is 4 + 1 = 5.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.friendMoney, 4);
    }

    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView friendMoney;
    @NonNull
    public final CircleImageView img;
    @NonNull
    public final TextView phone;
    /**
     * Starts with all bits set; invalidateAll sets it to 1, executeBindings to 0.
     */
    private long dirtyFlags = -1L;

    public ItemShareRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentView = (LinearLayout) bindings[0];
        // Removes the marker tag from the root once bind's check has used it.
        this.contentView.setTag(null);
        this.date = (TextView) bindings[3];
        this.friendMoney = (TextView) bindings[4];
        this.img = (CircleImageView) bindings[1];
        this.phone = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock shared with executeBindings keeps this mark from being lost to a concurrent
        // clear; the rebind request follows outside it.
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
        // Takes and zeroes the flags in one locked step; there is nothing to apply to the views.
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
    public static ItemShareRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when asked, and returns the binding
        // registered for this layout.
        return (ItemShareRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_share_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null, so the root is inflated detached before bind checks its tag.
        return bind(inflater.inflate(R.layout.item_share_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShareRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the tag equals this layout's marker, so views from other layouts or
        // untagged views are rejected.
        if (!"layout/item_share_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareRecordBinding(bindingComponent, view);
    }

}
