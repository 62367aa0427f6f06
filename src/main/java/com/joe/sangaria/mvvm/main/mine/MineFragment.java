/*
 * Shows the signed-in user's account page: phone, verification state, invite code, order and
 * ticket counts, and five money amounts. The page also offers pull-to-refresh, an avatar picker
 * and an entry to OutDepositAliActivity. MineViewModel does the network work and calls back into
 * setMy to fill the views. Before each load started here, in onResume, on pull-to-refresh and when
 * the "com.saneki.starday.broadcast.mine" broadcast arrives, the token is read again from
 * preferences. The memberId that setMy stores is what later avatar uploads are tied to.
 */
package com.joe.sangaria.mvvm.main.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.databinding.FragmentMineBinding;
import com.joe.sangaria.dialog.AliPayAuthDialog;
import com.joe.sangaria.mvvm.main.mine.newout.alipay.OutDepositAliActivity;
import com.joe.sangaria.mvvm.main.mine.setting.alipay.AlipayAuthorizationActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.GlideUtils;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.text.NumberFormat;
import java.util.List;

public class MineFragment extends BaseFragment implements OnRefreshListener {
    private MineViewModel viewModel;
    private FragmentMineBinding binding;
    private double money;
    private String memberId;
    public String token;
    /**
     * Scroll offset in pixels past which the action bar appears; at 300 or less it stays hidden.
     */
    private int scrollN = 300;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine,container,false);
        binding = FragmentMineBinding.bind(view);
        // The fragment object can outlive its view, so a ViewModel from an earlier view is torn
        // down before a new one is bound to this binding.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        viewModel = new MineViewModel(this,binding);
        binding.actionBar.setPadding(0, BarUtil.getWindowStateHeight(getActivity()), 0, 0);
        initView();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.saneki.starday.broadcast.mine");//添加接收的广播
        // Any broadcast with this action makes the receiver below reload the page; it stays
        // registered until onDestroy.
        getActivity().registerReceiver(receiver, intentFilter); //注册BroadcastReceiver
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, so changes made on other screens, including a new
        // token, show without a manual refresh.
        token = (String) SPUtils.get(getContext(), "com.saneki.starday.token","");
        viewModel.getMy(token);
    }

    private void initView(){
        token = (String) SPUtils.get(getContext(), "com.saneki.starday.token","");
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        binding.smartRefreshLayout.setEnableLoadmore(false);
        binding.smartRefreshLayout.setOnRefreshListener(this);

        // View.setOnScrollChangeListener exists only from API 23; below that the action bar keeps
        // the visibility set in the layout.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.content.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Example: at scrollY 301 the bar shows, and scrolling back to 300 hides it
                    // again.
                    if (scrollY > scrollN){
                        binding.actionBar.setVisibility(View.VISIBLE);
                    }else{
                        binding.actionBar.setVisibility(View.GONE);
                    }
                }

            });
        }
    }

    public void setMy(My my){
        // Kept for onActivityResult, which uploads the chosen avatar under this id; before the
        // first setMy it is still null.
        memberId = my.getData().getMemberId();
        if(my.getData().getHeadImg() != null){
            GlideUtils.loadImg(getActivity(), my.getData().getHeadImg(),binding.img);
        }
        String phone_saved = (String) SPUtils.get(getActivity(),"com.saneki.starday.phone","");
        // Caches the avatar address per account under the key "HeadImg" plus the saved phone, so
        // each phone number gets its own entry.
        if(my.getData().getHeadImg() != null){
            SPUtils.put(getActivity(),"HeadImg" + phone_saved,my.getData().getHeadImg().toString().trim());
        }
        money = my.getData().getMoney();
        binding.phone.setText(my.getData().getPhone());
        // A value of 1 shows the verified label and disables it; any other value shows the
        // unverified label and keeps it enabled.
        if(my.getData().getIsVerified() == 1){
            binding.isVerified.setText("已认证");
            binding.isVerified.setEnabled(false);
        }else {
            binding.isVerified.setText("未认证");
            binding.isVerified.setEnabled(true);
        }
        binding.inviteCode.setText("邀请码：" + my.getData().getInviteCode());
        binding.inOrders.setText(my.getData().getInOrders() + "");
        binding.tickets.setText(my.getData().getTickets()+"");
        // When this stored flag is true, all five amounts are replaced by "****"; otherwise
        // getMaxDoubleUtil formats them.
        boolean isShowMoney = (boolean) SPUtils.get(getActivity(),"com.saneki.starday.isshowmoney",false);
        if(isShowMoney){
            binding.moneyAmount.setText("****");
            binding.investMoney.setText("****");
            binding.outProfit.setText("****");
            binding.inviteMoney.setText("****");
            binding.money.setText("****");
        }else {
            binding.moneyAmount.setText(getMaxDoubleUtil(my.getData().getMoneyAmount()) + "");
            binding.investMoney.setText(getMaxDoubleUtil(my.getData().getInvestMoney()) + "");
            binding.outProfit.setText(getMaxDoubleUtil(my.getData().getOutProfit()) + "");
            binding.inviteMoney.setText(getMaxDoubleUtil(my.getData().getInviteMoney()) + "");
            binding.money.setText(getMaxDoubleUtil(my.getData().getMoney()));
        }
    }

    /**
     * Formats with the default-locale NumberFormat, which keeps at most three fraction digits,
     * drops trailing zeros and uses the locale's decimal separator; grouping is off, so there are
     * no thousands separators. Example: 12345.6789 gives "12345.679" and 100.0 gives "100".
     */
    public String getMaxDoubleUtil(double d2){
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(d2).toString();
    }

    public void finishLoadmoreWithNoMoreData(){
        binding.smartRefreshLayout.finishLoadmoreWithNoMoreData();
    }

    public void finishRefresh(boolean success){
        binding.smartRefreshLayout.finishRefresh(success);
    }

    public void finishLoadmore(boolean success){
        binding.smartRefreshLayout.finishLoadmore(success);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Passes the token as it is stored now, so a token replaced elsewhere is used right away.
        viewModel.refresh((String) SPUtils.get(getContext(), "com.saneki.starday.token",""));
    }

    public void outDeposit(){
        // With the stored authorization flag set, it goes straight to OutDepositAliActivity;
        // otherwise AliPayAuthDialog offers AlipayAuthorizationActivity first.
        boolean aliPayAuth = (boolean) SPUtils.get(getActivity(),"com.saneki.starday.alipayauth",false);
        if(aliPayAuth){
            Intent intent = new Intent();
            intent.setClass(getActivity(), OutDepositAliActivity.class);
            startActivity(intent);
        }else {
            AliPayAuthDialog aliPayAuthDialog = new AliPayAuthDialog();
            aliPayAuthDialog.setAliPayAuthDialogCallback(new AliPayAuthDialog.AliPayAuthDialogCallback() {
                @Override
                public void goAliPayAuth() {
                    Intent intent2 = new Intent(getActivity(),AlipayAuthorizationActivity.class);
                    getActivity().startActivity(intent2);
                }
            });
            aliPayAuthDialog.show(getActivity().getSupportFragmentManager(), "aliPayAuthDialog");
        }

    }

    public void updateImg(){
        // Picks one image from the gallery with the camera option off, and crops it square to 200
        // by 200.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.GRAY)
                // “确定”按钮文字颜色
                .btnTextColor(Color.BLUE)
                // 状态栏颜色
                .statusBarColor(getResources().getColor(R.color.colorPrimary))
                // 返回图标ResId
                .backResId(R.mipmap.back)
                // 标题
                .title("请选择头像")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // TitleBar背景色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 裁剪大小。needCrop为true的时候配置
                .cropSize(1, 1, 200, 200)
                .needCrop(true)
                // 是否显示相机
                .needCamera(false)
                // 最大选择图片数量
                .maxNum(1)
                .build();


        // The picker draws its thumbnails through this loader, so it is set before the list opens;
        // Glide loads each path.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        // Request code 1 is what onActivityResult checks to recognise the picker's result.
        ISNav.getInstance().toListActivity(this, config, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with data is handled; cancelling the picker gives another result
        // code and changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns the chosen paths under "result"; maxNum(1) limits this to one
            // path, which is uploaded with the memberId from setMy.
            List<String> pathList = data.getStringArrayListExtra("result");
            for (String path : pathList) {
                L.d(path);
                viewModel.update(memberId,path);
            }
        }
    }

    //创建BroadcastReceiver
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("com.saneki.starday.broadcast.mine")) {
                //重新获取一次数据
                token = (String) SPUtils.get(getContext(), "com.saneki.starday.token","");
                // Reloads through the same refresh path as pull-to-refresh, using the token read
                // just before.
                viewModel.refresh(token);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreateView; the ViewModel then cancels its
        // pending request.
        getActivity().unregisterReceiver(receiver);
        viewModel.onDestroy();
    }
}
