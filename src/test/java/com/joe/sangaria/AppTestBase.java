package com.joe.sangaria;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.joe.sangaria.databinding.ActivityNewLoginBinding;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.utils.SPUtils;

import appserver.AppServer;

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
        put("first_installation", false);
        NewLoginActivity login = start(NewLoginActivity.class, new Intent().putExtra("Start", 1000));
        ActivityNewLoginBinding binding = binding(login);
        click(binding.loginType);
        type(binding.phone, phone);
        type(binding.password, password);
        click(binding.login);
        waitFor("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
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
        long end = System.currentTimeMillis() + 10000;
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
}
