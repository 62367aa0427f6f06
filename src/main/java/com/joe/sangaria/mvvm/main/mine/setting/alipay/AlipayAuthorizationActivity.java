/*
 * Runs the Alipay authorization screen. The view model fetches a signed auth string, and
 * aliPayAuth runs the SDK's AuthTask on a background thread. The SDK result returns to the main
 * thread through mHandler as message 1, and a successful result is passed to the view model's
 * sendAuth. When the server accepts it, isAliPayAuthSuccess posts message 2 to restyle the button.
 * The state field, read from the launching intent, decides whether a tap starts the flow at all.
 */
package com.joe.sangaria.mvvm.main.mine.setting.alipay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.AuthResult;
import com.joe.sangaria.bean.AuthSign;
import com.joe.sangaria.databinding.ActivityAlipayAuthorizationBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import java.util.Map;

public class AlipayAuthorizationActivity extends BaseActivity {
    private ActivityAlipayAuthorizationBinding binding;
    private AlipayAuthorizationViewModel viewModel;
    private String toKen;
    private int state;

    /**
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there; message 1 carries the SDK result map and message 2 marks server-side success.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();
                // Both the status "9000" and the result code "200" must match; otherwise this
                // branch hides the progress shown at the tap, because no further call follows.
                if (TextUtils.equals(resultStatus, "9000")
                        && TextUtils.equals(authResult.getResultCode(), "200")) {
                    // toKen is the value read in initView, not re-read from storage here.
                    viewModel.sendAuth(authResult.getAuthCode(), toKen);
                } else {
                    hideProgress();
                    showT("授权失败");
                }
            }
            if (msg.what == 2) {
                // Same styling as initView's case 1, so a fresh success and a reopened screen look
                // alike.
                binding.aliPayAuth.setText("已授权");
                binding.aliPayAuth.setBackgroundResource(R.drawable.ysq_bg);
                binding.aliPayAuth.setTextColor(Color.parseColor("#bbbbbb"));
                T.showShort(AlipayAuthorizationActivity.this, "授权成功");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        //注册布局文件
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alipay_authorization);
        //沉浸状态栏的padding
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        //这个是页面的view和viewModel
        viewModel = new AlipayAuthorizationViewModel(this, binding);

        Intent intent = getIntent();
        // A missing extra yields 0, which lets the view model start the flow on tap.
        state = intent.getIntExtra("state", 0);

        initView();
    }

    private void initView() {
        // Read once at creation; an empty string comes back when no token is stored.
        toKen = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        switch (state) {
            case 1:
                binding.aliPayAuth.setBackgroundResource(R.drawable.ysq_bg);
                binding.aliPayAuth.setText("已授权");
                binding.aliPayAuth.setTextColor(Color.parseColor("#bbbbbb"));
                break;
        }
    }

    public int getState(){
        return state;
    }

    /**
     * Setting state to 1 before posting means later taps are ignored by the view model's check.
     */
    public void isAliPayAuthSuccess(){
        state = 1;
        Message m = new Message();
        m.what = 2;
        mHandler.sendMessage(m);
    }

    /**
     * authV2 blocks, so it runs on its own thread, and the map is handed to mHandler so all UI
     * work stays on the main thread.
     */
    public void aliPayAuth(final AuthSign authSign) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(AlipayAuthorizationActivity.this);
                Map<String, String> result = authTask.authV2(authSign.getData().getAuthSign(), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Sends the setting action with no extras, so any receiver registered for it can reload.
     */
    public void refreshSetting(){
        Intent intent = new Intent();
        intent.setAction("com.saneki.starday.broadcast.setting");
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        // Lets the model cancel its request before the activity finishes tearing down.
        viewModel.onDestroy();
        super.onDestroy();
    }
}
