/*
 * Wraps the inflated return-detail screen, exposing thirteen views found by id as fields and
 * wiring one tagged view, mboundView1, to a ReturnDetailViewModel click handler. The constructor
 * fills fifteen slots from the view tree and then requests a first rebind through invalidateAll.
 * setViewModel sets a dirty bit and requests another rebind. executeBindings snapshots and clears
 * the flags, then gives mboundView1 a cached listener for the current view model, or null when
 * none is set. No text is bound here: mDate, the money TextViews, the list and the progress and
 * error layouts are only exposed as fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.returndetail.ReturnDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds activity_return_detail; its back view calls ReturnDetailViewModel.back. */
public class ActivityReturnDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 14 go to views located only by id; slots 0 and 1 are the tagged root and back
        // view, giving the 15 slots the constructor requests.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.dateLl, 4);
        sViewsWithIds.put(R.id.mDate, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.mTotalMoney, 7);
        sViewsWithIds.put(R.id.mPrincipalMoney, 8);
        sViewsWithIds.put(R.id.mProfitMoney, 9);
        sViewsWithIds.put(R.id.ruxia, 10);
        sViewsWithIds.put(R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.error, 14);
    }
    // views
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout dateLl;
    @NonNull
    public final LinearLayout error;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView mDate;
    @NonNull
    public final TextView mPrincipalMoney;
    @NonNull
    public final TextView mProfitMoney;
    @NonNull
    public final TextView mTotalMoney;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView ruxia;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private ReturnDetailViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityReturnDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout changes a view's type, for example if
        // toolbar in slot 2 stops being a RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[3];
        this.dateLl = (LinearLayout) bindings[4];
        this.error = (LinearLayout) bindings[14];
        this.line = (View) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only slots 0 and 1 carry binding tags to clear; the thirteen id-only views keep their
        // tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mDate = (TextView) bindings[5];
        this.mPrincipalMoney = (TextView) bindings[8];
        this.mProfitMoney = (TextView) bindings[9];
        this.mTotalMoney = (TextView) bindings[7];
        this.progress = (LinearLayout) bindings[13];
        this.recyclerView = (RecyclerView) bindings[12];
        this.ruxia = (TextView) bindings[10];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[11];
        this.toolbar = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass runs and leaves mboundView1
        // with no listener until a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, yet 0x2 alone still passes the 0x3 check that decides
            // whether the listener is reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings, and again after each
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false without touching the binding; a value that is
        // not a ReturnDetailViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ReturnDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ReturnDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 joins any pending 0x2, so calling this right after construction gives 0x3;
            // either bit triggers the listener update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ReturnDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setViewModel arriving during this
            // pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReturnDetailViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The listener object is made once and then only retargeted, so the back view keeps
            // one instance across view model changes.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs with a null listener, which removes the back click whenever the view model
            // has been cleared.
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, which lets the result be
        // cast to this type.
        return (ActivityReturnDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_return_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used; bind then checks the root tag before the constructor maps views.
        return bind(inflater.inflate(R.layout.activity_return_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReturnDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReturnDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or with no tag, is rejected with a RuntimeException naming
        // the tag it did carry.
        if (!"layout/activity_return_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnDetailBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ReturnDetailViewModel value;
        public OnClickListenerImpl setValue(ReturnDetailViewModel value) {
            this.value = value;
            // Null in, null out, so a missing view model yields no click listener rather than a
            // listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls back with the clicked view; reached only after setValue gave it a non-null
            // model and executeBindings attached it.
            this.value.back(arg0);
        }
    }
}
