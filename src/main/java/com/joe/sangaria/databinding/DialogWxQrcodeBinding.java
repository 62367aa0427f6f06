/*
 * Builds a typed view holder for dialog_wx_qrcode that exposes a title, a QR code image view and a
 * close text view. The inflate and bind factories all reach the constructor, which uses
 * mapBindings to fill a four-slot array, assigns the fields from it, and marks the binding dirty.
 * With no variables declared, executeBindings only clears the flag, so the QR image is not set by
 * this class.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.joe.sangaria.R;

/** Binds dialog_wx_qrcode (the WeChat QR code); no variables, only the views with ids. */
public class DialogWxQrcodeBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The title, qrCode and close ids take slots 1, 2 and 3, which is why
        // the constructor asks for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.qrCode, 2);
        sViewsWithIds.put(R.id.close, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView close;
    @NonNull
    public final ImageView qrCode;
    @NonNull
    public final TextView title;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogWxQrcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag on the root after mapping, so a second bind() on this root throws.
        this.mboundView0.setTag(null);
        this.close = (TextView) bindings[3];
        // The slot for qrCode must hold an ImageView, and the other two slots must hold TextViews,
        // or construction fails with ClassCastException.
        this.qrCode = (ImageView) bindings[2];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the new binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock that hasPendingBindings and executeBindings also take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag atomically. The copy is never used since no view is bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogWxQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWxQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_wx_qrcode and builds the binding, and the cast expects
        // this class.
        return (DialogWxQrcodeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_wx_qrcode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogWxQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWxQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller attaches the root. bind then verifies its tag.
        return bind(inflater.inflate(R.layout.dialog_wx_qrcode, null, false), bindingComponent);
    }

    @NonNull
    public static DialogWxQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWxQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout and shows the tag it found in the exception.
        if (!"layout/dialog_wx_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWxQrcodeBinding(bindingComponent, view);
    }
}
