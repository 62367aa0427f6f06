/*
 * Links the activity_web_bank layout to the WebBankActivity itself, stored as the binding variable
 * under the view id. Clicks on the back container call that activity's back method. The
 * constructor maps four slots, exposing the toolbar and WebView, and requests a first rebind.
 * setView (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty. executeBindings reads and
 * clears the bits under the lock before it sets or clears the listener.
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

import com.joe.sangaria.BR;
import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.bankcard.webview.WebBankActivity;

/** Binds activity_web_bank; its back view calls WebBankActivity.back. */
public class ActivityWebBankBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar and the WebView are found by id (slots 2 and 3). Slots 0 and 1 are the
        // tagged root and back container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final WebView webView;
    // variables
    @Nullable
    private WebBankActivity mView;
    // listeners
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Four slots are mapped and the two tagged views lose their tags. invalidateAll then replaces
     * the -1 start value with 0x2 and schedules the first binding pass.
     */
    public ActivityWebBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (RelativeLayout) bindings[2];
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces a pending 0x1, but 0x2 still matches the 0x3 mask, so the back
            // listener is bound in either case.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is still due, including right after construction;
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id is view, not viewModel. Other ids return false untouched, and a non-null object
        // that is not a WebBankActivity fails the cast.
        if (BR.view == variableId) {
            setView((WebBankActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable WebBankActivity view) {
        this.mView = view;
        synchronized(this) {
            // ORing keeps any pending 0x2 next to the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the view property are told at once; the listener changes in the later
        // executeBindings.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public WebBankActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0 in the super call), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a setView arriving afterwards leaves its
            // own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebBankActivity view = mView;
        View.OnClickListener viewBackAndroidViewViewOnClickListener = null;

        // A null activity leaves the listener local null, which removes the back container's click
        // listener below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (view != null) {
                // read view::back
                viewBackAndroidViewViewOnClickListener = (((mViewBackAndroidViewViewOnClickListener == null) ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewBackAndroidViewViewOnClickListener).setValue(view));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityWebBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWebBankBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_web_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_web_bank, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws; equals on the literal handles the null case.
        if (!"layout/activity_web_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBankBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WebBankActivity value;
        public OnClickListenerImpl setValue(WebBankActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller can clear the listener. The only
            // caller passes a non-null activity, so value is set while the listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls back on the activity with the clicked view.
            this.value.back(arg0);
        }
    }
}
