/*
 * Builds the home screen: a banner carousel, three horizontal lists (about-us, news and
 * announcements), a three-tab contact panel, and buttons that open other screens. onCreateView
 * binds the layout and creates a HomeViewModel, which owns a HomeModel, then starts three network
 * requests. Results come back through the view model, which calls getIndexCrossSuccess,
 * noticeListuccess, setNoticeBulletin, finishRefresh and showView here on the main thread.
 * Pull-to-refresh repeats the same three requests. The view model lives from onCreateView until
 * onDestroy, where its pending requests are unsubscribed.
 */
package com.joe.sangaria.mvvm.main.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.joe.sangaria.R;
import com.joe.sangaria.adapter.HomeLjwmAdapter;
import com.joe.sangaria.adapter.HomeNewAdapter;
import com.joe.sangaria.adapter.HomeNoticeAdapter;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.bean.IndexCrossRespond;
import com.joe.sangaria.bean.NoticeBulletin;
import com.joe.sangaria.bean.NoticeListRespond;
import com.joe.sangaria.databinding.FragmentHomeBinding;
import com.joe.sangaria.mvvm.knowmine.KnowMineActivity;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.mvvm.main.find.findnews.FindNewsActivity;
import com.joe.sangaria.mvvm.main.find.notice.NoticeActivity;
import com.joe.sangaria.mvvm.main.hotboom.share.ShareActivity;
import com.joe.sangaria.mvvm.newwelfare.NewWelfareActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.SavePictureUtils;
import com.joe.sangaria.view.RoundImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Banner image paths, rebuilt from scratch on every successful index response so a refresh
     * does not append duplicates.
     */
    private List list_path = new ArrayList();
    private HomeViewModel viewModel;
    private FragmentHomeBinding binding;
    private HomeLjwmAdapter ljwmAdapter;//了解我们adapter
    private HomeNoticeAdapter noticeAdapter;
    private HomeNewAdapter homeNewAdapter;
    private List<NoticeListRespond.DataBean> listBeans = new ArrayList<>();//新闻资讯集合
    private List<NoticeBulletin.DataBean> cenListBeans = new ArrayList<>();//公告集合
    /**
     * Page number for the news request; nothing here changes it, so every load and refresh asks
     * for page 1.
     */
    private int pageNum = 1;
    /**
     * Tab labels for the contact panel; their order must match the positions handled in
     * onTabSelected (0, 1, 2).
     */
    private final String[] titles={"客服微信","公司地址","关注我们"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home,container,false);
        binding = FragmentHomeBinding.bind(view);

        // Pushes the toolbar down by the height BarUtil returns for the activity, so its content
        // does not sit under the status area.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(getActivity()),0,0);


        // The view model needs the binding before initView runs, because it registers itself with
        // the layout's data binding in its constructor.
        viewModel = new HomeViewModel(this, binding);
        // initView assigns the inherited content, progress and error views before the first
        // showView call on the next line.
        initView();
        showView(1);
        viewModel.getIndexCross();
        viewModel.getNoticeList(pageNum, 5);//新闻资讯
        viewModel.getNoticeBulletin();//平台公告
        return view;
    }

    private void initView() {
        // These three inherited fields are set from the binding here and nowhere else in this
        // class.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        // Each RecyclerView gets its own LayoutManager instance; one manager cannot be attached to
        // two lists.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerLjwm.setLayoutManager(linearLayoutManager);
        ljwmAdapter = new HomeLjwmAdapter(getActivity());
        binding.recyclerLjwm.setAdapter(ljwmAdapter);

        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerXwzx.setLayoutManager(linearLayout);
        homeNewAdapter = new HomeNewAdapter(getActivity());
        binding.recyclerXwzx.setAdapter(homeNewAdapter);

        LinearLayoutManager noticelinear = new LinearLayoutManager(getActivity());
        noticelinear.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerYygg.setLayoutManager(noticelinear);
        noticeAdapter = new HomeNoticeAdapter(getActivity());
        binding.recyclerYygg.setAdapter(noticeAdapter);

        binding.ljwmMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), KnowMineActivity.class);
                // Extra "num" set to 0 is read by KnowMineActivity; its meaning is defined there.
                intent.putExtra("num", 0);
                getActivity().startActivity(intent);
            }
        });

        binding.yyggMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), NoticeActivity.class);
                getActivity().startActivity(intent);
            }
        });
        binding.xwzxMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FindNewsActivity.class);
                getActivity().startActivity(intent);
            }
        });
        binding.inviteFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read from SPUtils with default false, so a user who never logged
                // in is sent to the login screen instead of the share screen.
                if ((boolean) SPUtils.get(getActivity(), "com.saneki.starday.login", false)) {
                    Intent intent = new Intent(getActivity(), ShareActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        binding.newWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewWelfareActivity.class);
                getActivity().startActivity(intent);
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 storage permission is granted at runtime, so it is checked first;
                // below 23 it was granted at install and the image is saved at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // When permission is missing this click only asks for it with request code
                        // 1 and saves nothing; the user must tap again after granting.
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        SavePictureUtils.save(binding.saveWx);
                    }
                } else {
                    SavePictureUtils.save(binding.saveWx);
                }
            }
        });
        binding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+"4000000000"));
                startActivity(intent);
            }
        });

        // Tabs are added before the selection listener is registered, so the automatic selection
        // of the first added tab does not run onTabSelected; the initial panel comes from the
        // layout.
        for (int i = 0; i < titles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles[i]));
        }
        //设置分割线
        LinearLayout linearLayoutTab = (LinearLayout) binding.tabLayout.getChildAt(0);
        // Child 0 of a TabLayout is its internal strip of tab views; giving it a middle divider
        // draws a line between tabs but not at the ends.
        linearLayoutTab.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayoutTab.setDividerDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.layout_divider_vertical));

        // Positions 0 and 2 share llLayoutOne and only swap the image in binding.wx; position 1
        // shows llLayoutTwo instead.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        binding.llLayoutTwo.setVisibility(View.GONE);
                        binding.llLayoutOne.setVisibility(View.VISIBLE);
                        binding.wx.setImageResource(R.mipmap.wxqrcode);
                        break;
                    case 1:
                        binding.llLayoutOne.setVisibility(View.GONE);
                        binding.llLayoutTwo.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.llLayoutTwo.setVisibility(View.GONE);
                        binding.llLayoutOne.setVisibility(View.VISIBLE);
                        binding.wx.setImageResource(R.mipmap.gzh);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Refresh only ends when the view model gets the banner response and calls finishRefresh;
        // the news and announcement results do not end it.
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.getIndexCross();
                viewModel.getNoticeList(pageNum, 5);//新闻资讯
                viewModel.getNoticeBulletin();//平台公告
                // Resets the contact panel to the first tab; if tab 0 is already selected this
                // only fires the empty onTabReselected, so the panel stays as it is.
                binding.tabLayout.getTabAt(0).select();

            }
        });
        // Load-more is turned off because all three sections show a single fixed-size page.
        binding.smartRefresh.setEnableLoadmore(false);
    }

    /**
     * Called by the view model only after the response status equals "SUCCESS"; it rebuilds the
     * banner from the lunbos list.
     */
    public void getIndexCrossSuccess(IndexCrossRespond res) {
        list_path.clear();
        for (int i = 0; i < res.getData().getLunbos().size(); i++) {
            list_path.add(res.getData().getLunbos().get(i).getImg());
        }
        // Banner settings are applied again on each success, and start() restarts the carousel
        // with the new list; slides change every 3000 ms.
        binding.banner.setBannerStyle(1)
                .setImageLoader(new MyLoader())
                .setImages(list_path)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .setIndicatorGravity(6)
                .start();

        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int posi) {
                // Slides with no link do nothing when tapped; otherwise the link is passed as a
                // string, e.g. a link value 57 becomes noticeId "57" for FindDetailActivity.
                if (res.getData().getLunbos().get(posi).getLink() != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("noticeId", String.valueOf(res.getData().getLunbos().get(posi).getLink()));
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(), FindDetailActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * success is true on a good banner response and false on a bad status or request error, which
     * sets how the refresh header finishes.
     */
    public void finishRefresh(boolean success) {
        binding.smartRefresh.finishRefresh(success);//传入false表示刷新失败
    }

    /**
     * Banner image loader: Glide loads each path, whether a URL or another Glide-supported source,
     * into a RoundImageView.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView img) {
            Glide.with(context)
                    .load(path)
                    .into(img);
        }

        @Override
        public ImageView createImageView(Context context) {
            return new RoundImageView(context);
        }
    }

    /**
     * Replaces the news list with the response data; an empty page hides the whole news section
     * and a non-empty one passes the list to the adapter and shows it.
     */
    public void noticeListuccess(NoticeListRespond respond) {
        if (listBeans != null) {
            listBeans.clear();
        }
        listBeans = respond.getData();
        if (listBeans.size() > 0) {
            homeNewAdapter.clearListModle(listBeans);
            binding.llxwzx.setVisibility(View.VISIBLE);
        } else {
            binding.llxwzx.setVisibility(View.GONE);
        }
    }

    public void setNoticeBulletin(NoticeBulletin noticeBulletin) {
        if (cenListBeans != null) {
            cenListBeans.clear();
        }
        // Same pattern as the news list: an empty announcement page hides llptgg, otherwise the
        // adapter gets the new list.
        cenListBeans = noticeBulletin.getData();
        if (cenListBeans.size() > 0) {
            noticeAdapter.clearListModle(cenListBeans);
            binding.llptgg.setVisibility(View.VISIBLE);
        } else {
            binding.llptgg.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards to the view model so the model unsubscribes its pending requests and their
     * callbacks stop reaching this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
