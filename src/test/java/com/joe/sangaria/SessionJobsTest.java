/*
 * Robolectric tests drive the app's start, guide, main, settings and gesture-lock screens against
 * the test base's `server`, and check what ends up in SharedPreferences and which screen opens
 * next. Each test first seeds or sets up a session, through `put` or a real login, then taps views
 * or draws patterns and waits for the server's answers before asserting. The helpers at the bottom
 * build the shared steps: a login that waits for the main screen's own re-login, a settings screen
 * that has loaded, switching the gesture lock on, touch-level pattern drawing, sending the app to
 * the background, and the checks for a cleared session. Gesture tests switch the lock on through
 * `turnGestureOn` before any lock screen is opened.
 */
package com.joe.sangaria;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.joe.sangaria.databinding.ActivityMainBinding;
import com.joe.sangaria.databinding.ActivitySettingBinding;
import com.joe.sangaria.lock.CreateGestureActivity;
import com.joe.sangaria.lock.GestureAlterActivity;
import com.joe.sangaria.lock.GestureLoginActivity;
import com.joe.sangaria.lock.GestureOffActivity;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.mvvm.main.hotboom.share.ShareActivity;
import com.joe.sangaria.mvvm.main.mine.setting.SettingActivity;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.retrofit.RetrofitService;
import com.joe.sangaria.utils.SPUtils;
import com.star.lockpattern.widget.LockPatternView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A1-A5 and J3: start, guide, main shell, session renewal and the gesture lock. */
public class SessionJobsTest extends AppTestBase {
    /**
     * SharedPreferences key of the session token, which several tests overwrite with "old" or
     * "expired" and then expect to be replaced.
     */
    private static final String TOKEN = "com.saneki.starday.token";
    /**
     * Cell numbers follow `draw`'s row-by-row layout: L runs down the left column and along the
     * bottom row (five cells), and Z runs across the top row, through the centre and across the
     * bottom row (seven cells). Both pass the four-point minimum and differ, so one is the stored
     * pattern and the other is a miss.
     */
    private static final int[] L = {0, 3, 6, 7, 8}, Z = {0, 1, 2, 4, 6, 7, 8};

