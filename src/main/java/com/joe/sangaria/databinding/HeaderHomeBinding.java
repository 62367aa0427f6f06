/*
 * Binds the home header layout to a HotboomViewModel that it only holds. The constructor maps the
 * root, the banner, its container and homeTwo into fields. No view reads the model, so
 * executeBindings only resets the dirty flags. setViewModel stores the reference without
 * requesting a rebind. The static inflate and bind methods create instances after checking the
 * root tag.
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
import android.widget.LinearLayout;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.hotboom.HotboomViewModel;
import com.youth.banner.Banner;

public class HeaderHomeBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three child views are found by id, in slots 1 to 3; only the root, slot 0, is found by
     * the layout's binding tag.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bannerView, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.homeTwo, 3);
    }

    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout bannerView;
    @NonNull
    public final LinearLayout homeTwo;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private HotboomViewModel mViewModel;

    // runtime flag
    private long mDirtyFlags = -1L;

    public HeaderHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the highest slot, 3, plus one; a view type in the layout that differs from
        // these casts throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[2];
        this.bannerView = (LinearLayout) bindings[1];
        this.homeTwo = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's binding marker is cleared; the child views found by id carry no such
        // marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass whose only effect is to clear the flags, which ends the pending state
        // that hasPendingBindings reports.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with 0x2; no bit is tested anywhere in this binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false, and an object of another type for id 2
        // throws ClassCastException.
        if (2 == variableId) {
            setViewModel((HotboomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Since executeBindings reads nothing from the model, storing it is the setter's only effect,
     * and getViewModel returns it unchanged.
     */
    public void setViewModel(@Nullable HotboomViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public HotboomViewModel getViewModel() {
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
            dirtyFlags = mDirtyFlags;
            // The copied flags are not used; zeroing them under the lock is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderHomeBinding)DataBindingUtil.<HeaderHomeBinding>inflate(inflater, R.layout.header_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root through bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.header_home, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderHomeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's root tag is rejected with RuntimeException
        // before any field is cast.
        if (!"layout/header_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
