// Stand-in for youth banner 1.4.x (com.youth.banner): own minimal implementation of the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one banner image into its page's view; the caller chooses how to load it.
 */
public abstract class ImageLoader {

    /** Loads path (whatever was handed to Banner.setImages) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** Makes the view of one page; a plain ImageView unless overridden. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
