/*
 * Wraps the inflated popup_myorder layout and exposes its eight id-bearing views as fields so
 * callers can attach listeners to them. Every static inflate and bind overload ends in the
 * constructor. The constructor maps the view tree once through mapBindings, using the id-to-slot
 * table, and casts each slot to its field. The layout has no variables or expressions, so the
 * dirty flag only tracks whether a rebind is pending, and executeBindings just clears it.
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

/** Binds popup_myorder: the date filter popup of the order list; no variables. */
public class PopupMyorderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // eight ids take slots 1 to 8; for example, R.id.cancel lands in bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startTime, 1);
        sViewsWithIds.put(R.id.endTime, 2);
        sViewsWithIds.put(R.id.days3, 3);
        sViewsWithIds.put(R.id.days5, 4);
        sViewsWithIds.put(R.id.days7, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.confirm, 7);
        sViewsWithIds.put(R.id.other, 8);
    }

    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView days3;
    @NonNull
    public final TextView days5;
    @NonNull
    public final TextView days7;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final View other;
    @NonNull
    public final TextView startTime;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll call replaces it with 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public PopupMyorderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight mapped ids. Each cast below throws
        // ClassCastException if the layout puts a different view type under that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[6];
        this.confirm = (TextView) bindings[7];
        this.days3 = (TextView) bindings[3];
        this.days5 = (TextView) bindings[4];
        this.days7 = (TextView) bindings[5];
        this.endTime = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.other = (View) bindings[8];
        this.startTime = (TextView) bindings[1];
        // Records this binding on the root view after mapping, so DataBindingUtil.getBinding on
        // the root returns this object.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for any id, since the layout declares no variables.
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
            // Takes and clears the pending flags under the lock so that hasPendingBindings turns
            // false; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopupMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupMyorderBinding>inflate(inflater, R.layout.popup_myorder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupMyorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind, so the
        // root tag check applies here too.
        return bind(inflater.inflate(R.layout.popup_myorder, null, false), bindingComponent);
    }

    @NonNull
    public static PopupMyorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupMyorderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag, so a view from any
        // other layout is rejected before any mapping happens.
        if (!"layout/popup_myorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupMyorderBinding(bindingComponent, view);
    }
}
