/*
 * Connects the activity_setting layout's views to a SettingViewModel so that twelve of them
 * forward their clicks to matching model methods. Construction collects the layout's views into a
 * 28-slot array, keeps them in final fields and calls invalidateAll, which marks the binding dirty
 * and asks for a rebind. Setting a model through setViewModel or setVariable also sets a dirty
 * bit. executeBindings later reads and clears those bits under the lock and, when any is set,
 * points each cached listener stub at the current model and installs it on its view. The static
 * inflate and bind methods build an instance from the layout resource or from an existing view
 * tree.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.setting.SettingViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that the layout has no included layouts to bind as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no click binding are found by resource id. Each id maps to its slot in the
     * array that mapBindings returns, slots 13 to 27, after slots 0 to 12 used by the tagged
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.img, 15);
        sViewsWithIds.put(R.id.isSetPayImg, 16);
        sViewsWithIds.put(R.id.isAliPayAuthImg, 17);
        sViewsWithIds.put(R.id.kverified, 18);
        sViewsWithIds.put(R.id.imgYrz, 19);
        sViewsWithIds.put(R.id.isVerifiedImg, 20);
        sViewsWithIds.put(R.id.gestureSwitch, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.gesture, 23);
        sViewsWithIds.put(R.id.moneySwitch, 24);
        sViewsWithIds.put(R.id.versions, 25);
        sViewsWithIds.put(R.id.progress, 26);
        sViewsWithIds.put(R.id.progressBar2, 27);
    }
    // views
    @NonNull
    public final TextView cache;
    /**
     * Found only by id and never touched by executeBindings, so the activity must drive its state
     * directly. The same holds for every field here that gets no setTag call in the constructor.
     */
    @NonNull
    public final ScrollView content;
    @NonNull
    public final LinearLayout error;
    @NonNull
    public final TextView gesture;
    @NonNull
    public final RelativeLayout gestureRelativeLayout;
    @NonNull
    public final Switch gestureSwitch;
    @NonNull
    public final CircleImageView img;
    @NonNull
    public final ImageView imgYrz;
    @NonNull
    public final TextView isAliPayAuth;
    @NonNull
    public final ImageView isAliPayAuthImg;
    @NonNull
    public final ImageView isSetPayImg;
    @NonNull
    public final TextView isSetPayPwd;
    @NonNull
    public final TextView isVerified;
    @NonNull
    public final ImageView isVerifiedImg;
    @NonNull
    public final TextView kverified;
    /**
     * Slot 0 of the binding array. Its tag is cleared like the other tagged views, but it receives
     * no click listener.
     */
    @NonNull
    private final FrameLayout mFrameLayout;
    /**
     * These private views are reached only through their binding slots, and this class uses them
     * only to attach click listeners.
     */
    @NonNull
    private final LinearLayout mFirstLayout;
    @NonNull
    private final RelativeLayout mRelativeLayout;
    @NonNull
    private final Button mButton;
    @NonNull
    private final LinearLayout mSecondLayout;
    @NonNull
    private final TextView mTextView;
    @NonNull
    public final Switch moneySwitch;
    @NonNull
    public final TextView phone;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView versions;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private SettingViewModel mViewModel;
    /**
     * Each stub is created on the first pass that has a non-null model, then reused. setValue
     * retargets it on later passes, so rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl10 mViewModelAliPayAuthAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelClearCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelErrorAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelGestureAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelModifyPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelModifyPwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewModelOutLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelProtocolAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSetPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelUpdateImgAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelVerifiedAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation, and executeBindings acts when
     * either is set (mask 3). Starting at -1 sets every bit, so the binding counts as pending from
     * the moment it exists.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        // executeBindings reads and resets the flags under this same lock, so this write cannot
        // fall between its read and its reset.
        synchronized(this) {
                // Bit 2 alone is enough to force a full pass, because executeBindings tests both
                // bits with the same mask.
                mDirtyFlags = 2L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the -1 start value, so a fresh binding reports
            // pending work until its first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id returns false so a generic caller can tell the variable does not belong to
        // this layout. With id 2, a non-null object that is not a SettingViewModel fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the pass triggered here sees the new
     * model. Null is accepted.
     */
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Observers of property 2 are told first, then a rebind is requested so the listeners get
        // the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The constructor registers no observable fields (it passes 0 to super), so no field change
     * can arrive and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Expects a root whose view tree matches the layout. Each slot filled by mapBindings is cast
     * to the type of its field, so a mismatched tree fails here with ClassCastException, or with
     * NullPointerException where an empty slot gets setTag.
     */
    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.cache = (TextView) bindings[9];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // code. Only the views tied to click bindings get this step.
        this.cache.setTag(null);
        this.content = (ScrollView) bindings[13];
        this.error = (LinearLayout) bindings[12];
        this.error.setTag(null);
        this.gesture = (TextView) bindings[23];
        this.gestureRelativeLayout = (RelativeLayout) bindings[8];
        this.gestureRelativeLayout.setTag(null);
        this.gestureSwitch = (Switch) bindings[21];
        this.img = (CircleImageView) bindings[15];
        this.imgYrz = (ImageView) bindings[19];
        this.isAliPayAuth = (TextView) bindings[6];
        this.isAliPayAuth.setTag(null);
        this.isAliPayAuthImg = (ImageView) bindings[17];
        this.isSetPayImg = (ImageView) bindings[16];
        this.isSetPayPwd = (TextView) bindings[5];
        this.isSetPayPwd.setTag(null);
        this.isVerified = (TextView) bindings[7];
        this.isVerified.setTag(null);
        this.isVerifiedImg = (ImageView) bindings[20];
        this.kverified = (TextView) bindings[18];
        this.mFrameLayout = (FrameLayout) bindings[0];
        this.mFrameLayout.setTag(null);
        this.mFirstLayout = (LinearLayout) bindings[1];
        this.mFirstLayout.setTag(null);
        this.mRelativeLayout = (RelativeLayout) bindings[10];
        this.mRelativeLayout.setTag(null);
        this.mButton = (Button) bindings[11];
        this.mButton.setTag(null);
        this.mSecondLayout = (LinearLayout) bindings[2];
        this.mSecondLayout.setTag(null);
        this.mTextView = (TextView) bindings[4];
        this.mTextView.setTag(null);
        this.moneySwitch = (Switch) bindings[24];
        this.phone = (TextView) bindings[3];
        this.phone.setTag(null);
        this.progress = (LinearLayout) bindings[26];
        this.progressBar2 = (ProgressBar) bindings[27];
        this.toolbar = (RelativeLayout) bindings[14];
        this.versions = (TextView) bindings[25];
        this.view = (View) bindings[22];
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Queues the first executeBindings pass. If no view model has been set by then, that pass
        // runs with a null model and attaches no listeners.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock. A setViewModel arriving mid-pass
        // therefore sets a fresh bit and requests another rebind instead of being erased by this
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless a model is present, which is what lets the install block
        // below detach listeners when the model is null.
        OnClickListenerImpl viewModelErrorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelModifyPwdAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelSetPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelModifyPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelGestureAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 viewModelProtocolAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewModelBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 viewModelAliPayAuthAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelClearCacheAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelUpdateImgAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelVerifiedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 viewModelOutLoginAndroidViewViewOnClickListener = null;

        // Read once so the whole pass works with one model even if setViewModel runs during it.
        SettingViewModel viewModel = mViewModel;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the pass runs. With
        // flags 0 both blocks are skipped and the views keep whatever listeners they already have.
        long dirtyBindings = dirtyFlags & 3;
        if (dirtyBindings != 0 && viewModel != null) {
            // viewModel.clearCache(view)
            mViewModelClearCacheAndroidViewViewOnClickListener = (mViewModelClearCacheAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl7() : mViewModelClearCacheAndroidViewViewOnClickListener;
            // For a non-null model, setValue returns the stub itself, so the local receives the
            // reused instance. The same holds for each stub below.
            viewModelClearCacheAndroidViewViewOnClickListener = mViewModelClearCacheAndroidViewViewOnClickListener.setValue(viewModel);
            // viewModel.updateImg(view)
            mViewModelUpdateImgAndroidViewViewOnClickListener = (mViewModelUpdateImgAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl4() : mViewModelUpdateImgAndroidViewViewOnClickListener;
            viewModelUpdateImgAndroidViewViewOnClickListener = mViewModelUpdateImgAndroidViewViewOnClickListener.setValue(viewModel);
            // viewModel.error(view)
            mViewModelErrorAndroidViewViewOnClickListener = (mViewModelErrorAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mViewModelErrorAndroidViewViewOnClickListener;
            viewModelErrorAndroidViewViewOnClickListener = mViewModelErrorAndroidViewViewOnClickListener.setValue(viewModel);
            // viewModel.modifyPwd(view)
            mViewModelModifyPwdAndroidViewViewOnClickListener = (mViewModelModifyPwdAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mViewModelModifyPwdAndroidViewViewOnClickListener;
            viewModelModifyPwdAndroidViewViewOnClickListener = mViewModelModifyPwdAndroidViewViewOnClickListener.setValue(viewModel);
            // viewModel.setPay(view)
            mViewModelSetPayAndroidViewViewOnClickListener = (mViewModelSetPayAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl2() : mViewModelSetPayAndroidViewViewOnClickListener;
            viewModelSetPayAndroidViewViewOnClickListener = mViewModelSetPayAndroidViewViewOnClickListener.setValue(viewModel);
            // viewModel.modifyPhone(view)
            mViewModelModifyPhoneAndroidViewViewOnClickListener = (mViewModelModifyPhoneAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl3() : mViewModelModifyPhoneAndroidViewViewOnClickListener;
            viewModelModifyPhoneAndroidViewViewOnClickListener = mViewModelModifyPhoneAndroidViewViewOnClickListener.setValue(viewModel);
            // viewModel.gesture(view)
            mViewModelGestureAndroidViewViewOnClickListener = (mViewModelGestureAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl5() : mViewModelGestureAndroidViewViewOnClickListener;
            viewModelGestureAndroidViewViewOnClickListener = mViewModelGestureAndroidViewViewOnClickListener.setValue(viewModel);
            // viewModel.verified(view)
            mViewModelVerifiedAndroidViewViewOnClickListener = (mViewModelVerifiedAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl6() : mViewModelVerifiedAndroidViewViewOnClickListener;
            viewModelVerifiedAndroidViewViewOnClickListener = mViewModelVerifiedAndroidViewViewOnClickListener.setValue(viewModel);
            // viewModel.outLogin(view)
            mViewModelOutLoginAndroidViewViewOnClickListener = (mViewModelOutLoginAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl11() : mViewModelOutLoginAndroidViewViewOnClickListener;
            viewModelOutLoginAndroidViewViewOnClickListener = mViewModelOutLoginAndroidViewViewOnClickListener.setValue(viewModel);
            // viewModel.back(view)
            mViewModelBackAndroidViewViewOnClickListener = (mViewModelBackAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl8() : mViewModelBackAndroidViewViewOnClickListener;
            viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
            // viewModel.aliPayAuth(view)
            mViewModelAliPayAuthAndroidViewViewOnClickListener = (mViewModelAliPayAuthAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl10() : mViewModelAliPayAuthAndroidViewViewOnClickListener;
            viewModelAliPayAuthAndroidViewViewOnClickListener = mViewModelAliPayAuthAndroidViewViewOnClickListener.setValue(viewModel);
            // viewModel.protocol(view)
            mViewModelProtocolAndroidViewViewOnClickListener = (mViewModelProtocolAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl9() : mViewModelProtocolAndroidViewViewOnClickListener;
            viewModelProtocolAndroidViewViewOnClickListener = mViewModelProtocolAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // Runs whenever a bit is dirty, even with a null model. In that case every argument is
        // null, and setOnClickListener(null) removes the view's click handler.
        if ((dirtyFlags & 3) != 0) {

            this.cache.setOnClickListener(viewModelClearCacheAndroidViewViewOnClickListener);
            this.error.setOnClickListener(viewModelErrorAndroidViewViewOnClickListener);
            this.gestureRelativeLayout.setOnClickListener(viewModelGestureAndroidViewViewOnClickListener);
            this.isAliPayAuth.setOnClickListener(viewModelAliPayAuthAndroidViewViewOnClickListener);
            this.isSetPayPwd.setOnClickListener(viewModelSetPayAndroidViewViewOnClickListener);
            this.isVerified.setOnClickListener(viewModelVerifiedAndroidViewViewOnClickListener);
            this.mFirstLayout.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mRelativeLayout.setOnClickListener(viewModelProtocolAndroidViewViewOnClickListener);
            this.mButton.setOnClickListener(viewModelOutLoginAndroidViewViewOnClickListener);
            this.mSecondLayout.setOnClickListener(viewModelUpdateImgAndroidViewViewOnClickListener);
            this.mTextView.setOnClickListener(viewModelModifyPwdAndroidViewViewOnClickListener);
            this.phone.setOnClickListener(viewModelModifyPhoneAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        /**
         * Set only through setValue. Within this class setValue is called only with a non-null
         * model, so a stub attached by executeBindings always has a target.
         */
        private SettingViewModel value;
        /**
         * Returning null for a null model lets the result go straight to setOnClickListener to
         * detach the handler. The field is overwritten in either case.
         */
        public OnClickListenerImpl7 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the model method receives the view that fired.
            this.value.clearCache(arg0); 
        }
    }
    /**
     * Same pattern as the stub above, used for clicks on mSecondLayout, which go to updateImg.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl4 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateImg(arg0); 
        }
    }
    /**
     * Same pattern, used for clicks on the error layout, which go to the model's error method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.error(arg0); 
        }
    }
    /**
     * Same pattern, used for clicks on mTextView, which go to modifyPwd.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl1 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.modifyPwd(arg0); 
        }
    }
    /**
     * Same pattern, used for clicks on isSetPayPwd, which go to setPay.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl2 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setPay(arg0); 
        }
    }
    /**
     * Same pattern, used for clicks on phone, which go to modifyPhone.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl3 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.modifyPhone(arg0); 
        }
    }
    /**
     * Same pattern, used for clicks on gestureRelativeLayout, which go to gesture. The
     * gestureSwitch inside it gets no binding here.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl5 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gesture(arg0); 
        }
    }
    /**
     * Same pattern, used for clicks on mRelativeLayout, which go to protocol.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl9 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.protocol(arg0); 
        }
    }
    /**
     * Same pattern, used for clicks on mFirstLayout, which go to back.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl8 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Same pattern, used for clicks on isAliPayAuth, which go to aliPayAuth.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl10 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.aliPayAuth(arg0); 
        }
    }
    /**
     * Same pattern, used for clicks on isVerified, which go to verified.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl6 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.verified(arg0); 
        }
    }
    /**
     * Same pattern, used for clicks on mButton, which go to outLogin.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl11 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.outLogin(arg0); 
        }
    }
    /**
     * Uses the default binding component. The new tree joins root only when attachToRoot is true,
     * following LayoutInflater's rules.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_setting layout and builds its binding. The cast
        // relies on that layout resolving to this class.
        return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.joe.sangaria.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless variant that uses the default component.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then sends the root through bind, so the
        // layout tag check still applies.
        return bind(inflater.inflate(com.joe.sangaria.R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout marker. A view from another layout throws
        // RuntimeException, and so does one with no tag, since equals(null) is false. In that case
        // the message reads "view tag isn't correct on view:null".
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding on every call, even if the view was bound before.
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
