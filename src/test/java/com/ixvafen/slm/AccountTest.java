package com.ixvafen.slm;

import static com.ixvafen.slm.testing.Taps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.ixvafen.slm.activity.ForgetPwdActivity;
import com.ixvafen.slm.activity.HomeActivity;
import com.ixvafen.slm.activity.LiJiQiangGou_TanChuangActivity;
import com.ixvafen.slm.activity.LoginActivity;
import com.ixvafen.slm.activity.RegisterActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.OrderScreens;
import com.ixvafen.slm.testing.Screen;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.zxing.activity.CaptureActivity;

import cn.smssdk.SMSSDK;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Row;
import stubserver.Store;

/**
 * Log in, register with an SMS code, reset a forgotten password, scan to log in on the web.
 */
@RunWith(ServerRunner.class)
public class AccountTest {

    private static final String NEW_TEL = "13912345678";

    @After
    public void forgetSmsHandlers() {
        SMSSDK.unregisterAllEventHandler();
        System.clearProperty("slm.scan");
    }

    /** Logs in on the login screen, started for a result by a screen that waits for it. */
    private static LoginActivity logIn(String tel, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).setCallingActivity(new ComponentName(login, WebViewsActivity.class));
        type(login, R.id.act_home_et_phone, tel);
        type(login, R.id.act_login_et_pwd, password);
        Taps.tap(login, "登录");
        Backend.settle();
        return login;
    }

    /** Asks for a code on the open screen and types the one the SMS service sent. */
    private static void smsCode(Activity a, String tel) {
        Taps.tap(a, "获取验证码");
        type(a, R.id.act_forget_et_sms_code, SMSSDK.getLastCode(tel));
    }

    /** A code other than the one the SMS service sent to tel. */
    static String wrongCode(String tel) {
        return "000000".equals(SMSSDK.getLastCode(tel)) ? "111111" : "000000";
    }

    /** Registers tel on the open registration screen with the SMS code sent and waits for it to close. */
    static void register(RegisterActivity register, String tel, String password) throws Exception {
        type(register, R.id.act_forget_et_phone, tel);
        smsCode(register, tel);
        type(register, R.id.act_forget_et_pwd, password);
        type(register, R.id.act_forget_et_pwd2, password);
        Taps.tap(register, "注册");
        Backend.until(register::isFinishing);
    }

    /** Resets 李女士's password to this one on the open reset screen and waits for it to close. */
    private static void resetTo(ForgetPwdActivity reset, String password) throws Exception {
        type(reset, R.id.act_forget_et_phone, Backend.UNVERIFIED_TEL);
        smsCode(reset, Backend.UNVERIFIED_TEL);
        type(reset, R.id.act_forget_et_pwd, password);
        type(reset, R.id.act_forget_et_pwd2, password);
        Taps.tap(reset, "重置密码");
        Backend.until(reset::isFinishing);
    }

    @Test
    public void registerWithTheSmsCodeThenLogInAndTheCallerGets200() throws Exception {
        LoginActivity start = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Taps.tap(start, "注册账号");
        register(Taps.next(start), NEW_TEL, "abc123");
        assertNotNull(Store.find("members", "tel", NEW_TEL));

        LoginActivity login = logIn(NEW_TEL, "abc123");
        Backend.until(login::isFinishing);
        assertEquals(200, shadowOf(login).getResultCode());
        assertEquals(Store.find("members", "tel", NEW_TEL).s("memberId"), SharedPreferencesUtil.getInstance().getID());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordOrAnUnknownPhoneIsRefusedWithTheAppsMessage() throws Exception {
        LoginActivity login = logIn(Backend.VERIFIED_TEL, "wrong");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        login = logIn("13999999999", Backend.PASSWORD);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(SharedPreferencesUtil.getInstance().isdenglu());
    }

    /** Logging in from the messages tab (which closes HomeActivity first) brings HomeActivity back. */
    @Test
    public void aLoginFromTheClosedHomeBringsHomeBack() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).setCallingActivity(new ComponentName(login, HomeActivity.class));
        type(login, R.id.act_home_et_phone, Backend.VERIFIED_TEL);
        type(login, R.id.act_login_et_pwd, Backend.PASSWORD);
        Taps.tap(login, "登录");
        Backend.until(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** A login loads the member's profile: a member verified since the last login grabs a need at once. */
    @Test
    public void aLoginLoadsTheProfileSoAMemberJustVerifiedGrabs() throws Exception {
        OrderScreens.logIn(Backend.UNVERIFIED_TEL);
        Store.member("10002").put("is_ok", "2"); // verified meanwhile (ShenQingActivity, see PublishTest)
        LoginActivity login = logIn(Backend.UNVERIFIED_TEL, Backend.PASSWORD);
        Backend.until(login::isFinishing);
        Backend.settle();
        Activity grab = Screen.start(LiJiQiangGou_TanChuangActivity.class, new Intent().putExtra("id", "3"));
        assertFalse(grab.isFinishing()); // not refused as unverified
        Taps.tap(grab, R.id.ljqd);
        Backend.settle();
        assertEquals("抢单成功,等待对方同意", ShadowToast.getTextOfLatestToast());
    }

    /** A member whose login asks for the SMS check is logged in only with the code sent to the phone. */
    @Test
    public void theSmsCheckOfALoginTakesTheCodeSent() throws Exception {
        LoginActivity login = logIn("13800138003", Backend.PASSWORD);
        assertFalse(SharedPreferencesUtil.getInstance().isdenglu());
        Screen.password(wrongCode("13800138003"));
        Taps.tap(login, "登录"); // the new code request after a wrong code is no passed check
        Backend.settle();
        assertFalse(SharedPreferencesUtil.getInstance().isdenglu());
        assertFalse(login.isFinishing());
        Screen.password(SMSSDK.getLastCode("13800138003"));
        Backend.until(login::isFinishing);
        assertEquals(200, shadowOf(login).getResultCode());
        assertEquals("10004", SharedPreferencesUtil.getInstance().getID());
    }

    /** A closed reset screen leaves no SMS handler: a later code request does not reset the password again. */
    @Test
    public void aClosedResetScreenNoLongerResetsThePassword() throws Exception {
        ActivityController<ForgetPwdActivity> screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup();
        resetTo(screen.get(), "newpass1");
        screen.pause().stop().destroy();
        Store.member("10002").put("password", "changed1");

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.act_forget_et_phone, NEW_TEL);
        Taps.tap(register, "获取验证码");
        Backend.settle();
        assertEquals("changed1", Store.member("10002").s("password"));
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.act_forget_et_phone, NEW_TEL);
        Taps.tap(register, "获取验证码");
        type(register, R.id.act_forget_et_sms_code, wrongCode(NEW_TEL));
        type(register, R.id.act_forget_et_pwd, "abc123");
        type(register, R.id.act_forget_et_pwd2, "abc123");
        Taps.tap(register, "注册");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        assertNull(Store.find("members", "tel", NEW_TEL));
        Taps.tap(register, R.id.act_forget_tv_getcode); // a new code request is no verified code
        Backend.settle();
        assertNull(Store.find("members", "tel", NEW_TEL));
        assertFalse(register.isFinishing());
    }

    /** After a wrong code, a new code request does not reset the password. */
    @Test
    public void aNewCodeRequestAfterAWrongResetCodeKeepsThePassword() throws Exception {
        ForgetPwdActivity reset = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        String password = Store.member("10002").s("password");
        type(reset, R.id.act_forget_et_phone, Backend.UNVERIFIED_TEL);
        Taps.tap(reset, "获取验证码");
        type(reset, R.id.act_forget_et_sms_code, wrongCode(Backend.UNVERIFIED_TEL));
        type(reset, R.id.act_forget_et_pwd, "newpass1");
        type(reset, R.id.act_forget_et_pwd2, "newpass1");
        Taps.tap(reset, "重置密码");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // the countdown ends
        Taps.tap(reset, "获取验证码");
        Backend.settle();
        assertEquals(password, Store.member("10002").s("password"));
    }

    @Test
    public void resetThePasswordThenTheNewOneLogsInAndTheOldOneNot() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Taps.tap(login, "忘记密码");
        resetTo(Taps.next(login), "newpass1");

        logIn(Backend.UNVERIFIED_TEL, Backend.PASSWORD);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn(Backend.UNVERIFIED_TEL, "newpass1").isFinishing());
    }

    @Test
    public void aScannedLoginCodeConfirmsTheWebLogin() throws Exception {
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home, "我的");
        Backend.settle();
        Taps.click(home.findViewById(R.id.frag_personal_iv_msg));
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        System.setProperty("slm.scan", "{\"type\":3,\"token\":\"web-42\"}");
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        Backend.settle();
        Row confirmed = Store.find("weblogins", "token", "web-42");
        assertEquals("10001", confirmed.s("memberId"));
    }
}
