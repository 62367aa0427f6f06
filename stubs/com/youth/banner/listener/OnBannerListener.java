// Stand-in for youth banner 1.4.x (com.youth.banner): own minimal implementation of the members this app calls.
package com.youth.banner.listener;

/**
 * Told which page was tapped: the index into the list handed to Banner.setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
