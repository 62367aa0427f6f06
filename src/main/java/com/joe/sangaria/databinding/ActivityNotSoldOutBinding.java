/*
 * Wraps the view tree of the activity_not_sold_out layout, exposing its views as fields and
 * sending taps on one container to the back method of a NotSoldOutViewModel. The constructor pulls
 * views into a nine-slot array and stores them, then invalidateAll marks the binding dirty and
 * schedules a rebind. setViewModel stores the model, raises bit 0x1 and schedules another rebind.
 * executeBindings takes and clears the dirty bits under the object lock, then installs, retargets
 * or removes the click listener, reusing one listener object across passes.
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

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.notsoldout.NotSoldOutViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds activity_not_sold_out; its back view calls NotSoldOutViewModel.back. */
public class ActivityNotSoldOutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills; slots 0 and 1
        // hold the root and the back container, so the id lookups use slots 2 to 8.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.error, 7);
        sViewsWithIds.put(R.id.empty, 8);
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
    public final LinearLayout progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private NotSoldOutViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNotSoldOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover indices 0 through 8, the highest being the empty view.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[3];
        this.empty = (LinearLayout) bindings[8];
        this.error = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The two views in slots 0 and 1 have their tags cleared once mapped; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress = (LinearLayout) bindings[6];
        this.recyclerView = (RecyclerView) bindings[5];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[4];
        this.toolbar = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Called last, after every final view field is assigned, so the pass it schedules never
        // sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full refresh; executeBindings tests the mask 0x3, so this bit alone
            // wires the listener even when no model has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is pending: flags are 0x2 after construction, at least 0x1
            // after setViewModel, and return to 0 only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and the cast throws ClassCastException for an object of
        // another type; every other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((NotSoldOutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NotSoldOutViewModel viewModel) {
        // The field is written before the dirty bit so the scheduled pass reads the new model;
        // null is allowed and ends with the back listener removed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public NotSoldOutViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setViewModel and invalidateAll ever dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setViewModel during the
            // pass raises a new bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotSoldOutViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;

        // With a model present the cached OnClickListenerImpl is created on first use and then
        // retargeted through setValue; with null the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the listener is null, so clearing the model also removes the earlier
            // click handler from the container.
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityNotSoldOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotSoldOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNotSoldOutBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_not_sold_out, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotSoldOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is checked before
        // the constructor runs.
        return bind(inflater.inflate(R.layout.activity_not_sold_out, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNotSoldOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotSoldOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this string, a null tag included, is rejected with a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_not_sold_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotSoldOutBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NotSoldOutViewModel value;
        public OnClickListenerImpl setValue(NotSoldOutViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass null to
            // setOnClickListener; the instance still keeps the null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to back; value is non-null here because executeBindings
            // installs this listener only after a non-null setValue.
            this.value.back(arg0);
        }
    }
}
