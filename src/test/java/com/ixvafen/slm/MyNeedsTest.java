/*
 * Tests the screens for a member's own needs, the orders placed on them, the needs a member took,
 * and the order detail. Each test logs in with OrderScreens.logIn, opens a screen with start,
 * selects a tab, and compares row ids or texts. State changes come either from clicking a row
 * button through OrderScreens.click with the answer its dialog needs, or from editing store rows
 * in place with put and then refreshing. Several tests log in as the owner and then as the taker
 * to check that both sides see the same order.
 */
package com.ixvafen.slm;

import static com.ixvafen.slm.testing.Lists.rows;
import static com.ixvafen.slm.testing.OrderScreens.BOSS_TEL;
import static com.ixvafen.slm.testing.OrderScreens.bookingsOn;
import static com.ixvafen.slm.testing.OrderScreens.click;
import static com.ixvafen.slm.testing.OrderScreens.logIn;
import static com.ixvafen.slm.testing.OrderScreens.ordersOnNeed;
import static com.ixvafen.slm.testing.OrderScreens.refresh;
import static com.ixvafen.slm.testing.OrderScreens.row;
import static com.ixvafen.slm.testing.OrderScreens.rows;
import static com.ixvafen.slm.testing.OrderScreens.tab;
import static com.ixvafen.slm.testing.OrderScreens.text;
import static com.ixvafen.slm.testing.Screen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.ixvafen.slm.activity.DingDanxqActivity;
import com.ixvafen.slm.activity.GongJiMyActivity;
import com.ixvafen.slm.activity.MyXuQiuActivity;
import com.ixvafen.slm.activity.XuQiuActivity;
import com.ixvafen.slm.activity.ZhaoRenActivity;
import com.ixvafen.slm.activity.ZhiFuActivity;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Screen;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;
import com.ixvafen.slm.util.NR;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.Arrays;

import stubserver.Row;
import stubserver.Store;

/** My needs and the orders on them; needs I took; the order detail. */
@RunWith(ServerRunner.class)
public class MyNeedsTest {

    @Test
    public void myNeedsByStatusAndUnlistingMovesOne() {
        logIn(Backend.UNVERIFIED_TEL); // 李女士: needs 2 and 1 listed, 6 unlisted
        XuQiuActivity screen = start(XuQiuActivity.class, new Intent());
        TabLayout tabs = screen.findViewById(R.id.sliding_tabs);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Tab 2 holds the listed needs, in the order 2, 1.
        tabs.getTabAt(2).select();
        Backend.settle();
        assertEquals(Arrays.asList("2", "1"), rows(list, "getNeedId"));

        // Unlisting need 1 with ann2 and 确认 removes it from this tab at once, with no reload.
        click(row(list, 1), R.id.ann2, "确认");
        assertEquals(Arrays.asList("2"), rows(list, "getNeedId"));
        tabs.getTabAt(3).select();
        Backend.settle();
        // Tab 3 then shows need 1 ahead of need 6, which was unlisted already.
        assertEquals(Arrays.asList("1", "6"), rows(list, "getNeedId"));
    }

