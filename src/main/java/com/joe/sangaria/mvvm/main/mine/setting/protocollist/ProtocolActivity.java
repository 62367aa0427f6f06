/*
 * Shows the protocol list screen. On create it lays out the bound view below the status bar and
 * builds a ProtocolViewModel that starts the fetch. The result comes back through setProtocol,
 * which fills the RecyclerView. Destroying the activity forwards to the view model so the pending
 * request is cancelled.
 */
package com.joe.sangaria.mvvm.main.mine.setting.protocollist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.ProtocolAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.Protocol;
import com.joe.sangaria.databinding.ActivityProtocolBinding;
import com.joe.sangaria.utils.BarUtil;

public class ProtocolActivity extends BaseActivity{

    private ActivityProtocolBinding binding;
    private ProtocolViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_protocol);
        SlideBack(false);
        // Top padding equal to the status-bar height keeps the toolbar below the bar once the
        // window has been made immersive above.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this),0,0);
        viewModel = new ProtocolViewModel(this,binding);
        initView();
        viewModel.getProtocol();
    }

    /**
     * Runs before viewModel.getProtocol, so the inherited content, progress and error fields are
     * already assigned when its first showView call is made.
     */
    private void initView() {
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
    }

    public void setProtocol(Protocol protocol) {
        binding.content.setLayoutManager(new LinearLayoutManager(this));
        ProtocolAdapter adapter = new ProtocolAdapter(this,protocol);
        binding.content.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }
}
