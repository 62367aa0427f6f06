/*
 * Wraps the fragment_know5 view tree, whose only mapped view is its LinearLayout root, and keeps
 * one KnowFragment5 reference supplied through setView or variable id 1. Factories inflate the
 * layout or accept a view, bind verifies the root tag, and the constructor maps the root, clears
 * that tag, links the binding and requests a pass. Nothing in the view reads the stored fragment
 * and storing it raises no flag, so each pass only zeroes the dirty bits.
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
import com.joe.sangaria.mvvm.knowmine.KnowFragment5;

/**
 * Binding for fragment_know5. The page is static; the KnowFragment5 is only stored.
 */
public class FragmentKnow5Binding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private KnowFragment5 mView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentKnow5Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, which matches onFieldChange returning false for any
        // change.
        super(bindingComponent, root, 0);
        // Without an id table, the count of 1 collects just the root into slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; bit 0x1 belongs to the view variable, but setView never
                // sets it.
                mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // Only id 1 maps to setView; for example, id 2 returns false and stores nothing.
        if (1 == variableId) {
            setView((KnowFragment5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable KnowFragment5 View) {
        // A plain store with no dirty bit and no rebind request, so no pass follows from this call
        // alone.
        this.mView = View;
    }
    @Nullable
    public KnowFragment5 getView() {
        return mView;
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
    public static FragmentKnow5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKnow5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentKnow5Binding>inflate(inflater, R.layout.fragment_know5, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentKnow5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKnow5Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the inflated root goes straight to bind, where its tag
        // is verified.
        return bind(inflater.inflate(R.layout.fragment_know5, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentKnow5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKnow5Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_know5 passes; anything else throws with the tag it
        // actually had.
        if (!"layout/fragment_know5_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentKnow5Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
