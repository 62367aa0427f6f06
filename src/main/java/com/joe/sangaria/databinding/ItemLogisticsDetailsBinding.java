/*
 * Gives typed access to the views of an inflated item_logistics_details row: a date and a title
 * TextView, plus three plain Views named sx, yd and xx. The root LinearLayout stays private as
 * mboundView0. Factories reach the constructor either through DataBindingUtil or through bind,
 * which checks the root's layout tag first. The constructor resolves each view from its slot,
 * clears the root tag and sets the dirty flag. That flag, guarded by the instance lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which updates no
 * views.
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

/** Binds item_logistics_details: one step of the logistics timeline; no variables. */
public class ItemLogisticsDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 5 in the array mapBindings builds; slot 0 is the root. For example,
     * R.id.date maps to 5, so the date field reads bindings[5].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sx, 1);
        sViewsWithIds.put(R.id.yd, 2);
        sViewsWithIds.put(R.id.xx, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.date, 5);
    }

    @NonNull
    public final TextView date;
    /**
     * Typed only as View, so callers can change visibility or background but no widget-specific
     * state.
     */
    @NonNull
    public final View sx;
    @NonNull
    public final TextView title;
    @NonNull
    public final View xx;
    @NonNull
    public final View yd;
    /**
     * Root kept private; callers reach it through the base class root view rather than a field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins fully set, so the binding counts as pending even before the constructor's
     * invalidateAll stores 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemLogisticsDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6 is the root plus the five ids in sViewsWithIds; every index read below must stay
        // under it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, but each reads the slot that sViewsWithIds gave its
        // id, so the assignment order does not matter.
        this.date = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind required, once the root has been resolved.
        this.mboundView0.setTag(null);
        this.sx = (View) bindings[1];
        this.title = (TextView) bindings[4];
        this.xx = (View) bindings[3];
        this.yd = (View) bindings[2];
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Any nonzero value means a rebind is due; the lock keeps this read in step with the
            // writers.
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
        // No observable fields were registered in the constructor, so there is no change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags as one locked step; an invalidateAll that arrives later
            // sets them again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLogisticsDetailsBinding>inflate(inflater, R.layout.item_logistics_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then lets bind verify the tag.
        return bind(inflater.inflate(R.layout.item_logistics_details, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLogisticsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogisticsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this exact tag; a null tag also fails, because equals on
        // the literal returns false.
        if (!"layout/item_logistics_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLogisticsDetailsBinding(bindingComponent, view);
    }
}
