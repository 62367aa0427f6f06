/*
 * Binds a payment-password keypad layout to a FragmentPayPwd, forwarding taps on the ten digit
 * keys, the undo key and the forgot-password text to the same-named methods of that object. The
 * constructor finds every view once through a slot array. After that, each rebind attaches or
 * clears the click listeners. setView, invalidateAll and executeBindings share the mDirtyFlags
 * bitmask, guarded by synchronized(this). The setters set bits and request a rebind, and
 * executeBindings reads and clears those bits. Instances come from inflate or bind, which check
 * the root view's tag before constructing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.pay.FragmentPayPwd;

public class FragmmentPayPwdBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression: back gets slot 13 and pwd1 to pwd6 get slots 14 to 19. Slots 0 to 12 are
        // taken by the root and the clickable views, which are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.pwd1, 14);
        sViewsWithIds.put(R.id.pwd2, 15);
        sViewsWithIds.put(R.id.pwd3, 16);
        sViewsWithIds.put(R.id.pwd4, 17);
        sViewsWithIds.put(R.id.pwd5, 18);
        sViewsWithIds.put(R.id.pwd6, 19);
    }

    /**
     * Only a reference is exposed; no binding in this class attaches a listener to back, so any
     * click handling for it must be set by the caller.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout eight;
    @NonNull
    public final LinearLayout five;
    @NonNull
    public final TextView forgetPwd;
    @NonNull
    public final LinearLayout four;
    @NonNull
    public final LinearLayout nine;
    @NonNull
    public final LinearLayout one;
    /**
     * The six pwd image views are never touched by executeBindings, so any change to them has to
     * come from code holding this binding.
     */
    @NonNull
    public final ImageView pwd1;
    @NonNull
    public final ImageView pwd2;
    @NonNull
    public final ImageView pwd3;
    @NonNull
    public final ImageView pwd4;
    @NonNull
    public final ImageView pwd5;
    @NonNull
    public final ImageView pwd6;
    @NonNull
    public final LinearLayout seven;
    @NonNull
    public final LinearLayout six;
    @NonNull
    public final LinearLayout three;
    @NonNull
    public final LinearLayout two;
    @NonNull
    public final LinearLayout undo;
    @NonNull
    public final LinearLayout zero;
    /**
     * Root LinearLayout at slot 0, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each cached listener is created on the first rebind that has a non-null view and is then
     * reused; setValue only repoints it at the current FragmentPayPwd.
     */
    private OnClickListenerImpl mViewTwoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewFiveAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewEightAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewSixAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewForgetPwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewFourAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewZeroAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewUndoAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewThreeAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewSevenAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewOneAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewNineAndroidViewViewOnClickListener;
    /**
     * The bound FragmentPayPwd; while it is null, the next rebind detaches all twelve click
     * listeners.
     */
    @Nullable
    private FragmentPayPwd mView;
    /**
     * Bit 0x1 marks a view change and bit 0x2 marks a full invalidation. The initial -1 marks
     * everything dirty until invalidateAll in the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmmentPayPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills an array of 20 slots, indexes 0 to 19,
        // using binding tags and sViewsWithIds. The size must exceed the highest index used, which
        // is 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[13];
        this.eight = (LinearLayout) bindings[9];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // uses.
        this.eight.setTag(null);
        this.five = (LinearLayout) bindings[6];
        this.five.setTag(null);
        this.forgetPwd = (TextView) bindings[1];
        this.forgetPwd.setTag(null);
        this.four = (LinearLayout) bindings[5];
        this.four.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nine = (LinearLayout) bindings[10];
        this.nine.setTag(null);
        this.one = (LinearLayout) bindings[2];
        this.one.setTag(null);
        this.pwd1 = (ImageView) bindings[14];
        this.pwd2 = (ImageView) bindings[15];
        this.pwd3 = (ImageView) bindings[16];
        this.pwd4 = (ImageView) bindings[17];
        this.pwd5 = (ImageView) bindings[18];
        this.pwd6 = (ImageView) bindings[19];
        this.seven = (LinearLayout) bindings[8];
        this.seven.setTag(null);
        this.six = (LinearLayout) bindings[7];
        this.six.setTag(null);
        this.three = (LinearLayout) bindings[4];
        this.three.setTag(null);
        this.two = (LinearLayout) bindings[3];
        this.two.setTag(null);
        this.undo = (LinearLayout) bindings[12];
        this.undo.setTag(null);
        this.zero = (LinearLayout) bindings[11];
        this.zero.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first executeBindings with flags 0x2, so listeners get installed, or stay null
        // if no view has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // either bit passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment a setter or invalidateAll marks a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false to tell the
        // caller it was not taken. An object of the wrong type under id 1 fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setView((FragmentPayPwd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored, the 0x1 bit is set under the lock, observers of property 1 are
     * notified, and a rebind is scheduled. Passing null is allowed and leads to every listener
     * being cleared.
     */
    public void setView(@Nullable FragmentPayPwd View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FragmentPayPwd getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing inside the lock means a setView that runs during this pass
            // sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl twoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fiveAndroidViewViewOnClickListener = null;
        // Read once into a local so the whole pass works with one value even if setView runs
        // concurrently.
        com.joe.sangaria.mvvm.pay.FragmentPayPwd view = mView;
        OnClickListenerImpl2 eightAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 sixAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 forgetPwdAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 fourAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 zeroAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 undoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 threeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 sevenAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 oneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 nineAndroidViewViewOnClickListener = null;

        // The 0x3 mask matches either a view change or a full invalidation; with flags at 0 the
        // pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view every local listener stays null, and the block below passes
                // those nulls to setOnClickListener, detaching the clicks.
                if (view != null) {
                    if (mViewTwoAndroidViewViewOnClickListener == null) {
                        mViewTwoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached object for a non-null view, so repeated
                    // rebinds allocate no new listeners.
                    twoAndroidViewViewOnClickListener = mViewTwoAndroidViewViewOnClickListener.setValue(view);

                    if (mViewFiveAndroidViewViewOnClickListener == null) {
                        mViewFiveAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fiveAndroidViewViewOnClickListener = mViewFiveAndroidViewViewOnClickListener.setValue(view);

                    if (mViewEightAndroidViewViewOnClickListener == null) {
                        mViewEightAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eightAndroidViewViewOnClickListener = mViewEightAndroidViewViewOnClickListener.setValue(view);

                    if (mViewSixAndroidViewViewOnClickListener == null) {
                        mViewSixAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    sixAndroidViewViewOnClickListener = mViewSixAndroidViewViewOnClickListener.setValue(view);

                    if (mViewForgetPwdAndroidViewViewOnClickListener == null) {
                        mViewForgetPwdAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    forgetPwdAndroidViewViewOnClickListener = mViewForgetPwdAndroidViewViewOnClickListener.setValue(view);

                    if (mViewFourAndroidViewViewOnClickListener == null) {
                        mViewFourAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    fourAndroidViewViewOnClickListener = mViewFourAndroidViewViewOnClickListener.setValue(view);

                    if (mViewZeroAndroidViewViewOnClickListener == null) {
                        mViewZeroAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    zeroAndroidViewViewOnClickListener = mViewZeroAndroidViewViewOnClickListener.setValue(view);

                    if (mViewUndoAndroidViewViewOnClickListener == null) {
                        mViewUndoAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    undoAndroidViewViewOnClickListener = mViewUndoAndroidViewViewOnClickListener.setValue(view);

                    if (mViewThreeAndroidViewViewOnClickListener == null) {
                        mViewThreeAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    threeAndroidViewViewOnClickListener = mViewThreeAndroidViewViewOnClickListener.setValue(view);

                    if (mViewSevenAndroidViewViewOnClickListener == null) {
                        mViewSevenAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    }
                    sevenAndroidViewViewOnClickListener = mViewSevenAndroidViewViewOnClickListener.setValue(view);

                    if (mViewOneAndroidViewViewOnClickListener == null) {
                        mViewOneAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                    }
                    oneAndroidViewViewOnClickListener = mViewOneAndroidViewViewOnClickListener.setValue(view);

                    if (mViewNineAndroidViewViewOnClickListener == null) {
                        mViewNineAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                    }
                    nineAndroidViewViewOnClickListener = mViewNineAndroidViewViewOnClickListener.setValue(view);
                }
        }
        // Runs even when view is null, which is how listeners are removed. For example,
        // setView(null) sets 0x1, and 0x1 & 0x3 = 1, so all twelve views get
        // setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0) {
            this.eight.setOnClickListener(eightAndroidViewViewOnClickListener);
            this.five.setOnClickListener(fiveAndroidViewViewOnClickListener);
            this.forgetPwd.setOnClickListener(forgetPwdAndroidViewViewOnClickListener);
            this.four.setOnClickListener(fourAndroidViewViewOnClickListener);
            this.nine.setOnClickListener(nineAndroidViewViewOnClickListener);
            this.one.setOnClickListener(oneAndroidViewViewOnClickListener);
            this.seven.setOnClickListener(sevenAndroidViewViewOnClickListener);
            this.six.setOnClickListener(sixAndroidViewViewOnClickListener);
            this.three.setOnClickListener(threeAndroidViewViewOnClickListener);
            this.two.setOnClickListener(twoAndroidViewViewOnClickListener);
            this.undo.setOnClickListener(undoAndroidViewViewOnClickListener);
            this.zero.setOnClickListener(zeroAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static FragmmentPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmmentPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.fragmment_pay_pwd under root, honouring
        // attachToRoot, and returns the binding for it.
        return (FragmmentPayPwdBinding)DataBindingUtil.inflate(inflater, R.layout.fragmment_pay_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmmentPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmmentPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.fragmment_pay_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static FragmmentPayPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmmentPayPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; otherwise the slot indexes would not match the
        // views. A mismatched or null tag throws a RuntimeException carrying the tag actually
        // found.
        if (!"layout/fragmment_pay_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmmentPayPwdBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with this binding, so no field change ever triggers
        // a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FragmentPayPwd value;
        /**
         * Returns null for a null value so that executeBindings can pass the result straight to
         * setOnClickListener and clear the listener; the field keeps whatever was passed.
         */
        public OnClickListenerImpl setValue(FragmentPayPwd value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the bound FragmentPayPwd's two method.
            this.value.two(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, wired to the five key and forwarding to five.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FragmentPayPwd value;
        public OnClickListenerImpl1 setValue(FragmentPayPwd value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for taps on the five LinearLayout.
            this.value.five(arg0);
        }
    }
    /**
     * Listener for the eight key, reused across rebinds like the others.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FragmentPayPwd value;
        public OnClickListenerImpl2 setValue(FragmentPayPwd value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.eight(arg0);
        }
    }
    /**
     * Listener for the six key.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FragmentPayPwd value;
        public OnClickListenerImpl3 setValue(FragmentPayPwd value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.six(arg0);
        }
    }
    /**
     * Listener for the forgetPwd TextView rather than a keypad row; it forwards to forgetPwd with
     * the tapped view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private FragmentPayPwd value;
        public OnClickListenerImpl4 setValue(FragmentPayPwd value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgetPwd(arg0);
        }
    }
    /**
     * Listener for the four key.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private FragmentPayPwd value;
        public OnClickListenerImpl5 setValue(FragmentPayPwd value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.four(arg0);
        }
    }
    /**
     * Listener for the zero key.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private FragmentPayPwd value;
        public OnClickListenerImpl6 setValue(FragmentPayPwd value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.zero(arg0);
        }
    }
    /**
     * Listener for the undo LinearLayout; forwards to undo, so any handling of removing digits is
     * up to FragmentPayPwd.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private FragmentPayPwd value;
        public OnClickListenerImpl7 setValue(FragmentPayPwd value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.undo(arg0);
        }
    }
    /**
     * Listener for the three key.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private FragmentPayPwd value;
        public OnClickListenerImpl8 setValue(FragmentPayPwd value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.three(arg0);
        }
    }
    /**
     * Listener for the seven key.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private FragmentPayPwd value;
        public OnClickListenerImpl9 setValue(FragmentPayPwd value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.seven(arg0);
        }
    }
    /**
     * Listener for the one key.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private FragmentPayPwd value;
        public OnClickListenerImpl10 setValue(FragmentPayPwd value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.one(arg0);
        }
    }
    /**
     * Listener for the nine key, the last of the twelve wired in executeBindings.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private FragmentPayPwd value;
        public OnClickListenerImpl11 setValue(FragmentPayPwd value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to nine with the clicked view as argument.
            this.value.nine(arg0);
        }
    }
}
