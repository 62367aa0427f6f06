/*
 * Wires the invitation code layout to an InvitationCodeViewModel: both bound TextViews forward
 * taps to the view model's confirm(view). The constructor maps the view tree into slots and marks
 * the binding dirty. setViewModel records the model and requests a rebind. executeBindings then
 * clears the dirty bits under the lock and attaches one shared listener to both TextViews. The
 * EditText for the code and the toolbar are public fields with no bound expressions, so their
 * contents are read and set by outside code.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.login.invitationcode.InvitationCodeViewModel;

public class ActivityInvitationCodeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar takes slot 3 and the invitationCode EditText slot 4; slots 0 to 2 hold the
        // root RelativeLayout and the two TextViews.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.invitationCode, 4);
    }

    @NonNull
    public final EditText invitationCode;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    public final Toolbar toolbar;

    @Nullable
    private InvitationCodeViewModel mViewModel;
    /**
     * A single listener object is shared by both TextViews and by every rebind; only its target
     * view model changes.
     */
    private OnClickListenerImpl mViewModelConfirmAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 is set by setViewModel and bit 0x2 by invalidateAll; -1 only lasts until the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    public ActivityInvitationCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Size 5 covers slots 0 to 4; slot 4 (the EditText) is the highest.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.invitationCode = (EditText) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (Toolbar) bindings[3];

        setRootTag(root);
        // Marks everything dirty, so the first executeBindings attaches the listener even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work while any dirty bit is still set, for example the 2 left by the
        // constructor.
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
        // Id 2 is the only variable here; any other id is refused with false, and a value of the
        // wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((InvitationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InvitationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of property 2 before the rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public InvitationCodeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelConfirmAndroidViewViewOnClickListener = null;
        InvitationCodeViewModel viewModelJavaLangObjectNull = mViewModel;

        // Example: a setViewModel before the first pass leaves the flags at 2 | 1 = 3, so the mask
        // 0x3 matches and the listener is built for the new model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel::confirm
                    viewModelConfirmAndroidViewViewOnClickListener = (((mViewModelConfirmAndroidViewViewOnClickListener == null) ? (mViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConfirmAndroidViewViewOnClickListener).setValue(viewModelJavaLangObjectNull));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both TextViews get the same object, so either one triggers confirm; a null model
            // gives both of them a null listener.
            this.mboundView1.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InvitationCodeViewModel value;
        public OnClickListenerImpl setValue(InvitationCodeViewModel value) {
            this.value = value;
            // Returns null when there is no view model, which keeps a listener with nothing to
            // call off the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings only passes a non-null model to setValue, so value is set whenever
            // this listener is attached.
            this.value.confirm(view); 
        }
    }
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInvitationCodeBinding)DataBindingUtil.<ActivityInvitationCodeBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_invitation_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_invitation_code, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvitationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Inflated roots carry this layout's tag; any other view makes this throw a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_invitation_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvitationCodeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }
}
