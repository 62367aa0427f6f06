/*
 * Connects the fragment_order_my_all layout to a MyOrderAllViewModel. The content, refresh layout,
 * list, progress and empty views are exposed for callers to drive directly. Only the error view
 * gets a binding: a click listener that calls the view model's error method. bind checks the
 * layout tag before calling the constructor, and the constructor ends with a full invalidation.
 * Setting the view model raises dirty bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the bits, installing the listener, or removing it when the view model is
 * null.
 */
package com.joe.sangaria.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.myorder.myorderall.MyOrderAllViewModel;

public class FragmentOrderMyAllBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six IDs fill slots 2 to 7. Slot 0 is the root and slot 1 is the error view, the
        // two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.progressBar2, 6);
        sViewsWithIds.put(R.id.empty, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout empty;
    @NonNull
    public final android.widget.LinearLayout error;
    @NonNull
    private final android.widget.LinearLayout rootView;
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
    private MyOrderAllViewModel mViewModel;
    /**
     * One listener object is kept and retargeted on each rebind instead of a new one being
     * created.
     */
    private OnClickListenerImpl mViewModelErrorAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public FragmentOrderMyAllBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, the error view and the six views listed by ID.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[2];
        this.empty = (android.widget.LinearLayout) bindings[7];
        this.error = (android.widget.LinearLayout) bindings[1];
        this.error.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.progress = (android.widget.LinearLayout) bindings[5];
        this.progressBar2 = (android.widget.ProgressBar) bindings[6];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        setRootTag(root);
        // Requests the first rebind, so executeBindings runs and sets the error view's listener,
        // which stays null until a view model is set.
        invalidateAll();
    }

    @NonNull
    public static FragmentOrderMyAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderMyAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Attaches to root only when attachToRoot is true; DataBindingUtil supplies the binding
        // for fragment_order_my_all.
        return android.databinding.DataBindingUtil.<FragmentOrderMyAllBinding>inflate(inflater, R.layout.fragment_order_my_all, root, attachToRoot,  bindingComponent);
    }

    @NonNull
    public static FragmentOrderMyAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderMyAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // The detached view still goes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.fragment_order_my_all, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderMyAllBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderMyAllBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // check if the view has a tag set
        if (!"layout/fragment_order_my_all_0".equals(view.getTag())) {
            // Any other tag, or no tag, throws here before any view is cast.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderMyAllBinding(bindingComponent, view);
    }
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. Since executeBindings checks mask 0x3, this bit
                // alone makes it rebind the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit, or the initial all-ones value, has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding takes. For any other id it returns false and
        // leaves the view model as it is.
        if (2 == variableId) {
            setViewModel((MyOrderAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyOrderAllViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending full invalidation from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public MyOrderAllViewModel getViewModel() {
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
            // Zeroing the flags under the lock means a setViewModel that lands during this pass
            // sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        MyOrderAllViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: after setViewModel(null) the flags hold 0x1, so the test above passes,
                // this branch is skipped, and the error view's listener is set to null.
                if (viewModel != null) {
                    // read viewModel::error
                    androidViewViewOnClickListener = (((mViewModelErrorAndroidViewViewOnClickListener == null) ? (mViewModelErrorAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelErrorAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.error.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are sent to, changed through setValue on each rebind.
         */
        private MyOrderAllViewModel value;
        public OnClickListenerImpl setValue(MyOrderAllViewModel value) {
            this.value = value;
            // A null view model yields a null listener, which clears the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to error. value is non-null while this object is the
            // installed listener.
            this.value.error(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
