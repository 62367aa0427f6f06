/*
 * Connects activity_feed_back_success to a FeedBackSuccessActivity: the LinearLayout in slot 1
 * forwards taps to the activity's back and the Button in slot 2 to its confirm. The constructor
 * collects four views, clears their locating tags and requests a full pass. setView marks bit 0x1
 * dirty, and executeBindings later reads and clears the flags under the binding's lock. On any
 * dirty pass it repoints two reused listener objects at the current activity, or clears both
 * clicks when there is none.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.feedback.feedbacksuccess.FeedBackSuccessActivity;

/** Binds activity_feed_back_success; clicks call FeedBackSuccessActivity.back and confirm. */
public class ActivityFeedBackSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // toolbar is the only id-only view and fills slot 3, after the tagged views in slots 0 to
        // 2.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private FeedBackSuccessActivity mView;
    // listeners
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;
    /**
     * Kept between passes; each pass only swaps the activity this listener calls.
     */
    private OnClickListenerImpl1 mViewConfirmAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityFeedBackSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 4-slot array whose order the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        // Clears the Button's locating tag too, once it has been captured.
        this.mboundView2.setTag(null);
        this.toolbar = (RelativeLayout) bindings[3];
        setRootTag(root);
        // Schedules the first pass, which sets or clears both clicks even if setView is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain store of 0x2 covers any pending 0x1, since the pass tests both bits
            // together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids are refused with false; a wrong-typed value for view throws in the
        // cast.
        if (BR.view == variableId) {
            setView((FeedBackSuccessActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable FeedBackSuccessActivity view) {
        this.mView = view;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept, giving 0x3 after
            // construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // Defers the listener update to the next executeBindings pass.
        super.requestRebind();
    }

    @Nullable
    public FeedBackSuccessActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means changes made during this pass set new bits
        // rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedBackSuccessActivity view = mView;
        View.OnClickListener viewBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewConfirmAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without an activity both locals stay null and the writes below remove the back and
            // confirm listeners.
            if (view != null) {
                // read view::back
                viewBackAndroidViewViewOnClickListener = (((mViewBackAndroidViewViewOnClickListener == null) ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewBackAndroidViewViewOnClickListener).setValue(view));
                // read view::confirm
                viewConfirmAndroidViewViewOnClickListener = (((mViewConfirmAndroidViewViewOnClickListener == null) ? (mViewConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewConfirmAndroidViewViewOnClickListener).setValue(view));
            }
        }
        // Only dirty passes touch the views, so an unchanged binding keeps its current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewConfirmAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityFeedBackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFeedBackSuccessBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_feed_back_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeedBackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and defers to bind for the tag check and construction.
        return bind(inflater.inflate(R.layout.activity_feed_back_success, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFeedBackSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this string, reporting the tag it found.
        if (!"layout/activity_feed_back_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedBackSuccessBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FeedBackSuccessActivity value;
        public OnClickListenerImpl setValue(FeedBackSuccessActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller clear the listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value cannot be null here, because the listener is attached only after setValue with
            // a non-null activity.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FeedBackSuccessActivity value;
        public OnClickListenerImpl1 setValue(FeedBackSuccessActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the clicked Button to the activity's confirm method.
            this.value.confirm(arg0);
        }
    }
}
