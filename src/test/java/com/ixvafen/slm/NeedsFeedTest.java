/*
 * Exercises the needs tab on the home screen (HomeFragment inside HomeActivity) and each screen it
 * starts, against rows seeded into or edited in Store before the screen opens. The @Before hook
 * places the device through Lists.inLinyi() and logs member 10001 in, and the @After hook calls
 * Lists.done(). Screens are reached either by tapping from home and taking the next started
 * activity with Taps.next, or by building them directly with Robolectric. Backend.settle() follows
 * each action that sends a request, before any list is read. needsTab() must run before anything
 * reads the home field.
 */
package com.ixvafen.slm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ixvafen.slm.activity.CaiDanBianJiActivity;
import com.ixvafen.slm.activity.DiTuActivity;
import com.ixvafen.slm.activity.FuWuFanWeiActivity;
import com.ixvafen.slm.activity.HomeActivity;
import com.ixvafen.slm.activity.Home_tanchuangActivity;
import com.ixvafen.slm.activity.LiJiQiangGou_TanChuangActivity;
import com.ixvafen.slm.activity.ShangPinListActivity;
import com.ixvafen.slm.activity.SouSuoActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.fragment.HomeFragment;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Lists;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.Row;
import stubserver.Store;

/**
 * The needs tab and the screens it opens (category list, map, category picker, search, interest
 * menu, work profile). The device is in 兰山区; member 10001 is logged in.
 */
@RunWith(ServerRunner.class)
public class NeedsFeedTest {

    /**
     * Set by needsTab(); tests use it to collect the screens the home activity starts.
     */
    private HomeActivity home;

    @Before
    public void openTheNeedsTab() {
        Lists.inLinyi();
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
    }

    @After
    public void done() {
        Lists.done();
    }

    private View needsTab() {
        // setup() runs create through resume, so the fragment is attached and its view exists
        // before settling and the lookup below.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.settle();
        return Lists.fragment(home, HomeFragment.class).getView();
    }

    @Test
    public void feedShowsTheNeedsOfTheStyleAndDistrictAndLoadsTheNextPage() {
        // Eleven extra needs with distinct names and increasing create times, all in style 113, so
        // the feed has more than one page.
        for (int i = 0; i < 11; i++) {
            Lists.listing("needs", "搬家帮手" + i, "113", "10.00", "2024-01-" + (10 + i) + " 08:00:00");
        }
        View tab = needsTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // Only the first page shows at first, which is 10 rows. After scrolling to the end, 13
        // rows are expected: the 11 added here plus two that the store already holds.
        assertEquals(10, Lists.rows(list, "getName").size());
        assertEquals(Arrays.asList("空调清洗维修", "家庭保洁三小时"), Lists.rows(list, "getName").subList(0, 2));

        Lists.scrollToEnd(list);
        assertEquals(13, Lists.rows(list, "getName").size());
        assertTrue(Lists.rows(list, "getName").contains("搬家帮手0"));
        list.scrollToPosition(0);
        Taps.idle();

        Taps.tap(tab, "物品");
        Backend.settle();
        // After switching the style tab to 物品 the list is expected to be empty; picking another
        // district then shows its single need.
        assertEquals(Arrays.asList(), Lists.rows(list, "getName"));
        Taps.tap(tab, "兰山区");
        Lists.pick(0, 0, 1);
        Backend.settle();
        assertEquals(Arrays.asList("借用电钻一天"), Lists.rows(list, "getName"));
    }

