/*
 * Drives the refund and review screens under Robolectric against the app's server, then checks the
 * Store rows behind it, such as the payer's wallet and the order, as well as the screens. Each
 * test starts from seed order 4 set to an agreed, paid state, with the verified member logged in.
 * Tests switch users with Backend.logIn between asking and answering. Backend.settle runs after
 * each action that sends a request and before its checks.
 */
package com.ixvafen.slm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixvafen.slm.activity.My_sh_Activity;
import com.ixvafen.slm.activity.My_sh_fc_Activity;
import com.ixvafen.slm.activity.MypjActivity;
import com.ixvafen.slm.activity.SH_gj_sh_Activity;
import com.ixvafen.slm.activity.SH_pj_Activity;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Lists;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Row;
import stubserver.Store;

/** Refunds asked, agreed and refused; reviews written and read. */
@RunWith(ServerRunner.class)
public class AfterSalesTest {

    /** 王老板, the owner of the supply 10001 booked (seed order 4). */
    private static final String OWNER_TEL = "13800138002";

    /**
     * The logged-in member's row, read again after actions to see the wallet change.
     */
    private Row payer;
    /**
     * Order 4's row as Store.find returned it; later checks read amount, state and refund fields
     * from it.
     */
    private Row order;

    /** Seed order 4 agreed and paid into escrow (60.00) by 10001, who is logged in. */
    @Before
    public void paidOrder() {
        // Backend.logIn returns the member id that Store.member looks up.
        payer = Store.member(Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD));
        order = Store.find("orders", "orderId", "4").with("state", "2").with("deal_type", "1").with("pay_status", "2");
    }

    /** The refund form (SH_gj_sh_Activity) as the booker's row opens it, with the order loaded and a reason. */
    private static Activity refundForm() {
        // The same extras the list row passes: order id 4, its held amount 60.00, cishu and
        // refund_types as they stand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SH_gj_sh_Activity.class).putExtra("id", "4")
                .putExtra("Amount", "60.00").putExtra("cishu", 1).putExtra("refund_types", "0");
        Activity form = Robolectric.buildActivity(SH_gj_sh_Activity.class, intent).setup().get();
        // Settling first lets the form's order load finish before the reason is typed.
        Backend.settle();
        ((TextView) form.findViewById(R.id.tkly)).setText("只做了一半");
        return form;
    }

    /** The payer asks the other side for a part refund of 20. */
    private static void askRefund() {
        Activity form = refundForm();
        ((TextView) form.findViewById(R.id.tkje)).setText("20");
        Taps.tap(form, R.id.tjgjf);
        Backend.settle();
        // A finishing form shows the server accepted the request.
        assertTrue(form.isFinishing());
    }

    /** A list screen's refund rows, once loaded. */
    private static Activity list(Class<? extends Activity> screen) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        Backend.settle();
        return a;
    }

    @Test
    public void aRefundShowsForTheOtherSideWhoAgreesAndThePayerGetsItBack() {
        askRefund();
        Backend.logIn(OWNER_TEL, Backend.PASSWORD);
        Activity mine = list(My_sh_Activity.class);
        assertTrue(Taps.words(mine).contains("待同意"));
        Taps.tap(mine, "同意申请");
        Backend.settle();
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        // The wallet goes from 500.00 to 500.00 + 20 = 520.00, and the order keeps 60.00 - 20 =
        // 40.00.
        assertEquals("520.00", payer.s("wallet"));
        assertEquals("40.00", order.s("amount"));
    }

    @Test
    public void aRefusedRefundShowsRefusedForTheAsker() {
        askRefund();
        Backend.logIn(OWNER_TEL, Backend.PASSWORD);
        Activity mine = list(My_sh_Activity.class);
        // Tapping the status label opens the refund detail; the tap on R.id.fabu there is the
        // refusal this test checks.
        Taps.tap(mine, "待同意");
        Activity detail = Taps.next(mine);
        Taps.tap(detail, R.id.fabu);
        Backend.settle();
        assertTrue(detail.isFinishing());

        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
        Activity asked = list(My_sh_fc_Activity.class);
        assertTrue(Taps.words(asked).contains("已拒绝"));
        // A refusal moves no money, so the wallet stays at 500.00.
        assertEquals("500.00", payer.s("wallet"));

        // The stored values after escalating are compared as they are written, without reading
        // meaning into them.
        Taps.tap(asked, "客服介入");
        Backend.settle();
        Row refund = Store.rows("refunds").get(0);
        assertEquals("1", refund.s("types"));
        assertEquals("0", refund.s("agree"));
        assertEquals("1", order.s("refund_types"));
    }

    @Test
    public void theAskerWithdrawsAWaitingRefund() {
        askRefund();
        Activity asked = list(My_sh_fc_Activity.class);
        Taps.tap(asked, "撤销申请");
        Backend.settle();
        // Withdrawing deletes the refund row instead of marking it.
        assertTrue(Store.rows("refunds").isEmpty());
        assertEquals("1", order.s("refund_status"));
    }

    @Test
    public void aProofPictureGoesWithTheRefund() throws Exception {
        // Granted before the photo step, since picking a picture needs storage access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity form = refundForm();
        Taps.photo(form, R.id.iv_fmtp);
        ((TextView) form.findViewById(R.id.tkje)).setText("20");
        Taps.tap(form, R.id.tjgjf);
        Backend.settle();
        // One uploaded path followed by three empty slots, such as refund/12.jpg,null,null,null.
        assertTrue(Store.rows("refunds").get(0).s("img").matches("refund/\\d+\\.\\w+,null,null,null"));
    }

    @Test
    public void aFullRefundAgreedOnItsDetailReturnsTheWholeAmountAndEndsTheOrder() {
        Activity form = refundForm();
        // The full-refund option needs no amount typed.
        Taps.tap(form, R.id.qetk);
        Taps.tap(form, R.id.tjgjf);
        Backend.settle();
        Backend.logIn(OWNER_TEL, Backend.PASSWORD);
        Activity mine = list(My_sh_Activity.class);
        // This tab is chosen first so the full refund's row is the one listed.
        Taps.tap(mine, "全部退款");
        Taps.tap(mine, "待同意");
        Activity detail = Taps.next(mine);
        Taps.tap(detail, R.id.tysq);
        Backend.settle();
        assertTrue(detail.isFinishing());
        // The whole 60.00 comes back: 500.00 + 60.00 = 560.00.
        assertEquals("560.00", payer.s("wallet"));
        assertEquals("5", order.s("state"));
    }

    @Test
    public void aPartRefundWithoutAnAmountAsksForTheAmount() {
        Activity form = refundForm();
        Taps.tap(form, R.id.bftk);
        Taps.tap(form, R.id.tjgjf);
        // The check happens on the screen before any request, so no settle is needed.
        assertEquals("请输入退款金额!", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void anUnpaidOrderCannotBeRefunded() {
        // Any pay_status other than the paid value the setup uses makes the server refuse.
        order.put("pay_status", "1");
        Activity form = refundForm();
        ((TextView) form.findViewById(R.id.tkje)).setText("20");
        Taps.tap(form, R.id.tjgjf);
        Backend.settle();
        assertEquals("该订单不能申请退款", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.rows("refunds").isEmpty());
    }

    @Test
    public void aReviewOfADoneOrderShowsInTheReviewsAndItsDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SH_pj_Activity.class).putExtra("id", "6").putExtra("name", "王老板");
        Activity form = Robolectric.buildActivity(SH_pj_Activity.class, intent).setup().get();
        ((RatingBar) form.findViewById(R.id.pjnr)).setRating(4);
        ((TextView) form.findViewById(R.id.tkly)).setText("准时干净");
        Taps.tap(form, R.id.qrpj);
        Backend.settle();
        assertTrue(form.isFinishing());

        Activity reviews = list(MypjActivity.class);
        Taps.tap(reviews, "准时干净");
        Activity detail = Taps.next(reviews);
        assertEquals("准时干净", ((TextView) detail.findViewById(R.id.tkly)).getText().toString());
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.pjnr)).getRating(), 0f);
        assertEquals("评价方: 张师傅", ((TextView) detail.findViewById(R.id.gjf)).getText().toString());
    }

    /** 我的评价 holds the reviews I wrote, ten at a time; pulling up adds the next ones. */
    @Test
    public void myReviewsComeAPageAtATime() {
        // Twelve reviews written by the payer, plus one written about the payer (added below),
        // which the list must leave out.
        for (int i = 0; i < 12; i++) {
            Store.add("reviews", "assessId", new Row().with("orderId", "4").with("memberId", payer.s("memberId"))
                    .with("targetMemberId", "10003").with("content", "评价" + i).with("type", "5").with("create_time", Store.now()));
        }
        Store.add("reviews", "assessId", new Row().with("orderId", "4").with("memberId", "10003")
                .with("targetMemberId", payer.s("memberId")).with("content", "对我的").with("type", "5").with("create_time", Store.now()));
        Activity reviews = list(MypjActivity.class);
        RecyclerView rows = reviews.findViewById(R.id.recyclerView);
        // The first page holds 10 of the 12.
        assertEquals(10, Lists.rows(rows, "getContent").size());
        ((TwinklingRefreshLayout) reviews.findViewById(R.id.tr)).startLoadMore();
        Backend.settle();
        // 12 rather than 13 shows the second page brings the last 2 of the payer's own reviews and
        // never the one written about the payer.
        assertEquals(12, Lists.rows(rows, "getContent").size());
    }
}
