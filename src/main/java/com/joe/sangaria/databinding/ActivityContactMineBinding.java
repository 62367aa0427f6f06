/*
 * Connects activity_contact_mine to a ContactMineActivity: the LinearLayouts in binding slots 1 to
 * 3 forward taps to the activity's back, qRCode and followUs handlers. Construction locates the
 * five views and requests a full pass. setView stores the activity and marks it dirty.
 * executeBindings, run later by the data binding runtime, snapshots and clears the flags, then
 * attaches or clears all three listeners together. Each listener object is created on first need
 * and kept, and later passes only swap the activity it targets.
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

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.find.contactmine.ContactMineActivity;

/** Binds activity_contact_mine; clicks call ContactMineActivity.back, qRCode and followUs. */
public class ActivityContactMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only toolbar is found by id; it takes slot 4, after the four tagged LinearLayouts in
        // slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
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
    // variables
    @Nullable
    private ContactMineActivity mView;
    // listeners
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;
    /**
     * Each handler has its own listener class and cached field, so the three taps stay routed to
     * different activity methods.
     */
    private OnClickListenerImpl1 mViewQRCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewFollowUsAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityContactMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 5-slot array. Each cast below must match its slot, or a ClassCastException
        // follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the locating tag on each bound view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (RelativeLayout) bindings[4];
        // Records root as owned by this binding, so the runtime can find the binding from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting with 0x2 is enough, since executeBindings tests 0x3 and any set bit
            // rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x2 from construction until the first pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than view returns false. A value of the wrong type for view throws
        // ClassCastException in the cast.
        if (BR.view == variableId) {
            setView((ContactMineActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable ContactMineActivity view) {
        this.mView = view;
        synchronized(this) {
            // Example: flags 0x2 after construction become 0x3, and either bit alone would already
            // trigger the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // Requests a pass of executeBindings instead of running it here, so the view update
        // happens on the runtime's schedule.
        super.requestRebind();
    }

    @Nullable
    public ContactMineActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor was given 0), so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a concurrent setView re-dirties
            // them and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactMineActivity view = mView;
        View.OnClickListener viewBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewQRCodeAndroidViewViewOnClickListener = null;
        View.OnClickListener viewFollowUsAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // All three listeners depend on the one activity. When it is null, all three locals
            // stay null and the views below lose their click handlers together.
            if (view != null) {
                // read view::back
                viewBackAndroidViewViewOnClickListener = (((mViewBackAndroidViewViewOnClickListener == null) ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewBackAndroidViewViewOnClickListener).setValue(view));
                // read view::qRCode
                viewQRCodeAndroidViewViewOnClickListener = (((mViewQRCodeAndroidViewViewOnClickListener == null) ? (mViewQRCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewQRCodeAndroidViewViewOnClickListener).setValue(view));
                // read view::followUs
                viewFollowUsAndroidViewViewOnClickListener = (((mViewFollowUsAndroidViewViewOnClickListener == null) ? (mViewFollowUsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewFollowUsAndroidViewViewOnClickListener).setValue(view));
            }
        }
        // Writes happen only on passes with bit 0x1 or 0x2 set, so a pass with neither leaves the
        // current listeners in place.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewQRCodeAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewFollowUsAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityContactMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContactMineBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_contact_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag before building
        // the binding.
        return bind(inflater.inflate(R.layout.activity_contact_mine, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContactMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag is rejected with a RuntimeException that includes the tag
        // it found.
        if (!"layout/activity_contact_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactMineBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ContactMineActivity value;
        public OnClickListenerImpl setValue(ContactMineActivity value) {
            this.value = value;
            // The null return for a null target lets the caller clear the click listener in the
            // same expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Never runs with a null value, because the listener is attached only after a non-null
            // setValue.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ContactMineActivity value;
        public OnClickListenerImpl1 setValue(ContactMineActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to the activity's qRCode method.
            this.value.qRCode(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ContactMineActivity value;
        public OnClickListenerImpl2 setValue(ContactMineActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to the activity's followUs method.
            this.value.followUs(arg0);
        }
    }
}
