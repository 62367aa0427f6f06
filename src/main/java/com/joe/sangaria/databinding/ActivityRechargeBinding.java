/*
 * Holds the views of the activity_recharge layout and sends three clicks to a RechargeActivity:
 * the slot-1 view to back, the slot-2 text to question and the apply button to applyBtn. The
 * constructor maps eight slots, exposes the huifuMoney, price, tips and toolbar views, and marks
 * everything dirty. setView records the activity and sets a dirty bit, and the scheduled
 * executeBindings pass takes and clears the bits and attaches or clears all three listeners
 * together. The pass sets only click listeners, so text in the exposed views is read and written
 * by callers through the fields.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.manage.recharge.RechargeActivity;

/** Binds activity_recharge; clicks call RechargeActivity.back, question and applyBtn. */
public class ActivityRechargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 come from ids (toolbar, huifuMoney, price, tips); slots 0 to 3 are the
        // root, the back view, the question text and the apply button, which the constructor reads
        // and untags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.huifuMoney, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.tips, 7);
    }
    // views
    @NonNull
    public final Button applyBtn;
    @NonNull
    public final TextView huifuMoney;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final EditText price;
    @NonNull
    public final TextView tips;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private RechargeActivity mView;
    // listeners
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;
    /**
     * Each of the three listener fields is created on the first pass with a non-null activity and
     * reused afterwards, only retargeted through setValue.
     */
    private OnClickListenerImpl1 mViewQuestionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewApplyBtnAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 covers slots 0 through 7, the last being tips.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.applyBtn = (Button) bindings[3];
        // The tags on slots 0 to 3 served only to let mapBindings find these views, so each is
        // cleared after mapping.
        this.applyBtn.setTag(null);
        this.huifuMoney = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.price = (EditText) bindings[6];
        this.tips = (TextView) bindings[7];
        this.toolbar = (RelativeLayout) bindings[4];
        // setRootTag lets DataBindingUtil look this binding up from the root view.
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and schedules the first pass, which clears all
        // three listeners while no activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 asks for a full rebind and 0x1 marks a new view; the assignment discards any
            // other bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings zeroes the flags when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view id is handled and other ids return false; a non-RechargeActivity value for
        // this id makes the cast throw ClassCastException.
        if (BR.view == variableId) {
            setView((RechargeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable RechargeActivity view) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mView = view;
        synchronized(this) {
            // Example: flags at 0 become 0x1, and the next pass sees 0x1 & 0x3 = 0x1 and points
            // all three listeners at the new activity.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding that view changed, then schedules the rebind.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public RechargeActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets a setView during this pass set a
            // fresh bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all three listeners pointed at the same activity even if it
        // is replaced mid-pass.
        RechargeActivity view = mView;
        View.OnClickListener viewBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewQuestionAndroidViewViewOnClickListener = null;
        View.OnClickListener viewApplyBtnAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity all three locals stay null, so the step below removes every
            // click listener.
            if (view != null) {
                // read view::back
                viewBackAndroidViewViewOnClickListener = (((mViewBackAndroidViewViewOnClickListener == null) ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewBackAndroidViewViewOnClickListener).setValue(view));
                // read view::question
                viewQuestionAndroidViewViewOnClickListener = (((mViewQuestionAndroidViewViewOnClickListener == null) ? (mViewQuestionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewQuestionAndroidViewViewOnClickListener).setValue(view));
                // read view::applyBtn
                viewApplyBtnAndroidViewViewOnClickListener = (((mViewApplyBtnAndroidViewViewOnClickListener == null) ? (mViewApplyBtnAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewApplyBtnAndroidViewViewOnClickListener).setValue(view));
            }
        }
        // All three views are updated in one step whenever either bit is set; with flags at 0 they
        // keep their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.applyBtn.setOnClickListener(viewApplyBtnAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewQuestionAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building this class for activity_recharge.
        return (ActivityRechargeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, or with none, raises RuntimeException before the
        // constructor casts any of the eight slots.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RechargeActivity value;
        public OnClickListenerImpl setValue(RechargeActivity value) {
            this.value = value;
            // Returning null for a null activity makes executeBindings clear this handler rather
            // than install it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Installed only for a non-null activity, so value is set when this runs.
            this.value.back(arg0);
        }
    }
    /**
     * Same scheme as OnClickListenerImpl, bound to the slot-2 text and forwarding to question.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RechargeActivity value;
        public OnClickListenerImpl1 setValue(RechargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.question(arg0);
        }
    }
    /**
     * Same scheme again, bound to the apply button and forwarding to applyBtn.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RechargeActivity value;
        public OnClickListenerImpl2 setValue(RechargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.applyBtn(arg0);
        }
    }
}
