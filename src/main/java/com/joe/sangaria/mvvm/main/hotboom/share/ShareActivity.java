/*
 * Runs the invite-and-share screen. onCreate builds ShareViewModel, which loads the invite link
 * and the first page of reward rows, then calls setInviteLink and setHomeInviteFriendMoney with
 * the results. setInviteLink posts a handler message that renders the link as a QR code and shows
 * the invite code. Pull-to-refresh reloads both requests from page 1, load-more fetches the next
 * page, and isLoadMore tells setHomeInviteFriendMoney whether to append or replace the rows.
 */
package com.joe.sangaria.mvvm.main.hotboom.share;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.ShareAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.HomeInviteFriendMoneyRespond;
import com.joe.sangaria.bean.HomeInviteRespond;
import com.joe.sangaria.databinding.ActivityShareBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.QRCode;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.SavePictureUtils;
import com.joe.sangaria.utils.T;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class ShareActivity extends BaseActivity {

    private ActivityShareBinding binding;
    private ShareViewModel viewModel;
    private String token;
    /**
     * Page of reward rows to request: it starts at 1, is reset to 1 on refresh and grows by one on
     * each load-more, so two load-mores after a refresh ask for page 3.
     */
    private int pageNum = 1;
    private boolean isLoadMore = false;//是否是加载更多
    private ShareAdapter adapter;
    private HomeInviteRespond inviteLink;
    private String sdCardPath;
    private String imagePath;
    private File file;

    /**
     * Message 1000 is the only case handled; setInviteLink sends it after storing inviteLink,
     * which the case reads for the link and the code.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case 1000:
                    Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.sangaria_182);
                    Bitmap mBitmap = QRCode.createQRCodeWithLogo(inviteLink.getData().getInviteLink().toString(), icon);
                    binding.img.setImageBitmap(mBitmap);
                    binding.inviteCode.setText(inviteLink.getData().getInviteCode());
                    showView(2);
                    break;
            }
        }
    };

    private List<HomeInviteFriendMoneyRespond.DataBean> mRowsBean = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // The view model binds itself to the layout and registers for the model's callbacks in its
        // constructor, so it must exist before any request below is made.
        viewModel = new ShareViewModel(this, binding);
        // initView assigns the content, progress and error fields before the view model's
        // getInviteLink calls showView(1).
        initView();
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        viewModel.getInviteLink(token);
        viewModel.homeInviteFriendMoney(token, pageNum);
    }

    private void initView() {
        content = binding.content;
        progress = binding.progress;
        error = binding.error;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShareAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNum = 1;
                isLoadMore = false;
                // Clears the no-more-data state that an empty page sets, so load-more works again
                // after a refresh.
                binding.smartRefresh.resetNoMoreData();
                token = (String) SPUtils.get(ShareActivity.this, "com.saneki.starday.token", "");
                viewModel.getInviteLink(token);
                viewModel.homeInviteFriendMoney(token, pageNum);
            }
        });
        binding.smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum++;
                isLoadMore = true;
                // The token is reread from SPUtils before every request, so a token renewed by the
                // view model is picked up.
                token = (String) SPUtils.get(ShareActivity.this, "com.saneki.starday.token", "");
                viewModel.homeInviteFriendMoney(token, pageNum);
            }
        });
    }

    public void setInviteLink(HomeInviteRespond inviteLink) {
        this.inviteLink = inviteLink;
        // The QR rendering is deferred 200 ms through the handler, while the friend count and
        // invite money are written straight away.
        handler.sendEmptyMessageDelayed(1000, 200);
        binding.friendAmount.setText("" + inviteLink.getData().getFriendAmount());
        binding.inviteMoney.setText("" + inviteLink.getData().getInviteMoney());
    }

    public void share() {
        // Below Android 6.0 storage permission is granted at install, so the image is saved
        // directly; from 6.0 on, a missing grant triggers a request with code 1 and nothing is
        // saved on that call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                SavePictureUtils.save(binding.sharell);
            }
        } else {
            SavePictureUtils.save(binding.sharell);
        }
    }

    public void permissions() {

        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance

        // onNext receives one combined result, true only when both storage permissions are
        // granted; errors and completion are ignored.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            screenshot();
                        } else {
                            T.showShort(ShareActivity.this, "没有存储权限，无法保存截图");
                        }
                    }
                });
    }

    public void screenshot() {
        T.showShort(this, "请稍等，截图保存中...");
        // Captures the window through the decor view's drawing cache; a null cache means nothing
        // is saved or shared.
        View view = getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap != null) {
            try {
                // Every capture is written to the same share.png under the external storage root,
                // replacing the previous one.
                imagePath = Environment.getExternalStorageDirectory().getPath() + "/sangaria/img/share.png";
                file = new File(imagePath);
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }

                FileOutputStream fos = null;
                fos = new FileOutputStream(file);
                if (null != fos) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                    fos.close();

                    // Sharing starts only after the stream is flushed and closed, so the file is
                    // complete when another app reads it.
                    shareNow();
                }
            } catch (Exception e) {
                // Any failure while creating or writing the file ends with a toast and no share.
                T.showShort(this, "截图保存失败");
            }
        }
    }

    public void shareNow() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // Relies on file having been set by screenshot; the authority string must match a
        // FileProvider declared in the manifest, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, "com.joe.sangaria.fileprovider", file);
        // The read and write grants let the receiving app open the content URI without a storage
        // permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        L.d("" + uri.toString());
        startActivity(Intent.createChooser(shareIntent, "分享至"));
    }

    public void setHomeInviteFriendMoney(HomeInviteFriendMoneyRespond respond) {
        // Both indicators are stopped whichever gesture started the request, since only one of
        // them is running.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadmore();

        if (mRowsBean != null) {
            mRowsBean.clear();
        }
        // Example: a load-more for page 3 that returns no rows leaves the adapter unchanged and
        // marks no more data, while an empty first page clears the list; null data with isLoadMore
        // false also clears it.
        if (respond.getData() != null) {
            mRowsBean = respond.getData();
            if (mRowsBean.size() > 0) {
                if (isLoadMore) {
                    adapter.addDataListModle(mRowsBean);
                } else {
                    // On a refresh the rows go to clearDataListModle instead of addDataListModle,
                    // so appending happens only on load-more.
                    adapter.clearDataListModle(mRowsBean);
                }
            } else {
                if (!isLoadMore) {
                    adapter.clearDataListModle(mRowsBean);
                }
                binding.smartRefresh.finishLoadmoreWithNoMoreData();//获取完成没数据再次获取，将不再获取
            }
        } else {
            if (!isLoadMore) {
                adapter.clearDataListModle(mRowsBean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the model's network subscriptions so their callbacks stop reaching this activity
        // once it is destroyed.
        viewModel.onDestroy();
    }
}
