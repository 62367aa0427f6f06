/*
 * Runs the buy-now screen for one goods item. It reads the item's details from the launching
 * intent, shows the price and expected return, lets the user choose a payment method and a coupon,
 * and completes the payment. The activity holds the order state (goods id, order id, pay type,
 * coupon id and value, and total) and exposes it through getters. Public methods such as setMy,
 * setOrderId, payTypeMonye, paySuccess, payError, setTicketId and inpriceAll take results in from
 * outside, and onPwd passes the entered password to BuyNowViewModel. For pay type 1, the signed
 * order string goes through the Alipay SDK on a worker thread and the result comes back through a
 * Handler; any other type counts the server reply as success. A successful purchase notifies other
 * screens by broadcast and opens the success page.
 */
package com.joe.sangaria.mvvm.buynow;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.bean.MyTicktsRespond;
import com.joe.sangaria.bean.Pay;
import com.joe.sangaria.bean.PayResult;
import com.joe.sangaria.databinding.ActivityBuyNowBinding;
import com.joe.sangaria.dialog.OutDepositPwdDialog;
import com.joe.sangaria.mvvm.pay.paysuccess.PaySuccessActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.DoubleConverter;
import com.joe.sangaria.utils.GlideUtils;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import java.text.NumberFormat;
import java.util.Map;

public class BuyNowActivity extends BaseActivity implements OutDepositPwdDialog.OnPwdListener, View.OnClickListener {

