/*
 * Checks the points display, BP transfer and BP-to-GP investment screens by comparing what they
 * show and do with the points rows in Store. Every test logs member 10001 in first. bp() reads a
 * member's integral_bp, and transfer() fills in the transfer form, submits it and enters the
 * payment password, so each test only sets the inputs and checks the balances. The numbers used:
 * 10001 starts with 500.00 BP and 120.00 GP, and 10002 with 20.00 BP.
 */
package com.ixvafen.slm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixvafen.slm.activity.JiFenActivity;
import com.ixvafen.slm.activity.MyHuaHongActivity;
import com.ixvafen.slm.activity.TouZiActivity;
import com.ixvafen.slm.activity.YemxActivity;
import com.ixvafen.slm.activity.ZuanRangActivity;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The old points and BP screens against the stand-in's balances and records. */
@RunWith(com.ixvafen.slm.testing.ServerRunner.class)
public class PointsTest {

    @Before
    public void logIn() {
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
    }

    private static String bp(String userId) {
        return Store.find("points", "user_id", userId).s("integral_bp");
    }

    @Test
    public void pointsScreenShowsTheMembersPointsAndTheirList() {
        MyHuaHongActivity points = Screen.start(MyHuaHongActivity.class, new Intent());
        // The IP and GP labels may carry a prefix, so only their endings are compared.
        assertTrue(((TextView) points.findViewById(R.id.IPjifen)).getText().toString().endsWith("80.00"));
        assertTrue(((TextView) points.findViewById(R.id.GPjifen)).getText().toString().endsWith("120.00"));

        Screen.click(points.findViewById(R.id.ll_GPjifen));
        JiFenActivity list = Screen.open(points, JiFenActivity.class);
        // Tapping the GP row opens the list showing 120.00 and a +120.00 record.
        assertEquals("120.00", ((TextView) list.findViewById(R.id.jifen)).getText().toString());
        assertNotNull(Screen.text(list, "+120.00"));
    }

    private ZuanRangActivity transfer(String phone, String amount) {
        ZuanRangActivity screen = Screen.start(ZuanRangActivity.class, new Intent());
        ((TextView) screen.findViewById(R.id.et_sjh)).setText(phone);
        ((TextView) screen.findViewById(R.id.et_nr)).setText(amount);
        Screen.click(screen.findViewById(R.id.act_login_tv_login));
        // Always answers with Backend.PASSWORD, so any refusal in these tests comes from the
        // amount or the phone, not from the password.
        Screen.password(Backend.PASSWORD);
        return screen;
    }

    @Test
    public void transferMovesTheAmountAndShowsInBothMembersRecords() {
        assertEquals("500.00", ((TextView) Screen.start(ZuanRangActivity.class, new Intent()).findViewById(R.id.bpye)).getText().toString());
        ZuanRangActivity screen = transfer(Backend.UNVERIFIED_TEL, "100");
        assertTrue(screen.isFinishing());
        assertEquals(200, shadowOf(screen).getResultCode());
        // Transferring 100 takes 10001 from 500.00 to 400.00 and raises 10002 from 20.00 to
        // 120.00; each member then sees the amount in their record list, with opposite signs.
        assertEquals("400.00", bp("10001"));
        assertEquals("120.00", bp("10002"));
        assertNotNull(Screen.text(Screen.start(YemxActivity.class, new Intent()), "-100.00"));

        Backend.logIn(Backend.UNVERIFIED_TEL, Backend.PASSWORD);
        assertNotNull(Screen.text(Screen.start(YemxActivity.class, new Intent()), "+100.00"));
    }

    @Test
    public void transferBeyondTheBalanceOrToAnUnknownPhoneIsRefused() {
        // 600 exceeds the 500.00 balance, so the transfer is refused and the screen stays open.
        ZuanRangActivity screen = transfer(Backend.UNVERIFIED_TEL, "600");
        assertEquals("BP余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        transfer("13900000000", "10");
        assertEquals("对方账号不存在", ShadowToast.getTextOfLatestToast());
        // Neither refusal changes either balance.
        assertEquals("500.00", bp("10001"));
        assertEquals("20.00", bp("10002"));
    }

    @Test
    public void investingTurnsBpIntoGpOnlyWithThePaymentPassword() {
        JiFenActivity list = Screen.start(JiFenActivity.class, new Intent().putExtra("bs", 1).putExtra("jf", "120.00"));
        Screen.click(list.findViewById(R.id.tv_tz));
        TouZiActivity invest = Screen.open(list, TouZiActivity.class);
        ((TextView) invest.findViewById(R.id.et_nr)).setText("50");
        Screen.click(invest.findViewById(R.id.act_login_tv_login));
        // A wrong payment password is refused, and GP stays at 120.00.
        Screen.password("654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(invest.isFinishing());
        assertEquals("120.00", Store.find("points", "user_id", "10001").s("integral_gp"));

        Screen.click(invest.findViewById(R.id.act_login_tv_login));
        Screen.password(Backend.PASSWORD);
        assertTrue(invest.isFinishing());
        // With the right password, 50 moves across: BP goes from 500.00 to 450.00 and GP from
        // 120.00 to 170.00.
        assertEquals("450.00", bp("10001"));
        assertEquals("170.00", Store.find("points", "user_id", "10001").s("integral_gp"));
    }
}
