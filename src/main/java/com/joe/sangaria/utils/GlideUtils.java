/*
 * Loads any source Glide accepts, such as a URL string, into the ImageView, tied to the given
 * context's lifecycle.
 */
package com.joe.sangaria.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    public static void loadImg(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);

    }
}
