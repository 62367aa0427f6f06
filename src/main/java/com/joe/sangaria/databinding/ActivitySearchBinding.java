/*
 * Connects the search screen's layout to a SearchViewModel by wiring three click handlers: back,
 * search and error. The constructor looks up every view of the layout once. After that,
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then attaches or
 * detaches the listeners. The static inflate and bind methods are the entry points, and all paths
 * that build a binding from an inflated view go through the tag check in bind. Listener objects
 * are created once and then reused; each one only forwards a click to the view model it currently
 * holds.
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

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.search.SearchViewModel;

public class ActivitySearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the resource IDs of views that are only looked up by ID to slots 4 to 13 of the
     * bindings array. Slots 0 to 3 belong to the tagged views that the constructor untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.car, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.searchHistoryView, 8);
        sViewsWithIds.put(R.id.searchHistory, 9);
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.progressBar2, 13);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout car;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout error;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView searchHistory;
    @NonNull
    public final android.widget.LinearLayout searchHistoryView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.EditText title;
    @NonNull
    public final android.widget.LinearLayout toolbar;
    // variables
    @Nullable
    private SearchViewModel mViewModel;
    /**
     * These cached listener instances stay null until the first rebind that sees a non-null view
     * model. Later rebinds reuse them and only swap the view model they forward to.
     */
    private com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl errorListener;
    private com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl1 backListener;
    private com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl2 searchListener;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and places each view in the array slot given by
        // its tag or by sViewsWithIds. The size 14 must stay one above the highest slot, which is
        // 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.car = (android.widget.LinearLayout) bindings[6];
        this.content = (android.widget.LinearLayout) bindings[7];
        this.error = (android.widget.LinearLayout) bindings[3];
        // The tags of the tagged views (slots 0 to 3) are cleared once they have been used to
        // place the view in its slot.
        this.error.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progress = (android.widget.LinearLayout) bindings[12];
        this.progressBar2 = (android.widget.ProgressBar) bindings[13];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
        this.searchHistory = (android.support.v7.widget.RecyclerView) bindings[9];
        this.searchHistoryView = (android.widget.LinearLayout) bindings[8];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10];
        this.title = (android.widget.EditText) bindings[5];
        this.toolbar = (android.widget.LinearLayout) bindings[4];
        // invalidateAll runs last, after every view field is assigned. This makes the first
        // executeBindings find the views and set the listeners, even before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending viewModel bit is dropped. That does
                // no harm, because executeBindings tests both bits together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This holds from a setViewModel or invalidateAll call
            // until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchViewModel viewModel) {
        // The model is stored before the bit is set, so a rebind triggered by this call reads the
        // new value. Null is allowed, and the next rebind then removes all three click listeners.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step. A setViewModel that arrives during the
        // bind sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so that all three listeners point at the same model, even if it
        // is replaced mid-bind.
        SearchViewModel viewModel = mViewModel;
        com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl viewModelErrorAndroidViewViewOnClickListener = null;
        com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl1 viewModelBackAndroidViewViewOnClickListener = null;
        com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl2 viewModelSearchAndroidViewViewOnClickListener = null;

        // Example: right after the constructor, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the
        // block runs. With a null model the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::back
                    com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl1 viewModelBackAndroidViewViewOnClickListener1 = (backListener == null) ? (backListener = new com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl1()) : backListener;
                    // read viewModel::error
                    com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl viewModelErrorAndroidViewViewOnClickListener1 = (errorListener == null) ? (errorListener = new com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl()) : errorListener;
                    // read viewModel::search
                    com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl2 viewModelSearchAndroidViewViewOnClickListener1 = (searchListener == null) ? (searchListener = new com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl2()) : searchListener;


                    // setValue returns the listener itself here, because the model was checked for
                    // null just above.
                    viewModelBackAndroidViewViewOnClickListener = viewModelBackAndroidViewViewOnClickListener1.setValue(viewModel);
                    viewModelErrorAndroidViewViewOnClickListener = viewModelErrorAndroidViewViewOnClickListener1.setValue(viewModel);
                    viewModelSearchAndroidViewViewOnClickListener = viewModelSearchAndroidViewViewOnClickListener1.setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The error view gets error, mboundView1 gets back and mboundView2 gets search.
            // Passing null removes any listener set by an earlier bind.
            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelSearchAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.activity_search and returns its binding, which
        // is cast to this class.
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then passed through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal the layout's tag string. A different or null tag throws, and the
        // message includes the actual tag.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SearchViewModel value;
        /**
         * setValue returns null for a null model, so executeBindings never attaches a listener
         * that has no model. Within this class only non-null models are passed in, so onClick
         * finds a model.
         */
        public com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl1 setValue(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    /**
     * Forwards clicks on the error view to the view model's error(View), with the same
     * null-returning setValue as the back listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SearchViewModel value;
        public com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl setValue(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.error(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView2 to the view model's search(View). setValue returns null for a
     * null model, so no listener is attached in that case.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SearchViewModel value;
        public com.joe.sangaria.databinding.ActivitySearchBinding.OnClickListenerImpl2 setValue(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.search(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
