/*
 * Shows one protocol document, fetched by id, as HTML in a WebView under a toolbar title. onCreate
 * builds the binding and view model, then asks for the document named by the "proId" extra. The
 * result comes back through setProtocolDetail. onDestroy tears the view model down before the
 * activity itself.
 */
package com.joe.sangaria.mvvm.register.protocoldetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.ProtocolDetail;
import com.joe.sangaria.databinding.ActivityProtocolDetailBinding;
import com.joe.sangaria.utils.BarUtil;

public class ProtocolDetailActivity extends BaseActivity {

    private ActivityProtocolDetailBinding binding;

    private ProtocolDetailViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_protocol_detail);
        // Top padding equal to the status bar height keeps the toolbar below the bar once the
        // window is immersive.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this),0,0);
        viewModel = new ProtocolDetailViewModel(this,binding);

        // Must run after the binding exists and before the request starts. It hands the binding's
        // views to the inherited content, progress and error fields.
        initView();

        // A missing extra yields id 0, which is still requested.
        int proId = getIntent().getIntExtra("proId",0);
        viewModel.getProtocolDetail(proId);
    }

    private void initView() {
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
    }

    public void setProtocolDetail(ProtocolDetail protocolDetail) {

        binding.title.setText(protocolDetail.getData().getTitle().toString());

        // The HTML string is loaded with no base URL, so relative links inside it have nothing to
        // resolve against.
        binding.content.loadDataWithBaseURL(null,protocolDetail.getData().getContent(),"text/html","utf-8",null);
        WebSettings webSettings = binding.content.getSettings();
        //设置WebView属性，运行执行js脚本
        webSettings.setJavaScriptEnabled(true);
        //缩放
        webSettings.setSupportZoom(true);

        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);             //将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);            //缩放至屏幕的大小
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }
}
