/*
 * Connects the fragment_setup view tree to a SetupShopViewModel. The constructor collects eleven
 * views: the root and two text views by their tags, and eight more by id, which it exposes as
 * public fields. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2; a pass that sees
 * either bit installs two cached click listeners on the text views that forward to the model's
 * nation and search methods, or removes both when no model is set. No observable fields are
 * watched, so nothing else triggers that update.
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
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.setupshop.SetupShopViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/** Binds fragment_setup to a SetupShopViewModel: city and search clicks, banner and lists. */
public class FragmentSetupBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 3 to 10; slots 0 to 2 are the root and the two text views, found by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.recycler_rmpt, 7);
        sViewsWithIds.put(R.id.recycler_zszc, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.error, 10);
    }

    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout bannerView;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout error;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final RecyclerView recyclerRmpt;
    @NonNull
    public final RecyclerView recyclerZszc;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private SetupShopViewModel mViewModel;
    private OnClickListenerImpl mViewModelNationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSearchAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentSetupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, indices 0 to 10, one for each cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[6];
        this.bannerView = (LinearLayout) bindings[5];
        this.content = (LinearLayout) bindings[4];
        this.error = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // This call and the two setTag(null) calls after it clear the mapping tags on the views
        // found by tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progress = (LinearLayout) bindings[9];
        this.recyclerRmpt = (RecyclerView) bindings[7];
        this.recyclerZszc = (RecyclerView) bindings[8];
        this.smartRefresh = (SmartRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 & 0x3 is non-zero, so the first pass installs the listeners, or nulls, even
            // before a model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is recognised; any other id returns false and leaves the model alone.
        if (2 == variableId) {
            setViewModel((SetupShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SetupShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR-ing adds 0x1 and keeps any pending 0x2, so one pass serves both requests.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding about variable 2 before the pass is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public SetupShopViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelNationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSearchAndroidViewViewOnClickListener = null;
        SetupShopViewModel viewModel = mViewModel;

        // Example: flags of 0x1 from setViewModel give 0x1 & 0x3 = 0x1, so both listeners are
        // rebuilt; flags of 0 would skip this block and the setter block, leaving the existing
        // listeners in place.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each listener object is created on first use and afterwards only retargeted by
            // setValue, so the same instances stay attached across model changes.
            if (viewModel != null) {
                // read viewModel::nation
                viewModelNationAndroidViewViewOnClickListener = (((mViewModelNationAndroidViewViewOnClickListener == null) ? (mViewModelNationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNationAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::search
                viewModelSearchAndroidViewViewOnClickListener = (((mViewModelSearchAndroidViewViewOnClickListener == null) ? (mViewModelSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSearchAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both locals remain null, so these calls strip the click listeners
            // from mboundView1 and mboundView2.
            this.mboundView1.setOnClickListener(viewModelNationAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelSearchAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private SetupShopViewModel value;

        public OnClickListenerImpl setValue(SetupShopViewModel value) {
            this.value = value;
            // Returning null for a null model keeps the binding from installing a listener that
            // holds no model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards a click on mboundView1 to the model stored by the last setValue.
            this.value.nation(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SetupShopViewModel value;

        public OnClickListenerImpl1 setValue(SetupShopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards a click on mboundView2 to the search method of the stored model.
            this.value.search(arg0);
        }
    }

    @NonNull
    public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSetupBinding>inflate(inflater, R.layout.fragment_setup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag before constructing.
        return bind(inflater.inflate(R.layout.fragment_setup, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout throws here, and the message includes its actual tag.
        if (!"layout/fragment_setup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSetupBinding(bindingComponent, view);
    }
}
