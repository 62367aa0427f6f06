/*
 * Connects the internet bank pay layout to an InternetBankPayActivity so that a tap on the
 * layout's inner LinearLayout calls back(view) on that activity. The constructor gathers the
 * layout's views through mapBindings and marks everything dirty. setView stores the activity and
 * sets a dirty bit. executeBindings later reads and clears those bits under the lock, then
 * installs or removes the click listener. The toolbar and WebView are public fields that the
 * activity drives directly, and every inflate and bind factory ends in the constructor.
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

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.newpay.internetbank.InternetBankPayActivity;

public class ActivityInternetBankPayBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final WebView webView;

    // view
    @Nullable
    private InternetBankPayActivity mView;

    /**
     * Created on first need and reused on every rebind; setValue retargets it, so a listener
     * already on the view follows the newest activity.
     */
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a changed view variable and bit 0x2 a full invalidation; the starting -1 has
     * every bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    public ActivityInternetBankPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);

        // The array size 4 must cover the highest slot used, 3 for the WebView, or the casts below
        // would fail.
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

    private final LinearLayout mboundView1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites the flags rather than ORing into them, so a pending 0x1
            // is dropped, but 0x2 alone still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 belongs to this layout; any other id returns false so the caller
        // knows nothing was applied.
        if (1 == variableId) {
            setView((InternetBankPayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable InternetBankPayActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public InternetBankPayActivity getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setView that arrives while bindings
            // run sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InternetBankPayActivity viewJavaLangObjectNull = mView;
        OnClickListenerImpl viewBackAndroidViewViewOnClickListener = null;

        // Example: after construction and setView the flags are 2 | 1 = 3, and 3 & 3 is nonzero,
        // so the listener is rebuilt; with a null activity it stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewJavaLangObjectNull != null) {
                    // read view::back
                    viewBackAndroidViewViewOnClickListener = (((mViewBackAndroidViewViewOnClickListener == null) ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewBackAndroidViewViewOnClickListener).setValue(viewJavaLangObjectNull));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any earlier one, so clicks no longer reach an activity that
            // was cleared.
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InternetBankPayActivity value;
        public OnClickListenerImpl setValue(InternetBankPayActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    @NonNull
    public static ActivityInternetBankPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInternetBankPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInternetBankPayBinding)DataBindingUtil.<ActivityInternetBankPayBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_internet_bank_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInternetBankPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInternetBankPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_internet_bank_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInternetBankPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInternetBankPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's exact tag, including one with no tag, is rejected before
        // any cast.
        if (!"layout/activity_internet_bank_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInternetBankPayBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
