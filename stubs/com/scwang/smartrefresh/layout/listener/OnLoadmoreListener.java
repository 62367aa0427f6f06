// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): own minimal implementation of the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls the content up past the footer at its end and lets go.
 */
public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
