/*
 * Connects the fragment_know3 view tree to a KnowMineViewModel, and its only bound expression
 * makes a click on the error view call the model's error method. The constructor collects seven
 * views, the root and error by their tags and five others by id, and exposes six of them as public
 * fields. setViewModel stores the model, sets dirty bit 0x1 and schedules a pass, while
 * invalidateAll sets 0x2. executeBindings acts when either bit is set: it retargets one cached
 * listener at the current model and installs it on error, or removes the listener when no model is
 * set.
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

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.knowmine.KnowMineViewModel;

/**
 * Binding for fragment_know3 with one KnowMineViewModel. Clicks on error reach its error method.
 */
public class FragmentKnow3Binding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 and 1 (root and error) are found by their tags.
        sViewsWithIds.put(R.id.content, 2);
        // Slots 2 to 6 follow the order of this table, and the constructor casts each slot to the
        // type of the view with that id.
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.progressBar2, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout error;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    // variables
    @Nullable
    private KnowMineViewModel mViewModel;
    // listeners
    private OnClickListenerImpl errorClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentKnow3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root and error found by their tags, plus the five ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[2];
        this.error = (android.widget.LinearLayout) bindings[1];
        // Clears the mapping tag on error; the root's tag is cleared the same way just below.
        this.error.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress = (android.widget.LinearLayout) bindings[5];
        this.progressBar2 = (android.widget.ProgressBar) bindings[6];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x2 & 0x3 is non-zero, the first pass after construction sets error's
                // listener even when no model was ever supplied, and in that case the listener is
                // null.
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
            // Id 2 is the only one accepted; any other id returns false and changes nothing.
            if (2 == variableId) {
                setViewModel((KnowMineViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable KnowMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing adds 0x1 and keeps any pending 0x2 from invalidateAll, so one pass covers
            // both.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable 2 changed,
        // before the pass is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public KnowMineViewModel getViewModel() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            KnowMineViewModel viewModel = mViewModel;
            android.view.View.OnClickListener viewModelErrorAndroidViewViewOnClickListener = null;

            // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x3 is 0x1, so the
            // listener is rebuilt; a pass that finds 0 skips both blocks and leaves error's
            // listener untouched.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::error
                        if (errorClickListener == null) errorClickListener = new OnClickListenerImpl();
                        // The cached listener is created on first use and only retargeted
                        // afterwards, so one object stays installed across model changes.
                        viewModelErrorAndroidViewViewOnClickListener = errorClickListener.setValue(viewModel);
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the local is still null here, so this removes any listener error
            // had.
            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentKnow3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKnow3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentKnow3Binding>inflate(inflater, R.layout.fragment_know3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentKnow3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKnow3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_know3, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentKnow3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKnow3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_know3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentKnow3Binding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private KnowMineViewModel value;
        public OnClickListenerImpl setValue(KnowMineViewModel value) {
            this.value = value;
            // A null model yields null, so the caller installs no listener instead of one holding
            // no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the model stored by the latest setValue and passes along the clicked
            // error view.
            this.value.error(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
