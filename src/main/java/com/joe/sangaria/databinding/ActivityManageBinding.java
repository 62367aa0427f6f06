/*
 * Binds the manage layout to a ManageActivity that handles its clicks. setView stores the
 * activity, sets a dirty bit and requests a rebind. When executeBindings sees that bit or the
 * full-rebind bit, it points three reused listener objects at the activity and installs them on
 * three container layouts. mboundView1 forwards to back, mboundView2 to tiXian and mboundView3 to
 * chongZhi. Static inflate and bind factories create the binding from a root view whose tag
 * matches the layout; the dirty flags are read and written under the binding's own lock.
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
import android.widget.RelativeLayout;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.manage.ManageActivity;

public class ActivityManageBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the toolbar is looked up by id, in slot 4; slots 0 to 3 are the four LinearLayouts
        // that the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * The value 1 marks a new activity from setView and the value 2 a full rebind; executeBindings
     * acts when either is set (mask 3).
     */
    private long mDirtyFlags;
    @Nullable
    private ManageActivity mView;
    /**
     * Each of the three listener fields survives across rebinds, so every pass reuses the same
     * objects and only re-targets them.
     */
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewChongZhiAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewTiXianAndroidViewViewOnClickListener;

    public ActivityManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;
        // There are five slots: 0 to 3 for the LinearLayouts and 4 for the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on the bound layouts are cleared after mapping; setRootTag below then associates
        // this binding with the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (RelativeLayout) bindings[4];
        setRootTag(root);
        // Queues a first pass that sets all three listeners to null if no activity has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops any pending bit 1, but the mask 3 in executeBindings still
            // fires on 2, and that pass reads mView directly.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one taken; any other id returns false.
        if (1 == variableId) {
            setView((ManageActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable ManageActivity View) {
        // The field is written before the lock is taken; only the flag update is guarded.
        this.mView = View;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit, so flags of 2 become 3.
            this.mDirtyFlags |= 1;
        }
        // Reports property id 1 to observers, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ManageActivity getView() {
        return this.mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen under the lock, so a setView during the pass sets a new bit
            // and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ManageActivity view = this.mView;
        OnClickListenerImpl viewBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewChongZhiAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewTiXianAndroidViewViewOnClickListener = null;
        // Each listener is created on the first pass that has a non-null activity and then reused;
        // with a null activity all three locals stay null.
        if ((dirtyFlags & 3) != 0 && view != null) {
            if (this.mViewBackAndroidViewViewOnClickListener == null) {
                viewBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mViewBackAndroidViewViewOnClickListener = viewBackAndroidViewViewOnClickListener;
            } else {
                viewBackAndroidViewViewOnClickListener = this.mViewBackAndroidViewViewOnClickListener;
            }
            // The activity is non-null here, so each setValue returns its own listener.
            viewBackAndroidViewViewOnClickListener = viewBackAndroidViewViewOnClickListener.setValue(view);
            if (this.mViewChongZhiAndroidViewViewOnClickListener == null) {
                viewChongZhiAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mViewChongZhiAndroidViewViewOnClickListener = viewChongZhiAndroidViewViewOnClickListener;
            } else {
                viewChongZhiAndroidViewViewOnClickListener = this.mViewChongZhiAndroidViewViewOnClickListener;
            }
            viewChongZhiAndroidViewViewOnClickListener = viewChongZhiAndroidViewViewOnClickListener.setValue(view);
            if (this.mViewTiXianAndroidViewViewOnClickListener == null) {
                viewTiXianAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                this.mViewTiXianAndroidViewViewOnClickListener = viewTiXianAndroidViewViewOnClickListener;
            } else {
                viewTiXianAndroidViewViewOnClickListener = this.mViewTiXianAndroidViewViewOnClickListener;
            }
            viewTiXianAndroidViewViewOnClickListener = viewTiXianAndroidViewViewOnClickListener.setValue(view);
        }
        // Runs on either bit, so a null activity clears all three click listeners.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
            // The pairing is not in declaration order: mboundView2 gets the tiXian listener
            // (OnClickListenerImpl2) and mboundView3 gets chongZhi (OnClickListenerImpl1).
            this.mboundView2.setOnClickListener(viewTiXianAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewChongZhiAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and passed through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.activity_manage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, makes bind throw RuntimeException naming the tag.
        if ("layout/activity_manage_0".equals(view.getTag())) {
            return new ActivityManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        return false;
    }

    /**
     * Forwards clicks to the activity's tiXian method; the three listener classes differ only in
     * the method they call.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ManageActivity value;

        public OnClickListenerImpl2 setValue(ManageActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller can pass the result to
            // setOnClickListener to clear it.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.tiXian(arg0);
        }
    }

    /**
     * Forwards clicks to chongZhi on the stored activity; installed on mboundView3.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ManageActivity value;

        public OnClickListenerImpl1 setValue(ManageActivity value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.chongZhi(arg0);
        }
    }

    /**
     * Forwards clicks to back on the stored activity; installed on mboundView1.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ManageActivity value;

        public OnClickListenerImpl setValue(ManageActivity value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
}
