/*
 * Connects the views of the good-detail layout to a GoodDetailViewModel. The constructor uses
 * mapBindings to collect 16 views into an indexed array and keeps them in fields. executeBindings
 * then attaches three click listeners that forward to the view model's error, buyNow and back
 * methods. All state changes go through mDirtyFlags under synchronized(this): setViewModel and
 * invalidateAll set bits and request a rebind, and executeBindings takes those bits and clears
 * them. The static inflate and bind methods create instances, and bind first checks that the root
 * view carries the expected layout tag.
 */
package com.joe.sangaria.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailViewModel;

public class ActivityGoodDetailBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry maps a layout ID to a slot in the bindings array, so slots 4 through 15 are
        // found by ID. Slots 0 through 3 have no entry here and are instead reached through the
        // binding tags that the constructor clears.
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.rate, 8);
        sViewsWithIds.put(R.id.totalCashCollection, 9);
        sViewsWithIds.put(R.id.period, 10);
        sViewsWithIds.put(R.id.inprice, 11);
        sViewsWithIds.put(R.id.html, 12);
        sViewsWithIds.put(R.id.buyNow, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.progressBar2, 15);
    }

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.RelativeLayout bannerView;
    @NonNull
    public final android.widget.LinearLayout buyNow;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout error;
    /**
     * Stays null until setViewModel is called; while it is null, executeBindings sets all three
     * click listeners to null.
     */
    @Nullable
    private GoodDetailViewModel mViewModel;
    /**
     * Each listener object is created lazily on the first bind that has a view model and is reused
     * on later binds, with only its target replaced.
     */
    private OnClickListenerImpl2 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelBuyNowAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelErrorAndroidViewViewOnClickListener;
    @NonNull
    public final android.webkit.WebView html;
    @NonNull
    public final TextView inprice;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final TextView period;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final TextView rate;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView totalCashCollection;

    public ActivityGoodDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the number of slots, indices 0 to 15, which matches the highest index used in
        // sViewsWithIds and in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[6];
        this.bannerView = (android.widget.RelativeLayout) bindings[5];
        this.buyNow = (android.widget.LinearLayout) bindings[13];
        this.content = (android.widget.LinearLayout) bindings[4];
        this.error = (android.widget.LinearLayout) bindings[3];
        // Once mapBindings has read a view's binding tag, the tag is cleared so the view's tag
        // slot is free again; this is done for each of the four tagged views.
        this.error.setTag(null);
        this.html = (android.webkit.WebView) bindings[12];
        this.inprice = (android.widget.TextView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.period = (android.widget.TextView) bindings[10];
        this.progress = (android.widget.LinearLayout) bindings[14];
        this.progressBar2 = (android.widget.ProgressBar) bindings[15];
        this.rate = (android.widget.TextView) bindings[8];
        this.title = (TextView) bindings[7];
        this.totalCashCollection = (android.widget.TextView) bindings[9];
        // The root tag is set before invalidateAll so the root view is linked to this binding
        // before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any bits already set rather than adding to them. The 0x2
            // bit falls inside the 0x3 mask that executeBindings checks, so the next pass rebinds
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 2 is the same ID that setViewModel passes to notifyPropertyChanged. Any other ID
        // returns false, which tells the caller the variable was not taken.
        if (2 == variableId) {
            // A null value passes the cast, but a non-null object of another type throws
            // ClassCastException.
            setViewModel((GoodDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GoodDetailViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is set inside it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are notified before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public GoodDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so there is nothing to react to and
        // this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while
        // bindings run sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelErrorAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBuyNowAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        com.joe.sangaria.mvvm.gooddetail.GoodDetailViewModel viewModel = mViewModel;

        // The mask 0x3 covers 0x1 from setViewModel and 0x2 from invalidateAll. For example, after
        // the constructor the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the listeners
        // are bound.
        if ((dirtyFlags & 0x3L) != 0) {
                // When viewModel is null, the three locals stay null, and the block below then
                // removes any listeners that were set before.
                if (viewModel != null) {
                    // read viewModel::error
                    if (mViewModelErrorAndroidViewViewOnClickListener == null) {
                        mViewModelErrorAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself when given a non-null view model, and
                    // null otherwise.
                    viewModelErrorAndroidViewViewOnClickListener = mViewModelErrorAndroidViewViewOnClickListener.setValue(viewModel);


                    // read viewModel::buyNow
                    if (mViewModelBuyNowAndroidViewViewOnClickListener == null) {
                        mViewModelBuyNowAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelBuyNowAndroidViewViewOnClickListener = mViewModelBuyNowAndroidViewViewOnClickListener.setValue(viewModel);


                    // read viewModel::back
                    if (mViewModelBackAndroidViewViewOnClickListener == null) {
                        mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // This block runs whenever the mask matches, even with a null view model, so listeners are
        // cleared as well as set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
            // The buyNow handler goes on the TextView at index 1, not on the buyNow field at index
            // 13.
            this.mboundView1.setOnClickListener(viewModelBuyNowAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GoodDetailViewModel value;
        public OnClickListenerImpl setValue(GoodDetailViewModel value) {
            // Because the same instance is reused, calling setValue with a different view model
            // redirects a listener that is already attached.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was attached by executeBindings, because
            // setValue returns null instead of the listener for a null view model.
            this.value.error(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GoodDetailViewModel value;
        public OnClickListenerImpl1 setValue(GoodDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.buyNow(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private GoodDetailViewModel value;
        public OnClickListenerImpl2 setValue(GoodDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the layout in {@code R.layout.activity_good_detail}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The parent view.
     * @param attachToRoot Whether the inflated view is attached to {@code root}.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout in {@code R.layout.activity_good_detail}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The parent view.
     * @param attachToRoot Whether the inflated view is attached to {@code root}.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflation and binding are handled by DataBindingUtil, which attaches the result to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityGoodDetailBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_good_detail, root, attachToRoot, bindingComponent);

    }
    /**
     * Inflates the layout in {@code R.layout.activity_good_detail}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout in {@code R.layout.activity_good_detail}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflates with no parent and no attachment, then passes the result through bind, which
        // checks the root tag.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_good_detail, null, false), bindingComponent);

    }
    /**
     * Binds the given root view to an {@link ActivityGoodDetailBinding ActivityGoodDetailBinding}.
     *
     * @param root The root view to bind to.
     * @return An {@link ActivityGoodDetailBinding ActivityGoodDetailBinding} bound to {@code root}.
     * @throws RuntimeException when {@code root} is not a valid {@link ActivityGoodDetailBinding ActivityGoodDetailBinding}.
     */
    @NonNull
    public static ActivityGoodDetailBinding bind(@NonNull View root) {
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view to an {@link ActivityGoodDetailBinding ActivityGoodDetailBinding}.
     *
     * @param root The root view to bind to.
     * @return An {@link ActivityGoodDetailBinding ActivityGoodDetailBinding} bound to {@code root}.
     * @throws RuntimeException when {@code root} is not a valid {@link ActivityGoodDetailBinding ActivityGoodDetailBinding}.
     */
    @NonNull
    public static ActivityGoodDetailBinding bind(@NonNull View root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root must carry this layout tag. Any other tag, including none, throws a
        // RuntimeException whose message shows the tag that was found.
        if (!"layout/activity_good_detail_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        // Only a root that passed the tag check reaches the constructor, where mapBindings looks
        // up the 16 views.
        return new ActivityGoodDetailBinding(bindingComponent, root);
    }
}
