/*
 * Connects the bank card screen to a BankCardViewModel, wiring taps on the back row to back and
 * taps on the addTX text to addCard. Of the twelve captured views, only the root, the back row and
 * addTX take part in binding. The rest, found by id, are public fields for other code to fill,
 * such as the two lists, the refresh layout and the progress and error panels. State changes flow
 * through mDirtyFlags: setters and invalidateAll set bits and request a rebind, and
 * executeBindings consumes the bits and updates the two click handlers.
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
import com.joe.sangaria.mvvm.main.mine.bankcard.BankCardViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds activity_bank_card; clicks call BankCardViewModel.back and addCard. */
public class ActivityBankCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry places a view with no binding expression at a fixed slot, 3 through 11, in
        // the array filled by mapBindings. For example, R.id.error lands in slot 11 and is read
        // back below as error.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.tka, 6);
        sViewsWithIds.put(R.id.recyclerViewTx, 7);
        sViewsWithIds.put(R.id.fka, 8);
        sViewsWithIds.put(R.id.recyclerViewFk, 9);
        sViewsWithIds.put(R.id.progress, 10);
        // Slots 0 to 2 are left for the views the layout tags because they carry expressions: the
        // root, the back row and addTX.
        sViewsWithIds.put(R.id.error, 11);
    }
    // views
    @NonNull
    public final TextView addTX;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout error;
    @NonNull
    public final TextView fka;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final RecyclerView recyclerViewFk;
    @NonNull
    public final RecyclerView recyclerViewTx;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tka;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private BankCardViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelAddCardAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBankCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots match the highest index used, 11, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addTX = (TextView) bindings[2];
        // Only tagged views have their tag cleared. Views found by id, such as content or error
        // below, keep whatever tag the layout gave them.
        this.addTX.setTag(null);
        this.content = (LinearLayout) bindings[4];
        // error, progress and the RecyclerViews are never read in executeBindings. They are
        // exposed only for code outside this binding.
        this.error = (LinearLayout) bindings[11];
        this.fka = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress = (LinearLayout) bindings[10];
        this.recyclerViewFk = (RecyclerView) bindings[9];
        this.recyclerViewTx = (RecyclerView) bindings[7];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[5];
        this.tka = (TextView) bindings[6];
        this.toolbar = (RelativeLayout) bindings[3];
        setRootTag(root);
        // Called last, once every final field is assigned, so the scheduled pass can safely use
        // addTX and mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. Writing it outright resets any partial bits already
            // waiting.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, whether from the initial -1L, 0x1 or 0x2, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Casting here means a variable of the wrong class fails with a ClassCastException, rather
        // than being ignored like an unknown id.
        if (BR.viewModel == variableId) {
            setViewModel((BankCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BankCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 records that the view model changed. The bitwise OR keeps any full-rebind bit
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the rebind, so several setViewModel calls before the next frame collapse into
        // one executeBindings pass.
        super.requestRebind();
    }

    @Nullable
    public BankCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is held as a plain reference, so nothing inside it is observed for
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy lets the rest of the method run outside the lock while new changes
            // accumulate in mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankCardViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelAddCardAndroidViewViewOnClickListener = null;

        // Tests the combined mask 0x3. For example, flags of 0x1 after setViewModel give 0x1 & 0x3
        // = 1, so both listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model skips both setValue calls. The two locals stay null, and the
            // handlers are removed below.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::addCard
                viewModelAddCardAndroidViewViewOnClickListener = (((mViewModelAddCardAndroidViewViewOnClickListener == null) ? (mViewModelAddCardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAddCardAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // addTX gets the listener that calls addCard, and mboundView1 gets the one that calls
            // back.
            this.addTX.setOnClickListener(viewModelAddCardAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding DataBindingUtil created for this layout, cast to this class.
        return (ActivityBankCardBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bank_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes the freshly inflated root to bind, which rejects it unless its tag matches this
        // layout.
        return bind(inflater.inflate(R.layout.activity_bank_card, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This exact tag string identifies the layout's root. Anything else throws a
        // RuntimeException that reports the tag found.
        if (!"layout/activity_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankCardBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BankCardViewModel value;
        public OnClickListenerImpl setValue(BankCardViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so executeBindings would clear the handler
            // rather than install one that cannot call anything.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is set whenever this listener is installed, because executeBindings calls
            // setValue only with a non-null view model.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BankCardViewModel value;
        public OnClickListenerImpl1 setValue(BankCardViewModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl, kept in a separate class so each handler
            // calls its own method.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped addTX view to the view model's addCard method.
            this.value.addCard(arg0);
        }
    }
}
