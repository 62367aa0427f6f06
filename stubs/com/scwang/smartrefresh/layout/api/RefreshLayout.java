// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): own minimal implementation of the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

/**
 * The refresh layout as its listeners see it.
 */
public interface RefreshLayout {

    /** The layout itself, e.g. to post a delayed action on it. */
    ViewGroup getLayout();
}