    @Test
    public void categoryListSortsByPriceBothWaysAndSearchesNeeds() {
        Lists.listing("needs", "保洁大扫除", "111", "300.00", "2024-05-01 08:00:00");
        Lists.listing("needs", "保姆半天", "112", "20.00", "2024-05-02 08:00:00");
        GridView grid = needsTab().findViewById(R.id.frag_home_gv_sort);
        // The first grid cell opens the category list, which should hold the two needs added here
        // plus one existing need priced 50.00.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShangPinListActivity category = Taps.next(home);
        Backend.settle();
        RecyclerView list = category.findViewById(R.id.recyclerView);
        assertEquals(3, Lists.rows(list, "getName").size());

        Taps.tap(category, "价格");
        Backend.settle();
        // The first tap on 价格 sorts ascending (20, 50, 300) and the second tap reverses it, so the
        // sort toggles on each tap.
        assertEquals(Arrays.asList("20.00", "50.00", "300.00"), Lists.rows(list, "getPrice"));
        Taps.tap(category, "价格");
        Backend.settle();
        assertEquals(Arrays.asList("300.00", "50.00", "20.00"), Lists.rows(list, "getPrice"));

        Taps.tap(category, "搜索");
        assertEquals(SouSuoActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());
    }

    /** A category picked in the list replaces its rows, even when the list asked for its next page meanwhile
     *  and the menu's first category has no sub-categories. */
    @Test
    public void aCategoryPickedInTheListShowsOnlyItsNeeds() {
        Lists.listing("needs", "换水龙头", "122", "40.00", "2024-05-03 08:00:00");
        // Emptying the third level under the first style's first second-level category sets up the
        // edge case named in the doc comment.
        Store.rows("styles").get(0).rows("erji").get(0).rows("sanji").clear(); // 家政服务
        GridView grid = needsTab().findViewById(R.id.frag_home_gv_sort);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShangPinListActivity category = Taps.next(home);
        Backend.settle();
        Taps.tap(category, "分类");
        Backend.settle(); // opening the menu also reloads the list
        Taps.tap(category.findViewById(R.id.lv_continent), "维修服务");
        Lists.frame();
        Backend.settle();
        Taps.find(category.findViewById(R.id.lv_country), "水电维修").performClick();
        // loadMore runs before the picked category's first page has settled, so both answers
        // arrive together; the assertion checks that only the picked category's rows remain.
        category.loadMore(); // the list's footer asks for the next page while the first is under way
        Backend.settle();
        Lists.frame();
        Backend.settle();
        // Only the need added under style 122 may be shown.
        assertEquals(Arrays.asList("换水龙头"), Lists.rows((RecyclerView) category.findViewById(R.id.recyclerView), "getName"));
    }

    @Test
    public void mapShowsOneMarkerPerNeedAndItsCardOpensTheNeed() throws Exception {
        Taps.tap(needsTab(), "地图");
        DiTuActivity map = Taps.next(home);
        Backend.settle();
        Lists.tapMarkerCard(map, 3, R.id.zong, "空调清洗维修");
        Intent detail = shadowOf(map).getNextStartedActivity();
        // The card starts the detail page with id 2 as a string extra; building WebViewsActivity
        // from that same intent checks that the page leads on to booking.
        assertEquals("2", detail.getStringExtra("id"));
        WebViewsActivity page = Robolectric.buildActivity(WebViewsActivity.class, detail).setup().get();
        Taps.tap(page, "立即约");
        assertEquals(LiJiQiangGou_TanChuangActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The picker opens on 服务 > 家政服务, here left without third-level categories. */
    @Test
    public void pickerReturnsTheThirdLevelCategoryAndItsListFollowsTheTabs() {
        Store.rows("styles").get(0).rows("erji").get(0).rows("sanji").clear();
        // bs is passed in and must come back unchanged in the result, as the last assertion
        // checks.
        Intent intent = new Intent().putExtra("bs", "1");
        FuWuFanWeiActivity picker = Robolectric.buildActivity(FuWuFanWeiActivity.class, intent).setup().get();
        Backend.settle();
        Taps.tap(picker, "信息");
        Backend.settle();
        // The 信息 tab must list only the one need in its category.
        assertEquals(Arrays.asList("招聘兼职传单员"), Lists.rows((RecyclerView) picker.findViewById(R.id.recyclerView), "getName"));

        Taps.tap(picker, "分类");
        Backend.settle();
        Lists.frame();
        Taps.tap(picker.findViewById(R.id.lv_continent), "物品");
        Lists.frame();
        Taps.tap(picker.findViewById(R.id.lv_country), "工具设备");
        Lists.frame();
        Taps.tap(picker.findViewById(R.id.lv_province), "梯子脚手架");
        // Picking a third-level item finishes the picker at once, with result code 200 and the id,
        // name and second-level id of the choice.
        assertTrue(picker.isFinishing());
        assertEquals(200, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Arrays.asList("212", "梯子脚手架", "21"), Arrays.asList(result.getStringExtra("id"),
                result.getStringExtra("name"), result.getStringExtra("erjiID")));
        assertEquals("1", result.getStringExtra("bs"));
    }

    @Test
    public void searchFindsOnlyNeedsWithTheWordAndRefusesAnEmptySearch() {
        // Added under style 211 and still found by its name, so the search is not limited to the
        // feed's category.
        Lists.listing("needs", "保洁大扫除", "211", "300.00", "2024-05-01 08:00:00");
        needsTab().findViewById(R.id.frag_home_et_search).performClick();
        SouSuoActivity search = Taps.next(home);
        Backend.settle();
        Taps.tap(search, "搜索");
        Backend.settle();
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        // An empty search shows a toast and keeps the results block hidden.
        assertEquals(View.GONE, search.findViewById(R.id.ll_lieb).getVisibility());

        ((EditText) search.findViewById(R.id.frag_home_et_search)).setText("保洁");
        Taps.tap(search, "搜索");
        Backend.settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_lieb).getVisibility());
        List<String> found = Lists.rows((RecyclerView) search.findViewById(R.id.recyclerView), "getName");
        assertEquals(Arrays.asList("家庭保洁三小时", "保洁大扫除"), found);
        // The search word must be saved in the private "config" preferences under the key
        // "string".
        assertTrue(search.getSharedPreferences("config", Activity.MODE_PRIVATE).getString("string", "").contains("保洁"));
    }

