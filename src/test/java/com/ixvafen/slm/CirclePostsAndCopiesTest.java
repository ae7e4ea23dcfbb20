/*
 * Runs the app's circle-post, feedback, test-call, category-picker, detail, need-map and copy
 * screens under Robolectric and checks what each one sends to the server and shows. Every screen
 * is built through open, which runs the activity to the resumed state and then calls later so that
 * delayed main-looper work and the requests it starts have finished before anything is asserted.
 * Some tests seed data first by calling server endpoints directly with Backend.post. Results are
 * read from toasts, started or result intents, view text and rows in Store tables.
 */
package com.ixvafen.slm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ixvafen.slm.activity.DiTuGJActivity;
import com.ixvafen.slm.activity.FuWuFanWeiActivity1;
import com.ixvafen.slm.activity.GongJiMylbsActivity;
import com.ixvafen.slm.activity.MyFBActivity;
import com.ixvafen.slm.activity.MyFaBuActivity;
import com.ixvafen.slm.activity.PlayerActivity;
import com.ixvafen.slm.activity.QuanZiXQActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.activity.WebViewsActivity1;
import com.ixvafen.slm.activity.YiJianFanKuiActivity;
import com.ixvafen.slm.activity.ceshiURLActivity;
import com.ixvafen.slm.activity.wjdxqtc_TanChuangActivity;
import com.ixvafen.slm.bean.quanzi.RecommendBean;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;
import com.ixvafen.slm.util.NR;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.Row;
import stubserver.Store;

/**
 * The older version's circle posts and feedback screen, the test call screen, and the
 * look-alike copies of new screens, each started by an intent against the stand-ins. 张师傅 (10001)
 * is logged in.
 */
@RunWith(ServerRunner.class)
public class CirclePostsAndCopiesTest {

    /**
     * JUnit runs this before every test, so each test starts with the verified account's session
     * already set.
     */
    @Before
    public void logIn() {
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The 200 ms idle that
     * follows lets delayed loads fire, so callers can assert on loaded data straight away.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        later(200);
        return a;
    }

    /** Lets the main looper's clock run on, then waits for the requests that started. */
    private static void later(long millis) {
        // The clock must be idled first so that posted tasks can start their requests; settle then
        // waits for those requests. Done in the other order, requests started by the idled tasks
        // would still be pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Backend.settle();
    }

    /**
     * The table is read anew on every call, so a check after a delete sees the server's current
     * rows.
     */
    private static List<Row> circles() {
        return Store.rows("circles");
    }

