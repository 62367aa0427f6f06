/*
 * Binds the unbind-card screen's view tree to an UnbindCardViewModel and routes clicks on four
 * views to its confirm, back, addCard and unbindCard methods. The constructor maps the tree once
 * into typed fields and marks everything dirty. setViewModel and invalidateAll then set bits in
 * the shared mDirtyFlags word under the object lock and request a rebind. executeBindings later
 * takes and clears those bits, then attaches or clears the listeners. Views found only by id, such
 * as phone, cardNo and bankName, are exposed as fields but are never touched by the binding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.bankcard.unbindcard.UnbindCardViewModel;

public class ActivityUnbindCardBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 4 are tagged bound views, and slots
     * 5 to 16 are found only through this table, so the size given to mapBindings must stay 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.yinhang_bg, 7);
        sViewsWithIds.put(R.id.yinhang_logo, 8);
        sViewsWithIds.put(R.id.bankName, 9);
        sViewsWithIds.put(R.id.dcFlag, 10);
        sViewsWithIds.put(R.id.cardNo, 11);
        sViewsWithIds.put(R.id.unbindcard, 12);
        sViewsWithIds.put(R.id.phone, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.progressBar2, 15);
        sViewsWithIds.put(R.id.error, 16);
    }

    // views
    @NonNull
    public final Button applyBtn;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final TextView cardNo;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView dcFlag;
    @NonNull
    public final LinearLayout error;
    @NonNull
    public final EditText phone;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView type;
    @NonNull
    public final LinearLayout unbindcard;
    @NonNull
    public final ImageView yinhangBg;
    @NonNull
    public final ImageView yinhangLogo;
    // variables
    @Nullable
    private UnbindCardViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelAddCardAndroidViewViewOnClickListener;
    /**
     * Together with the addCard listener above, these are created on the first bind with a
     * non-null view model and reused afterwards; only their view model reference changes.
     */
    private OnClickListenerImpl1 mViewModelUnbindCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelConfirmAndroidViewViewOnClickListener;

    /**
     * Passes 0 observed fields, matching onFieldChange. Each cast must match the view class at
     * that slot in the layout, otherwise construction throws ClassCastException. The final fields
     * declared below the constructor are still assigned here.
     */
    public ActivityUnbindCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.applyBtn = (Button) bindings[4];
        // Views reached by binding tag have that tag cleared once they are mapped into a field.
        this.applyBtn.setTag(null);
        this.bankName = (TextView) bindings[9];
        this.cardNo = (TextView) bindings[11];
        this.content = (LinearLayout) bindings[6];
        this.dcFlag = (TextView) bindings[10];
        this.error = (LinearLayout) bindings[16];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.phone = (EditText) bindings[13];
        this.progress = (LinearLayout) bindings[14];
        this.progressBar2 = (ProgressBar) bindings[15];
        this.toolbar = (RelativeLayout) bindings[5];
        this.type = (TextView) bindings[3];
        this.type.setTag(null);
        this.unbindcard = (LinearLayout) bindings[12];
        this.yinhangBg = (ImageView) bindings[7];
        this.yinhangLogo = (ImageView) bindings[8];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Ensures a first executeBindings pass even if no view model is ever set, leaving the four
        // clickable views without listeners.
        invalidateAll();
    }

    /**
     * Root of the layout (slot 0); it has no id entry, so it is reachable only through this
     * private field.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slot 1; executeBindings gives it the listener that calls back.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Slot 2; executeBindings gives it the listener that calls addCard.
     */
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Forces a full rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The executeBindings mask 0x3 covers both this bit and bit
            // 0x1 from setViewModel, so either one leads to the same listener update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still unconsumed. For example, right after construction the
     * flags are 0x2 until the first executeBindings resets them to 0.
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
     * Only variable id 2 is accepted and routed to setViewModel; other ids return false. A value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((UnbindCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and clears all four click listeners on the next bind; nothing changes on
     * screen until the requested rebind runs.
     */
    public void setViewModel(@Nullable UnbindCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // ORs so that an already pending 0x2 is not lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public UnbindCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Always false: nothing inside the view model is observed, so only setViewModel or
     * invalidateAll cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and resets the flags under the lock, so a later setViewModel gets its own pass.
     * Example: flags 0x2 gives 0x2 & 0x3 = 2, so the listeners are rebuilt from the current view
     * model; flags 0 changes nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl mViewModelAddCardAndroidViewViewOnClickListener = null;
        UnbindCardViewModel viewModel = mViewModel;
        OnClickListenerImpl1 mViewModelUnbindCardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mViewModelBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mViewModelConfirmAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model every local stays null, and the block below sets null
            // listeners, removing earlier ones.
            if (viewModel != null) {
                // read (viewModel)::addCard
                mViewModelAddCardAndroidViewViewOnClickListener = (((this.mViewModelAddCardAndroidViewViewOnClickListener == null) ? (this.mViewModelAddCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mViewModelAddCardAndroidViewViewOnClickListener).setValue(viewModel));
                // read (viewModel)::unbindCard
                mViewModelUnbindCardAndroidViewViewOnClickListener = (((this.mViewModelUnbindCardAndroidViewViewOnClickListener == null) ? (this.mViewModelUnbindCardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mViewModelUnbindCardAndroidViewViewOnClickListener).setValue(viewModel));
                // read (viewModel)::back
                mViewModelBackAndroidViewViewOnClickListener = (((this.mViewModelBackAndroidViewViewOnClickListener == null) ? (this.mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read (viewModel)::confirm
                mViewModelConfirmAndroidViewViewOnClickListener = (((this.mViewModelConfirmAndroidViewViewOnClickListener == null) ? (this.mViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : this.mViewModelConfirmAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Wiring: applyBtn calls confirm, slot 1 calls back, slot 2 calls addCard, and type
            // calls unbindCard.
            this.applyBtn.setOnClickListener(mViewModelConfirmAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(mViewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mViewModelAddCardAndroidViewViewOnClickListener);
            this.type.setOnClickListener(mViewModelUnbindCardAndroidViewViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Delegates to DataBindingUtil with the default component, optionally attaching the result to
     * root.
     */
    @NonNull
    public static ActivityUnbindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnbindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUnbindCardBinding>inflate(inflater, R.layout.activity_unbind_card, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached from any parent and binds directly, so the tag check in bind applies.
     */
    @NonNull
    public static ActivityUnbindCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnbindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_unbind_card, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static ActivityUnbindCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnbindCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws a RuntimeException naming the tag it found.
        if (!"layout/activity_unbind_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnbindCardBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to addCard on the view model it holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private UnbindCardViewModel value;

        /**
         * Returns null for a null view model, so no listener is installed, and otherwise returns
         * this for the chained assignment in executeBindings.
         */
        public OnClickListenerImpl setValue(UnbindCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.addCard(view);
        }
    }

    /**
     * Forwards a click to unbindCard; setValue has the same null rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private UnbindCardViewModel value;

        public OnClickListenerImpl1 setValue(UnbindCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.unbindCard(view);
        }
    }

    /**
     * Forwards a click to back; setValue has the same null rule.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private UnbindCardViewModel value;

        public OnClickListenerImpl2 setValue(UnbindCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.back(view);
        }
    }

    /**
     * Forwards a click to confirm; setValue has the same null rule.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private UnbindCardViewModel value;

        public OnClickListenerImpl3 setValue(UnbindCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.confirm(view);
        }
    }
}
