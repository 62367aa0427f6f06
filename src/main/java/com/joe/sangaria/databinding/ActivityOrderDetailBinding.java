/*
 * Wraps the activity_order_detail layout, exposing its order fields, image, toolbar and status
 * views as public fields, and wiring four clickable views to an OrderDetailViewModel: slot 1 to
 * back, slot 2 to status, slot 3 to contract and the error view to error. The constructor fills a
 * 22-slot array, stores every view, and calls invalidateAll to schedule a first rebind.
 * setViewModel stores the model, raises bit 0x1 and schedules again. executeBindings takes and
 * clears the dirty bits under the lock, then points four cached listener objects at the current
 * model, or removes all four click handlers when the model is null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.OrderDetailViewModel;

/** Binds activity_order_detail; clicks call OrderDetailViewModel.back, error, status and contract. */
public class ActivityOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 21 are found by view id; slots 0 to 4 (root, the three clickable containers
        // and the error view) need no entry here.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.id, 7);
        sViewsWithIds.put(R.id.state, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.rate, 11);
        sViewsWithIds.put(R.id.period, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.buyNum, 14);
        sViewsWithIds.put(R.id.inPrice, 15);
        sViewsWithIds.put(R.id.profit, 16);
        sViewsWithIds.put(R.id.ticketValue, 17);
        sViewsWithIds.put(R.id.payType, 18);
        sViewsWithIds.put(R.id.createDate, 19);
        sViewsWithIds.put(R.id.expireDate, 20);
        sViewsWithIds.put(R.id.progress, 21);
    }
    // views
    @NonNull
    public final TextView buyNum;
    @NonNull
    public final ScrollView content;
    @NonNull
    public final TextView createDate;
    @NonNull
    public final LinearLayout error;
    @NonNull
    public final TextView expireDate;
    @NonNull
    public final TextView id;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView inPrice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final TextView payType;
    @NonNull
    public final TextView period;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView profit;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final TextView rate;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView ticketValue;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private OrderDetailViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * The listener classes are numbered apart from the slots: Impl1 serves status on slot 2, Impl2
     * serves contract on slot 3, Impl3 serves error; a mix-up here would send taps to the wrong
     * method.
     */
    private OnClickListenerImpl1 mViewModelStatusAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelContractAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelErrorAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 slots cover indices 0 through 21, the highest being the progress view.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.buyNum = (TextView) bindings[14];
        this.content = (ScrollView) bindings[6];
        this.createDate = (TextView) bindings[19];
        this.error = (LinearLayout) bindings[4];
        // Only the views in slots 0 to 4 have their tags cleared once mapped; the text, image and
        // layout views found by id are only stored.
        this.error.setTag(null);
        this.expireDate = (TextView) bindings[20];
        this.id = (TextView) bindings[7];
        this.img = (ImageView) bindings[9];
        this.inPrice = (TextView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.payType = (TextView) bindings[18];
        this.period = (TextView) bindings[12];
        this.price = (TextView) bindings[13];
        this.profit = (TextView) bindings[16];
        this.progress = (LinearLayout) bindings[21];
        this.rate = (TextView) bindings[11];
        this.state = (TextView) bindings[8];
        this.ticketValue = (TextView) bindings[17];
        this.title = (TextView) bindings[10];
        this.toolbar = (RelativeLayout) bindings[5];
        setRootTag(root);
        // Runs after all 21 view fields are assigned, so the first scheduled pass finds every view
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; the mask 0x3 used by executeBindings makes it rewire
            // all four listeners even with no model set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while either bit is set, from construction or a setViewModel call until
            // the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-OrderDetailViewModel object fails the cast with ClassCastException; any other id
        // returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        // Stored before the dirty bit is raised so the pass reads the new model; null leads to all
        // four handlers being removed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the viewModel change before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setViewModel and invalidateAll mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing share one lock, so a model set during the pass raises a new bit
            // and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all four listeners bind to the same model even if the field
        // changes mid-pass.
        OrderDetailViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelStatusAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelContractAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelErrorAndroidViewViewOnClickListener = null;

        // All four listeners depend only on the model, so any dirty bit refreshes them together; a
        // null model leaves all four locals null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::status
                viewModelStatusAndroidViewViewOnClickListener = (((mViewModelStatusAndroidViewViewOnClickListener == null) ? (mViewModelStatusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStatusAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::contract
                viewModelContractAndroidViewViewOnClickListener = (((mViewModelContractAndroidViewViewOnClickListener == null) ? (mViewModelContractAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelContractAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::error
                viewModelErrorAndroidViewViewOnClickListener = (((mViewModelErrorAndroidViewViewOnClickListener == null) ? (mViewModelErrorAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelErrorAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Applied whenever either bit is set, so a null model clears every handler and a new model
        // replaces all four at once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelStatusAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelContractAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, which checks the layout tag before
        // construction.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with exactly this string is accepted; any other tag, null included,
        // throws a RuntimeException naming it.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderDetailViewModel value;
        public OnClickListenerImpl setValue(OrderDetailViewModel value) {
            this.value = value;
            // A null model gives a null listener, which executeBindings passes on to clear the
            // handler; the same rule holds for the other three classes.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to back; value is non-null because the listener is only
            // installed after a non-null setValue.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OrderDetailViewModel value;
        public OnClickListenerImpl1 setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tap on slot 2 to status.
            this.value.status(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private OrderDetailViewModel value;
        public OnClickListenerImpl2 setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tap on slot 3 to contract.
            this.value.contract(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private OrderDetailViewModel value;
        public OnClickListenerImpl3 setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tap on the error view to error.
            this.value.error(arg0);
        }
    }
}