    @Test
    public void interestMenuSavedIsTheMenuNextTimeAndA13thIsRefused() {
        GridView grid = needsTab().findViewById(R.id.frag_home_gv_sort);
        // The fifth grid cell starts the menu editor for a result; the editor is built from that
        // same intent so its answer can be fed back to home.
        grid.performItemClick(grid.getChildAt(4), 4, 0);
        ActivityController<CaiDanBianJiActivity> editor = Robolectric.buildActivity(CaiDanBianJiActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup();
        CaiDanBianJiActivity menu = editor.get();
        Backend.settle();
        Lists.frame();
        tapPlus(menu, "保洁");
        tapPlus(menu, "家政服务");
        Taps.tap(menu, "保存");
        Backend.settle();
        assertEquals(200, shadowOf(menu).getResultCode());
        // Saving writes the member's likeNeed as a comma-separated list of ids.
        assertEquals("12,21,31,111", Store.member("10001").s("likeNeed"));
        editor.destroy();
        // Feeding the result back with code 200 makes home reload its grid, which must now contain
        // 保洁.
        shadowOf(home).receiveResult(menu.getIntent(), 200, null);
        Backend.settle();
        Lists.frame();
        assertTrue(Taps.find(grid, "保洁") != null);

        // These twelve ids fill the menu to its limit, so adding 维修服务 must be refused with a toast
        // and the dragSort1 grid keeps 12 cells.
        Store.member("10001").put("likeNeed", "11,21,22,31,32,41,111,112,113,121,122,211");
        editor = Robolectric.buildActivity(CaiDanBianJiActivity.class).setup();
        Backend.settle();
        Lists.frame();
        tapPlus(editor.get(), "维修服务");
        assertTrue(ShadowToast.showedToast("最多添加12个"));
        assertEquals(12, ((GridView) editor.get().findViewById(R.id.dragSort1)).getAdapter().getCount());
        editor.destroy();
    }

    @Test
    public void interestMenuSavedBeforeItHasLoadedIsIgnored() {
        String liked = Store.member("10001").s("likeNeed");
        ActivityController<CaiDanBianJiActivity> editor;
        // Holding the Store lock stops requests from being answered, so save is tapped before the
        // editor's menu has loaded; after settling, the editor must still be open and likeNeed
        // unchanged.
        synchronized (Store.class) { // the stand-in answers no request until the tap is done
            editor = Robolectric.buildActivity(CaiDanBianJiActivity.class).setup();
            Taps.tap(editor.get(), "保存");
        }
        Backend.settle();
        assertFalse(editor.get().isFinishing());
        assertEquals(liked, Store.member("10001").s("likeNeed"));
        editor.destroy();
    }

    /** Taps the add/remove icon of the menu-editor cell named name (in the tab pages). */
    static void tapPlus(Activity menu, String name) {
        // Relies on the layout: the matching label and the shanchu icon share a parent view.
        View cell = Taps.find(menu.findViewById(R.id.viewpager), name);
        Taps.click(((View) cell.getParent()).findViewById(R.id.shanchu));
    }

    @Test
    public void workProfileSavedReachesTheServer() {
        Backend.logIn(Backend.UNVERIFIED_TEL, Backend.PASSWORD);
        needsTab();
        // For member 10002 the home screen starts this profile form by itself.
        Home_tanchuangActivity profile = Taps.next(home);
        ((EditText) profile.findViewById(R.id.baochou)).setText("180");
        Taps.tap(profile, "保存");
        // Saving with a price but no first category is refused with a toast that names that field.
        assertEquals("请选择擅长分类1", ShadowToast.getTextOfLatestToast());

        pick(profile, R.id.fenlei1, "1", "111", "保洁");
        pick(profile, R.id.fenlei2, "2", "211", "电钻");
        Taps.tap(profile, "保存");
        Backend.settle();
        Row member = Store.member("10002");
        // The price and both chosen category ids must reach member 10002's row.
        assertEquals(Arrays.asList("180", "111", "211"), Arrays.asList(member.s("price"), member.s("shanchang1"), member.s("shanchang2")));
        assertTrue(profile.isFinishing());

        needsTab(); // the next start: the stored login has the price, so the form is not asked again
        // Drains every started activity and fails if any of them is the profile form.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertTrue(!String.valueOf(started.getComponent()).contains(Home_tanchuangActivity.class.getName()));
        }
    }

