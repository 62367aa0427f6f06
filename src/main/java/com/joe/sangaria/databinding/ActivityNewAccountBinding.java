/*
 * Ties the activity_new_account layout to a RegisterViewModel. Clicks on the Button mboundView1 go
 * to sendCode, and clicks on the TextView mboundView2 go to login. setViewModel stores the model,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings then reads and clears the bits under
 * the same lock and installs or clears both listeners together. The phone, checkbox, xy and
 * toolbar views are only exposed as fields and are not touched by any binding expression here.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.login.newaccount.RegisterViewModel;

/** Binds activity_new_account; clicks call RegisterViewModel.sendCode and login. */
public class ActivityNewAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the tagged views (the root and both click targets), so the ids listed
        // here fill slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.xy, 6);
    }
    // views
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final EditText phone;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView xy;
    // variables
    @Nullable
    private RegisterViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelSendCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelLoginAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNewAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-slot array. Each cast below depends on the layout holding that view type in
        // that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        // Clears the lookup tag on each tagged view once it has been resolved.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.phone = (EditText) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.xy = (TextView) bindings[6];
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass, so both click handlers are written even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 instead of ORing it in. 0x2 already passes the 0x3 mask, so a pending
            // 0x1 does not need to be kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a RegisterViewModel.
            setViewModel((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets bit 0x1. After construction this gives 0x2 | 0x1 = 0x3, and both bits ask for
            // the listeners to be rebuilt.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewModel changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public RegisterViewModel getViewModel() {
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
            // Copies and resets the flags inside one lock, so a setter on another thread cannot
            // have its bit erased mid-pass. Its bit causes another pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;
        View.OnClickListener viewModelSendCodeAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelLoginAndroidViewViewOnClickListener = null;

        // Example: flags 0x1, 0x2 or 0x3 each give a nonzero result with 0x3, so any model change
        // or invalidation rebuilds both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both local listeners stay null, and both click handlers are
            // removed below. The cached listener objects keep their old model but are not
            // attached.
            if (viewModel != null) {
                // read viewModel::sendCode
                viewModelSendCodeAndroidViewViewOnClickListener = (((mViewModelSendCodeAndroidViewViewOnClickListener == null) ? (mViewModelSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendCodeAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::login
                viewModelLoginAndroidViewViewOnClickListener = (((mViewModelLoginAndroidViewViewOnClickListener == null) ? (mViewModelLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelLoginAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The Button gets sendCode and the TextView gets login. Both are replaced together
            // whenever a bit under 0x3 was set.
            this.mboundView1.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelLoginAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from the layout id, so the cast holds for
        // activity_new_account.
        return (ActivityNewAccountBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_new_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_new_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the actual tag when the view was not inflated from
        // activity_new_account.
        if (!"layout/activity_new_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewAccountBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterViewModel value;
        /**
         * Returns null for a null model so no listener is installed. Otherwise it returns this
         * instance, which is reused on later passes.
         */
        public OnClickListenerImpl setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is set whenever this listener is attached, because executeBindings calls
            // setValue only with a non-null model.
            this.value.sendCode(arg0);
        }
    }
    /**
     * A separate class per model method lets each click target keep its own reusable listener,
     * while both hold the same model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterViewModel value;
        public OnClickListenerImpl1 setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends the clicked view on to the model's login method.
            this.value.login(arg0);
        }
    }
}
