/*
 * Static help screen for recharging. It shows its layout under an immersive status bar, with the
 * toolbar padded by the status bar height, and its only handler, back, closes it.
 */
package com.joe.sangaria.mvvm.main.mine.manage.recharge.questions;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityQuestionChongzhiBinding;
import com.joe.sangaria.utils.BarUtil;

public class QuestionChongzhiActivity extends BaseActivity {
    private ActivityQuestionChongzhiBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_chongzhi);
        // Uses the same SlideBack(false) setting as RechargeActivity and ManageActivity.
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);

    }
    public void back(View view){
        finish();
    }
}
