/*
 * Binds the invited record layout to a ShareRecordViewModel so that tapping the inner LinearLayout
 * calls the view model's back(view). The constructor maps the root, that LinearLayout and the
 * toolbar into a three-slot array and marks all bindings dirty. setViewModel stores the model and
 * requests a rebind. executeBindings takes the dirty bits under the lock and sets or clears the
 * click listener. The inflate overloads either use DataBindingUtil or inflate directly and then
 * pass through bind's tag check.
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
import android.widget.RelativeLayout;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordViewModel;

public class ActivityInvitedRecordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the toolbar needs an id lookup (slot 2); the root and the clickable LinearLayout
        // come from slots 0 and 1.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final RelativeLayout toolbar;

    // viewModel
    @Nullable
    private ShareRecordViewModel mViewModel;

    /**
     * Built the first time a non-null view model is bound and then reused, with setValue swapping
     * in the current model.
     */
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;

    /**
     * The low bit flags a new view model and the 0x2 bit a full refresh; all bits start set and
     * the constructor resets them to 2.
     */
    private long mDirtyFlags = -1L;
    public ActivityInvitedRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Three slots cover indexes 0 to 2; the toolbar in slot 2 is the highest.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (RelativeLayout) bindings[2];

        setRootTag(root);
        // Puts the 0x2 bit in place, so the first executeBindings runs its body even before any
        // model is set.
        invalidateAll();
    }

    private final LinearLayout mboundView1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: an earlier 0x1 is discarded, which is harmless since 0x2
            // already triggers the full rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 2 only; any other id returns false and nothing is stored.
        if (2 == variableId) {
            setViewModel((ShareRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShareRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ShareRecordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a model set during this pass raises a new bit and is
            // bound on the next pass.
            mDirtyFlags = 0;
        }
        ShareRecordViewModel viewModelJavaLangObjectNull = mViewModel;
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;

        // Example: flags 3 (invalidate plus a new model) pass the 0x3 mask; with mViewModel null
        // the listener variable stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel::back
                    viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModelJavaLangObjectNull));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting null here drops any listener left from an earlier model.
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShareRecordViewModel value;
        public OnClickListenerImpl setValue(ShareRecordViewModel value) {
            this.value = value;
            // A null model yields null, so no listener is attached that would call back on
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Only attached after setValue returned this with a non-null model, so value is
            // present here.
            this.value.back(view); 
        }
    }
    @NonNull
    public static ActivityInvitedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInvitedRecordBinding)DataBindingUtil.<ActivityInvitedRecordBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_invited_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvitedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_invited_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvitedRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitedRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/activity_invited_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvitedRecordBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is nothing to rebind on a field change.
        return false;
    }
}
