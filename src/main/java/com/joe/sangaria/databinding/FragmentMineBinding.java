/*
 * Connects the fragment_mine layout to a MineViewModel by finding its views once, keeping
 * references to them, and sending clicks on fifteen of those views to methods of the view model.
 * The constructor finds the views with mapBindings, using the slot table filled in the static
 * block. The view model arrives through setViewModel or setVariable, which set a dirty bit and ask
 * for a rebind. executeBindings later reads and clears the dirty flags under the object lock. It
 * then attaches reused listener objects aimed at the current view model, or detaches every
 * listener when the view model is null. The static inflate and bind factories create instances,
 * and bind first checks the root view's tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.MineViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMineBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as the include table; it is always null, so the layout is walked
     * without any nested included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 16 to 31 of the bindings array, for views found by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listener cache, one object per view-model action. Each is created the first time
     * executeBindings needs it and reused on later passes, with setValue pointing it at the
     * current view model.
     */
    private OnClickListenerImpl mOutDepositListener;
    private OnClickListenerImpl1 mErrorListener;
    private OnClickListenerImpl2 mUpdateImgListener;
    private OnClickListenerImpl3 mFeedbackListener;
    private OnClickListenerImpl4 mTransactionListener;
    private OnClickListenerImpl5 mStatisticsListener;
    private OnClickListenerImpl6 mShareActivityListener;
    private OnClickListenerImpl7 mMyAssetsActivityListener;
    private OnClickListenerImpl8 mIsVerifiedListener;
    private OnClickListenerImpl9 mMyMachineActivityListener;
    private OnClickListenerImpl10 mDiscountCouponActivityListener;
    private OnClickListenerImpl11 mMyOrderListener;
    private OnClickListenerImpl12 mSettingListener;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything was invalidated;
     * executeBindings tests both with the mask 0x3. Every read and write happens inside
     * synchronized(this), because setters and the binding pass can run on different threads.
     */
    private long mDirtyFlags;
    /**
     * The public fields are views that have an id in the layout, taken from the bindings array in
     * the constructor; all of them except error and isVerified are only looked up and get no
     * listener here.
     */
    @NonNull
    public final RelativeLayout actionBar;
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final ScrollView content;
    @NonNull
    public final LinearLayout error;
    @NonNull
    public final CircleImageView img;
    @NonNull
    public final TextView inOrders;
    @NonNull
    public final TextView investMoney;
    @NonNull
    public final TextView inviteCode;
    @NonNull
    public final TextView inviteMoney;
    @NonNull
    public final TextView isVerified;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView moneyAmount;
    @NonNull
    public final TextView outProfit;
    @NonNull
    public final TextView phone;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tickets;
    /**
     * The private mboundView fields are views with no id that still receive click listeners; the
     * digits in each name match its slot in the bindings array.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Null until setViewModel runs; while it is null, executeBindings leaves every bound view
     * without a click listener.
     */
    @Nullable
    private MineViewModel mViewModel;

    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.smartRefreshLayout, 16);
        FragmentMineBinding.sViewsWithIds.put(R.id.content, 17);
        FragmentMineBinding.sViewsWithIds.put(R.id.bgImg, 18);
        FragmentMineBinding.sViewsWithIds.put(R.id.img, 19);
        FragmentMineBinding.sViewsWithIds.put(R.id.phone, 20);
        FragmentMineBinding.sViewsWithIds.put(R.id.inviteCode, 21);
        FragmentMineBinding.sViewsWithIds.put(R.id.moneyAmount, 22);
        FragmentMineBinding.sViewsWithIds.put(R.id.investMoney, 23);
        FragmentMineBinding.sViewsWithIds.put(R.id.outProfit, 24);
        FragmentMineBinding.sViewsWithIds.put(R.id.inviteMoney, 25);
        FragmentMineBinding.sViewsWithIds.put(R.id.inOrders, 26);
        FragmentMineBinding.sViewsWithIds.put(R.id.tickets, 27);
        FragmentMineBinding.sViewsWithIds.put(R.id.money, 28);
        FragmentMineBinding.sViewsWithIds.put(R.id.progress, 29);
        FragmentMineBinding.sViewsWithIds.put(R.id.progressBar2, 30);
        FragmentMineBinding.sViewsWithIds.put(R.id.action_bar, 31);
    }

    /**
     * The 0 passed to super is the number of observable local fields, so no field observers are
     * registered and onFieldChange has nothing to handle.
     */
    public FragmentMineBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits are set while the constructor runs; invalidateAll at its end replaces this with
        // 2.
        this.mDirtyFlags = -1L;
        // mapBindings walks the view tree from root and fills a 32-slot array: tagged views go
        // into slots 0 to 15 by their binding tag, and views with ids go into the slots named in
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 32, FragmentMineBinding.sIncludes, FragmentMineBinding.sViewsWithIds);
        this.actionBar = (RelativeLayout) bindings[31];
        this.bgImg = (ImageView) bindings[18];
        this.content = (ScrollView) bindings[17];
        // The error container sits in slot 14. Its binding tag only served for lookup and is
        // cleared once the view is held in a field, as with every other tagged view below.
        this.error = (LinearLayout) bindings[14];
        this.error.setTag((Object) null);
        this.img = (CircleImageView) bindings[19];
        this.inOrders = (TextView) bindings[26];
        this.investMoney = (TextView) bindings[23];
        this.inviteCode = (TextView) bindings[21];
        this.inviteMoney = (TextView) bindings[25];
        this.isVerified = (TextView) bindings[2];
        this.isVerified.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.money = (TextView) bindings[28];
        this.moneyAmount = (TextView) bindings[22];
        this.outProfit = (TextView) bindings[24];
        this.phone = (TextView) bindings[20];
        this.progress = (LinearLayout) bindings[29];
        this.progressBar2 = (ProgressBar) bindings[30];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[16];
        this.tickets = (TextView) bindings[27];
        // Stores this binding on the root view, so the library can return the same binding object
        // for that view later.
        this.setRootTag(root);
        // Schedules a first binding pass, so listeners are attached (or left null) even if
        // setViewModel is never called.
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with 2 instead of OR-ing, which is enough because 2 & 0x3 is nonzero
     * and the next pass reapplies every listener anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning executeBindings has work left; it is false
     * right after a pass has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Generic setter used by code that knows only the variable id. Id 2 goes to setViewModel; any
     * other id is refused with false so the caller knows the variable does not belong to this
     * layout. A value of the wrong type for id 2 fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking bit 0x1, so the pass that the rebind request triggers reads
     * the new value. Setting the same model again still marks it dirty and rebinds.
     * notifyPropertyChanged(2) tells anything observing this binding that variable 2 changed.
     */
    public void setViewModel(@Nullable final MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public MineViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Applies pending changes to the views. The flags are copied and zeroed in one locked step, so
     * a setViewModel call that arrives mid-pass sets its bit again and gets a pass of its own
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once into a local, so the whole pass uses one consistent value even if
        // mViewModel changes meanwhile.
        final MineViewModel viewModel = this.mViewModel;
        // All listener locals start null; with a null view model they stay null, and the
        // assignments below then remove any listener attached earlier.
        OnClickListenerImpl12 viewModelSettingAndroidViewViewSettingClickListener = null;
        OnClickListenerImpl9 viewModelMyMachineActivityAndroidViewViewMyMachineActivityClickListener = null;
        OnClickListenerImpl10 viewModelDiscountCouponActivityAndroidViewViewDiscountCouponActivityClickListener = null;
        OnClickListenerImpl viewModelOutDepositAndroidViewViewOutDepositClickListener = null;
        OnClickListenerImpl2 viewModelUpdateImgAndroidViewViewUpdateImgClickListener = null;
        OnClickListenerImpl3 viewModelFeedbackAndroidViewViewFeedbackClickListener = null;
        OnClickListenerImpl4 viewModelTransactionAndroidViewViewTransactionClickListener = null;
        OnClickListenerImpl5 viewModelStatisticsAndroidViewViewStatisticsClickListener = null;
        OnClickListenerImpl11 viewModelMyOrderAndroidViewViewMyOrderClickListener = null;
        OnClickListenerImpl6 viewModelShareActivityAndroidViewViewShareActivityClickListener = null;
        OnClickListenerImpl7 viewModelMyAssetsActivityAndroidViewViewMyAssetsActivityClickListener = null;
        OnClickListenerImpl8 viewModelIsVerifiedAndroidViewViewIsVerifiedClickListener = null;
        OnClickListenerImpl1 viewModelErrorAndroidViewViewErrorClickListener = null;
        // Either dirty bit triggers listener setup. For example, after setViewModel the flags are
        // 0x1, and 0x1 & 0x3 = 1; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Both enter
        // this block when a view model is present.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            // Each listener is created lazily and cached in its field, so repeated passes reuse
            // one object per action instead of allocating thirteen new ones.
            if (this.mOutDepositListener == null) {
                viewModelOutDepositAndroidViewViewOutDepositClickListener = new OnClickListenerImpl();
                this.mOutDepositListener = viewModelOutDepositAndroidViewViewOutDepositClickListener;
            } else {
                viewModelOutDepositAndroidViewViewOutDepositClickListener = this.mOutDepositListener;
            }
            // setValue retargets the cached listener at this view model and returns the listener
            // itself, because viewModel is known to be non-null inside this block.
            viewModelOutDepositAndroidViewViewOutDepositClickListener = viewModelOutDepositAndroidViewViewOutDepositClickListener.setValue(viewModel);
            if (this.mErrorListener == null) {
                viewModelErrorAndroidViewViewErrorClickListener = new OnClickListenerImpl1();
                this.mErrorListener = viewModelErrorAndroidViewViewErrorClickListener;
            } else {
                viewModelErrorAndroidViewViewErrorClickListener = this.mErrorListener;
            }
            viewModelErrorAndroidViewViewErrorClickListener = viewModelErrorAndroidViewViewErrorClickListener.setValue(viewModel);
            if (this.mUpdateImgListener == null) {
                viewModelUpdateImgAndroidViewViewUpdateImgClickListener = new OnClickListenerImpl2();
                this.mUpdateImgListener = viewModelUpdateImgAndroidViewViewUpdateImgClickListener;
            } else {
                viewModelUpdateImgAndroidViewViewUpdateImgClickListener = this.mUpdateImgListener;
            }
            viewModelUpdateImgAndroidViewViewUpdateImgClickListener = viewModelUpdateImgAndroidViewViewUpdateImgClickListener.setValue(viewModel);
            if (this.mFeedbackListener == null) {
                viewModelFeedbackAndroidViewViewFeedbackClickListener = new OnClickListenerImpl3();
                this.mFeedbackListener = viewModelFeedbackAndroidViewViewFeedbackClickListener;
            } else {
                viewModelFeedbackAndroidViewViewFeedbackClickListener = this.mFeedbackListener;
            }
            viewModelFeedbackAndroidViewViewFeedbackClickListener = viewModelFeedbackAndroidViewViewFeedbackClickListener.setValue(viewModel);
            if (this.mTransactionListener == null) {
                viewModelTransactionAndroidViewViewTransactionClickListener = new OnClickListenerImpl4();
                this.mTransactionListener = viewModelTransactionAndroidViewViewTransactionClickListener;
            } else {
                viewModelTransactionAndroidViewViewTransactionClickListener = this.mTransactionListener;
            }
            viewModelTransactionAndroidViewViewTransactionClickListener = viewModelTransactionAndroidViewViewTransactionClickListener.setValue(viewModel);
            if (this.mStatisticsListener == null) {
                viewModelStatisticsAndroidViewViewStatisticsClickListener = new OnClickListenerImpl5();
                this.mStatisticsListener = viewModelStatisticsAndroidViewViewStatisticsClickListener;
            } else {
                viewModelStatisticsAndroidViewViewStatisticsClickListener = this.mStatisticsListener;
            }
            viewModelStatisticsAndroidViewViewStatisticsClickListener = viewModelStatisticsAndroidViewViewStatisticsClickListener.setValue(viewModel);
            if (this.mShareActivityListener == null) {
                viewModelShareActivityAndroidViewViewShareActivityClickListener = new OnClickListenerImpl6();
                this.mShareActivityListener = viewModelShareActivityAndroidViewViewShareActivityClickListener;
            } else {
                viewModelShareActivityAndroidViewViewShareActivityClickListener = this.mShareActivityListener;
            }
            viewModelShareActivityAndroidViewViewShareActivityClickListener = viewModelShareActivityAndroidViewViewShareActivityClickListener.setValue(viewModel);
            if (this.mMyAssetsActivityListener == null) {
                viewModelMyAssetsActivityAndroidViewViewMyAssetsActivityClickListener = new OnClickListenerImpl7();
                this.mMyAssetsActivityListener = viewModelMyAssetsActivityAndroidViewViewMyAssetsActivityClickListener;
            } else {
                viewModelMyAssetsActivityAndroidViewViewMyAssetsActivityClickListener = this.mMyAssetsActivityListener;
            }
            viewModelMyAssetsActivityAndroidViewViewMyAssetsActivityClickListener = viewModelMyAssetsActivityAndroidViewViewMyAssetsActivityClickListener.setValue(viewModel);
            if (this.mIsVerifiedListener == null) {
                viewModelIsVerifiedAndroidViewViewIsVerifiedClickListener = new OnClickListenerImpl8();
                this.mIsVerifiedListener = viewModelIsVerifiedAndroidViewViewIsVerifiedClickListener;
            } else {
                viewModelIsVerifiedAndroidViewViewIsVerifiedClickListener = this.mIsVerifiedListener;
            }
            viewModelIsVerifiedAndroidViewViewIsVerifiedClickListener = viewModelIsVerifiedAndroidViewViewIsVerifiedClickListener.setValue(viewModel);
            if (this.mMyMachineActivityListener == null) {
                viewModelMyMachineActivityAndroidViewViewMyMachineActivityClickListener = new OnClickListenerImpl9();
                this.mMyMachineActivityListener = viewModelMyMachineActivityAndroidViewViewMyMachineActivityClickListener;
            } else {
                viewModelMyMachineActivityAndroidViewViewMyMachineActivityClickListener = this.mMyMachineActivityListener;
            }
            viewModelMyMachineActivityAndroidViewViewMyMachineActivityClickListener = viewModelMyMachineActivityAndroidViewViewMyMachineActivityClickListener.setValue(viewModel);
            if (this.mDiscountCouponActivityListener == null) {
                viewModelDiscountCouponActivityAndroidViewViewDiscountCouponActivityClickListener = new OnClickListenerImpl10();
                this.mDiscountCouponActivityListener = viewModelDiscountCouponActivityAndroidViewViewDiscountCouponActivityClickListener;
            } else {
                viewModelDiscountCouponActivityAndroidViewViewDiscountCouponActivityClickListener = this.mDiscountCouponActivityListener;
            }
            viewModelDiscountCouponActivityAndroidViewViewDiscountCouponActivityClickListener = viewModelDiscountCouponActivityAndroidViewViewDiscountCouponActivityClickListener.setValue(viewModel);
            if (this.mMyOrderListener == null) {
                viewModelMyOrderAndroidViewViewMyOrderClickListener = new OnClickListenerImpl11();
                this.mMyOrderListener = viewModelMyOrderAndroidViewViewMyOrderClickListener;
            } else {
                viewModelMyOrderAndroidViewViewMyOrderClickListener = this.mMyOrderListener;
            }
            viewModelMyOrderAndroidViewViewMyOrderClickListener = viewModelMyOrderAndroidViewViewMyOrderClickListener.setValue(viewModel);
            if (this.mSettingListener == null) {
                viewModelSettingAndroidViewViewSettingClickListener = new OnClickListenerImpl12();
                this.mSettingListener = viewModelSettingAndroidViewViewSettingClickListener;
            } else {
                viewModelSettingAndroidViewViewSettingClickListener = this.mSettingListener;
            }
            viewModelSettingAndroidViewViewSettingClickListener = viewModelSettingAndroidViewViewSettingClickListener.setValue(viewModel);
        }
        // Unlike the block above, this one runs whether or not viewModel is null; null locals
        // detach the listeners that a previous view model had set up.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.error.setOnClickListener(viewModelErrorAndroidViewViewErrorClickListener);
            this.isVerified.setOnClickListener(viewModelIsVerifiedAndroidViewViewIsVerifiedClickListener);
            // mboundView1 triggers updateImg, and the error container triggers error.
            this.mboundView1.setOnClickListener(viewModelUpdateImgAndroidViewViewUpdateImgClickListener);
            this.mboundView10.setOnClickListener(viewModelTransactionAndroidViewViewTransactionClickListener);
            this.mboundView11.setOnClickListener(viewModelFeedbackAndroidViewViewFeedbackClickListener);
            // One setting listener serves three views: mboundView12, mboundView15 and mboundView3.
            this.mboundView12.setOnClickListener(viewModelSettingAndroidViewViewSettingClickListener);
            this.mboundView13.setOnClickListener(viewModelShareActivityAndroidViewViewShareActivityClickListener);
            this.mboundView15.setOnClickListener(viewModelSettingAndroidViewViewSettingClickListener);
            this.mboundView3.setOnClickListener(viewModelSettingAndroidViewViewSettingClickListener);
            // mboundView4 through mboundView9 each map to a distinct action: my assets, my
            // machine, discount coupon, out deposit, my order and statistics.
            this.mboundView4.setOnClickListener(viewModelMyAssetsActivityAndroidViewViewMyAssetsActivityClickListener);
            this.mboundView5.setOnClickListener(viewModelMyMachineActivityAndroidViewViewMyMachineActivityClickListener);
            this.mboundView6.setOnClickListener(viewModelDiscountCouponActivityAndroidViewViewDiscountCouponActivityClickListener);
            this.mboundView7.setOnClickListener(viewModelOutDepositAndroidViewViewOutDepositClickListener);
            this.mboundView8.setOnClickListener(viewModelMyOrderAndroidViewViewMyOrderClickListener);
            this.mboundView9.setOnClickListener(viewModelStatisticsAndroidViewViewStatisticsClickListener);
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil both inflate fragment_mine and
     * bind it.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot has the usual LayoutInflater meaning; root is also used for the layout params
     * of the inflated view when it is not attached.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent view and the default component.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * below still applies.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mine, (ViewGroup) null, false), bindingComponent);
    }

    /**
     * Binds a view that was already inflated, using the default component.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must carry the fragment_mine root tag. Any other tag, including null, makes equals
     * false and throws a RuntimeException that names the actual tag.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/fragment_mine_0".equals(view.getTag())) {
            return new FragmentMineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false for every call, since the constructor registered no observable fields and no
     * field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Each listener class holds one view model and forwards clicks to a single method of it; this
     * one calls setting and is shared by three views.
     */
    public static class OnClickListenerImpl12 implements View.OnClickListener {
        private MineViewModel value;

        /**
         * Returning null for a null model lets executeBindings pass the result straight to
         * setOnClickListener, which detaches the listener.
         */
        public OnClickListenerImpl12 setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        /**
         * The view model is stored only through setValue, and executeBindings attaches this
         * listener only after setValue returned it, so value was non-null when it was attached.
         */
        public void onClick(final View arg0) {
            this.value.setting(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView8 to myOrder, passing the clicked view along.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener {
        private MineViewModel value;

        public OnClickListenerImpl11 setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.myOrder(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView6 to discountCouponActivity.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private MineViewModel value;

        public OnClickListenerImpl10 setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.discountCouponActivity(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView5 to myMachineActivity.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private MineViewModel value;

        public OnClickListenerImpl9 setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.myMachineActivity(arg0);
        }
    }

    /**
     * Forwards clicks on the isVerified text view to the view model's isVerified method.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private MineViewModel value;

        public OnClickListenerImpl8 setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.isVerified(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView4 to myAssetsActivity.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private MineViewModel value;

        public OnClickListenerImpl7 setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.myAssetsActivity(arg0);
        }
    }

    /**
     * Forwards clicks on the mboundView13 image to shareActivity.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private MineViewModel value;

        public OnClickListenerImpl6 setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.shareActivity(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView9 to statistics.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private MineViewModel value;

        public OnClickListenerImpl5 setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.statistics(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView10 to transaction.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MineViewModel value;

        public OnClickListenerImpl4 setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.transaction(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView11 to feedback.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MineViewModel value;

        public OnClickListenerImpl3 setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.feedback(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView1 to updateImg.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MineViewModel value;

        public OnClickListenerImpl2 setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.updateImg(arg0);
        }
    }

    /**
     * Forwards clicks on the error container to the view model's error method.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MineViewModel value;

        public OnClickListenerImpl1 setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.error(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView7 to outDeposit; like the other listener classes, setValue
     * returns null for a null model so the caller can detach it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MineViewModel value;

        public OnClickListenerImpl setValue(final MineViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.outDeposit(arg0);
        }
    }
}
