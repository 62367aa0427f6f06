/*
 * Connects a layout holding a confirm button and two password fields to a NewModifyPwd2Fragment,
 * so that tapping the button calls the fragment's confirm method. bind checks the root view's tag
 * before calling the constructor, which takes the views out of the layout by slot index and marks
 * everything dirty. setView or setVariable stores the fragment, raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock, then installs or
 * removes the click listener. The two password fields are only exposed and are never bound.
 */
package com.joe.sangaria.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.main.mine.setting.newModifyPwd.NewModifyPwd2Fragment;

public class FragmentNewModifyPwd2Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values 2 and 3 are the slots in the bindings array where mapBindings places the two
        // password fields. Slots 0 and 1 go to the root and the confirm button, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.pwd1, 2);
        sViewsWithIds.put(R.id.pwd2, 3);
    }
    // views
    @NonNull
    public final android.widget.Button confirm;
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.support.design.widget.TextInputEditText pwd1;
    @NonNull
    public final android.support.design.widget.TextInputEditText pwd2;
    // variables
    @Nullable
    private NewModifyPwd2Fragment mView;
    private OnClickListenerImpl mViewConfirmAndroidViewViewOnClickListener;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings is true from creation. The
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewModifyPwd2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirm = (android.widget.Button) bindings[1];
        this.confirm.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.pwd1 = (android.support.design.widget.TextInputEditText) bindings[2];
        this.pwd2 = (android.support.design.widget.TextInputEditText) bindings[3];
        setRootTag(root);
        // This also requests the first rebind, so executeBindings runs once even if setView is
        // never called, which leaves the button with a null listener.
        invalidateAll();
    }

    @NonNull
    public static FragmentNewModifyPwd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewModifyPwd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // DataBindingUtil inflates fragment_new_modify_pwd2 under root, attaching only when
        // attachToRoot is true, and returns the binding for that layout.
        return android.databinding.DataBindingUtil.<FragmentNewModifyPwd2Binding>inflate(inflater, R.layout.fragment_new_modify_pwd2, root, attachToRoot,  bindingComponent);
    }

    @NonNull
    public static FragmentNewModifyPwd2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewModifyPwd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflating with no parent gives a detached view, which still goes through bind so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.fragment_new_modify_pwd2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentNewModifyPwd2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewModifyPwd2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // check if the view has a tag set
        if (!"layout/fragment_new_modify_pwd2_0".equals(view.getTag())) {
            // A view from another layout ends here, and so does one with no tag at all, since
            // equals on null is false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewModifyPwd2Binding(bindingComponent, view);
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing. Bit 0x2 alone falls inside the 0x3 mask tested in
                // executeBindings, so the listener is rebound on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false with no change. A non-fragment object
        // passed with id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setView((NewModifyPwd2Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable NewModifyPwd2Fragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed, and OR-ing keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public NewModifyPwd2Fragment getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setView that races with this pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewModifyPwd2Fragment view = mView;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null fragment leaves the listener null, so the button's earlier listener is
                // removed. Otherwise the single cached OnClickListenerImpl is reused with its
                // target swapped.
                if (view != null) {
                    // read view::confirm
                    androidViewViewOnClickListener = (((mViewConfirmAndroidViewViewOnClickListener == null) ? (mViewConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewConfirmAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.confirm.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click target, replaced by setValue each time bindings run with a non-null fragment.
         */
        private NewModifyPwd2Fragment value;
        public OnClickListenerImpl setValue(NewModifyPwd2Fragment value) {
            this.value = value;
            // Returning null for a null target lets executeBindings choose between the listener
            // and null in one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object was last handed out as the listener, because
            // setValue returns null otherwise.
            this.value.confirm(arg0);
        }
    }
}
