/*
 * Shows the signed-in user's asset totals and order counts. On creation it reads the stored token
 * and asks MyAssetsViewModel for the data. Pull-to-refresh repeats that request with the same
 * token, and the view model calls setMy with the result. Load-more is turned off.
 */
package com.joe.sangaria.mvvm.myassets;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.databinding.ActivityMyAssetsBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.NumberFormat;

public class MyAssetsActivity extends BaseActivity {

    private ActivityMyAssetsBinding binding;
    private MyAssetsViewModel viewModel;
    /**
     * Read from shared preferences once in initView and reused by each refresh; an empty string
     * when nothing is stored.
     */
    private String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_assets);
        SlideBack(false);
        //设置toolbar的顶部距离
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new MyAssetsViewModel(this, binding);
        initView();
    }

    private void initView() {
        token = (String) SPUtils.get(MyAssetsActivity.this, "com.saneki.starday.token", "");
        viewModel.getMy(token);
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.getMy(token);
            }
        });
        binding.smartRefresh.setEnableLoadmore(false);  //取消上拉加载
    }


    public void finishRefresh(boolean success) {
        binding.smartRefresh.finishRefresh(success);
    }

    //我的数据显示
    public void setMy(My my) {
        // The refresh indicator is closed as successful even when the response carries no data.
        finishRefresh(true);
        // Money values pass through getMaxDoubleUtil so large or small doubles print as plain
        // digits; order counts are printed as they come.
        if (my.getData() != null) {        binding.moneyAmount.setText(""+getMaxDoubleUtil(my.getData().getMoneyAmount()));        binding.investMoney.setText(""+getMaxDoubleUtil(my.getData().getInvestMoney()));        binding.investProfit.setText(""+getMaxDoubleUtil(my.getData().getInvestProfit()));        binding.outMoney.setText(""+getMaxDoubleUtil(my.getData().getOutMoney()));        binding.outProfit.setText(""+getMaxDoubleUtil(my.getData().getOutProfit()));        binding.inOrders.setText(""+my.getData().getInOrders());        binding.outOrders.setText(""+my.getData().getOutOrders());        }
    }

    //去掉科学计数法
    public String getMaxDoubleUtil(double value) {
        // Uses the default-locale format, so the decimal separator follows the device. By default
        // it keeps at most three fraction digits: 1.0E7 prints as 10000000, and 0.12345 as 0.123.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);//默认true，true表输出以1000为单位分隔符“，“,false则相反
        return nf.format(value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
