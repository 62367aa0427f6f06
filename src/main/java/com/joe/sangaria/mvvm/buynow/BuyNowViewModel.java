/*
 * Drives the buy-now screen. It tracks the purchase quantity and recomputes the totals and the
 * usable-coupon count whenever that changes. It also submits the order and pays for it through
 * BuyNowModel, whose replies arrive at the callback methods here. submit checks a stored flag for
 * the chosen pay type before creating the order. submitSuccess then either starts payment for pay
 * type 1 or passes the order price to the activity for pay type 2. A 5001 reply from getMy or
 * submit triggers a re-login with the stored phone and password, and tokenType records which
 * request getTokenSuccess must repeat.
 */
package com.joe.sangaria.mvvm.buynow;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.bean.MyTicktsRespond;
import com.joe.sangaria.bean.Pay;
import com.joe.sangaria.bean.Submit;
import com.joe.sangaria.databinding.ActivityBuyNowBinding;
import com.joe.sangaria.dialog.AliPayAuthDialog;
import com.joe.sangaria.dialog.ChangeNumDialog;
import com.joe.sangaria.dialog.SetPayPwdDialog;
import com.joe.sangaria.mvvm.discountcoupon.DiscountCouponActivity;
import com.joe.sangaria.mvvm.main.mine.setting.alipay.AlipayAuthorizationActivity;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeActivity;
import com.joe.sangaria.utils.DoubleConverter;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import java.util.Timer;
import java.util.TimerTask;

public class BuyNowViewModel implements BaseViewModel, BuyNowModel.SubmitCallBack, BuyNowModel.MyCallBack, BuyNowModel.PayCallBack, BuyNowModel.GetTokenCallBack, BuyNowModel.MyTicktsCallBack {
    private BuyNowActivity view;
    private final BuyNowModel model;
    /**
     * Purchase quantity; starts at 1, and subtract never lowers it below 1.
     */
    private int number = 1;
    /**
     * Last computed order total (quantity times the activity's inprice); it is sent as the price
     * when querying usable coupons.
     */
    private double inpriceAll;
    private String token;
    private ActivityBuyNowBinding binding;
    /**
     * Which request to repeat after a re-login: 20 repeats getMy and 10 repeats submit; it is set
     * just before model.getToken.
     */
    private int tokenType;
    /**
     * Kept as a field so the delayed timer task can reach the dialog to open its keyboard.
     */
    private ChangeNumDialog changeNumDialog;

    public BuyNowViewModel(BuyNowActivity view, ActivityBuyNowBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new BuyNowModel();
        // Registers this class for every model callback, so each network reply arrives at a method
        // below.
        binding.setViewModel(this);
        model.setGetTokenCallBack(this);
        model.setMyCallBack(this);
        model.setSubmitCallBack(this);
        model.setPayCallBack(this);
        model.setMyTicktsCallBack(this);
    }

    public void getMy(String token) {
        model.getMy(token);
    }

    @Override
    public void setMySuccess(My my) {
        // On 200 the profile goes to the activity. On 5001 the stored login flag is cleared and
        // the user is logged in again with the saved phone and password, with tokenType 20 so that
        // getTokenSuccess reissues getMy. Any other code shows the server message.
        switch (my.getCode()) {
            case 200:
                view.setMy(my);
                break;
            case 5001:
                tokenType = 20;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                T.showShort(view, my.getMessage());
                break;
        }
    }

    @Override
    public void setMyError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    /**
     * Pays with the activity's current token, pay type, order id and ticket id plus the given
     * password; the reply lands in paySuccess or payError.
     */
    public void pay(String password) {
        model.pay(view.getToken(), view.getPayType(), password, view.getOrderId(), view.getTicketId());
    }

    @Override
    public void paySuccess(Pay pay) {
        view.hideProgress();
        // Progress is hidden first on every reply. A non-200 code also tells the activity that
        // payment failed and shows the server message for longer.
        switch (pay.getCode()) {
            case 200:
                view.paySuccess(pay);
                break;
            default:
                view.payError();
                T.showLong(view, pay.getMessage());
                break;
        }
    }

