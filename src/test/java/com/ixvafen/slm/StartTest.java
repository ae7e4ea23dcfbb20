package com.ixvafen.slm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ixvafen.slm.activity.HomeActivity;
import com.ixvafen.slm.activity.LiJiQiangGou_TanChuangActivity;
import com.ixvafen.slm.activity.LoginActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.bean.me.MyHomeBean;
import com.ixvafen.slm.fragment.HomeFragment;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Lists;
import com.ixvafen.slm.testing.OrderScreens;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;

import io.rong.imkit.RongIM;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The start from the launcher (the guide on the first run) and HomeActivity's tabs.
 */
@RunWith(ServerRunner.class)
public class StartTest {

    @After
    public void backToTheDefaultPlace() {
        Lists.done();
    }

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
        DanLiBean.getDb().setJwd(new DanLiBean.jwdBean());
        FragmentActivity splash = launch();
        ViewPager guide = splash.findViewById(R.id.viewpager);
        assertEquals(3, guide.getAdapter().getCount());
        guide.setCurrentItem(2, false);
        Taps.idle();
        splash.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":2")
                .getView().findViewById(R.id.detail_info).performClick();
        HomeActivity home = Taps.next(splash);
        RecyclerView needs = Lists.fragment(home, HomeFragment.class).getView().findViewById(R.id.recyclerView);
        Backend.until(() -> Lists.rows(needs, "getName").containsAll(Arrays.asList("家庭保洁三小时", "空调清洗维修")));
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

    /** A start with a stored login loads the member's profile: the needs tab's 立即抢单 needs no visit to 我的. */
    @Test
    public void aStoredLoginIsKnownAtTheStartSoAVerifiedMemberGrabsANeed() throws Exception {
        Lists.inLinyi();
        Backend.logIn(OrderScreens.BOSS_TEL, Backend.PASSWORD);
        DanLiBean.getDb().setMye(new MyHomeBean()); // a new process
        launch();
        HomeActivity home = Taps.next(launch());
        RecyclerView needs = Lists.fragment(home, HomeFragment.class).getView().findViewById(R.id.recyclerView);
        Backend.until(() -> Lists.rows(needs, "getName").contains("空调清洗维修"));
        int row = Lists.rows(needs, "getName").indexOf("空调清洗维修") + 1; // after the list's header
        Taps.click(OrderScreens.row(needs, row).findViewById(R.id.ljqd));
        LiJiQiangGou_TanChuangActivity grab = Taps.next(home);
        assertFalse(grab.isFinishing()); // not refused as unverified
        Taps.tap(grab, R.id.ljqd);
        Backend.settle();
        assertEquals("抢单成功,等待对方同意", ShadowToast.getTextOfLatestToast());
    }

    /** Logged out, 我的 opens the login; its 200 makes 我的 show the member. */
    @Test
    public void loggedOutMeAsksForTheLoginThenShowsTheMember() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home, "我的");
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), asked.getComponent().getClassName());
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD); // as the login screen stores it
        shadowOf(home).receiveResult(asked, 200, null);
        Backend.settle();
        assertTrue(Taps.words(home).contains("张师傅"));
    }

    /** Recreated (e.g. turned), HomeActivity's pager shows the restored tabs: 我的 still opens the login. */
    @Test
    public void loggedOutMeAsksForTheLoginAfterARecreate() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Taps.tap(controller.get(), "供给"); // the pager builds 我的 next to it
        controller.recreate();
        HomeActivity home = controller.get();
        Taps.tap(home, "我的");
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** HomeFragment asks for the location through HomeActivity; the answer must reach the tab. */
    @Test
    public void homePassesPermissionAnswersOnToItsTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("权限开启成功", ShadowToast.getTextOfLatestToast());
    }

    /** The start registers the chat plugin: a conversation's "+" panel offers the order cards. */
    @Test
    public void aConversationOffersTheOrderPlugin() {
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RongIM.getInstance().startPrivateChat(home, "10002", "李女士");
        Activity chat = Taps.next(home);
        Taps.tap(chat, "+");
        assertTrue(Taps.words(chat).contains("订单"));
    }
}
