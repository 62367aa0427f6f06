/*
 * Binds the avatar, phone and amount views of the item_share layout to fields, with the root
 * LinearLayout as contentView, and holds one ShareRecordViewModel variable. The id table gives
 * img, phone and friendMoney slots 1 to 3 in the array mapBindings fills, and the root takes slot
 * 0. setVariable routes id 2 to setViewModel. setViewModel only stores the reference: it sets no
 * dirty bit and requests no rebind, and executeBindings never reads it, so setting the model
 * changes no view. invalidateAll uses bit value 2 rather than 1.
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
import com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemShareBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so these take 1 to 3, and mapBindings is sized at 4.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.friendMoney, 3);
    }

    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView friendMoney;
    @NonNull
    public final CircleImageView img;
    @NonNull
    public final TextView phone;
    /**
     * Held only for getViewModel; no view reads it.
     */
    @Nullable
    private ShareRecordViewModel viewModel;
    /**
     * Every bit is set until the constructor's invalidateAll stores 2.
     */
    private long dirtyFlags = -1L;

    public ItemShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentView = (LinearLayout) bindings[0];
        // The marker tag checked by bind is removed now that the root is bound.
        this.contentView.setTag(null);
        this.friendMoney = (TextView) bindings[3];
        this.img = (CircleImageView) bindings[1];
        this.phone = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit value 2 under the lock; any nonzero value makes hasPendingBindings true.
            this.dirtyFlags = 2L;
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
        // 2 is the generated id of the "viewModel" binding variable
        if (2 == variableId) {
            variableSet = true;
            this.setViewModel((ShareRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShareRecordViewModel viewModel) {
        // A plain store: no flag is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Nullable
    public ShareRecordViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to 0 under the lock; viewModel is not read, so no view changes.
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
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShareBinding)DataBindingUtil.inflate(inflater, R.layout.item_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_share, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's exact marker tag, a null tag included, throws.
        if (!"layout/item_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareBinding(bindingComponent, view);
    }

}
