/*
 * Binds the fragment_new_account4 layout, with its two password inputs, to a NewAccountFragment4
 * whose confirm, back and jump methods become the click handlers. The constructor maps views into
 * fields and queues a first pass. setView and invalidateAll record dirty bits under the object
 * lock before asking for a rebind. executeBindings consumes those bits and installs, or removes
 * when the fragment is null, the three listeners. Inflation goes through the static inflate
 * overloads, and bind checks the root tag before building the binding.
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
import android.widget.RelativeLayout;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment4;

public class FragmentNewAccount4Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the toolbar and both password fields slots 4 to 6, after the four views located by tag
     * at slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button confirm;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Target of every click listener; when null, executeBindings passes null to each
     * setOnClickListener.
     */
    @Nullable
    private NewAccountFragment4 mView;
    /**
     * Cached across passes so each rebind only retargets the existing listener instead of
     * allocating a new one.
     */
    private OnClickListenerImpl2 mViewBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewJumpAndroidViewViewOnClickListener;
    /**
     * 0x1 flags a new view variable and 0x2 a full invalidation; the -1 start value is overwritten
     * with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextInputEditText pwd1;
    @NonNull
    public final TextInputEditText pwd2;
    @NonNull
    public final RelativeLayout toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.pwd1, 5);
        sViewsWithIds.put(R.id.pwd2, 6);
    }

    public FragmentNewAccount4Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover the root, the two clickable layouts, the confirm button, the toolbar
        // and the two password fields.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.confirm = (Button) bindings[3];
        // Clears the tag that mapBindings used to find the view; the id-located views are left
        // alone.
        this.confirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pwd1 = (TextInputEditText) bindings[5];
        this.pwd2 = (TextInputEditText) bindings[6];
        this.toolbar = (RelativeLayout) bindings[4];
        // Records this binding on the root so DataBindingUtil can retrieve it from the view.
        setRootTag(root);
        // Schedules the first pass; until setView runs, that pass installs no listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs; 0x2 by itself is enough for executeBindings to redo all
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed, whether from a new view, an invalidation or the
            // initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // Only id 1 is handled and its value must be a NewAccountFragment4 or null, otherwise
          // the cast throws; other ids report false.
          if (1 == variableId) {
            setView((NewAccountFragment4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable NewAccountFragment4 View) {
        this.mView = View;
        synchronized(this) {
            // Adds the view bit without clearing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public NewAccountFragment4 getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags atomically, so changes made while this pass runs produce
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewAccountFragment4 view = mView;
        OnClickListenerImpl1 viewJumpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewConfirmAndroidViewViewOnClickListener = null;

        // 0x3 masks both bits; after setView alone the flags are 0x1 and 0x1 & 0x3 = 1, so the
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment skips listener setup, leaving all three locals null.
                if (view != null) {
                    // read View::confirm
                    if (mViewConfirmAndroidViewViewOnClickListener == null) {
                        mViewConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Non-null view means setValue hands back the same cached listener.
                    viewConfirmAndroidViewViewOnClickListener = mViewConfirmAndroidViewViewOnClickListener.setValue(view);


                    // read View::jump
                    if (mViewJumpAndroidViewViewOnClickListener == null) {
                        mViewJumpAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewJumpAndroidViewViewOnClickListener = mViewJumpAndroidViewViewOnClickListener.setValue(view);
                    // read View::back
                    if (mViewBackAndroidViewViewOnClickListener == null) {
                        mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewBackAndroidViewViewOnClickListener = mViewBackAndroidViewViewOnClickListener.setValue(view);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button gets confirm, the layout at slot 1 gets back and the layout at slot 2
            // gets jump.
            this.confirm.setOnClickListener(viewConfirmAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewJumpAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static FragmentNewAccount4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewAccount4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding, optionally attaching to
        // root.
        return (FragmentNewAccount4Binding)DataBindingUtil.<FragmentNewAccount4Binding>inflate(inflater, R.layout.fragment_new_account4, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewAccount4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewAccount4Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and binds through bind.
        return bind(inflater.inflate(R.layout.fragment_new_account4, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNewAccount4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewAccount4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other tag throws
        // RuntimeException.
        if (!"layout/fragment_new_account4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewAccount4Binding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this never reports a change.
        return false;
    }

    /**
     * Calls the fragment's confirm on click; value is non-null whenever the binding has attached
     * it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NewAccountFragment4 value;
        public OnClickListenerImpl setValue(NewAccountFragment4 value) {
            this.value = value;
            // Returning null for a null target lets the caller clear the handler in one call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0);
        }
    }
    /**
     * Calls the fragment's jump on click; set on the layout at slot 2.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private NewAccountFragment4 value;
        public OnClickListenerImpl1 setValue(NewAccountFragment4 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jump(arg0);
        }
    }
    /**
     * Calls the fragment's back on click; set on the layout at slot 1.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private NewAccountFragment4 value;
        public OnClickListenerImpl2 setValue(NewAccountFragment4 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
}
