/*
 * Bridges ProtocolActivity and ProtocolModel. getProtocol puts the view in state 1 and starts the
 * request. The model's callbacks then move the view to state 2 with the data when the reply code
 * is 200, or to state 3 otherwise. The bound back and error handlers close the screen or repeat
 * the request.
 */
package com.joe.sangaria.mvvm.main.mine.setting.protocollist;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Protocol;
import com.joe.sangaria.databinding.ActivityProtocolBinding;
import com.joe.sangaria.utils.T;

public class ProtocolViewModel implements BaseViewModel,ProtocolModel.GetProtocolCallBack{


    private ProtocolActivity view;
    private ActivityProtocolBinding binding;
    private final ProtocolModel model;

    public ProtocolViewModel(ProtocolActivity context, ActivityProtocolBinding binding){
        this.view = context;
        this.binding = binding;
        model = new ProtocolModel();
        binding.setViewModel(this);
        model.setGetProtocolCallBack(this);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    public void getProtocol(){
        view.showView(1);
        model.getProtocol();
    }
    @Override
    public void protocolSuccess(Protocol protocol) {
        // A reply that arrives with a code other than 200 goes to state 3 with no message, unlike
        // a transport error.
        if (protocol.getCode() == 200){
           view.showView(2);
            view.setProtocol(protocol);
        }else{
           view.showView(3);
        }
    }

    public void back(View view){
        this.view.finish();
    }

    public void error(View view){
        getProtocol();
    }

    /**
     * A transport error shows a message and moves the view state to 3, where retry is offered.
     */
    @Override
    public void protocolError() {
        view.showView(3);
        T.showShort(view,"服务器繁忙，请稍后重试");

    }
}
