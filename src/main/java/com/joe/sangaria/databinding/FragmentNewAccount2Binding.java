/*
 * Binds the fragment_new_account2 layout to a NewAccountFragment2, its only variable, and routes
 * three clicks to it: the confirm button to confirm, the layout in mboundView1 to back and the one
 * in mboundView2 to kefu. The constructor maps seven view slots once. setView and invalidateAll
 * mark mDirtyFlags and request a rebind. executeBindings takes and clears the flags and, if any is
 * set, reassigns those click listeners. The password fields pwd1 and pwd2 and the toolbar are only
 * exposed as fields. The inflate and bind methods create instances and require this layout's root
 * tag.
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

import com.joe.sangaria.R;

public class FragmentNewAccount2Binding extends ViewDataBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = new SparseIntArray();
// Slots 4 to 6 are found by id; slots 0 to 3 (root, two layouts and confirm) are not listed and
// are the ones whose tags the constructor clears.
sViewsWithIds.put(R.id.toolbar, 4);
sViewsWithIds.put(R.id.pwd1, 5);
sViewsWithIds.put(R.id.pwd2, 6);
}
// views
@NonNull
public final android.widget.Button confirm;
@NonNull
public final android.support.design.widget.TextInputEditText pwd1;
@NonNull
public final android.support.design.widget.TextInputEditText pwd2;
@NonNull
public final android.widget.RelativeLayout toolbar;
// variables
@Nullable
private com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment2 mView;
// listeners
private OnClickListenerImpl mViewConfirmAndroidViewViewOnClickListener;
/**
 * One cached listener per click target, built on the first pass with a non-null fragment and
 * retargeted afterwards.
 */
private OnClickListenerImpl1 mViewBackAndroidViewViewOnClickListener;
private OnClickListenerImpl2 mViewKefuAndroidViewViewOnClickListener;

// runtime
@NonNull
private final android.widget.LinearLayout mboundView0;
@NonNull
private final android.widget.LinearLayout mboundView1;
@NonNull
private final android.widget.LinearLayout mboundView2;
/**
 * 0x1 marks a replaced fragment and 0x2 a full invalidation; the all-ones start value is
 * overwritten by invalidateAll in the constructor.
 */
private long mDirtyFlags = 0xffffffffffffffffL;

public FragmentNewAccount2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
super(bindingComponent, root, 0);
// 7 slots, indexes 0 to 6; each cast relies on the layout holding that view type in that slot.
final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
this.confirm = (android.widget.Button) bindings[3];
this.confirm.setTag(null);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
this.mboundView1 = (android.widget.LinearLayout) bindings[1];
this.mboundView1.setTag(null);
this.mboundView2 = (android.widget.LinearLayout) bindings[2];
this.mboundView2.setTag(null);
this.pwd1 = (android.support.design.widget.TextInputEditText) bindings[5];
this.pwd2 = (android.support.design.widget.TextInputEditText) bindings[6];
this.toolbar = (android.widget.RelativeLayout) bindings[4];
setRootTag(root);
// Schedules the first pass so the three listeners are set, to null when no fragment has been
// given.
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        mDirtyFlags = 0x2L;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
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
// 1 is the view variable's id for this binding; other ids return false without side effects.
if (1 == variableId) {
setView((com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment2) variable);
}
else {
variableSet = false;
}
    return variableSet;
}

public void setView(@Nullable com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment2 View) {
this.mView = View;
synchronized(this) {
// Example: 0x2 after construction turns into 0x3 here; the next pass takes 0x3, leaves 0 behind
// and rebinds since 0x3 & 0x3 is non-zero.
mDirtyFlags |= 0x1L;
}
notifyPropertyChanged(1);
super.requestRebind();
}
@Nullable
public com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment2 getView() {
return mView;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// No observable fields are registered, so change reports are all ignored.
switch (localFieldId) {
case 0 :
return false;
}
return false;
}
@Override
protected void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
// Swapping the flags out under the lock setView uses keeps a fragment set during this pass from
// being lost: its bit stays for the next pass.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
OnClickListenerImpl viewConfirmAndroidViewViewOnClickListener = null;
OnClickListenerImpl1 viewBackAndroidViewViewOnClickListener = null;
OnClickListenerImpl2 viewKefuAndroidViewViewOnClickListener = null;
com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment2 view = mView;

if ((dirtyFlags & 0x3L) != 0) {



// With a null fragment every local listener stays null, and the clicks are cleared below.
if (view != null) {
        // read view::confirm
        if (mViewConfirmAndroidViewViewOnClickListener == null) {
            mViewConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // The cached listener is pointed at the current fragment and returned; back and kefu
        // follow the same steps.
        viewConfirmAndroidViewViewOnClickListener = mViewConfirmAndroidViewViewOnClickListener.setValue(view);
        // read view::back
        if (mViewBackAndroidViewViewOnClickListener == null) {
            mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
        }
        viewBackAndroidViewViewOnClickListener = mViewBackAndroidViewViewOnClickListener.setValue(view);
        // read view::kefu
        if (mViewKefuAndroidViewViewOnClickListener == null) {
            mViewKefuAndroidViewViewOnClickListener = new OnClickListenerImpl2();
        }
        viewKefuAndroidViewViewOnClickListener = mViewKefuAndroidViewViewOnClickListener.setValue(view);
    }
}
// batch finished
if ((dirtyFlags & 0x3L) != 0) {

    // Clicks are reassigned on every dirty pass, including the first one from invalidateAll.
    this.confirm.setOnClickListener(viewConfirmAndroidViewViewOnClickListener);
    this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
    this.mboundView2.setOnClickListener(viewKefuAndroidViewViewOnClickListener);
}
}
// Listener Stub Implementations
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment2 value;
    public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment2 value) {
        this.value = value;
        // A null fragment yields null, so no listener gets installed that would fail on click.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        // value is non-null when this runs, since only a listener returned by setValue is
        // installed.
        this.value.confirm(view); 
    }
}
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment2 value;
    public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment2 value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.back(view); 
    }
}
public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment2 value;
    public OnClickListenerImpl2 setValue(com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment2 value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.kefu(view); 
    }
}
@NonNull
public static FragmentNewAccount2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentNewAccount2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout with root and attachToRoot handled like
    // LayoutInflater.inflate, using the given component.
    return (FragmentNewAccount2Binding)DataBindingUtil.<FragmentNewAccount2Binding>inflate(inflater, com.joe.sangaria.R.layout.fragment_new_account2, root, attachToRoot, bindingComponent);
}
@NonNull
public static FragmentNewAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentNewAccount2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates unattached with no parent and passes the root through bind's tag check.
    return bind(inflater.inflate(com.joe.sangaria.R.layout.fragment_new_account2, null, false), bindingComponent);
}
@NonNull
public static FragmentNewAccount2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentNewAccount2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root lacking this layout's tag throws rather than having its children cast into the wrong
    // fields.
    if (!"layout/fragment_new_account2_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentNewAccount2Binding(bindingComponent, view);
}
}
