/*
 * Drives the listing action screens as a logged-in member and checks the effect both in the store
 * and on the screens the other party sees afterwards. Each test logs in by phone, starts an
 * activity with the extras its opener would pass, clicks the confirm button and calls
 * Backend.settle, then often logs in as the other member to read the resulting row. The helpers
 * placeOfNewestOrder and book are shared steps. The first opens the order detail of the last row
 * in the orders table. The second fills and submits the booking form, settling the backend before
 * returning.
 */
package com.ixvafen.slm;

import static com.ixvafen.slm.testing.OrderScreens.BOSS_TEL;
import static com.ixvafen.slm.testing.OrderScreens.bookingsOn;
import static com.ixvafen.slm.testing.OrderScreens.list;
import static com.ixvafen.slm.testing.OrderScreens.logIn;
import static com.ixvafen.slm.testing.OrderScreens.ordersOnNeed;
import static com.ixvafen.slm.testing.OrderScreens.row;
import static com.ixvafen.slm.testing.OrderScreens.rows;
import static com.ixvafen.slm.testing.OrderScreens.tab;
import static com.ixvafen.slm.testing.OrderScreens.text;
import static com.ixvafen.slm.testing.Screen.start;
import static com.ixvafen.slm.testing.Taps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixvafen.slm.activity.DingDanxqActivity;
import com.ixvafen.slm.activity.LiJiQiangGou_TanChuangActivity;
import com.ixvafen.slm.activity.LjYY_TanChuangActivity;
import com.ixvafen.slm.activity.MyXuQiuActivity;
import com.ixvafen.slm.activity.TSZYActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.activity.WebViewyhActivity;
import com.ixvafen.slm.activity.XuQiuOKActivity;
import com.ixvafen.slm.activity.YaoQingHeZuo_TanChuangActivity;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Row;
import stubserver.Store;

/** Acting on a listing: grab a need, book a supply, invite a worker, report, chat. */
@RunWith(ServerRunner.class)
public class ListingActionsTest {

    @Test
    public void grabbingANeedMakesAnOrderItsOwnerSees() {
        logIn(Backend.VERIFIED_TEL);
        // Need 1 is grabbed here, and the owner-side check below reads need 1's orders, so these
        // two ids must stay in step.
        Activity grab = start(LiJiQiangGou_TanChuangActivity.class, new Intent().putExtra("id", "1")); // as HomeDelegate opens it
        grab.findViewById(R.id.ljqd).performClick();
        Backend.settle();
        // A finishing screen alone does not prove success, because the refused case in
        // onlyVerifiedMembersGrab finishes too; the address check of the new order is what tells
        // them apart.
        assertTrue(grab.isFinishing());
        // The new order's detail shows need 1's address, which shows the order was linked to the
        // grabbed need.
        assertEquals("山东省临沂市兰山区金雀山路12号", placeOfNewestOrder());

        logIn(Backend.UNVERIFIED_TEL); // 李女士 owns need 1; 王老板 grabbed it before
        // Tab 1 of the owner's orders screen holds the grabbed orders; two rows are the earlier
        // grab plus this one, and row 0 being the member who grabbed just now shows the newest is
        // listed first.
        RecyclerView grabbed = tab(ordersOnNeed("1"), 1);
        assertEquals(2, rows(grabbed).size());
        assertEquals("张师傅", text(row(grabbed, 0), R.id.name));
    }

    @Test
    public void onlyVerifiedMembersGrab() {
        logIn(Backend.UNVERIFIED_TEL);
        Activity grab = start(LiJiQiangGou_TanChuangActivity.class, new Intent().putExtra("id", "3"));
        // The screen closes on start, before any click, when the member is not verified.
        assertTrue(grab.isFinishing());
        assertEquals("通过认证后才可以操作", ShadowToast.getTextOfLatestToast());
        // The orders table still has six rows, so the refusal posted no order.
        assertEquals(6, Store.rows("orders").size());
    }

    @Test
    public void bookingASupplyMakesAnOrderItsOwnerSeesButNotOnOnesOwn() {
        logIn(Backend.VERIFIED_TEL);
        // Supply 1 belongs to the logged-in member, so the form stays open and shows a toast
        // instead of booking.
        Activity own = book("1"); // 张师傅's own supply
        assertFalse(own.isFinishing());
        assertEquals("无法操作自己的订单", ShadowToast.getTextOfLatestToast());
        // Supply 3 belongs to another member, so the same form finishes after the click.
        assertTrue(book("3").isFinishing());

        logIn(BOSS_TEL);
        // Tab 1 of the bookings on supply 3, seen by its owner, lists the booking just made.
        RecyclerView booked = tab(bookingsOn("3"), 1);
        assertEquals("张师傅", text(row(booked, 0), R.id.name));
        // book never types an amount, so the amount shown comes from the booking itself.
        assertEquals("订单金额: 600.00元", text(row(booked, 0), R.id.ddje));
    }

