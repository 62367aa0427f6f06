/*
 * Shows a shop screen made of an image carousel, a horizontal recommendation strip and a paged
 * vertical notice list inside a pull-to-refresh layout. The fragment builds the view and hands it
 * to SetupShopViewModel. That view model calls back into the public methods here once each network
 * request finishes. Refresh reloads both the carousel and page 1 of the list, while load-more asks
 * for the next page. pageNum and isLoadMore are the shared state that tells noticeListuccess
 * whether to append or replace, and that lets finishLoadmore undo a failed page step.
 */
package com.joe.sangaria.mvvm.main.setupshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.joe.sangaria.R;
import com.joe.sangaria.adapter.SetupShopAdapter;
import com.joe.sangaria.adapter.SetupShopRmptAdapter;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.bean.IndexPlatformRespond;
import com.joe.sangaria.bean.NoticeListRespond;
import com.joe.sangaria.databinding.FragmentSetupBinding;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SetupShopFragment extends BaseFragment {

    private FragmentSetupBinding binding;
    private SetupShopViewModel viewModel;
    /**
     * Raw list of carousel image sources, rebuilt from each carousel response; the banner's loader
     * receives each entry as the path it hands to Glide.
     */
    private List list_path = new ArrayList();

    private int screenwidth;
    private List<NoticeListRespond.DataBean> listBeans = new ArrayList<>();
    private SetupShopAdapter setupShopAdapter;

    /**
     * Reset to 1 on refresh. Load-more raises it before its request, and finishLoadmore lowers it
     * again when that request fails.
     */
    private int pageNum = 1;  //请求数据的页码
    /**
     * Set by whichever listener last started a list request, and read when the response arrives:
     * refresh sets it false, load-more sets it true.
     */
    private boolean isLoadMore = false;  //是否是上拉加载

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setup, container, false);
        binding = FragmentSetupBinding.bind(view);
        // The view model keeps this fragment and the binding, so it must exist before the two
        // requests below are started through it.
        viewModel = new SetupShopViewModel(this, binding);
        initView();
        showView(1);  //初次打开进度条
        viewModel.getIndexPlatform();  //获取轮播图
        viewModel.getNoticeList(pageNum);  //获取列表
        return view;
    }

    private void initView() {
        // Fills fields inherited from BaseFragment with the binding's content, progress and error
        // views.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;

        // Display width in pixels, read once here; only the banner height below uses it.
        screenwidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        //轮播图大小 宽固定  高计算
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.bannerView.getLayoutParams();
        // Height is width divided by 1.6, so a 1080-pixel-wide screen gives a 675-pixel banner;
        // the int cast drops any fraction.
        linearParams.height = (int) (screenwidth / 1.6);
        binding.bannerView.setLayoutParams(linearParams);
        /****************     热门推荐数据展示初始化          *************************/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerRmpt.setLayoutManager(linearLayoutManager);
        SetupShopRmptAdapter rmptAdapter = new SetupShopRmptAdapter(getActivity());
        binding.recyclerRmpt.setAdapter(rmptAdapter);
        /****************     挣时赚财盘列表                *************************/
        binding.recyclerZszc.setLayoutManager(new LinearLayoutManager(getActivity()));
        setupShopAdapter = new SetupShopAdapter(getActivity());
        binding.recyclerZszc.setAdapter(setupShopAdapter);

        /**
         * 刷新数据
         */
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh re-requests the carousel too, and it is the carousel response that
                // calls finishRefresh, so the pull indicator closes on the carousel result rather
                // than the list result.
                viewModel.getIndexPlatform();
                pageNum = 1;
                isLoadMore = false;
                // Clears a no-more-data state left by an earlier short page, so load-more works
                // again after the refresh.
                binding.smartRefresh.resetNoMoreData();
                viewModel.getNoticeList(pageNum);
            }
        });
        /**
         * 上拉加载数据
         */
        binding.smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // Raised before the request. If the page fails, finishLoadmore subtracts it back
                // so the same page is asked for next time.
                pageNum = pageNum + 1;
                viewModel.getNoticeList(pageNum);
            }
        });
    }

    //轮播图
    public void getIndexPlatformSuccess(IndexPlatformRespond res) {
        // Cleared first so a new response replaces the previous images instead of adding to them.
        list_path.clear();
        for (int i = 0; i < res.getData().getLunbos().size(); i++) {
            list_path.add(res.getData().getLunbos().get(i).getImg());
        }
        //设置banner样式（圆形指示器）
        binding.banner.setBannerStyle(1)
                //设置图片加载器
                .setImageLoader(new MyLoader())
                //设置图片集合
                .setImages(list_path)
                //设置banner动画效果
                .setBannerAnimation(Transformer.Default)
                //设置轮播时间
                .setDelayTime(3000)
                //设置指示器位置（居中）
                .setIndicatorGravity(6)
                //banner设置方法全部调用完毕时最后调用
                .start();

        // The listener captures this response, so a click indexes into the same lunbos list that
        // filled list_path, and positions line up.
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only items with a non-null link open the detail screen; the link is passed as a
                // string under the noticeId key.
                if (res.getData().getLunbos().get(position).getLink() != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("noticeId", String.valueOf(res.getData().getLunbos().get(position).getLink()));
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(), FindDetailActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    //Glide 加载图片简单用法
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    public void finishLoadmoreWithNoMoreData() {
        binding.smartRefresh.finishLoadmoreWithNoMoreData();
    }

    public void finishRefresh(boolean success) {
        binding.smartRefresh.finishRefresh(success);
    }

    public void finishLoadmore(boolean success) {
        // Only a failed load-more rolls the page back; a failed refresh leaves pageNum at 1.
        // Example: on page 3, load-more moves to 4, the request fails, and pageNum returns to 3.
        if (!success && isLoadMore) {
            pageNum = pageNum - 1;
        }
        binding.smartRefresh.finishLoadmore(success);
    }

    //资讯通知列表
    public void noticeListuccess(NoticeListRespond respond) {
        // Empties the previous page's list before the field is pointed at the new response's data.
        if (listBeans != null) {
            listBeans.clear();
        }
        listBeans = respond.getData();

        // An empty page changes the adapter only on refresh, where it clears what is shown; an
        // empty load-more page leaves the list as it is.
        if (listBeans.size() > 0) {
            if (isLoadMore) {  //如果是加载更多
                setupShopAdapter.addListModle(listBeans);
            } else {
                //如果不是加载更多
                setupShopAdapter.clearListModle(listBeans);
            }

            // A page with fewer than 10 items marks the end, so the layout stops offering
            // load-more until a refresh resets it. The view model requests 12 items per page.
            if (listBeans.size() < 10) {  //没有更多数据
                finishLoadmoreWithNoMoreData();
            }
        } else {
            if (!isLoadMore) {  //如果不是加载更多
                setupShopAdapter.clearListModle(listBeans);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the model unsubscribe its requests so their callbacks no longer reach this
        // fragment.
        viewModel.onDestroy();
    }

}
