// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): own minimal implementation of the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header views above the caller's items, a refresh header that the user pulls
 * down at the top, and a footer that asks for more items when the list is scrolled to its end.
 */
public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH = 10000, TYPE_FOOTER = 10001, TYPE_HEADER = 10002;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final TextView refreshHeader;
    private final TextView footer;
    private final int pullHeight;
    private final List<View> headers = new ArrayList<>();
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadingMoreEnabled = true;
    private boolean noMore;
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullHeight = (int) (60 * getResources().getDisplayMetrics().density);
        refreshHeader = line(context, 0);
        footer = line(context, (int) (50 * getResources().getDisplayMetrics().density));
        footer.setText("上拉加载更多");
    }

    private static TextView line(Context context, int height) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return view;
    }

    /** Adds a view above the caller's items, below the ones added before. */
    public void addHeaderView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                params != null ? params.height : LayoutParams.WRAP_CONTENT));
        headers.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /** The look of the refresh spinner; this stand-in shows a text line for every style. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The look of the load-more spinner; this stand-in shows a text line for every style. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** Hides the refresh header; the new list may load more again. */
    public void refreshComplete() {
        refreshing = false;
        setNoMore(false);
        setHeaderHeight(0);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        footer.setText(noMore ? "没有更多了" : "上拉加载更多");
    }

    /** With false the footer goes away and scrolling to the end asks for nothing. */
    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** With true the footer says there is nothing more and scrolling to the end asks for nothing. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadMoreComplete();
    }

    private void setHeaderHeight(int height) {
        refreshHeader.getLayoutParams().height = height;
        refreshHeader.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                // The refresh header is in the list only while the list is at its top.
                if (!refreshing && loadingListener != null && refreshHeader.getParent() != null) {
                    // Half the finger's way, so the pull feels heavy.
                    int height = Math.max(0, refreshHeader.getLayoutParams().height + (int) (dy / 2));
                    setHeaderHeight(height);
                    if (height > 0) {
                        refreshHeader.setText(height >= pullHeight ? "释放立即刷新" : "下拉刷新");
                        return true;
                    }
                }
                break;
            default:
                lastY = -1;
                if (!refreshing && refreshHeader.getLayoutParams().height >= pullHeight) {
                    refreshing = true;
                    setHeaderHeight(pullHeight);
                    refreshHeader.setText("正在刷新...");
                    loadingListener.onRefresh();
                } else if (!refreshing) {
                    setHeaderHeight(0);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || refreshing || loadingMore
                || !loadingMoreEnabled || noMore || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        if (manager.findLastVisibleItemPosition() >= wrapAdapter.getItemCount() - 1) {
            loadingMore = true;
            footer.setText("正在加载...");
            loadingListener.onLoadMore();
        }
    }

    /** Puts the refresh header, the header views and the footer around the caller's adapter. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> adapter;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return 1 + headers.size() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH;
            }
            if (position <= headers.size()) {
                return TYPE_HEADER + position - 1;
            }
            int inner = position - 1 - headers.size();
            return inner < adapter.getItemCount() ? adapter.getItemViewType(inner) : TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = viewType == TYPE_REFRESH ? refreshHeader : viewType == TYPE_FOOTER ? footer
                    : viewType >= TYPE_HEADER ? headers.get(viewType - TYPE_HEADER) : null;
            if (view == null) {
                return adapter.onCreateViewHolder(parent, viewType);
            }
            // The same view serves every holder of its type, so such holders are never pooled.
            ViewHolder holder = new ViewHolder(view) {
            };
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int inner = position - 1 - headers.size();
            if (inner >= 0 && inner < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, inner);
            }
        }
    }
}