    /** The first load meets a closed port: it must end the list's refresh, else the list takes no pull-down (a drag while refreshing is ignored). */
    @Test
    public void afterAFailedLoadPullingMyNeedsDownLoadsThem() throws Exception {
        logIn(Backend.UNVERIFIED_TEL);
        // The server address is kept so the finally block can put it back even if start throws.
        String server = NR.urll;
        XuQiuActivity screen;
        // Binding port 0 gets a free port, and the socket is closed when the try ends, so
        // connections to that port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            NR.urll = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        try {
            screen = start(XuQiuActivity.class, new Intent());
        } finally {
            // The address is restored right after start, so only the first load meets the closed
            // port and the pull below reaches the server.
            NR.urll = server;
        }
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(rows(list, "getNeedId").isEmpty());
        // The list's parent is the layout that takes the pull.
        View pulled = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // Down at y 20, moves to 40 and then 300, and release at 300: a 280-pixel drag, each event
        // 10 ms after the last.
        float[] ys = {20, 40, 300, 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            pulled.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 100, ys[i], 0));
        }
        // Lets the refresh request run and its answer arrive.
        Screen.load();
        // All three of the member's needs come back, so the pull reached the server.
        assertEquals(Arrays.asList("2", "1", "6"), rows(list, "getNeedId"));
    }

    @Test
    public void ownerAgreeingPutsTheOrderInProgressForBoth() {
        logIn(BOSS_TEL); // 张师傅 grabbed 王老板's need 4, paid offline (deal_type 2)
        ZhaoRenActivity owner = ordersOnNeed("4");
        RecyclerView grabbed = tab(owner, 1);
        assertEquals("张师傅", text(row(grabbed, 0), R.id.name));
        // Agreeing on dingdanty with 是 takes the order out of the waiting tab 1 and puts it in tab
        // 3, marked 进行中.
        click(row(grabbed, 0), R.id.dingdanty, "是");
        assertEquals(0, rows(grabbed).size());
        assertEquals("进行中", text(row(tab(owner, 3), 0), R.id.skzt));

        logIn(Backend.VERIFIED_TEL);
        // The taker's own list shows the same state on its tab 3.
        assertEquals("进行中", text(row(tab(start(MyXuQiuActivity.class, new Intent()), 3), 0), R.id.ddzt));
    }

    /** The owner pulls up the orders on a need with 45 of them until the last one shows. */
    @Test
    public void pullingUpTheOrdersOnANeedReachesItsLastOrder() {
        // Each copy is taken from order 1, which is on need 4, so 44 copies plus the original make
        // 45 orders there.
        for (int i = 0; i < 44; i++) {
            Row copy = new Row();
            copy.putAll(Store.find("orders", "orderId", "1"));
            Store.add("orders", "orderId", copy);
        }
        logIn(BOSS_TEL);
        RecyclerView all = tab(ordersOnNeed("4"), 0);
        // After the first page, four load-more calls must bring in all 45 rows.
        for (int i = 0; i < 4; i++) {
            ((TwinklingRefreshLayout) all.getParent()).startLoadMore();
            Backend.settle();
        }
        assertEquals(45, rows(all).size());
    }

    @Test
    public void takerCancellingLeavesTheOwnersWaitingTab() {
        logIn(Backend.VERIFIED_TEL);
        RecyclerView waiting = tab(start(MyXuQiuActivity.class, new Intent()), 2);
        // Tab 2 of the taker's list shows the order on need 4 as 待同意.
        assertEquals("待同意", text(row(waiting, 0), R.id.ddzt));
        // ann1 with 确认取消 cancels the order, and its row leaves the taker's list at once.
        click(row(waiting, 0), R.id.ann1, "确认取消");
        assertEquals(0, rows(waiting).size());

        logIn(BOSS_TEL);
        // The owner's waiting tab is empty afterwards as well.
        assertEquals(0, rows(tab(ordersOnNeed("4"), 1)).size());
    }

    @Test
    public void theTakerPressesThePayerOfAnOrderInProgress() {
        // The row is changed in place, so the screen opened next loads the order in that state.
        Store.find("orders", "orderId", "1").with("state", "2").put("pay_status", "2"); // agreed and paid
        logIn(Backend.VERIFIED_TEL); // 张师傅 took 王老板's need 4
        // tkz asks for no dialog answer, hence null.
        click(row(tab(start(MyXuQiuActivity.class, new Intent()), 3), 0), R.id.tkz, null);
        // The reminder is stored as a message for member 10003, the payer.
        assertEquals("催款提醒", Store.find("messages", "memberId", "10003").s("title"));
    }

    /** 评价 shows on a finished order not yet reviewed, on no waiting or running one, in the three order lists,
     *  also on a row view shown again by a refresh. */
    @Test
    public void orderRowsOfferAReviewOnlyOnceFinished() {
        logIn(Backend.VERIFIED_TEL); // 张师傅: took need 4 (waiting), invited to need 2, booked supply 2, owns supply 1 (booked)
        // Each of the three lists starts with no 评价 on any row.
        noReview(tab(start(MyXuQiuActivity.class, new Intent()), 0));
        RecyclerView booked = tab(start(GongJiMyActivity.class, new Intent()), 0);
        noReview(booked);
        RecyclerView bookings = tab(bookingsOn("1"), 0);
        noReview(bookings);
        // Each list's order is marked reviewed by the flag column that list reads:
        // comment_needuser for the supply this member booked, comment_rentuser for a booking on
        // the member's own supply.
        finishedThenReviewed(booked, "4", "comment_needuser");
        finishedThenReviewed(bookings, "5", "comment_rentuser");
        logIn(BOSS_TEL); // 王老板 finished 张师傅's need 5 (order 6) and waits on 李女士's need 1
        finishedThenReviewed(tab(start(MyXuQiuActivity.class, new Intent()), 0), "6", "comment_rentuser");
    }

    private static void noReview(RecyclerView list) {
        // An empty list would pass the loop with nothing checked, so at least one row is required.
        assertTrue(rows(list).size() > 0);
        for (int i = 0; i < rows(list).size(); i++) {
            assertEquals(View.GONE, row(list, i).findViewById(R.id.ddpj).getVisibility());
        }
    }

    /** The order is finished: after a pull-down its row offers 评价; once reviewed, the next pull-down hides it again. */
    private static void finishedThenReviewed(RecyclerView list, String orderId, String review) {
        Row order = Store.find("orders", "orderId", orderId);
        // State 4 is a finished order.
        order.put("state", "4");
        refresh(list);
        // The row is found by its order id, since a refresh can change where the order sits.
        assertEquals(View.VISIBLE, row(list, rows(list, "getOrderId").indexOf(orderId)).findViewById(R.id.ddpj).getVisibility());
        order.put(review, "1");
        refresh(list);
        // noReview runs after the flag is set, so a row view bound again by the refresh must hide
        // 评价 again.
        noReview(list);
    }

    @Test
    public void orderDetailShowsTheOtherParty() {
        logIn(BOSS_TEL);
        // With bs 1 the detail is seen from the owner's side, so the other party shown is the
        // taker.
        DingDanxqActivity owner = start(DingDanxqActivity.class, new Intent().putExtra("id", "1").putExtra("bs", 1));
        assertEquals("张师傅", text(owner.getWindow().getDecorView(), R.id.name));
        owner.findViewById(R.id.lxgz).performClick();
        Backend.settle();
        // The chat button targets the taker, 10001.
        assertEquals("10001", shadowOf(owner).getNextStartedActivity().getData().getQueryParameter("targetId"));

        logIn(Backend.VERIFIED_TEL);
        // Without bs the same order shows its owner instead.
        DingDanxqActivity taker = start(DingDanxqActivity.class, new Intent().putExtra("id", "1"));
        assertEquals("王老板", text(taker.getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void anUnknownOrderEndsTheSpinnerAndItsCallAndChatDoNothing() {
        logIn(Backend.VERIFIED_TEL);
        // No order 999 exists in the store.
        DingDanxqActivity detail = start(DingDanxqActivity.class, new Intent().putExtra("id", "999"));
        // The progress dialog must be dismissed even when no order is found.
        assertFalse("the progress dialog still shows", ShadowDialog.getLatestDialog().isShowing());
        Taps.tap(detail, R.id.dingdan);
        Taps.tap(detail, R.id.lxgz);
        // With no order loaded, neither the call button nor the chat button starts anything.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void escrowOrdersArePaidBeforeTheyStartAndPayTheWorkerWhenDone() {
        logIn(Backend.UNVERIFIED_TEL); // 王老板 grabbed 李女士's need 1, paid in the app (deal_type 1)
        ZhaoRenActivity owner = ordersOnNeed("1");
        // For an order paid in the app, agreeing opens ZhiFuActivity with the amount as a string,
        // instead of asking in a dialog.
        click(row(tab(owner, 1), 0), R.id.dingdanty, null);
        Intent pay = shadowOf(owner).getNextStartedActivity();
        assertEquals(ZhiFuActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("50.00", pay.getStringExtra("Amount"));

        // Marks order 2 agreed and paid without going through the payment screen.
        Store.find("orders", "orderId", "2").with("state", "2").put("pay_status", "2"); // paid
        // qrwcbzf with 是 completes the order, moving its state to 4.
        click(row(tab(owner, 3), 0), R.id.qrwcbzf, "是");
        assertEquals("4", Store.find("orders", "orderId", "2").s("state"));
        // The taker, member 10003, is paid: its wallet reads 1050.00.
        assertEquals("1050.00", Store.member("10003").s("wallet"));
    }
}
