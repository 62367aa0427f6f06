/*
 * Holds the five option TextViews of popuplayout, found once when the binding is created, so
 * callers can read them or click them directly. Every inflate and bind overload funnels into the
 * constructor. The constructor maps the tree into six slots and casts them to the fields. With no
 * variables, the dirty flag only marks a pending rebind, which executeBindings clears without
 * touching any view.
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

/** Binds popuplayout: the transaction type filter popup; no variables. */
public class PopuplayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are fixed by this table and read back by index in the constructor, so the
        // two must change together; for example, R.id.tixian goes to bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all, 1);
        sViewsWithIds.put(R.id.tixian, 2);
        sViewsWithIds.put(R.id.goumai, 3);
        sViewsWithIds.put(R.id.lilv, 4);
        sViewsWithIds.put(R.id.rebate, 5);
    }

    @NonNull
    public final TextView all;
    @NonNull
    public final TextView goumai;
    @NonNull
    public final TextView lilv;
    @NonNull
    public final TextView rebate;
    @NonNull
    public final TextView tixian;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Stays -1 until the constructor calls invalidateAll, which sets it to 1. hasPendingBindings
     * stays true until executeBindings writes 0.
     */
    private long mDirtyFlags = -1;

    public PopuplayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.all = (TextView) bindings[1];
        this.goumai = (TextView) bindings[3];
        this.lilv = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; the binding is then stored on the root through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.rebate = (TextView) bindings[5];
        this.tixian = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending-rebind bit under the same lock that hasPendingBindings and
            // executeBindings use, then asks for a rebind.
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
        // Reports true for every id and stores nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopuplayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuplayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate popuplayout into root, attaching it only when attachToRoot
        // is true.
        return DataBindingUtil.<PopuplayoutBinding>inflate(inflater, R.layout.popuplayout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopuplayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuplayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popuplayout, null, false), bindingComponent);
    }

    @NonNull
    public static PopuplayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuplayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag compared here must match the layout's own root tag. A mismatch throws, with the
        // actual tag in the message.
        if (!"layout/popuplayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopuplayoutBinding(bindingComponent, view);
    }
}
