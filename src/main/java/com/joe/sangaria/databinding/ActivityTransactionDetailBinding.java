/*
 * Binds the transaction-detail screen's view tree to a TransactionDetailViewModel and routes
 * clicks on four views to its error, filtrate, date and back methods. The constructor maps the
 * tree once into typed fields and marks everything dirty. After that, setViewModel and
 * invalidateAll set bits in the shared mDirtyFlags word under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, then attaches or clears the
 * listeners. The static inflate and bind factories are the entry points, and each nested listener
 * class holds the current view model and forwards one click.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.transactiondetail.TransactionDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityTransactionDetailBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 4 are tagged bound views, and slots
     * 5 to 13 are found only through this table, so the array size given to mapBindings must stay
     * 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.inCome, 6);
        sViewsWithIds.put(R.id.outLay, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.empty, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.progressBar2, 13);
    }

    // views
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView date;
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final LinearLayout error;
    @NonNull
    public final TextView filtrate;
    @NonNull
    public final TextView inCome;
    /**
     * Root of the layout (slot 0); it has no id entry, so it is reachable only through this
     * private field.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slot 1; executeBindings gives it the listener that calls back on the view model.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView outLay;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private TransactionDetailViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelErrorAndroidViewViewOnClickListener;
    /**
     * Together with the error listener above, these are created on the first bind with a non-null
     * view model and reused afterwards; only their view model reference changes.
     */
    private OnClickListenerImpl1 mViewModelFiltrateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelBackAndroidViewViewOnClickListener;

    /**
     * Passes 0 observed fields, which matches onFieldChange never reporting a change. Each cast
     * must match the view class at that slot in the layout, otherwise construction throws
     * ClassCastException.
     */
    public ActivityTransactionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[9];
        this.date = (TextView) bindings[3];
        // Views reached by binding tag have that tag cleared once they are mapped into a field.
        this.date.setTag(null);
        this.empty = (LinearLayout) bindings[11];
        this.error = (LinearLayout) bindings[4];
        this.error.setTag(null);
        this.filtrate = (TextView) bindings[2];
        this.filtrate.setTag(null);
        this.inCome = (TextView) bindings[6];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.outLay = (TextView) bindings[7];
        this.progress = (LinearLayout) bindings[12];
        this.progressBar2 = (ProgressBar) bindings[13];
        this.recyclerView = (RecyclerView) bindings[10];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[8];
        this.toolbar = (RelativeLayout) bindings[5];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Ensures the first executeBindings runs even if no view model is ever set, leaving all
        // four views without listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind on the next pass, whatever is currently pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x2 is the full-rebind bit, and executeBindings tests
            // mask 0x3, so this bit and the view model bit 0x1 lead to the same listener update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still unconsumed. For example, after setViewModel the flags hold
     * at least 0x1 until executeBindings resets them to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, which is routed to setViewModel; any other id returns false. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((TransactionDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; the next bind then removes all four click listeners. The new view model
     * takes effect only after the requested rebind runs.
     */
    public void setViewModel(@Nullable TransactionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs so that an already pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public TransactionDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Always false: no observable fields are registered, so changes inside the view model never
     * trigger a rebind here.
     */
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
        OnClickListenerImpl mViewModelErrorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mViewModelFiltrateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mViewModelDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mViewModelBackAndroidViewViewOnClickListener = null;
        TransactionDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the locals stay null, and the block below sets null
            // listeners, clearing any earlier ones.
            if (viewModel != null) {
                // read (viewModel)::error
                mViewModelErrorAndroidViewViewOnClickListener = (((this.mViewModelErrorAndroidViewViewOnClickListener == null) ? (this.mViewModelErrorAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mViewModelErrorAndroidViewViewOnClickListener).setValue(viewModel));
                // read (viewModel)::filtrate
                mViewModelFiltrateAndroidViewViewOnClickListener = (((this.mViewModelFiltrateAndroidViewViewOnClickListener == null) ? (this.mViewModelFiltrateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mViewModelFiltrateAndroidViewViewOnClickListener).setValue(viewModel));
                // read (viewModel)::date
                mViewModelDateAndroidViewViewOnClickListener = (((this.mViewModelDateAndroidViewViewOnClickListener == null) ? (this.mViewModelDateAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mViewModelDateAndroidViewViewOnClickListener).setValue(viewModel));
                // read (viewModel)::back
                mViewModelBackAndroidViewViewOnClickListener = (((this.mViewModelBackAndroidViewViewOnClickListener == null) ? (this.mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : this.mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Wiring: date calls date, error calls error, filtrate calls filtrate, and the slot-1
            // layout calls back.
            this.date.setOnClickListener(mViewModelDateAndroidViewViewOnClickListener);
            this.error.setOnClickListener(mViewModelErrorAndroidViewViewOnClickListener);
            this.filtrate.setOnClickListener(mViewModelFiltrateAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(mViewModelBackAndroidViewViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTransactionDetailBinding>inflate(inflater, R.layout.activity_transaction_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_transaction_detail, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    @NonNull
    public static ActivityTransactionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransactionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws a RuntimeException naming the tag it found.
        if (!"layout/activity_transaction_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransactionDetailBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to error on the view model it holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private TransactionDetailViewModel value;

        /**
         * Returns null for a null view model, so executeBindings installs no listener, and
         * otherwise returns this so the assignment can be chained.
         */
        public OnClickListenerImpl setValue(TransactionDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.error(view);
        }
    }

    /**
     * Forwards a click to filtrate; setValue has the same null rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private TransactionDetailViewModel value;

        public OnClickListenerImpl1 setValue(TransactionDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.filtrate(view);
        }
    }

    /**
     * Forwards a click to date; setValue has the same null rule.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private TransactionDetailViewModel value;

        public OnClickListenerImpl2 setValue(TransactionDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.date(view);
        }
    }

    /**
     * Forwards a click to back; setValue has the same null rule.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private TransactionDetailViewModel value;

        public OnClickListenerImpl3 setValue(TransactionDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.back(view);
        }
    }
}
