package com.joe.sangaria;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.joe.sangaria.databinding.ActivityMainBinding;
import com.joe.sangaria.databinding.ActivityNewLoginBinding;
import com.joe.sangaria.databinding.FragmentMineBinding;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.mvvm.main.mine.MineFragment;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.retrofit.RetrofitService;
import com.joe.sangaria.utils.SPUtils;

import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its host does, against one server stand-in on 127.0.0.1 that the app's server
 * setting points at: activities are started from intents, the main looper is idled until the
 * server's answers have reached the screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected static final AppServer server = AppServer.start(0);

    static {
        System.setProperty("sangaria.server", server.url());
    }

    /** Each Robolectric sandbox (e.g. a test in another graphics mode) has its own server: point the app at this one. */
    @Before
    public void pointAtServer() {
        System.setProperty("sangaria.server", server.url());
    }

    /** Lets the answers still on their way reach this test's screens, not the next test's. */
    @After
    public void letAnswersArrive() {
        settle();
    }

    protected static <A extends Activity> A start(Class<A> cls, Intent intent) {
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The app's launcher entry, started as the host starts it. */
    protected static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.joe.sangaria");
        return start(classOf(intent), intent);
    }

    /** Starts the activity that `from` asked for last, and checks that it is of the class given. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Activity from, Class<A> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        Class<? extends Activity> cls = classOf(intent);
        assertTrue("started " + cls.getName(), expected.isAssignableFrom(cls));
        return (A) start(cls, intent);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A member of the server stand-in with its seed state (see stubs/appserver/data.json). */
    protected static final String DEMO_PHONE = "13800138000";
    protected static final String DEMO_PASSWORD = "abc123";

    protected static void put(String key, Object value) {
        SPUtils.put(RuntimeEnvironment.getApplication(), key, value);
    }

    /**
     * Logs in on the login screen with phone and password, as a user does after the guide, and
     * returns the main screen it opens; SPUtils then holds the session that later jobs read.
     */
    protected static MainActivity logIn(String phone, String password) {
        NewLoginActivity login = submitLogin(phone, password);
        String token = (String) SPUtils.get(login, "com.saneki.starday.token", "");
        MainActivity main = next(login, MainActivity.class);
        // the main screen logs in again with the stored password (a new token) and both screens ask
        // for the member's settings: let the new token and both screens' settings be stored
        waitFor("main screen's login", () -> !token.equals(SPUtils.get(main, "com.saneki.starday.token", "")));
        settle();
        return main;
    }

    /** The steps of logIn up to the login screen asking for the main screen (not started yet); returns the login screen. */
    protected static NewLoginActivity submitLogin(String phone, String password) {
        put("first_installation", false);
        NewLoginActivity login = start(NewLoginActivity.class, new Intent().putExtra("Start", 1000));
        ActivityNewLoginBinding binding = binding(login);
        click(binding.loginType);
        type(binding.phone, phone);
        type(binding.password, password);
        click(binding.login);
        waitFor("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /** The row's view at the adapter position, scrolled into sight and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // lays the list out now rather than on the next frame
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // a list not laid out yet (in a dialog): all its rows at the screen's width
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 720, list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /** The data binding of an activity's content view. */
    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds, while the server's answers come in. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper until the app's request and image threads have been idle for a while. */
    protected static void settle() {
        int[] quiet = {0};
        waitFor("the app's requests", () -> {
            boolean busy = Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getState() == Thread.State.RUNNABLE
                    && (t.getName().startsWith("RxIoScheduler-") || t.getName().startsWith("fifo-pool-thread-")));
            quiet[0] = busy ? 0 : quiet[0] + 1;
            return quiet[0] == 3;
        });
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    protected static void click(View view) {
        assertTrue("click on a view that has no listener", view.performClick());
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** The intent `from` started last, checked to open the class given. */
    protected static Intent started(Activity from, Class<? extends Activity> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started from " + from, intent != null);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A setting the app keeps in SPUtils under its "com.saneki.starday." prefix, or `absent`. */
    protected static Object sp(String key, Object absent) {
        return SPUtils.get(RuntimeEnvironment.getApplication(), "com.saneki.starday." + key, absent);
    }

    /** The session's token, as the app keeps it. */
    protected static String token() {
        return (String) sp("token", "");
    }

    /** A fresh member with password DEMO_PASSWORD, registered as the server's test setup; returns the phone. */
    protected static String member(String phone) {
        RetrofitService api = GetRetrofitService.getRetrofitService();
        api.sendSMS(phone, 1).toBlocking().first();
        api.getAccountReg1(phone, DEMO_PASSWORD, server.smsCode(phone), "").toBlocking().first();
        return phone;
    }

    /** A call to the server as an earlier step of the app would have made it; must succeed. */
    protected static JsonObject api(String path, String... kv) {
        try {
            StringBuilder url = new StringBuilder(server.url() + path + "?");
            for (int i = 0; i < kv.length; i += 2) {
                url.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            }
            try (InputStream in = new URL(url.toString()).openStream()) {
                JsonObject answer = new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
                assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
                return answer;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** An unpaid order of one unit of the goods, as the buy screen submits it for the logged-in member. */
    protected static String submit(int goodsId) {
        return api("api/orders/submit", "token", token(), "goodsId", String.valueOf(goodsId), "num", "1")
                .getAsJsonObject("data").get("orderId").getAsString();
    }

    /** The id of one of the server's orders, as the app passes it on. */
    protected static String id(Map<String, Object> order) {
        return String.valueOf(((Double) order.get("id")).intValue());
    }

    /** An ID card number with its check digit. */
    protected static String idCard(String first17) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * w[i];
        }
        return first17 + "10X98765432".charAt(sum % 11);
    }

    /** The first view under root showing this text, or null. */
    protected static View text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the activity's window showing this text, or null. */
    protected static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view under root showing this text, or the nearest parent that takes the click. */
    protected static void clickText(View root, String text) {
        View view = text(root, text);
        assertNotNull(text, view);
        clickUp(view);
    }

    /** Clicks the view, or its nearest parent that has a click listener. */
    protected static void clickUp(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The number of rows the list's adapter holds (0 without an adapter). */
    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of the TextView with this id in the row at the adapter position. */
    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The view of page i of the activity's R.id.viewPager. */
    protected static View pageView(Activity activity, int i) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Opens the main screen's mine tab and returns its fragment once the member's figures are shown. */
    protected static MineFragment mine(MainActivity main, String phone) {
        click(((ActivityMainBinding) binding(main)).mine);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        FragmentMineBinding m = DataBindingUtil.bind(mine.getView());
        waitFor("mine figures", () -> phone.equals(m.phone.getText().toString()));
        return mine;
    }

    /** The binding of the dialog fragment under this tag; fails unless it is showing now. */
    protected static <B extends ViewDataBinding> B shownDialog(FragmentActivity host, String tag) {
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue("no dialog " + tag, dialog != null && dialog.getDialog().isShowing());
        return DataBindingUtil.bind(dialog.getView());
    }

    /** The view of the dialog fragment under this tag, once it is showing. */
    protected static View waitForDialog(FragmentActivity activity, String tag) {
        waitFor("dialog " + tag, () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null && ((DialogFragment) f).getDialog().isShowing();
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Types the password on the keys of the pay-password dialog (OutDepositPwdDialog). */
    protected static void payPassword(FragmentActivity activity, String pwd) {
        View keys = waitForDialog(activity, "outDepositPwdDialog");
        for (char c : pwd.toCharArray()) {
            click(text(keys, String.valueOf(c)));
        }
    }

    /** Drags a finger over the view by dy pixels through its window, as a user pulls a list. */
    protected static void swipe(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 30 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP, x, y + dy, 0));
        idleFor(1000);
    }
}