    @Test
    public void aCirclePostWithAPhotoShowsInMyPostsAndCanBeDeleted() throws Exception {
        // A real 60×40 PNG is written into the app's external pictures folder so that the upload
        // has a decodable image file.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "yard.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The post screen is opened with extra "bs" set to 2.
        MyFaBuActivity post = open(MyFaBuActivity.class, new Intent().putExtra("bs", 2));
        ((RecyclerView) post.findViewById(R.id.recycler)).getChildAt(0).performClick(); // the add tile
        // Robolectric does not run the picker that the add tile starts. The test takes that
        // recorded request and answers it itself, putting the photo's path in "select_result" as
        // if it had been picked.
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        ((EditText) post.findViewById(R.id.et_nr)).setText("院子收拾好了");
        Taps.tap(post, "发布");
        // settle waits for the upload and the publish request before the toast and the finish are
        // checked.
        Backend.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(post.isFinishing());
        // The stored path must have the form /upload/circleImg/<digits>.png, which shows that the
        // server renamed the file. The message argument prints the actual value if the check
        // fails.
        assertTrue(circles().get(0).s("circle_img_url"), circles().get(0).s("circle_img_url").matches("/upload/circleImg/\\d+\\.png"));

        MyFBActivity mine = open(MyFBActivity.class, new Intent());
        assertTrue(Taps.words(mine).contains("院子收拾好了"));
        // The delete icon opens a confirmation dialog, and "确定" in that dialog confirms it.
        mine.findViewById(R.id.iv_sc).performClick();
        Taps.tapInDialog("确定");
        Backend.settle();
        // settle waits for the delete request, and later(200) lets the list reload so that the
        // removed post is gone from the view.
        later(200);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Taps.words(mine).contains("院子收拾好了"));
        // The delete reached the server's table, not only the on-screen list.
        assertTrue(circles().isEmpty());
    }

    @Test
    public void pullingUpMyPostsAddsTheNextPageBelowTheFirst() {
        // Twelve posts are seeded. The first page holds 10 of them, and one load-more brings in
        // the remaining 2, so the count goes 10 → 12.
        for (int i = 0; i < 12; i++) {
            Backend.post("jubao/app/circle/getPublishCircle", "{\"user_id\":\"10001\",\"circle_content\":\"帖子" + i
                    + "\",\"type\":\"0\",\"circle_img_url\":\"/img/style1.png\"}");
        }
        MyFBActivity mine = open(MyFBActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.recycler);
        assertEquals(10, list.getAdapter().getItemCount());
        ((TwinklingRefreshLayout) mine.findViewById(R.id.tr)).startLoadMore();
        later(200);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void theOldFeedbackScreenSendsItsTextAndRefusesAnEmptyOne() {
        YiJianFanKuiActivity feedback = open(YiJianFanKuiActivity.class, new Intent());
        // Submitting with empty text must show the prompt toast, keep the screen open and store no
        // row.
        Taps.tap(feedback, "提交");
        Backend.settle();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(Store.rows("ideas").isEmpty());

        ((EditText) feedback.findViewById(R.id.et_nr)).setText("希望增加夜间服务");
        Taps.tap(feedback, "提交");
        Backend.settle();
        assertTrue(feedback.isFinishing());
        // The "ideas" table was empty before this submit, so row 0 is the one just sent.
        Row sent = Store.rows("ideas").get(0);
        assertEquals("10001", sent.s("memberId"));
        assertEquals("希望增加夜间服务", sent.s("content"));
    }

    @Test
    public void theTestCallScreenTalksToTheServerOfTheSetting() {
        // Two instances of the same screen play the two parties. The first logs in as party 1 and
        // invites party 2.
        ceshiURLActivity one = open(ceshiURLActivity.class, new Intent());
        Taps.tap(one, "登录1");
        Taps.tap(one, "与2视频");
        Backend.settle();
        assertEquals("邀请发送成功!", ShadowToast.getTextOfLatestToast());

        ceshiURLActivity two = open(ceshiURLActivity.class, new Intent());
        Taps.tap(two, "登录2");
        // Advancing the clock by 2.1 s lets the work queued after the second login run and report
        // the invitation from party 1.
        later(2100);
        assertEquals("用户1邀请通话,房间号:1", ShadowToast.getTextOfLatestToast());
        Taps.tap(two, "同意");
        Backend.settle();
        // The room address is the server property, then ":3000/#1001". Accepting the invitation
        // opens that address.
        String room = System.getProperty("slm.server") + ":3000/#1001";
        assertEquals(room, shadowOf(two).getNextStartedActivity().getDataString());

        later(2100);
        // After a further 2.1 s the inviting screen also opens the same room, and the room row's
        // state has become "1".
        assertEquals(room, shadowOf(one).getNextStartedActivity().getDataString());
        assertEquals("1", Store.find("ceshiRooms", "roomId", "1").s("state"));
    }

    @Test
    public void theOldCategoryPickerReturnsTheChosenCategoryOfItsStyle() {
        // The picker is opened for styleId "2" with bs "1". The bs value comes back unchanged in
        // the result.
        FuWuFanWeiActivity1 picker = open(FuWuFanWeiActivity1.class, new Intent().putExtra("styleId", "2").putExtra("bs", "1"));
        String shown = Taps.words(picker);
        // Only categories of style 2 are listed; a category name from another style must be
        // absent.
        assertTrue(shown, shown.contains("工具设备") && shown.contains("车辆") && !shown.contains("家政服务"));
        Taps.tap(picker, "车辆");
        Taps.tap(picker, "小轿车");
        assertTrue(picker.isFinishing());
        // The result code is 200, not RESULT_OK. The chosen item has id "222" and its parent id
        // "22".
        assertEquals(200, shadowOf(picker).getResultCode());
        Intent chosen = shadowOf(picker).getResultIntent();
        assertEquals("222", chosen.getStringExtra("id"));
        assertEquals("小轿车", chosen.getStringExtra("name"));
        assertEquals("22", chosen.getStringExtra("erjiID"));
        assertEquals("1", chosen.getStringExtra("bs"));
    }

    @Test
    public void theOldDetailPageLoadsTheNeedFromTheServerOfTheSetting() {
        WebViewsActivity1 page = open(WebViewsActivity1.class, new Intent().putExtra("type", 1).putExtra("id", "2"));
        // Only the prefix is compared, because the URL continues with the device's longitude and
        // latitude after "/lng/".
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.bdwebview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("slm.server") + "/api.php/Detail/need/needId/2/lng/"));
        assertTrue(Taps.words(page).contains("需求详情"));
    }

    @Test
    public void theOldNeedMapShowsTheNeedsOfAStyleAndOpensTheirDetail() throws Exception {
        // The map is opened for style "1" at a fixed position, with a default icon path passed as
        // "morendiz".
        Intent intent = new Intent().putExtra("styleId", "1").putExtra("lng", "118.35").putExtra("lat", "35.11")
                .putExtra("morendiz", "img/style1.png");
        DiTuGJActivity map = open(DiTuGJActivity.class, intent);
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        // Backend.until keeps waiting until the map holds three markers, since the markers are
        // added after the needs load.
        Backend.until(() -> aMap.getMarkers().size() == 3); // the seed's three listed service needs
        Marker first = aMap.getMarkers().get(0);
        ((MapView) map.findViewById(R.id.map)).findViewWithTag(first).performClick();
        map.findViewById(R.id.zong).performClick();
        Intent detail = shadowOf(map).getNextStartedActivity();
        assertEquals(WebViewsActivity.class.getName(), detail.getComponent().getClassName());
        // The id in the detail intent is used to find the need's row. Its name must be shown on
        // the map, and its memberId must be passed under the extra key "uesrid".
        Row need = Store.find("needs", "needId", detail.getStringExtra("id"));
        assertTrue(Taps.words(map).contains(need.s("name")));
        assertEquals(need.s("memberId"), detail.getStringExtra("uesrid")); // the owner, for 立即约 and 在线沟通
    }

    @Test
    public void aPostsDetailEnlargesAPictureAndPlaysAVideo() {
        // Two posts are seeded: one with two pictures and, because its type is "1", one whose
        // first path is a video.
        Backend.post("jubao/app/circle/getPublishCircle", "{\"user_id\":\"10001\",\"circle_content\":\"新家\",\"type\":\"0\","
                + "\"circle_img_url\":\"/img/style1.png,/img/style2.png\"}");
        Backend.post("jubao/app/circle/getPublishCircle", "{\"user_id\":\"10001\",\"circle_content\":\"装修视频\",\"type\":\"1\","
                + "\"circle_img_url\":\"/upload/circleImg/v.mp4,/img/style1.png\"}");
        JsonArray mine = Backend.post("jubao/app/circle/getUserCircle", "{\"user_id\":\"10001\",\"page\":\"1\"}").getAsJsonArray("data");
        // The user's list puts the later post first, so index 0 is the video post and index 1 the
        // pictures post.
        RecommendBean video = new Gson().fromJson(mine.get(0), RecommendBean.class);
        RecommendBean pictures = new Gson().fromJson(mine.get(1), RecommendBean.class);

        QuanZiXQActivity post = open(QuanZiXQActivity.class, new Intent().putExtra("recommendBean", pictures));
        // With two images the second image slot is visible and the third stays invisible.
        assertEquals(View.VISIBLE, post.findViewById(R.id.iv_no2).getVisibility());
        assertEquals(View.INVISIBLE, post.findViewById(R.id.iv_no3).getVisibility());
        post.findViewById(R.id.iv_no2).performClick();
        assertEquals(View.VISIBLE, post.findViewById(R.id.ll_tup).getVisibility());

        // The video post is opened with bs 1. Tapping ll_11 starts PlayerActivity, whose player
        // URL is NR.url followed by the stored relative path.
        QuanZiXQActivity clip = open(QuanZiXQActivity.class, new Intent().putExtra("recommendBean", video).putExtra("bs", 1));
        clip.findViewById(R.id.ll_11).performClick();
        PlayerActivity player = Taps.next(clip);
        assertEquals(NR.url + "/upload/circleImg/v.mp4",
                ((JCVideoPlayerStandard) player.findViewById(R.id.videoplayer)).url);
    }

    @Test
    public void thePopupCopyAndTheHiredSuppliesCopyRunWhenStarted() {
        // Each button finishes the popup, so a fresh popup is opened for each one.
        for (String button : new String[]{"确定", "取消"}) {
            Activity popup = open(wjdxqtc_TanChuangActivity.class, new Intent().putExtra("id", "1").putExtra("dj", "50.00").putExtra("dw", "天"));
            Taps.tap(popup, button);
            assertTrue(button, popup.isFinishing());
        }

        GongJiMylbsActivity hired = open(GongJiMylbsActivity.class, new Intent());
        String tabs = Taps.words(hired);
        assertTrue(tabs, tabs.contains("我接的供给") && tabs.contains("全部") && tabs.contains("已取消"));
        // Tapping "进行中" selects page index 2 of the pager.
        Taps.tap(hired, "进行中");
        assertEquals(2, ((ViewPager) hired.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
