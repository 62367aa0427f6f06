/*
 * Connects activity_contract to a ContractViewModel: the LinearLayout in slot 1 forwards taps to
 * the model's back and the TextView in slot 2 to its SendContract. toolbar and remotePdfRoot are
 * exposed only as found views, with no bindings. Setting the model marks bit 0x1 dirty,
 * invalidateAll sets 0x2, and executeBindings, called by the data binding runtime, acts when
 * either bit is set. It reuses two cached listener objects, repointing them at the current model,
 * and clears both clicks when the model is null.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.contract.ContractViewModel;

/** Binds activity_contract; clicks call ContractViewModel.back and SendContract. */
public class ActivityContractBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views map to slots 3 and 4, after the three tagged views in slots 0 to 2; the
        // constructor reads them back by these numbers.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.remote_pdf_root, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final FrameLayout remotePdfRoot;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private ContractViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Cached across passes so rebinding swaps the target model instead of allocating new
     * listeners.
     */
    private OnClickListenerImpl1 mViewModelSendContractAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityContractBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 is the slot count. The casts below rely on the slot order, and remotePdfRoot (slot
        // 4) is assigned before toolbar (slot 3) only as a matter of statement order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Clearing the tag on the TextView as well frees the tag the layout used to find it.
        this.mboundView2.setTag(null);
        this.remotePdfRoot = (FrameLayout) bindings[4];
        this.toolbar = (RelativeLayout) bindings[3];
        setRootTag(root);
        // Requests an initial pass, so both clicks are set or cleared even before any model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough here, as 0x2 on its own makes executeBindings redo
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false without changing state.
        if (BR.viewModel == variableId) {
            setViewModel((ContractViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContractViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: flags 0x2 after construction become 0x3, and 0x3 & 0x3 != 0 makes the next
            // pass rebind both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requests a pass instead of running one, so the listener update is deferred to
        // executeBindings.
        super.requestRebind();
    }

    @Nullable
    public ContractViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered with the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock keeps a concurrent setViewModel from being
        // cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSendContractAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both locals null, so the writes below remove both click
            // listeners.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::SendContract
                viewModelSendContractAndroidViewViewOnClickListener = (((mViewModelSendContractAndroidViewViewOnClickListener == null) ? (mViewModelSendContractAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSendContractAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Guarded by the same 0x3 test, so views are only touched on passes that changed the model
        // or asked for a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelSendContractAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContractBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_contract, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.activity_contract, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root carrying this exact tag is accepted; anything else throws with the tag it
        // found.
        if (!"layout/activity_contract_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContractBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ContractViewModel value;
        public OnClickListenerImpl setValue(ContractViewModel value) {
            this.value = value;
            // Returns null when the target is null, so setOnClickListener receives null and drops
            // the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Relies on value being set, which executeBindings ensures by attaching only after a
            // non-null setValue.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ContractViewModel value;
        public OnClickListenerImpl1 setValue(ContractViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through to the model's SendContract.
            this.value.SendContract(arg0);
        }
    }
}
