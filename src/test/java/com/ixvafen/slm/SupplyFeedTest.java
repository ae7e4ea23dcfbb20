/*
 * Robolectric tests for the supply tab of `HomeActivity` and the screens it opens, run against the
 * in-process server. Each test first places the device in Linyi and logs in member 10001, and
 * `Lists.done` afterwards puts the location back. Most tests go through `supplyTab`, which builds
 * a fresh `HomeActivity`, switches to 供给 and keeps that activity in `home`, so that
 * `Taps.next(home)` can take the screen that a tap opens. After each tap that reaches the server,
 * `Backend.settle` runs before anything is checked, and data is seeded with `Lists.listing` or
 * `Store.add` before the screen loads.
 */
package com.ixvafen.slm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.amap.api.maps.MapView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixvafen.slm.activity.CaiDanBianJi2Activity;
import com.ixvafen.slm.activity.DiTuxqActivity;
import com.ixvafen.slm.activity.HomeActivity;
import com.ixvafen.slm.activity.Home_tanchuangActivity;
import com.ixvafen.slm.activity.RegisterActivity;
import com.ixvafen.slm.activity.ShangPinzListActivity;
import com.ixvafen.slm.activity.SouSuozActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.activity.WebViewyhActivity;
import com.ixvafen.slm.fragment.WeFragment;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Lists;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;
import com.ixvafen.slm.zxing.activity.CaptureActivity;

import cn.smssdk.SMSSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import stubserver.Row;
import stubserver.Store;

/**
 * The supply tab and the screens it opens (category list with its free workers, supply map,
 * search, supply interest menu, a member's page). The device is in 兰山区; member 10001 is logged in.
 */
@RunWith(ServerRunner.class)
public class SupplyFeedTest {

    /**
     * Set by `supplyTab` (or directly in the registration test), and read by `Taps.next(home)`. A
     * helper that opens a screen from `home` needs one of these to have run first.
     */
    private HomeActivity home;

    @Before
    public void logIn() {
        Lists.inLinyi();
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
    }

    @After
    public void done() {
        Lists.done();
    }

