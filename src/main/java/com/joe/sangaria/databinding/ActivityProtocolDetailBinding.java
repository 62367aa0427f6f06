/*
 * Holds the views of the activity_protocol_detail layout, exposing the web content, title, toolbar
 * and progress views, and routes clicks on two other views to a ProtocolDetailViewModel. The
 * constructor fills a seven-slot array from the root and marks the binding dirty. setViewModel
 * records the model and sets a dirty bit; executeBindings, run later by the rebind scheduler,
 * takes and clears the bits and attaches or clears the two listeners. Nothing observable is
 * tracked, so a rebind follows only setViewModel, setVariable or invalidateAll.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.register.protocoldetail.ProtocolDetailViewModel;

/** Binds activity_protocol_detail; clicks call ProtocolDetailViewModel.back and error. */
public class ActivityProtocolDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from ids (toolbar, title, content, progress); slots 0 to 2 are the
        // root, the back view and the error view, which the constructor reads and untags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    public final WebView content;
    @NonNull
    public final LinearLayout error;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private ProtocolDetailViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Both listener fields are built on the first pass with a non-null model and kept; later
     * passes just point them at the current model through setValue.
     */
    private OnClickListenerImpl1 mViewModelErrorAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityProtocolDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 covers slots 0 through 6, the last being progress.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (WebView) bindings[5];
        this.error = (LinearLayout) bindings[2];
        // The tags served only to let mapBindings locate these views, so they are cleared after
        // mapping.
        this.error.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress = (LinearLayout) bindings[6];
        this.title = (TextView) bindings[4];
        this.toolbar = (RelativeLayout) bindings[3];
        // setRootTag stores this binding on the root so DataBindingUtil can look it up from that
        // view.
        setRootTag(root);
        // Schedules the first pass, which leaves both click listeners cleared until a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 stands for a full rebind and 0x1 for a new model; the assignment also discards
            // the -1 the field starts with.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains; the next executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, other ids yield false, and a wrong type for this id
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProtocolDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProtocolDetailViewModel viewModel) {
        // The field is written outside the lock and only the flag update is synchronized.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: flags at 0 become 0x1, and the next pass sees 0x1 & 0x3 = 0x1 and rebuilds
            // both listeners; a null model clears them instead.
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks on this binding that viewModel changed before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ProtocolDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as the constructor passed zero observed fields to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setViewModel during this pass
            // mark a new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps both listeners bound to the same model even if it is
        // replaced mid-pass.
        ProtocolDetailViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelErrorAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // If the model is null both locals remain null, so the listeners are removed below.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::error
                viewModelErrorAndroidViewViewOnClickListener = (((mViewModelErrorAndroidViewViewOnClickListener == null) ? (mViewModelErrorAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelErrorAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Runs whenever either bit is set; with flags at 0 the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // The error view forwards to error, the slot-1 view to back.
            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityProtocolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtocolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing this class for activity_protocol_detail.
        return (ActivityProtocolDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_protocol_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProtocolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtocolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_protocol_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProtocolDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtocolDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this exact tag, or with none, raises RuntimeException before the
        // constructor touches the array.
        if (!"layout/activity_protocol_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProtocolDetailBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProtocolDetailViewModel value;
        public OnClickListenerImpl setValue(ProtocolDetailViewModel value) {
            this.value = value;
            // A null model returns null, so executeBindings clears the click handler instead of
            // installing one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Installed only for a non-null model, so value is set when this runs.
            this.value.back(arg0);
        }
    }
    /**
     * Same as OnClickListenerImpl except that the click is sent to error.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ProtocolDetailViewModel value;
        public OnClickListenerImpl1 setValue(ProtocolDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.error(arg0);
        }
    }
}
