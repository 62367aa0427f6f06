/*
 * Shows the delivery records of one order, using the order data passed in by the detail screen. It
 * reads the "dataBean" extra, fills in the order number and item count, and lists the transport
 * entries in a RecyclerView through LogisticsDetailsAdapter. The view model here only handles the
 * back button.
 */
package com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.logisticsdetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.LogisticsDetailsAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.OrdersDetail;
import com.joe.sangaria.databinding.ActivityLogisticsDetailsBinding;
import com.joe.sangaria.utils.BarUtil;

import java.util.List;

public class LogisticsDetailsActivity extends BaseActivity {

    private ActivityLogisticsDetailsBinding binding;
    private LogisticsDetailsViewModel viewModel;
    private OrdersDetail.DataBean dataBean;
    private List<OrdersDetail.DataBean.TransportBean> transportBeans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics_details);
        SlideBack(false);
        viewModel = new LogisticsDetailsViewModel(this, binding);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        initView();
    }

    private void initView() {
        // The extra must be present and non-null, because its getters are called right after
        // without a check.
        dataBean = (OrdersDetail.DataBean) getIntent().getSerializableExtra("dataBean");
        binding.ddh.setText("订单号:"+dataBean.getId());
        binding.buyNum.setText("共"+dataBean.getBuyNum()+"件商品 | 已付款");
        // LinearLayoutManager lays the transport entries out as a vertical list by default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        LogisticsDetailsAdapter adapter = new LogisticsDetailsAdapter(this, dataBean.getTransport());
        binding.transportRecyclerView.setLayoutManager(layoutManager);
        binding.transportRecyclerView.setAdapter(adapter);
    }
}
