/*
 * Connects ProtocolDetailActivity to ProtocolDetailModel. getProtocolDetail saves the id, calls
 * showView(1) and starts the request. The model answers through the callback methods here, which
 * call showView(2) and pass the data on for code 200, or call showView(3) and toast otherwise. The
 * error handler bound in the layout repeats the request with the saved id.
 */
package com.joe.sangaria.mvvm.register.protocoldetail;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.ProtocolDetail;
import com.joe.sangaria.databinding.ActivityProtocolDetailBinding;
import com.joe.sangaria.utils.T;

public class ProtocolDetailViewModel implements BaseViewModel , ProtocolDetailModel.ProtocolDetailCallBack{

    private ActivityProtocolDetailBinding binding;

    private ProtocolDetailActivity view;

    private final ProtocolDetailModel model;

    /**
     * Set by getProtocolDetail and reused by error. A retry before the first request would
     * therefore ask for id 0.
     */
    private int proId;

    public ProtocolDetailViewModel(ProtocolDetailActivity view,ActivityProtocolDetailBinding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model = new ProtocolDetailModel();
        model.setProtocolDetailCallBack(this);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void protocolDetailSuccess(ProtocolDetail protocolDetail) {
        // A reply that arrived with any code other than 200 gets the same showView(3) as a failed
        // request, plus the server's message.
        if(protocolDetail.getCode() == 200){
            view.showView(2);
            view.setProtocolDetail(protocolDetail);
        }else{
            view.showView(3);
            T.showShort(view,protocolDetail.getMessage().toString());
        }
    }

    @Override
    public void protocolDetailError() {
        view.showView(3);
        T.showShort(view,"服务器繁忙，请稍后重试");
    }

    public void error(View v){
        model.getProtocolDetail(proId);
    }

    public void back(View v){
        view.finish();
    }

    public void getProtocolDetail(int proId) {
        this.proId = proId;
        view.showView(1);
        model.getProtocolDetail(proId);
    }
}