    /**
     * Each call builds a new `HomeActivity`, so a test that calls it twice works against the
     * second activity.
     */
    private View supplyTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home, "供给");
        Backend.settle();
        return Lists.fragment(home, WeFragment.class).getView();
    }

    @Test
    public void feedShowsTheSuppliesPageByPageAndTheFreeWorkersTab() {
        for (int i = 0; i < 11; i++) {
            // Eleven new supplies plus the seeded 专业家庭保洁 make 12 rows in all. Each one has a
            // distinct name and date.
            Lists.listing("rents", "家电清洗" + i, "121", "60.00", "2024-01-" + (10 + i) + " 08:00:00");
        }
        View tab = supplyTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        assertEquals("专业家庭保洁", Lists.rows(list, "getName").get(0));
        // The first load shows 10 of the 12 rows.
        assertEquals(10, Lists.rows(list, "getName").size());
        Lists.scrollToEnd(list);
        List<String> all = Lists.rows(list, "getName");
        assertEquals(12, all.size());
        // With all 12 names distinct, a page fetched twice would make the set smaller than the
        // list.
        assertEquals(12, new HashSet<>(all).size());

        // The list goes back to the top, and the UI thread is idled, before the worker tab is
        // tapped.
        list.scrollToPosition(0);
        Taps.idle();
        Taps.tap(tab, "劳动力");
        Backend.settle();
        assertEquals(Arrays.asList("赵阿姨", "王老板", "张师傅"), Lists.rows(list, "getNickName"));
        // Every worker row carries `deal_type` 99999.
        assertEquals(Arrays.asList("99999", "99999", "99999"), Lists.rows(list, "getDeal_type"));
    }

    @Test
    public void categoryListShowsItsSuppliesAndFreeWorkersAndScanningKeepsTheSupplies() {
        ShangPinzListActivity category = firstCategory();
        // Of the seeded supplies, the first category lists only 专业家庭保洁.
        assertEquals(Arrays.asList("专业家庭保洁"), Lists.rows((RecyclerView) category.findViewById(R.id.recyclerView), "getName"));

        Taps.tap(category, "劳动力");
        Backend.settle();
        // Workers are shown in a second list inside `fl2`, which becomes visible only on the
        // worker tab.
        assertEquals(View.VISIBLE, category.findViewById(R.id.fl2).getVisibility());
        assertEquals(Arrays.asList("张师傅", "王老板", "赵阿姨"), Lists.rows((RecyclerView) category.findViewById(R.id.recyclerView2), "getNickName"));

        Taps.tap(category, "服务");
        Backend.settle();
        // The camera permission is granted first, so 扫一扫 opens the scanner instead of asking for
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Taps.tap(category, "扫一扫");
        Backend.settle();
        assertEquals(CaptureActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());
        // Going back to 服务 and then scanning leaves the worker panel hidden.
        assertEquals(View.GONE, category.findViewById(R.id.fl2).getVisibility());
    }

    /** Once the supplies stop paging (past 35), pulling up still brings the free workers' next page, not a copy. */
    @Test
    public void theFreeWorkersPageOnAfterTheSuppliesStop() {
        // 35 added supplies plus the seeded one give the 36 asserted below.
        for (int i = 0; i < 35; i++) {
            Lists.listing("rents", "保洁" + i, "111", "50.00", "2024-05-01 08:00:00");
        }
        for (int i = 0; i < 30; i++) {
            // Each copy of member 10001's row is stored under a new `memberId`, so it counts as
            // one more worker.
            Row worker = new Row();
            worker.putAll(Store.member("10001"));
            Store.add("members", "memberId", worker);
        }
        ShangPinzListActivity category = firstCategory();
        for (int i = 0; i < 4; i++) {
            // Four load-more calls, with the server settled after each one, page both lists.
            category.loadMore();
            Backend.settle();
        }
        assertEquals(36, Lists.rows((RecyclerView) category.findViewById(R.id.recyclerView), "getName").size());
        assertEquals(32, Lists.rows((RecyclerView) category.findViewById(R.id.recyclerView2), "getNickName").size());
    }

    /** The supply tab's first category, opened and loaded. */
    private ShangPinzListActivity firstCategory() {
        GridView grid = supplyTab().findViewById(R.id.frag_home_gv_sort);
        // A grid item is opened through `performItemClick` on its child view, the way a tap on the
        // first cell would do it.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShangPinzListActivity category = Taps.next(home);
        Backend.settle();
        return category;
    }

    @Test
    public void theCategoryMenuOpensWithOneTapAfterAPickAndListsTheTappedTabsCategories() {
        ShangPinzListActivity category = firstCategory();
        View menu = category.findViewById(R.id.lsv);
        Taps.tap(category, "分类");
        // `Lists.frame` lets the opened menu lay out before one of its entries is tapped.
        Lists.frame();
        Taps.tap(category, "保洁");
        Backend.settle();
        assertEquals(View.GONE, menu.getVisibility());
        Taps.tap(category, "分类");
        // After a pick, a single tap on 分类 makes the menu visible again.
        assertEquals(View.VISIBLE, menu.getVisibility());

        Taps.tap(category, "物品");
        Backend.settle();
        Taps.tap(category, "分类");
        Lists.frame();
        String shown = Taps.words(menu);
        // The menu's text is passed as the failure message, so a failing run shows what was
        // listed.
        assertTrue(shown, shown.contains("工具设备") && !shown.contains("家政服务"));
    }

    /** A supply without a photo gets its category's picture on the map (the tab passes it on). Real decoding:
     *  the server's answer for no picture is no image. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSupplyWithoutAPhotoIsOnTheMapToo() throws Exception {
        // The new supply's id is kept so the opened detail can be matched against it.
        String lock = Lists.listing("rents", "上门开锁", "111", "30.00", "2024-05-03 08:00:00").s("rentId");
        Taps.tap(supplyTab(), "地图");
        DiTuxqActivity map = Taps.next(home);
        // The supply without a photo must still have a marker whose card button `bt` shows 上门开锁.
        Lists.tapMarkerCard(map, 2, R.id.bt, "上门开锁");
        assertEquals(lock, shadowOf(map).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void mapShowsOneMarkerPerSupplyOrFreeWorkerAndTheCardsOpenTheSupplyAndTheMemberPage() throws Exception {
        Taps.tap(supplyTab(), "地图");
        DiTuxqActivity map = Taps.next(home);
        Backend.settle();
        final MapView view = map.findViewById(R.id.map);
        // Markers are added asynchronously, so the test waits until the one seeded supply has its
        // marker.
        Backend.until(() -> view.getMap().getMarkers().size() == 1);
        // The marker's view is found through its tag, which is the `Marker` itself, and then
        // clicked to open its card.
        Taps.click(view.findViewWithTag(view.getMap().getMarkers().get(0)));
        Taps.tap(map, "专业家庭保洁");
        Intent detail = shadowOf(map).getNextStartedActivity();
        // The detail intent carries `type` 2, the supply id and the owner's id under the key
        // `uesrid`.
        assertEquals(Arrays.asList(2, "1", "10001"), Arrays.asList(detail.getIntExtra("type", 0), detail.getStringExtra("id"),
                detail.getStringExtra("uesrid")));
        Taps.tap(map, "劳动力");
        Backend.settle();
        Lists.tapMarkerCard(map, 3, R.id.zyldz, "王老板");
        Intent page = shadowOf(map).getNextStartedActivity();
        assertEquals(WebViewyhActivity.class.getName(), page.getComponent().getClassName());
        // 王老板's card opens the member page for `memberId` 10003.
        assertEquals("10003", page.getStringExtra("id"));
    }

    /** A member who registered in the app and saved a work profile is a free worker where the app last sent it from. */
    @Test
    public void aWorkerWhoRegisteredInTheAppIsListedAndOnTheMap() throws Exception {
        AccountTest.register(Robolectric.buildActivity(RegisterActivity.class).setup().get(), "13912345678", "abc123");
        // Registering leaves SMS event handlers in place, and they are cleared before the test
        // goes on.
        SMSSDK.unregisterAllEventHandler();
        Backend.logIn("13912345678", "abc123");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.settle();
        // For the newly registered member, the home screen goes straight on to the work-profile
        // screen.
        Home_tanchuangActivity profile = Taps.next(home);
        Taps.type(profile, R.id.baochou, "260");
        NeedsFeedTest.pick(profile, R.id.fenlei1, "1", "122", "水电维修");
        NeedsFeedTest.pick(profile, R.id.fenlei2, "2", "211", "电动工具");
        Taps.tap(profile, "保存");
        Backend.settle();

        // The member is switched back to 10001 to view the new worker from the outside.
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
        View tab = supplyTab();
        Taps.tap(tab, "劳动力");
        Backend.settle();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        int row = Lists.rows(list, "getNickName").indexOf("139****5678");
        // The new worker was saved on the same device location, so its distance to the viewer
        // shows as 0.00.
        assertEquals("0.00", Lists.rows(list, "getDistance").get(row));
        Taps.tap(tab, "地图");
        DiTuxqActivity map = Taps.next(home);
        MapView view = map.findViewById(R.id.map);
        Backend.until(() -> view.getMap().getMarkers().size() == 1); // the supply's marker comes before the switch clears the map
        Taps.tap(map, "劳动力");
        Lists.tapMarkerCard(map, 4, R.id.zyldz, "139****5678");
    }

    @Test
    public void searchFindsOnlyTheSuppliesWithTheWord() {
        // A second supply whose name contains 保洁 is added, in style 211.
        Lists.listing("rents", "保洁工具出租", "211", "25.00", "2024-05-01 08:00:00");
        supplyTab().findViewById(R.id.frag_home_et_search).performClick();
        SouSuozActivity search = Taps.next(home);
        Backend.settle();
        ((EditText) search.findViewById(R.id.frag_home_et_search)).setText("保洁");
        Taps.tap(search, "搜索");
        Backend.settle();
        // Both names contain 保洁, so both are found: the seeded one first, then the new one.
        assertEquals(Arrays.asList("专业家庭保洁", "保洁工具出租"),
                Lists.rows((RecyclerView) search.findViewById(R.id.recyclerView), "getName"));
    }

    @Test
    public void supplyMenuSavedIsWhatRentLikeMenuReturns() {
        GridView grid = supplyTab().findViewById(R.id.frag_home_gv_sort);
        // The fourth grid cell opens the interest-menu editor for a result, so the editor is built
        // from that same intent.
        grid.performItemClick(grid.getChildAt(3), 3, 0);
        ActivityController<CaiDanBianJi2Activity> editor = Robolectric.buildActivity(CaiDanBianJi2Activity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup();
        CaiDanBianJi2Activity menu = editor.get();
        Backend.settle();
        Lists.frame();
        // 维修服务 is added to the supply menu before saving.
        NeedsFeedTest.tapPlus(menu, "维修服务");
        Taps.tap(menu, "保存");
        Backend.settle();
        assertEquals(200, shadowOf(menu).getResultCode());
        // The saved menu must come back from `likeMenu` as these style ids, in this order, with 12
        // last.
        assertEquals("[\"11\",\"21\",\"41\",\"12\"]", styleIds(Backend.post("api.php/Rent/likeMenu",
                "{\"memberId\":\"10001\",\"styleId\":\"1\"}").getAsJsonObject("data").getAsJsonArray("style")));
        // The member row's `likeNeed` field is checked after the save as well.
        assertEquals("11,12,21,31", Store.member("10001").s("likeNeed"));
        // The editor came from a controller, so it is destroyed here at the end.
        editor.destroy();
    }

    /**
     * Turns `[{"styleId":"11",...},{"styleId":"12",...}]` into the JSON text `["11","12"]`. An
     * element that has no `styleId` adds a JSON null.
     */
    static String styleIds(com.google.gson.JsonArray styles) {
        com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement s : styles) {
            ids.add(s.getAsJsonObject().get("styleId"));
        }
        return ids.toString();
    }

    @Test
    public void aMembersPageOpensForThatMemberAndLeadsToTheirSupply() {
        View tab = supplyTab();
        Taps.tap(tab, "劳动力");
        Backend.settle();
        // The list is scrolled to the end before the tap that finds 王老板 by text.
        Lists.scrollToEnd((RecyclerView) tab.findViewById(R.id.recyclerView));
        Taps.tap(tab, "王老板");
        WebViewyhActivity page = Taps.next(home);
        BridgeWebView web = page.findViewById(R.id.bdwebview);
        // The member page is a web view whose URL holds the member's id in its path.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("api.php/Detail/memberinfo/memberId/10003/"));

        ((BridgeWebView.JsInterface) shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge"))
                .send("{\"type\":2,\"id\":\"2\",\"memberId\":\"10003\",\"nickName\":\"王老板\"}", "1");
        // The bridge message with `type` 2 is handled on the UI thread, so the thread is idled
        // before the started activity is read.
        Taps.idle();
        Intent supply = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewsActivity.class.getName(), supply.getComponent().getClassName());
        assertEquals(Arrays.asList(2, "2", "10003"), Arrays.asList(supply.getIntExtra("type", 0), supply.getStringExtra("id"),
                supply.getStringExtra("uesrid")));
    }
}
