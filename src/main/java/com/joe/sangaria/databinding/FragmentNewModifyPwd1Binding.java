/*
 * Binds the fragment_new_modify_pwd1 layout, a phone field and six one-character-style code
 * inputs, to a NewModifyPwd1Fragment. The constructor gathers the views and queues a first pass.
 * setView records a dirty bit and requests a rebind. executeBindings then wires the confirm button
 * and the sendCode text to the fragment's confirm and sendCode methods, or clears both handlers
 * when no fragment is set. The static inflate and bind factories create instances, and bind
 * demands the root carry this layout's tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.setting.newModifyPwd.NewModifyPwd1Fragment;

public class FragmentNewModifyPwd1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the phone field and the six code inputs to slots 3 to 9, after the root, sendCode
     * and confirm found by tag at slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button confirm;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView sendCode;
    /**
     * Receiver of both click listeners; null means executeBindings detaches both handlers.
     */
    @Nullable
    private NewModifyPwd1Fragment mView;
    /**
     * Built on the first pass with a non-null view and reused, with setValue only retargeting
     * them.
     */
    private OnClickListenerImpl mViewConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewSendCodeAndroidViewViewOnClickListener;
    /**
     * 0x1 records a view change and 0x2 a full invalidation; the -1 start is replaced by 0x2 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText verCode1;
    @NonNull
    public final EditText verCode2;
    @NonNull
    public final EditText verCode3;
    @NonNull
    public final EditText verCode4;
    @NonNull
    public final EditText verCode5;
    @NonNull
    public final EditText verCode6;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.verCode1, 4);
        sViewsWithIds.put(R.id.verCode2, 5);
        sViewsWithIds.put(R.id.verCode3, 6);
        sViewsWithIds.put(R.id.verCode4, 7);
        sViewsWithIds.put(R.id.verCode5, 8);
        sViewsWithIds.put(R.id.verCode6, 9);
    }
    public FragmentNewModifyPwd1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: three tagged views plus the seven id-located inputs.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.confirm = (Button) bindings[2];
        this.confirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone = (EditText) bindings[3];
        this.sendCode = (TextView) bindings[1];
        // The sendCode text view is tagged because it takes a click listener; its tag is dropped
        // once it is captured.
        this.sendCode.setTag(null);
        this.verCode1 = (EditText) bindings[4];
        this.verCode2 = (EditText) bindings[5];
        this.verCode3 = (EditText) bindings[6];
        this.verCode4 = (EditText) bindings[7];
        this.verCode5 = (EditText) bindings[8];
        this.verCode6 = (EditText) bindings[9];
        // Links the binding to its root view for later lookup through DataBindingUtil.
        setRootTag(root);
        // Queues the first pass, which installs null listeners until a fragment is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR; 0x2 on its own still triggers the listener update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, including the untouched initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // Id 1 is the sole id handled; a non-NewModifyPwd1Fragment value throws on the cast, and
          // other ids return false.
          if (1 == variableId) {
            setView((NewModifyPwd1Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable NewModifyPwd1Fragment View) {
        this.mView = View;
        synchronized(this) {
            // OR preserves a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public NewModifyPwd1Fragment getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a concurrent setView schedules its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewModifyPwd1Fragment view = mView;
        OnClickListenerImpl1 viewSendCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewConfirmAndroidViewViewOnClickListener = null;

        // Either bit triggers recomputation; with flags 0x3, 0x3 & 0x3 = 3, so both listeners are
        // refreshed once.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no fragment both locals stay null and the handlers are removed below.
                if (view != null) {
                    // read View::confirm
                    if (mViewConfirmAndroidViewViewOnClickListener == null) {
                        mViewConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewConfirmAndroidViewViewOnClickListener = mViewConfirmAndroidViewViewOnClickListener.setValue(view);


                    // read View::sendCode
                    if (mViewSendCodeAndroidViewViewOnClickListener == null) {
                        mViewSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // Returns this cached listener because view is non-null.
                    viewSendCodeAndroidViewViewOnClickListener = mViewSendCodeAndroidViewViewOnClickListener.setValue(view);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Confirm goes to the button and sendCode to the clickable text view.
            this.confirm.setOnClickListener(viewConfirmAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewSendCodeAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static FragmentNewModifyPwd1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewModifyPwd1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding.
        return (FragmentNewModifyPwd1Binding)DataBindingUtil.<FragmentNewModifyPwd1Binding>inflate(inflater, R.layout.fragment_new_modify_pwd1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewModifyPwd1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewModifyPwd1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_new_modify_pwd1, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNewModifyPwd1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewModifyPwd1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view with any other tag is rejected with a RuntimeException.
        if (!"layout/fragment_new_modify_pwd1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewModifyPwd1Binding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered there is nothing to react to.
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private NewModifyPwd1Fragment value;
        public OnClickListenerImpl setValue(NewModifyPwd1Fragment value) {
            this.value = value;
            // Null in, null out, so the caller can clear a handler directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0);
        }
    }
    /**
     * Routes clicks to the fragment's sendCode; attached to the text view at slot 1.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private NewModifyPwd1Fragment value;
        public OnClickListenerImpl1 setValue(NewModifyPwd1Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendCode(arg0);
        }
    }
}