    @Override
    public void payError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    /**
     * Pay type 1 needs the stored auth flag and otherwise offers a dialog leading to
     * AlipayAuthorizationActivity. Every other pay type needs the stored payment-password flag and
     * otherwise offers a dialog leading to PaymentCodeActivity. Only when the flag is set is the
     * order submitted with the stored token, goods id and current quantity, and progress stays
     * visible until submitSuccess or submitError.
     */
    public void submit(View v) {
        if (view.getPayType() == 1) {
            //判断支付宝是否实名认证
            boolean isAlipayAuth = (boolean) SPUtils.get(view, "com.saneki.starday.alipayauth", false);
            if (isAlipayAuth) {
                view.showProgress();
                token = (String) SPUtils.get(view, "com.saneki.starday.token", "");
                model.submit(token, view.getGoodsId(), number);
            } else {
                AliPayAuthDialog dialog = new AliPayAuthDialog();
                dialog.setAliPayAuthDialogCallback(new AliPayAuthDialog.AliPayAuthDialogCallback() {
                    @Override
                    public void goAliPayAuth() {
                        Intent intent = new Intent(view, AlipayAuthorizationActivity.class);
                        view.startActivity(intent);
                    }
                });
                dialog.show(view.getSupportFragmentManager(), "aliPayAuthDialog");
            }
        } else {
            //判断是否设置支付密码
            boolean isPaymentCode = (boolean) SPUtils.get(view, "com.saneki.starday.setpaypwd", false);
            if (isPaymentCode) {
                view.showProgress();
                token = (String) SPUtils.get(view, "com.saneki.starday.token", "");
                model.submit(token, view.getGoodsId(), number);
            } else {
                SetPayPwdDialog dialog = new SetPayPwdDialog();
                dialog.setSetPayPwdCallBack(new SetPayPwdDialog.SetPayPwdCallBack() {
                    @Override
                    public void goSetPayPwd() {
                        Intent intent = new Intent(view, PaymentCodeActivity.class);
                        view.startActivity(intent);
                    }
                });
                dialog.show(view.getSupportFragmentManager(), "setPayPwdDialog");
            }
        }
    }

    /**
     * The quantity stops at 1, but the totals and the coupon query are refreshed even when it did
     * not change.
     */
    public void subtract(View v) {
        if (number > 1) {
            number--;
        } else {
            T.showShort(view, "购买数量不能小于1");
        }
        setNumber();
    }

    public void plus(View v) {
        // Inventory is always the upper bound. For limited items (isSpecial 1) the limit applies
        // only when inventory is at least the limit. For example, with inventory 10 and limit 3
        // the quantity goes 1, 2, 3, then the limit message shows; with inventory 2 and limit 3,
        // inventory alone stops it at 2.
        if (number < view.getInventory()) {
            if (view.getIsSpecial() == 1) {//限购
                //当库存不小于限购数，按限购数限制；否则按库存限制
                if (view.getInventory() >= view.getSpecialLimit()) {
                    if (number < view.getSpecialLimit()) {
                        number++;
                    } else {
                        T.showShort(view, "限购数量：" + view.getSpecialLimit());
                    }
                } else {
                    number++;
                }
            } else {
                number++;
            }
        } else {
            T.showShort(view, "超出库存");
        }
        setNumber();
    }

    /**
     * Recomputes both totals from the quantity: 3 units at rate 1.5 and inprice 20.0 give 4.5 and
     * 60.0 before DoubleConverter rounds them. It then updates the labels, lets the activity
     * refresh its ticket id and total, and asks how many coupons apply to the new total with goods
     * type 1.
     */
    public void setNumber() {
        double rateAll = number * view.getRate();
        inpriceAll = number * view.getInprice();
        binding.rateAll.setText("¥" + DoubleConverter.round(rateAll));
        binding.inpriceAll.setText("¥" + DoubleConverter.round(inpriceAll));
        binding.number.setText(number + "");
        view.setTicketId();
        view.inpriceAll(inpriceAll);
        //查询优惠券
        model.myEffectTickts(view.getToken(), 1, inpriceAll + "");
    }

    public void myEffectTickts(String token, Integer goodsType, String price) {
        model.myEffectTickts(token, goodsType, price);
    }

    /**
     * Performs the same refresh as setNumber, but first sets the quantity to num without checking
     * it; the dialog in number() does the clamping.
     */
    public void setNum(int num) {
        number = num;
        double rateAll = number * view.getRate();
        inpriceAll = number * view.getInprice();
        binding.rateAll.setText("¥" + DoubleConverter.round(rateAll));
        binding.inpriceAll.setText("¥" + DoubleConverter.round(inpriceAll));
        binding.number.setText(number + "");
        view.setTicketId();
        view.inpriceAll(inpriceAll);
        //查询优惠券
        model.myEffectTickts(view.getToken(), 1, inpriceAll + "");
    }

