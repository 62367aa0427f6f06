/*
 * Binds the activity_my_machine layout to a MyMachineActivity, exposing the toolbar, tab layout
 * and pager as public fields. The static bind and inflate helpers build the binding and call
 * invalidateAll to queue the first pass; setView marks the variable dirty and requests another.
 * executeBindings takes the dirty bits under the object lock and gives the first inner container a
 * cached listener that calls the activity's back method. With no activity set, that container's
 * listener is cleared.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.mymachine.MyMachineActivity;

public class ActivityMyMachineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    /**
     * Bit 1 marks a setView call and bit 2 a full invalidation; executeBindings checks both with
     * mask 3. Guarded by this object's monitor.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private MyMachineActivity mView;
    /**
     * Created on the first pass that has a non-null activity and reused afterwards.
     */
    private OnClickListenerImpl mViewBackClickListener;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ViewPager viewPager;

    public ActivityMyMachineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills a 5-slot array: slots 2 to 4 come from sViewsWithIds, slots 0 and 1 from the
        // layout's binding tags.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags the two id-less containers carried once they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.toolbar = (RelativeLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMyMachineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyMachineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, null included, by throwing.
        if ("layout/activity_my_machine_0".equals(view.getTag())) {
            return new ActivityMyMachineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityMyMachineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_machine, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyMachineBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_machine, viewGroup, attachToParent, bindingComponent);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing inside the lock keeps a concurrent setView from being lost; its bit is
            // simply set again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyMachineActivity view = this.mView;
        OnClickListenerImpl viewBackClickListenerAndroidViewViewOnClickListener = null;
        // Example: after construction the flags are 2; with no activity set the local stays null,
        // and the container loses any listener.
        if ((dirtyFlags & 3) != 0 && view != null) {
            if (this.mViewBackClickListener == null) {
                viewBackClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mViewBackClickListener = viewBackClickListenerAndroidViewViewOnClickListener;
            } else {
                viewBackClickListenerAndroidViewViewOnClickListener = this.mViewBackClickListener;
            }
            viewBackClickListenerAndroidViewViewOnClickListener = viewBackClickListenerAndroidViewViewOnClickListener.setValue(view);
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setOnClickListener(viewBackClickListenerAndroidViewViewOnClickListener);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the mask-3 check, so the value is assigned outright.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Nullable
    public MyMachineActivity getView() {
        return this.mView;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is handled here; anything else returns false. A non-null value of the
        // wrong type throws ClassCastException on the cast.
        if (1 != variableId) {
            return false;
        }
        setView((MyMachineActivity) variable);
        return true;
    }

    public void setView(@Nullable MyMachineActivity View) {
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports property 1 changed, then asks for a rebind that will retarget or clear the back
        // listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this never reports a change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds the activity and forwards clicks to its back method. setValue returns null for a null
     * activity, so no listener is installed in that case.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private MyMachineActivity value;

        public OnClickListenerImpl setValue(MyMachineActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
}
