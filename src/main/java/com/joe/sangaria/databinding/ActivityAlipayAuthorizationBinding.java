/*
 * Ties the Alipay authorization screen to an AlipayAuthorizationViewModel, routing taps on the
 * back view to its back method and taps on the aliPayAuth text to its aliPayAuth method. Inflating
 * or binding builds the object, which captures four views and schedules a first rebind. Later
 * rebinds come from setViewModel or invalidateAll through mDirtyFlags. Each rebind reads the
 * current view model once and refreshes both click handlers together, so the two listeners always
 * point at the same object or are both cleared.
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
import com.joe.sangaria.mvvm.main.mine.setting.alipay.AlipayAuthorizationViewModel;

/** Binds activity_alipay_authorization; clicks call AlipayAuthorizationViewModel.back and aliPayAuth. */
public class ActivityAlipayAuthorizationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, in slot 3. Slots 0 to 2 are the root, the back row and
        // the aliPayAuth text.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final TextView aliPayAuth;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private AlipayAuthorizationViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * A separate listener class is kept for each target method. Reusing one instance per method
     * avoids allocating a new listener on every rebind.
     */
    private OnClickListenerImpl1 mViewModelAliPayAuthAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAlipayAuthorizationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 4 sizes the array to cover slots 0 through 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.aliPayAuth = (TextView) bindings[2];
        // aliPayAuth carries a binding tag because it has a click expression. The tag is cleared
        // here once the view is stored.
        this.aliPayAuth.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (RelativeLayout) bindings[3];
        setRootTag(root);
        // Must follow the field assignments above, because the scheduled executeBindings writes to
        // aliPayAuth and mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, so the next executeBindings refreshes both listeners
            // even if no view model was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction onward until the first executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((AlipayAuthorizationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AlipayAuthorizationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field, possibly
            // from another thread.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the views do, because the rebind
        // is only scheduled, not run.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AlipayAuthorizationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever dirties the binding, since none are
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this copy, new setViewModel calls start a fresh set of dirty bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlipayAuthorizationViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelAliPayAuthAndroidViewViewOnClickListener = null;

        // Either bit 0x1 or 0x2 is enough. Flags of 0x1 & 0x3 = 1 after setViewModel, or 0x2 & 0x3
        // = 2 after invalidateAll, both proceed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves both locals null, and the block below then clears both
            // click handlers.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::aliPayAuth
                viewModelAliPayAuthAndroidViewViewOnClickListener = (((mViewModelAliPayAuthAndroidViewViewOnClickListener == null) ? (mViewModelAliPayAuthAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAliPayAuthAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both setters run under the same flag test, so a rebind never leaves one handler
            // pointing at an older view model than the other.
            this.aliPayAuth.setOnClickListener(viewModelAliPayAuthAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityAlipayAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlipayAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can attach the result to the given parent when
        // attachToRoot is true.
        return (ActivityAlipayAuthorizationBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_alipay_authorization, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlipayAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlipayAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so layout parameters from a parent are not applied before
        // bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_alipay_authorization, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAlipayAuthorizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlipayAuthorizationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from a different layout. A mismatch or a missing tag
        // throws instead of returning a binding.
        if (!"layout/activity_alipay_authorization_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlipayAuthorizationBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AlipayAuthorizationViewModel value;
        public OnClickListenerImpl setValue(AlipayAuthorizationViewModel value) {
            this.value = value;
            // The chained return lets executeBindings store and test the result in one expression.
            // Null in gives null out, so no handler is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Receives the tapped view and forwards it unchanged to the view model's back method.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AlipayAuthorizationViewModel value;
        public OnClickListenerImpl1 setValue(AlipayAuthorizationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped aliPayAuth view to the view model's aliPayAuth method.
            this.value.aliPayAuth(arg0);
        }
    }
}
