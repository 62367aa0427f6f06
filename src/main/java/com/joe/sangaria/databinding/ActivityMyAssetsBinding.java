/*
 * Binds the activity_my_assets layout to a MyAssetsViewModel, exposing its id-bearing views as
 * public fields and wiring three click targets to the view model. The constructor, reached through
 * the static bind and inflate helpers, fills the view array and then calls invalidateAll to queue
 * a first pass. setViewModel marks the model dirty and requests another pass. executeBindings
 * consumes the dirty bits under the object lock and points three layout containers at cached
 * listener objects that forward clicks to the model's back, one and two methods. When no view
 * model is set, those containers get a null listener.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.myassets.MyAssetsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMyAssetsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 4 to 12 are filled by id; slots 0
     * to 3 hold the root and three containers, which have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.smartRefresh, 5);
        sViewsWithIds.put(R.id.moneyAmount, 6);
        sViewsWithIds.put(R.id.investMoney, 7);
        sViewsWithIds.put(R.id.investProfit, 8);
        sViewsWithIds.put(R.id.outMoney, 9);
        sViewsWithIds.put(R.id.outProfit, 10);
        sViewsWithIds.put(R.id.inOrders, 11);
        sViewsWithIds.put(R.id.outOrders, 12);
    }

    /**
     * Bit 1 means the view model changed and bit 2 means everything is invalid. executeBindings
     * acts when either bit is set (mask 3). Read and written only while holding this object's
     * monitor.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView inOrders;
    @NonNull
    public final TextView investMoney;
    @NonNull
    public final TextView investProfit;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Each listener object is created on the first pass that has a view model and is reused
     * afterwards; setValue retargets it at the current model.
     */
    private com.joe.sangaria.databinding.ActivityMyAssetsBinding.OnClickListenerImpl2 mViewModelBackClickListener;
    private com.joe.sangaria.databinding.ActivityMyAssetsBinding.OnClickListenerImpl1 mViewModelOneClickListener;
    @Nullable
    private MyAssetsViewModel mViewModel;
    private com.joe.sangaria.databinding.ActivityMyAssetsBinding.OnClickListenerImpl mViewModelTwoClickListener;
    @NonNull
    public final TextView moneyAmount;
    @NonNull
    public final TextView outMoney;
    @NonNull
    public final TextView outOrders;
    @NonNull
    public final TextView outProfit;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final RelativeLayout toolbar;

    /**
     * The super call passes 0 because this layout observes no fields. mapBindings walks root and
     * fills a 13-slot array, indexes 0 to 12.
     */
    public ActivityMyAssetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.inOrders = (TextView) bindings[11];
        this.investMoney = (TextView) bindings[7];
        this.investProfit = (TextView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this container, which has no id entry.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.moneyAmount = (TextView) bindings[6];
        this.outMoney = (TextView) bindings[9];
        this.outOrders = (TextView) bindings[12];
        this.outProfit = (TextView) bindings[10];
        this.smartRefresh = (SmartRefreshLayout) bindings[5];
        this.toolbar = (RelativeLayout) bindings[4];
        // Links root back to this binding; invalidateAll then queues the first executeBindings
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMyAssetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAssetsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted. Any other tag, null included,
        // throws, so the view must be the root of activity_my_assets.
        if ("layout/activity_my_assets_0".equals(view.getTag())) {
            return new ActivityMyAssetsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_my_assets, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout; the cast expects that class to
        // be this one.
        return (ActivityMyAssetsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_assets, viewGroup, attachToParent, bindingComponent);
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl1 viewModelOneClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelTwoClickListenerAndroidViewViewOnClickListener = null;
        synchronized (this) {
            // Snapshotting and clearing inside the lock means a setViewModel that lands during
            // this pass sets its bit again for the next pass, rather than being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyAssetsViewModel viewModel = this.mViewModel;
        OnClickListenerImpl2 viewModelBackClickListenerAndroidViewViewOnClickListener = null;
        // Listeners are prepared only when a relevant bit is set and a model exists; otherwise the
        // three locals stay null.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            if (this.mViewModelTwoClickListener == null) {
                viewModelTwoClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mViewModelTwoClickListener = viewModelTwoClickListenerAndroidViewViewOnClickListener;
            } else {
                viewModelTwoClickListenerAndroidViewViewOnClickListener = this.mViewModelTwoClickListener;
            }
            viewModelTwoClickListenerAndroidViewViewOnClickListener = viewModelTwoClickListenerAndroidViewViewOnClickListener.setValue(viewModel);
            if (this.mViewModelOneClickListener == null) {
                viewModelOneClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mViewModelOneClickListener = viewModelOneClickListenerAndroidViewViewOnClickListener;
            } else {
                viewModelOneClickListenerAndroidViewViewOnClickListener = this.mViewModelOneClickListener;
            }
            viewModelOneClickListenerAndroidViewViewOnClickListener = viewModelOneClickListenerAndroidViewViewOnClickListener.setValue(viewModel);
            if (this.mViewModelBackClickListener == null) {
                viewModelBackClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                this.mViewModelBackClickListener = viewModelBackClickListenerAndroidViewViewOnClickListener;
            } else {
                viewModelBackClickListenerAndroidViewViewOnClickListener = this.mViewModelBackClickListener;
            }
            viewModelBackClickListenerAndroidViewViewOnClickListener = viewModelBackClickListenerAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // Example: right after construction the flags are 2, and 2 & 3 = 2, so the views are
        // assigned, with null listeners if no model exists yet. A later setViewModel sets bit 1,
        // and the next pass installs the real listeners.
        if ((dirtyFlags & 3) != 0) {
            // back goes to the first container, one to the second and two to the third.
            this.mboundView1.setOnClickListener(viewModelBackClickListenerAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOneClickListenerAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelTwoClickListenerAndroidViewViewOnClickListener);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 2 alone already passes the mask-3 check.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including bit 1 from setViewModel, means a pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Nullable
    public MyAssetsViewModel getViewModel() {
        return this.mViewModel;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 belongs to this layout. Other ids return false so the caller can tell
        // the variable was not taken. A non-null value of another type makes the cast throw
        // ClassCastException.
        if (2 != variableId) {
            return false;
        }
        setViewModel((MyAssetsViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable MyAssetsViewModel ViewModel) {
        // Null is accepted; on the next pass it leaves all three containers without listeners.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 2, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observed fields are registered, so a field change never dirties this binding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards clicks to the model's two method. setValue returns null for a null model, so its
     * result can go straight to setOnClickListener and leave the view without a listener.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private MyAssetsViewModel value;

        public OnClickListenerImpl setValue(MyAssetsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Reached only after setValue has stored a non-null model, because a null model yields no
         * installed listener.
         */
        public void onClick(View arg0) {
            this.value.two(arg0);
        }
    }

    /**
     * Same pattern as above, forwarding to the model's one method.
     */
    public static class OnClickListenerImpl1 implements OnClickListener {
        private MyAssetsViewModel value;

        public OnClickListenerImpl1 setValue(MyAssetsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.one(arg0);
        }
    }

    /**
     * Same pattern, forwarding to the model's back method; installed on the first container.
     */
    public static class OnClickListenerImpl2 implements OnClickListener {
        private MyAssetsViewModel value;

        public OnClickListenerImpl2 setValue(MyAssetsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
}
