/*
 * Sits between HotboomFragment and HotboomModel, registering itself as all three model callbacks
 * and as the binding's viewModel so layout handlers can reach shareActivity and error. Requests
 * pass from the fragment through here to the model; replies come back, are checked (status SUCCESS
 * for home data, code 200 for the goods lists) and are either forwarded to the fragment's setters
 * or turned into a toast. A failed home request switches the fragment to showView(3), while
 * goods-list failures only end the refresh and roll back a load-more.
 */
package com.joe.sangaria.mvvm.main.hotboom;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.bean.HomeBean;
import com.joe.sangaria.bean.HomeGood;
import com.joe.sangaria.databinding.FragmentHotboomBinding;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.hotboom.share.ShareActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class HotboomViewModel implements HotboomModel.GetHomeCallBack,HotboomModel.HomeGoodListCallBack,HotboomModel.NewUserHomeGoodListCallBack {

    private HotboomFragment view;
    private FragmentHotboomBinding binding;
    private HotboomModel model;

    public HotboomViewModel(HotboomFragment view, FragmentHotboomBinding binding) {
        this.view = view;
        this.binding = binding;
        // Makes this object available to the layout binding, whose handlers take a View argument
        // like shareActivity and error.
        binding.setViewModel(this);
        model = new HotboomModel();
        model.setGetHomeCallBack(this);
        model.setHomeGoodListCallBack(this);
        model.setNewUserHomeGoodListCallBack(this);
    }

    /**
     * 获取轮播信息
     */
    public void getHome(){
        // showView(1) is set before the request; the reply switches it to 2 on success or 3 on
        // failure.
        view.showView(1);
        model.getHome();
    }
    //获取首页信息
    @Override
    public void setHomeSuccess(HomeBean homeBean) {
        // Home data is judged by its status string, whereas the goods lists below are judged by
        // the numeric code.
        if (homeBean.getStatus().equals("SUCCESS")){

            view.showView(2);
            view.setHome(homeBean);

        }else {
            view.showView(3);
        }

    }

    @Override
    public void setHomeError() {
        view.showView(3);
        T.showShort(view.getContext(),"服务器繁忙，请稍后重试");
    }

    //跳转晒
    public void shareActivity(View view){
        // The login flag is read from SPUtils with default false, so a missing value leads to
        // NewLoginActivity instead of ShareActivity.
        if ((boolean) SPUtils.get(this.view.getActivity(),"com.saneki.starday.login",false)){
            Intent intent = new Intent(this.view.getActivity(), ShareActivity.class);
            this.view.getActivity().startActivity(intent);
        }else {
            Intent intent = new Intent(this.view.getActivity(), NewLoginActivity.class);
            this.view.getActivity().startActivity(intent);
        }
    }


    public void error(View view){
        // Retrying reloads only the home data; both goods lists keep their content.
        model.getHome();
    }

    /**
     * 获取新用户专享列表
     */
    public void getNewUserHomeGoodList(int type) {
        model.getNewUserHomeGoodList(type);
    }

    @Override
    public void newUserHomeGoodListSuccess(HomeGood homeBean) {
        if (homeBean.getCode() == 200){
            view.setNewUserHomeGood(homeBean);
        }else {
            // On a non-200 code the server's message is shown and the new-user list keeps what it
            // had.
            T.showShort(view.getContext(), homeBean.getMessage());
        }

    }

    @Override
    public void newUserHomeGoodListError() {
        T.showShort(view.getContext(),"服务器繁忙，请稍后重试");
    }


    /**
     * 获取列表数据
     */
    public void getHomeGoodList(int pageNumber, int pageSize, int sort) {
        model.getHomeGoodList(pageNumber, pageSize, sort);
    }

    @Override
    public void homeGoodListSuccess(HomeGood homeBean) {
        if (homeBean.getCode() == 200){
            view.sethomeGood(homeBean);
        }else {
            // A non-200 code is treated like a network error: the refresh ends and
            // finishLoadmore(false) rolls back pageNum if the request was a load-more.
            binding.smartRefresh.finishRefresh();
            view.finishLoadmore(false);
            T.showShort(view.getContext(), homeBean.getMessage());
        }
    }

    @Override
    public void homeGoodListError() {
        binding.smartRefresh.finishRefresh();
        view.finishLoadmore(false);
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }

    public void onDestroy() {
        // Cancels the model's subscriptions so no later callback reaches the fragment.
        model.onDestroy();
    }
}
