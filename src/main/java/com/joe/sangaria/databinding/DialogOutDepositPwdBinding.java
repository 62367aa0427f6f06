/*
 * Builds a typed view holder for the dialog_out_deposit_pwd layout. The static inflate and bind
 * factories produce or check a root view, and the constructor calls the library's mapBindings,
 * which walks the tree once and puts each view with an id into a fixed slot; each slot then
 * becomes a public final field. The layout declares no variables and no observed fields, so the
 * rebind cycle only moves the dirty flag. The constructor's invalidateAll sets that flag and
 * requests a rebind, and executeBindings clears it without touching any view.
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

/** Binds dialog_out_deposit_pwd (the six-digit password keypad); no variables, only the views with ids. */
public class DialogOutDepositPwdBinding extends ViewDataBinding {
    /**
     * There are no include layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so ids take slots 1 to 12, and the size of 13 passed in the constructor must stay one
        // more than the highest slot here. For example, R.id.pwd4 maps to 8, so bindings[8]
        // becomes pwd4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.serviceMoney, 4);
        sViewsWithIds.put(R.id.pwd1, 5);
        sViewsWithIds.put(R.id.pwd2, 6);
        sViewsWithIds.put(R.id.pwd3, 7);
        sViewsWithIds.put(R.id.pwd4, 8);
        sViewsWithIds.put(R.id.pwd5, 9);
        sViewsWithIds.put(R.id.pwd6, 10);
        sViewsWithIds.put(R.id.forgetPwd, 11);
        sViewsWithIds.put(R.id.keyboard, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView forgetPwd;
    @NonNull
    public final LinearLayout keyboard;
    @NonNull
    public final TextView money;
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
    public final TextView serviceMoney;
    @NonNull
    public final TextView title;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogOutDepositPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads the slot assigned to its id above. If a view's type in the layout
        // changes, the matching cast throws ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root. Once mapping is done its layout tag is cleared, so a second bind()
        // on this same root fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.back = (TextView) bindings[1];
        this.forgetPwd = (TextView) bindings[11];
        this.keyboard = (LinearLayout) bindings[12];
        this.money = (TextView) bindings[3];
        this.pwd1 = (ImageView) bindings[5];
        this.pwd2 = (ImageView) bindings[6];
        this.pwd3 = (ImageView) bindings[7];
        this.pwd4 = (ImageView) bindings[8];
        this.pwd5 = (ImageView) bindings[9];
        this.pwd6 = (ImageView) bindings[10];
        this.serviceMoney = (TextView) bindings[4];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        // Narrows the flag from its initial -1 to 0x1, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only dirty bit under the lock, then asks the library to schedule
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writes it. The result is true from
            // construction or the last invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id and value are reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. The copied value is never read
            // because no view depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogOutDepositPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOutDepositPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for this layout id, and the cast assumes it
        // returns this class.
        return (DialogOutDepositPwdBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_out_deposit_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogOutDepositPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOutDepositPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks the tag through bind. The
        // caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.dialog_out_deposit_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static DialogOutDepositPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOutDepositPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag. A view from another layout, or a root
        // already bound here, throws with the actual tag, for example "view tag isn't correct on
        // view:null".
        if (!"layout/dialog_out_deposit_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogOutDepositPwdBinding(bindingComponent, view);
    }
}
