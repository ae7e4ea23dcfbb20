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
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ixvafen.slm.activity.FuWuFanWeiActivity1;
import com.ixvafen.slm.activity.MyFBActivity;
import com.ixvafen.slm.activity.MyFaBuActivity;
import com.ixvafen.slm.activity.WebViewsActivity1;
import com.ixvafen.slm.activity.YiJianFanKuiActivity;
import com.ixvafen.slm.activity.ceshiURLActivity;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;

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
 * Issue 20: the older version's circle posts and feedback screen, the test call screen, and the
 * look-alike copies of new screens, each started by an intent against the stand-ins. 张师傅 (10001)
 * is logged in.
 */
@RunWith(ServerRunner.class)
public class CirclePostsAndCopiesTest {

    @Before
    public void logIn() {
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        later(200);
        return a;
    }

    /** Lets the main looper's clock run on, then waits for the requests that started. */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Backend.settle();
    }

    private static List<Row> circles() {
        return Store.rows("circles");
    }

    @Test
    public void aCirclePostWithAPhotoShowsInMyPostsAndCanBeDeleted() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "yard.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MyFaBuActivity post = open(MyFaBuActivity.class, new Intent().putExtra("bs", 2));
        ((RecyclerView) post.findViewById(R.id.recycler)).getChildAt(0).performClick(); // the add tile
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        ((EditText) post.findViewById(R.id.et_nr)).setText("院子收拾好了");
        Taps.tap(post, "发布");
        Backend.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(post.isFinishing());
        assertTrue(circles().get(0).s("circle_img_url"), circles().get(0).s("circle_img_url").matches("/upload/circleImg/\\d+\\.png"));

        MyFBActivity mine = open(MyFBActivity.class, new Intent());
        assertTrue(Taps.words(mine).contains("院子收拾好了"));
        mine.findViewById(R.id.iv_sc).performClick();
        Taps.tapInDialog("确定");
        Backend.settle();
        later(200);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Taps.words(mine).contains("院子收拾好了"));
        assertTrue(circles().isEmpty());
    }

    @Test
    public void theOldFeedbackScreenSendsItsTextAndRefusesAnEmptyOne() {
        YiJianFanKuiActivity feedback = open(YiJianFanKuiActivity.class, new Intent());
        Taps.tap(feedback, "提交");
        Backend.settle();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(Store.rows("feedback").isEmpty());

        ((EditText) feedback.findViewById(R.id.et_nr)).setText("希望增加夜间服务");
        Taps.tap(feedback, "提交");
        Backend.settle();
        assertTrue(feedback.isFinishing());
        Row sent = Store.rows("feedback").get(0);
        assertEquals("10001", sent.s("memberId"));
        assertEquals("希望增加夜间服务", sent.s("content"));
    }

    @Test
    public void theTestCallScreenTalksToTheServerOfTheSetting() {
        ceshiURLActivity one = open(ceshiURLActivity.class, new Intent());
        Taps.tap(one, "登录1");
        Taps.tap(one, "与2视频");
        Backend.settle();
        assertEquals("邀请发送成功!", ShadowToast.getTextOfLatestToast());

        ceshiURLActivity two = open(ceshiURLActivity.class, new Intent());
        Taps.tap(two, "登录2");
        later(2100);
        assertEquals("用户1邀请通话,房间号:1", ShadowToast.getTextOfLatestToast());
        Taps.tap(two, "同意");
        Backend.settle();
        String room = System.getProperty("slm.server") + ":3000/#1001";
        assertEquals(room, shadowOf(two).getNextStartedActivity().getDataString());

        later(2100);
        assertEquals(room, shadowOf(one).getNextStartedActivity().getDataString());
        assertEquals("1", Store.find("ceshiRooms", "roomId", "1").s("state"));
    }

    @Test
    public void theOldCategoryPickerReturnsTheChosenCategoryOfItsStyle() {
        FuWuFanWeiActivity1 picker = open(FuWuFanWeiActivity1.class, new Intent().putExtra("styleId", "2").putExtra("bs", "1"));
        String shown = Taps.words(picker);
        assertTrue(shown, shown.contains("工具设备") && shown.contains("车辆") && !shown.contains("家政服务"));
        Taps.tap(picker, "车辆");
        Taps.tap(picker, "小轿车");
        assertTrue(picker.isFinishing());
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
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.bdwebview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("slm.server") + "/api.php/Detail/need/needId/2/lng/"));
        assertTrue(Taps.words(page).contains("需求详情"));
    }
}
