/*
 * Robolectric tests of the wallet screens against the stub server, with the verified seed member
 * logged in before each test. Each test drives a screen by tapping and typing, waits with
 * Backend.settle for the app's requests and their callbacks, then checks the toast, whether the
 * screen finished, and the order and member rows in Store.
 */
package com.ixvafen.slm;

import static com.ixvafen.slm.testing.Taps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixvafen.slm.activity.CongZhiActivity;
import com.ixvafen.slm.activity.CongZhiTiXianActivity;
import com.ixvafen.slm.activity.HomeActivity;
import com.ixvafen.slm.activity.MyZhiFuMiMaActivity;
import com.ixvafen.slm.activity.TiXianszActivity;
import com.ixvafen.slm.activity.ZhiFuActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Row;
import stubserver.Store;

/** Paying an order, recharging, withdrawing and the balance detail, the Alipay account, the pay password. */
@RunWith(ServerRunner.class)
public class WalletTest {

    /**
     * The seed member's stored row; assertions read its wallet, alipay and pay_password fields
     * after each action.
     */
    private Row member;

    @Before
    public void logIn() {
        // Member 10001: wallet 500.00, pay password 123456, per Backend's seed note.
        member = Store.member(Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD));
    }

    /**
     * Pays seed order 4 (10001 booked a supply; agreed, 60.00 to pay into escrow) from the balance on
     * ZhiFuActivity, opened as the booker's row opens it (GongJiMyDelegate).
     */
    private static Activity payFromTheBalance(Row order, String password) {
        // The screen reads the order id and amount from the extras "id" and "Amount", taken from
        // the order row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhiFuActivity.class)
                .putExtra("id", order.s("orderId")).putExtra("Amount", order.s("amount"));
        Activity screen = Robolectric.buildActivity(ZhiFuActivity.class, intent).setup().get();
        // Choose the balance as the way to pay, then submit, which opens the pay-password dialog
        // filled next.
        Taps.tap(screen, R.id.ll_ye);
        Taps.tap(screen, R.id.act_login_tv_login);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.write_et_content)).setText(password);
        Taps.tapInDialog("确定");
        // Wait for the pay request and its callback so callers can assert on the result.
        Backend.settle();
        return screen;
    }

    private static Row agreedOrder() {
        // Sets order 4 to the agreed state with deal_type 1, so it can be paid.
        return Store.find("orders", "orderId", "4").with("state", "2").with("deal_type", "1");
    }

    @Test
    public void payingFromTheBalanceMarksTheOrderPaidAndLowersTheBalance() {
        Row order = agreedOrder();
        Activity screen = payFromTheBalance(order, Backend.PASSWORD);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("2", order.s("pay_status"));
        // 500.00 minus the order's 60.00 gives 440.00.
        assertEquals("440.00", member.s("wallet"));
    }

    @Test
    public void aWrongPayPasswordIsRefused() {
        Row order = agreedOrder();
        payFromTheBalance(order, "000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // A refused payment leaves the order at pay_status 1 and the balance at 500.00.
        assertEquals("1", order.s("pay_status"));
        assertEquals("500.00", member.s("wallet"));
    }

    @Test
    public void aRechargeThroughTheUnpaidAlipayLeavesTheBalance() throws Exception {
        Activity screen = Robolectric.buildActivity(CongZhiActivity.class).setup().get();
        type(screen, R.id.et_je, "100");
        Taps.tap(screen, R.id.ll_zfb);
        Taps.tap(screen, R.id.act_login_tv_login);
        Backend.settle();
        // The failure toast is polled for, idling the main looper for up to 10 s, instead of being
        // expected straight after settle.
        Backend.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("500.00", member.s("wallet"));
    }

    @Test
    public void withdrawingFiveIsRefusedAndTwentyLowersTheBalanceAndShowsInTheDetail() {
        // From the 我的 tab to the wallet, then the recharge/withdraw hub, then the withdraw form.
        // Each Taps.next starts the activity the previous screen asked for.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home, "我的");
        Backend.settle();
        Taps.tap(home, "我的钱包");
        Activity wallet = Taps.next(home);
        Taps.tap(wallet, R.id.cztx);
        Activity hub = Taps.next(wallet);
        Taps.tap(hub, R.id.tixian);
        Activity form = Taps.next(hub);

        // 5 is below the 10 minimum named in the toast, so the balance stays at 500.00.
        type(form, R.id.et_je, "5");
        Taps.tap(form, R.id.act_login_tv_login);
        Backend.settle();
        assertEquals("提现金额必须大于等于10元", ShadowToast.getTextOfLatestToast());
        assertEquals("500.00", member.s("wallet"));

        // 20 passes the minimum: 500.00 minus 20.00 gives 480.00.
        type(form, R.id.et_je, "20");
        Taps.tap(form, R.id.act_login_tv_login);
        Backend.settle();
        assertTrue(form.isFinishing());
        assertEquals("480.00", member.s("wallet"));

        Taps.tap(hub, R.id.mx);
        Activity detail = Taps.next(hub);
        Backend.settle();
        String tabs = Taps.words(detail); // 支出 (the shown tab), then 收入
        // Needs a 提现 line, then any one line, then 20.00. That 20.00 must come before 订单收入, which
        // puts it on the 支出 tab.
        assertTrue(tabs, tabs.matches("(?s).*提现\\n[^\\n]*\\n20\\.00\\n.*") && tabs.indexOf("20.00") < tabs.indexOf("订单收入"));
    }

    @Test
    public void settingTheAlipayAccountReachesTheServerAndTheWalletShowsIt() {
        // The hub shows the account from the loaded profile; before the change it is the seed's
        // 13800138000.
        DanLiBean.getDb().gengxin(RuntimeEnvironment.getApplication()); // the profile as the 我的 tab loads it
        Backend.settle();
        ActivityController<CongZhiTiXianActivity> hub = Robolectric.buildActivity(CongZhiTiXianActivity.class).setup();
        Backend.settle();
        TextView account = hub.get().findViewById(R.id.zfbzh);
        assertEquals("13800138000", account.getText().toString());
        Taps.tap(hub.get(), R.id.szzfb);
        TiXianszActivity screen = Taps.next(hub.get());
        type(screen, R.id.zfbzh, "zhang@example.com");
        type(screen, R.id.zfbzh2, "zhang@example.com");
        Taps.tap(screen, R.id.act_login_tv_login);
        Backend.settle();
        assertEquals("zhang@example.com", member.s("alipay"));
        assertTrue(screen.isFinishing());
        // Pausing and resuming the hub makes it show the account again; the same TextView is
        // re-read.
        hub.pause().resume();
        Backend.settle();
        assertEquals("zhang@example.com", account.getText().toString());
    }

    @Test
    public void settingThePayPasswordNeedsTheLoginPassword() {
        Activity screen = Robolectric.buildActivity(MyZhiFuMiMaActivity.class).setup().get();
        // 999999 is not the login password, so the pay password stays 123456.
        type(screen, R.id.dlmm, "999999");
        type(screen, R.id.zfmm, "654321");
        type(screen, R.id.zfmm2, "654321");
        Taps.tap(screen, R.id.act_login_tv_login);
        Backend.settle();
        assertEquals("登录密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", member.s("pay_password"));

        // Only the login password is retyped; both pay-password fields still hold 654321.
        type(screen, R.id.dlmm, Backend.PASSWORD);
        Taps.tap(screen, R.id.act_login_tv_login);
        Backend.settle();
        assertEquals("654321", member.s("pay_password"));
        assertTrue(screen.isFinishing());
    }
}
