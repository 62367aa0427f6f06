// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): own minimal implementation of the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout around the content view of the XML (its first child). Pulling the content down at its
 * top shows a header and, past the header's height, starts a refresh; pulling it up at its end
 * shows a footer and starts a load of more items. Each stays busy until the caller finishes it.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final TextView header;
    private final TextView footer;
    private final int indicatorHeight;
    private final int touchSlop;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean noMoreData;
    private int state = IDLE;
    /** 1 while the header is pulled, -1 while the footer is pulled, 0 otherwise. */
    private int direction;
    private float downY;
    /** Distance the content is moved: positive shows the header, negative the footer. */
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = indicator(context, "下拉刷新");
        footer = indicator(context, "上拉加载更多");
    }

    private static TextView indicator(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setText(text);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        addView(header);
        addView(footer);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int indicatorWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int indicatorSpec = MeasureSpec.makeMeasureSpec(indicatorHeight, MeasureSpec.EXACTLY);
        header.measure(indicatorWidth, indicatorSpec);
        footer.measure(indicatorWidth, indicatorSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                child.layout(0, -indicatorHeight, width, 0);
            } else if (child == footer) {
                child.layout(0, height, width, height + indicatorHeight);
            } else {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows one gesture; true while it pulls the header or the footer. */
    private boolean track(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0 && state == IDLE && content != null) {
                    View scrolling = scrollingView(content);
                    if (scrolling == null) {
                        scrolling = content;
                    }
                    if (y - downY > touchSlop && enableRefresh && !scrolling.canScrollVertically(-1)) {
                        direction = 1;
                    } else if (downY - y > touchSlop && enableLoadmore && !scrolling.canScrollVertically(1)) {
                        direction = -1;
                    }
                    if (direction != 0) {
                        downY = y;
                    }
                }
                if (direction != 0) {
                    // Half the finger's way, so the pull feels heavy.
                    float pulled = (y - downY) / 2;
                    setOffset(direction > 0 ? Math.max(0, pulled) : Math.min(0, pulled));
                    header.setText(offset >= indicatorHeight ? "释放立即刷新" : "下拉刷新");
                    footer.setText(noMoreData ? "没有更多数据了"
                            : offset <= -indicatorHeight ? "释放立即加载" : "上拉加载更多");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (direction != 0) {
                    release();
                }
                direction = 0;
                break;
        }
        return direction != 0;
    }

    /** The first list or scroll view in view, depth first; null when there is none. */
    private static View scrollingView(View view) {
        if (view instanceof ScrollingView || view instanceof ScrollView || view instanceof AbsListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollingView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void release() {
        if (offset >= indicatorHeight) {
            autoRefresh();
        } else if (offset <= -indicatorHeight && !noMoreData) {
            state = LOADING;
            footer.setText("正在加载...");
            animateTo(-indicatorHeight);
            if (loadmoreListener != null) {
                loadmoreListener.onLoadmore(this);
            } else {
                finishLoadmore();
            }
        } else {
            animateTo(0);
        }
    }

    /** Shows the header and starts a refresh, as a pull past the header does. */
    public void autoRefresh() {
        if (state != IDLE || !enableRefresh) {
            return;
        }
        state = REFRESHING;
        header.setText("正在刷新...");
        animateTo(indicatorHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    /** Ends a running refresh; success only changes the header's last words. */
    public void finishRefresh(boolean success) {
        if (state == REFRESHING) {
            state = IDLE;
            header.setText(success ? "刷新完成" : "刷新失败");
            animateTo(0);
        }
    }

    public void finishLoadmore() {
        finishLoadmore(true);
    }

    /** Ends a running load; success only changes the footer's last words. */
    public void finishLoadmore(boolean success) {
        if (state == LOADING) {
            state = IDLE;
            footer.setText(success ? "加载完成" : "加载失败");
            animateTo(0);
        }
    }

    /** Ends a running load; from now on pulling up only shows that there is nothing more. */
    public void finishLoadmoreWithNoMoreData() {
        finishLoadmore(true);
        noMoreData = true;
        footer.setText("没有更多数据了");
    }

    /** Lets pulling up load more again after finishLoadmoreWithNoMoreData. */
    public void resetNoMoreData() {
        noMoreData = false;
        footer.setText("上拉加载更多");
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }
}
