/*
 * Binds the withdrawal layout to a TixianActivity so that three clickable containers call its
 * back, alipay and bankCard methods. Construction maps five views, clears the binding tags on the
 * four tag-located containers and marks the binding dirty. setView stores the activity, raises bit
 * 0x1 in mDirtyFlags and schedules a rebind. executeBindings takes and clears the mask under the
 * lock and, if any tracked bit is set, attaches reused listener objects bound to the current
 * activity, or null ones when there is none. The static inflate and bind helpers all reach the
 * constructor after bind checks the root tag.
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
import com.joe.sangaria.mvvm.main.mine.newout.TixianActivity;

public class ActivityTixianBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by resource id, at slot 4; slots 0 to 3 are found by their
        // binding tags.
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
     * Listener objects are created lazily on the first pass with an activity and kept, so later
     * passes only change which activity they call.
     */
    private OnClickListenerImpl mViewAlipayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewBankCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewBackAndroidViewViewOnClickListener;
@Nullable
private TixianActivity mView;
/**
 * Bit 0x1 tracks the view variable and bit 0x2 tracks invalidateAll; -1 keeps every bit set until
 * the constructor resets the mask to 0x2.
 */
private long mDirtyFlags = -1L;

    
    public ActivityTixianBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: containers 0 to 3 plus the toolbar at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tag-located views have their binding tag cleared once mapped; the toolbar, found by id,
        // is left as is.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (RelativeLayout) bindings[4];
        setRootTag(root);
        // Ensures a first pass even without setView, which attaches null listeners.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 instead of OR-ing; a pending 0x1 bit is lost but
                // the 0x3 test still triggers the pass.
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
        // Variable id 1 is the only one handled; other ids return false, and a non-TixianActivity
        // value fails the cast with ClassCastException.
        if (1 == variableId) {
            setView((TixianActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable TixianActivity View) {
        this.mView = View;
        synchronized(this) {
            // Raising the bit under the lock keeps it from being cleared unseen by a concurrent
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, matching setVariable, and defers the actual rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public TixianActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by the constructor, so no field change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together lets a change made during this pass set a new
            // bit and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.joe.sangaria.mvvm.main.mine.newout.TixianActivity view = mView;
        OnClickListenerImpl viewAlipayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewBankCardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewBackAndroidViewViewOnClickListener = null;
        // Either bit in 0x3 refreshes the listeners; a null activity leaves all three locals null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (view != null) {
                    // read View::alipay
                    viewAlipayAndroidViewViewOnClickListener = ((mViewAlipayAndroidViewViewOnClickListener == null) ? (mViewAlipayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewAlipayAndroidViewViewOnClickListener).setValue(view);
                }
                if (view != null) {
                    // read View::bankCard
                    viewBankCardAndroidViewViewOnClickListener = ((mViewBankCardAndroidViewViewOnClickListener == null) ? (mViewBankCardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewBankCardAndroidViewViewOnClickListener).setValue(view);
                }
                if (view != null) {
                    // read View::back
                    viewBackAndroidViewViewOnClickListener = ((mViewBackAndroidViewViewOnClickListener == null) ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewBackAndroidViewViewOnClickListener).setValue(view);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 goes back, slot 2 calls alipay and slot 3 calls bankCard; null locals remove
            // any listener attached by an earlier pass.
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewAlipayAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewBankCardAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.newout.TixianActivity value;
        /**
         * Returning null for a null activity lets executeBindings detach the click handler instead
         * of attaching one that holds no target.
         */
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.mine.newout.TixianActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached only after setValue got a non-null activity.
            this.value.alipay(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.newout.TixianActivity value;
        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.main.mine.newout.TixianActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.bankCard(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.newout.TixianActivity value;
        public OnClickListenerImpl2 setValue(com.joe.sangaria.mvvm.main.mine.newout.TixianActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
@NonNull
public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
@NonNull
public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates under the given parent and attaches only when attachToRoot is true.
    return (ActivityTixianBinding)DataBindingUtil.<ActivityTixianBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_tixian, root, attachToRoot, bindingComponent);
}
@NonNull
public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then hands the root to bind for the tag check.
    return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_tixian, null, false), bindingComponent);
}
@NonNull
public static ActivityTixianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityTixianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without this layout's tag, or with none, throws RuntimeException before the
    // constructor touches any view.
    if (!"layout/activity_tixian_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTixianBinding(bindingComponent, view);
}
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
