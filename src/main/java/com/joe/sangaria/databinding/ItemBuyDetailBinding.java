/*
 * Holds references to the views of the item_buy_detail layout, a row of name, purchase amount,
 * price and creation date, for calling code to fill in; there are no variables or binding
 * expressions. The constructor takes the root LinearLayout and four TextViews from the array
 * mapBindings returns, and the static inflate and bind factories check the root's tag before
 * building an instance. Dirty flags only keep hasPendingBindings true until executeBindings clears
 * them.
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

/** Binds item_buy_detail: one purchase record row; no variables. */
public class ItemBuyDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four child ids take slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.realName, 1);
        sViewsWithIds.put(R.id.buyNum, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.createDate, 4);
    }

    /**
     * Public because no binding expression sets these; the code that uses this row writes the text
     * into them.
     */
    @NonNull
    public final TextView buyNum;
    @NonNull
    public final TextView createDate;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView realName;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds bit 0x1 after invalidateAll; the initial -1 is overwritten by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1;

    public ItemBuyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 5 covers slots 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buyNum = (TextView) bindings[2];
        this.createDate = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.price = (TextView) bindings[3];
        this.realName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any id and value, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears pending flags under the lock; nothing else is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates item_buy_detail under root, attaching only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBuyDetailBinding>inflate(inflater, R.layout.item_buy_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the result through bind.
        return bind(inflater.inflate(R.layout.item_buy_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBuyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A root tag other than "layout/item_buy_detail_0", including null, throws RuntimeException.
     */
    @NonNull
    public static ItemBuyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_buy_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBuyDetailBinding(bindingComponent, view);
    }
}
