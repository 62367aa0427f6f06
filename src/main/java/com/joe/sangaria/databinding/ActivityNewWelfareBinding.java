/*
 * Connects the views of the activity_new_welfare layout to a NewWelfareViewModel so that clicks
 * call its back, immediatelyReceive and buyNow methods. mboundView1 calls back, btn calls
 * immediatelyReceive and mboundView3 calls buyNow. toolbar, recyclerView and kong are located only
 * so they can be exposed as fields. setViewModel and invalidateAll mark mDirtyFlags and request a
 * rebind, and executeBindings then retargets the three cached listeners at the current view model
 * or clears them when it is null. Each listener class forwards a click to one view model method.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.newwelfare.NewWelfareViewModel;

/** Binds activity_new_welfare; clicks call NewWelfareViewModel.back, immediatelyReceive and buyNow. */
public class ActivityNewWelfareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three views with ids but no binding expression come after the four bound views
        // (slots 0 to 3): toolbar at 4, recyclerView at 5 and kong at 6, giving the count of 7
        // passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.kong, 6);
    }
    // views
    @NonNull
    public final Button btn;
    @NonNull
    public final TextView kong;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private NewWelfareViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * These three listener fields start as null and are created on the first pass with a non-null
     * view model, then reused on every later pass.
     */
    private OnClickListenerImpl1 mViewModelImmediatelyReceiveAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelBuyNowAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNewWelfareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3 hold the bound views and slots 4 to 6 the id-only views, so the casts below
        // depend on that order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[2];
        // The four views with bindings have their tag cleared once found; kong, recyclerView and
        // toolbar are left as they are.
        this.btn.setTag(null);
        this.kong = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.toolbar = (RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flags to 0x2 drops a pending 0x1, but executeBindings rebinds the same
            // way for either bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((NewWelfareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NewWelfareViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marked under the lock shared with executeBindings, so a change made during a pass is
            // kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public NewWelfareViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setViewModel and invalidateAll cause
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset in one locked step, so a change made after this point
            // schedules another pass.
            mDirtyFlags = 0;
        }
        NewWelfareViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelImmediatelyReceiveAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelBuyNowAndroidViewViewOnClickListener = null;

        // Example: with flags 0x1 from setViewModel, 0x1 & 0x3 is 1, so all three listeners are
        // rebuilt; at 0 the views keep their current handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the view model is null all three locals stay null, and the calls below strip
            // every click handler from the three views.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::immediatelyReceive
                viewModelImmediatelyReceiveAndroidViewViewOnClickListener = (((mViewModelImmediatelyReceiveAndroidViewViewOnClickListener == null) ? (mViewModelImmediatelyReceiveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelImmediatelyReceiveAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::buyNow
                viewModelBuyNowAndroidViewViewOnClickListener = (((mViewModelBuyNowAndroidViewViewOnClickListener == null) ? (mViewModelBuyNowAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelBuyNowAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The assignments do not depend on each other, so their order here does not matter.
            this.btn.setOnClickListener(viewModelImmediatelyReceiveAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelBuyNowAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityNewWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by resource id and returns its binding, adding it to
        // root only if attachToRoot is true.
        return (ActivityNewWelfareBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_new_welfare, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind for the tag check and construction.
        return bind(inflater.inflate(R.layout.activity_new_welfare, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewWelfareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag, such as one from another layout, raises
        // RuntimeException showing the tag it has.
        if (!"layout/activity_new_welfare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewWelfareBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewWelfareViewModel value;
        public OnClickListenerImpl setValue(NewWelfareViewModel value) {
            this.value = value;
            // Always stores the argument, but gives back null for a null view model so that
            // executeBindings removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls back with the clicked view, using the view model from the last setValue.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private NewWelfareViewModel value;
        public OnClickListenerImpl1 setValue(NewWelfareViewModel value) {
            this.value = value;
            // Returns this for a non-null view model, so the same instance stays installed on btn
            // across rebinds.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls immediatelyReceive with the clicked view, using the view model from the last
            // setValue.
            this.value.immediatelyReceive(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private NewWelfareViewModel value;
        public OnClickListenerImpl2 setValue(NewWelfareViewModel value) {
            this.value = value;
            // Returns null when the view model is null, which unhooks mboundView3.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls buyNow with the clicked view, using the view model from the last setValue.
            this.value.buyNow(arg0);
        }
    }
}
