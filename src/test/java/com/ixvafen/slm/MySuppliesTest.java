/*
 * Drives the supply owner's screen (GongJiActivity), the bookings on one supply and the hirer's
 * screen (GongJiMyActivity) through the shared helpers. Each test checks that an action moves a
 * row from one status tab to another, then logs in as the other party to check they see the same
 * status. Tabs are picked by index and rows by position, so every assertion depends on the seeded
 * orders of the two members.
 */
package com.ixvafen.slm;

import static com.ixvafen.slm.testing.Lists.rows;
import static com.ixvafen.slm.testing.OrderScreens.BOSS_TEL;
import static com.ixvafen.slm.testing.OrderScreens.bookingsOn;
import static com.ixvafen.slm.testing.OrderScreens.click;
import static com.ixvafen.slm.testing.OrderScreens.logIn;
import static com.ixvafen.slm.testing.OrderScreens.row;
import static com.ixvafen.slm.testing.OrderScreens.tab;
import static com.ixvafen.slm.testing.OrderScreens.text;
import static com.ixvafen.slm.testing.Screen.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixvafen.slm.activity.GongJiActivity;
import com.ixvafen.slm.activity.GongJiMyActivity;
import com.ixvafen.slm.activity.ZhiFuActivity;
import com.ixvafen.slm.activity.gongjilbActivity;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.ServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import stubserver.Store;

/** My supplies and the bookings on them; supplies I hired. */
@RunWith(ServerRunner.class)
public class MySuppliesTest {

    @Test
    public void mySuppliesByStatusAndUnlistingMovesOne() {
        logIn(Backend.VERIFIED_TEL); // 张师傅: supplies 4 and 1 listed
        GongJiActivity screen = start(GongJiActivity.class, new Intent());
        RecyclerView listed = tab(screen, 2);
        assertEquals(Arrays.asList("4", "1"), rows(listed, "getRentId"));
        // Confirming the dialog unlists the second row (rent 1); the same list object is read
        // again, so it must refresh in place and drop to just rent 4.
        click(row(listed, 1), R.id.ann2, "确认");
        assertEquals(Arrays.asList("4"), rows(listed, "getRentId"));
        // The unlisted supply is expected in tab 3, not deleted.
        assertEquals(Arrays.asList("1"), rows(tab(screen, 3), "getRentId"));
    }

    @Test
    public void agreeingToABookingPutsItInProgressForBothSides() {
        logIn(BOSS_TEL); // 张师傅 booked 王老板's supply 2, paid offline (deal_type 2)
        gongjilbActivity owner = bookingsOn("2");
        RecyclerView booked = tab(owner, 1);
        assertEquals("张师傅", text(row(booked, 0), R.id.name));
        // Agreeing on the owner side moves the booking out of tab 1 and into tab 2 with status
        // 进行中.
        click(row(booked, 0), R.id.dingdanty, "是");
        assertEquals("进行中", text(row(tab(owner, 2), 0), R.id.skzt));

        logIn(Backend.VERIFIED_TEL);
        // The hirer's screen is opened fresh after switching login, so the status it shows comes
        // from the server, not from the owner's list.
        assertEquals("进行中", text(row(tab(start(GongJiMyActivity.class, new Intent()), 2), 0), R.id.skzt));
    }

    @Test
    public void theHirerCancellingShowsItCancelledOnBothSides() {
        logIn(Backend.VERIFIED_TEL);
        GongJiMyActivity hirer = start(GongJiMyActivity.class, new Intent());
        // The cancelled booking should leave tab 1 and show in tab 5; the owner then finds it in
        // tab 0 of supply 2's bookings.
        click(row(tab(hirer, 1), 0), R.id.dingdan, "确认取消");
        assertEquals("已取消", text(row(tab(hirer, 5), 0), R.id.skzt));

        logIn(BOSS_TEL);
        assertEquals("已取消", text(row(tab(bookingsOn("2"), 0), 0), R.id.skzt));
    }

    @Test
    public void theHirerPaysThenConfirmsAndTheOwnerIsPaid() {
        logIn(BOSS_TEL); // 王老板 booked 张师傅's supply 1; agreed, not paid yet (deal_type 1)
        GongJiMyActivity hirer = start(GongJiMyActivity.class, new Intent());
        // Before payment, pressing the confirm button must start ZhiFuActivity rather than
        // complete the order.
        click(row(tab(hirer, 2), 0), R.id.dingdanqr, null);
        assertEquals(ZhiFuActivity.class.getName(), shadowOf(hirer).getNextStartedActivity().getComponent().getClassName());

        // Marking order 5 paid directly in the store lets the second press take the completion
        // path.
        Store.find("orders", "orderId", "5").put("pay_status", "2"); // paid
        click(row(tab(hirer, 2), 0), R.id.dingdanqr, "是");
        assertEquals("已完成", text(row(tab(hirer, 4), 0), R.id.skzt));
        // Completing the order credits the owner, member 10001, whose wallet must then read
        // 620.00.
        assertEquals("620.00", Store.member("10001").s("wallet"));
    }
}
