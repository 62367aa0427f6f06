/*
 * Final screen after the phone number is rebound. It shows the new number from the "phone" extra.
 * Leaving by the toolbar back action or the hardware back key wipes the stored session and opens
 * the login screen in a fresh task.
 */
package com.joe.sangaria.mvvm.main.mine.setting.modifyphone.usable;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityBingdingSuccessBinding;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;

public class BingdingSuccessActivity extends BaseActivity {
    private ActivityBingdingSuccessBinding binding;
    private String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bingding_success);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);
        initView();
    }

    private void initView() {
        phone = getIntent().getStringExtra("phone");
        binding.phone.setText(phone);
    }

    public void back(View view) {
        newLogin();
    }

    // Clear the stored session and return to the login screen
    private void newLogin() {
        // Resets the login flag, phone, token and password to empty or false, and sets the
        // setpaypwd, alipayauth, verified and gesture flags to false, so the login screen starts
        // from no cached state.
        SPUtils.put(this, "com.saneki.starday.login", false);
        SPUtils.put(this, "com.saneki.starday.phone", "");
        SPUtils.put(this, "com.saneki.starday.token", "");
        SPUtils.put(this, "com.saneki.starday.pwd", "");
        SPUtils.put(this, "com.saneki.starday.setpaypwd", false);
        SPUtils.put(this, "com.saneki.starday.alipayauth", false);
        SPUtils.put(this, "com.saneki.starday.verified", false);
        SPUtils.put(this, "com.saneki.starday.gesture", false);
        Intent intent1 = new Intent(this, NewLoginActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the current task, including the
        // settings screens, so back from the login screen cannot return into them.
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent1);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs newLogin on the back key, then still passes the event to super so the default
        // handling runs too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            L.d("按下了back键   onKeyDown()");
            newLogin();
        }
        return super.onKeyDown(keyCode, event);
    }
}
