/*
 * Connects the payment-selection layout to a FragmentSelect. The constructor maps the layout's
 * views into fields. Once a FragmentSelect is supplied, executeBindings wires the ali row, the
 * money row and the pay button to its ali, money and pay methods. Pending work is kept in
 * mDirtyFlags, guarded by synchronized(this): setView and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them in one step before touching any view. A null
 * FragmentSelect leaves all three click handlers removed, and instances come from the static
 * inflate and bind methods, which check the root tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.pay.FragmentSelect;

public class FragmmentSelectBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 4 through 8 of the array
     * mapBindings returns; slots 0 to 3 hold the root, the two rows and the pay button, which the
     * layout marks with their own tags.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.goodsTitle, 4);
        sViewsWithIds.put(R.id.goodsSubTitle, 5);
        sViewsWithIds.put(R.id.aliImg, 6);
        sViewsWithIds.put(R.id.moneyImg, 7);
        sViewsWithIds.put(R.id.price, 8);
    }

    // views
    @NonNull
    public final ImageView aliImg;
    @NonNull
    public final TextView goodsSubTitle;
    @NonNull
    public final TextView goodsTitle;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout aliLayout;
    @NonNull
    private final LinearLayout moneyLayout;
    @NonNull
    private final Button payButton;
    @NonNull
    public final ImageView moneyImg;
    @NonNull
    public final TextView price;
    // variables
    @Nullable
    private FragmentSelect mView;
    /**
     * Each listener object is created at most once, on the first rebind with a FragmentSelect, and
     * is reused afterwards with only its target swapped through setValue.
     */
    private OnClickListenerImpl mViewAliAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewMoneyAndroidViewViewOnClickListener;

    // runtime flag
    private long mDirtyFlags = -1L;

    public FragmmentSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 is the highest slot, 8, plus one; each cast below must match the view type at
        // that slot in the layout, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.aliImg = (ImageView) bindings[6];
        this.goodsSubTitle = (TextView) bindings[5];
        this.goodsTitle = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; the four views
        // handled this way are exactly the ones that later receive listeners.
        this.rootLayout.setTag(null);
        this.aliLayout = (LinearLayout) bindings[1];
        this.aliLayout.setTag(null);
        this.moneyLayout = (LinearLayout) bindings[2];
        this.moneyLayout.setTag(null);
        this.payButton = (Button) bindings[3];
        this.payButton.setTag(null);
        this.moneyImg = (ImageView) bindings[7];
        this.price = (TextView) bindings[8];
        setRootTag(root);
        // Runs last so the first pass sees every field assigned; that pass runs with flags 0x2,
        // which passes the 0x3 test and sets all three listeners to null while no FragmentSelect
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards the initial -1L and any pending 0x1, which
                // is harmless because 0x2 alone already triggers the full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flags are -1L and then 0x2, until executeBindings
            // resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, the same id setView passes to notifyPropertyChanged; any other id
        // returns false so the caller learns this layout has no such variable, and a
        // non-FragmentSelect object for id 1 throws ClassCastException.
        if (1 == variableId) {
            setView((FragmentSelect) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable FragmentSelect View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the FragmentSelect as changed; setting it under the lock means a
            // concurrent executeBindings either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FragmentSelect getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setView arriving during the view updates
            // sets a fresh bit and gets its own later pass. Example: setView right after
            // construction leaves 0x3, which is copied here while mDirtyFlags becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewAliAndroidViewViewOnClickListener = null;
        com.joe.sangaria.mvvm.pay.FragmentSelect view = mView;
        android.view.View.OnClickListener viewPayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewMoneyAndroidViewViewOnClickListener = null;

        // Both bits lead to the same work, since every listener depends only on the
        // FragmentSelect.
        if ((dirtyFlags & 0x3L) != 0) {



                // With view null the three locals stay null, so the calls below remove handlers
                // left by an earlier FragmentSelect.
                if (view != null) {
                    // read view::ali
                    viewAliAndroidViewViewOnClickListener = (((mViewAliAndroidViewViewOnClickListener == null) ? (mViewAliAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewAliAndroidViewViewOnClickListener).setValue(view));
                }
                if (view != null) {
                    // read view::pay
                    viewPayAndroidViewViewOnClickListener = (((mViewPayAndroidViewViewOnClickListener == null) ? (mViewPayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewPayAndroidViewViewOnClickListener).setValue(view));
                }
                if (view != null) {
                    // read view::money
                    viewMoneyAndroidViewViewOnClickListener = (((mViewMoneyAndroidViewViewOnClickListener == null) ? (mViewMoneyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewMoneyAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each row or button gets the listener for its own method: aliLayout calls ali,
            // moneyLayout calls money, payButton calls pay.
            this.aliLayout.setOnClickListener(viewAliAndroidViewViewOnClickListener);
            this.moneyLayout.setOnClickListener(viewMoneyAndroidViewViewOnClickListener);
            this.payButton.setOnClickListener(viewPayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the click; replaced on each rebind and only ever given a non-null
         * FragmentSelect by executeBindings.
         */
        private FragmentSelect value;
        public OnClickListenerImpl setValue(FragmentSelect value) {
            this.value = value;
            // Returning null for a null target lets the caller hand the result straight to
            // setOnClickListener and remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null here, because this listener is attached only after setValue
            // returned it for a non-null FragmentSelect.
            this.value.ali(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FragmentSelect value;
        public OnClickListenerImpl1 setValue(FragmentSelect value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.money(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FragmentSelect value;
        public OnClickListenerImpl2 setValue(FragmentSelect value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pay(arg0); 
        }
    }

    @NonNull
    public static FragmmentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmmentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; with attachToRoot false,
        // root only supplies layout parameters.
        return (FragmmentSelectBinding)DataBindingUtil.<FragmmentSelectBinding>inflate(inflater, R.layout.fragmment_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmmentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container, and
        // then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragmment_select, null, false), bindingComponent);
    }
    @NonNull
    public static FragmmentSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmmentSelectBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; a view from another layout, or one whose tag
        // was changed, is rejected with RuntimeException before any field is cast.
        if (!"layout/fragmment_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmmentSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
