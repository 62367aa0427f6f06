/*
 * Collects a lock pattern twice and, when both drawings match, stores the pattern's hash and an
 * enabled flag for the current phone number, then closes. firstPattern carries the first drawing's
 * hash between the two rounds. showMessage updates the prompt and decides how long the drawn
 * pattern stays on screen.
 */
package com.joe.sangaria.lock;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.joe.sangaria.R;
import com.joe.sangaria.utils.ACache;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.star.lockpattern.util.LockPatternUtil;
import com.star.lockpattern.widget.LockPatternView;

import java.util.List;

/**
 * 创建手势密码：绘制两次一致后按手机号保存到 ACache，并在 SP 中以手机号为键标记为已开启。
 */
public class CreateGestureActivity extends AppCompatActivity {
    private static final long DELAYTIME = 600L;
    private LockPatternView lockPatternView;
    private TextView messageTv;
    /**
     * Null until a valid first drawing; set back to null on a mismatch so the next drawing starts
     * over.
     */
    private byte[] firstPattern;//第一次绘制的手势

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_gesture);
        BarUtil.setWindowImmersiveState(this);
        lockPatternView = findViewById(R.id.lockPatternView);
        messageTv = findViewById(R.id.messageTv);
        lockPatternView.setOnPatternListener(patternListener);
        showMessage("请绘制手势密码", false);
    }

    private void showMessage(String text, boolean error) {
        messageTv.setText(text);
        messageTv.setTextColor(getResources().getColor(error ? R.color.red_f4333c : R.color.grey_a5a5a5));
        if (error) {
            lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
        }
        // 出错时红色手势停留 600ms，否则立即清除，等待下一次绘制
        lockPatternView.postClearPatternRunnable(error ? DELAYTIME : 0);
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            // Cancels any pending clear from the previous attempt, so a delayed error clear cannot
            // wipe the pattern being drawn now.
            lockPatternView.removePostClearPatternRunnable();
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            if (pattern == null) {
                return;
            }
            // Short drawings are rejected in both rounds without touching firstPattern: draw 5
            // points, then 3, and the 5-point hash is kept for the next try.
            if (pattern.size() < 4) {
                showMessage("至少连接4个点，请重新绘制", true);
            } else if (firstPattern == null) {
                firstPattern = LockPatternUtil.patternToHash(pattern);
                showMessage("请再次绘制手势密码", false);
            } else if (LockPatternUtil.checkPattern(pattern, firstPattern)) {
                saveGesture();
            } else {
                // 两次不一致，从第一次重新开始
                firstPattern = null;
                showMessage("与上次绘制不一致，请重新绘制", true);
            }
        }
    };

    private void saveGesture() {
        String phone = (String) SPUtils.get(this, "com.saneki.starday.phone", "");
        // The hash is cached under the phone number, and the same number is the SP key of the
        // boolean that the settings screen reads to choose between modifying and creating a
        // gesture.
        ACache.get(this).put(phone, firstPattern);
        SPUtils.put(this, phone, true);
        Toast.makeText(this, "手势密码设置成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
