package com.joe.sangaria.mvvm.main.find.finddetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.FindDetail;
import com.joe.sangaria.databinding.ActivityFindDetailBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.L;

public class FindDetailActivity extends BaseActivity{

    private ActivityFindDetailBinding binding;
    private FindDetailViewModel viewModel;
    private String noticeId;
    private int id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_detail);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // initView must run before the request. It reads noticeId and creates viewModel, and
        // without it the next line throws a NullPointerException.
        initView();
        viewModel.getFindDetail(noticeId);
    }

    private void initView() {
        // This is null when the launching intent has no "noticeId" extra, and the null is passed
        // to the request unchanged.
        noticeId = getIntent().getStringExtra("noticeId");
        // Concatenating with "" logs a null id as the text "null" instead of throwing.
        L.d("noticeId", noticeId + "");
        viewModel = new FindDetailViewModel(this, binding);
    }

    public void back(View view){
        finish();
    }


    /**
     * Reached only for responses with code 200. The HTML is loaded with a null base URL, so
     * relative links in it resolve against about:blank.
     */
    public void setFindDetail(FindDetail findDetail) {
        binding.webView.loadDataWithBaseURL(null, findDetail.getData().getDetails(),
                "text/html", "utf-8", null);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
