/*
 * Connects the FAQ screen's layout to a FaqViewModel. It exposes the list, refresh, progress and
 * toolbar views as fields and sends clicks on the back and error areas to the view model's back
 * and error methods. Construction maps all views in one pass and schedules a full bind.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits under the object's lock and installs, reuses or removes the two click
 * listeners.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;

public class ActivityFaqBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 8 hold views located only by id; slots 0 to 2 are the root, back and error
        // views read directly in the constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.progressBar2, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout error;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout backLayout;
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
    private com.joe.sangaria.mvvm.main.mine.feedback.faq.FaqViewModel mViewModel;
    // listeners
    private OnClickListenerImpl1 backClickListener;
    /**
     * The listener is created lazily in executeBindings and kept for later passes.
     */
    private OnClickListenerImpl errorClickListener;

    public ActivityFaqBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover indices 0 through 8, the highest one read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[4];
        this.error = (android.widget.LinearLayout) bindings[2];
        // Removes the tag that marked this view for binding once it has been found.
        this.error.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.progress = (android.widget.LinearLayout) bindings[7];
        this.progressBar2 = (android.widget.ProgressBar) bindings[8];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.toolbar = (android.widget.RelativeLayout) bindings[3];
        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Forces an initial pass, so the listeners are set up or cleared right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 stands for "refresh everything" and overwrites whatever was
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 2, the view model, is accepted. For other ids the method returns
            // false without changing state.
            if (2 == variableId) {
                setViewModel((com.joe.sangaria.mvvm.main.mine.feedback.faq.FaqViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.joe.sangaria.mvvm.main.mine.feedback.faq.FaqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit alongside the view-model bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for variable 2 before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.main.mine.feedback.faq.FaqViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched by this binding, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means concurrent setViewModel calls
            // either land in this snapshot or trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.joe.sangaria.mvvm.main.mine.feedback.faq.FaqViewModel viewModel = mViewModel;
            android.view.View.OnClickListener viewModelErrorAndroidViewViewOnClickListener = null;
            android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;

            // Either bit, 0x1 for a new view model or 0x2 for a full refresh, passes this mask.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::error
                        if (errorClickListener == null) errorClickListener = new OnClickListenerImpl();
                        // The shared listener is pointed at the current view model, and because
                        // viewModel is non-null, setValue returns the listener itself.
                        viewModelErrorAndroidViewViewOnClickListener = errorClickListener.setValue(viewModel);
                        // read viewModel::back
                        if (backClickListener == null) backClickListener = new OnClickListenerImpl1();
                        viewModelBackAndroidViewViewOnClickListener = backClickListener.setValue(viewModel);
                    }
            }
        // When the view model is null both listeners stay null, so the error and back views lose
        // their click handling.
        if ((dirtyFlags & 0x3L) != 0) {

            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
            this.backLayout.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil resolving R.layout.activity_faq to this class.
        return (ActivityFaqBinding) DataBindingUtil.inflate(inflater, R.layout.activity_faq, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then routes through bind, so the root tag is still
        // validated.
        return bind(inflater.inflate(R.layout.activity_faq, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing root tag throws RuntimeException instead of binding a different
        // layout.
        if (!"layout/activity_faq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFaqBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The FAQ view model that each click is forwarded to.
         */
        private com.joe.sangaria.mvvm.main.mine.feedback.faq.FaqViewModel value;
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.mine.feedback.faq.FaqViewModel value) {
            this.value = value;
            // A null result signals the caller to clear the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.error(view); 
        }
    }
    /**
     * Forwards clicks to the view model's back method; executeBindings attaches it to backLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.feedback.faq.FaqViewModel value;
        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.main.mine.feedback.faq.FaqViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
