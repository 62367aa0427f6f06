/*
 * Wraps the inflated password-retrieval screen so its views are reachable as fields and four of
 * them forward clicks to a RetrievePwdViewModel. The constructor pulls views out of the tree into
 * slot order, then invalidateAll marks everything dirty and requests a rebind. Setting the view
 * model raises another dirty bit. executeBindings later clears the flags under the lock and, if
 * either bit was set, hands each clickable view a cached listener pointing at the current view
 * model, or null when there is none. The static inflate and bind methods are the entry points, and
 * bind rejects any root whose tag is not this layout's.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.login.retrievePwd.RetrievePwdViewModel;

/** Binds activity_retrieve_pwd; clicks call RetrievePwdViewModel.back, sendCode, confirm and register. */
public class ActivityRetrievePwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns. These three take slots 5
        // to 7, after the tagged views in slots 0 to 4, which is why the constructor asks for 8
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.etSmscode, 7);
    }
    // views
    @NonNull
    public final EditText etSmscode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private RetrievePwdViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Each listener field stays null until the first pass that sees a view model, then is reused
     * with only its target view model swapped.
     */
    private OnClickListenerImpl1 mViewModelSendCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelRegisterAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRetrievePwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk over root fills the 8 slots; each cast below throws ClassCastException if the
        // layout puts a different view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etSmscode = (EditText) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the tagged views in slots 0 to 4 have their tags cleared; id-only views such as
        // etSmscode and phone keep whatever tag they had.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.phone = (EditText) bindings[6];
        this.sendCode = (TextView) bindings[2];
        this.sendCode.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        // Schedules the first executeBindings; with no view model set yet, that pass gives the
        // four clickable views null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces any earlier bits with the single full-rebind bit,
            // which still satisfies the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags, and again after
            // any setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller
        // knows it was not applied, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((RetrievePwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RetrievePwdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit: set right after construction the flags become
            // 0x3, set after a finished pass they become 0x1, and either passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public RetrievePwdViewModel getViewModel() {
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
            // Reading and zeroing under the same lock means a setViewModel racing this pass either
            // lands in this snapshot or leaves a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every listener in this pass targets the same view model.
        RetrievePwdViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSendCodeAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelConfirmAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelRegisterAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A cached listener is created only on first need and afterwards just retargeted by
            // setValue, so views keep the same instance across rebinds.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::sendCode
                viewModelSendCodeAndroidViewViewOnClickListener = (((mViewModelSendCodeAndroidViewViewOnClickListener == null) ? (mViewModelSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSendCodeAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::confirm
                viewModelConfirmAndroidViewViewOnClickListener = (((mViewModelConfirmAndroidViewViewOnClickListener == null) ? (mViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::register
                viewModelRegisterAndroidViewViewOnClickListener = (((mViewModelRegisterAndroidViewViewOnClickListener == null) ? (mViewModelRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelRegisterAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Runs whenever a bit in 0x3 is set, including with null locals, so clearing the view
        // model also detaches all four clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelRegisterAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent and leaves the inflation to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, which is why the result can
        // be cast to this type.
        return (ActivityRetrievePwdBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_retrieve_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_retrieve_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRetrievePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRetrievePwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag at
        // all, throws here instead of having views cast into wrong slots.
        if (!"layout/activity_retrieve_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRetrievePwdBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RetrievePwdViewModel value;
        public OnClickListenerImpl setValue(RetrievePwdViewModel value) {
            this.value = value;
            // Returns null for a null view model so the result can go straight to
            // setOnClickListener; the field is overwritten either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view; value is set by setValue before executeBindings hands
            // this listener to mboundView1.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RetrievePwdViewModel value;
        public OnClickListenerImpl1 setValue(RetrievePwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to sendCode, the TextView in slot 2.
            this.value.sendCode(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RetrievePwdViewModel value;
        public OnClickListenerImpl2 setValue(RetrievePwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to mboundView3, the Button in slot 3.
            this.value.confirm(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private RetrievePwdViewModel value;
        public OnClickListenerImpl3 setValue(RetrievePwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to mboundView4, the TextView in slot 4.
            this.value.register(arg0);
        }
    }
}
