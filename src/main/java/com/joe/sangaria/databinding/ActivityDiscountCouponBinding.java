/*
 * Binds the discount coupon screen's layout to a DiscountCouponViewModel. It exposes the layout's
 * views as fields and sends clicks on the back and error areas to the view model's back and error
 * methods. The constructor finds each view once through mapBindings, then calls invalidateAll so
 * the first executeBindings pass installs the listeners. Setting a view model raises a dirty flag
 * and requests a rebind. executeBindings then reads and clears the flags under this object's lock
 * and replaces the click listeners. The static inflate and bind methods create instances, and bind
 * first checks the root view's tag.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;

public class ActivityDiscountCouponBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slots 0 to 2 hold
        // the root, back and error views, which have no entry here. The id-only views take slots 3
        // to 10.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nonuse, 4);
        sViewsWithIds.put(R.id.smartRefresh, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.progressBar2, 9);
        sViewsWithIds.put(R.id.empty, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout empty;
    @NonNull
    public final android.widget.LinearLayout error;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout backLayout;
    @NonNull
    public final android.widget.LinearLayout nonuse;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    // variables
    @Nullable
    private com.joe.sangaria.mvvm.discountcoupon.DiscountCouponViewModel mViewModel;
    // listeners
    private OnClickListenerImpl1 backClickListener;
    /**
     * Both listener objects are created on the first pass with a non-null view model and reused
     * after that; later passes only change which view model they forward to.
     */
    private OnClickListenerImpl errorClickListener;

    public ActivityDiscountCouponBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 11 has to cover the highest slot read below, index 10; a smaller count leaves
        // that index outside the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[6];
        this.empty = (android.widget.LinearLayout) bindings[10];
        this.error = (android.widget.LinearLayout) bindings[2];
        // Clears the tag on each view that carries a binding expression once mapBindings has
        // located it.
        this.error.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.nonuse = (android.widget.LinearLayout) bindings[4];
        this.progress = (android.widget.LinearLayout) bindings[8];
        this.progressBar2 = (android.widget.ProgressBar) bindings[9];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.smartRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.toolbar = (android.widget.RelativeLayout) bindings[3];
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the click listeners even
        // if no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full refresh. It replaces any pending bits instead of
                // adding to them, and the 0x3 mask in executeBindings still counts it as a reason
                // to rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a change has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 is the viewModel variable, and any other id is declined by returning false. An
            // object of the wrong type fails the cast with ClassCastException.
            if (2 == variableId) {
                setViewModel((com.joe.sangaria.mvvm.discountcoupon.DiscountCouponViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.joe.sangaria.mvvm.discountcoupon.DiscountCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 records a new view model. It is OR-ed in so that a pending full-refresh bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.discountcoupon.DiscountCouponViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to super), so field changes
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock. A change made during the rest of
            // this pass sets new bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.joe.sangaria.mvvm.discountcoupon.DiscountCouponViewModel viewModel = mViewModel;
            android.view.View.OnClickListener viewModelErrorAndroidViewViewOnClickListener = null;
            android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;

            // 0x3 covers both flags, so either a new view model or a full refresh rebuilds both
            // listeners.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::error
                        if (errorClickListener == null) errorClickListener = new OnClickListenerImpl();
                        viewModelErrorAndroidViewViewOnClickListener = errorClickListener.setValue(viewModel);
                        // read viewModel::back
                        if (backClickListener == null) backClickListener = new OnClickListenerImpl1();
                        viewModelBackAndroidViewViewOnClickListener = backClickListener.setValue(viewModel);
                    }
            }
        // With a null view model both locals stay null, so both views lose their click listeners.
        // For example, setViewModel(null) sets 0x1, 0x1 & 0x3 is nonzero, the null check skips
        // listener setup, and each setOnClickListener receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
            this.backLayout.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding registered for this layout id, so the cast
        // relies on that layout mapping to this class.
        return (ActivityDiscountCouponBinding) DataBindingUtil.inflate(inflater, R.layout.activity_discount_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, and then validates and binds the root
        // through bind.
        return bind(inflater.inflate(R.layout.activity_discount_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDiscountCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiscountCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted. Any other tag, or no tag,
        // throws RuntimeException instead of mapping a foreign view tree.
        if (!"layout/activity_discount_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiscountCouponBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick calls. executeBindings replaces it on each pass that has a
         * non-null view model.
         */
        private com.joe.sangaria.mvvm.discountcoupon.DiscountCouponViewModel value;
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.discountcoupon.DiscountCouponViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.error(view); 
        }
    }
    /**
     * Uses the same forwarding pattern as OnClickListenerImpl but calls the view model's back
     * method; executeBindings installs it on backLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.discountcoupon.DiscountCouponViewModel value;
        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.discountcoupon.DiscountCouponViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
