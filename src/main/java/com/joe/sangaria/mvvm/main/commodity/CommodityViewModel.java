/*
 * Drives one FragmentCommodityTwo page by starting first loads, refreshes and load-more requests
 * through CommodityModel and turning each reply into view updates. It keeps the page counter,
 * which starts at 1, with 10 items per page. A reply whose code is not 200 is handled like a
 * network failure. A page shorter than pageSize means there is no more data, so load-more is
 * switched off.
 */
package com.joe.sangaria.mvvm.main.commodity;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.GoodsList;
import com.joe.sangaria.databinding.FragmentCommodityTwoBinding;
import com.joe.sangaria.utils.T;

public class CommodityViewModel implements BaseViewModel,CommodityModel.GetGoodsListCallBack,CommodityModel.GetGoodListLoadCallBack,CommodityModel.GetGoodsListRefreshCallBack{
    private final CommodityModel model;
    private FragmentCommodityTwo view;
    private FragmentCommodityTwoBinding binding;

    /**
     * Page last requested; it is raised before a load-more request and lowered again if that
     * request fails, so a retry asks for the same page.
     */
    private int pageNum;
    private int pageSize = 10;
    /**
     * Set only by getGoodsList, so error retries the period of the last first load.
     */
    private int currentPeriod;

    public CommodityViewModel(FragmentCommodityTwo view, FragmentCommodityTwoBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new CommodityModel();
        model.setGetGoodsListCallBack(this);
        model.setGetGoodsListRefreshCallBack(this);
        model.setGetGoodListLoadCallBack(this);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    public void getGoodsList(int period){
        // showView gets 1 before the request, then 2 or 3 depending on the reply.
        view.showView(1);
        currentPeriod = period;
        pageNum = 1;
        model.getGoodsList(period,pageNum);
    }


    @Override
    public void setGoodListSuccess(GoodsList goodsList) {
        if(goodsList.getCode() == 200){
            // For example, 7 items against a pageSize of 10 means this is the last page.
            if(goodsList.getData().size() < pageSize){
                view.setEnableLoadmore(false);
                view.showView(2);
                view.setGoodList(goodsList);
            }else {
                view.showView(2);
                view.setGoodList(goodsList);
            }
        }else {
            view.showView(3);
        }
    }

    @Override
    public void setGoodListError() {
        // A network failure shows a toast and switches to the error view.
        T.showShort(view.getContext(),"服务器繁忙，请稍后重试");
        view.showView(3);
    }

    public void setRefresh(int period) {
        // A refresh always restarts from page 1 and discards the later pages.
        pageNum = 1;
        model.getGoodsListRefresh(period,pageNum);
    }

    @Override
    public void goodsListRefreshSuccess(GoodsList goodsList) {
        if(goodsList.getCode() == 200){
            view.finishRefresh(true);
            view.goodsListRefresh(goodsList);
            // Load-more is enabled again on a full page because an earlier short page may have
            // turned it off.
            if(goodsList.getData().size() < pageSize){
                view.setEnableLoadmore(false);
            }else {
                view.setEnableLoadmore(true);
            }
        }else {
            view.finishRefresh(false);
        }
    }

    @Override
    public void goodsListRefreshError() {
        view.finishRefresh(false);
    }

    public void setLoadmore(int period) {
        // Example: after pages 1 and 2 this requests page 3, and a failure brings pageNum back to
        // 2.
        pageNum++;
        model.getGoodsListLoad(period,pageNum);
    }

    @Override
    public void goodListLoadSuccess(GoodsList goodsList) {
        if(goodsList.getCode() == 200){
            view.finishLoadmore(true);
            // A short final page is still appended before the footer is marked as having no more
            // data.
            if(goodsList.getData().size() < pageSize){
                view.setEnableLoadmore(false);
                view.add(goodsList);
                view.finishLoadmoreWithNoMoreData();
            }else {
                view.add(goodsList);
            }
        }else {
            pageNum--;
            view.finishLoadmore(false);
        }

    }

    @Override
    public void goodListLoadError() {
        pageNum--;
        view.finishLoadmore(false);
    }

    /**
     * Retry handler with a View parameter; it repeats the first load for the remembered period.
     */
    public void error(View view){
        getGoodsList(currentPeriod);
    }
}
