/*
 * Unlocks the saved gesture pattern for the current phone number, which turns the gesture off, and
 * falls back to a full logout. init reads the phone number from preferences, then loads the
 * remaining-attempt count, the avatar and the stored pattern bytes, and registers the pattern
 * listener. Each completed pattern is checked against those bytes and routed through updateStatus.
 * A match resets the count, clears the gesture flags and finishes. A mismatch lowers the saved
 * count, and at zero it runs the same path as the forget button, which wipes the login data and
 * restarts at the login screen in a cleared task.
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

public class GestureOffActivity extends AppCompatActivity {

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

    /**
     * Time in milliseconds that a wrong pattern stays on screen before the view clears it.
     */
    private static final long DELAYTIME = 600L;
    private static final String COUNT_KEY = "GestureCount";
    private static final String TAG = "LoginGestureActivity";
    private ACache aCache;
    private byte[] gesturePassword;
    private String phoneNumber;
    /**
     * Attempts left. It is stored per phone number under COUNT_KEY plus the number, so restarting
     * the screen does not restore attempts. Success and the forget path both reset it to 5.
     */
    private int count = 5;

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
        phoneNumber = (String) SPUtils.get(this, "com.saneki.starday.phone", "");
        count = (Integer) SPUtils.get(this, COUNT_KEY + phoneNumber, 5);
        counttv.setText(count + "");
        // Masks the middle four digits of an 11-digit run, so 12345678901 becomes 123****8901. A
        // string that doesn't match the pattern is shown unchanged.
        String p = phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        phone.setText(p);
        Object imgUrl = SPUtils.get(this, "HeadImg" + phoneNumber, "");
        GlideUtils.loadImg(this, imgUrl, imageView);
        // The pattern bytes are cached under the bare phone number as the key. An empty number
        // therefore looks up the empty key.
        gesturePassword = aCache.getAsBinary(phoneNumber);
        lockPatternView.setOnPatternListener(patternListener);
        updateStatus(Status.DEFAULT);
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        // Cancels any clear still pending from an earlier error, so a new stroke isn't wiped while
        // it is being drawn.
        @Override
        public void onPatternStart() {
            //重置
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> cells) {
            // A null cell list is ignored and costs no attempt.
            if (cells != null) {
                if (LockPatternUtil.checkPattern(cells, gesturePassword)) {
                    updateStatus(Status.CORRECT);
                } else {
                    updateStatus(Status.ERROR);
                    // The lowered count is saved at once. For example, starting from 5, five wrong
                    // patterns bring it to 0, which triggers the forget path.
                    count--;
                    SPUtils.put(GestureOffActivity.this, COUNT_KEY + phoneNumber, count);
                    counttv.setText(count + "");
                    if (count <= 0) {
                        //改为忘记手势密码
                        forgetGesturePasswrod();
                    }
                }
            }
        }
    };

    /**
     * Shows the status message and colour first, then applies the display mode and side effects
     * that belong to that status.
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
                // Shows the pattern in error mode, then schedules it to clear after DELAYTIME so
                // the user can draw again.
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CORRECT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                // finish() only queues closing the screen, so the preference writes below still
                // run. Setting both the global gesture flag and the per-number flag to false is
                // what turns the gesture off.
                SPUtils.put(this, COUNT_KEY + phoneNumber, 5);
                loginGestureSuccess();
                finish();
                SPUtils.put(this, "com.saneki.starday.gesture", false);
                SPUtils.put(this, phoneNumber, false);
                break;
            default:
                break;
        }
    }

    private void loginGestureSuccess() {
        Toast.makeText(this, "手势密码已清除", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached from a button tap or when the attempts run out. It clears the stored login session
     * values and turns the gesture off for this number. It then resets the counter and starts the
     * login screen with NEW_TASK and CLEAR_TASK, so no earlier screen stays on the back stack.
     */
    @OnClick(R.id.forgetGestureBtn)
    void forgetGesturePasswrod() {
        Intent intent = new Intent(this, NewLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        SPUtils.put(this, "com.saneki.starday.login", false);
        SPUtils.put(this, "com.saneki.starday.phone", "");
        SPUtils.put(this, "com.saneki.starday.token", "");
        SPUtils.put(this, "com.saneki.starday.pwd", "");
        SPUtils.put(this, "com.saneki.starday.setpaypwd", false);
        SPUtils.put(this, "com.saneki.starday.alipayauth", false);
        SPUtils.put(this, "com.saneki.starday.verified", false);
        SPUtils.put(this, "com.saneki.starday.gesture", false);
        SPUtils.put(this, phoneNumber, false);
        SPUtils.put(this, COUNT_KEY + phoneNumber, 5);
        startActivity(intent);
        finish();
    }

    /**
     * Pairs each state with the string and colour resources that updateStatus shows.
     */
    private enum Status {
        //默认的状态
        DEFAULT(R.string.gesture_default, R.color.grey_a5a5a5),
        //密码输入错误
        ERROR(R.string.gesture_error, R.color.red_f4333c),
        //密码输入正确
        CORRECT(R.string.gesture_correct, R.color.grey_a5a5a5);

        private int strId;
        private int colorId;

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }

    }
}
