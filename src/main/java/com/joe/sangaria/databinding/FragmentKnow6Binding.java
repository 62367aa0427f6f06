/*
 * Wraps the fragment_know6 view tree, a single LinearLayout root, with no variables and no bound
 * expressions. Every factory reaches bind, which checks the root tag, and the constructor maps the
 * root, clears the tag, links the binding and requests a pass. That pass only zeroes the dirty
 * flags, and afterwards hasPendingBindings reports false until invalidateAll runs again.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.joe.sangaria.R;

/**
 * Binding for fragment_know6. No fragment of the app inflates it; it declares no variables.
 */
public class FragmentKnow6Binding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentKnow6Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local field observers are reserved, which is consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        // With a count of 1 and a null id table, the root alone lands in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single bit this binding uses; it replaces the all-bits starting
                // value during construction.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the 0x1 just set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists here, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views; a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentKnow6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKnow6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentKnow6Binding>inflate(inflater, R.layout.fragment_know6, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentKnow6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKnow6Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_know6, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentKnow6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKnow6Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_know6_0".equals(view.getTag())) {
            // Thrown for any view not inflated from fragment_know6, with the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentKnow6Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
