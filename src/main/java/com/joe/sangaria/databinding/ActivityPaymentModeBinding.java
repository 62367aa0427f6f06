/*
 * Binds the payment mode screen's layout to a PaymentModeViewModel. The constructor resolves
 * eighteen views once, and the only bindable variable is the view model, set through setViewModel
 * or setVariable with id 2. A change records a bit in a dirty mask and requests a rebind.
 * executeBindings then reads and clears the mask, and when either bit is set it aims two cached
 * listeners at the model. Clicks on the second linear layout then reach the model's back, and
 * clicks on the third reach its payment. Every static inflate and bind path ends in the
 * constructor after bind confirms the root's tag.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.joe.sangaria.R;

public class ActivityPaymentModeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-only view its slot in the mapBindings array. Slots 0 to 2 are the tagged
     * linear layouts, so the fifteen views listed here fill slots 3 to 17, which the constructor
     * reads back.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.layout_ali, 5);
        sViewsWithIds.put(R.id.iv_check_ali, 6);
        sViewsWithIds.put(R.id.layout_yu_e, 7);
        sViewsWithIds.put(R.id.zhanghuyue, 8);
        sViewsWithIds.put(R.id.iv_check_yue, 9);
        sViewsWithIds.put(R.id.layout_huifu, 10);
        sViewsWithIds.put(R.id.iv_check_huifu, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.payName, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.progressBar2, 16);
        sViewsWithIds.put(R.id.error, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout error;
    @NonNull
    public final android.widget.ImageView ivCheckAli;
    @NonNull
    public final android.widget.ImageView ivCheckHuifu;
    @NonNull
    public final android.widget.ImageView ivCheckYue;
    @NonNull
    public final android.widget.LinearLayout layoutAli;
    @NonNull
    public final android.widget.LinearLayout layoutHuifu;
    @NonNull
    public final android.widget.LinearLayout layoutYuE;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets the back click listener in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Gets the payment click listener in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView payName;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.TextView zhanghuyue;
    // variables
    @Nullable
    private com.joe.sangaria.mvvm.newpay.PaymentModeViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created lazily on the first pass with a model, then kept and
     * retargeted.
     */
    private OnClickListenerImpl1 mViewModelPaymentAndroidViewViewOnClickListener;

    // runtime
    private long mDirtyFlags = -1;

    /**
     * Walks the tree once into an 18-slot array and casts each slot to its view type. Only the
     * three tagged layouts have their tags cleared. It then attaches the binding to the root and
     * invalidates everything, so the first pass sets the listeners.
     */
    public ActivityPaymentModeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[4];
        this.error = (android.widget.LinearLayout) bindings[17];
        this.ivCheckAli = (android.widget.ImageView) bindings[6];
        this.ivCheckHuifu = (android.widget.ImageView) bindings[11];
        this.ivCheckYue = (android.widget.ImageView) bindings[9];
        this.layoutAli = (android.widget.LinearLayout) bindings[5];
        this.layoutHuifu = (android.widget.LinearLayout) bindings[10];
        this.layoutYuE = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.payName = (android.widget.TextView) bindings[13];
        this.price = (android.widget.TextView) bindings[14];
        this.progress = (android.widget.LinearLayout) bindings[15];
        this.progressBar2 = (android.widget.ProgressBar) bindings[16];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[12];
        this.toolbar = (android.widget.RelativeLayout) bindings[3];
        this.zhanghuyue = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to just 0x2. Because executeBindings tests 0x3, this alone forces
                // the listener work on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The field starts at -1, and the constructor leaves 0x2,
        // so a new binding is never clean.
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
        // Id 2 is the only variable here, and a value of the wrong type fails the cast. Other ids
        // are ignored and return false.
        if (2 == variableId) {
            setViewModel((com.joe.sangaria.mvvm.newpay.PaymentModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, ORs in bit 0x1, notifies observers of property 2, and requests a rebind. A
     * null model is accepted, and the next pass then removes both listeners. For example, a mask
     * at 0x2 becomes 0x3.
     */
    public void setViewModel(@Nullable com.joe.sangaria.mvvm.newpay.PaymentModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.newpay.PaymentModeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step. A concurrent setViewModel sets a new bit
        // and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.joe.sangaria.mvvm.newpay.PaymentModeViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelPaymentAndroidViewViewOnClickListener = null;

        // Both the model bit and the invalidate-all bit lead here. If the model is null, both
        // listener locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::back
                    if (mViewModelBackAndroidViewViewOnClickListener == null) {
                        mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Reuses the cached back listener and points it at this model. With a non-null
                    // model, setValue returns the listener itself.
                    viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel::payment
                    if (mViewModelPaymentAndroidViewViewOnClickListener == null) {
                        mViewModelPaymentAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // The payment listener is a separate class, so it calls a different model
                    // method while sharing the same model reference.
                    viewModelPaymentAndroidViewViewOnClickListener = mViewModelPaymentAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null local, which happens when no model is set, removes the earlier listener from
            // the layout.
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelPaymentAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.newpay.PaymentModeViewModel value;
        /**
         * Hands back itself for a non-null model and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.newpay.PaymentModeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the model's back.
            this.value.back(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.newpay.PaymentModeViewModel value;
        /**
         * Same contract as the back listener: null in, null out.
         */
        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.newpay.PaymentModeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the model's payment.
            this.value.payment(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @NonNull
    public static com.joe.sangaria.databinding.ActivityPaymentModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPaymentModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and builds the binding.
        return (com.joe.sangaria.databinding.ActivityPaymentModeBinding)DataBindingUtil.<com.joe.sangaria.databinding.ActivityPaymentModeBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_payment_mode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPaymentModeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPaymentModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then builds the binding through bind's tag
        // check.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_payment_mode, null, false), bindingComponent);
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPaymentModeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.joe.sangaria.databinding.ActivityPaymentModeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag, whether from another layout or untagged, is
        // rejected with a RuntimeException naming the tag found.
        if (!"layout/activity_payment_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.joe.sangaria.databinding.ActivityPaymentModeBinding(bindingComponent, view);
    }
}
