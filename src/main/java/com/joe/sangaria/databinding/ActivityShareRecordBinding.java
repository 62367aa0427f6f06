/*
 * Connects the activity_share_record layout's views to a ShareRecordViewModel, so that a tap on
 * the error view calls the model's error method and a tap on the view in slot 1 calls back. It
 * follows the same cycle as the share screen's binding. The constructor captures views by slot and
 * marks the binding dirty. setViewModel stores the model and sets bit 0x1, and executeBindings
 * clears the flags under the lock and attaches or removes the two cached listeners. Instances come
 * from the static inflate and bind methods, and bind checks the root tag first.
 */
package com.joe.sangaria.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.joe.sangaria.R;

public class ActivityShareRecordBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are views found by resource id. Slots 0 to 2 have no entry here, and these
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.progressBar2, 8);
        sViewsWithIds.put(R.id.empty, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout empty;
    @NonNull
    public final android.widget.LinearLayout error;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    // variables
    @Nullable
    private com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordViewModel mViewModel;
    /**
     * Here OnClickListenerImpl1 handles back and OnClickListenerImpl handles error, the reverse of
     * the numbering order. Both stay null until a pass runs with a non-null model.
     */
    private OnClickListenerImpl1 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelErrorAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidate. Starting at -1L marks every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots, one more than the highest index, 9, used for the empty view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.content = ((android.widget.LinearLayout) bindings[4]);
        this.empty = ((android.widget.LinearLayout) bindings[9]);
        this.error = ((android.widget.LinearLayout) bindings[2]);
        this.error.setTag(null);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.progress = ((android.widget.LinearLayout) bindings[7]);
        this.progressBar2 = ((android.widget.ProgressBar) bindings[8]);
        this.recyclerView = ((android.support.v7.widget.RecyclerView) bindings[6]);
        this.smartRefreshLayout = ((com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]);
        this.toolbar = ((android.widget.RelativeLayout) bindings[3]);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass. Both listeners are then written even before
        // any model is supplied, as nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 2 is accepted. Other ids return false and change nothing.
        if (2 == variableId) {
            setViewModel((com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordViewModel ViewModel) {
        // A null model is accepted, and the next pass then removes both listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the lock means a setViewModel arriving during the pass sets new bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordViewModel viewModel = mViewModel;
        OnClickListenerImpl1 viewModelBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelErrorAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a model change and a full invalidate. Example: flags 0x1 after
        // setViewModel gives 0x1 & 0x3 = 0x1, which is nonzero, so both listeners are rewired.
        if ((dirtyFlags & 0x3L) != 0) {



            // When the model is null, both locals stay null and the views below lose their
            // listeners.
            if (viewModel != null) {
                // read (viewModel::back)
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read (viewModel::error)
                viewModelErrorAndroidViewViewOnClickListener = (((mViewModelErrorAndroidViewViewOnClickListener == null) ? (mViewModelErrorAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelErrorAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // error goes to the model's error method, and mboundView1 goes to back.
            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordViewModel value;
        /**
         * Stores the model and returns null for a null model, so the result can be handed straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null, which holds because the listener is only attached
            // after setValue with a non-null model.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordViewModel value;
        /**
         * Same contract as OnClickListenerImpl1.setValue: it returns null for a null model, and
         * otherwise returns this listener.
         */
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's error method.
            this.value.error(arg0);
        }
    }
    @NonNull
    public static ActivityShareRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_share_record and returns the binding it creates, cast
        // to this type.
        return android.databinding.DataBindingUtil.<ActivityShareRecordBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_share_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_share_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShareRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string. Any other tag, or no tag, throws a
        // RuntimeException before construction.
        if (!"layout/activity_share_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareRecordBinding(bindingComponent, view);
    }
}
