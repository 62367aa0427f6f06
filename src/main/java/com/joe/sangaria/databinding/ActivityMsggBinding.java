/*
 * Connects the activity_msgg layout to a MsggActivity, so that one view forwards its clicks to the
 * activity's back method; the toolbar is exposed only as a field. bind or inflate creates the
 * binding, the constructor captures the three views and queues a first pass, and setView or
 * setVariable marks bit 0x1 and requests a rebind. executeBindings reads and clears the flags
 * under lock and then attaches or clears the single listener.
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
import com.joe.sangaria.mvvm.main.hotboom.msgg.MsggActivity;

public class ActivityMsggBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar has an id but no binding expression, so it gets slot 2 after the two tagged
        // views.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    public final RelativeLayout toolbar;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Cached listener, built on the first pass with a non-null activity and re-pointed afterwards.
     */
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;
    // data
    @Nullable
    private MsggActivity mView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMsggBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: 0 and 1 are found by binding tags, 2 by the toolbar id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Queues the first pass, so the click listener state is set even before setView is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false without touching the binding.
        if (1 == variableId) {
            setView((MsggActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable MsggActivity view) {
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 1, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MsggActivity getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setView during this pass is not lost.
            mDirtyFlags = 0;
        }
        MsggActivity view = mView;
        OnClickListenerImpl viewBackListener = null;

        // Either bit triggers work: on the first pass the flags are 0x2 from invalidateAll, and
        // 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            if (view != null) {
                viewBackListener = mViewBackAndroidViewViewOnClickListener == null ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(view) : mViewBackAndroidViewViewOnClickListener.setValue(view);
            }
        }
        // without a view the listener is cleared
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewBackListener);
        }
    }

    @NonNull
    public static ActivityMsggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMsggBinding) DataBindingUtil.<ActivityMsggBinding>inflate(inflater, R.layout.activity_msgg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMsggBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsggBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's marker tag.
        return bind(inflater.inflate(R.layout.activity_msgg, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMsggBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsggBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals and throws with that tag in the message.
        if (!"layout/activity_msgg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMsggBinding(bindingComponent, view);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.joe.sangaria.mvvm.main.hotboom.msgg.MsggActivity value;

        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.hotboom.msgg.MsggActivity value) {
            this.value = value;
            // Returns null for a null activity, so a null activity is never wrapped into an
            // attached listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.back(view);
        }
    }
}
