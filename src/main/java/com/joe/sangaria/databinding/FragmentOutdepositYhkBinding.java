/*
 * Connects the fragment_outdeposit_yhk layout to an OutYHkViewModel. Clicks on the apply button,
 * the changeCards layout and the private all view go to the view model's applyWithdraw,
 * changeCards and all methods. The other views, including the bank name, card number, price input
 * and radio buttons, are only exposed for callers to read or set. bind checks the layout tag
 * before the constructor maps every view by slot and invalidates all. setViewModel raises dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * sets all three listeners together, to null when there is no view model.
 */
package com.joe.sangaria.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.outdeposit.OutYHkViewModel;

public class FragmentOutdepositYhkBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 13 go to views found by ID. Slots 0 to 3 are the root, changeCards, all and
        // applyBtn, the four views whose tags the constructor clears.
        sViewsWithIds.put(R.id.yhLogo, 4);
        sViewsWithIds.put(R.id.bankName, 5);
        sViewsWithIds.put(R.id.cardNo, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.hfprice, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.serviceCharge, 10);
        sViewsWithIds.put(R.id.rGroup, 11);
        sViewsWithIds.put(R.id.rb_dr, 12);
        sViewsWithIds.put(R.id.rb_cr, 13);
    }
    // views
    @NonNull
    public final android.widget.Button applyBtn;
    @NonNull
    public final android.widget.TextView bankName;
    @NonNull
    public final android.widget.TextView cardNo;
    @NonNull
    public final android.widget.LinearLayout changeCards;
    @NonNull
    public final android.widget.TextView hfprice;
    @NonNull
    private final android.widget.ScrollView rootView;
    /**
     * Private, unlike most views here, so code outside this class cannot reach it through a field.
     * Its click handler is still set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView all;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.EditText price;
    @NonNull
    public final android.widget.RadioGroup rGroup;
    @NonNull
    public final android.widget.RadioButton rbCr;
    @NonNull
    public final android.widget.RadioButton rbDr;
    @NonNull
    public final android.widget.TextView serviceCharge;
    @NonNull
    public final android.widget.ImageView yhLogo;
    // variables
    @Nullable
    private OutYHkViewModel mViewModel;
    /**
     * Three cached listeners, one per target method, each reused and retargeted on every rebind.
     */
    private OnClickListenerImpl mViewModelApplyWithdrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelChangeCardsAndroidViewViewOnClickListener;

    /**
     * All bits are set, so bindings count as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentOutdepositYhkBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 14 slots, 0 to 13, one for each view mapped below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.applyBtn = (android.widget.Button) bindings[3];
        this.applyBtn.setTag(null);
        this.bankName = (android.widget.TextView) bindings[5];
        this.cardNo = (android.widget.TextView) bindings[6];
        this.changeCards = (android.widget.LinearLayout) bindings[1];
        this.changeCards.setTag(null);
        this.hfprice = (android.widget.TextView) bindings[8];
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        this.all = (android.widget.TextView) bindings[2];
        this.all.setTag(null);
        this.more = (android.widget.ImageView) bindings[7];
        this.price = (android.widget.EditText) bindings[9];
        this.rGroup = (android.widget.RadioGroup) bindings[11];
        this.rbCr = (android.widget.RadioButton) bindings[13];
        this.rbDr = (android.widget.RadioButton) bindings[12];
        this.serviceCharge = (android.widget.TextView) bindings[10];
        this.yhLogo = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        // Requests the first rebind, so all three listeners are set, to null until a view model
        // arrives.
        invalidateAll();
    }

    @NonNull
    public static FragmentOutdepositYhkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOutdepositYhkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Attaches under root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentOutdepositYhkBinding>inflate(inflater, R.layout.fragment_outdeposit_yhk, root, attachToRoot,  bindingComponent);
    }

    @NonNull
    public static FragmentOutdepositYhkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOutdepositYhkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflated with no parent, then checked and bound through bind.
        return bind(inflater.inflate(R.layout.fragment_outdeposit_yhk, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOutdepositYhkBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOutdepositYhkBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // check if the view has a tag set
        if (!"layout/fragment_outdeposit_yhk_0".equals(view.getTag())) {
            // Thrown for a view with any other tag or no tag, so a wrong layout is never cast into
            // these fields.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOutdepositYhkBinding(bindingComponent, view);
    }
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, a bit that the 0x3 mask in executeBindings picks
                // up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any uncleared bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false. A non-OutYHkViewModel object throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((OutYHkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OutYHkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public OutYHkViewModel getViewModel() {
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
            // The reset happens inside the lock, so the bit from a concurrent setViewModel
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OutYHkViewModel viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener2 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The three listeners are built together from the same view model. When it is
                // null, all three stay null.
                if (viewModel != null) {
                    // read viewModel::applyWithdraw
                    androidViewViewOnClickListener = (((mViewModelApplyWithdrawAndroidViewViewOnClickListener == null) ? (mViewModelApplyWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelApplyWithdrawAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::all
                    androidViewViewOnClickListener1 = (((mViewModelAllAndroidViewViewOnClickListener == null) ? (mViewModelAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAllAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::changeCards
                    androidViewViewOnClickListener2 = (((mViewModelChangeCardsAndroidViewViewOnClickListener == null) ? (mViewModelChangeCardsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelChangeCardsAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Example: setViewModel(null) leaves the flags at 0x1, so this block runs and clears all
        // three click handlers at once.
        if ((dirtyFlags & 0x3L) != 0) {

            this.applyBtn.setOnClickListener(androidViewViewOnClickListener);
            // The numbered listeners do not follow view order: listener 2 belongs to changeCards,
            // and listener 1, set on the next line, belongs to all.
            this.changeCards.setOnClickListener(androidViewViewOnClickListener2);
            this.all.setOnClickListener(androidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target for applyBtn clicks.
         */
        private OutYHkViewModel value;
        public OnClickListenerImpl setValue(OutYHkViewModel value) {
            this.value = value;
            // Null in gives null out, so the button's handler is removed instead of pointing at a
            // null view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the apply button's view to applyWithdraw. value is non-null while this object
            // is installed.
            this.value.applyWithdraw(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OutYHkViewModel value;
        public OnClickListenerImpl1 setValue(OutYHkViewModel value) {
            this.value = value;
            // Same null rule as the other listeners, so the all view loses its handler when there
            // is no view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for clicks on the all view.
            this.value.all(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OutYHkViewModel value;
        public OnClickListenerImpl2 setValue(OutYHkViewModel value) {
            this.value = value;
            // With a null view model, the changeCards layout gets a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the changeCards layout.
            this.value.changeCards(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
