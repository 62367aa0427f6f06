/*
 * Runs the payment step of a purchase as a bottom sheet whose view pager holds a method selector
 * (page 0) and a pay-password page (page 1). Selector callbacks set payType, and onPay either asks
 * PayModel for an Alipay order or, for coin payment, opens the password page or the SMS-code
 * screen. Server replies arrive in paySuccess: code 5001 logs in again with the stored phone and
 * password, and getTokenSuccess saves the new token and repeats the payment step. Code 200 either
 * starts the Alipay SDK on a worker thread, whose result comes back through mHandler, or completes
 * coin payment directly. payResult then broadcasts refresh actions, opens the success screen and
 * finishes the host activity.
 */
package com.joe.sangaria.mvvm.pay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alipay.sdk.app.PayTask;
import com.joe.sangaria.R;
import com.joe.sangaria.adapter.PayVPAdapter;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.Pay;
import com.joe.sangaria.bean.PayResult;
import com.joe.sangaria.databinding.DialogPayNowBinding;
import com.joe.sangaria.mvvm.buynow.BuyNowActivity;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.SmsCodeActivity;
import com.joe.sangaria.mvvm.pay.paysuccess.PaySuccessActivity;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayDialog extends DialogFragment implements FragmentSelect.OnPayClickListener
, PayModel.PayCallBack, PayModel.GetTokenCallBack, FragmentPayPwd.OnPayPwdListener {

    private View view;
    private DialogPayNowBinding binding;
    private FragmentSelect fragmentSelect;
    private FragmentPayPwd fragmentPayPwd;
    private List<Fragment> fragments;

    private String goodsTitle, goodsSubTitle, price, orderId;

    private String token;

    /**
     * Starts at 1, so pressing pay without picking a method takes the Alipay path; getTokenSuccess
     * reads it again to repeat the same step after re-login.
     */
    private int payType = 1; //1 支付宝，2 云币

    private PayModel model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets this dialog as listener on each child as it attaches, so children the child fragment
     * manager attaches itself are wired too, not only the instances built in onCreateView.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof FragmentSelect) {
            ((FragmentSelect) childFragment).setOnPayClickListener(this);
        } else if (childFragment instanceof FragmentPayPwd) {
            ((FragmentPayPwd) childFragment).setOnPayPwdListener(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog, because the dialog is built from the
        // style in effect at that call.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogStyle);
        android.app.Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();

        // Anchors the sheet to the screen bottom with 15 px side and bottom insets; the width then
        // fills the window and the height follows the content.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(15, 0, 15, 15);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pay_now, container, false);
        binding = DialogPayNowBinding.bind(view);

        model = new PayModel();

        fragments = new ArrayList<>();
        fragmentSelect = new FragmentSelect();
        fragmentPayPwd = new FragmentPayPwd();

        fragments.add(fragmentSelect);
        fragments.add(fragmentPayPwd);

        PayVPAdapter adapter = new PayVPAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);

        fragmentSelect.setOnPayClickListener(this);

        // Callers must supply these four arguments; a dialog shown without an arguments bundle
        // fails here with a NullPointerException.
        goodsTitle = getArguments().getString("goodsTitle");
        goodsSubTitle = getArguments().getString("goodsSubTitle");
        price = getArguments().getString("price");
        orderId = getArguments().getString("orderId");

        // The same four values go to the selector page in a fresh bundle.
        Bundle bundle = new Bundle();
        bundle.putString("goodsTitle",goodsTitle);
        bundle.putString("goodsSubTitle",goodsSubTitle);
        bundle.putString("price",price);
        bundle.putString("orderId",orderId);

        fragmentSelect.setArguments(bundle);

        // Defaults to an empty string when no login is stored; a 5001 reply then leads to a
        // re-login that replaces it.
        token = (String) SPUtils.get(view.getContext(),"com.saneki.starday.token","");

        // Both callbacks are set before any request can start, because PayModel calls them without
        // a null check.
        model.setGetTokenCallBack(this);
        model.setPayCallBack(this);

        fragmentPayPwd.setOnPayPwdListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        model.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onAli() {
        payType = 1;
    }

    @Override
    public void onMoney() {
        payType = 2;
    }

    @Override
    public void onPay(String orderId) {

        // The orderId used here comes from the selector page, while onPwdPay and the re-login path
        // use the field read from the arguments.
        switch (payType){
            case 1:
                showProgress();
                model.pay(token,payType,orderId);
                break;
            case 2:
                // The stored flag defaults to false, so a user with no saved pay password is sent
                // to set one up instead of the password page.
                if((Boolean) SPUtils.get(view.getContext(),"com.saneki.starday.setpaypwd",false)){ //判断是否已设置支付密码
                    binding.viewPager.setCurrentItem(1);
                }else {
                    Intent intent = new Intent(getActivity(),SmsCodeActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

    /**
     * Tags the message the Alipay worker thread posts, so handleMessage can tell it apart.
     */
    private static final int SDK_PAY_FLAG = 1000;
    @Override
    public void paySuccess(Pay pay) {
        switch (pay.getCode()){
            // The progress indicator stays visible here, because the re-login that follows ends in
            // another payment request.
            case 5001: //过期或者未登录用户进行重新登录操作
                SPUtils.put(view.getContext(),"com.saneki.starday.login",false);

                String phone = (String) SPUtils.get(view.getContext(),"com.saneki.starday.phone","");
                String pwd = (String) SPUtils.get(view.getContext(),"com.saneki.starday.pwd","");

                model.getToken(phone,pwd);
                break;
            case 200:
                if(payType == 1){
                    // The server-signed order string is handed unchanged to the Alipay SDK.
                    final String orderInfo =  pay.getData().getAliPaySign();   // 订单信息

                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(getActivity());
                            // payV2 blocks until the user leaves the Alipay screen, so it runs off
                            // the main thread; its result map is posted to mHandler to reach the
                            // UI thread.
                            Map<String, String> result = alipay.payV2(orderInfo, true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }else {
                    // For coin payment a 200 reply is itself the final result, so there is no SDK
                    // step.
                    payResult(true);
                }

                break;
            default:
                hideProgress();
                T.showShort(view.getContext(),pay.getMessage());
                break;
        }
    }

    /**
     * Built when the dialog is constructed, so the Handler binds to that thread's looper (normally
     * the main thread) and handleMessage runs there. A result status of "9000" counts as success,
     * and every other status, including a missing one, counts as failure.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case SDK_PAY_FLAG:
                    // The dialog is dismissed before the result is shown, whether or not payment
                    // succeeded.
                    dismiss();
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    L.d("日常打log","payResult = " + payResult);

                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        payResult(true);
                    }else {
                        payResult(false);
                    }
                    break;
            }
        }
    };

    @Override
    public void payError() {
        hideProgress();
        T.showShort(getContext(),"服务器繁忙，请稍后重试");
    }

    @Override
    public void onPwdPay(String payPwd) {
        showProgress();
        model.pay(token,payType,payPwd,orderId);
    }

    @Override
    public void onForgetPwd() {
        Intent intent = new Intent();
        intent.setClass(view.getContext(), SmsCodeActivity.class);
        view.getContext().startActivity(intent);
    }

    /**
     * On success it sends four refresh broadcasts, passes orderId to PaySuccessActivity and
     * finishes the host activity. On failure it only hides progress and shows a toast.
     */
    public void payResult(Boolean status){
        if(status){
            hideProgress();

            T.showShort(getActivity(),"购买成功！");

            sendBroadcast("com.saneki.starday.broadcast.home");
            sendBroadcast("com.saneki.starday.broadcast.gooddetail");
            sendBroadcast("com.saneki.starday.broadcast.commodity");
            sendBroadcast("com.saneki.starday.broadcast.mine");

            Intent intent = new Intent();
            intent.putExtra("orderId",orderId);
            intent.setClass(getActivity(),PaySuccessActivity.class);
            getActivity().startActivity(intent);
            getActivity().finish();
        }else {
            hideProgress();
            T.showShort(getActivity(),"购买失败！");
        }
    }

    @Override
    public void getTokenSuccess(Login login) {
        // Only code 200 continues the purchase; 3001 and any other code end it with a toast.
        switch (login.getCode()){
            case 3001: //密码过期,重新登录
                T.showShort(view.getContext(),"密码过期，请重新登录");
                break;
            case 200:
                token = login.getData().getToken();
                SPUtils.put(view.getContext(),"com.saneki.starday.token", login.
                        getData().getToken());

                SPUtils.put(view.getContext(), "com.saneki.starday.login", true);

                // Repeats onPay's branch with the fresh token, but for Alipay it uses the orderId
                // field, not a value passed from the selector.
                switch (payType){
                    case 1:
                        model.pay(token,payType,orderId);
                        break;
                    case 2:
                        if((Boolean) SPUtils.get(view.getContext(),"com.saneki.starday.setpaypwd",false)){ //判断是否已设置支付密码
                            binding.viewPager.setCurrentItem(1);
                        }else {
                            Intent intent = new Intent(getActivity(),SmsCodeActivity.class);
                            getActivity().startActivity(intent);
                        }
                        break;
                }
                break;
            default:
                T.showShort(view.getContext(),"token获取不正确，请重新登录");
                break;
        }
    }

    @Override
    public void getTokenError() {
        T.showShort(view.getContext(),"toKen过期，请重新登录");
    }


    /**
     * Sends an implicit broadcast carrying only the action and no extras, so receivers learn only
     * that something changed.
     */
    public void sendBroadcast(String action){
        Intent intent = new Intent();
        intent.setAction(action);
        getActivity().sendBroadcast(intent);
    }

    /**
     * Does nothing unless the host is BuyNowActivity; the same check guards hideProgress.
     */
    public void showProgress(){
        if (getActivity() instanceof BuyNowActivity) {
            ((BuyNowActivity) getActivity()).showProgress();
        }
    }

    public void hideProgress(){
        if (getActivity() instanceof BuyNowActivity) {
            ((BuyNowActivity) getActivity()).hideProgress();
        }
    }
}
