/*
 * Robolectric tests for the shop screens, each run against the in-process server that
 * `ServerRunner` sets up, with the member logged in before every test. Each test starts a screen
 * with `Screen.start` or `shop`, drives it with clicks, the pay-password prompt and list loads,
 * and then checks both the widgets and the rows in `Store`. That lets a flow that spans screens be
 * traced end to end: checkout, then the orders list, then a cancel that moves the BP balance back.
 * The private helpers `checkout` and `pickAddress` build the shared checkout state that three
 * tests depend on.
 */
package com.ixvafen.slm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.ixvafen.slm.activity.DianPuJJActivity;
import com.ixvafen.slm.activity.DingDanActivity;
import com.ixvafen.slm.activity.GouWuJieSuanActivity;
import com.ixvafen.slm.activity.JingPinDPActivity;
import com.ixvafen.slm.activity.MySouCangActivity;
import com.ixvafen.slm.activity.MyYouHuiQuanActivity;
import com.ixvafen.slm.activity.ReXiaoActivity;
import com.ixvafen.slm.activity.ShouhuoActivity;
import com.ixvafen.slm.activity.WebDianPuActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.activity.YouHuiQActivity;
import com.ixvafen.slm.bean.BridgeBean;
import com.ixvafen.slm.bean.zhuye.IndexBean;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Screen;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Row;
import stubserver.Store;

/** The old shop screens (hot goods, featured shops, a shop, coupons, favourites, checkout, orders). */
@RunWith(com.ixvafen.slm.testing.ServerRunner.class)
public class ShopTest {

    /**
     * Runs before every test, so every request is made as this member. The assertions on rows with
     * `user_id` 10001 (collects, points) only hold for that login.
     */
    @Before
    public void logIn() {
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
    }

    /**
     * `type` is put as an int and `seller_id` as a string. The tests expect seller "1" to be 临沂五金店
     * and seller "2" to be 兰山农家果园.
     */
    private static WebDianPuActivity shop(String sellerId) {
        return Screen.start(WebDianPuActivity.class, new Intent().putExtra("type", 2).putExtra("seller_id", sellerId));
    }

    @Test
    public void hotGoodsListTheSeededGoodsAndOpenTheirPage() {
        ReXiaoActivity hot = Screen.start(ReXiaoActivity.class, new Intent());
        assertNotNull(Screen.text(hot, "红富士苹果"));
        assertNotNull(Screen.text(hot, "扳手套装"));
        // The click goes to the text's parent view, the row container, not to the `TextView` that
        // `Screen.text` found.
        Screen.click((android.view.View) Screen.text(hot, "红富士苹果").getParent());
        Intent page = shadowOf(hot).getNextStartedActivity();
        assertEquals(WebViewsActivity.class.getName(), page.getComponent().getClassName());
        // 红富士苹果 is expected to open with `goods_id` "3", the id it has in the seeded goods.
        assertEquals("3", page.getStringExtra("goods_id"));
    }

