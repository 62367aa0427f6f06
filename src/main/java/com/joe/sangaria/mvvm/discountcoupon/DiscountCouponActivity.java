/*
 * Lists the user's coupons in a paged, pull-to-refresh list, either for browsing or, when started
 * with the "chooseCoupon" extra, for picking one coupon to hand back to the caller. onCreate reads
 * the extras, binds the layout and builds a DiscountCouponViewModel, and initView then wires the
 * adapter and the refresh listeners and sends the first page request. Requests go through the view
 * model to DiscountCouponModel, and results come back through the view model into setMyTickts,
 * which replaces or appends adapter rows depending on isLoadMore. pageNum and isLoadMore are
 * shared between the listeners and setMyTickts, so each request sets them before it is sent.
 */
package com.joe.sangaria.mvvm.discountcoupon;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.DiscountCouponAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.MyTicktsRespond;
import com.joe.sangaria.databinding.ActivityDiscountCouponBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscountCouponActivity extends BaseActivity{

    private DiscountCouponViewModel viewModel;
    private ActivityDiscountCouponBinding binding;
    private DiscountCouponAdapter adapter;
    private String token;
    /**
     * Starts at 1; a refresh resets it to 1 and each load-more adds 1 before requesting.
     */
    private Integer pageNum = 1;
    /**
     * Used only to detect the last page: a result with fewer than 99 rows ends load-more.
     */
    private Integer pageSize = 99;
    /**
     * Sent as the amount string to myEffectTickts, and 0 when the extra is absent; for example
     * 128.0 is sent as "128.0".
     */
    private double price;//可用代金券时的商品价格

    private List<MyTicktsRespond.DataBean> mRowsBean = new ArrayList<>();
    /**
     * True means the next result is appended to the list, and false means it replaces the list.
     */
    private boolean isLoadMore = false;
    private boolean chooseCoupon = false;//是否选择代金券使用

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        chooseCoupon = getIntent().getBooleanExtra("chooseCoupon",false);

        price = getIntent().getDoubleExtra("price", 0);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_coupon);
        SlideBack(false);

        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight
                (this), 0, 0);
        viewModel = new DiscountCouponViewModel(this,binding);
        initView();
    }



    private void initView() {

        // Hands the state views to BaseActivity fields so that showView can switch between them.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        empty = binding.empty;

        // The "not using" button appears only in choose mode, because it returns a null coupon to
        // the caller.
        if (chooseCoupon) {
            binding.nonuse.setVisibility(View.VISIBLE);
        } else {
            binding.nonuse.setVisibility(View.GONE);
        }


        // Read from shared preferences, with an empty string if none was saved, and passed with
        // every request.
        token = (String) SPUtils.get(this,"com.saneki.starday.token","");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DiscountCouponAdapter(this, new DiscountCouponAdapter.OnItemClick() {
            @Override
            public void onToUse(MyTicktsRespond.DataBean selectedCoupon) {
                // In choose mode the tapped coupon is returned with result code 2; otherwise a
                // broadcast is sent and the screen closes.
                if (chooseCoupon) {
                    //选择满足要求的代金券后返回
                    Intent intent = new Intent();
                    intent.putExtra("com.joe.sangaria.coupon", selectedCoupon);
                    setResult(2, intent);
                    DiscountCouponActivity.this.finish();
                } else {
                    //去使用
                    sendBroadcast("com.saneki.starday.broadcast.tousepincon");
                    DiscountCouponActivity.this.finish();
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // Choose mode requests only coupons usable at this price through myEffectTickts; otherwise
        // all coupons are requested.
        if (chooseCoupon) {
            viewModel.myEffectTickts(token, pageNum, price + "");
        } else {
            viewModel.myTickts(token, pageNum);
        }

        //下拉刷新
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isLoadMore = false;
                // Re-enables load-more after an earlier result marked the last page.
                binding.smartRefresh.resetNoMoreData();
                if (chooseCoupon) {
                    viewModel.myEffectTickts(token, pageNum, price + "");
                } else {
                    viewModel.myTickts(token, pageNum);
                }

            }
        });

        binding.smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, after page 1 this requests page 2, and setMyTickts appends it
                // because isLoadMore is now true.
                pageNum++;
                isLoadMore = true;
                if (chooseCoupon) {
                    viewModel.myEffectTickts(token, pageNum, price + "");
                } else {
                    viewModel.myTickts(token, pageNum);
                }

            }
        });


        binding.nonuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //不使用优惠券
                Intent intent = new Intent();
                // The cast selects the Serializable overload of putExtra for a null value, so the
                // caller gets code 2 with no coupon.
                intent.putExtra("com.joe.sangaria.coupon", (Serializable) null);
                setResult(2, intent);
                DiscountCouponActivity.this.finish();
            }
        });

    }


    /**
     * Wraps the action string in an empty Intent; it is used for the "to use" action when not
     * choosing.
     */
    public void sendBroadcast(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        sendBroadcast(intent);
    }

    /**
     * Reached only for responses with code 200. Both finish calls end whichever gesture is
     * running. A non-empty result shows state 2 and appends or replaces rows; an empty first page
     * clears the list and shows state 4; an empty load-more page leaves the list as it is.
     */
    public void setMyTickts(MyTicktsRespond myTickts) {
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadmore();
        if (mRowsBean != null) {
            mRowsBean.clear();
        }

        if (myTickts.getData() != null) {
            // mRowsBean now refers to the response's own list, and that list is what the adapter
            // receives.
            mRowsBean =myTickts.getData();

            if (mRowsBean.size() > 0) {
                showView(2);
                if (isLoadMore) {
                    adapter.addDataListModle(mRowsBean);
                } else {
                    adapter.clearDataListModle(mRowsBean);
                }
            } else {
                // 没有数据
                if (!isLoadMore) {
                    adapter.clearDataListModle(mRowsBean);
                    showView(4);
                }
            }

            // For example, 12 rows is fewer than 99, so load-more is closed until the next
            // refresh.
            if (mRowsBean.size() < pageSize) {
                // 没有更多数据
                binding.smartRefresh.finishLoadmoreWithNoMoreData();
            }
        } else {
            //没有数据
            if (!isLoadMore) {
                adapter.clearDataListModle(mRowsBean);
                showView(4);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Lets the model unsubscribe its current request before the activity itself is destroyed.
        viewModel.onDestroy();
        super.onDestroy();
    }
}