    @Test
    public void a1FreshInstallGoesToGuideAfterTwoSeconds() {
        Activity start = launch();
        assertEquals(StartActivity.class, start.getClass());
        // The start screen only routes after two seconds, so the clock must run that long before
        // the next screen is looked for.
        idleFor(2000);
        next(start, GuideActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void a1RoutesToMainWhenLoggedInAndToLoginOtherwise() {
        put("first_installation", false);
        Activity start = launch();
        idleFor(2000);
        Intent login = started(start, NewLoginActivity.class);
        // The default of 0 makes the check fail if the login screen is opened without the "Start"
        // extra.
        assertEquals(1000, login.getIntExtra("Start", 0));

        put("com.saneki.starday.login", true);
        start = launch();
        idleFor(2000);
        started(start, MainActivity.class);
    }

    @Test
    public void a2GuideShowsItsButtonOnTheLastPageOnly() {
        Activity start = launch();
        idleFor(2000);
        GuideActivity guide = next(start, GuideActivity.class);
        View button = guide.findViewById(R.id.tv_guide);
        // The guide's banner holds its ViewPager as its first child, which is why the pager is
        // reached through `getChildAt(0)`.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) guide.findViewById(R.id.banner)).getChildAt(0);
        // With three pages the last index is 2, and only that page shows the button.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, button.getVisibility());
        pager.setCurrentItem(1);
        idle();
        assertEquals(View.GONE, button.getVisibility());
        pager.setCurrentItem(2);
        idle();
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
        // The default `true` makes this pass only when the button has stored `false`, so a later
        // start skips the guide.
        assertFalse((boolean) SPUtils.get(guide, "first_installation", true));
        next(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void a3MainLogsInAgainSyncsTheSettingsAndSwitchesTabs() {
        // the session a password login leaves
        put("first_installation", false);
        put("com.saneki.starday.login", true);
        put("com.saneki.starday.phone", DEMO_PHONE);
        put("com.saneki.starday.pwd", DEMO_PASSWORD);
        // "0001" marks a password session, and the failed-login test below switches to "0002" for
        // an SMS session.
        put("com.saneki.starday.logintype", "0001");
        put(TOKEN, "old");
        put("com.saneki.starday.verified", false);
        put("com.saneki.starday.realname", "");
        put("com.saneki.starday.alipayauth", false);
        put("com.saneki.starday.setpaypwd", false);
        Activity start = launch();
        idleFor(2000);
        MainActivity main = next(start, MainActivity.class);
        // The pay-password flag flipping to true shows that the server's settings have been
        // written back, so the other synced values can be checked right after.
        waitFor("settings", () -> (boolean) SPUtils.get(main, "com.saneki.starday.setpaypwd", false));
        // The stored "old" token must have been replaced by the one from the main screen's own
        // login.
        assertNotEquals("old", SPUtils.get(main, TOKEN, ""));
        assertTrue((boolean) SPUtils.get(main, "com.saneki.starday.verified", false));
        assertEquals("张三", SPUtils.get(main, "com.saneki.starday.realname", ""));
        assertTrue((boolean) SPUtils.get(main, "com.saneki.starday.alipayauth", false));

        ActivityMainBinding b = binding(main);
        assertTrue(tab(main, "home").isVisible());
        click(b.commodity);
        assertTrue(tab(main, "commodity").isVisible());
        assertFalse(tab(main, "home").isVisible());
        click(b.mine);
        assertTrue(tab(main, "mine").isVisible());
        assertTrue(b.mineTx.isSelected());
        click(b.home);
        assertTrue(tab(main, "home").isVisible());
    }

    @Test
    public void a3UpdateDialogAndFailedAutoLogin() {
        // a newer version on the server: the dialog, and "立即更新" opens its address
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.joe.sangaria").versionCode = 0;
        MainActivity main = start(MainActivity.class, new Intent());
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前已是最新版本", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        click(dialog.findViewById(R.id.confirm));
        Intent update = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        // The confirm button opens a VIEW intent on the APK path under the test server's URL.
        assertEquals(server.url() + "apk/app-release.apk", update.getDataString());

        // a stored password the server no longer takes
        put("com.saneki.starday.login", true);
        put("com.saneki.starday.phone", DEMO_PHONE);
        // "wrong1" is not the demo password, so the main screen's automatic login is refused.
        put("com.saneki.starday.pwd", "wrong1");
        MainActivity pwd = start(MainActivity.class, new Intent());
        waitForToast("自动登录失败");
        assertFalse((boolean) SPUtils.get(pwd, "com.saneki.starday.login", true));
        started(pwd, NewLoginActivity.class);

        // a stored SMS code the server no longer takes: the server's message
        put("com.saneki.starday.login", true);
        // The session becomes an SMS session, so the stored code is sent instead of the password,
        // and the toast shows the server's message.
        put("com.saneki.starday.logintype", "0002");
        put("com.saneki.starday.smscode", "123456");
        MainActivity sms = start(MainActivity.class, new Intent());
        waitForToast("验证码错误");
        assertFalse((boolean) SPUtils.get(sms, "com.saneki.starday.login", true));
        started(sms, NewLoginActivity.class);
    }

    @Test
    public void a4GestureUnlocksTheAppStartedAgain() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        ActivityController<SettingActivity> settings = settings();
        turnGestureOn(settings.get(), L);
        // back within a minute: no lock
        leaveApp(settings);
        settings.restart().resume();
        // Coming back within a minute opens no lock screen.
        assertNull(shadowOf(settings.get()).getNextStartedActivity());
        // started again after leaving: the lock
        leaveApp(settings);
        Activity start = launch();
        idleFor(2000);
        MainActivity main = next(start, MainActivity.class);
        GestureLoginActivity lock = next(main, GestureLoginActivity.class);
        // The lock screen shows the stored phone with its middle four digits masked.
        assertEquals("138****8000", text(lock, R.id.phone));
        draw(lock, L);
        assertEquals("验证成功", toast());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void a4WrongPatternsCountDownThenLogOutAndForgetLogsOut() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        turnGestureOn(settings().get(), L);
        GestureLoginActivity lock = start(GestureLoginActivity.class, new Intent());
        draw(lock, Z);
        // One miss leaves "4", so five tries are allowed in all.
        assertEquals("4", text(lock, R.id.counttv));
        assertEquals(lock.getString(R.string.gesture_error), text(lock, R.id.messageTv));
        for (int i = 0; i < 4; i++) {
            draw(lock, Z);
        }
        // The fifth miss brings the count to "0" and ends the session.
        assertEquals("0", text(lock, R.id.counttv));
        assertLoggedOut(lock);

        logIn(DEMO_PHONE, DEMO_PASSWORD);
        turnGestureOn(settings().get(), L);
        lock = start(GestureLoginActivity.class, new Intent());
        // "Forget gesture" ends the session at once, just as running out of tries does.
        click(lock.findViewById(R.id.forgetGestureBtn));
        assertLoggedOut(lock);
    }

    @Test
    public void a4MissesStillCountOnANewLockScreen() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        turnGestureOn(settings().get(), L);
        GestureLoginActivity lock = start(GestureLoginActivity.class, new Intent());
        draw(lock, Z);
        draw(lock, Z);
        lock = start(GestureLoginActivity.class, new Intent());
        // Two misses on the first lock screen already count, so a new lock screen starts at 3, and
        // three more misses reach five.
        assertEquals("3", text(lock, R.id.counttv));
        for (int i = 0; i < 3; i++) {
            draw(lock, Z);
        }
        assertLoggedOut(lock);
    }

    @Test
    public void a5RenewsAnExpiredSessionAndRepeatsTheRequest() {
        MainActivity main = loggedIn(DEMO_PHONE, DEMO_PASSWORD);
        put(TOKEN, "expired");
        // `binding` is cast here because `click` needs the concrete binding's `mine` view.
        click(((ActivityMainBinding) binding(main)).mine);
        TextView phone = tab(main, "mine").getView().findViewById(R.id.phone);
        waitFor("my data", () -> DEMO_PHONE.equals(phone.getText().toString()));
        // The request made with the expired token succeeded only after a renewal stored a new
        // token, and the session stays logged in.
        assertNotEquals("expired", SPUtils.get(main, TOKEN, ""));
        assertTrue((boolean) SPUtils.get(main, "com.saneki.starday.login", false));
    }

    @Test
    public void a5FailedRenewalAndChangedAccountLeadToTheLoginScreen() {
        // renewal refused (3001): the mine tab clears the session and opens the login screen
        MainActivity main = loggedIn(DEMO_PHONE, DEMO_PASSWORD);
        put(TOKEN, "expired");
        put("com.saneki.starday.pwd", "wrong1");
        click(((ActivityMainBinding) binding(main)).mine);
        waitForToast(main.getString(R.string.token_error));
        assertLoggedOut(main);

        // other screens only say so
        put("com.saneki.starday.login", true);
        put("com.saneki.starday.phone", DEMO_PHONE);
        put(TOKEN, "expired");
        put("com.saneki.starday.pwd", "wrong1");
        start(ShareActivity.class, new Intent());
        // ShareActivity only shows a toast, so unlike the mine tab no cleared session is asserted
        // here.
        waitFor("toast", () -> ShadowToast.showedToast("密码过期，请重新登录"));

        // the password changed on another device (6054): the server's message, then the login screen
        String phone = "13710100001";
        // A fresh account is registered with the server's SMS code, so changing its password
        // leaves the demo account's password valid for the other tests.
        RetrofitService api = GetRetrofitService.getRetrofitService();
        api.sendSMS(phone, 1).toBlocking().first();
        api.getAccountReg1(phone, DEMO_PASSWORD, server.smsCode(phone), "").toBlocking().first();
        main = loggedIn(phone, DEMO_PASSWORD);
        // A second, separate login through the API acts as the other device, and its token is used
        // to change the password.
        String token = api.login(phone, DEMO_PASSWORD).toBlocking().first().getData().getToken();
        assertEquals(200, api.modifyPwd(token, DEMO_PASSWORD, "abc456").toBlocking().first().getCode());
        click(((ActivityMainBinding) binding(main)).mine);
        waitForToast("账号信息已变更，请重新登录");
        assertLoggedOut(main);
    }

    @Test
    public void j3GestureOnChangeAndOffFromTheSettings() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        ActivityController<SettingActivity> settings = settings();
        SettingActivity s = settings.get();
        turnGestureOn(s, L);
        assertEquals("手势密码设置成功", toast());
        // The gesture-lock flag is stored under the account's phone number as key.
        assertTrue((boolean) SPUtils.get(s, DEMO_PHONE, false));

        settings.pause().resume();
        ActivitySettingBinding b = binding(s);
        // Once the lock is on, the settings row reads "点击修改", and a tap on it starts the change
        // flow.
        waitFor("gesture row", () -> "点击修改".equals(b.gesture.getText().toString()));
        click(b.gestureRelativeLayout);
        GestureAlterActivity alter = next(s, GestureAlterActivity.class);
        draw(alter, L);
        assertEquals("验证成功", toast());
        CreateGestureActivity create = next(alter, CreateGestureActivity.class);
        // Drawing Z twice replaces the stored L with Z.
        draw(create, Z);
        draw(create, Z);
        assertTrue(create.isFinishing());

        // Tapping the switch while the lock is on opens the screen that turns the lock off.
        b.gestureSwitch.performClick();
        idle();
        GestureOffActivity off = next(s, GestureOffActivity.class);
        draw(off, L);
        // L is no longer the stored pattern, so it counts as a miss, and Z then clears the lock.
        assertEquals("4", text(off, R.id.counttv));
        draw(off, Z);
        assertEquals("手势密码已清除", toast());
        assertFalse((boolean) SPUtils.get(s, DEMO_PHONE, true));
    }

    @Test
    public void j3NewPatternRulesAndTurningOffAfterFiveMisses() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        CreateGestureActivity create = start(CreateGestureActivity.class, new Intent());
        // Three cells fall below the four-point minimum, so nothing is stored and the first step
        // starts over.
        draw(create, 0, 1, 2);
        assertEquals("至少连接4个点，请重新绘制", text(create, R.id.messageTv));
        draw(create, L);
        assertEquals("请再次绘制手势密码", text(create, R.id.messageTv));
        // Z differs from the first drawing (L), so the pair is rejected, and the two Z drawings
        // that follow form a new matching pair.
        draw(create, Z);
        assertEquals("与上次绘制不一致，请重新绘制", text(create, R.id.messageTv));
        draw(create, Z);
        draw(create, Z);
        assertTrue(create.isFinishing());

        GestureOffActivity off = start(GestureOffActivity.class, new Intent());
        for (int i = 0; i < 5; i++) {
            // The stored pattern is Z, so five L drawings are five misses, and they end the
            // session.
            draw(off, L);
        }
        assertLoggedOut(off);
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in as logIn does and waits until the main screen's own login has replaced the session's token. */
    private static MainActivity loggedIn(String phone, String password) {
        NewLoginActivity login = submitLogin(phone, password);
        // The token from the form login is kept so that the wait can spot the main screen's second
        // login replacing it.
        String first = (String) SPUtils.get(login, TOKEN, "");
        MainActivity main = next(login, MainActivity.class);
        waitFor("auto-login", () -> !first.equals(SPUtils.get(main, TOKEN, "")));
        return main;
    }

    /**
     * Each tab fragment is found by its tag ("home", "commodity", "mine") in the main screen's
     * fragment manager.
     */
    private static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The settings screen as Mine's "设置" opens it, once the server's settings are shown. */
    private static ActivityController<SettingActivity> settings() {
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        ActivitySettingBinding b = binding(c.get());
        // The masked phone appears only after the server's settings have been bound, so later taps
        // act on a loaded screen.
        waitFor("settings", () -> b.phone.getText().toString().contains("****"));
        return c;
    }

    /** Switches the gesture lock on and draws the pattern twice on the screen the row opens. */
    private static void turnGestureOn(SettingActivity s, int[] pattern) {
        ActivitySettingBinding b = binding(s);
        // the screen asks for the settings in onCreate and again in onResume, and an answer that
        // comes after the tap resets the switch: let both answers in first
        long end = System.currentTimeMillis() + 300;
        waitFor("both answers", () -> System.currentTimeMillis() > end);
        b.gestureSwitch.performClick();
        idle();
        // Switching on reveals the row that opens pattern creation.
        assertEquals(View.VISIBLE, b.gestureRelativeLayout.getVisibility());
        click(b.gestureRelativeLayout);
        CreateGestureActivity create = next(s, CreateGestureActivity.class);
        draw(create, pattern);
        draw(create, pattern);
        // Two matching drawings store the pattern and close the creation screen.
        assertTrue(create.isFinishing());
    }

    /** Draws the pattern with one finger over the cells (0-8, row by row) of the screen's lock view. */
    private static void draw(Activity activity, int... cells) {
        LockPatternView view = activity.findViewById(R.id.lockPatternView);
        // Each cell is a third of the shorter side, and a cell's centre is at size times (column +
        // 0.5, row + 0.5); for a 900×900 view, size is 300 and cell 7 (column 1, row 2) is touched
        // at (450, 750).
        float size = Math.min(view.getWidth(), view.getHeight()) / 3f;
        // A view that has not been laid out has size 0, and every touch would land on the origin.
        assertTrue("lock view not laid out", size > 0);
        long t = SystemClock.uptimeMillis();
        // The loop runs cells.length + 1 times: DOWN on the first cell, MOVE to each later cell,
        // and UP on the last cell, which `Math.min` repeats. For L this is DOWN on 0, MOVE to 3,
        // 6, 7 and 8, and UP on 8 at t + 100.
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share the down time t and are spaced 20 ms apart, so the gesture reads as
            // one continuous stroke.
            MotionEvent e = MotionEvent.obtain(t, t + 20 * i, action, size * (cell % 3 + 0.5f), size * (cell / 3 + 0.5f), 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        // Lets the screen handle the finished pattern before the caller reads its messages, count
        // or toasts.
        idle();
    }

    /** The user leaves the app from this screen (the app goes to the background). */
    private static void leaveApp(ActivityController<?> shown) {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // With an empty process list the activity manager reports no running app process, so
        // nothing reports the app as in front while the screen pauses and stops.
        shadowOf(am).setProcesses(Collections.emptyList());
        shown.pause().stop();
    }

    private static void assertLoggedOut(Activity from) {
        assertFalse((boolean) SPUtils.get(from, "com.saneki.starday.login", true));
        // Defaults differ from the expected values, so a key that was removed rather than emptied
        // fails the check.
        assertEquals("", SPUtils.get(from, TOKEN, "x"));
        assertEquals("", SPUtils.get(from, "com.saneki.starday.phone", "x"));
        // The gesture flag for the demo phone must be cleared as well.
        assertFalse((boolean) SPUtils.get(from, DEMO_PHONE, false));
        Intent login = started(from, NewLoginActivity.class);
        // The login screen must be opened with CLEAR_TASK, so no earlier screen stays behind it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
