/*
 * Binds the withdrawal screen's layout to an OutNewViewModel, forwarding clicks from two views to
 * it. setViewModel sets dirty bit 0x1 and asks for a rebind; executeBindings snapshots and clears
 * the bits under the lock and then sets or removes both click listeners. The tab layout, pager and
 * toolbar are only located and exposed as public fields; nothing here configures them. The inflate
 * and bind entry points all reach the constructor through the layout tag check.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.outdeposit.OutNewViewModel;

/** Binds activity_out_deposit; clicks call OutNewViewModel.back and question. */
public class ActivityOutDepositBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2 hold the tagged bound views; toolbar, tabLayout and viewPager are found by id
     * and placed in slots 3, 4 and 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Kept private so executeBindings can attach the back and question listeners; the root
     * mboundView0 receives none.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private OutNewViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Cached stub that is reused across rebinds; only its view model reference changes.
     */
    private OnClickListenerImpl1 mViewModelQuestionAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityOutDepositBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, matching the three bound views plus the three id-mapped views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayout = (TabLayout) bindings[4];
        this.toolbar = (RelativeLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        // Schedules the first executeBindings so the click listeners are settled even before any
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment: 0x2 alone is enough to pass the 0x3 mask, so a pending 0x1 need
            // not be kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a caller passes another type under the
            // viewModel id.
            setViewModel((OutNewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * With null, the next rebind removes both click listeners; the field is written before
     * requestRebind so that pass sees it.
     */
    public void setViewModel(@Nullable OutNewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public OutNewViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (the super constructor was told there are 0 fields), so
        // this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one lock lets a setViewModel after this point keep
            // its bit for a later pass. Example: 0x3 here passes the mask, since 0x3 & 0x3 = 3.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OutNewViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelQuestionAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When the view model is null both locals remain null and the views below lose their
            // listeners.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::question
                viewModelQuestionAndroidViewViewOnClickListener = (((mViewModelQuestionAndroidViewViewOnClickListener == null) ? (mViewModelQuestionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelQuestionAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelQuestionAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityOutDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOutDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOutDepositBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_out_deposit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOutDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOutDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the root to bind.
        return bind(inflater.inflate(R.layout.activity_out_deposit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOutDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOutDepositBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws with the found tag
        // in the message.
        if (!"layout/activity_out_deposit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOutDepositBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OutNewViewModel value;
        /**
         * Yields null for a null model so no listener gets attached that would dereference null in
         * onClick.
         */
        public OnClickListenerImpl setValue(OutNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Assumes value is non-null, which holds whenever this instance was returned by
            // setValue.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OutNewViewModel value;
        public OnClickListenerImpl1 setValue(OutNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.question(arg0);
        }
    }
}
