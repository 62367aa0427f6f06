/*
 * Runs the requests of OutDepositFragmentYhk through OutYHkModel and reacts to their result codes.
 * A 200 code hands the data to the fragment, 5001 starts a login with the phone and password
 * stored in SPUtils, and other codes show the server message. Before logging in, each 5001 branch
 * records what to repeat in type, and for card and money also in a retry flag. getTokenSuccess
 * then saves the new token and replays those requests. Only the SMS request shows progress, so
 * hiding it on failure is tied to type 300.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.DateHuifu;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.HuiMoney;
import com.joe.sangaria.bean.HuifuSms;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.FragmentOutdepositYhkBinding;
import com.joe.sangaria.dialog.HintDialog;
import com.joe.sangaria.mvvm.main.mine.outdeposit.sms.HuiFuSmsActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

/**
 * View model for OutDepositFragmentYhk. It loads the card, money and date data and requests the
 * SMS code. On code 5001 it logs in again and repeats the requests its retry flags and type name.
 */
public class OutYHkViewModel implements BaseViewModel, OutYHkModel.FindUserCardCallBack,
        OutYHkModel.GetTokenCallBack, OutYHkModel.HuiMoneyCallBack,
        OutYHkModel.SendPhoneSMSCallBack, OutYHkModel.DateHuifuCallBack {
    private OutDepositFragmentYhk view;
    private FragmentOutdepositYhkBinding binding;
    private OutYHkModel model;
    /**
     * Password given to getSmsCode. It is kept so the SMS request can be repeated after re-login
     * and passed on to HuiFuSmsActivity.
     */
    private String pwd;
    // request to repeat after re-login: 100 card, 200 money, 300 sms, 400 date
    private int type;
    private boolean cardRetry;   //卡列表待刷新
    private boolean moneyRetry;   //汇付余额待刷新

    /**
     * Every model callback is registered here, before the fragment can start a request through
     * this object.
     */
    public OutYHkViewModel(OutDepositFragmentYhk view, FragmentOutdepositYhkBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new OutYHkModel();
        binding.setViewModel(this);
        model.setFindUserCardCallBack(this);
        model.setGetTokenCallBack(this);
        model.setHuiMoneyCallBack(this);
        model.setSendPhoneSMSCallBack(this);
        model.setDateHuifuCallBackCallBack(this);
    }

    public void getFindUserCard(String token) {
        model.getFindUserCard(token);
    }

    public void getHuiMoney(String token) {
        model.getHuiMoney(token);
    }

    public void getDateHuifu(String token, String price) {
        model.getDateHuifu(token, price);
    }

    /**
     * getPhone and getBusi_type are read now, and read again when the request is repeated after
     * login or when its success opens the next screen.
     */
    public void getSmsCode(String token, String pwd) {
        this.pwd = pwd;
        view.showProgress();
        model.sendPhoneSMS(token, view.getPhone(), pwd, view.getBusi_type());
    }

    public void applyWithdraw(View view) {
        this.view.pwdDialog();
    }

    public void changeCards(View view) {
        this.view.addTixianka();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                SPUtils.put(view.getActivity(), "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view.getActivity(), "com.saneki.starday.login", true);
                // Card and money are repeated by their own flags, the rest by the type set by the
                // 5001 branch that triggered this login.
                if (cardRetry) {
                    cardRetry = false;
                    model.getFindUserCard((String) SPUtils.get(view.getActivity(), "com.saneki.starday.token", ""));
                }
                if (moneyRetry) {
                    moneyRetry = false;
                    model.getHuiMoney((String) SPUtils.get(view.getActivity(), "com.saneki.starday.token", ""));
                }
                // For example, a date request answers 5001, so type becomes 400; after login the
                // date call is repeated with the fragment's current price turned into a string.
                // Types 100 and 200 match neither branch, because their flags above already
                // replayed them.
                if (type == 400) {
                    model.getDateHuifu((String) SPUtils.get(view.getActivity(), "com.saneki.starday.token", ""), "" + view.getPrice());
                } else if (type == 300) {
                    model.sendPhoneSMS((String) SPUtils.get(view.getActivity(), "com.saneki.starday.token", ""), view.getPhone(), pwd, view.getBusi_type());
                }
                break;
            // Code 3001 and all other login codes end the retry. Progress is hidden only for type
            // 300, since only getSmsCode showed it.
            case 3001:
                if (type == 300) {
                    view.hideProgress();
                }
                T.showShort(view.getActivity(), "密码过期，请重新登录");
                break;
            default:
                if (type == 300) {
                    view.hideProgress();
                }
                T.showShort(view.getActivity(), "token获取不正确，请重新登录");
                break;
        }
    }

    @Override
    public void getTokenError() {
        // Follows the same progress rule as the failed login codes above, then shows a fixed
        // toast.
        if (type == 300) {
            view.hideProgress();
        }
        T.showShort(view.getActivity(), "toKen过期，请重新登录");
    }

    public void all(View view) {
        this.view.all();
    }

    /**
     * Sends a broadcast that carries only the action string, through the fragment's activity.
     */
    public void sendBroadcast(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        view.getActivity().sendBroadcast(intent);
    }

    @Override
    public void findUserCardSuccess(FindUserCard card) {
        // A result can arrive after the fragment has lost its activity or the activity is
        // finishing. Returning here keeps the branches below, which all use getActivity, from
        // running then; the other success callbacks do the same check.
        if (view.getActivity() == null || view.getActivity().isFinishing()) {
            return;
        }

        switch (card.getCode()) {
            case 200:
                view.setFindUserCardSuccess(card);
                break;
            case 5001:
                // Type 100 matches no replay branch in getTokenSuccess; the card lookup is
                // repeated only because cardRetry is set.
                type = 100;
                cardRetry = true;
                SPUtils.put(view.getActivity(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getActivity(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getActivity(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            case 6050:
                // The hint is shown unless the weikaihu_tip preference has been stored as false;
                // when no value is stored, it counts as true.
                if ((Boolean) SPUtils.get(view.getActivity(), "weikaihu_tip", true)) {
                    HintDialog hintDialog = new HintDialog();
                    // The dialog cannot be dismissed by cancelling, and it gets the state value 4
                    // in its arguments.
                    hintDialog.setCancelable(false);
                    Bundle bundle = new Bundle();
                    bundle.putInt("state", 4);
                    hintDialog.setArguments(bundle);
                    hintDialog.show(view.getActivity().getSupportFragmentManager(), "HintDialog");
                }
                break;
            default:
                T.showShort(view.getActivity(), card.getMessage());
                break;
        }
    }

    @Override
    public void findUserCardError() {
        // A failed card request is not retried: the fixed toast is all that happens.
        T.showShort(view.getActivity(), "服务器繁忙，请稍后重试");
    }

    @Override
    public void huiMoneySuccess(HuiMoney money) {
        if (view.getActivity() == null || view.getActivity().isFinishing()) {
            return;
        }

        switch (money.getCode()) {
            case 200:
                view.huiMoneySuccess(money);
                break;
            case 5001:
                // moneyRetry is a flag apart from type, so a login started by another expired
                // request also repeats this one.
                type = 200;
                moneyRetry = true;
                SPUtils.put(view.getActivity(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getActivity(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getActivity(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                T.showShort(view.getActivity(), money.getMessage());
                break;
        }
    }

    @Override
    public void huiMoneyError() {
        T.showShort(view.getActivity(), "服务器繁忙，请稍后重试");
    }

    @Override
    public void sendPhoneSMSSuccess(HuifuSms sms) {
        if (view.getActivity() == null || view.getActivity().isFinishing()) {
            return;
        }

        switch (sms.getCode()) {
            case 200:
                view.hideProgress();
                T.showShort(view.getActivity(), "发送成功");
                // The next screen gets the pwd field set by getSmsCode. The local pwd declared in
                // the 5001 case below is the stored login password, and it is not in scope here.
                Intent intent = new Intent(view.getActivity(), HuiFuSmsActivity.class);
                intent.putExtra("phone", view.getPhone());
                intent.putExtra("pwd", pwd);
                intent.putExtra("busi_type", view.getBusi_type());
                intent.putExtra("cash_bind_card_id", view.getCash_bind_card_id());
                intent.putExtra("price", view.getPrice());
                intent.putExtra("tnumber", view.getTnumber());
                view.getActivity().startActivity(intent);
                break;
            case 5001:
                // SMS has no retry flag, so getTokenSuccess resends it only while type is 300. It
                // resends with the pwd field, not with the login password read below.
                type = 300;
                SPUtils.put(view.getActivity(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getActivity(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getActivity(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                // Other codes end the request, so the progress shown by getSmsCode is hidden
                // before the server message.
                view.hideProgress();
                T.showShort(view.getActivity(), sms.getMessage());
                break;
        }
    }

    @Override
    public void sendPhoneSMSError() {
        view.hideProgress();
        T.showShort(view.getActivity(), "服务器繁忙，请稍后重试");
    }

    @Override
    public void dateHuifuSuccess(DateHuifu huifu) {
        if (view.getActivity() == null || view.getActivity().isFinishing()) {
            return;
        }

        switch (huifu.getCode()) {
            case 200:
                view.dateHuifuSuccess(huifu);
                break;
            case 5001:
                // Date requests are replayed through type alone. A later 5001 from another request
                // overwrites type before its login, so only the newest request that depends on
                // type is replayed.
                type = 400;
                SPUtils.put(view.getActivity(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getActivity(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getActivity(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                T.showShort(view.getActivity(), huifu.getMessage());
                break;
        }
    }

    @Override
    public void dateHuifuError() {
        T.showShort(view.getActivity(), "服务器繁忙，请稍后重试");
    }
}
