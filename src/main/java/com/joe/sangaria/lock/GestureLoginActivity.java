/*
 * Lock screen that requires the stored pattern before the app can be used. init reads the saved
 * phone and shows it masked, then loads the account's avatar, attempt counter and stored pattern
 * bytes and attaches the pattern listener. A match resets the counter and finishes this screen,
 * returning to the activity below it. A miss shows the error state and lowers the saved counter;
 * at zero forgetGesturePasswrod signs the user out and opens login. The back key sends the whole
 * task to the background rather than closing this screen.
 */
package com.joe.sangaria.lock;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.joe.sangaria.R;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.utils.ACache;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.GlideUtils;
import com.joe.sangaria.utils.SPUtils;
import com.star.lockpattern.util.LockPatternUtil;
import com.star.lockpattern.widget.LockPatternView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Description : 手势验证界面
 */
public class GestureLoginActivity extends AppCompatActivity {
    private static final String TAG = "LoginGestureActivity";
    private ACache aCache;
    private byte[] gesturePassword;
    /**
     * Milliseconds an error pattern stays drawn before the view clears it.
     */
    private static final long DELAYTIME = 600L;
    /**
     * Prefixed to the phone number, so each account keeps its own counter, shared with the alter
     * screen.
     */
    private static final String COUNT_KEY = "GestureCount";
    /**
     * Attempts left. Stored per phone number, so recreating the activity keeps it.
     */
    private int count = 5;
    private String phonenum;
    @Bind(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @Bind(R.id.messageTv)
    TextView messageTv;
    @Bind(R.id.forgetGestureBtn)
    TextView forgetGestureBtn;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.counttv)
    TextView counttv;
    @Bind(R.id.circleImageView)
    CircleImageView imageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_login);
        BarUtil.setWindowImmersiveState(this);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        aCache = ACache.get(this);
        phonenum = (String) SPUtils.get(GestureLoginActivity.this, "com.saneki.starday.phone", "");
        // The count starts at 5 when nothing is saved for this phone, and earlier misses carry
        // over.
        count = (Integer) SPUtils.get(this, COUNT_KEY + phonenum, 5);
        counttv.setText(count + "");
        // The middle four of eleven digits are masked, e.g. 12345678901 becomes 123****8901. A
        // string that does not match the pattern is shown unchanged.
        String phoneText = ((String) SPUtils.get(this, "com.saneki.starday.phone", ""))
                .replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        GlideUtils.loadImg(this, SPUtils.get(this, "HeadImg" + phonenum, ""), imageView);
        phone.setText(phoneText);
        // setFlags replaces the paint's existing flags with just the underline flag.
        forgetGestureBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The stored pattern is cached under the bare phone number and must be loaded before any
        // pattern is compared.
        gesturePassword = aCache.getAsBinary(phonenum);

        lockPatternView.setOnPatternListener(patternListener);
        //设置初始状态
        updateStatus(Status.DEFAULT);
    }

    private void updateStatus(Status status) {
        messageTv.setText(status.strId);
        messageTv.setTextColor(getResources().getColor(status.colorId));

        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case ERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // The pending clear erases the red pattern after DELAYTIME, and onPatternStart
                // cancels it.
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CORRECT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                // A correct pattern restores all five attempts for this phone.
                SPUtils.put(this, COUNT_KEY + phonenum, 5);
                loginGestureSuccess();
                // Finishing is the only way past this screen, since the back key does not close
                // it.
                finish();
                break;
        }
    }

    private void loginGestureSuccess() {
        Toast.makeText(this, "验证成功", Toast.LENGTH_SHORT).show();
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            // Cancels a clear left over from the last error, so it does not wipe the pattern now
            // being drawn.
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            if (pattern != null) {
                if (LockPatternUtil.checkPattern(pattern, gesturePassword)) {
                    updateStatus(Status.CORRECT);
                } else {
                    updateStatus(Status.ERROR);
                    // From 5, the fifth wrong pattern takes the count to 0 and triggers the
                    // sign-out below.
                    count--;
                    // The count is saved immediately, so reopening the screen does not restore the
                    // attempts.
                    SPUtils.put(GestureLoginActivity.this, COUNT_KEY + phonenum, count);
                    counttv.setText(count + "");
                    if (count <= 0) {
                        forgetGesturePasswrod();
                    }
                }
            }
        }
    };

    @OnClick(R.id.forgetGestureBtn)
    void forgetGesturePasswrod() {
        // Signs the user out by clearing the login flags and credentials, turning off the gesture
        // setting and resetting this phone's counter, then starts login.
        Intent intent = new Intent(this, NewLoginActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes the existing stack, so back on login cannot
        // reach the screens this lock was guarding.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        SPUtils.put(this, "com.saneki.starday.login", false);
        SPUtils.put(this, "com.saneki.starday.phone", "");
        SPUtils.put(this, "com.saneki.starday.token", "");
        SPUtils.put(this, "com.saneki.starday.pwd", "");
        SPUtils.put(this, "com.saneki.starday.setpaypwd", false);
        SPUtils.put(this, "com.saneki.starday.alipayauth", false);
        SPUtils.put(this, "com.saneki.starday.verified", false);
        SPUtils.put(this, "com.saneki.starday.gesture", false);
        // phonenum still holds the number read in init after the stored phone is blanked, so the
        // per-phone keys target the right account.
        SPUtils.put(this, phonenum, false);
        SPUtils.put(this, COUNT_KEY + phonenum, 5);
        startActivity(intent);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键只把应用切到后台
            // Moving the task to the back leaves this screen in place, so the app reopens still
            // locked. Returning false skips the default handling, which would finish the activity.
            moveTaskToBack(true);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Each state pairs a message string resource with a text color resource, and updateStatus
     * applies both.
     */
    private enum Status {
        //默认的状态
        DEFAULT(R.string.gesture_default, R.color.grey_a5a5a5),

        //密码错误
        ERROR(R.string.gesture_error, R.color.red_f4333c),

        //密码正确
        CORRECT(R.string.gesture_correct, R.color.grey_a5a5a5);

        private Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }

        private int strId;
        private int colorId;

    }

}
