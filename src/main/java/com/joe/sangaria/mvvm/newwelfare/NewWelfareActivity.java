/*
 * Shows a list of new-user coupons in a RecyclerView and reloads it each time the screen comes
 * back into view. onCreate binds the layout and builds a NewWelfareViewModel. Each onResume asks
 * the view model to load page pageNum for the current member. The view model calls setNewTickts
 * with a successful response, which installs a fresh adapter and switches the empty-state view and
 * button background. onDestroy forwards to the view model so the pending network subscription is
 * cancelled.
 */
package com.joe.sangaria.mvvm.newwelfare;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.NewWelfareAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.NewTicktsRespond;
import com.joe.sangaria.databinding.ActivityNewWelfareBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;

public class NewWelfareActivity extends BaseActivity {
    private NewWelfareAdapter adapter;
    private ActivityNewWelfareBinding binding;
    private Integer pageNum = 1;
    private String memberId;
    private NewWelfareViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_welfare);
        SlideBack(false);
        // Pushes the toolbar content down by the status bar height that BarUtil reports.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new NewWelfareViewModel(this, binding);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login flag is re-read on every resume, so a user who logs in on another screen gets
        // member-specific results on return; while the flag is false an empty member id is sent.
        if ((Boolean) SPUtils.get(this, "com.saneki.starday.login", false))
            memberId = (String) SPUtils.get(this, "com.saneki.starday.memberId", "");
        else
            memberId = "";
        viewModel.newTickts(memberId, pageNum);

    }

    private void initView() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);

    }

    /**
     * Each call builds a new adapter instead of appending, so the list shows only the latest
     * response; an empty data list shows kong and the shape_hui2 drawable, and anything else hides
     * kong and uses the shape_red drawable.
     */
    public void setNewTickts(NewTicktsRespond bean) {
        adapter = new NewWelfareAdapter(this, bean);
        binding.recyclerView.setAdapter(adapter);
        if (bean.getData().size() == 0) {
            binding.kong.setVisibility(View.VISIBLE);
            binding.btn.setBackground(getResources().getDrawable(R.drawable.shape_hui2_radius_25));
        } else {
            binding.kong.setVisibility(View.GONE);
            binding.btn.setBackground(getResources().getDrawable(R.drawable.shape_red_radius_25));
        }
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }
}
