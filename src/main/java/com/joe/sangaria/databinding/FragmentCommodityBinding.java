/*
 * Binds the commodity fragment layout to a CommodityFragment, and its only bound behaviour is a
 * click handler on the second tagged LinearLayout that calls the fragment's search method. inflate
 * or bind find the root, and the constructor caches the views from the slots that mapBindings
 * fills. setView stores the fragment and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings later reads and clears those bits and attaches or removes the listener. Several
 * methods share the dirty-bit field, so each read or write of it happens under the instance lock.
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

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.commodity.CommodityFragment;

public class FragmentCommodityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 hold the tagged bound views,
        // so the views found only by id take slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    /**
     * The fragment that receives clicks. It stays null until setView is called, and while it is
     * null the search view gets no listener.
     */
    @Nullable
    private CommodityFragment mView;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // listeners
    private OnClickListenerImpl mViewSearchAndroidViewViewOnClickListener;

    /**
     * Expects a root that carries this layout's tag, which bind checks. The 0 passed up means no
     * observable fields are watched.
     */
    public FragmentCommodityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: indices 0 to 4 cover the two tagged views plus the three id
        // entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.toolbar = (android.widget.LinearLayout) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first pass, so executeBindings runs the listener step even before setView has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings tests
                // 0x3, so either bit causes the same full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 belongs to this layout. Other ids return false so the caller knows
        // the variable was not taken, and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setView((CommodityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable CommodityFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. ORing keeps any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CommodityFragment getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the bits under the lock. A setView that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.joe.sangaria.mvvm.main.commodity.CommodityFragment view = mView;
        android.view.View.OnClickListener viewSearchAndroidViewViewOnClickListener = null;

        // Example: after setView alone the bits are 0x1, and 0x1 & 0x3 = 0x1, so the listener is
        // recomputed. With no bits set, the view is not touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the fragment is null the local listener stays null, and the setter below
                // then removes any earlier click handler.
                if (view != null) {
                    // read view::search
                    if (mViewSearchAndroidViewViewOnClickListener == null) {
                        // Created once and reused. setValue only changes which fragment it calls,
                        // so later rebinds allocate nothing.
                        mViewSearchAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mViewSearchAndroidViewViewOnClickListener.setValue(view);
                    viewSearchAndroidViewViewOnClickListener = mViewSearchAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Assigns the listener only when a bit was dirty, so a pass with no changes leaves the
            // current handler in place.
            this.mboundView1.setOnClickListener(viewSearchAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the root's tag.
        // attachToRoot decides whether the view is added to root.
        return (FragmentCommodityBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_commodity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root to a hierarchy itself.
        return bind(inflater.inflate(R.layout.fragment_commodity, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCommodityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommodityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, for example the root of a
        // different layout, before the slots are cast.
        if (!"layout/fragment_commodity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommodityBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommodityFragment value;
        public OnClickListenerImpl setValue(CommodityFragment value) {
            this.value = value;
            // Returns null for a null target so the result can be used directly as a view's
            // listener. Here the return value is ignored.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's search method.
            this.value.search(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
