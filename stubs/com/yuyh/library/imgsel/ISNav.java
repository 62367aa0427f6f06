// Stand-in for yuyh ImageSelector (com.yuyh.library.imgsel): own minimal implementation of the members this app calls.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

/**
 * Opens the picker. The caller's onActivityResult gets, for its request code and RESULT_OK, the
 * picked picture's file path in the string list extra ISListActivity.INTENT_RESULT ("result").
 */
public class ISNav {
    private static final ISNav INSTANCE = new ISNav();
    /** Kept for a picture list of the picker's own; the system's picker draws its own thumbnails. */
    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    /** source is the Activity or the support Fragment whose onActivityResult gets the answer. */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            fragment.startActivityForResult(intent(fragment.getActivity(), config), requestCode);
        } else {
            Activity activity = (Activity) source;
            activity.startActivityForResult(intent(activity, config), requestCode);
        }
    }

    private static Intent intent(Context context, ISListConfig config) {
        return new Intent(context, ISListActivity.class).putExtra(ISListActivity.INTENT_CONFIG, config);
    }
}
