package com.joe.sangaria.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailViewModel;

/**
 * Binds the find-detail layout to a FindDetailViewModel. The only bound behavior is the back click
 * on the second container.
 */
public class ActivityFindDetailBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps a view id to its slot in the array returned by mapBindings. Slots 0 and 1 are the
        // root and the back container, found by tag, so id-only views start at 2.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final WebView webView;
    @Nullable
    private FindDetailViewModel mViewModel;
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFindDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 is one more than the highest slot used (3). Adding a view with a higher slot
        // means raising it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate this view during mapping. Clearing it leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.widget.RelativeLayout) bindings[2];
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing. Bit 0x2 lies inside the 0x3 mask that
            // executeBindings tests, so one pass rebinds everything.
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
        // Any other id returns false, so callers can tell this layout has no such variable. A
        // wrong type for id 2 fails the cast.
        if (2 == variableId) {
            setViewModel((FindDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FindDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts, so observers of this binding see the
        // change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public FindDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so no field change can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a flag set by another thread during binding
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        com.joe.sangaria.mvvm.main.find.finddetail.FindDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the local listener stays null, and the back container
                // loses its click handler.
                if (viewModel != null) {
                    // read viewModel::back
                    if (mViewModelBackAndroidViewViewOnClickListener == null) {
                        mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The same listener instance is reused on every rebind; only its target view
                    // model changes.
                    viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FindDetailViewModel value;
        public OnClickListenerImpl setValue(FindDetailViewModel value) {
            this.value = value;
            // Returning null for a null target means a listener with nothing to call is never
            // attached.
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
     * Inflates the layout in {@code R.layout.activity_find_detail}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The parent view.
     * @param attachToRoot Whether the inflated view is attached to {@code root}.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout in {@code R.layout.activity_find_detail}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The parent view.
     * @param attachToRoot Whether the inflated view is attached to {@code root}.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        return android.databinding.DataBindingUtil.<ActivityFindDetailBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_find_detail, root, attachToRoot, bindingComponent);

    }
    /**
     * Inflates the layout in {@code R.layout.activity_find_detail}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout in {@code R.layout.activity_find_detail}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflates without a parent, so the root's layout parameters are not resolved against one.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_find_detail, null, false), bindingComponent);

    }
    /**
     * Binds the given root view to an {@link ActivityFindDetailBinding ActivityFindDetailBinding}.
     *
     * @param root The root view to bind to.
     * @return An {@link ActivityFindDetailBinding ActivityFindDetailBinding} bound to {@code root}.
     * @throws RuntimeException when {@code root} is not a valid {@link ActivityFindDetailBinding ActivityFindDetailBinding}.
     */
    @NonNull
    public static ActivityFindDetailBinding bind(@NonNull View root) {
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view to an {@link ActivityFindDetailBinding ActivityFindDetailBinding}.
     *
     * @param root The root view to bind to.
     * @return An {@link ActivityFindDetailBinding ActivityFindDetailBinding} bound to {@code root}.
     * @throws RuntimeException when {@code root} is not a valid {@link ActivityFindDetailBinding ActivityFindDetailBinding}.
     */
    @NonNull
    public static ActivityFindDetailBinding bind(@NonNull View root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from any other layout is refused
        // with an exception.
        if (!"layout/activity_find_detail_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityFindDetailBinding(bindingComponent, root);
    }
}
