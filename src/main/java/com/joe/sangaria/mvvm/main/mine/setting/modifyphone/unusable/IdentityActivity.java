/*
 * Collects a name and an ID-card number when the old phone can no longer receive codes. On
 * creation it reads the stored token and attaches one watcher to both fields to restyle the apply
 * button. It then builds IdentityViewModel, which owns the confirm action and the network work and
 * reads the inputs and token back through the getters here. onDestroy forwards to the view model
 * so its pending request is unsubscribed.
 */
package com.joe.sangaria.mvvm.main.mine.setting.modifyphone.unusable;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityIdentityBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;

public class IdentityActivity extends BaseActivity {
    private ActivityIdentityBinding binding;
    private IdentityViewModel viewModel;

    private String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_identity);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        initView();
        viewModel = new IdentityViewModel(this, binding);
    }

    private void initView() {
        // Read once at creation, with "" when nothing is stored. A token refreshed later by the
        // view model is written to SPUtils but not back into this field, so the retry path
        // re-reads SPUtils instead of calling getToken().
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses untrimmed text, so a field holding only spaces still lights the button.
                // This only changes the look and leaves the button clickable; confirm re-checks
                // the trimmed values.
                if (binding.idcard.getText().toString().length() > 0 && binding.name.getText().toString().length() > 0) {
                    binding.applyBtn.setBackgroundResource(R.drawable.button_selector);
                    binding.applyBtn.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    binding.applyBtn.setBackgroundResource(R.drawable.button_bg_hui);
                    binding.applyBtn.setTextColor(Color.parseColor("#bbbbbb"));
                }
            }
        };
        // The same watcher is on both fields, so an edit to either one re-evaluates the pair.
        binding.idcard.addTextChangedListener(watcher);
        binding.name.addTextChangedListener(watcher);
    }

    public String getToken() {
        return token;
    }


    /**
     * Trimmed, so whitespace-only input reads as empty in the view model's checks.
     */
    public String getName() {
        return binding.name.getText().toString().trim();
    }

    public String getIdcard() {
        return binding.idcard.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
