package com.joe.sangaria.mvvm.main.find.finddetail;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.FindDetail;
import com.joe.sangaria.databinding.ActivityFindDetailBinding;
import com.joe.sangaria.utils.T;

public class FindDetailViewModel implements BaseViewModel, FindDetailModel.GetFindDetailCallBack{

    private ActivityFindDetailBinding binding;
    private FindDetailActivity view;
    private final FindDetailModel model;


    public FindDetailViewModel(FindDetailActivity view, ActivityFindDetailBinding binding) {
        this.view = view;
        this.binding = binding;
        // Registers itself as the layout's viewModel variable, so the binding must already be
        // inflated.
        binding.setViewModel(this);
        model = new FindDetailModel();
        model.setGetFindDetailCallBack(this);
    }

    public void getFindDetail(String noticeId){
        model.getFindDetail(noticeId);
    }

    @Override
    public void setFindDetailSuccess(FindDetail findDetail) {
        // A delivered response can still be a failure. Only code 200 is rendered, and any other
        // code shows the server's message as a toast.
        if (findDetail.getCode() == 200){
            view.setFindDetail(findDetail);
        } else {
            T.showShort(view, findDetail.getMessage());
        }
    }

    @Override
    public void setFindDetailError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }


    public void back(View view){
        this.view.finish();
    }


    @Override
    public void onDestroy() {
        model.onDestroy();
    }
}