    /** Taps a category field and answers the picker it opened as FuWuFanWeiActivity does. */
    static void pick(Activity profile, int field, String bs, String id, String name) {
        Taps.click(profile.findViewById(field));
        // The field must start the picker for a result; the bs it passes is checked before the
        // answer is fed back.
        Intent asked = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(bs, asked.getStringExtra("bs"));
        shadowOf(profile).receiveResult(asked, 200, new Intent().putExtra("id", id).putExtra("name", name)
                .putExtra("erjiID", "").putExtra("bs", asked.getStringExtra("bs")));
        // The answered name must show in the tapped field.
        assertEquals(name, ((TextView) profile.findViewById(field)).getText().toString());
    }

    @Test
    public void noticeAndServicePagesComeFromTheServerSetting() {
        needsTab().findViewById(R.id.frag_home_ln_top).performClick();
        WebViewsActivity notice = Taps.next(home);
        // The expected address is built on the slm.server system property.
        String server = System.getProperty("slm.server");
        Row newest = Store.rows("notices").get(0);
        // Finds the newest notice by comparing create_time as strings; only a strictly greater
        // value replaces the current pick, so among equal times the earliest row wins.
        for (Row n : Store.rows("notices")) {
            newest = n.s("create_time").compareTo(newest.s("create_time")) > 0 ? n : newest;
        }
        assertEquals(server + "/api.php/Detail/notice/noticeId/" + newest.s("noticeId"),
                shadowOf((android.webkit.WebView) notice.findViewById(R.id.bdwebview)).getLastLoadedUrl());
        // type is given as an int extra; the page must load the kefu path under the same base.
        WebViewsActivity kefu = Robolectric.buildActivity(WebViewsActivity.class, new Intent().putExtra("type", 4)).setup().get();
        assertEquals(server + "/api.php/Detail/kefu", shadowOf((android.webkit.WebView) kefu.findViewById(R.id.bdwebview)).getLastLoadedUrl());
    }
}
