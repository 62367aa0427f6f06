/*
 * Wraps an inflated fragment_aftersale2 view tree whose root is a ScrollView, and exposes its
 * image view as the public img field. Every static factory ends in the constructor, which collects
 * both views, links the binding to the root and marks it dirty. No variables or expressions are
 * bound here, so a binding pass does nothing but reset the dirty state that hasPendingBindings
 * reports.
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
import android.widget.ScrollView;

import com.joe.sangaria.R;

/** Binds fragment_aftersale2: the service picture img. */
public class FragmentAftersale2Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id into slot 1 of the array it returns; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.img, 1);
    }

    @NonNull
    public final ImageView img;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * All bits start set, but the constructor's invalidateAll call overwrites this with 0x1 before
     * any pass can run.
     */
    private long mDirtyFlags = -1;

    public FragmentAftersale2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 2 sizes the slot array for the root and img, which matches the two casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and schedules a pass, so hasPendingBindings returns true until
        // executeBindings has run.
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
            // Reading and zeroing the flags under one lock means a flag that another thread sets
            // after this point carries over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAftersale2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAftersale2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAftersale2Binding>inflate(inflater, R.layout.fragment_aftersale2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAftersale2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAftersale2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and goes through bind so
        // the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_aftersale2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAftersale2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAftersale2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here, and the message carries the tag it
        // actually had.
        if (!"layout/fragment_aftersale2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAftersale2Binding(bindingComponent, view);
    }
}
