/*
 * Binds the fragment_new_account1 layout to a NewAccountFragment1, which is its only variable and
 * the target of four click handlers. The constructor maps fourteen view slots into fields once.
 * setView and invalidateAll mark mDirtyFlags and request a rebind. executeBindings takes and
 * clears those flags and, when any is set, wires four views to the fragment's confirm, sendCode,
 * back and kefu methods: the confirm button, the sendCode text, and the layouts held in
 * mboundView1 and mboundView2. Text fields such as phone and the six verCode fields are only
 * exposed, never bound. Instances come from the inflate and bind methods, which require this
 * layout's root tag.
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

public class FragmentNewAccount1Binding extends ViewDataBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = new SparseIntArray();
// Slots 5 to 13 are found by view id; slots 0 to 4 (root, two layouts, sendCode and confirm) are
// not listed and are the views whose tags the constructor clears.
sViewsWithIds.put(R.id.toolbar, 5);
sViewsWithIds.put(R.id.phone, 6);
sViewsWithIds.put(R.id.verCode1, 7);
sViewsWithIds.put(R.id.verCode2, 8);
sViewsWithIds.put(R.id.verCode3, 9);
sViewsWithIds.put(R.id.verCode4, 10);
sViewsWithIds.put(R.id.verCode5, 11);
sViewsWithIds.put(R.id.verCode6, 12);
sViewsWithIds.put(R.id.inCode, 13);
}
// views
@NonNull
public final android.widget.Button confirm;
@NonNull
public final android.widget.EditText inCode;
@NonNull
public final android.widget.EditText phone;
@NonNull
public final android.widget.TextView sendCode;
@NonNull
public final android.widget.RelativeLayout toolbar;
@NonNull
public final android.widget.EditText verCode1;
@NonNull
public final android.widget.EditText verCode2;
@NonNull
public final android.widget.EditText verCode3;
@NonNull
public final android.widget.EditText verCode4;
@NonNull
public final android.widget.EditText verCode5;
@NonNull
public final android.widget.EditText verCode6;
// variables
@Nullable
private com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1 mView;
// listeners
private OnClickListenerImpl mViewConfirmAndroidViewViewOnClickListener;
/**
 * Each click target keeps its own listener class and cached instance, created on the first pass
 * with a non-null fragment and reused after.
 */
private OnClickListenerImpl1 mViewBackAndroidViewViewOnClickListener;
private OnClickListenerImpl2 mViewSendCodeAndroidViewViewOnClickListener;
private OnClickListenerImpl3 mViewKefuAndroidViewViewOnClickListener;

// runtime
@NonNull
private final android.widget.LinearLayout mboundView0;
@NonNull
private final android.widget.LinearLayout mboundView1;
@NonNull
private final android.widget.LinearLayout mboundView2;
/**
 * Bit 0x1 means the fragment was replaced and 0x2 means everything is invalid; executeBindings
 * reacts to either through the mask 0x3.
 */
private long mDirtyFlags = 0xffffffffffffffffL;

public FragmentNewAccount1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
super(bindingComponent, root, 0);
// 14 slots, indexes 0 to 13, one past the highest index in sViewsWithIds; the casts below expect
// these view types at these slots.
final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
this.confirm = (android.widget.Button) bindings[4];
this.confirm.setTag(null);
this.inCode = (android.widget.EditText) bindings[13];
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
this.mboundView1 = (android.widget.LinearLayout) bindings[1];
this.mboundView1.setTag(null);
this.mboundView2 = (android.widget.LinearLayout) bindings[2];
this.mboundView2.setTag(null);
this.phone = (android.widget.EditText) bindings[6];
this.sendCode = (android.widget.TextView) bindings[3];
this.sendCode.setTag(null);
this.toolbar = (android.widget.RelativeLayout) bindings[5];
this.verCode1 = (android.widget.EditText) bindings[7];
this.verCode2 = (android.widget.EditText) bindings[8];
this.verCode3 = (android.widget.EditText) bindings[9];
this.verCode4 = (android.widget.EditText) bindings[10];
this.verCode5 = (android.widget.EditText) bindings[11];
this.verCode6 = (android.widget.EditText) bindings[12];
setRootTag(root);
// Schedules a first pass so all four click listeners are set, to null if setView has not been
// called yet.
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // Assigning 0x2 drops a pending 0x1, which loses nothing since the pass always reads mView
        // afresh.
        mDirtyFlags = 0x2L;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
