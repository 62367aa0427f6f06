/*
 * Splash screen that waits two seconds, then routes the user to the guide, the main screen or the
 * login screen. onCreate reads the saved login flag and posts a delayed message. The routing
 * decision is made only when that message arrives. Meanwhile a Retrofit/RxJava request fetches a
 * remote splash image and swaps it into the ImageView, falling back to the bundled image on error
 * or on a non-200 code. onDestroy cancels both the pending message and the subscription.
 */
package com.joe.sangaria;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.joe.sangaria.bean.StartImg;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.GlideUtils;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StartActivity extends Activity {

    private ImageView img;
    private String name;
    private boolean login;
    private Subscription subscription;
    private Observable observable;
    /**
     * Runs on the main thread. Message 1000 is the only one acted on; any other what value is
     * ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
               //判断是否是第一次开启应用
                Intent intent=new Intent();
                // A missing key defaults to true, so a fresh install always goes to the guide
                // first, regardless of the login flag.
                boolean isFirstOpen = (boolean) SPUtils.get(StartActivity.this, "first_installation", true);
                if (isFirstOpen) {
                    intent.setClass(StartActivity.this,GuideActivity.class);
                    startActivity(intent);
                }else if(login){
                    intent.setClass(StartActivity.this,MainActivity.class);
                    startActivity(intent);
                }else{
                    intent.setClass(StartActivity.this,NewLoginActivity.class);
                    // The extra with value 1000 tells the login screen that it was opened from the
                    // splash screen.
                    intent.putExtra("Start",1000);
                    startActivity(intent);
                }
                // Finishing after any of the three branches keeps the splash out of the back
                // stack.
                finish();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
        setContentView(R.layout.activity_start);

        // When the task is only brought back to the front, the activity finishes at once, so no
        // navigation message is posted and no image request starts.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            //被带到前台时关闭当前页面，复用之前的界面
            finish();
            return;
        }
        L.d("项目开始运行");

        img = findViewById(R.id.img);


        login = (boolean)SPUtils.get(this, "com.saneki.starday.login",false);

        // The bundled image is shown immediately, so there is a picture even before the network
        // result arrives or if it never does.
        img.setBackgroundResource(R.mipmap.start);

        // The two-second delay runs independently of the image request, so navigation happens on
        // time even if the request is still pending.
        handler.sendEmptyMessageDelayed(1000, 2000);
        getStartImg();

    }

    private void getStartImg(){
        observable = GetRetrofitService.getRetrofitService().getStartImg("Sangaria智慧零售");
        // The request runs on an IO thread, and results are delivered on the main thread because
        // the callbacks touch the ImageView.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StartImg>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        img.setBackgroundResource(R.mipmap.start);
                    }

                    @Override
                    public void onNext(StartImg bean) {
                        // Only code 200 replaces the image with the URL from getData; every other
                        // code keeps the bundled image.
                        if(bean.getCode() == 200){
                            GlideUtils.loadImg(StartActivity.this,bean.getData(),img);
                        }else {
                            img.setBackgroundResource(R.mipmap.start);
                        }


                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing message 1000 stops the handler from starting another activity after this one is
        // destroyed.
        if(handler != null){
            handler.removeMessages(1000);
        }
        if(subscription != null){
            // Unsubscribing stops the callbacks from touching img once the activity is gone.
            subscription.unsubscribe();
        }
        if(observable != null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
