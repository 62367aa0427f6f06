/*
 * Shows the discover feed: a header with an image carousel above a pull-to-refresh, load-more news
 * list. onCreateView builds the list and header bindings, hands them to a FindViewModel, registers
 * a broadcast receiver and starts the carousel and first-page requests; the view model then calls
 * back into the public methods here with results. setFindNewsRe installs a fresh adapter over the
 * first page, add appends later pages to that same list, and the complete, enable and noMore
 * methods end or limit the list's loading states. onDestroy unregisters the receiver and releases
 * the view model.
 */
package com.joe.sangaria.mvvm.main.find;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.joe.sangaria.R;
import com.joe.sangaria.adapter.FindAdapter;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.bean.FindCarousel;
import com.joe.sangaria.bean.FindNewsRe;
import com.joe.sangaria.databinding.FragmentFindBinding;
import com.joe.sangaria.databinding.HeaderFindBinding;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.utils.BarUtil;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 推荐页
 * **/

public class FindFragment extends BaseFragment implements XRecyclerView.LoadingListener {

    private FragmentFindBinding binding;
    private HeaderFindBinding headerBinding;

    private List list_path;
    private List dataBeans;

    private View headerView;

    private FindAdapter findAdapter;
    private FindViewModel viewModel;

    private int screenwidth;

    /**
     * Any broadcast of the find action reloads page one through the same path as a pull-down
     * refresh.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            viewModel.refresh();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_find,container,false);

        binding = FragmentFindBinding.bind(view);

        // Top padding equals the status bar height so the toolbar sits below it under the
        // immersive bar.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(getActivity()), 0, 0);

        headerView = inflater.inflate(R.layout.header_find,container,false);
        headerBinding = HeaderFindBinding.bind(headerView);

        // Created only after both bindings exist because the constructor attaches itself to them.
        viewModel = new FindViewModel(this,binding,headerBinding);


        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.saneki.starday.broadcast.find");
        getContext().registerReceiver(broadcastReceiver,intentFilter);

        initView();

        viewModel.getCarousel();
        viewModel.getFindNewsRe();

        return view;
    }

    private void initView()
    {
        // Fills the inherited content, progress and error fields; this has to happen before
        // getFindNewsRe runs below, since it calls showView right away.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;


        screenwidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerBinding.bannerView.getLayoutParams();
        // Keeps the banner at a 1.6:1 aspect ratio; on a 1080 px wide screen the height becomes
        // 675 px.
        layoutParams.height = (int) (screenwidth / 1.6);
        headerBinding.bannerView.setLayoutParams(layoutParams);

        // Hidden at first; the scroll listener below reveals it.
        binding.toolbar.setVisibility(View.GONE);

        binding.xRecyclerView.addHeaderView(headerView);
        binding.xRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                // Adding 250 and comparing against 250 reduces to testing dy > 0: a step of dy =
                // 12 gives 262 and shows the toolbar, while dy = 0 or dy = -8 gives at most 250
                // and hides it, so visibility follows the direction of the latest scroll step.
                int scrollDy = dy + 250;//滑动距离
                Log.d("滑动的距离", scrollDy + "");
                if (scrollDy > 250)//向下滑动
                {
                    binding.toolbar.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.toolbar.setVisibility(View.GONE);
                }
            }
        });
        // This fragment receives the list's pull-down and pull-up events and forwards them to the
        // view model.
        binding.xRecyclerView.setLoadingListener(this);
        binding.xRecyclerView.setRefreshProgressStyle(2);//设置下拉刷新样式
        binding.xRecyclerView.setLoadingMoreProgressStyle(2);//设置上拉加载更多样式
    }

    public void setCarouselSuccess(final FindCarousel carouselSuccess)
    {
        // Image paths are collected in data order so a banner position indexes the same carousel
        // entry in the click handler.
        list_path = new ArrayList();
        for (int i = 0;i < carouselSuccess.getData().size();i++)
        {
            list_path.add(carouselSuccess.getData().get(i).getImg());
        }

        headerBinding.banner.setBannerStyle(1)//设置轮播样式
                .setImageLoader(new MyLoader())//设置图片加载器
                .setImages(list_path)//图片路径
                .setBannerAnimation(Transformer.Default)//设置轮播动画
                .setDelayTime(2000)//设置轮播时间
                .setIndicatorGravity(6)//设置指示器位置（当banner模式中有指示器时）
                .start();//轮播图开始轮播

        headerBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position)
            {
                // Entries without a link do nothing on click; otherwise the link is passed as the
                // noticeId extra to the detail screen.
                if (carouselSuccess.getData().get(position).getLink() != null)
                {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("noticeId",String.valueOf(carouselSuccess.getData().get(position).getLink()));
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(),FindDetailActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    public void setFindNewsRe(FindNewsRe re)
    {
        // Each call replaces the list and adapter, so a refresh discards appended pages; add needs
        // this to have run once, as dataBeans and findAdapter start null.
        dataBeans = re.getData();
        binding.xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        findAdapter = new FindAdapter(getContext(),dataBeans);
        binding.xRecyclerView.setAdapter(findAdapter);
        findAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh()
    {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore()
    {
        viewModel.loadmore();
    }

    public void add(FindNewsRe re)
    {
        // Appends onto the list object taken from the last setFindNewsRe response.
        dataBeans.addAll(re.getData());
        findAdapter.notifyDataSetChanged();
    }

    public void refreshComplete()
    {
        binding.xRecyclerView.refreshComplete();
    }

    public void loadMoreComplete()
    {
        binding.xRecyclerView.loadMoreComplete();
    }

    public void setEnableLoadmore(boolean b)
    {
        binding.xRecyclerView.setLoadingMoreEnabled(b);
    }

    public void setNoMore(boolean b)
    {
        binding.xRecyclerView.setNoMore(b);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the registration in onCreateView; the view model call then unsubscribes
        // pending requests.
        getContext().unregisterReceiver(broadcastReceiver);
        viewModel.onDestroy();
    }

    /**
     * 轮播图加载器
     * **/
    private class MyLoader extends ImageLoader {
        /**
         * Glide loads each banner path into the ImageView the banner supplies.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView)
        {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
