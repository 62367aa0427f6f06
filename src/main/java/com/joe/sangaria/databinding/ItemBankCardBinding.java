/*
 * Holds references to the views of the item_bank_card layout so calling code can fill them in
 * directly; there are no variables or binding expressions. The constructor takes the root and the
 * seven child views from the array mapBindings fills, finding the children by id, and the static
 * inflate and bind factories are the way to create an instance. Dirty flags take part in the
 * rebind cycle, but executeBindings only clears them.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.joe.sangaria.R;

/** Binds item_bank_card: one bound card with its unbind button; no variables. */
public class ItemBankCardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven child ids take slots 1 to 7; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yinhangBg, 1);
        sViewsWithIds.put(R.id.yinhangLogo, 2);
        sViewsWithIds.put(R.id.bankName, 3);
        sViewsWithIds.put(R.id.dcFlag, 4);
        sViewsWithIds.put(R.id.limit, 5);
        sViewsWithIds.put(R.id.cardNo, 6);
        sViewsWithIds.put(R.id.type, 7);
    }

    /**
     * Public because no binding expression sets these views; calling code writes bank name, card
     * number, limit and so on into them.
     */
    @NonNull
    public final TextView bankName;
    @NonNull
    public final TextView cardNo;
    @NonNull
    public final TextView dcFlag;
    @NonNull
    public final TextView limit;
    @NonNull
    public final TextView type;
    @NonNull
    public final ImageView yinhangBg;
    @NonNull
    public final ImageView yinhangLogo;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * One bit, 0x1, set by invalidateAll; the initial -1 is replaced by it in the constructor.
     */
    private long mDirtyFlags = -1;

    public ItemBankCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 8 covers slots 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bankName = (TextView) bindings[3];
        this.cardNo = (TextView) bindings[6];
        this.dcFlag = (TextView) bindings[4];
        this.limit = (TextView) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's binding tag is cleared; the children were found by id.
        this.mboundView0.setTag(null);
        this.type = (TextView) bindings[7];
        this.yinhangBg = (ImageView) bindings[1];
        this.yinhangLogo = (ImageView) bindings[2];
        setRootTag(root);
        // Schedules one rebind, which here only clears the flag.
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
     * Stores nothing and returns true for any id and value.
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
     * Clears the flags under the lock so hasPendingBindings turns false; there are no views to
     * update.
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
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBankCardBinding>inflate(inflater, R.layout.item_bank_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_bank_card, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must equal "layout/item_bank_card_0"; any other tag, including null, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBankCardBinding(bindingComponent, view);
    }
}
