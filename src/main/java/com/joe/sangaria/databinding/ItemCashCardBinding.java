/*
 * Wraps one inflated cash-card row and exposes its image and text views as typed final fields that
 * callers fill in by hand. The static id table tells the base class's mapBindings which array slot
 * each found view lands in, and the constructor copies those slots into fields. One dirty-flag
 * word ties invalidateAll, hasPendingBindings and executeBindings together, but with no variables
 * or observed fields a rebind only clears that word. Instances come from inflate or bind, which
 * first check the root's layout tag.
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

/** Binds item_cash_card: one selectable withdrawal card; no variables. */
public class ItemCashCardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings, with slot 0 left for the
        // root: ima_logo at 1 reaches imaLogo through bindings[1], and iv_check at 5 reaches
        // ivCheck through bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ima_logo, 1);
        sViewsWithIds.put(R.id.bankName, 2);
        sViewsWithIds.put(R.id.dcFlag, 3);
        sViewsWithIds.put(R.id.cardNo, 4);
        sViewsWithIds.put(R.id.iv_check, 5);
    }

    @NonNull
    public final TextView bankName;
    @NonNull
    public final TextView cardNo;
    @NonNull
    public final TextView dcFlag;
    @NonNull
    public final ImageView imaLogo;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final LinearLayout llLayout;
    /**
     * Starts at -1 with every bit set, so it counts as pending until invalidateAll narrows it to
     * 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ItemCashCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument 0 declares no observable fields to watch, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        // Size 6 covers slot 0 for the root and slots 1 to 5 from the table; sIncludes is null
        // because no other layout is included.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bankName = (TextView) bindings[2];
        this.cardNo = (TextView) bindings[4];
        this.dcFlag = (TextView) bindings[3];
        this.imaLogo = (ImageView) bindings[1];
        this.ivCheck = (ImageView) bindings[5];
        this.llLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag once mapping has read it, which leaves the root's tag free
        // for callers.
        this.llLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil can look it up later from the view
        // alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This lock pairs with the ones in hasPendingBindings and executeBindings, so the flag
            // is set, tested and reset as whole steps.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set and stores nothing, because the layout declares no variables to
        // receive a value.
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
            // Takes and zeroes the flags in one locked step; no view is written afterwards, so the
            // views keep whatever callers last put in them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent so the root gets layout params from it; attachToRoot decides whether
        // the root is also added to that parent.
        return DataBindingUtil.<ItemCashCardBinding>inflate(inflater, R.layout.item_cash_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCashCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cash_card, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCashCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCashCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or one from another layout such as layout/item_home_0, fails this equals
        // test and throws instead of casting foreign views into these fields.
        if (!"layout/item_cash_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCashCardBinding(bindingComponent, view);
    }
}
