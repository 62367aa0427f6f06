/*
 * Shows the contract of one order as a downloaded PDF and can mail it on request. onCreate hands
 * the orderId extra to ContractViewModel, which calls back getContractSuccess with the contract
 * URL. That call shows progress and creates a RemotePDFViewPager, whose download result arrives in
 * onSuccess or onFailure. On success a PDFPagerAdapter is attached and the pager replaces the
 * contents of remotePdfRoot. SendContract opens the e-mail dialog, and onConfirm passes the
 * address on to the view model.
 */
package com.joe.sangaria.mvvm.main.mine.contract;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.ContractRespond;
import com.joe.sangaria.databinding.ActivityContractBinding;
import com.joe.sangaria.dialog.ContractEmailDoalog;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class ContractActivity extends BaseActivity implements ContractEmailDoalog.ContractEmailCallBack, DownloadFile.Listener {
    private ActivityContractBinding binding;

    private ContractViewModel viewModel;

    private ContractEmailDoalog emailDoalog;

    private RemotePDFViewPager remotePDFViewPager;

    private PDFPagerAdapter adapter;

    private String orderId,token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_contract);

        viewModel = new ContractViewModel(this,binding);

        orderId = getIntent().getStringExtra("orderId");
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this),0,0);
        BarUtil.setWindowImmersiveState(this);

        initView();
    }

    private void initView() {
        // The token is read once here and passed unchanged to every later send from onConfirm.
        token = (String) SPUtils.get(this,"com.saneki.starday.token","");
        viewModel.getContract(orderId);
    }


    protected void setDownloadListener(String url) {
        // This activity is the download listener, so results come back through onSuccess,
        // onFailure and onProgressUpdate.
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
        // adapter exists only after a successful download, hence the null check.
        if (adapter != null) {
            adapter.close();
        }
    }

    /**
     * 弹出对话框获取合同邮箱
     */
    public void SendContract(){
        // A new dialog is built for each request, and its confirmed address comes back through
        // onConfirm.
        emailDoalog = new ContractEmailDoalog();
        emailDoalog.setContractEmailCallBack(this);
        emailDoalog.show(getSupportFragmentManager(),"ContractEmailDoalog");
    }

    @Override
    public void onConfirm(String mailAddr) {
        /**发送合同到邮箱**/
        viewModel.sendContract(token,orderId,mailAddr);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        hideProgress();
        // The adapter gets only the file name extracted from the URL; destinationPath is not used.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    @Override
    public void onFailure(Exception e) {
        hideProgress();
        T.showShort(this,"数据加载失败");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    private void updateLayout() {
        // Earlier children are removed so that only the pager, sized to fill the root, remains.
        binding.remotePdfRoot.removeAllViewsInLayout();

        binding.remotePdfRoot.addView(remotePDFViewPager,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Reached only for a response with code 200. The progress shown here is hidden in onSuccess or
     * onFailure.
     */
    public void getContractSuccess(ContractRespond contract) {
        showProgress();
        setDownloadListener(contract.getData().getUrl());
    }
}
