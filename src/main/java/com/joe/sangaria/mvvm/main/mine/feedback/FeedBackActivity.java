/*
 * Hosts the feedback form: it sets up an immersive window, inflates the data-bound layout and
 * creates a FeedBackViewModel that handles submission. The view model reads the trimmed text back
 * through getContent and the stored phone through getPhone. This activity forwards onDestroy to
 * the view model so a pending request is cancelled.
 */
package com.joe.sangaria.mvvm.main.mine.feedback;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityFeedBackBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;

public class FeedBackActivity extends BaseActivity {
    private ActivityFeedBackBinding binding;
    private FeedBackViewModel viewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        SlideBack(false);
        // Top padding equals the height reported by BarUtil, so the toolbar sits below the status
        // bar area.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new FeedBackViewModel(this,binding);
        initView();
    }

    @Override
    public void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows 500 minus the current length, so typing 120 characters gives
                // 380.
                binding.residue.setText("还剩"+(500- binding.content.getText().length())+"字");
            }
        });
    }

    public String getContent() {
        // Trimmed, so whitespace-only input counts as empty and confirm rejects it.
        return binding.content.getText().toString().trim();
    }

    public String getPhone() {
        // Read through SPUtils under this key, with an empty default when nothing is stored.
        String phone = (String) SPUtils.get(this,"com.saneki.starday.phone","");
        return phone;
    }
}