    @Test
    public void featuredShopsListTheSeededShopsOfTheChosenClass() {
        // The two classes are handed over in `sj`, just as the home screen would pass its
        // `IndexBean`. Only `goodsOneClassList` is filled in.
        IndexBean index = new Gson().fromJson("{\"goodsOneClassList\":[{\"goods_class_id\":\"1\",\"goods_class_name\":\"五金工具\",\"goods_class_english\":\"Hardware\"},"
                + "{\"goods_class_id\":\"2\",\"goods_class_name\":\"生鲜水果\",\"goods_class_english\":\"Fruit\"}]}", IndexBean.class);
        JingPinDPActivity shops = Screen.start(JingPinDPActivity.class, new Intent().putExtra("sj", index));
        // Before any tap, only the hardware shop is listed and the fruit shop is absent, so the
        // first class is the one shown.
        assertNotNull(Screen.text(shops, "临沂五金店"));
        assertNull(Screen.text(shops, "兰山农家果园"));

        // The class tabs are found by their English labels, so tapping "Fruit" switches to class
        // "2".
        Screen.click(Screen.text(shops, "Fruit"));
        assertNotNull(Screen.text(shops, "兰山农家果园"));
        Screen.click(Screen.row(Screen.text(shops, "兰山农家果园")));
        assertEquals("2", Screen.open(shops, WebDianPuActivity.class).getIntent().getStringExtra("seller_id"));
        Screen.click(shops.findViewById(R.id.frag_home_et_search));
        // The search field's launch must carry the id "1".
        assertEquals("1", shadowOf(shops).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void claimedCouponShowsInMyCouponsAndASecondClaimIsRefused() {
        WebDianPuActivity shop = shop("1");
        // On the shop page, `tv_bbfl` opens the coupon list for that shop.
        Screen.click(shop.findViewById(R.id.tv_bbfl));
        YouHuiQActivity coupons = Screen.open(shop, YouHuiQActivity.class);
        TextView claim = Screen.text(coupons, "领取");
        Screen.click(claim);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The same `TextView` is checked again: after a successful claim its label turns into 已领取,
        // but it still reacts to a click.
        assertEquals("已领取", claim.getText().toString());
        Screen.click(claim);
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
        // The second click is refused and adds no row, so exactly one claim is stored.
        assertEquals(1, Store.rows("user_coupons").size());

        MyYouHuiQuanActivity mine = Screen.start(MyYouHuiQuanActivity.class, new Intent());
        // Tapping the shop name on a claimed coupon leads back to seller "1".
        Screen.click(Screen.text(mine, "临沂五金店"));
        assertEquals("1", Screen.open(mine, WebDianPuActivity.class).getIntent().getStringExtra("seller_id"));
    }

    @Test
    public void favouriteShopShowsInFavouritesAndCanBeRemoved() {
        WebDianPuActivity shop = shop("1");
        // On the shop page, `act_home_btn_msg` is the favourite button, whatever its id says.
        Screen.click(shop.findViewById(R.id.act_home_btn_msg));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        MySouCangActivity favourites = Screen.start(MySouCangActivity.class, new Intent());
        Screen.click(Screen.row(Screen.text(favourites, "临沂五金店")));
        // The confirm button sits inside the most recent dialog, so the search is made in that
        // dialog's decor view rather than in the activity.
        Screen.click(Screen.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认取消"));
        // The row is already gone from the store before the list reloads.
        assertTrue(Store.rows("collects").isEmpty());
        Screen.load(); // the list the removal reloads
        assertNull(Screen.text(favourites, "临沂五金店"));

        // Eleven favourites of seller 2 are added straight into the store. The final count of 11
        // only holds if the load-more adds the rest without repeating the first rows.
        for (int i = 0; i < 11; i++) {
            Store.add("collects", "user_collect_id", new Row().with("user_id", "10001").with("collect_type", "0").with("seller_id", "2"));
        }
        Screen.click(favourites.findViewById(R.id.tv_no0));
        ((TwinklingRefreshLayout) favourites.findViewById(R.id.tr)).startLoadMore();
        Screen.load();
        assertEquals(11, ((RecyclerView) favourites.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void checkoutMakesAPaidOrderThatTheOrdersScreenListsAndCancelGivesTheBpBack() {
        // The checkout is for 2 × 扳手套装, 118.0 BP in all, and a newly added address is picked
        // before submitting.
        GouWuJieSuanActivity checkout = checkout();
        pickAddress(checkout, "李建军");
        Screen.click(checkout.findViewById(R.id.frag_shop_car_btn_submit));
        // Entering the correct pay password pays the order and closes the checkout.
        Screen.password(Backend.PASSWORD);
        assertTrue(checkout.isFinishing());
        Row order = Store.rows("mall_orders").get(0);
        // Status "1" is a paid order, "0" (see the wrong-password test) is unpaid, and "-1" is
        // cancelled.
        assertEquals("1", order.s("order_status"));
        assertEquals("李建军", ((Row) order.get("address")).s("receive_user"));
        // The balance of 500.00 minus 118.00 gives 382.00.
        assertEquals("382.00", Store.find("points", "user_id", "10001").s("integral_bp"));

        // The orders screen is opened with `name` set to 2, the list in which the paid order
        // shows.
        DingDanActivity orders = Screen.start(DingDanActivity.class, new Intent().putExtra("name", 2));
        assertNotNull(Screen.text(orders, "扳手套装"));
        Screen.click(orders.findViewById(R.id.tv_qx));
        // Cancelling needs the positive button of the alert that `tv_qx` raises.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.load();
        // `order` is the row fetched before the cancel, so this assertion relies on `Store.rows`
        // handing back rows that the server updates in place.
        assertEquals("-1", order.s("order_status"));
        // Cancelling gives back the full 118.00, which returns the balance to 500.00.
        assertEquals("500.00", Store.find("points", "user_id", "10001").s("integral_bp"));
        assertNull(Screen.text(orders, "扳手套装"));
    }

    @Test
    public void anOrderOfTwoGoodsShowsTheSecondOnceAfterRefreshes() {
        // The order is submitted straight to the server: one shop with goods 1 and 2, one of each.
        Backend.post("jubao/app/shopcar/submitOrder", "{\"user_id\":\"10001\",\"userAddress\":{\"receive_user\":\"张建国\"},"
                + "\"orderList\":[{\"goodsInfoList\":[{\"goods_id\":\"1\",\"goods_num\":\"1\"},{\"goods_id\":\"2\",\"goods_num\":\"1\"}]}]}");
        DingDanActivity orders = Screen.start(DingDanActivity.class, new Intent());
        // Two refreshes in a row: if each refresh appended the second good again, `ll_splb` would
        // end up with two children instead of one.
        for (int i = 0; i < 2; i++) {
            ((TwinklingRefreshLayout) orders.findViewById(R.id.tr)).startRefresh();
            Screen.load();
        }
        assertEquals(1, ((LinearLayout) orders.findViewById(R.id.ll_splb)).getChildCount()); // 扳手套装, under 手电钻
    }

    /** Buying two of the seeded 扳手套装 (59.00 BP each) at once, as the shop page's buy button hands it over. */
    private static GouWuJieSuanActivity checkout() {
        // This is the bridge payload the shop page's buy button hands over: seller 1, goods 2,
        // quantity 2.
        BridgeBean good = new Gson().fromJson("{\"goods_id\":\"2\",\"seller_id\":\"1\",\"goods_num\":\"2\",\"goods_spec\":\"12件\"}", BridgeBean.class);
        // `bs` = 1 sends the checkout down the buy-now path, which reads the single `BridgeBean`.
        GouWuJieSuanActivity checkout = Screen.start(GouWuJieSuanActivity.class, new Intent().putExtra("bs", 1).putExtra("BridgeBean", good));
        // The total is 2 × 59.00 = 118, shown as the text of a Java double, "118.0".
        assertEquals("118.0", ((TextView) checkout.findViewById(R.id.frag_shop_car_tv_money)).getText().toString());
        return checkout;
    }

    @Test
    public void orderLeftUnpaidByAWrongPasswordIsPaidFromTheOrdersScreen() {
        GouWuJieSuanActivity checkout = checkout();
        Screen.click(checkout.findViewById(R.id.frag_shop_car_btn_submit));
        // The wrong password still leaves an order behind, only an unpaid one.
        Screen.password("000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        Row order = Store.rows("mall_orders").get(0);
        assertEquals("0", order.s("order_status"));
        // No address was picked in this test, so the order carries the member's existing address
        // of 张建国.
        assertEquals("张建国", ((Row) order.get("address")).s("receive_user"));

        DingDanActivity orders = Screen.start(DingDanActivity.class, new Intent());
        assertNotNull(Screen.text(orders, "待付款"));
        // `tv_fk` pays the waiting order from the list, and the same prompt and the same 118.00
        // deduction follow.
        Screen.click(orders.findViewById(R.id.tv_fk));
        Screen.password(Backend.PASSWORD);
        assertEquals("1", order.s("order_status"));
        assertEquals("382.00", Store.find("points", "user_id", "10001").s("integral_bp"));
    }

    @Test
    public void shopPageListsItsGoodsAndOpensAGoodAndItsIntroWithTheCall() {
        WebDianPuActivity shop = shop("1");
        BridgeWebView page = shop.findViewById(R.id.bdwebview);
        // The page must load from the test server's base address, `Backend.start()`.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(Backend.start()));
        // On the goods tab `tv_no3`, only seller 1's goods show; the apples belong to the other
        // shop.
        Screen.click(shop.findViewById(R.id.tv_no3));
        assertNotNull(Screen.text(shop, "扳手套装"));
        assertNull(Screen.text(shop, "红富士苹果"));

        ((BridgeWebView.JsInterface) shadowOf(page).getJavascriptInterface("WebViewJavascriptBridge")).send("{\"flg\":4,\"goods_id\":\"2\"}", "1");
        Screen.load();
        assertEquals("2", shadowOf(shop).getNextStartedActivity().getStringExtra("goods_id"));

        Screen.click(shop.findViewById(R.id.tv_dpsy));
        DianPuJJActivity intro = Screen.open(shop, DianPuJJActivity.class);
        assertNotNull(Screen.text(intro, "临沂五金店"));
        // `ll_bddh` starts a dial intent with the shop's number as a `tel:` URI.
        Screen.click(intro.findViewById(R.id.ll_bddh));
        assertEquals("tel:05398880001", shadowOf(intro).getNextStartedActivity().getDataString());
    }

    /** A new address of the member, picked in the address list the address row opens (its answer: "shd", result 200). */
    private static void pickAddress(GouWuJieSuanActivity checkout, String name) {
        // The address is added through the server rather than the UI, so it already exists when
        // the picker loads its list.
        Backend.post("api.php/User/addAddress", "{\"memberId\":\"10001\",\"trueName\":\"" + name
                + "\",\"tel\":\"13800138009\",\"area\":\"兰山区\",\"address\":\"沂蒙路2号\"}");
        Screen.click(checkout.findViewById(R.id.ll_shd));
        // The picker's intent is taken from the checkout and then started by hand, so that its
        // result can be delivered later.
        Intent pick = shadowOf(checkout).getNextStartedActivity();
        ShouhuoActivity picker = Screen.start(ShouhuoActivity.class, pick);
        Screen.click(Screen.row(Screen.text(picker, name)));
        // Robolectric does not pass results between activities by itself, so the picker's result
        // intent goes back to the checkout with code 200.
        shadowOf(checkout).receiveResult(pick, 200, shadowOf(picker).getResultIntent());
        assertNotNull(Screen.text(checkout, name));
    }
}
