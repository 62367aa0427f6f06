/*
 * Binds the views of the fragment_hotboom layout to typed fields and connects two click handlers
 * to a HotboomViewModel. The constructor resolves views through a single mapBindings pass into a
 * 12-slot array, clears the binding tags on the tagged views and starts an invalidate-all rebind.
 * setViewModel sets bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * shared dirty flags under the lock, and points the error view and the image at slot 2 to the
 * model's error and shareActivity methods. The static inflate and bind methods are the ways to
 * obtain an instance.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.hotboom.HotboomViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public class FragmentHotboomBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no sub-layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are assigned slots 3 to 11; slots 0 to 2 hold the root and the two views that carry
        // click expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.progressBar2, 5);
        sViewsWithIds.put(R.id.smartRefresh, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.recycler_newuser, 10);
        sViewsWithIds.put(R.id.recycler_goods, 11);
    }
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout bannerView;
    @NonNull
    public final LinearLayout content;
    /**
     * Public and also tagged at slot 1: it is reachable by the caller and its click goes to the
     * model's error method.
     */
    @NonNull
    public final LinearLayout error;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Private image view at slot 2; its click goes to shareActivity.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final RecyclerView recyclerGoods;
    @NonNull
    public final RecyclerView recyclerNewuser;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private HotboomViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelErrorAndroidViewViewOnClickListener;
    /**
     * Listener instances are cached across passes; only the model they forward to is replaced.
     */
    private OnClickListenerImpl1 mViewModelShareActivityAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHotboomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots hold indices 0 through 11, the highest being recycler_goods at 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[9];
        this.bannerView = (LinearLayout) bindings[8];
        this.content = (LinearLayout) bindings[7];
        this.error = (LinearLayout) bindings[1];
        // Tagged views have their binding tag cleared after lookup; views found by id are left as
        // they are.
        this.error.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progress = (LinearLayout) bindings[4];
        this.progressBar2 = (ProgressBar) bindings[5];
        this.recyclerGoods = (RecyclerView) bindings[11];
        this.recyclerNewuser = (RecyclerView) bindings[10];
        this.smartRefresh = (SmartRefreshLayout) bindings[6];
        this.toolbar = (RelativeLayout) bindings[3];
        setRootTag(root);
        // Called after every field is set, since the rebind it schedules reads error and
        // mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the invalidate-all bit, which forces the next pass
                // to rebind the listeners even when no model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2 and casts it to HotboomViewModel; other ids return false and
        // leave the binding unchanged.
        if (2 == variableId) {
            setViewModel((HotboomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HotboomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR so a pending invalidate bit survives; 0x2 | 0x1 = 0x3 still leads to one pass.
            mDirtyFlags |= 0x1L;
        }
        // Property 2 is announced to registered callbacks, then the rebind is scheduled and runs
        // later, not inside this call.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public HotboomViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset atomically under the lock; a setter that runs after this
            // point sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelErrorAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelShareActivityAndroidViewViewOnClickListener = null;
        com.joe.sangaria.mvvm.main.hotboom.HotboomViewModel viewModel = mViewModel;

        // Both bits fall in mask 0x3. For example, flags 0x1 after setViewModel give 0x1 & 0x3 =
        // 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both locals null, so the calls below remove the click
                // handlers.
                if (viewModel != null) {
                    // read viewModel::error
                    viewModelErrorAndroidViewViewOnClickListener = (((mViewModelErrorAndroidViewViewOnClickListener == null) ? (mViewModelErrorAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelErrorAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::shareActivity
                    viewModelShareActivityAndroidViewViewOnClickListener = (((mViewModelShareActivityAndroidViewViewOnClickListener == null) ? (mViewModelShareActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelShareActivityAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied on every pass with a dirty bit, clearing or replacing the error handler to
            // match the current model.
            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelShareActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.hotboom.HotboomViewModel value;
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.hotboom.HotboomViewModel value) {
            this.value = value;
            // Yields null for a null model so the handler is removed instead of pointing at
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view; value is non-null here because a null model never gets
            // this listener attached.
            this.value.error(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.hotboom.HotboomViewModel value;
        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.main.hotboom.HotboomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as above, to shareActivity.
            this.value.shareActivity(arg0);
        }
    }
    @NonNull
    public static FragmentHotboomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent set for the app.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotboomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_hotboom and builds this binding for it.
        return android.databinding.DataBindingUtil.<FragmentHotboomBinding>inflate(inflater, R.layout.fragment_hotboom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHotboomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotboomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToRoot false, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_hotboom, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHotboomBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotboomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag isn't "layout/fragment_hotboom_0", including an untagged
        // view, with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_hotboom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHotboomBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
