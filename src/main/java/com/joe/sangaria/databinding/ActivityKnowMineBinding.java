/*
 * Ties the know mine layout to a KnowMineActivity so that tapping the inner LinearLayout calls the
 * activity's back(view). The TabLayout, ViewPager and toolbar are only looked up by id and handed
 * out as public fields for the activity to set up. The constructor fills them from mapBindings and
 * marks everything dirty. setView stores the activity and requests a rebind. executeBindings then
 * consumes the dirty bits under the lock and installs the click listener or clears it.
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

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.knowmine.KnowMineActivity;

public class ActivityKnowMineBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id lookups fill slots 2 to 4 with the toolbar, tabLayout and viewPager; slots 0 and 1
        // are the root and the clickable LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final ViewPager viewPager;

    // view
    @Nullable
    private KnowMineActivity mView;

    /**
     * Reused for every rebind; setValue points it at the current activity instead of a new
     * listener being made each time.
     */
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;

    /**
     * 0x1 is raised by setView and 0x2 by invalidateAll; the -1 start value is replaced by 2 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    public ActivityKnowMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Size 5 matches the highest slot, 4 for the ViewPager; fewer slots would break the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot order differs from declaration order: tabLayout is slot 3 and toolbar slot 2, as
        // set in sViewsWithIds.
        this.tabLayout = (TabLayout) bindings[3];
        this.toolbar = (RelativeLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[4];

        setRootTag(root);
        // Leaves the 0x2 bit set so the first pass runs even without setView.
        invalidateAll();
    }

    private final LinearLayout mboundView1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags, so the constructor's 2 counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one known; anything else returns false and leaves mView
        // unchanged.
        if (1 == variableId) {
            setView((KnowMineActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable KnowMineActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 change is announced to observers of this binding before the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public KnowMineActivity getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting together under the lock keeps a concurrent setView bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        KnowMineActivity viewJavaLangObjectNull = mView;
        OnClickListenerImpl viewBackAndroidViewViewOnClickListener = null;

        // Example: a setView after construction gives 2 | 1 = 3, which the 0x3 mask accepts, so
        // the listener is retargeted to the new activity.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewJavaLangObjectNull != null) {
                    // read view::back
                    viewBackAndroidViewViewOnClickListener = (((mViewBackAndroidViewViewOnClickListener == null) ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewBackAndroidViewViewOnClickListener).setValue(viewJavaLangObjectNull));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null value removes the listener, so clicks stop reaching a cleared activity.
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private KnowMineActivity value;
        public OnClickListenerImpl setValue(KnowMineActivity value) {
            this.value = value;
            // Returns null when there is no activity, which makes executeBindings clear the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is never null while this is attached, because setValue with null returns null
            // instead of this.
            this.value.back(view); 
        }
    }
    @NonNull
    public static ActivityKnowMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKnowMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityKnowMineBinding)DataBindingUtil.<ActivityKnowMineBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_know_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKnowMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKnowMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_know_mine, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityKnowMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKnowMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without exactly this layout's tag is refused with a RuntimeException naming the
        // tag it had.
        if (!"layout/activity_know_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKnowMineBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers exist, so this never asks for a rebind.
        return false;
    }
}
