/*
 * Shows the user's linked bank cards as two lists, withdrawal cards and payment cards, each built
 * by filtering one server reply on a flag equal to "01". The view model fetches the list and calls
 * back into setFindUserCardSuccess, or into refreshSuccess and finishRefresh for pull-to-refresh.
 * A registered broadcast and a finished unbinding both trigger a reload. The token is re-read from
 * preferences before every request because the view model may store a new one after logging in
 * again. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.BankcardFkAdapter;
import com.joe.sangaria.adapter.BankcardTxAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.databinding.ActivityBankCardBinding;
import com.joe.sangaria.dialog.UnbindingCardDialog;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//我的储蓄卡
public class BankCardActivity extends BaseActivity implements BankcardTxAdapter.OnUnbindingClickListener, BankcardFkAdapter.OnUnbindingClickListener, OnRefreshListener {

    private ActivityBankCardBinding binding;
    private BankCardViewModel viewModel;
    private Boolean isShow = true;
    private BankcardTxAdapter txAdapter;
    private BankcardFkAdapter fkAdapter;
    private String token;
    /**
     * Cards whose cashFlag is "01"; a card can also appear in dataBeanList when its qpFlag is "01"
     * too.
     */
    private List<FindUserCard.DataBean> dataBeans;
    /**
     * Cards whose qpFlag is "01", shown in the payment list.
     */
    private List<FindUserCard.DataBean> dataBeanList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtil.setWindowImmersiveState(this);//透明状态栏

        // The binding must exist before the view model is built, since its constructor calls
        // binding.setViewModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_card);

        SlideBack(false);

        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);//toolbar高度跟随状态栏

        viewModel = new BankCardViewModel(this, binding);

        // Falls back to an empty string when no token has been stored.
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");//token

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.saneki.starday.broadcast.bankcard");
        // Must be matched by unregisterReceiver in onDestroy, or the activity leaks its receiver.
        registerReceiver(broadcastReceiver, filter);

        // Runs before the first request so the inherited state views and the layout managers are
        // set before any reply arrives.
        initView();

        viewModel.getFindUserCard(token);//获取银行卡列表
    }

    private void initView() {
        // These fields are inherited from BaseActivity and are what showView works with.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;

        binding.smartRefreshLayout.setOnRefreshListener(this);//下拉刷新，不启用加载更多
        binding.smartRefreshLayout.setEnableLoadmore(false);

        binding.recyclerViewTx.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewFk.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Rebuilds both adapters from scratch on each call. With cards flagged (cash, qp) as
     * ("01","00"), ("01","01") and ("00","01"), the headers read 提现卡(2) and 付款卡(2), because the
     * middle card is counted in both lists.
     */
    public void setFindUserCardSuccess(FindUserCard findUserCard) {
        /**
         * 设置适配器
         */
        dataBeans = new ArrayList<>();
        //设置提现卡
        for (int i = 0; i < findUserCard.getData().size(); i++) {
            String cashFlag = findUserCard.getData().get(i).getCashFlag();//01是提现卡
            if (cashFlag.equals("01")) {
                dataBeans.add(findUserCard.getData().get(i));
            }
        }
        //设置付款卡
        dataBeanList = new ArrayList<>();
        for (int i = 0; i < findUserCard.getData().size(); i++) {
            String qpFlag = findUserCard.getData().get(i).getQpFlag();//01是付款卡
            if (qpFlag.equals("01")) {
                dataBeanList.add(findUserCard.getData().get(i));
            }
        }
        txAdapter = new BankcardTxAdapter(this, dataBeans);
        binding.tka.setText("提现卡(" + dataBeans.size() + ")");
        // Routes a row's unbinding click back to onDelete.
        txAdapter.setOnUnbindingClickListener(this);

        fkAdapter = new BankcardFkAdapter(this, dataBeanList);
        binding.fka.setText("付款卡(" + dataBeanList.size() + ")");
        fkAdapter.setOnUnbindingClickListener(this);

        binding.recyclerViewTx.setAdapter(txAdapter);
        binding.recyclerViewFk.setAdapter(fkAdapter);
    }


    @Override//解绑银行卡dialog
    public void onDelete(String bind_card_id, String cardType, String bank_id, String phone, String cardNo) {
        UnbindingCardDialog unbindingCardDialog = new UnbindingCardDialog();
        unbindingCardDialog.setOnUnbindingCardDialogClickListener(new UnbindingCardDialog.OnUnbindingCardDialogClickListener() {
            @Override
            public void onDelete() {
                showProgress();
                // Re-read because a re-login may have replaced the stored token since onCreate.
                token = (String) SPUtils.get(BankCardActivity.this, "com.saneki.starday.token", "");
                viewModel.getUntieCard(token, bind_card_id, cardType, bank_id, phone);
            }
        });
        unbindingCardDialog.show(getSupportFragmentManager(), "UnbindingCardDialog");
    }

    //收到银行卡广播后重新获取列表
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action even though the filter only admits this action.
            if (intent.getAction().equals("com.saneki.starday.broadcast.bankcard")) {
                token = (String) SPUtils.get(BankCardActivity.this, "com.saneki.starday.token", "");
                // Goes through the view model's loading path, so the loading state is shown again.
                viewModel.getFindUserCard(token);//获取列表
            }
        }
    };

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // setRefresh skips showView, so the current list stays visible while the pull spinner
        // runs.
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        viewModel.setRefresh(token);
    }

    public void finishRefresh(final boolean is) {
        // True marks the refresh as successful and false as failed.
        binding.smartRefreshLayout.finishRefresh(is);
    }

    /**
     * Same filtering as setFindUserCardSuccess, with an explicit notifyDataSetChanged after each
     * adapter is attached.
     */
    public void refreshSuccess(FindUserCard findUserCard) {
        /**
         * 设置适配器
         */
        dataBeans = new ArrayList<>();
        //设置提现卡
        for (int i = 0; i < findUserCard.getData().size(); i++) {
            String cashFlag = findUserCard.getData().get(i).getCashFlag();//01是提现卡
            if (cashFlag.equals("01")) {
                dataBeans.add(findUserCard.getData().get(i));
            }
        }
        //设置付款卡
        dataBeanList = new ArrayList<>();
        for (int i = 0; i < findUserCard.getData().size(); i++) {
            String qpFlag = findUserCard.getData().get(i).getQpFlag();//01是付款卡
            if (qpFlag.equals("01")) {
                dataBeanList.add(findUserCard.getData().get(i));
            }
        }
        txAdapter = new BankcardTxAdapter(this, dataBeans);
        binding.tka.setText("提现卡(" + dataBeans.size() + ")");
        txAdapter.setOnUnbindingClickListener(this);

        fkAdapter = new BankcardFkAdapter(this, dataBeanList);
        binding.fka.setText("付款卡(" + dataBeanList.size() + ")");
        fkAdapter.setOnUnbindingClickListener(this);

        binding.recyclerViewTx.setAdapter(txAdapter);
        txAdapter.notifyDataSetChanged();

        binding.recyclerViewFk.setAdapter(fkAdapter);
        fkAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the model's latest request so its reply cannot reach views that have been
        // destroyed.
        viewModel.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

}
