/*
 * WebView that measures to its full content height, so an enclosing scroll container scrolls the
 * page instead of the view itself.
 */
package com.joe.sangaria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 列表项里的 WebView：高度随内容展开，不在自身内部滚动
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits within the 30-bit size field of a MeasureSpec. AT_MOST with
        // this bound lets the content height decide, while the width spec passes through
        // unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
