/*
 * Checkout screen that shows an order's price and lets the user pay by Alipay, account balance, or
 * a saved or newly bound bank card. onCreate reads the order from the launching intent, then asks
 * PaymentModeViewModel for the account balance and the card list. Row taps and the card adapter
 * set payType and the chosen card, and the getters expose them. Balance and new-card payments
 * first collect a password through OutDepositPwdDialog, whose onPwd routes by payType. Success
 * from paySuccess or from the Alipay handler ends in payResult(true), which broadcasts refreshes
 * and opens PaySuccessActivity.
 */
package com.joe.sangaria.mvvm.newpay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.joe.sangaria.R;
import com.joe.sangaria.adapter.PaymentModeAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.Datainfo;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.bean.Pay;
import com.joe.sangaria.bean.PayResult;
import com.joe.sangaria.databinding.ActivityPaymentModeBinding;
import com.joe.sangaria.dialog.OutDepositPwdDialog;
import com.joe.sangaria.mvvm.pay.paysuccess.PaySuccessActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 收银台
 */
public class PaymentModeActivity extends BaseActivity implements PaymentModeAdapter.OnSubmitClickListener,
        OutDepositPwdDialog.OnPwdListener, View.OnClickListener {

    private ActivityPaymentModeBinding binding;
    private PaymentModeViewModel viewModel;
    private String pwd;
    private OutDepositPwdDialog depositPwdDialog;
    private PaymentModeAdapter adapter;
    /**
     * Selection state for the card rows, one Datainfo per usable card; getData only appends to it,
     * and nothing here clears it.
     */
    private List<Datainfo> datas = new ArrayList<>();
    /**
     * Cards whose qpFlag is "01"; it stays null until the card response arrives, and onClick uses
     * that null to ignore taps on the card row until then.
     */
    private List<FindUserCard.DataBean> dataBeanList;
    private Bundle bundle;
    private int goodsId;
    private String orderId, price;
    private String cardNo, phone, bank_id,token;
    //支付类型，1：支付宝，2：余额，3：银行卡，4：绑定新卡支付
    private int payType = 1;
    /**
     * Null until a card is chosen or the card row is tapped; true once a card's details are
     * stored, false when the filtered card list is empty.
     */
    private Boolean isNext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_mode);

        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);//设置头布局高度
        this.viewModel = new PaymentModeViewModel(this, binding);
        // initView must run before the two requests below because it is what loads token from
        // SPUtils.
        initView();
        viewModel.getMy(token);
        viewModel.getFindUserCard(token);

    }

    private void initView() {
        // The launching intent must carry a Bundle under "mBundle"; without it the getString call
        // throws a NullPointerException.
        bundle = this.getIntent().getBundleExtra("mBundle");
        orderId = bundle.getString("orderId");
        goodsId = bundle.getInt("goodsId");
        price = bundle.getString("price");
        // price stays a string for display and is parsed only when a password dialog is built.
        binding.price.setText(price);
        L.d(orderId + "订单号");
        binding.layoutYuE.setOnClickListener(this);
        binding.layoutHuifu.setOnClickListener(this);
        binding.layoutAli.setOnClickListener(this);
        // Defaults to an empty string when nothing is stored, and that empty value is still passed
        // to the requests.
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        // Hands the binding's views to the progress, error and content fields inherited from
        // BaseActivity.
        progress = binding.progress;
        error = binding.error;
        content = binding.content;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Keeps only entries whose getQpFlag equals "01", builds one selection row per kept card, then
     * attaches a new adapter, replacing any earlier one; a null qpFlag would throw at equals.
     */
    public void setFindUserCardSuccess(FindUserCard data) {
        dataBeanList = new ArrayList<>();

        for (int i = 0; i < data.getData().size(); i++) {
            if (data.getData().get(i).getQpFlag().equals("01")) {
                dataBeanList.add(data.getData().get(i));
            }
        }
        getData();
        adapter = new PaymentModeAdapter<>(PaymentModeActivity.this, datas, dataBeanList);
        adapter.setOnSubmitClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    public void back(View view) {
        finish();
    }

    /**
     * Row 0 starts checked so it matches the first card that onClick preselects; itemId is the
     * index as a string, so three cards give "0", "1", "2".
     */
    private void getData() {
        for (int i = 0; i < dataBeanList.size(); i++) {
            Datainfo datainfo = new Datainfo();
            if (i == 0){
                 datainfo.isCheck = true;
            }else {
                 datainfo.isCheck = false;
            }
            datainfo.itemId = (i+"");
            datas.add(datainfo);
        }
    }

    //利用接口回调将选中状态，选中卡号传递给activity
    @Override
    public void onSubmitClick(String cardNo, String phone, String bank_id, String bankName) {
        // Stores the card the adapter reports and switches to card payment; the values are taken
        // as given, with no lookup in dataBeanList.
        binding.payName.setText(bankName);
        this.cardNo = cardNo;
        this.phone = phone;
        this.bank_id = bank_id;
        isNext = true;
        payType = 3;
    }

    /**
     * Binding a new card needs the pay password first; payType 4 makes onPwd send it to isPayPwd
     * instead of paying.
     */
    @Override
    public void onAddCards() {
        payType = 4;
        depositPwdDialog = new OutDepositPwdDialog();
        depositPwdDialog.setOnPayPwdListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("title", "绑定新卡并支付");
        // An empty or unparseable price shows as 0.0 in the dialog rather than failing.
        bundle.putDouble("money", convertToDouble(price, 0.00));
        bundle.putBoolean("isShow", false);
        depositPwdDialog.setArguments(bundle);
        depositPwdDialog.show(getSupportFragmentManager(), "outDepositPwdDialog");
    }

    /**
     * Only Alipay (payType 1) needs the signed order string from the response; every other type is
     * treated as already paid, and the response body is ignored.
     */
    public void paySuccess(Pay pay) {
        if (payType == 1) {
            final String orderInfo = pay.getData().getAliPaySign();   // 订单信息
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until the Alipay flow returns, which is why it runs on its own
                    // thread and passes the result map back through mHandler.
                    PayTask alipay = new PayTask(PaymentModeActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    // 1000 is only a tag; handleMessage checks for the same value.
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
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views and start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                L.d("日常打log", "payResult = " + payResult);
                // Any status other than "9000", including a cancelled payment, takes the failure
                // branch.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {//支付成功
                    payResult(true);
                } else {//支付失败
                    payResult(false);
                }
            }
        }
    };

    /**
     * On success it sends four refresh broadcasts, then hands orderId and goodsId to
     * PaySuccessActivity. On failure it only shows a toast.
     */
    public void payResult(Boolean is) {
        //支付成功
        if (is) {
            hideProgress();
            T.showShort(this, "购买成功！");
            sendBroadcast("com.saneki.starday.broadcast.home");//刷新首页
            sendBroadcast("com.saneki.starday.broadcast.gooddetail");//商品详情
            sendBroadcast("com.saneki.starday.broadcast.commodity");//商品
            sendBroadcast("com.saneki.starday.broadcast.mine");//付款后刷新我的页面

            Intent intent = new Intent();
            intent.putExtra("orderId", orderId);
            intent.putExtra("goodsId", goodsId);
            intent.setClass(this, PaySuccessActivity.class);
            startActivity(intent);
            // Finishing after starting PaySuccessActivity means Back from the success screen does
            // not return to this checkout.
            finish();
        } else {//失败
            // The screen stays open so the user can pick a method and pay again.
            T.showShort(this, "购买失败！");
        }
    }

    /**
     * Only the dialog is closed; payType and the stored password are kept.
     */
    public void payError() {
        if (depositPwdDialog != null) {
            depositPwdDialog.dismiss();
        }
    }

    //刷新
    public void sendBroadcast(String action) {
        // Implicit broadcast carrying only the action string; a receiver must register for that
        // exact action to get it.
        Intent intent = new Intent();
        intent.setAction(action);
        this.sendBroadcast(intent);
    }

    /**
     * Opens the balance-password dialog but does not set payType, so onPwd pays with the password
     * only when payType is already 2 from tapping the balance row.
     */
    public void payTypeMonye() {
        depositPwdDialog = new OutDepositPwdDialog();
        depositPwdDialog.setOnPayPwdListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("title", "余额支付");
        bundle.putDouble("money", convertToDouble(price, 0.00));
        bundle.putBoolean("isShow", false);
        depositPwdDialog.setArguments(bundle);
        depositPwdDialog.show(getSupportFragmentManager(), "outDepositPwdDialog");
    }

    /**
     * "12.50" gives 12.5; null or "" returns defaultValue without parsing; "abc" throws
     * NumberFormatException, which is caught and also returns defaultValue.
     */
    public static double convertToDouble(String number, double defaultValue) {
        if (TextUtils.isEmpty(number))
            return defaultValue;
        try {
            return Double.parseDouble(number);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public void onPwd(String pwd) {//获取到支付密码
        // Kept for getPwd; for payType 1 or 3 nothing else happens here.
        this.pwd = pwd;
        if (payType == 2) {
            showProgress();
            viewModel.pay(pwd);
        } else if (payType == 4) {//验证支付密码是否正确
            // No progress view is shown here, unlike the balance branch.
            viewModel.isPayPwd(token, this.pwd);
        }
    }

    public String getPrice() {
        return price;
    }

    public String getPwd() {
        return pwd;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayType() {
        return payType;
    }

    public String getToken() {
        return token;
    }

    public String getBank_id() {
        return bank_id;
    }

    /**
     * A Boolean rather than a boolean, so it returns null when no card choice has happened yet,
     * and unboxing that null throws.
     */
    public Boolean getNext() {
        return isNext;
    }

    @Override
    public void onClick(View view) {
        // In each branch the tapped row's indicator gets R.mipmap.xz and the others R.mipmap.xz1.
        // The card branch hides ivCheckHuifu instead of setting its image.
        switch (view.getId()) {
            case R.id.layout_yu_e:
                binding.ivCheckYue.setImageResource(R.mipmap.xz);
                binding.ivCheckHuifu.setImageResource(R.mipmap.xz1);
                binding.ivCheckHuifu.setVisibility(View.VISIBLE);
                binding.ivCheckAli.setImageResource(R.mipmap.xz1);
                binding.recyclerView.setVisibility(View.GONE);
                binding.payName.setText("余额支付");
                payType = 2;
                break;
            case R.id.layout_huifu:
                // Taps are ignored until setFindUserCardSuccess has built dataBeanList.
                if (dataBeanList != null) {
                    binding.ivCheckYue.setImageResource(R.mipmap.xz1);
                    binding.ivCheckHuifu.setVisibility(View.GONE);
                    binding.ivCheckAli.setImageResource(R.mipmap.xz1);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    payType = 3;
                    // payType becomes 3 even with no cards; isNext false is what records that no
                    // card is available.
                    if (dataBeanList.size() == 0) {
                        binding.payName.setText("汇付天下支付");
                        T.showShort(PaymentModeActivity.this, "请先绑定储蓄卡！");
                        isNext = false;
                    } else {
                        // Preselects the first card, matching row 0 checked by getData; bank_id
                        // comes from getCardno, a getter distinct from getCardNo.
                        binding.payName.setText(dataBeanList.get(0).getBankName());
                        cardNo = dataBeanList.get(0).getCardNo();
                        phone = dataBeanList.get(0).getCardMobile();
                        bank_id = dataBeanList.get(0).getCardno();
                        isNext = true;
                    }

                }
                break;
            case R.id.layout_ali:
                binding.ivCheckYue.setImageResource(R.mipmap.xz1);
                binding.ivCheckHuifu.setImageResource(R.mipmap.xz1);
                binding.ivCheckHuifu.setVisibility(View.VISIBLE);
                binding.ivCheckAli.setImageResource(R.mipmap.xz);
                binding.recyclerView.setVisibility(View.GONE);
                binding.payName.setText("支付宝支付");
                payType = 1;
                break;
        }
    }

    public void setMy(My my) {
        // Shown through getMaxDoubleUtil so large balances are not printed in exponent form.
        binding.zhanghuyue.setText(""+getMaxDoubleUtil(my.getData().getMoney()));
    }

    /**
     * Uses the default locale's NumberFormat, which keeps at most three fraction digits. With
     * grouping off, 12345678.9 gives "12345678.9" instead of "1.23456789E7", and 0.12345 becomes
     * "0.123".
     */
    public String getMaxDoubleUtil(double s) {
        // 不使用科学计数法显示
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
