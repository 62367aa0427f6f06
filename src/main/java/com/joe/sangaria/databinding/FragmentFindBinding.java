/*
 * Binds the find screen layout to a FindViewModel, and its bound behaviour is two click handlers.
 * The error view calls the view model's error method, and the second tagged LinearLayout calls its
 * back method. The constructor takes the views from the slots that mapBindings fills. The list,
 * progress, content and toolbar views are exposed only as fields. setViewModel and invalidateAll
 * set bits in a dirty field shared under the instance lock. executeBindings then reads and clears
 * them, rebuilds both listeners together and assigns both in the same pass. A null view model
 * leaves both views without handlers.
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
import com.joe.sangaria.mvvm.main.find.FindViewModel;

public class FragmentFindBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 3 to 7. Slots 0 to 2 are the root FrameLayout, the error view
        // and the back view, all found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.xRecyclerView, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.progressBar2, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    /**
     * The view model that receives both error and back clicks. It is null until setViewModel is
     * called.
     */
    @Nullable
    private FindViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.RelativeLayout content;
    @NonNull
    public final android.widget.LinearLayout error;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Found through its binding tag because the back click is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecyclerView;
    // listeners
    private OnClickListenerImpl mViewModelErrorAndroidViewViewOnClickListener;
    /**
     * The back listener is a separate class from the error one because each forwards to a
     * different view model method.
     */
    private OnClickListenerImpl1 mViewModelBackAndroidViewViewOnClickListener;

    /**
     * Requires a root carrying this layout's tag, which bind enforces. The 0 passed up means no
     * observable fields are watched.
     */
    public FragmentFindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots, indices 0 to 7: three tagged views plus the five id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.content = (android.widget.RelativeLayout) bindings[3];
        this.error = (android.widget.LinearLayout) bindings[1];
        // Removes the binding marker tag from this view.
        this.error.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progress = (android.widget.LinearLayout) bindings[5];
        this.progressBar2 = (android.widget.ProgressBar) bindings[6];
        this.toolbar = (android.widget.RelativeLayout) bindings[7];
        this.xRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4];
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Queues the first pass, so both listener steps run once at startup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. Assigning it is enough because the 0x3 mask in
                // executeBindings treats it like 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has consumed the bits.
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
        // Variable id 2 is the only one this layout accepts. Other ids return false, and a
        // non-FindViewModel value throws ClassCastException.
        if (2 == variableId) {
            setViewModel((FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 while keeping any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners about variable 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public FindViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the bits atomically with respect to the setters. A setViewModel call
        // made mid-pass leaves new bits behind and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.joe.sangaria.mvvm.main.find.FindViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelErrorAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;

        // Example: after setViewModel the bits are 0x1, and 0x1 & 0x3 = 0x1, so both listeners are
        // recomputed together. Neither can change without the other.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model keeps both locals null, so both setters below clear their
                // handlers.
                if (viewModel != null) {
                    // read viewModel::error
                    if (mViewModelErrorAndroidViewViewOnClickListener == null) {
                        // Created once and then reused with its target replaced on each pass.
                        mViewModelErrorAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mViewModelErrorAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelErrorAndroidViewViewOnClickListener = mViewModelErrorAndroidViewViewOnClickListener;
                    // read viewModel::back
                    if (mViewModelBackAndroidViewViewOnClickListener == null) {
                        // Same lazy reuse as the error listener, but this instance forwards to
                        // back.
                        mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener;
                }
        }
        // Both views are assigned in one guarded block, so they always point at the same view
        // model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the root's tag.
        // attachToRoot decides whether the view is added to root.
        return (FragmentFindBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_find, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, and the caller must place the returned root.
        return bind(inflater.inflate(R.layout.fragment_find, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view has this layout's marker tag, so a root from another layout is
        // caught before any cast.
        if (!"layout/fragment_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFindBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FindViewModel value;
        public OnClickListenerImpl setValue(FindViewModel value) {
            this.value = value;
            // Returns null for a null target so the result could be used as a listener directly.
            // The binding does not use it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's error method.
            this.value.error(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FindViewModel value;
        public OnClickListenerImpl1 setValue(FindViewModel value) {
            this.value = value;
            // Same null-in, null-out contract as the error listener's setter.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's back method.
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
