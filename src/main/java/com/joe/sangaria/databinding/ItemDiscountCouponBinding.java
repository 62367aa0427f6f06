/*
 * Gives typed access to one coupon item: an image, the value and condition texts, title, date and
 * the use button. mapBindings fills a 7-slot array from the static id table, and the constructor
 * copies slots 1 to 6 into public fields while the FrameLayout in slot 0 stays private. A single
 * dirty-flag word, guarded by this object's lock, is shared by invalidateAll, hasPendingBindings
 * and executeBindings; with no variables a pass sets nothing on the views. Callers set texts and
 * click handlers on the fields themselves.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.joe.sangaria.R;

/** Binds item_discount_coupon: one coupon with its use button; no variables. */
public class ItemDiscountCouponBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets the slot the constructor reads back, e.g. btn_use at 6 becomes btnUse
        // through bindings[6] and title at 4 becomes title through bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgUrl, 1);
        sViewsWithIds.put(R.id.ticketValue, 2);
        sViewsWithIds.put(R.id.effectValue, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.btn_use, 6);
    }

    @NonNull
    public final TextView btnUse;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView effectValue;
    @NonNull
    public final ImageView imgUrl;
    @NonNull
    public final TextView ticketValue;
    @NonNull
    public final TextView title;
    /**
     * The outer frame is kept private; callers reach it through getRoot() rather than a named
     * field.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Initial -1 is nonzero, so a binding counts as pending even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemDiscountCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 for the frame and 1 to 6 for the ids in the table; sIncludes is null
        // since no other layout is included.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnUse = (TextView) bindings[6];
        this.date = (TextView) bindings[5];
        this.effectValue = (TextView) bindings[3];
        this.imgUrl = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout marker tag that bind compared against, now that mapping has consumed
        // it.
        this.mboundView0.setTag(null);
        this.ticketValue = (TextView) bindings[2];
        this.title = (TextView) bindings[4];
        // Stores this binding on the root view, letting DataBindingUtil find it from the view
        // later.
        setRootTag(root);
        // Forces one pass, which here only turns the flag from 0x1 back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // changes the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, yet nothing is kept, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen in one locked step; after it no view is touched, so the texts
            // stay as callers set them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the parent, which supplies layout params;
        // attachToRoot controls whether the root is added to it.
        return DataBindingUtil.<ItemDiscountCouponBinding>inflate(inflater, R.layout.item_discount_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation leaves the root without params from a parent; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.item_discount_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDiscountCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiscountCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails this test and throws, so these casts only
        // run on the right view tree.
        if (!"layout/item_discount_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiscountCouponBinding(bindingComponent, view);
    }
}
