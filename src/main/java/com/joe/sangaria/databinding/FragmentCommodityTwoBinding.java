/*
 * Binds the second commodity layout to a CommodityViewModel, and the only bound behaviour is a
 * click handler on the error view that calls the view model's error method. The constructor takes
 * the views from the slots that mapBindings fills. The refresh layout, list and progress views are
 * only exposed as fields for other code to drive. setViewModel and invalidateAll set bits in a
 * shared dirty field under the instance lock. executeBindings then reads and clears those bits and
 * attaches or removes the listener. Until a view model is set, the error view has no click
 * handler.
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
import com.joe.sangaria.mvvm.main.commodity.CommodityViewModel;

public class FragmentCommodityTwoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 2 to 6. Slot 0 is the root FrameLayout and slot 1 is the error
        // view, both found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.progressBar2, 6);
    }
    /**
     * The view model that receives error clicks. It is null until setViewModel is called, and
     * while it is null no listener is attached.
     */
    @Nullable
    private CommodityViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.FrameLayout content;
    /**
     * Found through its binding tag rather than its id, because its click handler is bound here.
     */
    @NonNull
    public final android.widget.LinearLayout error;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    // listeners
    private OnClickListenerImpl mViewModelErrorAndroidViewViewOnClickListener;

    /**
     * Needs a root tagged for this layout, which bind verifies. The 0 passed up means there are no
     * observable fields to watch.
     */
    public FragmentCommodityTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots, indices 0 to 6: two tagged views plus the five id entries above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (android.widget.FrameLayout) bindings[2];
        this.error = (android.widget.LinearLayout) bindings[1];
        // Clears the binding marker tag from this view.
        this.error.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress = (android.widget.LinearLayout) bindings[5];
        this.progressBar2 = (android.widget.ProgressBar) bindings[6];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        // Records this binding on the root so it can later be fetched from the view.
        setRootTag(root);
        // Schedules the initial pass, so the listener step runs once even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. A plain assignment is enough because
                // executeBindings treats 0x1 and 0x2 the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings resets the bits to zero.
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
        // Accepts only variable id 2. Any other id leaves the binding unchanged and returns false,
        // and a value that is not a CommodityViewModel throws ClassCastException.
        if (2 == variableId) {
            setViewModel((CommodityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommodityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 without clearing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 2 changed, then asks for a rebind pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public CommodityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and zeroes them in one locked step. A change made meanwhile
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.joe.sangaria.mvvm.main.commodity.CommodityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelErrorAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the bits are 0x2, and 0x2 & 0x3 = 0x2, so the listener is
        // rebuilt. Zero bits skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the local listener stays null, so the setter below clears
                // the error view's handler.
                if (viewModel != null) {
                    // read viewModel::error
                    if (mViewModelErrorAndroidViewViewOnClickListener == null) {
                        // Lazily created the first time, then reused on every later pass with its
                        // target swapped.
                        mViewModelErrorAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mViewModelErrorAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelErrorAndroidViewViewOnClickListener = mViewModelErrorAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the handler only when a bit was dirty, so passes with no changes do not
            // reassign it.
            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentCommodityTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommodityTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the root's tag.
        // attachToRoot controls whether the view joins root.
        return (FragmentCommodityTwoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_two, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommodityTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommodityTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, and the caller places the returned root.
        return bind(inflater.inflate(R.layout.fragment_commodity_two, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCommodityTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommodityTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's marker tag, so a root from another layout
        // is caught before its slots are cast.
        if (!"layout/fragment_commodity_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommodityTwoBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommodityViewModel value;
        public OnClickListenerImpl setValue(CommodityViewModel value) {
            this.value = value;
            // Null in, null out, so the result could serve as a listener directly. The binding
            // ignores it here.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's error method.
            this.value.error(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
