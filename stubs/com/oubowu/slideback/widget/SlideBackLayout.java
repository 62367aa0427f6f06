// Stand-in for oubowu SlideBack: own minimal implementation of the members this app calls.
package com.oubowu.slideback.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.oubowu.slideback.ActivityHelper;
import com.oubowu.slideback.SlideBackHelper;
import com.oubowu.slideback.SlideConfig;

/**
 * Holds an activity's window content. A drag to the right moves the content with the finger and
 * shows a picture of the activity beneath; letting go past the config's slide-out part of the
 * width finishes the activity, otherwise the content slides back.
 */
public class SlideBackLayout extends FrameLayout {
    private final Activity activity;
    private final View content;
    private final ActivityHelper helper;
    private final SlideConfig config;
    private final SlideBackHelper.OnSlideListener listener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean fromEdge;
    private boolean dragging;
    private Bitmap beneath;

    public SlideBackLayout(Activity activity, View content, ActivityHelper helper, SlideConfig config,
                           SlideBackHelper.OnSlideListener listener) {
        super(activity);
        this.activity = activity;
        this.content = content;
        this.helper = helper;
        this.config = config;
        this.listener = listener;
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        // The window background is drawn under everything, so the moving content gets a copy.
        Drawable background = activity.getWindow().getDecorView().getBackground();
        if (content.getBackground() == null && background != null && background.getConstantState() != null) {
            content.setBackground(background.getConstantState().newDrawable());
        }
        addView(content);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return track(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN && fromEdge;
    }

    /** Follows one gesture; true while it slides the content. */
    private boolean track(MotionEvent ev) {
        if (config.lock) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                fromEdge = !config.edgeOnly || downX <= getWidth() * config.edgePercent;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && fromEdge && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    downX = ev.getX();
                    snapshotBeneath();
                }
                if (dragging) {
                    slideTo(Math.max(0, ev.getX() - downX));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release(content.getTranslationX() > getWidth() * config.slideOutPercent);
                    return true;
                }
                break;
        }
        return dragging;
    }

    private void snapshotBeneath() {
        Activity previous = helper == null ? null : helper.getPreActivity(activity);
        if (previous != null && getWidth() > 0 && getHeight() > 0) {
            beneath = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            previous.getWindow().getDecorView().draw(new Canvas(beneath));
        }
    }

    private void slideTo(float x) {
        content.setTranslationX(x);
        invalidate();
    }

    private void release(final boolean close) {
        ValueAnimator animator = ValueAnimator.ofFloat(content.getTranslationX(), close ? getWidth() : 0);
        animator.setDuration(200);
        animator.addUpdateListener(a -> slideTo((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                beneath = null;
                if (close) {
                    if (listener != null) {
                        listener.onClose();
                    }
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float x = content.getTranslationX();
        if (x > 0 && beneath != null) {
            // The screen beneath comes in a third as fast as the finger.
            canvas.drawBitmap(beneath, (x - getWidth()) / 3, 0, null);
        }
        super.dispatchDraw(canvas);
    }
}
