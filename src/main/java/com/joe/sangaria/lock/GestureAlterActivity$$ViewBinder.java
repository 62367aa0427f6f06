/*
 * Connects the alter-gesture activity to its layout. bind finds each required view by id, casts it
 * to the field's type and stores it on the target, and wires the forget-gesture button to
 * forgetGesturePasswrod. unbind drops the same six references. bind has to run after the layout is
 * set, because every view is looked up inside it.
 */
package com.joe.sangaria.lock;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.joe.sangaria.R;
import com.star.lockpattern.widget.LockPatternView;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class GestureAlterActivity$$ViewBinder<T extends GestureAlterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If a required view is absent, the lookup fails and reports the quoted field description, so
    // each of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.lockPatternView, "field 'lockPatternView'");
    target.lockPatternView = finder.castView(view, R.id.lockPatternView, "field 'lockPatternView'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.messageTv, "field 'messageTv'");
    target.messageTv = finder.castView(view, R.id.messageTv, "field 'messageTv'");
    view = finder.findRequiredView(source, R.id.forgetGestureBtn, "field 'forgetGestureBtn' and method 'forgetGesturePasswrod'");
    target.forgetGestureBtn = finder.castView(view, R.id.forgetGestureBtn, "field 'forgetGestureBtn'");
    // The debouncing listener ignores quick repeat taps, so a burst of clicks runs the sign-out
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.forgetGesturePasswrod();
      }
    });
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.circleImageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.counttv, "field 'counttv'");
    target.counttv = finder.castView(view, R.id.counttv, "field 'counttv'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields lets the views be released with the layout once the activity no longer
    // needs them.
    target.lockPatternView = null;
    target.phone = null;
    target.messageTv = null;
    target.forgetGestureBtn = null;
    target.imageView = null;
    target.counttv = null;
  }
}
