/*
 * Links the activity_verify_card layout to a VerifyCardViewModel. Its one dynamic binding is a
 * click listener that calls the model's back method. The constructor maps six slots into fields
 * and triggers a first rebind. After that, setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark
 * the binding dirty. executeBindings consumes the bits under the lock and sets or clears the
 * listener on the back container. The static inflate and bind methods create instances and check
 * the root's layout tag on the bind path.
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
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.bankcard.verifycard.VerifyCardViewModel;
import com.lwjfork.code.CodeEditText;

/** Binds activity_verify_card; its back view calls VerifyCardViewModel.back. */
public class ActivityVerifyCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids for toolbar, phone, edit_pwd_stroke and smsNum fill slots 2 to 5. Slots 0 and 1 are
        // the tagged root and back container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.edit_pwd_stroke, 4);
        sViewsWithIds.put(R.id.smsNum, 5);
    }
    // views
    @NonNull
    public final CodeEditText editPwdStroke;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView smsNum;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private VerifyCardViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Six slots are mapped. Only slots 0 and 1 have their tags cleared, because only they were
     * found by tag. The trailing invalidateAll replaces the -1 start value with 0x2 and requests
     * the first binding pass.
     */
    public ActivityVerifyCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.editPwdStroke = (CodeEditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phone = (TextView) bindings[3];
        this.smsNum = (TextView) bindings[5];
        this.toolbar = (RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags, so a pending 0x1 disappears, but 0x2 alone satisfies the 0x3 check
        // in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Covers the -1 start value and both dirty bits; only executeBindings puts the flags
            // back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without side effects. A non-null object of another type under
        // this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((VerifyCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VerifyCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORing preserves a 0x2 set by an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the model property at once; view updates wait for executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public VerifyCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the super constructor gets 0), so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear in one locked block, so concurrent setters either land in this
            // snapshot or leave bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyCardViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;

        // With a null model the listener local stays null, and the click listener on the back
        // container is removed below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 1, the back container, is the only view whose binding changes here. phone,
            // smsNum and editPwdStroke are only exposed as fields.
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityVerifyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerifyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVerifyCardBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_verify_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVerifyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerifyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.activity_verify_card, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVerifyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerifyCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or wrong tag throws. Putting the literal first avoids a NullPointerException
        // when the tag is null.
        if (!"layout/activity_verify_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyCardBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VerifyCardViewModel value;
        public OnClickListenerImpl setValue(VerifyCardViewModel value) {
            this.value = value;
            // Null in, null out, so the caller can pass the result to setOnClickListener to
            // detach. The only caller passes a non-null model, so value is set while attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends the clicked view to back on the model.
            this.value.back(arg0);
        }
    }
}
