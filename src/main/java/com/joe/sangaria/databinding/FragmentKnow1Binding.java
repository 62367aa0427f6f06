/*
 * Binds the fragment_know1 layout, a root LinearLayout holding a WebView, to typed fields and
 * holds a KnowFragment1 reference. The constructor maps both views in one pass, marks the binding
 * dirty and schedules a rebind. No view here takes a bound value, so executeBindings only clears
 * the dirty flags. setView stores its argument without touching the flags.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.knowmine.KnowFragment1;

/**
 * Binding for the layout with the public WebView field content.
 */
@SuppressWarnings("unchecked")
public class FragmentKnow1Binding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The WebView is found by id in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.content, 1);
    }
    // views
    @NonNull
    public final WebView content;
    /**
     * Root of the layout; its binding tag is cleared after lookup.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private KnowFragment1 mView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentKnow1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root and 1 for the WebView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.content = (WebView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass that only clears the flags again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; any non-zero value makes hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the following executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, as a KnowFragment1; other ids return false, and a value
        // of another type throws ClassCastException.
        if (1 == variableId) {
            setView((KnowFragment1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable KnowFragment1 View) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings doesn't read it.
        this.mView = View;
    }
    @Nullable
    public KnowFragment1 getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is the whole pass here; it makes
        // hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentKnow1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKnow1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentKnow1Binding>inflate(inflater, R.layout.fragment_know1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentKnow1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKnow1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_know1 with no parent and without attaching, then hands the
        // root to bind.
        return bind(inflater.inflate(R.layout.fragment_know1, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentKnow1Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKnow1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_know1_0"; any other tag, or none, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_know1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentKnow1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
