/*
 * Connects the activity_share layout's views to a ShareViewModel, so that taps on five views call
 * the model's copyContentToClipboard, error, share, back and activityRulesDoalog methods. The
 * constructor takes each view out of the inflated tree by slot index and marks the binding dirty.
 * setViewModel stores the model and sets a dirty bit. executeBindings later reads and clears those
 * bits under the object lock, then attaches or removes the click listeners. Listener objects are
 * cached per binding and pointed at the current model instead of being rebuilt. The static inflate
 * and bind methods create instances, and bind rejects a root view whose tag does not match this
 * layout.
 */
package com.joe.sangaria.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.joe.sangaria.R;

public class ActivityShareBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots in the bindings array. Slots 6 to 16 are views reached by id.
        // Slots 0 to 5 have no entry here, and these are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.smartRefresh, 8);
        sViewsWithIds.put(R.id.sharell, 9);
        sViewsWithIds.put(R.id.imgBack, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.friendAmount, 12);
        sViewsWithIds.put(R.id.inviteMoney, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.progressBar2, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout error;
    @NonNull
    public final android.widget.TextView friendAmount;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.LinearLayout imgBack;
    @NonNull
    public final android.widget.TextView inviteCode;
    @NonNull
    public final android.widget.TextView inviteMoney;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout sharell;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    // variables
    @Nullable
    private com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel mViewModel;
    /**
     * Each listener field stays null until the first pass that runs with a non-null model, and is
     * reused after that. Each listener keeps a reference to the last model passed to its setValue.
     */
    private OnClickListenerImpl mViewModelCopyContentToClipboardAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelErrorAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelActivityRulesDoalogAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a view model change and bit 0x2 marks a full invalidate. Starting at -1L sets
     * every bit, so the binding counts as pending from the moment it is built.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 is the slot count, one more than the highest index, 16, used in sViewsWithIds and
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.content = ((android.widget.LinearLayout) bindings[6]);
        this.error = ((android.widget.LinearLayout) bindings[5]);
        // Only views in the low slots have their tags cleared once captured. Views found through
        // sViewsWithIds keep their tags.
        this.error.setTag(null);
        this.friendAmount = ((android.widget.TextView) bindings[12]);
        this.img = ((android.widget.ImageView) bindings[11]);
        this.imgBack = ((android.widget.LinearLayout) bindings[10]);
        this.inviteCode = ((android.widget.TextView) bindings[2]);
        this.inviteCode.setTag(null);
        this.inviteMoney = ((android.widget.TextView) bindings[13]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView3 = ((android.widget.Button) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((android.widget.TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.progress = ((android.widget.LinearLayout) bindings[15]);
        this.progressBar2 = ((android.widget.ProgressBar) bindings[16]);
        this.recyclerView = ((android.support.v7.widget.RecyclerView) bindings[14]);
        this.sharell = ((android.widget.LinearLayout) bindings[9]);
        this.smartRefresh = ((com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]);
        this.toolbar = ((android.widget.RelativeLayout) bindings[7]);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules a pass. The listeners are
        // therefore written even if setViewModel is never called, in which case they are set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. That loses
                // nothing, because executeBindings tests both bits with the same 0x3 mask.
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
        // Only variable id 2 is accepted. Any other id leaves the binding untouched and returns
        // false, so a caller can tell that this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel ViewModel) {
        // The model is stored before the dirty bit is set and the pass is requested, so that pass
        // sees the new reference. A null model is allowed, and the next pass then removes all five
        // listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel getViewModel() {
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
            // The flags are copied and zeroed under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so the whole pass works with a single reference
        // even if setViewModel runs meanwhile.
        com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelCopyContentToClipboardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelErrorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelActivityRulesDoalogAndroidViewViewOnClickListener = null;

        // Both blocks use mask 0x3, so a model change or a full invalidate rewires all five
        // listeners. Example: setViewModel on a new binding leaves 0x2 | 0x1 = 0x3, and 0x3 & 0x3
        // is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the five locals stay null, and the block below passes null to
            // every setOnClickListener, removing any listener set earlier.
            if (viewModel != null) {
                // read (viewModel::copyContentToClipboard)
                viewModelCopyContentToClipboardAndroidViewViewOnClickListener = (((mViewModelCopyContentToClipboardAndroidViewViewOnClickListener == null) ? (mViewModelCopyContentToClipboardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCopyContentToClipboardAndroidViewViewOnClickListener).setValue(viewModel));
                // read (viewModel::error)
                viewModelErrorAndroidViewViewOnClickListener = (((mViewModelErrorAndroidViewViewOnClickListener == null) ? (mViewModelErrorAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelErrorAndroidViewViewOnClickListener).setValue(viewModel));
                // read (viewModel::share)
                viewModelShareAndroidViewViewOnClickListener = (((mViewModelShareAndroidViewViewOnClickListener == null) ? (mViewModelShareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelShareAndroidViewViewOnClickListener).setValue(viewModel));
                // read (viewModel::back)
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read (viewModel::activityRulesDoalog)
                viewModelActivityRulesDoalogAndroidViewViewOnClickListener = (((mViewModelActivityRulesDoalogAndroidViewViewOnClickListener == null) ? (mViewModelActivityRulesDoalogAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelActivityRulesDoalogAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // error goes to error, inviteCode to copyContentToClipboard, mboundView1 to back, the
            // Button mboundView3 to share, and mboundView4 to activityRulesDoalog.
            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
            this.inviteCode.setOnClickListener(viewModelCopyContentToClipboardAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelShareAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelActivityRulesDoalogAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel value;
        /**
         * Stores the model. It returns null when given null, so the result can go straight into
         * setOnClickListener; otherwise it returns this listener.
         */
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model. This relies on value being non-null, and
            // executeBindings only attaches a listener after calling setValue with a non-null
            // model.
            this.value.copyContentToClipboard(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards taps to the model's error method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel value;
        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.error(arg0);
        }
    }
    /**
     * Same pattern, but it forwards taps to share; it is attached to the Button in slot 3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel value;
        public OnClickListenerImpl2 setValue(com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0);
        }
    }
    /**
     * Same pattern, but it forwards taps to back; it is attached to the LinearLayout in slot 1.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel value;
        public OnClickListenerImpl3 setValue(com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    /**
     * Same pattern, but it forwards taps to activityRulesDoalog; it is attached to the TextView in
     * slot 4.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel value;
        public OnClickListenerImpl4 setValue(com.joe.sangaria.mvvm.main.hotboom.share.ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.activityRulesDoalog(arg0);
        }
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. root and attachToRoot have the same meaning as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_share and returns the binding it creates for that
        // layout, cast to this type.
        return android.databinding.DataBindingUtil.<ActivityShareBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the new root through bind for
        // the tag check.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_share, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's marker string. Any other view, including a
        // root from a different layout or one with no tag, throws a RuntimeException before a
        // binding is built.
        if (!"layout/activity_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareBinding(bindingComponent, view);
    }
}
