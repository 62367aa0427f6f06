/*
 * Connects the activity_statistics layout to a StatisticsViewModel through three click listeners:
 * a LinearLayout calls back, and two text views call selectDate and details. The views located by
 * id, namely toolbar, content, ordersMoneySum, the SmartRefreshLayout, the RecyclerView and the
 * progress, error and empty panels, are exposed as public fields and get no bound values here.
 * setViewModel and invalidateAll set bits in a lock-guarded flag word, and executeBindings
 * consumes them to rebuild or clear the listeners. Each listener is created once and reused, with
 * only its model swapped.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.statistics.StatisticsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds activity_statistics; clicks call StatisticsViewModel.back, selectDate and details. */
public class ActivityStatisticsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight views with ids fill slots 4 to 11. Slots 0 to 3 are the root, the clickable
        // LinearLayout and the two clickable TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.ordersMoneySum, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.error, 10);
        sViewsWithIds.put(R.id.empty, 11);
    }
    // views
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final LinearLayout error;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView ordersMoneySum;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private StatisticsViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Listeners are cached per model method. Each is created on the first rebind with a non-null
     * model and then only has its model reference replaced.
     */
    private OnClickListenerImpl1 mViewModelSelectDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelDetailsAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 12 slots. Each cast must match the view at that slot, e.g. slot 7 is the
        // SmartRefreshLayout and slot 8 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[5];
        this.empty = (LinearLayout) bindings[11];
        this.error = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on the four views bound by slot. The id-located views keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ordersMoneySum = (TextView) bindings[6];
        this.progress = (LinearLayout) bindings[9];
        this.recyclerView = (RecyclerView) bindings[8];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[7];
        this.toolbar = (RelativeLayout) bindings[4];
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind. Without a model, all three
        // listeners are then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 requests a full rebind and overwrites the initial -1L.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some requested change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled. Other ids return false, and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((StatisticsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StatisticsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records the new model. Together with a pending 0x2 it becomes 0x3, and a
            // single rebind covers both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public StatisticsViewModel getViewModel() {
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
            // Takes and resets the flags in one locked step. A change that arrives during the rest
            // of the rebind therefore sets a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        StatisticsViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSelectDateAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelDetailsAndroidViewViewOnClickListener = null;

        // Bit 0x1 or 0x2 triggers the listener rebuild; when flags are 0 the views keep what they
        // have.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all three listeners null.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::selectDate
                viewModelSelectDateAndroidViewViewOnClickListener = (((mViewModelSelectDateAndroidViewViewOnClickListener == null) ? (mViewModelSelectDateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSelectDateAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::details
                viewModelDetailsAndroidViewViewOnClickListener = (((mViewModelDetailsAndroidViewViewOnClickListener == null) ? (mViewModelDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelDetailsAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Runs even when the listeners are null, so removing the model also removes the click
        // handlers from the back view and the two text views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelSelectDateAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelDetailsAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil; the cast assumes it yields this class for
        // activity_statistics.
        return (ActivityStatisticsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_statistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_statistics, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root lacking this layout's tag, or with no tag at all, causes a RuntimeException.
        if (!"layout/activity_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStatisticsBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private StatisticsViewModel value;
        public OnClickListenerImpl setValue(StatisticsViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed rather than one holding
            // no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to back on the model stored at the last rebind.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private StatisticsViewModel value;
        public OnClickListenerImpl1 setValue(StatisticsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to selectDate on the stored model.
            this.value.selectDate(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private StatisticsViewModel value;
        public OnClickListenerImpl2 setValue(StatisticsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to details on the stored model.
            this.value.details(arg0);
        }
    }
}
