// Stand-in for youth banner 1.4.x (com.youth.banner): own minimal implementation of the members this app calls.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The page animations a banner can use, by name.
 */
public class Transformer {

    /** Pages slide side by side, as a plain ViewPager moves them. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
