package com.joe.sangaria.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.find.findnews.FindNewsViewModel;

/**
 * Binds the find-news layout to a FindNewsViewModel. It wires a click on the error container and a
 * back click on the second container.
 */
public class ActivityFindNewsBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Id-mapped views fill slots 3 to 8. Slots 0 to 2 are the root, the back container and the
        // error container, all found by tag.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.progressBar2, 8);
    }

    @Nullable
    private FindNewsViewModel mViewModel;
    private OnClickListenerImpl1 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelErrorAndroidViewViewOnClickListener;
    @NonNull
    public final android.widget.LinearLayout content;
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

    public ActivityFindNewsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is one more than the highest slot (8). It must grow if a view with a higher slot is
        // added.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[4];
        // error has no entry in sViewsWithIds. It is found by its tag at slot 2, and that tag is
        // then cleared.
        this.error = (android.widget.LinearLayout) bindings[2];
        this.error.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress = (android.widget.LinearLayout) bindings[7];
        this.progressBar2 = (android.widget.ProgressBar) bindings[8];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.toolbar = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        // Sets the dirty bits so the first pass attaches listeners even when no view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask checked by executeBindings, so assigning it forces
            // a full rebind.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is known here; other ids return false, and a wrong type for id 2 throws on the
        // cast.
        if (2 == variableId) {
            setViewModel((FindNewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FindNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Must use the same id as setVariable so observers of this binding are notified of the new
        // view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public FindNewsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A change made during binding stays
        // pending instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelErrorAndroidViewViewOnClickListener = null;
        com.joe.sangaria.mvvm.main.find.findnews.FindNewsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both locals stay null, so the error and back views both
                // lose their click handlers on this pass.
                if (viewModel != null) {
                    // read viewModel::error
                    if (mViewModelErrorAndroidViewViewOnClickListener == null) {
                        mViewModelErrorAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Each action has its own listener class because each calls a different
                    // method: OnClickListenerImpl calls error and OnClickListenerImpl1 calls back.
                    // Swapping the classes would send clicks to the wrong method.
                    viewModelErrorAndroidViewViewOnClickListener = mViewModelErrorAndroidViewViewOnClickListener.setValue(viewModel);


                    // read viewModel::back
                    if (mViewModelBackAndroidViewViewOnClickListener == null) {
                        mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Uses the same mask as the block above, so the views are updated exactly when the
        // listeners were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FindNewsViewModel value;
        public OnClickListenerImpl setValue(FindNewsViewModel value) {
            this.value = value;
            // A null target yields null, so no listener without a view model is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.error(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FindNewsViewModel value;
        public OnClickListenerImpl1 setValue(FindNewsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the layout in {@code R.layout.activity_find_news}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The parent view.
     * @param attachToRoot Whether the inflated view is attached to {@code root}.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityFindNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout in {@code R.layout.activity_find_news}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The parent view.
     * @param attachToRoot Whether the inflated view is attached to {@code root}.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityFindNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        return android.databinding.DataBindingUtil.<ActivityFindNewsBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_find_news, root, attachToRoot, bindingComponent);

    }
    /**
     * Inflates the layout in {@code R.layout.activity_find_news}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityFindNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout in {@code R.layout.activity_find_news}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityFindNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // The root is inflated without a parent, so its layout parameters are not resolved against
        // one.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_find_news, null, false), bindingComponent);

    }
    /**
     * Binds the given root view to an {@link ActivityFindNewsBinding ActivityFindNewsBinding}.
     *
     * @param root The root view to bind to.
     * @return An {@link ActivityFindNewsBinding ActivityFindNewsBinding} bound to {@code root}.
     * @throws RuntimeException when {@code root} is not a valid {@link ActivityFindNewsBinding ActivityFindNewsBinding}.
     */
    @NonNull
    public static ActivityFindNewsBinding bind(@NonNull View root) {
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view to an {@link ActivityFindNewsBinding ActivityFindNewsBinding}.
     *
     * @param root The root view to bind to.
     * @return An {@link ActivityFindNewsBinding ActivityFindNewsBinding} bound to {@code root}.
     * @throws RuntimeException when {@code root} is not a valid {@link ActivityFindNewsBinding ActivityFindNewsBinding}.
     */
    @NonNull
    public static ActivityFindNewsBinding bind(@NonNull View root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws.
        if (!"layout/activity_find_news_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityFindNewsBinding(bindingComponent, root);
    }
}
