/*
 * Runs the payment-mode screen. On load it fetches the user's card status and profile. When the
 * user pays, it branches on the view's pay type into one of three paths: an Alipay request, a
 * balance payment that needs a pay password, or a debit-card verification screen. Answers from
 * PaymentModeModel come back through the callback methods, which update the view, show toasts or
 * open other screens. After a re-login, getTokenSuccess saves the new token to SharedPreferences
 * before any replayed request reads it back.
 */
package com.joe.sangaria.mvvm.newpay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.BaseRespond;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.bean.Pay;
import com.joe.sangaria.databinding.ActivityPaymentModeBinding;
import com.joe.sangaria.dialog.HintDialog;
import com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardActivity;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.SmsCodeActivity;
import com.joe.sangaria.mvvm.newpay.verification.VerifyCodeActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

/**
 * Drives the payment-mode screen and receives every PaymentModeModel callback. An expired token
 * (code 5001) triggers a re-login, then a replay of the requests chosen by the flags and tokenType.
 */
public class PaymentModeViewModel implements BaseViewModel, PaymentModeModel.FindUserCardCallBack, PaymentModeModel.GetTokenCallBack, PaymentModeModel.PayCallBack,PaymentModeModel.MyCallBack,
        PaymentModeModel.IsPayPwdCallBack {

    /**
     * The activity this view model drives. It supplies the token, order, pay-type and card values
     * and receives every display update.
     */
    private PaymentModeActivity view;
    private ActivityPaymentModeBinding binding;
    /**
     * Created in the constructor and released in onDestroy. Every network request of this screen
     * goes through it.
     */
    private PaymentModeModel model;
    /**
     * Selects the request to replay after a re-login: 10 is card status, 20 is profile and 30 is
     * the pay-password check. Card status and profile are replayed by their own flags below.
     */
    private int tokenType;
    /**
     * Set when a card-status answer is 5001, and cleared in getTokenSuccess just before that
     * request is sent again, so each successful re-login replays it at most once. A login answer
     * other than 200 leaves it set for the next successful login.
     */
    private boolean cardRetry;
    /**
     * Works like cardRetry, but for the profile request.
     */
    private boolean myRetry;

    /**
     * Registers itself as all five model callbacks before any request can be sent, and binds
     * itself as the layout's view model.
     */
    public PaymentModeViewModel(PaymentModeActivity view, ActivityPaymentModeBinding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model = new PaymentModeModel();
        model.setFindUserCardCallBack(this);
        model.setGetTokenCallBack(this);
        model.setPayCallBack(this);
        model.setMyCallBack(this);
        model.setIsPayPwdCallBack(this);
    }


    /**
     * 获取查询用户绑卡状态
     *
     * @param token token值
     */
    public void getFindUserCard(String token) {
        // State 1 stays until a card-status answer arrives. Every answer except 5001 switches to
        // state 2; on 5001 the replayed request's answer or a re-login error does it.
        view.showView(1);
        model.getFindUserCard(token);
    }

    /**
     * 获取个人信息
     *
     * @param token token值
     */
    public void getMy(String token) {
        // Sets no loading state. The answer arrives in setMySuccess or setMyError.
        model.getMy(token);
    }

    /**
     * 左上角返回
     *
     * @param view v
     */
    public void back(View view) {
        this.view.finish();
    }

    /**
     * 支付
     * @param pwd 支付密码
     */
    public void pay(String pwd) {
        // Variant of the payment request that carries the pay password. Unlike payment, it shows
        // no progress, but its answer still goes to paySuccess or payError, which hide it.
        model.pay(view.getToken(), view.getPayType(), pwd,view.getOrderId());
    }

    /**
     * 按支付方式发起支付
     */
    public void payment(View view) {
        // Type 1 needs an installed Alipay client, type 2 needs the stored pay-password flag, and
        // type 3 needs a bound debit card. Any other value does nothing. Only type 1 sends a
        // request from here.
        switch (this.view.getPayType()) {
            case 1:
                //判断是否有支付宝app
                if(!checkAliPayInstalled(this.view)){
                    T.showShort(this.view, "请下载支付宝客户端");
                    return;
                }
                // This progress is hidden again in paySuccess or payError.
                this.view.showProgress();
                model.pay(this.view.getToken(), this.view.getPayType(), this.view.getOrderId());
                break;
            case 2:
                //判断是否设置支付密码
                if ((boolean) SPUtils.get(this.view, "com.saneki.starday.setpaypwd", false)) {
                    this.view.payTypeMonye();
                }else {
                    Intent intent = new Intent(this.view, SmsCodeActivity.class);
                    this.view.startActivity(intent);
                }
                break;
            case 3:
                //判断是否已绑定储蓄卡
                if (this.view.getNext()) {
                    // All five extras are read from the view at the moment of the call, and
                    // VerifyCodeActivity receives them under these keys.
                    Intent intent = new Intent();
                    intent.setClass(this.view,VerifyCodeActivity.class);
                    intent.putExtra("orderId",this.view.getOrderId());//订单id--oder_id
                    intent.putExtra("phone",this.view.getPhone());//用户名
                    intent.putExtra("cardNo",this.view.getCardNo());//卡号
                    intent.putExtra("goodsId",this.view.getGoodsId());//商品id
                    intent.putExtra("bank_id",this.view.getBank_id());//银行iD
                    this.view.startActivity(intent);
                }else{
                    T.showShort(this.view, "未绑定储蓄卡");
                }
                break;
        }
    }

    /**
     * 判断是否安装支付宝客户端
     * @param context 上下文对象
     * @return boolean
     */
    public static boolean checkAliPayInstalled(Context context) {
        // resolveActivity returns null when no installed activity handles this alipays URI, so the
        // method returns true only if some app claims it. The intent itself is never started.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 页面销毁
     */
    @Override
    public void onDestroy() {
        model.onDestroy();
    }


    @Override
    public void setMySuccess(My my) {
        switch (my.getCode()) {
            case 200:
                view.setMy(my);
                break;
            case 5001:
                tokenType = 20;
                myRetry = true;
                // The login flag is stored as false before logging in again; only a 200 login
                // answer sets it back to true. Missing credentials default to empty strings and
                // are sent as they are.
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
        // Leaves the view state unchanged.
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void findUserCardSuccess(FindUserCard findUserCard) {
        switch (findUserCard.getCode()) {
            case 200://如果请求成功
                view.showView(2);
                view.setFindUserCardSuccess(findUserCard);
                break;
            case 5001://token失效，重新获取
                tokenType = 10;
                cardRetry = true;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            case 6050://如果未开户
                view.showView(2);
                // The preference defaults to true, so the non-cancelable hint dialog with state 4
                // appears unless that key holds false.
                if ((boolean) SPUtils.get(view, "weikaihu_tip", true)) {
                  HintDialog hintDialog = new HintDialog();
                  hintDialog.setCancelable(false);
                  Bundle bundle = new Bundle();
                  bundle.putInt("state", 4);
                  hintDialog.setArguments(bundle);
                  hintDialog.show(view.getSupportFragmentManager(), "HintDialog");
                }
                break;
            default:
                view.showView(2);
                T.showShort(view, findUserCard.getMessage());
                break;
        }
    }

    @Override
    public void findUserCardError() {
        view.showView(2);
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void paySuccess(Pay pay) {
        view.hideProgress();
        // Any code other than 200, including 5001, counts as a failed payment. Payment answers
        // never trigger a re-login.
        if (pay.getCode() != 200) {
            view.payError();
            T.showLong(view, pay.getMessage());
        }else{
            view.paySuccess(pay);
        }
    }

    @Override
    public void payError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        // A non-200 login answer only shows a toast. The retry flags stay set and the view state
        // is not switched.
        if (login.getCode() != 200) {
            T.showShort(view, R.string.token_error);
        } else {
            // The replays below read the token back from SharedPreferences, so this put must come
            // first. Example: a card-status 5001 sets cardRetry and tokenType 10. A 200 login then
            // stores the token, clears cardRetry and resends the card request, while the tokenType
            // check stays false.
            SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(view, "com.saneki.starday.login", true);
            if (cardRetry) {
                cardRetry = false;
                model.getFindUserCard((String) SPUtils.get(view, "com.saneki.starday.token", ""));
            }
            // Both replays can run in one call when both requests got 5001 before this login
            // answered.
            if (myRetry) {
                myRetry = false;
                model.getMy((String) SPUtils.get(view, "com.saneki.starday.token", ""));
            }
            // tokenType is never reset, but every 5001 path overwrites it before logging in again.
            // The replayed check sends the password the view holds now.
            if(tokenType==30){
                model.isPayPwd((String)SPUtils.get(view,"com.saneki.starday.token",""),view.getPwd());
            }
        }

    }

    @Override
    public void getTokenError() {
        // Switches to state 2 whichever request started the failed login.
        view.showView(2);
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    /**
     * 是否设置支付密码
     */
    public void isPayPwd(String token,String pwd){
        // The answer arrives in isPayPwdSuccess. If that answer is 5001, the replay after re-login
        // uses view.getPwd(), not the pwd passed here.
        model.isPayPwd(token,pwd);
    }

    @Override
    public void isPayPwdSuccess(BaseRespond baseRespond) {
        switch (baseRespond.getCode()) {
            case 200://如果请求成功
                Intent intent=new Intent(this.view, TiedCardActivity.class);
                intent.putExtra("orderId",this.view.getOrderId());
                intent.putExtra("type",2);
                this.view.startActivity(intent);
                break;
            case 5001://token失效，重新获取
                // Unlike card status and profile, this replay has no flag; getTokenSuccess picks
                // it out by tokenType alone.
                tokenType = 30;
                SPUtils.put(this.view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(this.view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(this.view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                T.showShort(view, baseRespond.getMessage());
                break;
        }
    }

    @Override
    public void isPayPwdError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }
}