    /** The 服务地点 the order detail shows for the newest order: the need's address. */
    private static String placeOfNewestOrder() {
        List<Row> orders = Store.rows("orders");
        // The newest order is taken as the last row of the orders table, which assumes new orders
        // are appended at the end.
        Activity detail = start(DingDanxqActivity.class, new Intent().putExtra("id", orders.get(orders.size() - 1).s("orderId")));
        return text(detail.getWindow().getDecorView(), R.id.fwdd);
    }

    /** Books two days of the supply through the form WeDelegate's 立即预约 opens. */
    static Activity book(String rentId) {
        // The supply id goes under gjID, the same key anInvitationReachesTheInvitedMember uses for
        // a member id, so what gjID means depends on the screen it is sent to.
        Activity form = start(LjYY_TanChuangActivity.class, new Intent().putExtra("gjID", rentId));
        // Quantity 2, then the start and end day, the daily hours and the address, all typed
        // straight into the form's fields.
        type(form, R.id.et_sl, "2");
        type(form, R.id.tv_ksrq, "2030-06-01");
        type(form, R.id.tv_gzsjfw, "2030-06-02");
        type(form, R.id.tv_ksfwsj, "09:00");
        type(form, R.id.tv_jsfwsj, "18:00");
        type(form, R.id.tv_fwdz, "山东省临沂市兰山区");
        type(form, R.id.et_xxdz, "人民广场1号");
        // The same ljqd id is the confirm button on the grab, booking and invitation screens.
        form.findViewById(R.id.ljqd).performClick();
        // Settling before returning lets callers check isFinishing and the toast right away.
        Backend.settle();
        return form;
    }

    @Test
    public void anInvitationReachesTheInvitedMember() {
        logIn(BOSS_TEL); // 王老板 invites 张师傅 from his card (WeDelegate: gjID = member id)
        // Here gjID carries the invited member's id, 10001, not a listing id.
        XuQiuOKActivity pick = start(XuQiuOKActivity.class, new Intent().putExtra("gjID", "10001"));
        // The first list of the picker screen; row 1 is the need offered in the invitation.
        RecyclerView needs = list(pick, 0);
        assertEquals("借用电钻一天", text(row(needs, 1), R.id.bt));
        row(needs, 1).findViewById(R.id.qbxx).performClick();
        // Clicking qbxx on that row starts the invitation screen, taken here as the next activity
        // pick started.
        YaoQingHeZuo_TanChuangActivity invite = Taps.next(pick);
        invite.findViewById(R.id.ljqd).performClick();
        Backend.settle();
        assertTrue(invite.isFinishing());
        // The new order's place is the invited need's address, which ties the order to that need.
        assertEquals("山东省临沂市罗庄区工业大道9号", placeOfNewestOrder());

        logIn(Backend.VERIFIED_TEL);
        // Tab 1 of the invited member's own list shows the need with status 未开工, so the invitation
        // arrives as an order not yet started.
        RecyclerView invited = tab(start(MyXuQiuActivity.class, new Intent()), 1);
        assertEquals("借用电钻一天", text(row(invited, 0), R.id.bt));
        assertEquals("未开工", text(row(invited, 0), R.id.ddzt));
    }

    @Test
    public void reportsOnAListingAndOnAMemberReachTheServer() {
        logIn(Backend.VERIFIED_TEL);
        // Type 2 reports a need: rentId is empty and needId names it, and the final check reads
        // needId back from the stored report.
        Activity listing = start(TSZYActivity.class, new Intent().putExtra("type", "2").putExtra("rentId", "").putExtra("needId", "1"));
        type(listing, R.id.gznr, "虚假信息");
        listing.findViewById(R.id.tj).performClick();
        Backend.settle();
        // Type 3 reports a member, who is given only by sonId.
        Activity person = start(TSZYActivity.class, new Intent().putExtra("type", "3").putExtra("sonId", "10002"));
        type(person, R.id.gznr, "骚扰");
        person.findViewById(R.id.tj).performClick();
        Backend.settle();
        // Each report is found by its typed text, so the two texts must differ for find to tell
        // them apart.
        assertEquals("1", Store.find("reports", "connect", "虚假信息").s("needId"));
        assertEquals("10002", Store.find("reports", "connect", "骚扰").s("sonId"));
    }

    @Test
    public void chatFromADetailPageOpensTheConversationWithItsMember() {
        logIn(Backend.VERIFIED_TEL);
        // The owner's id travels under the key spelled uesrid, the same key tapCard in
        // MessagesTest reads.
        Activity need = start(WebViewsActivity.class, new Intent().putExtra("type", 1).putExtra("id", "1")
                .putExtra("uesrid", "10002").putExtra("name", "李女士")); // as HomeDelegate opens it
        need.findViewById(R.id.zxgt).performClick();
        Backend.settle();
        // The chat is opened through a URI whose targetId query names the need's owner, 10002.
        assertEquals("10002", shadowOf(need).getNextStartedActivity().getData().getQueryParameter("targetId"));
        // The member page gets the member id under id, with type 1.
        Activity member = start(WebViewyhActivity.class, new Intent().putExtra("id", "10003").putExtra("type", 1)); // as WeDelegate's avatar
        member.findViewById(R.id.zxgt).performClick();
        Backend.settle();
        assertEquals("10003", shadowOf(member).getNextStartedActivity().getData().getQueryParameter("targetId"));
    }
}
