// Stand-in for oubowu SlideBack: own minimal implementation of the members this app calls.
package com.oubowu.slideback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.oubowu.slideback.widget.SlideBackLayout;

/**
 * Lets the user close an activity by sliding it to the right.
 */
public class SlideBackHelper {

    /** Told when a slide closes the screen, just before it finishes. */
    public interface OnSlideListener {
        void onClose();
    }

    /** Puts the activity's window content into a SlideBackLayout; call after setContentView. */
    public static SlideBackLayout attach(Activity activity, ActivityHelper helper, SlideConfig config,
                                         OnSlideListener listener) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        SlideBackLayout layout = new SlideBackLayout(activity, content, helper, config, listener);
        decor.addView(layout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }
}
