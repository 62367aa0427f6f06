/*
 * Asks for the stored lock pattern again before the user may record a new one. init reads the
 * saved phone and loads that account's attempt counter, avatar and stored pattern bytes, then
 * listens to the pattern view. A match resets the counter to 5 and opens CreateGestureActivity. A
 * miss shows the error state and lowers and saves the counter; at zero it calls
 * forgetGesturePasswrod, which signs the user out. The counter key matches the login lock screen,
 * so misses on either screen add up.
 */
package com.joe.sangaria.lock;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

public class GestureAlterActivity extends AppCompatActivity {
    private static final String TAG = "LoginGestureActivity";
    private ACache aCache;
    private byte[] gesturePassword;
    /**
     * Milliseconds an error pattern stays drawn before the view clears it.
     */
    private static final long DELAYTIME = 600L;
    /**
     * Prefixed to the phone number, so each account keeps its own counter.
     */
    private static final String COUNT_KEY = "GestureCount";
    /**
     * Attempts left. Stored per phone number, shared with the other lock screens, so each new
     * instance keeps it.
     */
    private int count = 5;
    private String phonenum;
    @Bind(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.messageTv)
    TextView messageTv;
    @Bind(R.id.forgetGestureBtn)
    TextView forgetGestureBtn;
    @Bind(R.id.circleImageView)
    CircleImageView imageView;
    @Bind(R.id.counttv)
    TextView counttv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_login);
        ButterKnife.bind(this);
        BarUtil.setWindowImmersiveState(this);
        init();
    }

    private void init() {
        phonenum = (String) SPUtils.get(this, "com.saneki.starday.phone", "");
        // The count starts at 5 when nothing is saved yet for this phone, and misses left over
        // from earlier visits carry over.
        count = (Integer) SPUtils.get(this, COUNT_KEY + phonenum, 5);
        counttv.setText(count + "");
        aCache = ACache.get(this);
        // The avatar is also stored per phone, under HeadImg followed by the number.
        GlideUtils.loadImg(this, SPUtils.get(this, "HeadImg" + phonenum, ""), imageView);

        // The stored pattern is cached under the bare phone number. It is read before the listener
        // is attached, because each completed pattern is compared against it.
        gesturePassword = aCache.getAsBinary(phonenum);

        lockPatternView.setOnPatternListener(patternListener);
        //设置初始状态
        updateStatus(Status.DEFAULT);
    }

    /**
     * Shows the state's message in its color, then applies the state to the pattern view; CORRECT
     * also closes this screen.
     */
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
                // cancels it so a new drawing survives.
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CORRECT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                // A correct pattern restores all five attempts for this phone.
                SPUtils.put(this, COUNT_KEY + phonenum, 5);
                loginGestureSuccess();
                finish();
                startActivity(new Intent(this, CreateGestureActivity.class));
                break;
        }
    }

    private void loginGestureSuccess() {
        Toast.makeText(this, "验证成功", Toast.LENGTH_SHORT).show();
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            // Cancels a clear still pending from the last error, so it cannot wipe the pattern
            // being drawn now.
            lockPatternView.removePostClearPatternRunnable();
            updateStatus(Status.DEFAULT);
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            if (pattern != null) {
                if (LockPatternUtil.checkPattern(pattern, gesturePassword)) {
                    updateStatus(Status.CORRECT);
                } else {
                    updateStatus(Status.ERROR);
                    // Starting from 5, the fifth wrong pattern brings the count to 0 and triggers
                    // the sign-out below.
                    count--;
                    // The count is saved at once, so leaving and reopening the screen does not
                    // give the attempts back.
                    SPUtils.put(GestureAlterActivity.this, COUNT_KEY + phonenum, count);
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
        // NEW_TASK combined with CLEAR_TASK removes the current activity stack, so pressing back
        // on login cannot return to a lock screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        SPUtils.put(this, "com.saneki.starday.login", false);
        SPUtils.put(this, "com.saneki.starday.phone", "");
        SPUtils.put(this, "com.saneki.starday.token", "");
        SPUtils.put(this, "com.saneki.starday.pwd", "");
        SPUtils.put(this, "com.saneki.starday.setpaypwd", false);
        SPUtils.put(this, "com.saneki.starday.alipayauth", false);
        SPUtils.put(this, "com.saneki.starday.verified", false);
        SPUtils.put(this, "com.saneki.starday.gesture", false);
        // phonenum still holds the number read in init, even though the stored phone was just
        // blanked, so the per-phone keys reach the right account.
        SPUtils.put(this,phonenum,false);
        SPUtils.put(this, COUNT_KEY + phonenum, 5);
        startActivity(intent);
        finish();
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
