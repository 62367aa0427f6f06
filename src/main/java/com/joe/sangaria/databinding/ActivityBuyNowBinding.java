/*
 * Connects the activity_buy_now layout to a BuyNowViewModel so that five views pass their clicks
 * to the model's subtract, plus, back, chooseCoupon and submit methods. The constructor pulls each
 * view of the inflated tree into a field, clears the marker tags on the views that carry binding
 * expressions, and then marks everything dirty. Setting the model sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under a lock and, when a bit is set,
 * points the cached click listeners at the current model. The static inflate and bind helpers all
 * end in the constructor.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;

public class ActivityBuyNowBinding extends ViewDataBinding  {

    /**
     * No other layouts are included, so mapBindings receives null for included-layout data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers in the bindings array. Only views that have an id but no
     * binding expression are listed, which is why slots 6 to 20 appear here and slots 0 to 5 do
     * not.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.contentView, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.inprice, 10);
        sViewsWithIds.put(R.id.rate, 11);
        sViewsWithIds.put(R.id.number, 12);
        sViewsWithIds.put(R.id.rateAll, 13);
        sViewsWithIds.put(R.id.ticketValue, 14);
        sViewsWithIds.put(R.id.inpriceAll, 15);
        sViewsWithIds.put(R.id.layout_ali, 16);
        sViewsWithIds.put(R.id.iv_check_ali, 17);
        sViewsWithIds.put(R.id.layout_yu_e, 18);
        sViewsWithIds.put(R.id.zhanghuyue, 19);
        sViewsWithIds.put(R.id.iv_check_yue, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout contentView;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView inprice;
    @NonNull
    public final android.widget.TextView inpriceAll;
    @NonNull
    public final android.widget.ImageView ivCheckAli;
    @NonNull
    public final android.widget.ImageView ivCheckYue;
    @NonNull
    public final android.widget.LinearLayout layoutAli;
    @NonNull
    public final android.widget.LinearLayout layoutYuE;
    /**
     * Private because these views are kept only so executeBindings can set their click listeners;
     * they fill slots 0, 1, 4 and 5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    public final android.widget.TextView number;
    /**
     * plus and subtract take slots 2 and 3 and carry click bindings, so they are absent from
     * sViewsWithIds, and the constructor clears their tags like the private bound views.
     */
    @NonNull
    public final android.widget.ImageView plus;
    @NonNull
    public final android.widget.TextView rate;
    @NonNull
    public final android.widget.TextView rateAll;
    @NonNull
    public final android.widget.ImageView subtract;
    @NonNull
    public final android.widget.TextView ticketValue;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.TextView zhanghuyue;
    // variables
    @Nullable
    private com.joe.sangaria.mvvm.buynow.BuyNowViewModel mViewModel;
    // listeners
    private com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl mSubtractClickListener;
    /**
     * Each listener object is created the first time executeBindings needs it and is reused on
     * later rebinds; each one holds the model it forwards clicks to.
     */
    private com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl1 mPlusClickListener;
    private com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl2 mBackClickListener;
    private com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl3 mSubmitClickListener;
    private com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl4 mChooseCouponClickListener;

    public ActivityBuyNowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 21 is one more than the highest slot index used, 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.contentView = (android.widget.LinearLayout) bindings[7];
        this.img = (android.widget.ImageView) bindings[8];
        this.inprice = (android.widget.TextView) bindings[10];
        this.inpriceAll = (android.widget.TextView) bindings[15];
        this.ivCheckAli = (android.widget.ImageView) bindings[17];
        this.ivCheckYue = (android.widget.ImageView) bindings[20];
        this.layoutAli = (android.widget.LinearLayout) bindings[16];
        this.layoutYuE = (android.widget.LinearLayout) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag once the view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.number = (android.widget.TextView) bindings[12];
        this.plus = (android.widget.ImageView) bindings[2];
        this.plus.setTag(null);
        this.rate = (android.widget.TextView) bindings[11];
        this.rateAll = (android.widget.TextView) bindings[13];
        this.subtract = (android.widget.ImageView) bindings[3];
        this.subtract.setTag(null);
        this.ticketValue = (android.widget.TextView) bindings[14];
        this.title = (android.widget.TextView) bindings[9];
        this.toolbar = (android.widget.RelativeLayout) bindings[6];
        this.zhanghuyue = (android.widget.TextView) bindings[19];
        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned. It sets only flag 0x2, and the
        // listeners are then built from whatever model is present at rebind time, or left null if
        // none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing into them; 0x2 alone still passes the 0x3 mask in
        // executeBindings, so a full rebind follows.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed, including the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 2 is the model slot. Any other id returns false, so callers can tell
            // that the variable does not belong to this layout, and a non-BuyNowViewModel object
            // for id 2 throws ClassCastException at the cast.
            if (2 == variableId) {
                setViewModel((com.joe.sangaria.mvvm.buynow.BuyNowViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Accepts null, and a null model makes the next rebind detach all five click listeners. The
     * field is written outside the lock, bit 0x1 is set inside it, and notifyPropertyChanged(2)
     * tells observers about the change before the rebind is requested.
     */
    public void setViewModel(@Nullable com.joe.sangaria.mvvm.buynow.BuyNowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.buynow.BuyNowViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no fields of the model, matching the zero passed to the super
        // constructor, so there is never a change notification to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setViewModel call made
        // during this method sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl viewModelSubtractAndroidViewViewOnClickListener = null;
        com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl1 viewModelPlusAndroidViewViewOnClickListener = null;
        com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl2 viewModelBackAndroidViewViewOnClickListener = null;
        com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl3 viewModelSubmitAndroidViewViewOnClickListener = null;
        com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl4 viewModelChooseCouponAndroidViewViewOnClickListener = null;
        // Reads the model once into a local so that all five listeners refer to the same object
        // even if setViewModel runs meanwhile.
        com.joe.sangaria.mvvm.buynow.BuyNowViewModel viewModel = mViewModel;

        // The 0x3 mask covers both the model bit 0x1 and the invalidate bit 0x2. For example,
        // flags of 0x2 after invalidateAll give 0x2 & 0x3 = 0x2, so the listeners are rebuilt,
        // while flags of 0 skip the whole block.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each cached listener is created on first use and then pointed at the model with
                // setValue, which returns the listener itself for a non-null model. With a null
                // model this block is skipped and every local stays null.
                if (viewModel != null) {
                    // read viewModel.subtract(view)
                    viewModelSubtractAndroidViewViewOnClickListener = (((mSubtractClickListener == null) ? (mSubtractClickListener = new com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl()) : mSubtractClickListener).setValue(viewModel));
                    // read viewModel.back(view)
                    viewModelBackAndroidViewViewOnClickListener = (((mBackClickListener == null) ? (mBackClickListener = new com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl2()) : mBackClickListener).setValue(viewModel));
                    // read viewModel.chooseCoupon(view)
                    viewModelChooseCouponAndroidViewViewOnClickListener = (((mChooseCouponClickListener == null) ? (mChooseCouponClickListener = new com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl4()) : mChooseCouponClickListener).setValue(viewModel));
                    // read viewModel.plus(view)
                    viewModelPlusAndroidViewViewOnClickListener = (((mPlusClickListener == null) ? (mPlusClickListener = new com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl1()) : mPlusClickListener).setValue(viewModel));
                    // read viewModel.submit(view)
                    viewModelSubmitAndroidViewViewOnClickListener = (((mSubmitClickListener == null) ? (mSubmitClickListener = new com.joe.sangaria.databinding.ActivityBuyNowBinding.OnClickListenerImpl3()) : mSubmitClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes the click handler, so with no model the views in slots 1, 4 and
            // 5 and the plus and subtract images stop reacting to taps.
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelChooseCouponAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
            this.plus.setOnClickListener(viewModelPlusAndroidViewViewOnClickListener);
            this.subtract.setOnClickListener(viewModelSubtractAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityBuyNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and an attach flag, DataBindingUtil inflates the layout and returns its
        // binding, which is cast to this class.
        return (ActivityBuyNowBinding) DataBindingUtil.inflate(inflater, R.layout.activity_buy_now, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBuyNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, and then validates
        // and binds through bind.
        return bind(inflater.inflate(R.layout.activity_buy_now, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBuyNowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyNowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_buy_now carries the tag layout/activity_buy_now_0. Any other view,
        // including one with no tag, is rejected with a RuntimeException that names the tag found.
        if (!"layout/activity_buy_now_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyNowBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to; it is reassigned on each rebind.
         */
        private com.joe.sangaria.mvvm.buynow.BuyNowViewModel value;
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.buynow.BuyNowViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener; the stored value is overwritten with null either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because setValue returns the
            // listener only for a non-null model.
            this.value.subtract(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.buynow.BuyNowViewModel value;
        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.buynow.BuyNowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Uses the same pattern as the subtract listener, with the attached instance always
            // holding a non-null model.
            this.value.plus(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.buynow.BuyNowViewModel value;
        public OnClickListenerImpl2 setValue(com.joe.sangaria.mvvm.buynow.BuyNowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.buynow.BuyNowViewModel value;
        public OnClickListenerImpl3 setValue(com.joe.sangaria.mvvm.buynow.BuyNowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.submit(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.buynow.BuyNowViewModel value;
        public OnClickListenerImpl4 setValue(com.joe.sangaria.mvvm.buynow.BuyNowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.chooseCoupon(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
