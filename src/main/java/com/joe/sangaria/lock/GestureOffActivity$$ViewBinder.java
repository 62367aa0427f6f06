/*
 * Wires GestureOffActivity's views to its fields once the layout has been set, and clears them
 * again on unbind. bind looks up each required view by id in the source, casts it into the
 * matching field of the target, and attaches a click listener to the forget-gesture button that
 * calls the activity's handler. unbind nulls the same six fields, so the activity no longer refers
 * to the views. bind must run after setContentView, because each lookup requires the view to
 * exist.
 */
package com.joe.sangaria.lock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.joe.sangaria.R;

public class GestureOffActivity$$ViewBinder<T extends GestureOffActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lockPatternView, "field 'lockPatternView'");
    target.lockPatternView = finder.castView(view, R.id.lockPatternView, "field 'lockPatternView'");
    view = finder.findRequiredView(source, R.id.messageTv, "field 'messageTv'");
    target.messageTv = finder.castView(view, R.id.messageTv, "field 'messageTv'");
    view = finder.findRequiredView(source, R.id.forgetGestureBtn, "field 'forgetGestureBtn' and method 'forgetGesturePasswrod'");
    target.forgetGestureBtn = finder.castView(view, R.id.forgetGestureBtn, "field 'forgetGestureBtn'");
    // The listener goes on the found view itself, and its debouncing keeps quick repeated taps
    // from each starting the forget flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.forgetGesturePasswrod();
      }
    });
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.counttv, "field 'counttv'");
    target.counttv = finder.castView(view, R.id.counttv, "field 'counttv'");
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.circleImageView, "field 'imageView'");
  }

  /**
   * This nulls exactly the fields that bind assigned. The click listener stays attached to the
   * button view.
   */
  @Override public void unbind(T target) {
    target.lockPatternView = null;
    target.messageTv = null;
    target.forgetGestureBtn = null;
    target.phone = null;
    target.counttv = null;
    target.imageView = null;
  }
}
