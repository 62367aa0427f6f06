/*
 * Shows one order's detail screen. On creation it reads the saved token and the order id passed in
 * the intent, then asks its view model to load the order. The loaded data comes back through
 * setOrderDetail, which fills the bound views. The view model calls back into this activity for
 * showView, setOrderDetail, getDataBean and getOrderId, so the two hold references to each other
 * for the screen's lifetime. onDestroy forwards to the view model so the network subscription is
 * released.
 */
package com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.OrdersDetail;
import com.joe.sangaria.databinding.ActivityOrderDetailBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.GlideUtils;
import com.joe.sangaria.utils.SPUtils;

public class OrderDetailActivity extends BaseActivity {

    private OrderDetailViewModel viewModel;
    private ActivityOrderDetailBinding binding;
    private String token;
    /**
     * Holds the last loaded order data. It stays null until setOrderDetail runs, and it is what
     * the view model forwards to the logistics screen.
     */
    private OrdersDetail.DataBean dataBean;
    private String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new OrderDetailViewModel(this, binding);
        // initView must run before the request below because it fills token and orderId; if the
        // request ran first, both would be null.
        initView();
        viewModel.getOrderDetail(token, orderId);
    }

    private void initView() {
        // Assigns the bound content, progress and error views to fields inherited from
        // BaseActivity.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        // The token falls back to an empty string when none is saved; orderId is null if the
        // launching intent carried no "orderId" extra.
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        orderId = getIntent().getStringExtra("orderId");
    }

    public void setOrderDetail(OrdersDetail ordersDetail) {
        dataBean = ordersDetail.getData();
        binding.id.setText("订单号:" + ordersDetail.getData().getId());
        // Maps the numeric state codes 0 to 6 to a text label. Any other code hits default and
        // leaves the state view's text as it was; for example, state 4 sets the case-4 label.
        switch (ordersDetail.getData().getState()) {
            case 0:
                binding.state.setText("未付款");
                break;
            case 1:
                binding.state.setText("待回款");
                break;
            case 2:
                binding.state.setText("已回款");
                break;
            case 3:
                binding.state.setText("退款中");
                break;
            case 4:
                binding.state.setText("已退款");
                break;
            case 5:
                binding.state.setText("退款失败");
                break;
            case 6:
                binding.state.setText("等待收益");
                break;
            default:
                break;
        }
        // Prefixing "" turns the value into a String whatever its type, so setText receives text
        // rather than an int that it would treat as a resource id.
        binding.inPrice.setText("" + ordersDetail.getData().getGoods().getInPrice());
        binding.profit.setText("¥" + ordersDetail.getData().getProfit());
        binding.createDate.setText(ordersDetail.getData().getCreateDate());
        // Uses the same pattern for pay type codes 1 to 4; 0 or any other value leaves the text
        // unchanged.
        switch (ordersDetail.getData().getPayType()) {
            case 1:
                binding.payType.setText("支付宝");
                break;
            case 2:
                binding.payType.setText("余额");
                break;
            case 3:
                binding.payType.setText("银行卡");
                break;
            case 4:
                binding.payType.setText("汇付天下余额");
                break;
            default:
                break;
        }
        binding.buyNum.setText("x" + ordersDetail.getData().getBuyNum());
        binding.price.setText("￥" + ordersDetail.getData().getPrice());
        binding.expireDate.setText("" + ordersDetail.getData().getExpireDate());
        GlideUtils.loadImg(this, ordersDetail.getData().getGoods().getImg(), binding.img);
        binding.period.setText(ordersDetail.getData().getGoods().getPeriod() + "天");
        binding.title.setText(ordersDetail.getData().getGoods().getTitle());
        binding.rate.setText("收益:" + ordersDetail.getData().getGoods().getRate());
        binding.ticketValue.setText("-¥" + ordersDetail.getData().getTicket_value());
    }

    /**
     * The view model's status handler reads this to pass the order to the logistics screen.
     */
    public OrdersDetail.DataBean getDataBean() {
        return dataBean;
    }

    /**
     * Returns the id taken from the launching intent, which the view model uses to open the
     * contract screen.
     */
    public String getOrderId() {
        return orderId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the model's subscription so a late response does not call back into a destroyed
        // activity.
        viewModel.onDestroy();
    }
}
