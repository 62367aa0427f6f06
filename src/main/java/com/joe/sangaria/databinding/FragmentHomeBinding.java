/*
 * Binds the views of the fragment_home layout to typed fields and wires three click handlers on
 * that screen to a HomeViewModel. The constructor walks the inflated tree once through
 * mapBindings, fills a 29-slot array and casts each slot into its field. It then marks everything
 * dirty and asks for a rebind. setViewModel sets bit 0x1 of mDirtyFlags and requests another
 * rebind. executeBindings takes a snapshot of the flags, clears them and attaches listeners that
 * forward clicks to newGuideLines, shareActivity and mine. mDirtyFlags is shared between these
 * methods and is only touched inside synchronized(this).
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.home.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 *  主页
*/
@SuppressWarnings("unchecked")
public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; ids 4 to 28 here, while slots 0 to 3 are
        // filled from the views the layout tags for binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.smartRefresh, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.newWelfare, 10);
        sViewsWithIds.put(R.id.ljwmMore, 11);
        sViewsWithIds.put(R.id.recycler_ljwm, 12);
        sViewsWithIds.put(R.id.llptgg, 13);
        sViewsWithIds.put(R.id.yyggMore, 14);
        sViewsWithIds.put(R.id.recycler_yygg, 15);
        sViewsWithIds.put(R.id.llxwzx, 16);
        sViewsWithIds.put(R.id.xwzxMore, 17);
        sViewsWithIds.put(R.id.recycler_xwzx, 18);
        sViewsWithIds.put(R.id.tabLayout, 19);
        sViewsWithIds.put(R.id.ll_layout_one, 20);
        sViewsWithIds.put(R.id.save_wx, 21);
        sViewsWithIds.put(R.id.wx, 22);
        sViewsWithIds.put(R.id.save, 23);
        sViewsWithIds.put(R.id.ll_layout_two, 24);
        sViewsWithIds.put(R.id.phone, 25);
        sViewsWithIds.put(R.id.progress, 26);
        sViewsWithIds.put(R.id.progressBar2, 27);
        sViewsWithIds.put(R.id.error, 28);
    }
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout bannerView;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout error;
    /**
     * Tagged view at slot 3; it receives the shareActivity click listener.
     */
    @NonNull
    public final LinearLayout inviteFriends;
    @NonNull
    public final TextView ljwmMore;
    @NonNull
    public final LinearLayout llLayoutOne;
    @NonNull
    public final LinearLayout llLayoutTwo;
    @NonNull
    public final LinearLayout llptgg;
    @NonNull
    public final LinearLayout llxwzx;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Tagged view at slot 1, kept private because it has no id; it receives the mine click
     * listener.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Tagged view at slot 2; it receives the newGuideLines click listener.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout newWelfare;
    @NonNull
    public final TextView phone;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final RecyclerView recyclerLjwm;
    @NonNull
    public final RecyclerView recyclerXwzx;
    @NonNull
    public final RecyclerView recyclerYygg;
    @NonNull
    public final TextView save;
    @NonNull
    public final LinearLayout saveWx;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ImageView wx;
    @NonNull
    public final TextView xwzxMore;
    @NonNull
    public final TextView yyggMore;
    // variables
    @Nullable
    private HomeViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelNewGuideLinesAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily on the first binding pass and reused afterwards, with
     * only its target model swapped.
     */
    private OnClickListenerImpl1 mViewModelShareActivityAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelMineAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the count of observable fields this binding tracks, which is none, so
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Size 29 covers slot 0 (the root) through slot 28, the highest index in sViewsWithIds;
        // mapBindings traverses the tree once and fills every slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[9];
        this.bannerView = (LinearLayout) bindings[8];
        this.content = (LinearLayout) bindings[7];
        this.error = (LinearLayout) bindings[28];
        this.inviteFriends = (LinearLayout) bindings[3];
        // Clears the binding tag that marked this view, so only the root keeps a layout tag.
        this.inviteFriends.setTag(null);
        this.ljwmMore = (TextView) bindings[11];
        this.llLayoutOne = (LinearLayout) bindings[20];
        this.llLayoutTwo = (LinearLayout) bindings[24];
        this.llptgg = (LinearLayout) bindings[13];
        this.llxwzx = (LinearLayout) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.newWelfare = (LinearLayout) bindings[10];
        this.phone = (TextView) bindings[25];
        this.progress = (LinearLayout) bindings[26];
        this.progressBar2 = (ProgressBar) bindings[27];
        this.recyclerLjwm = (RecyclerView) bindings[12];
        this.recyclerXwzx = (RecyclerView) bindings[18];
        this.recyclerYygg = (RecyclerView) bindings[15];
        this.save = (TextView) bindings[23];
        this.saveWx = (LinearLayout) bindings[21];
        this.scrollView = (NestedScrollView) bindings[6];
        this.smartRefresh = (SmartRefreshLayout) bindings[5];
        this.tabLayout = (TabLayout) bindings[19];
        this.toolbar = (RelativeLayout) bindings[4];
        this.wx = (ImageView) bindings[22];
        this.xwzxMore = (TextView) bindings[17];
        this.yyggMore = (TextView) bindings[14];
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // Must come last, after every field is assigned, because it schedules executeBindings,
        // which touches the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so every earlier bit is replaced by the
                // invalidate-all bit 0x2; any non-zero value is enough to pass the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is from invalidateAll or setViewModel until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; a value of another type throws ClassCastException from
        // the cast, and any other id returns false so the caller knows this layout doesn't use it.
        if (2 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit. For example, 0x2 becomes 0x3, and both bits
            // are still handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 2 before the views are rebound.
        notifyPropertyChanged(2);
        // Schedules the rebind rather than running it now, so several setter calls in a row end in
        // a single executeBindings.
        super.requestRebind();
    }
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered for changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under the same lock, so a setter that runs during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelShareActivityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNewGuideLinesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelMineAndroidViewViewOnClickListener = null;
        com.joe.sangaria.mvvm.main.home.HomeViewModel viewModel = mViewModel;

        // The 0x3 mask covers both the model bit and the invalidate bit. Trace: after construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the three locals stay null, so the setOnClickListener calls
                // below clear any earlier listener.
                if (viewModel != null) {
                    // read viewModel::newGuideLines
                    viewModelNewGuideLinesAndroidViewViewOnClickListener = (((mViewModelNewGuideLinesAndroidViewViewOnClickListener == null) ? (mViewModelNewGuideLinesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNewGuideLinesAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::shareActivity
                    viewModelShareActivityAndroidViewViewOnClickListener = (((mViewModelShareActivityAndroidViewViewOnClickListener == null) ? (mViewModelShareActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelShareActivityAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::mine
                    viewModelMineAndroidViewViewOnClickListener = (((mViewModelMineAndroidViewViewOnClickListener == null) ? (mViewModelMineAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelMineAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass with either bit set, so replacing or clearing the model also
            // replaces or removes these three click handlers.
            this.inviteFriends.setOnClickListener(viewModelShareActivityAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelMineAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelNewGuideLinesAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each binding pass.
         */
        private com.joe.sangaria.mvvm.main.home.HomeViewModel value;
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.home.HomeViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check; the listener is only attached after setValue
            // returned this, which happens only for a non-null model.
            this.value.newGuideLines(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.home.HomeViewModel value;
        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.main.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareActivity(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.home.HomeViewModel value;
        public OnClickListenerImpl2 setValue(com.joe.sangaria.mvvm.main.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mine(arg0);
        }
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_home and constructs this binding for the root
        // it produced.
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container; bind then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/fragment_home_0"; a view from any other
        // layout, or one with no tag, fails here with a RuntimeException that names the tag it
        // found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
