/*
 * Confirmation screen shown after feedback is sent. It lays out the page under an immersive status
 * bar and binds itself as the layout's handler, so the back and confirm buttons both just close
 * the screen.
 */
package com.joe.sangaria.mvvm.main.mine.feedback.feedbacksuccess;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityFeedBackSuccessBinding;
import com.joe.sangaria.utils.BarUtil;

public class FeedBackSuccessActivity extends BaseActivity {
    private ActivityFeedBackSuccessBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back_success);
        // The toolbar is padded by the status bar height so that its content sits below the bar
        // drawn over the window.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);
    }

    public void back(View view) {
        finish();
    }

    public void confirm(View view) {
        finish();
    }
}