    /**
     * Raises a typed quantity below 1 to 1 and lowers one above inventory to the inventory. For
     * limited items it then lowers the result to the purchase limit before setNum. For example, 50
     * with inventory 20 and limit 5 becomes 20 and then 5.
     */
    public void number(View v) {
        changeNumDialog = new ChangeNumDialog();
        changeNumDialog.setOnClickListener(new ChangeNumDialog.OnClickListener() {
            @Override
            public void onClick(int num) {
                if (num < 1) {
                    num = 1;
                } else if (num > view.getInventory()) {
                    num = view.getInventory();
                    T.showShort(view, "超出库存");
                }
                if (view.getIsSpecial() == 1 && num > view.getSpecialLimit()) {
                    num = view.getSpecialLimit();
                    T.showShort(view, "限购数量：" + view.getSpecialLimit());
                }
                setNum(num);
            }
        });
        changeNumDialog.show(view.getSupportFragmentManager(), "changeNumDialog");
        //延迟弹出软键盘
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                changeNumDialog.showKeyboard();
                timer.cancel();
            }
        }, 500);
    }

    @Override
    public void submitSuccess(Submit submit) {
        // On 200 the order id is stored on the activity first, because pay() later reads it from
        // there. Pay type 1 pays at once only if an app can open the alipays scheme. Pay type 2
        // hides progress and passes the order price to payTypeMonye. Other pay types do nothing
        // further. 5001 re-logs in with tokenType 10 so the order is resubmitted; other codes hide
        // progress and show the message.
        switch (submit.getCode()) {
            case 200:
                view.setOrderId(submit.getData().getOrderId());
                switch (view.getPayType()) {
                    case 1:
                        boolean isInstallALiPay = checkAliPayInstalled(view);
                        if (isInstallALiPay)
                            model.pay(view.getToken(), view.getPayType(), submit.getData().getOrderId(), view.getTicketId());
                        else {
                            view.hideProgress();
                            T.showShort(view, "请下载支付宝客户端");
                        }
                        break;
                    case 2:
                        view.hideProgress();
                        view.payTypeMonye(submit.getData().getPrice());
                        break;
                }
                break;
            case 5001:
                tokenType = 10;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view, submit.getMessage());
                break;
        }
    }

    @Override
    public void submitError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        // On 200 the new token and login flag are saved, and the request recorded in tokenType is
        // repeated with the token read back from preferences; any other tokenType value repeats
        // nothing. 3001 and all other codes hide progress and ask the user to log in again.
        switch (login.getCode()) {
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                if (this.tokenType == 20) {
                    model.getMy((String) SPUtils.get(view, "com.saneki.starday.token", ""));
                } else if (tokenType == 10) {
                    model.submit((String) SPUtils.get(view, "com.saneki.starday.token", ""), view.getGoodsId(), number);
                }
                break;
            case 3001:
                view.hideProgress();
                T.showShort(view, "密码过期，请重新登录");
                break;
            default:
                view.hideProgress();
                T.showShort(view, "token获取不正确，请重新登录");
                break;
        }
    }

    @Override
    public void getTokenError() {
        view.hideProgress();
        T.showShort(view, "toKen过期，请重新登录");
    }

    public void back(View v) {
        view.finish();
    }

    /**
     * Opens the coupon list in choose mode with the current order price (quantity times inprice)
     * and request code 1; the result returns to the activity, not to this class.
     */
    public void chooseCoupon(View v) {
        Intent intent = new Intent(view, DiscountCouponActivity.class);
        intent.putExtra("chooseCoupon", true);
        intent.putExtra("price",number * view.getInprice());//订单价格
        view.startActivityForResult(intent, 1);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    /**
     * 判断支付宝客户端是否安装
     */
    public static boolean checkAliPayInstalled(Context context) {
        // Asks the package manager whether any activity resolves the alipays URI; a null
        // ComponentName means none does, so the method returns false.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @Override
    public void myTicktsSuccess(MyTicktsRespond myTicktsRespond) {
        // A non-200 code shows the server message and leaves the label unchanged. Otherwise the
        // label shows either the no-coupon text in grey or the number of usable coupons in red.
        if (myTicktsRespond.getCode() == 200){
            if (myTicktsRespond.getData().size() == 0){
                binding.ticketValue.setText("暂无可用优惠券");
                binding.ticketValue.setTextColor(Color.parseColor("#333333"));
            }else {
                binding.ticketValue.setText(myTicktsRespond.getData().size() + "张可用");
                binding.ticketValue.setTextColor(Color.parseColor("#FF000A"));
            }
        }else {
            T.showShort(view,myTicktsRespond.getMessage());
        }
    }

    @Override
    public void myTicktsError() {
        T.showShort(view,"服务器繁忙，请稍后重试");
    }

}
