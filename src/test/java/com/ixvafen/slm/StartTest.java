package com.ixvafen.slm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ixvafen.slm.activity.HomeActivity;
import com.ixvafen.slm.fragment.HomeFragment;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Lists;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Issue 5: the start from the launcher (the guide on the first run) and HomeActivity's tabs.
 */
@RunWith(ServerRunner.class)
public class StartTest {

    /** The manifest's launcher activity, started with the launcher's intent. */
    static FragmentActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends FragmentActivity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastPageOpensHomeListingTheNeeds() throws Exception {
        Lists.inLinyi();
        FragmentActivity splash = launch();
        ViewPager guide = splash.findViewById(R.id.viewpager);
        assertEquals(3, guide.getAdapter().getCount());
        guide.setCurrentItem(2, false);
        Taps.idle();
        splash.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":2")
                .getView().findViewById(R.id.detail_info).performClick();
        HomeActivity home = Taps.next(splash);
        Backend.settle();
        RecyclerView needs = Lists.fragment(home, HomeFragment.class).getView().findViewById(R.id.recyclerView);
        assertTrue(Lists.rows(needs, "getName").containsAll(Arrays.asList("家庭保洁三小时", "空调清洗维修")));
    }

    @Test
    public void laterStartsGoStraightHome() throws Exception {
        launch();
        FragmentActivity splash = launch();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Logged out, 我的 must not build the messages tab next to it: that tab closes HomeActivity. */
    @Test
    public void loggedOutTheMessagesTabAloneSendsToLogin() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home, "我的");
        assertFalse(home.isFinishing());
        Taps.tap(home, "消息");
        assertTrue(home.isFinishing());
        assertEquals("com.ixvafen.slm.activity.LoginActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
