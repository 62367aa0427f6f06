/*
 * Builds a typed view holder for dialog_policy_tip that exposes its title, content, cancel and
 * confirm text views as public final fields. Every inflate path either lets DataBindingUtil build
 * the binding or inflates the view and passes it to bind, which checks the root's layout tag
 * before constructing. The constructor fills the fields from the slots returned by mapBindings and
 * marks the binding dirty. Because the layout declares no variables, a rebind only resets the
 * flag.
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
import android.widget.TextView;

import com.joe.sangaria.R;

/** Binds dialog_policy_tip (the privacy policy tip); no variables, only the views with ids. */
public class DialogPolicyTipBinding extends ViewDataBinding {
    /**
     * No include layouts, so nothing is passed for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 4 because slot 0 is the root. For example, R.id.cancel maps to 3, so
        // bindings[3] becomes cancel. The size of 5 in the constructor must exceed the highest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogPolicyTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root is cleared of its layout tag once mapping has read it, so the same root cannot
        // pass bind() a second time.
        this.mboundView0.setTag(null);
        // The casts read slots in any order. Each one throws ClassCastException if that view is
        // not a TextView.
        this.cancel = (TextView) bindings[3];
        this.confirm = (TextView) bindings[4];
        this.content = (TextView) bindings[2];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit ever used is 0x1, and it is set under the instance lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, after construction or invalidateAll and
            // before executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id and value are reported as accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were given to the superclass constructor, so no field change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 under the lock. The copy is unused because no view expression
            // depends on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPolicyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPolicyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class for dialog_policy_tip.
        return (DialogPolicyTipBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_policy_tip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPolicyTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPolicyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached, and the
        // caller must add it to a window or container.
        return bind(inflater.inflate(R.layout.dialog_policy_tip, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPolicyTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPolicyTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes. Any other tag, including null after an
        // earlier bind, throws with that tag in the message.
        if (!"layout/dialog_policy_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPolicyTipBinding(bindingComponent, view);
    }
}
