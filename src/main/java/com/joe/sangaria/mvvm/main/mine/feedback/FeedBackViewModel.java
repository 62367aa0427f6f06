/*
 * Drives the feedback screen: its click handlers validate the text and start the submission
 * through FeedBackModel, open the QR-code dialog or the FAQ list, or close the screen. It
 * registers itself as the model's callback, so results come back to feedbackSuccess or
 * feedbackError. Both of those hide the progress indicator shown in confirm.
 */
package com.joe.sangaria.mvvm.main.mine.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.FeedBack;
import com.joe.sangaria.databinding.ActivityFeedBackBinding;
import com.joe.sangaria.dialog.WxQrCodeDialog;
import com.joe.sangaria.mvvm.main.mine.feedback.faq.FaqActivity;
import com.joe.sangaria.mvvm.main.mine.feedback.feedbacksuccess.FeedBackSuccessActivity;
import com.joe.sangaria.utils.T;

public class FeedBackViewModel implements BaseViewModel,FeedBackModel.FeedbackCallBack {
    private FeedBackActivity view;
    private ActivityFeedBackBinding binding;
    private final FeedBackModel model;

    public FeedBackViewModel(FeedBackActivity view, ActivityFeedBackBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new FeedBackModel();
        binding.setViewModel(this);
        model.setFeedbackCallBack(this);
    }

    public void confirm(View v) {
        // The length is of the trimmed text, so blank or whitespace-only input only shows a prompt
        // and sends nothing.
        if (view.getContent().length()>0){
            view.showProgress();
            model.feedback(view.getPhone(),view.getContent());
        } else {
            T.showShort(view,"请输入反馈内容！");
        }
    }

    public void qRCode(View v) {
        WxQrCodeDialog wxQrCodeDialog = new WxQrCodeDialog();
        Bundle bundle = new Bundle();
        // Arguments are set before show, so the dialog has them when it is created.
        bundle.putBoolean("isWeChat",true);
        wxQrCodeDialog.setArguments(bundle);
        wxQrCodeDialog.show(view.getSupportFragmentManager(),"WxQrCodeDialog");


    }

    public void question(View v) {
        Intent intent = new Intent(view,FaqActivity.class);
        view.startActivity(intent);
    }

    public void back(View v) {
        view.finish();
    }


    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void feedbackSuccess(FeedBack feedBack) {
        // A response can arrive without a transport error yet still carry a non-200 code; only 200
        // closes this screen and opens the success screen, while any other code shows the server's
        // message and leaves the form for another try.
        if (feedBack.getCode()==200){
            view.hideProgress();
            view.finish();
            Intent intent = new Intent(view,FeedBackSuccessActivity.class);
            view.startActivity(intent);
        } else {
            view.hideProgress();
            T.showShort(view,feedBack.getMessage());
        }
    }

    @Override
    public void feedbackError() {
        view.hideProgress();
        T.showShort(view,"服务器繁忙，请稍后重试");
    }
}
