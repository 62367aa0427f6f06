/*
 * Hosts the real-name verification form: it sets up an immersive window, binds the layout and
 * hands the binding to a VerifiedViewModel. The view model reads the trimmed ID and name back
 * through this activity and, on success, calls refreshVerified to send a settings broadcast.
 */
package com.joe.sangaria.mvvm.main.mine.setting.verified;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityVerifiedBinding;
import com.joe.sangaria.utils.BarUtil;

public class VerifiedActivity extends BaseActivity {

    private ActivityVerifiedBinding binding;
    private VerifiedViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verified);
        SlideBack(false);
        // Pushes the toolbar down by the status bar height so it sits below the status bar in the
        // immersive window.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new VerifiedViewModel(this, binding);
        initView();
    }

    private void initView() {
    }

    protected String getIdCard() {
        return binding.idCard.getText().toString().trim();
    }

    protected String getName() {
        return binding.name.getText().toString().trim();
    }

    /**
     * 刷新自己的认证状态和个人信息
     */
    public void refreshVerified() {
        // Only sends the broadcast; whatever listens for this action does the refreshing.
        Intent intent = new Intent();
        intent.setAction("com.saneki.starday.broadcast.setting");
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancels the view model's pending requests before the activity goes, so no callback
        // reaches a finished screen.
        viewModel.onDestroy();
        super.onDestroy();
    }
}
