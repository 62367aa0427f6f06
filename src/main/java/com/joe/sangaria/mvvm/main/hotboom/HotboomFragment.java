/*
 * Shows a screen with an image carousel, a new-user goods list and a paged goods list, handing
 * every network call to HotboomViewModel and taking results back through its public setters.
 * onCreateView binds the layout, builds the view model, wires both RecyclerViews and the
 * pull-to-refresh listeners, then starts three requests: carousel data, page 1 of the goods list,
 * and the new-user list with type 2. Paging state (pageNum, pageSize, isLoadMore) is shared
 * between the refresh listeners, which set it before each request, and sethomeGood and
 * finishLoadmore, which read it when the answer arrives to decide whether to append, replace or
 * roll back. onDestroy unregisters the receiver and releases the view model's subscriptions.
 */
package com.joe.sangaria.mvvm.main.hotboom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.joe.sangaria.R;
import com.joe.sangaria.adapter.HomeAdapter;
import com.joe.sangaria.adapter.NewUserGoodsAdapter;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.bean.HomeBean;
import com.joe.sangaria.bean.HomeGood;
import com.joe.sangaria.databinding.FragmentHotboomBinding;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.view.RoundImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 爆款界面
 */
public class HotboomFragment extends BaseFragment {

    private HotboomViewModel viewModel;
    private FragmentHotboomBinding binding;
    private HomeAdapter homeAdapter;
    private NewUserGoodsAdapter newUserGoodsAdapter;
    /**
     * Image addresses for the carousel, rebuilt from scratch on every setHome call.
     */
    private List<String> list_path;