// Any set bit, including the all-ones start value, counts as pending work.
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
boolean variableSet = true;
// 1 is the id for the view variable here; any other id is rejected with false and nothing changes.
if (1 == variableId) {
setView((com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1) variable);
}
else {
variableSet = false;
}
    return variableSet;
}

public void setView(@Nullable com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1 View) {
this.mView = View;
synchronized(this) {
// Example: flags 0x2 after construction become 0x3; the next pass copies 0x3, stores 0 and rebinds
// because 0x3 & 0x3 is non-zero.
mDirtyFlags |= 0x1L;
}
notifyPropertyChanged(1);
super.requestRebind();
}
@Nullable
public com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1 getView() {
return mView;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// The binding watches no observable fields, so every change report returns false.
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
// Copying and zeroing the flags under the lock that setView also takes means a fragment set
// mid-pass leaves a fresh bit for the next pass.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
OnClickListenerImpl viewConfirmAndroidViewViewOnClickListener = null;
OnClickListenerImpl1 viewBackAndroidViewViewOnClickListener = null;
OnClickListenerImpl3 viewKefuAndroidViewViewOnClickListener = null;
OnClickListenerImpl2 viewSendCodeAndroidViewViewOnClickListener = null;
com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1 view = mView;

if ((dirtyFlags & 0x3L) != 0) {



// A null fragment skips this block, so all four locals stay null and the clicks are removed below.
if (view != null) {
        // read view::confirm
        if (mViewConfirmAndroidViewViewOnClickListener == null) {
            mViewConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // setValue retargets the cached listener and hands it back; the same pattern repeats for
        // back, sendCode and kefu.
        viewConfirmAndroidViewViewOnClickListener = mViewConfirmAndroidViewViewOnClickListener.setValue(view);
        // read view::back
        if (mViewBackAndroidViewViewOnClickListener == null) {
            mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
        }
        viewBackAndroidViewViewOnClickListener = mViewBackAndroidViewViewOnClickListener.setValue(view);
        // read view::sendCode
        if (mViewSendCodeAndroidViewViewOnClickListener == null) {
            mViewSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
        }
        viewSendCodeAndroidViewViewOnClickListener = mViewSendCodeAndroidViewViewOnClickListener.setValue(view);
        // read view::kefu
        if (mViewKefuAndroidViewViewOnClickListener == null) {
            mViewKefuAndroidViewViewOnClickListener = new OnClickListenerImpl3();
        }
        viewKefuAndroidViewViewOnClickListener = mViewKefuAndroidViewViewOnClickListener.setValue(view);
    }
}
// batch finished
if ((dirtyFlags & 0x3L) != 0) {

    // Each listener goes to a fixed view: confirm to confirm, back to mboundView1, kefu to
    // mboundView2 and sendCode to the sendCode text.
    this.confirm.setOnClickListener(viewConfirmAndroidViewViewOnClickListener);
    this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
    this.mboundView2.setOnClickListener(viewKefuAndroidViewViewOnClickListener);
    this.sendCode.setOnClickListener(viewSendCodeAndroidViewViewOnClickListener);
}
}
// Listener Stub Implementations
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1 value;
    public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1 value) {
        this.value = value;
        // Returns null for a null fragment, so no listener that would fail on click gets
        // installed.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        // value cannot be null here, because this listener is only installed after setValue
        // returned it.
        this.value.confirm(view); 
    }
}
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1 value;
    public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1 value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.back(view); 
    }
}
public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1 value;
    public OnClickListenerImpl2 setValue(com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1 value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.sendCode(view); 
    }
}
public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1 value;
    public OnClickListenerImpl3 setValue(com.joe.sangaria.mvvm.login.newaccount.NewAccountFragment1 value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.kefu(view); 
    }
}
@NonNull
public static FragmentNewAccount1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentNewAccount1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflating through DataBindingUtil honours root and attachToRoot like LayoutInflater.inflate,
    // with the given component.
    return (FragmentNewAccount1Binding)DataBindingUtil.<FragmentNewAccount1Binding>inflate(inflater, com.joe.sangaria.R.layout.fragment_new_account1, root, attachToRoot, bindingComponent);
}
@NonNull
public static FragmentNewAccount1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentNewAccount1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then goes through bind and its tag check.
    return bind(inflater.inflate(com.joe.sangaria.R.layout.fragment_new_account1, null, false), bindingComponent);
}
@NonNull
public static FragmentNewAccount1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentNewAccount1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged for this layout is accepted; anything else, an untagged view included,
    // throws a RuntimeException.
    if (!"layout/fragment_new_account1_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentNewAccount1Binding(bindingComponent, view);
}
}
