/*
 * Connects the fragmment_out_deposit_pwd layout to an OldPwdDialog: twelve clickable TextViews
 * call the dialog's forgetPwd, digit and undo methods, and six ImageViews are exposed as pwd1 to
 * pwd6 for the caller to update directly. The static inflate and bind factories check the root's
 * tag and run the constructor, which takes every view from the flat array mapBindings returns and
 * schedules a first rebind. setView stores the dialog and sets dirty bit 0x1; executeBindings then
 * reads and clears mDirtyFlags under the object lock and, when bit 0x1 or 0x2 is set, points every
 * listener at the current dialog. While no dialog is set, every keypad view gets a null listener.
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
import com.joe.sangaria.mvvm.main.mine.outdeposit.OldPwdDialog;

/** Binds fragmment_out_deposit_pwd to an OldPwdDialog: keypad clicks and the six password dots. */
public class FragmmentOutDepositPwdBinding extends ViewDataBinding {
    /**
     * No included layouts; mapBindings receives this null as its includes argument.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings fills, for views found by id rather than by
     * a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six password dots take slots 13 to 18; slots 0 to 12 hold the root and the twelve
        // keypad views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pwd1, 13);
        sViewsWithIds.put(R.id.pwd2, 14);
        sViewsWithIds.put(R.id.pwd3, 15);
        sViewsWithIds.put(R.id.pwd4, 16);
        sViewsWithIds.put(R.id.pwd5, 17);
        sViewsWithIds.put(R.id.pwd6, 18);
    }

    /**
     * The dots have no binding expression, so they are public for the code that shows typed digits
     * to change them directly.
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
    /**
     * Root of the layout, bindings slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 gets the forgetPwd listener, mboundView2 to mboundView10 get one to nine,
     * mboundView11 gets zero and mboundView12 gets undo, as executeBindings assigns them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Dialog whose methods the click listeners call; null until setView is called.
     */
    @Nullable
    private OldPwdDialog mView;
    /**
     * Each listener is created once, the first time a non-null dialog is bound, then reused and
     * re-pointed through setValue on later rebinds instead of being allocated again.
     */
    private OnClickListenerImpl mViewForgetPwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewOneAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewTwoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewThreeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewFourAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewFiveAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewSixAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewSevenAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewEightAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewNineAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewZeroAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewUndoAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 records a setView call and bit 0x2 an invalidateAll call; the initial -1 is replaced
     * with 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * Must receive a root carrying the layout's binding tags; bind checks the root's tag before
     * calling this.
     */
    public FragmmentOutDepositPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 19 gives slots 0 to 18, matching the highest index used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag mapBindings used to find each bound view leaves the view's tag free for
        // other code; the pwd views are found by id and keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pwd1 = (ImageView) bindings[13];
        this.pwd2 = (ImageView) bindings[14];
        this.pwd3 = (ImageView) bindings[15];
        this.pwd4 = (ImageView) bindings[16];
        this.pwd5 = (ImageView) bindings[17];
        this.pwd6 = (ImageView) bindings[18];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings so the keypad listeners are set even before any
        // dialog exists (they are then null).
        invalidateAll();
    }

    /**
     * Plain assignment replaces any pending 0x1 with 0x2; no work is lost, because executeBindings
     * treats both bits through the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while either dirty bit waits for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Variable id 1 is the only one handled and passes through setView; any other id returns false
     * and changes nothing; a value of another type for id 1 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setView((OldPwdDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the dialog before flagging it, so a rebind running afterwards reads the new value; OR
     * keeps a pending 0x2 bit set.
     */
    public void setView(@Nullable OldPwdDialog View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed, then requestRebind schedules
        // executeBindings to re-point the listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public OldPwdDialog getView() {
        return mView;
    }

    /**
     * Always false: the super constructor was given zero observable fields, so no field change
     * ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes mDirtyFlags under the lock, so a setView that arrives during this pass sets
     * a fresh bit and schedules another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewForgetPwdAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewOneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewTwoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewThreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewFourAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewFiveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewSixAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewSevenAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewEightAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 viewNineAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 viewZeroAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 viewUndoAndroidViewViewOnClickListener = null;
        // Reads mView once, so all twelve listeners in this pass point at the same dialog even if
        // setView runs meanwhile.
        OldPwdDialog view = mView;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block
        // runs; after setView alone the flags are 0x1 and it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null dialog every local stays null, so the block below removes any listener
            // set before.
            if (view != null) {
                // read view::forgetPwd
                viewForgetPwdAndroidViewViewOnClickListener = (((mViewForgetPwdAndroidViewViewOnClickListener == null) ? (mViewForgetPwdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewForgetPwdAndroidViewViewOnClickListener).setValue(view));
                // read view::one
                viewOneAndroidViewViewOnClickListener = (((mViewOneAndroidViewViewOnClickListener == null) ? (mViewOneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewOneAndroidViewViewOnClickListener).setValue(view));
                // read view::two
                viewTwoAndroidViewViewOnClickListener = (((mViewTwoAndroidViewViewOnClickListener == null) ? (mViewTwoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewTwoAndroidViewViewOnClickListener).setValue(view));
                // read view::three
                viewThreeAndroidViewViewOnClickListener = (((mViewThreeAndroidViewViewOnClickListener == null) ? (mViewThreeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewThreeAndroidViewViewOnClickListener).setValue(view));
                // read view::four
                viewFourAndroidViewViewOnClickListener = (((mViewFourAndroidViewViewOnClickListener == null) ? (mViewFourAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewFourAndroidViewViewOnClickListener).setValue(view));
                // read view::five
                viewFiveAndroidViewViewOnClickListener = (((mViewFiveAndroidViewViewOnClickListener == null) ? (mViewFiveAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewFiveAndroidViewViewOnClickListener).setValue(view));
                // read view::six
                viewSixAndroidViewViewOnClickListener = (((mViewSixAndroidViewViewOnClickListener == null) ? (mViewSixAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewSixAndroidViewViewOnClickListener).setValue(view));
                // read view::seven
                viewSevenAndroidViewViewOnClickListener = (((mViewSevenAndroidViewViewOnClickListener == null) ? (mViewSevenAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewSevenAndroidViewViewOnClickListener).setValue(view));
                // read view::eight
                viewEightAndroidViewViewOnClickListener = (((mViewEightAndroidViewViewOnClickListener == null) ? (mViewEightAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewEightAndroidViewViewOnClickListener).setValue(view));
                // read view::nine
                viewNineAndroidViewViewOnClickListener = (((mViewNineAndroidViewViewOnClickListener == null) ? (mViewNineAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewNineAndroidViewViewOnClickListener).setValue(view));
                // read view::zero
                viewZeroAndroidViewViewOnClickListener = (((mViewZeroAndroidViewViewOnClickListener == null) ? (mViewZeroAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewZeroAndroidViewViewOnClickListener).setValue(view));
                // read view::undo
                viewUndoAndroidViewViewOnClickListener = (((mViewUndoAndroidViewViewOnClickListener == null) ? (mViewUndoAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewUndoAndroidViewViewOnClickListener).setValue(view));
            }
        }
        // Same mask as above; applies the listeners (or nulls) built there to their views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewForgetPwdAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewNineAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewZeroAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewUndoAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewOneAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewTwoAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewThreeAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewFourAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewFiveAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewSixAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewSevenAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewEightAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds the dialog for the forgetPwd view; setValue returns null for a null dialog, so only a
     * listener with a non-null dialog is ever installed.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OldPwdDialog value;

        /**
         * Returns this so the assignment and the cached instance can be one expression; for a null
         * argument it returns null but still keeps the null in value.
         */
        public OnClickListenerImpl setValue(OldPwdDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * value is non-null here, because executeBindings installs this listener only when
         * setValue returned it for a non-null dialog.
         */
        @Override
        public void onClick(View arg0) {
            this.value.forgetPwd(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, calling the dialog's one method with the clicked view.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OldPwdDialog value;

        public OnClickListenerImpl1 setValue(OldPwdDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.one(arg0);
        }
    }

    /**
     * Same pattern, calling two.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private OldPwdDialog value;

        public OnClickListenerImpl2 setValue(OldPwdDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.two(arg0);
        }
    }

    /**
     * Same pattern, calling three.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private OldPwdDialog value;

        public OnClickListenerImpl3 setValue(OldPwdDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.three(arg0);
        }
    }

    /**
     * Same pattern, calling four.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private OldPwdDialog value;

        public OnClickListenerImpl4 setValue(OldPwdDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.four(arg0);
        }
    }

    /**
     * Same pattern, calling five.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private OldPwdDialog value;

        public OnClickListenerImpl5 setValue(OldPwdDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.five(arg0);
        }
    }

    /**
     * Same pattern, calling six.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private OldPwdDialog value;

        public OnClickListenerImpl6 setValue(OldPwdDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.six(arg0);
        }
    }

    /**
     * Same pattern, calling seven.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private OldPwdDialog value;

        public OnClickListenerImpl7 setValue(OldPwdDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.seven(arg0);
        }
    }

    /**
     * Same pattern, calling eight.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private OldPwdDialog value;

        public OnClickListenerImpl8 setValue(OldPwdDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.eight(arg0);
        }
    }

    /**
     * Same pattern, calling nine.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private OldPwdDialog value;

        public OnClickListenerImpl9 setValue(OldPwdDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.nine(arg0);
        }
    }

    /**
     * Same pattern, calling zero.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private OldPwdDialog value;

        public OnClickListenerImpl10 setValue(OldPwdDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.zero(arg0);
        }
    }

    /**
     * Same pattern, calling undo.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener {
        private OldPwdDialog value;

        public OnClickListenerImpl11 setValue(OldPwdDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.undo(arg0);
        }
    }

    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    @NonNull
    public static FragmmentOutDepositPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is true,
     * and creates the binding for it.
     */
    @NonNull
    public static FragmmentOutDepositPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmmentOutDepositPwdBinding>inflate(inflater, R.layout.fragmment_out_deposit_pwd, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static FragmmentOutDepositPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent and no attach gives a detached view, which bind then checks and
     * wraps.
     */
    @NonNull
    public static FragmmentOutDepositPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragmment_out_deposit_pwd, null, false), bindingComponent);
    }

    /**
     * Binds an existing view using the default component.
     */
    @NonNull
    public static FragmmentOutDepositPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be this layout's root carrying the tag "layout/fragmment_out_deposit_pwd_0";
     * any other tag, including null, throws RuntimeException.
     */
    @NonNull
    public static FragmmentOutDepositPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the string literal makes a null tag a mismatch instead of a
        // NullPointerException.
        if (!"layout/fragmment_out_deposit_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmmentOutDepositPwdBinding(bindingComponent, view);
    }
}