    /**
     * 广播接收者
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * True while the pending goods request is a load-more and false after a refresh; sethomeGood
     * and finishLoadmore read it to tell appending from replacing.
     */
    private boolean isLoadMore = false;
    private List<HomeGood.DataBean> mRowsBean = new ArrayList<>();
    /**
     * Sent with every goods request and also used as the end-of-list threshold: a page with fewer
     * than 20 rows means there is nothing more to load.
     */
    private int pageSize = 20;
    /**
     * One-based page index, raised before a load-more and lowered again by finishLoadmore when
     * that load-more fails, so the same page is asked for on the next pull.
     */
    private Integer pageNum = 1;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotboom, container, false);
        binding = FragmentHotboomBinding.bind(view);
        viewModel = new HotboomViewModel(this, binding);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(getContext()), 0, 0);
        // initView runs before the requests so that the adapters exist when results are delivered.
        initView();
        viewModel.getHome();
        // First page with sort value 1; pageNum is still 1 at this point.
        viewModel.getHomeGoodList(pageNum, pageSize, 1);
        viewModel.getNewUserHomeGoodList(2);
        //注册广播接收者
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.saneki.starday.broadcast.home");
        // Registered on the context here and unregistered in onDestroy; the two calls must stay
        // paired, since unregistering a receiver that was never registered throws.
        getContext().registerReceiver(broadcastReceiver, filter);
        return view;
    }

    private void initView() {
        // Hands the binding's content, progress and error views to fields inherited from
        // BaseFragment.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        binding.recyclerNewuser.setLayoutManager(new LinearLayoutManager(getActivity()));
        newUserGoodsAdapter = new NewUserGoodsAdapter(getActivity());
        binding.recyclerNewuser.setAdapter(newUserGoodsAdapter);
        //recyclerGoods
        binding.recyclerGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        homeAdapter = new HomeAdapter(getActivity());
        binding.recyclerGoods.setAdapter(homeAdapter);

        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh resets paging to page 1 and clears the no-more-data flag so load-more
                // works again after the list was exhausted; it reloads the new-user list too, but
                // not the carousel.
                pageNum = 1;
                isLoadMore = false;
                binding.smartRefresh.resetNoMoreData();
                viewModel.getHomeGoodList(pageNum, pageSize, 1);
                viewModel.getNewUserHomeGoodList(2);

            }
        });
        binding.smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if it fails, finishLoadmore(false)
                // steps it back, e.g. on page 3 a load-more asks for page 4 and a failure returns
                // pageNum to 3.
                pageNum++;
                isLoadMore = true;
                viewModel.getHomeGoodList(pageNum, pageSize, 1);
            }
        });
    }


    /**
     * Collects each carousel entry's img into list_path, configures and starts the banner, and on
     * click opens FindDetailActivity with the entry's link under the key noticeId.
     */
    public void setHome(HomeBean homeBean) {
        list_path = new ArrayList<>();
        for (int i = 0; i < homeBean.getData().getLunbos().size(); i++) {
            list_path.add(homeBean.getData().getLunbos().get(i).getImg());
        }
        //设置广告图片，指示器样式 1，指示器位置 6
        binding.banner.setBannerStyle(1)
                .setImageLoader(new MyLoader())
                .setImages(list_path)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .setIndicatorGravity(6)
                .start();
        //设置广告图片监听.
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the same lunbos list that list_path was built from, so image
                // and link match; entries whose link is null do nothing when clicked.
                if (homeBean.getData().getLunbos().get(position).getLink() != null) {
                    Intent intent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("noticeId", String.valueOf(homeBean.getData().getLunbos().get(position).getLink()));
                    intent.putExtras(mBundle);
                    intent.setClass(getActivity(), FindDetailActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    //设置适配器
    public void sethomeGood(HomeGood homeGood) {
        // Both finish calls run first, whichever gesture started the request, so the refresh
        // header and the load-more footer stop before the list changes.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadmore();
        // mRowsBean is emptied and then pointed at the new response's rows when the response
        // carries data.
        if (mRowsBean != null) {
            mRowsBean.clear();
        }
        if (homeGood.getData() != null) {
            mRowsBean = homeGood.getData();
            // A non-empty page is appended on load-more and otherwise, for the first page or a
            // refresh, passed to clearDataListModle.
            if (mRowsBean.size() > 0) {
                if (isLoadMore) {
                    homeAdapter.addDataListModle(mRowsBean);
                } else {
                    homeAdapter.clearDataListModle(mRowsBean);
                }

                // A short page closes paging, e.g. 13 rows against a pageSize of 20 disables
                // load-more until a refresh calls resetNoMoreData.
                if (mRowsBean.size() < pageSize) {
                    binding.smartRefresh.finishLoadmoreWithNoMoreData();
                }
            } else {
                // An empty page leaves the list untouched during load-more; on the first page or a
                // refresh the adapter gets the empty list and load-more is closed.
                if (isLoadMore) {
                } else {
                    homeAdapter.clearDataListModle(mRowsBean);
                    binding.smartRefresh.finishLoadmoreWithNoMoreData();
                }
            }

        } else {
            // With no data at all a load-more keeps the list as it is, while a refresh passes
            // mRowsBean, which the clear above has emptied, to the adapter.
            if (isLoadMore) {
            } else {
                homeAdapter.clearDataListModle(mRowsBean);
            }

        }
    }

    /**
     * Called by the view model after a network error or a non-200 code; pageNum is rolled back
     * only when the failed request was a load-more, so a failed refresh keeps it at 1.
     */
    public void finishLoadmore(boolean success) {
        if (!success && isLoadMore) {
            pageNum = pageNum - 1;
        }
        binding.smartRefresh.finishLoadmore(success);
    }

    /**
     * The new-user list has no paging; each successful response is passed whole to
     * clearDataListModle.
     */
    public void setNewUserHomeGood(HomeGood homeGood) {
        newUserGoodsAdapter.clearDataListModle(homeGood.getData());

    }

    //自定义轮播图的Loader
    private class MyLoader extends ImageLoader {
        /**
         * The banner builds each page with createImageView, a RoundImageView, and fills it through
         * displayImage, which loads the path with Glide.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load(path).into(imageView);
        }

        //提供createImageView 方法，如果不用可以不重写这个方法，主要是方便自定义ImageView的创建
        @Override
        public ImageView createImageView(Context context) {
            RoundImageView roundImageView = new RoundImageView(context);
            return roundImageView;
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered from the same context it was registered on, then the view
        // model unsubscribes pending requests so no result reaches the destroyed fragment's views.
        super.onDestroy();
        getContext().unregisterReceiver(broadcastReceiver);
        viewModel.onDestroy();
    }

}
