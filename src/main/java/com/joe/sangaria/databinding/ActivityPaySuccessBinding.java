/*
 * Binds the payment success layout to a PaySuccessViewModel so that a back area and two buttons
 * send their clicks to it. setViewModel sets dirty bit 0x1 and requests a rebind; executeBindings
 * snapshots and clears the bits under the instance lock, then attaches three cached listener stubs
 * or, with no view model, removes them. Only the toolbar is found by id and exposed; the inflate
 * and bind entry points all pass the layout tag check before reaching the constructor.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.pay.paysuccess.PaySuccessViewModel;

/** Binds activity_pay_success; clicks call PaySuccessViewModel.back, goodsDetail and orderDetail. */
public class ActivityPaySuccessBinding extends ViewDataBinding {
    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is found by id; it takes slot 4, after the four tagged bound views in slots
     * 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The two buttons are private and are touched only in executeBindings, where they receive the
     * goodsDetail and orderDetail listeners.
     */
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private PaySuccessViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelGoodsDetailAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one stub, created on the first pass with a non-null view model
     * and reused afterwards with only its model swapped.
     */
    private OnClickListenerImpl2 mViewModelOrderDetailAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPaySuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root, back area, two buttons and the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (RelativeLayout) bindings[4];
        setRootTag(root);
        // Schedules the first executeBindings so the buttons' listeners are settled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting with 0x2 is enough, because 0x2 alone passes the 0x3 mask used in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so only this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PaySuccessViewModel) variable);
        } else {
            // Any variable id other than viewModel is declined with false.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and makes the next pass clear all three listeners. The field is set before
     * the dirty bit and the rebind request, so that pass reads it.
     */
    public void setViewModel(@Nullable PaySuccessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PaySuccessViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one lock, so a setViewModel that lands afterwards keeps its
            // bit for the next pass. Example: pending 0x3 gives dirtyFlags 0x3, mDirtyFlags 0, and
            // 0x3 & 0x3 = 3 rebuilds the listeners.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaySuccessViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelGoodsDetailAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOrderDetailAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model all three locals stay null, so the block below removes the
            // old listeners.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::goodsDetail
                viewModelGoodsDetailAndroidViewViewOnClickListener = (((mViewModelGoodsDetailAndroidViewViewOnClickListener == null) ? (mViewModelGoodsDetailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGoodsDetailAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::orderDetail
                viewModelOrderDetailAndroidViewViewOnClickListener = (((mViewModelOrderDetailAndroidViewViewOnClickListener == null) ? (mViewModelOrderDetailAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOrderDetailAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Same mask as above, so the views are updated only in a pass that recomputed the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelGoodsDetailAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOrderDetailAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPaySuccessBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds after the tag check.
        return bind(inflater.inflate(R.layout.activity_pay_success, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag throws, and the message shows the tag it carried.
        if (!"layout/activity_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySuccessBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PaySuccessViewModel value;
        /**
         * Returning null for a null model keeps a listener from being attached that would fail in
         * onClick.
         */
        public OnClickListenerImpl setValue(PaySuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PaySuccessViewModel value;
        public OnClickListenerImpl1 setValue(PaySuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.goodsDetail(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PaySuccessViewModel value;
        public OnClickListenerImpl2 setValue(PaySuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to orderDetail on the model stored by setValue.
            this.value.orderDetail(arg0);
        }
    }
}
