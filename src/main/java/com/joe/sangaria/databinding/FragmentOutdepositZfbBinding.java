/*
 * Connects the views of one inflated layout to an OutDepositViewModel: clicks on applyBtn and on
 * two unnamed text views are forwarded to the model's applyWithdraw, all and goOut methods, and
 * the other views are exposed as fields. The constructor finds every view once and then calls
 * invalidateAll. setViewModel stores the model and marks it dirty. A later executeBindings pass
 * reads and clears mDirtyFlags, then attaches or removes the three click listeners. mDirtyFlags is
 * the state these methods share, and every read or write of it happens under synchronized(this).
 * The static inflate and bind methods are the ways to create an instance.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.outdeposit.OutDepositViewModel;

public class FragmentOutdepositZfbBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives a slot from 4 to 7 to each view that has an id but no bound expression, so
        // mapBindings can put it in the bindings array next to the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.money, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.huifuMoney, 6);
        sViewsWithIds.put(R.id.money_tip, 7);
    }
    // views
    @NonNull
    public final Button applyBtn;
    @NonNull
    public final TextView huifuMoney;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView moneyTip;
    @NonNull
    public final EditText price;
    // variables
    @Nullable
    private OutDepositViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelGoOutAndroidViewViewOnClickListener;
    /**
     * These holders are created lazily in executeBindings and kept for the life of the binding;
     * each pass points them at the current view model instead of allocating new ones.
     */
    private OnClickListenerImpl1 mViewModelApplyWithdrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelAllAndroidViewViewOnClickListener;
    // runtime
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 have no id of their own, so these private fields are the only
     * handle on them; executeBindings sets their click listeners.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public FragmentOutdepositZfbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root LinearLayout, 1 to 3 are the views with bound expressions and
        // 4 to 7 come from sViewsWithIds; every cast below depends on this layout of slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.applyBtn = (Button) bindings[3];
        // Only the views that carry bindings have their tags cleared; the views listed only by id
        // keep whatever tag the layout gave them.
        this.applyBtn.setTag(null);
        this.huifuMoney = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.money = (TextView) bindings[4];
        this.moneyTip = (TextView) bindings[7];
        this.price = (EditText) bindings[5];
        // setRootTag links this binding to the root view, and invalidateAll makes sure the first
        // pass wires the listeners even if no view model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with just bit 1, the invalidate-all bit, so
                // the 0x3 mask in executeBindings matches whether or not bit 0 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidateAll or setViewModel call until executeBindings reads
            // the flags and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognised, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((OutDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OutDepositViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in so that a pending invalidate-all bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public OutDepositViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock; a setViewModel that arrives
        // while the pass runs sets a new bit and schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OutDepositViewModel ViewModel = mViewModel;
        OnClickListenerImpl viewModelGoOutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelApplyWithdrawAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelAllAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so this
        // block runs; if ViewModel is still null, all three listener locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel::goOut
                    if (mViewModelGoOutAndroidViewViewOnClickListener == null) {
                        mViewModelGoOutAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelGoOutAndroidViewViewOnClickListener = mViewModelGoOutAndroidViewViewOnClickListener.setValue(ViewModel);
                    // read ViewModel::applyWithdraw
                    if (mViewModelApplyWithdrawAndroidViewViewOnClickListener == null) {
                        mViewModelApplyWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelApplyWithdrawAndroidViewViewOnClickListener = mViewModelApplyWithdrawAndroidViewViewOnClickListener.setValue(ViewModel);
                    // read ViewModel::all
                    if (mViewModelAllAndroidViewViewOnClickListener == null) {
                        mViewModelAllAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelAllAndroidViewViewOnClickListener = mViewModelAllAndroidViewViewOnClickListener.setValue(ViewModel);
                }

        }
        // Uses the same mask as the block above, so listeners are always computed before they are
        // applied: applyBtn goes to applyWithdraw, mboundView1 to all and mboundView2 to goOut,
        // and a null local removes any click listener set earlier.
        if ((dirtyFlags & 0x3L) != 0) {

            this.applyBtn.setOnClickListener(viewModelApplyWithdrawAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelAllAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelGoOutAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentOutdepositZfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOutdepositZfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, with the given parent and attach choice, and
        // returns the binding for it, which is cast to this class.
        return (FragmentOutdepositZfbBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_outdeposit_zfb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOutdepositZfbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOutdepositZfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching it, then goes through bind so the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.fragment_outdeposit_zfb, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOutdepositZfbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOutdepositZfbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; otherwise a RuntimeException reports the tag it
        // actually has, which is null if it has none.
        if (!"layout/fragment_outdeposit_zfb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOutdepositZfbBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields to super, so there are no observed fields and
        // no change is ever handled here.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OutDepositViewModel value;
        /**
         * For a null model, setValue returns null, so executeBindings installs no listener rather
         * than one with no target.
         */
        public OnClickListenerImpl setValue(OutDepositViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view through to the model's goOut method.
            this.value.goOut(arg0); 
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but forwards clicks to applyWithdraw.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OutDepositViewModel value;
        public OnClickListenerImpl1 setValue(OutDepositViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.applyWithdraw(arg0); 
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but forwards clicks to all.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OutDepositViewModel value;
        public OnClickListenerImpl2 setValue(OutDepositViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.all(arg0); 
        }
    }
}
