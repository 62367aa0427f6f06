/*
 * Binds the find-page header layout to a FindViewModel. The constructor maps the banner, its
 * container and four clickable rows into fields. Whenever a view model is supplied,
 * executeBindings points the notice, news, weixin and homeTwo rows at its notice, findNews, weixin
 * and contactMine methods. Pending work is recorded in mDirtyFlags under synchronized(this):
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears them before updating views. A null view model removes all four click handlers, and the
 * static inflate and bind methods create instances after checking the root tag.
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

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.find.FindViewModel;
import com.youth.banner.Banner;

public class HeaderFindBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the banner and its container are looked up by id, in slots 5 and 6; slots 0 to 4 are
     * the root and the four rows that get listeners, which the layout marks with tags.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bannerView, 5);
        sViewsWithIds.put(R.id.banner, 6);
    }

    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout bannerView;
    @NonNull
    public final LinearLayout homeTwo;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout noticeLayout;
    @NonNull
    private final LinearLayout findNewsLayout;
    @NonNull
    private final LinearLayout weixinLayout;
    // variables
    @Nullable
    private FindViewModel mViewModel;
    /**
     * Four lazily created listener objects, one per view-model method, reused on every rebind with
     * only the target replaced.
     */
    private OnClickListenerImpl mViewModelFindNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelContactMineAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelWeixinAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelNoticeAndroidViewViewOnClickListener;

    // runtime flag
    private long mDirtyFlags = -1L;

    public HeaderFindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 is the highest slot, 6, plus one; a view type that differs from the casts
        // below makes construction throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[6];
        this.bannerView = (LinearLayout) bindings[5];
        this.homeTwo = (LinearLayout) bindings[4];
        // The tag cleared here is the binding marker mapBindings used; all four rows cleared this
        // way are the ones wired to clicks.
        this.homeTwo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noticeLayout = (LinearLayout) bindings[1];
        this.noticeLayout.setTag(null);
        this.findNewsLayout = (LinearLayout) bindings[2];
        this.findNewsLayout.setTag(null);
        this.weixinLayout = (LinearLayout) bindings[3];
        this.weixinLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass, with flags 0x2, can safely set
        // all four listeners, which are null while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with just 0x2; a dropped 0x1 does no harm because
                // either bit causes the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the construction value, until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled, the same id setViewModel reports through notifyPropertyChanged;
        // other ids return false, and a non-FindViewModel object for id 2 fails with
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; setting it under the lock keeps it from
            // being lost if executeBindings is reading the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new view model before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public FindViewModel getViewModel() {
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
            // Taking and clearing the flags together means a setViewModel made while the views are
            // being updated raises a new bit and gets a later pass. Example: after construction
            // plus one setViewModel the flags are 0x3; they are copied here and reset to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelFindNewsAndroidViewViewOnClickListener = null;
        com.joe.sangaria.mvvm.main.find.FindViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelContactMineAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelWeixinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNoticeAndroidViewViewOnClickListener = null;

        // Either bit leads to the same work, because all four listeners depend only on the view
        // model.
        if ((dirtyFlags & 0x3L) != 0) {



                // If viewModel is null, every local listener stays null and the calls below clear
                // the handlers set by an earlier model.
                if (viewModel != null) {
                    // read viewModel::findNews
                    viewModelFindNewsAndroidViewViewOnClickListener = (((mViewModelFindNewsAndroidViewViewOnClickListener == null) ? (mViewModelFindNewsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelFindNewsAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::contactMine
                    viewModelContactMineAndroidViewViewOnClickListener = (((mViewModelContactMineAndroidViewViewOnClickListener == null) ? (mViewModelContactMineAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelContactMineAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::weixin
                    viewModelWeixinAndroidViewViewOnClickListener = (((mViewModelWeixinAndroidViewViewOnClickListener == null) ? (mViewModelWeixinAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelWeixinAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::notice
                    viewModelNoticeAndroidViewViewOnClickListener = (((mViewModelNoticeAndroidViewViewOnClickListener == null) ? (mViewModelNoticeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelNoticeAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // homeTwo is paired with contactMine, not a method of similar name; noticeLayout calls
            // notice, findNewsLayout calls findNews and weixinLayout calls weixin.
            this.homeTwo.setOnClickListener(viewModelContactMineAndroidViewViewOnClickListener);
            this.noticeLayout.setOnClickListener(viewModelNoticeAndroidViewViewOnClickListener);
            this.findNewsLayout.setOnClickListener(viewModelFindNewsAndroidViewViewOnClickListener);
            this.weixinLayout.setOnClickListener(viewModelWeixinAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click target, swapped on each rebind; executeBindings only passes it a non-null
         * FindViewModel.
         */
        private FindViewModel value;
        public OnClickListenerImpl setValue(FindViewModel value) {
            this.value = value;
            // A null result for a null target lets the caller pass the value directly to
            // setOnClickListener to drop the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since the listener is attached only when setValue returned
            // this for a non-null view model.
            this.value.findNews(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FindViewModel value;
        public OnClickListenerImpl1 setValue(FindViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on homeTwo, the row this listener is attached to.
            this.value.contactMine(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FindViewModel value;
        public OnClickListenerImpl2 setValue(FindViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.weixin(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FindViewModel value;
        public OnClickListenerImpl3 setValue(FindViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.notice(arg0); 
        }
    }

    @NonNull
    public static HeaderFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates header_find and builds this binding; with attachToRoot false,
        // root is only used for layout parameters.
        return (HeaderFindBinding)DataBindingUtil.<HeaderFindBinding>inflate(inflater, R.layout.header_find, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters apply, and then reaches the
        // constructor through bind's tag check.
        return bind(inflater.inflate(R.layout.header_find, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderFindBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderFindBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected with
        // RuntimeException instead of having its children cast into the wrong fields.
        if (!"layout/header_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderFindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