    private ActivityBuyNowBinding binding;
    private BuyNowViewModel viewModel;
    private OutDepositPwdDialog depositPwdDialog;
    //1：支付宝、2：余额
    private int payType = 1;
    //商品id
    private int goodsId;
    //商品标题
    private String title;
    private int period;
    //商品库存
    private int inventory;
    //商品预计收益
    private double rate;
    //商品单价
    private double inprice;
    //商品图片
    private String img;
    //是否是特殊商品
    private int isSpecial;
    //特殊商品限购数量
    private int specialLimit;
    //优惠券金额
    private double ticketValue;
    //选择优惠券id
    private String ticketId = "";
    //用户token
    private String token;
    //订单id
    private String orderId;
    //总价
    private double inpriceAll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_now);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        SlideBack(false);
        viewModel = new BuyNowViewModel(this, binding);
        Intent intent = getIntent();
        goodsId = intent.getIntExtra("goodsId", 0);
        title = intent.getStringExtra("title");
        period = intent.getIntExtra("period", 0);
        inventory = intent.getIntExtra("inventory", 0);
        rate = intent.getDoubleExtra("rate", 0.0);
        // A missing unit price defaults to 0.1, whereas the other numeric extras default to 0.
        inprice = intent.getDoubleExtra("inprice", 0.1);
        img = intent.getStringExtra("img");
        isSpecial = intent.getIntExtra("isSpecial", 0);
        specialLimit = intent.getIntExtra("specialLimit", 0);
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        setData();
        // The balance is requested with the stored token, and an empty token is sent unchanged.
        viewModel.getMy(token);
        binding.layoutYuE.setOnClickListener(this);
        binding.layoutAli.setOnClickListener(this);
    }


    /**
     * The total starts at the unit price, which means one unit. The coupon selection is cleared
     * before asking for coupons of type 1 that apply to that total. For example, an inprice of
     * 99.5 queries coupons with "99.5".
     */
    private void setData() {
        inpriceAll = inprice;
        GlideUtils.loadImg(this, img, binding.img);
        binding.title.setText(title);
        binding.inprice.setText("¥" + inprice + "/台");
        binding.rate.setText("预计收益:" + rate);
        // The expected return appears twice: raw in the rate label, and rounded in the rateAll
        // label.
        String rateText = DoubleConverter.round(rate);
        binding.rateAll.setText("¥" + rateText);
        binding.inpriceAll.setText("¥" + DoubleConverter.round(inprice));
        ticketId = "";
        viewModel.myEffectTickts(token, 1, "" + inpriceAll);
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public int getSpecialLimit() {
        return specialLimit;
    }

    public String getGoodsId() {
        return String.valueOf(goodsId);
    }

    public int getInventory() {
        return inventory;
    }

    public double getRate() {
        return rate;
    }

    public double getInprice() {
        return inprice;
    }

    public double getTicketValue() {
        return ticketValue;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getToken() {
        return token;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * For pay type 1, the signed string from the reply goes to PayTask.payV2 on a new thread
     * rather than the main thread. The result map is then posted to mHandler as message 1000. Any
     * other pay type treats the server reply itself as a completed purchase.
     */
    public void paySuccess(Pay pay) {
        if (payType == 1) {
            //支付宝支付
            final String orderInfo = pay.getData().getAliPaySign();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(BuyNowActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = 1000;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            payResult(true);
        }
    }

    /**
     * Built with no Looper argument, so it is tied to the looper of the thread that creates the
     * activity, which is the main thread. That is why payResult runs on the UI thread even though
     * payment finishes on the worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    PayResult payResult = new PayResult((Map) msg.obj);
                    //支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResultStatus();

                    L.d("日常打log", "payResult = " + payResult);

                    // Only the result status "9000" is treated as success; every other status
                    // reports failure.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        payResult(true);
                    } else {
                        payResult(false);
                    }
                    break;
            }
        }
    };

    /**
     * On success it hides progress, sends four refresh broadcasts, opens the success page with the
     * order and goods ids, and closes this screen. On failure it only shows a toast and the screen
     * stays open.
     */
    public void payResult(Boolean success) {
        if (success) {
            hideProgress();
            T.showShort(this, "购买成功！");
            sendBroadcast("com.saneki.starday.broadcast.home");
            sendBroadcast("com.saneki.starday.broadcast.gooddetail");
            sendBroadcast("com.saneki.starday.broadcast.commodity");
            sendBroadcast("com.saneki.starday.broadcast.mine");

            Intent intent = new Intent();
            intent.putExtra("orderId", orderId);
            intent.putExtra("goodsId", goodsId);
            intent.setClass(this, PaySuccessActivity.class);
            startActivity(intent);
            finish();
        } else {
            T.showShort(this, "购买失败！");
        }
    }

    /**
     * Closes the password dialog only if payTypeMonye has created one.
     */
    public void payError() {
        if (depositPwdDialog != null) {
            depositPwdDialog.dismiss();
        }
    }

    /**
     * Sends an implicit broadcast that carries only the action and no extras.
     */
    public void sendBroadcast(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        sendBroadcast(intent);
    }


    public void setMy(My my) {
        binding.zhanghuyue.setText("" + getMaxDoubleUtil(my.getData().getMoney()));
    }

    /**
     * Formats with the default-locale NumberFormat with grouping turned off. That format keeps at
     * most three fraction digits, so 12345.6789 becomes 12345.679, with the locale's decimal
     * separator.
     */
    public String getMaxDoubleUtil(double myDecimal) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(myDecimal);
    }

    /**
     * The dialog calls this with the entered password. It shows progress before handing the
     * password to the view model.
     */
    @Override
    public void onPwd(String pwd) {
        showProgress();
        viewModel.pay(pwd);
    }

    /**
     * The two rows act as a single choice: the tapped row gets the xz icon, the other gets xz1,
     * and payType becomes what getPayType reports later.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.layout_yu_e:
                binding.ivCheckYue.setImageResource(R.mipmap.xz);
                binding.ivCheckAli.setImageResource(R.mipmap.xz1);
                payType = 2;
                break;
            case R.id.layout_ali:
                binding.ivCheckYue.setImageResource(R.mipmap.xz1);
                binding.ivCheckAli.setImageResource(R.mipmap.xz);
                payType = 1;
                break;
        }
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Opens the balance-password dialog showing the amount minus the coupon, so 100 with a 20
     * coupon shows 80. The activity is the dialog's listener, so the password arrives in onPwd.
     */
    public void payTypeMonye(double money) {
        depositPwdDialog = new OutDepositPwdDialog();
        depositPwdDialog.setOnPayPwdListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("title", "余额支付");
        bundle.putDouble("money", money - this.ticketValue);
        bundle.putBoolean("isShow", false);
        depositPwdDialog.setArguments(bundle);
        depositPwdDialog.show(getSupportFragmentManager(), "outDepositPwdDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 2 is read as carrying a coupon extra. With no coupon, usable coupons
        // are fetched again. A coupon with an empty id leaves the current choice unchanged.
        if (resultCode == 2) {
            MyTicktsRespond.DataBean dataBean = (MyTicktsRespond.DataBean) data.getSerializableExtra("com.joe.sangaria.coupon");
            if (dataBean == null) {
                viewModel.myEffectTickts(token, 1, "" + inpriceAll);
            } else {
                if (!TextUtils.isEmpty(dataBean.getTicketId())) {
                    binding.ticketValue.setText("-" + "¥" + dataBean.getTicketValue());
                    binding.ticketValue.setTextColor(Color.parseColor("#FF000A"));
                    ticketValue = dataBean.getTicketValue().doubleValue();
                    ticketId = dataBean.getTicketId();
                    // inpriceAll itself is not reduced, so choosing a second coupon subtracts only
                    // that coupon: 99.5 - 10 shows 89.5.
                    binding.inpriceAll.setText("¥" + DoubleConverter.round(inpriceAll - ticketValue));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    /**
     * Resets the coupon choice to an empty id and a value of 0, so later balance amounts carry no
     * discount.
     */
    public void setTicketId() {
        ticketId = "";
        ticketValue = 0;
    }


    /**
     * Replaces the base total used for coupon queries and for the discounted total shown after a
     * coupon is chosen.
     */
    public void inpriceAll(double inpriceAll) {
        this.inpriceAll = inpriceAll;
    }
}
