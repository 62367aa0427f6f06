package com.joe.sangaria;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.utils.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A1-A5 and J3: start, guide, main shell, session renewal and the gesture lock. */
public class SessionJobsTest extends AppTestBase {

    @Test
    public void a1FreshInstallGoesToGuideAfterTwoSeconds() {
        Activity start = launch();
        assertEquals(StartActivity.class, start.getClass());
        idleFor(2000);
        next(start, GuideActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void a1RoutesToMainWhenLoggedInAndToLoginOtherwise() {
        put("first_installation", false);
        Activity start = launch();
        idleFor(2000);
        Intent login = shadowOf(start).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1000, login.getIntExtra("Start", 0));

        put("com.saneki.starday.login", true);
        start = launch();
        idleFor(2000);
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a2GuideShowsItsButtonOnTheLastPageOnly() {
        Activity start = launch();
        idleFor(2000);
        GuideActivity guide = next(start, GuideActivity.class);
        View button = guide.findViewById(R.id.tv_guide);
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) guide.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, button.getVisibility());
        pager.setCurrentItem(1);
        idle();
        assertEquals(View.GONE, button.getVisibility());
        pager.setCurrentItem(2);
        idle();
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
        assertFalse((boolean) SPUtils.get(guide, "first_installation", true));
        next(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void logInOpensTheMainScreen() {
        MainActivity main = logIn(DEMO_PHONE, DEMO_PASSWORD);
        assertTrue((boolean) SPUtils.get(main, "com.saneki.starday.login", false));
    }
}
