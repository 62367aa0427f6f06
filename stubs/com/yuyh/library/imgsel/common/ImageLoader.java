// Stand-in for yuyh ImageSelector (com.yuyh.library.imgsel): own minimal implementation of the members this app calls.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one picture, given by its file path, into a view; the caller chooses how.
 */
public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
