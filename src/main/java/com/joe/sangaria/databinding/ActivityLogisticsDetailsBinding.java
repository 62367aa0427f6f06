/*
 * Binds the logistics-details layout to a LogisticsDetailsViewModel. The static inflate and bind
 * methods build an instance from a view whose root tag matches the layout, and the constructor
 * caches its six views. setViewModel stores the model, marks the binding dirty and asks for a
 * rebind. executeBindings reads and clears the dirty flags; when either the model bit or the
 * full-rebind bit is set, it wires the container mboundView1 to the model's back method through a
 * reused OnClickListenerImpl. Callers and the rebind share the dirty flags under the binding's own
 * lock.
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

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.logisticsdetails.LogisticsDetailsViewModel;

public class ActivityLogisticsDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not in
        // this map; the constructor reads them as the two LinearLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ddh, 3);
        sViewsWithIds.put(R.id.buyNum, 4);
        sViewsWithIds.put(R.id.transport_recyclerView, 5);
    }

    @NonNull
    public final TextView buyNum;
    @NonNull
    public final TextView ddh;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final RecyclerView transportRecyclerView;
    /**
     * Value 1 means the view model changed and value 2 means everything must be rebound;
     * executeBindings tests both with the mask 3.
     */
    private long mDirtyFlags;
    @Nullable
    private LogisticsDetailsViewModel mViewModel;
    /**
     * Kept across rebinds so the same listener object is reused and only its target model is
     * swapped.
     */
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;

    public ActivityLogisticsDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll below replaces them with the full-rebind bit.
        this.mDirtyFlags = -1;
        // There are 6 slots: the four ids mapped above take slots 2 to 5, and slots 0 and 1 hold
        // the LinearLayouts cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buyNum = (TextView) bindings[4];
        this.ddh = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on the bound layouts are cleared after mapping; setRootTag below then associates
        // this binding with the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (RelativeLayout) bindings[2];
        this.transportRecyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        // Schedules the first executeBindings pass, so with no view model yet that pass sets a
        // null listener on mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing replaces any pending bits, but any nonzero value is
            // enough for the mask 3 in executeBindings to fire.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; for any other id the method returns false, so the caller
        // knows the variable was not taken.
        if (2 == variableId) {
            setViewModel((LogisticsDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LogisticsDetailsViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit intact, so flags of 2 become 3.
            this.mDirtyFlags |= 1;
        }
        // Tells observers that the variable with id 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public LogisticsDetailsViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setViewModel that arrives during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LogisticsDetailsViewModel viewModel = this.mViewModel;
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;
        // A listener is created only once, and only when a model exists; with flags 3 and a null
        // model the local stays null.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            if (this.mViewModelBackAndroidViewViewOnClickListener == null) {
                viewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mViewModelBackAndroidViewViewOnClickListener = viewModelBackAndroidViewViewOnClickListener;
            } else {
                viewModelBackAndroidViewViewOnClickListener = this.mViewModelBackAndroidViewViewOnClickListener;
            }
            // Re-points the shared listener at the current model; the model is non-null here, so
            // setValue returns that same object.
            viewModelBackAndroidViewViewOnClickListener = viewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // Runs whenever either bit is set, so a null model clears the listener on mboundView1.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLogisticsDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_logistics_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.activity_logistics_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLogisticsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogisticsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including one with a null tag,
        // makes bind throw RuntimeException with the tag in the message.
        if ("layout/activity_logistics_details_0".equals(view.getTag())) {
            return new ActivityLogisticsDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change is ever reported.
        return false;
    }

    /**
     * One instance per binding, holding the model whose back method receives each click.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LogisticsDetailsViewModel value;

        public OnClickListenerImpl setValue(LogisticsDetailsViewModel value) {
            this.value = value;
            // A null model in gives null out, so the result can go straight to setOnClickListener
            // to remove the listener.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
}
