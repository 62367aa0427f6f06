/*
 * Binds the fragment_my_order layout to a MyOrderViewModel, its only variable. The constructor
 * maps the layout's views once into final fields. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and, if any
 * is set, points the error view's click listener at the current view model. The inflate and bind
 * methods are the entry points, and bind refuses a root view without this layout's tag.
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

public class FragmentMyOrderBinding extends ViewDataBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// Maps view ids to slots of the array mapBindings fills; slots 0 and 1, the root and error, are
// not listed.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.content, 2);
sViewsWithIds.put(R.id.smartRefreshLayout, 3);
sViewsWithIds.put(R.id.recyclerView, 4);
sViewsWithIds.put(R.id.progress, 5);
sViewsWithIds.put(R.id.progressBar2, 6);
sViewsWithIds.put(R.id.empty, 7);
}
// views
@NonNull
public final android.widget.LinearLayout content;
@NonNull
public final android.widget.LinearLayout empty;
@NonNull
public final android.widget.LinearLayout error;
@NonNull
public final android.widget.LinearLayout progress;
@NonNull
public final android.widget.ProgressBar progressBar2;
@NonNull
public final android.support.v7.widget.RecyclerView recyclerView;
@NonNull
public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
// variables
@Nullable
private com.joe.sangaria.mvvm.main.mine.myorder.MyOrderViewModel mViewModel;
// listeners
private OnClickListenerImpl mViewModelErrorAndroidViewViewOnClickListener;

// runtime
@NonNull
private final android.widget.LinearLayout mboundView0;
/**
 * Bit 0x1 marks a new view model and 0x2 a full invalidation; the constructor's invalidateAll
 * replaces the all-ones start value.
 */
private long mDirtyFlags = 0xffffffffffffffffL;

public FragmentMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
super(bindingComponent, root, 0);
// 8 slots, indexes 0 to 7; each cast below expects that view type at that slot.
final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
this.content = (android.widget.LinearLayout) bindings[2];
this.empty = (android.widget.LinearLayout) bindings[7];
this.error = (android.widget.LinearLayout) bindings[1];
this.error.setTag(null);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
this.progress = (android.widget.LinearLayout) bindings[5];
this.progressBar2 = (android.widget.ProgressBar) bindings[6];
this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
setRootTag(root);
// Ensures a first binding pass, which sets the error listener even if no view model is ever set.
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
if (2 == variableId) {
setViewModel((com.joe.sangaria.mvvm.main.mine.myorder.MyOrderViewModel) variable);
}
else {
variableSet = false;
}
    return variableSet;
}

public void setViewModel(@Nullable com.joe.sangaria.mvvm.main.mine.myorder.MyOrderViewModel ViewModel) {
this.mViewModel = ViewModel;
synchronized(this) {
// Example: after construction the flags are 0x2; this makes them 0x3, and the next executeBindings
// copies 0x3, resets the field to 0 and rebinds.
mDirtyFlags |= 0x1L;
}
notifyPropertyChanged(2);
super.requestRebind();
}
@Nullable
public com.joe.sangaria.mvvm.main.mine.myorder.MyOrderViewModel getViewModel() {
return mViewModel;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// No observable fields are tracked, so every change report is ignored.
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
// Taking and clearing the flags under the setters' lock means a view model set during this pass
// leaves a new bit for another pass.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
OnClickListenerImpl viewModelErrorAndroidViewViewOnClickListener = null;
com.joe.sangaria.mvvm.main.mine.myorder.MyOrderViewModel viewModel = mViewModel;

if ((dirtyFlags & 0x3L) != 0) {



// With no view model the listener stays null, so the error view's click listener is removed below.
if (viewModel != null) {
        // read viewModel::error
        if (mViewModelErrorAndroidViewViewOnClickListener == null) {
            mViewModelErrorAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // The single listener object is kept and only retargeted on later passes.
        viewModelErrorAndroidViewViewOnClickListener = mViewModelErrorAndroidViewViewOnClickListener.setValue(viewModel);
    }
}
// batch finished
if ((dirtyFlags & 0x3L) != 0) {

    this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
}
}
// Listener Stub Implementations
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.joe.sangaria.mvvm.main.mine.myorder.MyOrderViewModel value;
    public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.mine.myorder.MyOrderViewModel value) {
        this.value = value;
        // Returns null for a null target, so the caller installs no listener rather than one that
        // would fail on click.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        // value is non-null here, since the listener is only installed after setValue returned
        // this.
        this.value.error(view); 
    }
}
@NonNull
public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMyOrderBinding)DataBindingUtil.<FragmentMyOrderBinding>inflate(inflater, com.joe.sangaria.R.layout.fragment_my_order, root, attachToRoot, bindingComponent);
}
@NonNull
public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then bind checks the root tag.
    return bind(inflater.inflate(com.joe.sangaria.R.layout.fragment_my_order, null, false), bindingComponent);
}
@NonNull
public static FragmentMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without this layout's tag throws instead of having its children cast into the wrong
    // fields.
    if (!"layout/fragment_my_order_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMyOrderBinding(bindingComponent, view);
}
}
