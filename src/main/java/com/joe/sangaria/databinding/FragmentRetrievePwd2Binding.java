/*
 * Connects a layout with two password fields and a confirm button to a RetrievePwd2Fragment, so
 * that a click on confirm calls the fragment's confirm method. The constructor maps the views and
 * calls invalidateAll, and setView stores the fragment and marks bit 0 of mDirtyFlags. A later
 * executeBindings pass reads and clears those flags under synchronized(this), then sets or removes
 * the single click listener. The static inflate and bind methods create instances, and bind first
 * checks the layout tag.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.login.retrievePwd.RetrievePwd2Fragment;

public class FragmentRetrievePwd2Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // pwd1 and pwd2 have ids but no bound expressions, so they take slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pwd1, 2);
        sViewsWithIds.put(R.id.pwd2, 3);
    }
    // views
    @NonNull
    public final Button confirm;
    @NonNull
    public final TextInputEditText pwd1;
    @NonNull
    public final TextInputEditText pwd2;
    // variables
    @Nullable
    private RetrievePwd2Fragment mView;
    // listeners
    private OnClickListenerImpl mViewConfirmAndroidViewViewOnClickListener;
    // runtime
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/

    public FragmentRetrievePwd2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root LinearLayout, 1 is confirm, and 2 and 3 are the password
        // fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirm = (Button) bindings[1];
        // Tags are cleared only on the root and on confirm, the two views that carry bindings.
        this.confirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwd1 = (TextInputEditText) bindings[2];
        this.pwd2 = (TextInputEditText) bindings[3];
        setRootTag(root);
        // The first pass is scheduled here, so confirm gets a listener, or null, even if setView
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 1 still satisfies the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has copied and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1, the id setView passes to notifyPropertyChanged, is the only one accepted; any
        // other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setView((RetrievePwd2Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable RetrievePwd2Fragment View) {
        this.mView = View;
        synchronized(this) {
            // Adds bit 0 without clearing a pending bit 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RetrievePwd2Fragment getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the same lock keeps a concurrent setView from being
            // cleared before it has been bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RetrievePwd2Fragment View = mView;
        OnClickListenerImpl viewConfirmAndroidViewViewOnClickListener = null;

        // Example: with flags 0x3 and a non-null fragment, the holder is created once and pointed
        // at that fragment; with a null fragment, the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (View != null) {
                    // read View::confirm
                    if (mViewConfirmAndroidViewViewOnClickListener == null) {
                        mViewConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewConfirmAndroidViewViewOnClickListener = mViewConfirmAndroidViewViewOnClickListener.setValue(View);
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes a listener installed by an earlier pass.
            this.confirm.setOnClickListener(viewConfirmAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentRetrievePwd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRetrievePwd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding as
        // this type.
        return (FragmentRetrievePwd2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_retrieve_pwd2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRetrievePwd2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRetrievePwd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.fragment_retrieve_pwd2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRetrievePwd2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRetrievePwd2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the actual tag when the view does not come from
        // this layout.
        if (!"layout/fragment_retrieve_pwd2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRetrievePwd2Binding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since super was given zero local fields, so there is never
        // anything to handle.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RetrievePwd2Fragment value;
        public OnClickListenerImpl setValue(RetrievePwd2Fragment value) {
            this.value = value;
            // A null fragment produces a null listener, so confirm is left with no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click, with the clicked view, to the fragment's confirm method.
            this.value.confirm(arg0); 
        }
    }
}
