/*
 * Connects a layout with a phone field, six single-entry code fields, a send-code text view and a
 * confirm button to a RetrievePwd1Fragment. Clicks on sendCode and confirm are forwarded to the
 * fragment's sendCode and confirm methods. The constructor collects the views and calls
 * invalidateAll, and setView stores the fragment and flags it dirty. executeBindings then reads
 * and clears mDirtyFlags under synchronized(this) and sets or clears the two listeners. The static
 * inflate and bind methods create instances after checking the layout tag.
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
import com.joe.sangaria.mvvm.login.retrievePwd.RetrievePwd1Fragment;

public class FragmentRetrievePwd1Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 9 go to the phone field and the six code fields, which have ids but no bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.verCode1, 4);
        sViewsWithIds.put(R.id.verCode2, 5);
        sViewsWithIds.put(R.id.verCode3, 6);
        sViewsWithIds.put(R.id.verCode4, 7);
        sViewsWithIds.put(R.id.verCode5, 8);
        sViewsWithIds.put(R.id.verCode6, 9);
    }
    // views
    @NonNull
    public final Button confirm;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView sendCode;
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
    // variables
    @Nullable
    private RetrievePwd1Fragment mView;
    // listeners
    private OnClickListenerImpl mViewConfirmAndroidViewViewOnClickListener;
    /**
     * Both holders are allocated at most once, on the first pass that sees a non-null fragment,
     * and are reused after that.
     */
    private OnClickListenerImpl1 mViewSendCodeAndroidViewViewOnClickListener;
    // runtime
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/

    public FragmentRetrievePwd1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 is the root, 1 is sendCode, 2 is confirm and 3 to 9 come from
        // sViewsWithIds; the casts below must match these positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.confirm = (Button) bindings[2];
        // Only the root, confirm and sendCode carry bindings, so only their tags are cleared here;
        // the fields listed by id are left as they are.
        this.confirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone = (EditText) bindings[3];
        this.sendCode = (TextView) bindings[1];
        this.sendCode.setTag(null);
        this.verCode1 = (EditText) bindings[4];
        this.verCode2 = (EditText) bindings[5];
        this.verCode3 = (EditText) bindings[6];
        this.verCode4 = (EditText) bindings[7];
        this.verCode5 = (EditText) bindings[8];
        this.verCode6 = (EditText) bindings[9];
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass runs and sets both listeners, to null if
        // setView has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough to make executeBindings do its work, since that method
                // tests against the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; only executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only id this layout accepts, and it is also the id setView passes to
        // notifyPropertyChanged; for any other id the method returns false.
        if (1 == variableId) {
            setView((RetrievePwd1Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable RetrievePwd1Fragment View) {
        this.mView = View;
        synchronized(this) {
            // ORing keeps an outstanding invalidate-all bit, so a setView made just after
            // construction still leads to a full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules a rebind; the listeners change when executeBindings runs later.
        super.requestRebind();
    }
    @Nullable
    public RetrievePwd1Fragment getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing the flags together means updates made during the
            // pass are seen on the next pass, not lost in this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RetrievePwd1Fragment View = mView;
        OnClickListenerImpl viewConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewSendCodeAndroidViewViewOnClickListener = null;

        // Example: after setView(fragment) the flags are at least 0x1, so the mask test passes,
        // and both holders are pointed at the fragment and used as the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                if (View != null) {
                    // read View::confirm
                    if (mViewConfirmAndroidViewViewOnClickListener == null) {
                        mViewConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewConfirmAndroidViewViewOnClickListener = mViewConfirmAndroidViewViewOnClickListener.setValue(View);
                    // read View::sendCode
                    if (mViewSendCodeAndroidViewViewOnClickListener == null) {
                        mViewSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewSendCodeAndroidViewViewOnClickListener = mViewSendCodeAndroidViewViewOnClickListener.setValue(View);
                }

        }
        // When View is null, both locals are still null here, so the click listeners on confirm
        // and sendCode are removed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.confirm.setOnClickListener(viewConfirmAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewSendCodeAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentRetrievePwd1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRetrievePwd1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and bind the layout, honouring the parent and attachToRoot
        // arguments.
        return (FragmentRetrievePwd1Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_retrieve_pwd1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRetrievePwd1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRetrievePwd1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.fragment_retrieve_pwd1, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRetrievePwd1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRetrievePwd1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout fails the tag test, and the exception
        // includes the tag it actually has.
        if (!"layout/fragment_retrieve_pwd1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRetrievePwd1Binding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to react to, because super was given a local field count
        // of zero.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RetrievePwd1Fragment value;
        public OnClickListenerImpl setValue(RetrievePwd1Fragment value) {
            this.value = value;
            // Returning null for a null fragment means the view gets no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click, with the clicked view, to the fragment's confirm method.
            this.value.confirm(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click reaches the fragment's sendCode method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RetrievePwd1Fragment value;
        public OnClickListenerImpl1 setValue(RetrievePwd1Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.sendCode(arg0); 
        }
    }
}
