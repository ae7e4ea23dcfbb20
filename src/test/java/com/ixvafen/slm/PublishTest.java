/*
 * Follows a member through verification and publishing. The publish popup on the home screen leads
 * to the need or supply form, which is filled in with the helpers type, photo, choose and
 * category; the stored row and the home feeds are then checked. Verification runs through the 申请认证
 * form, opened from the 我的 tab. Before each test the device is placed with Lists.inLinyi() and
 * storage permission is granted, and Lists.done() runs after each test. Member 10001 logs in
 * verified and member 10002 unverified.
 */
package com.ixvafen.slm;

import static com.ixvafen.slm.testing.Taps.photo;
import static com.ixvafen.slm.testing.Taps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvafen.slm.activity.FaBuChengGongActivity;
import com.ixvafen.slm.activity.FaBuGongJiActivity;
import com.ixvafen.slm.activity.FaBuXuQiuActivity;
import com.ixvafen.slm.activity.HomeActivity;
import com.ixvafen.slm.activity.ShenQingActivity;
import com.ixvafen.slm.activity.XuQiuActivity;
import com.ixvafen.slm.activity.fabu_tanchuangActivity;
import com.ixvafen.slm.bean.me.myxuqBean;
import com.ixvafen.slm.fragment.HomeFragment;
import com.ixvafen.slm.fragment.WeFragment;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Lists;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;
import com.ixvafen.slm.util.NRUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.Row;
import stubserver.Store;

/**
 * Getting verified, then publishing a need or a supply (and editing a need). The device is in 兰山区.
 */
@RunWith(ServerRunner.class)
public class PublishTest {

    private HomeActivity home;

    @Before
    public void inLinyi() {
        Lists.inLinyi();
        // Granting the storage write permission up front means permission checks on it pass during
        // the photo steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void done() {
        Lists.done();
    }

    /** The publish popup of the home screen's centre button, for the member logged in. */
    private fabu_tanchuangActivity publishPopup(String tel) {
        Backend.logIn(tel, Backend.PASSWORD);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.settle();
        Taps.tap(home, "+ 发布");
        // The popup is the activity home starts after the centre button is tapped, and is settled
        // before it is returned.
        fabu_tanchuangActivity popup = Taps.next(home);
        Backend.settle();
        return popup;
    }

    @Test
    public void anUnverifiedMemberIsToldToGetVerifiedAndNoPublishScreenOpens() {
        fabu_tanchuangActivity popup = publishPopup(Backend.UNVERIFIED_TEL);
        Taps.tap(popup, "发布需求");
        assertEquals("审核通过后才可以发布资源", ShadowToast.getTextOfLatestToast());
        // Checks every activity the popup started; String.valueOf keeps a null component from
        // throwing, and no component may be a FaBu screen.
        for (Intent started; (started = shadowOf(popup).getNextStartedActivity()) != null; ) {
            assertTrue(String.valueOf(started.getComponent()), !String.valueOf(started.getComponent()).contains("FaBu"));
        }
    }

    @Test
    public void anApplicationMissingAPhotoIsRefusedAndACompleteOneVerifies() throws Exception {
        Backend.logIn(Backend.UNVERIFIED_TEL, Backend.PASSWORD);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home, "我的");
        Backend.settle();
        Taps.tap(home, "申请认证");
        ShenQingActivity form = Taps.next(home);
        type(form, R.id.et_xm, "李小花");
        form.findViewById(R.id.tv_xingbie).performClick();
        Taps.tapInDialog("女");
        ((TextView) form.findViewById(R.id.et_csrq)).setText("1990-3-8");
        type(form, R.id.et_sfzhm, "371302199003080026");
        type(form, R.id.et_gsmc, "小花家政");
        Taps.idle();
        form.findViewById(R.id.et_gsgm).performClick();
        Taps.tapInDialog("1-10");
        // There are six photo slots but only the first five are filled, so the first submit must
        // be refused with a toast naming the sixth, and is_ok stays 0.
        int[] slots = {R.id.ll_sfzz, R.id.ll_sfzf, R.id.ll_scsfz, R.id.ll_gsyyzz, R.id.ll_zyzgzm1, R.id.ll_zyzgzm2};
        for (int i = 0; i < 5; i++) {
            photo(form, slots[i]);
        }
        Taps.tap(form, "提交");
        Backend.settle();
        assertEquals("请上传资格证明二", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Store.member("10002").s("is_ok"));

        photo(form, slots[5]);
        Taps.tap(form, "提交");
        Backend.settle();
        assertEquals(200, shadowOf(form).getResultCode());
        // The second submit returns 200, and the server's user record then reports is_ok 2; the
        // typed name and 女, stored as sex 2, must reach the member row.
        assertEquals("2", Backend.post("api.php/User/index", "{\"memberId\":\"10002\"}").getAsJsonObject("data").get("is_ok").getAsString());
        assertEquals(Arrays.asList("李小花", "2"), Arrays.asList(Store.member("10002").s("trueName"), Store.member("10002").s("sex")));
    }

    @Test
    public void aPublishedNeedAppearsInTheNeedsFeedWithItsFields() throws Exception {
        fabu_tanchuangActivity popup = publishPopup(Backend.VERIFIED_TEL);
        Taps.tap(popup, "发布需求");
        FaBuXuQiuActivity form = Taps.next(popup);
        Backend.settle();
        type(form, R.id.et_bt, "修洗衣机");
        type(form, R.id.et_jg, "88.00");
        form.findViewById(R.id.tv_fb).performClick();
        // With title and price typed but no category chosen, publishing is refused.
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());

        // category answers the picker's result directly, without running FuWuFanWeiActivity.
        category(form, "121", "家电维修");
        choose(form, "单位", "天");
        choose(form, "交易方式", "担保交易");
        choose(form, "服务方式", "人上门");
        type(form, R.id.et_sl, "2");
        ((TextView) form.findViewById(R.id.tv_kssj)).setText("2024-7-1");
        ((TextView) form.findViewById(R.id.tv_jssj)).setText("2024-7-5");
        form.findViewById(R.id.tv_dq).performClick();
        // Takes the first entry at each level of the district picker; the need is later expected
        // with area_id 235.
        Lists.pick(0, 0, 0);
        type(form, R.id.et_xxdz, "通达路1号");
        photo(form, R.id.iv_tp);
        form.findViewById(R.id.tv_fb).performClick();
        Backend.settle();
        FaBuChengGongActivity done = Taps.next(form);
        Taps.tap(done, "查看订单状态");
        assertEquals(XuQiuActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());

        Row need = Store.find("needs", "name", "修洗衣机");
        // The test expects 天 to be saved as price_type 2, 担保交易 as deal_type 1, and the service
        // mode as its text.
        assertEquals(Arrays.asList("10001", "121", "235", "2", "1", "人上门"), Arrays.asList(need.s("memberId"), need.s("styleId"),
                need.s("area_id"), need.s("price_type"), need.s("deal_type"), need.s("fangshi")));
        // The photo is uploaded, so image_path holds a server path under uploads/.
        assertTrue(need.s("image_path").startsWith("uploads/"));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.settle();
        RecyclerView feed = Lists.fragment(home, HomeFragment.class).getView().findViewById(R.id.recyclerView);
        // The new need is found by name in a freshly built home feed, and its shown fields must
        // match what was typed and chosen.
        int row = Lists.rows(feed, "getName").indexOf("修洗衣机");
        assertEquals(Arrays.asList("88.00", "家电维修", "2", "2024-7-1", "2024-7-5"), Arrays.asList(Lists.rows(feed, "getPrice").get(row),
                Lists.rows(feed, "getStyle_name").get(row), Lists.rows(feed, "getNum").get(row),
                Lists.rows(feed, "getStart_date").get(row), Lists.rows(feed, "getStop_date").get(row)));
    }

    @Test
    public void aPublishedSupplyAppearsInTheSupplyFeed() throws Exception {
        fabu_tanchuangActivity popup = publishPopup(Backend.VERIFIED_TEL);
        Taps.tap(popup, "发布供给");
        FaBuGongJiActivity form = Taps.next(popup);
        Backend.settle();
        type(form, R.id.et_bt, "上门修空调");
        category(form, "121", "家电维修");
        type(form, R.id.et_jg, "99.00");
        choose(form, "单位", "次");
        choose(form, "交易方式", "传统交易");
        choose(form, "服务方式", "人携物上门");
        form.findViewById(R.id.tv_fb).performClick();
        // Publishing with no weekday checked is refused; checking cb_xq2 and cb_xq6 later reads
        // back as [周二, 周六].
        assertEquals("请选择可约时间", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_xq2)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cb_xq6)).setChecked(true);
        form.findViewById(R.id.tv_dq).performClick();
        Lists.pick(0, 0, 0);
        type(form, R.id.et_xxdz, "通达路2号");
        form.findViewById(R.id.tv_fb).performClick();
        Backend.settle();
        // The screen opened after publishing must receive bs 2.
        assertEquals("2", Taps.next(form).getIntent().getStringExtra("bs"));

        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home, "供给");
        Backend.settle();
        RecyclerView feed = Lists.fragment(home, WeFragment.class).getView().findViewById(R.id.recyclerView);
        int row = Lists.rows(feed, "getName").indexOf("上门修空调");
        // Here 次 is expected to be saved as price_type 4 and 传统交易 as deal_type 2.
        assertEquals(Arrays.asList("99.00", "4", "2", "[周二, 周六]"), Arrays.asList(Lists.rows(feed, "getPrice").get(row),
                Lists.rows(feed, "getPrice_type").get(row), Lists.rows(feed, "getDeal_type").get(row), Lists.rows(feed, "getWeek").get(row)));
    }

    @Test
    public void editingANeedChangesIt() {
        Backend.logIn(Backend.UNVERIFIED_TEL, Backend.PASSWORD);
        // The member's needs come straight from the myNeed endpoint with status 2; the first one
        // is passed to the form as the xuqiu extra so that it opens for editing.
        String myNeeds = Backend.post("api.php/Need/myNeed", "{\"memberId\":\"10002\",\"page\":\"1\",\"status\":\"2\"}").toString();
        myxuqBean.ListBean first = NRUtils.getData(myNeeds, myxuqBean.class).getList().get(0);
        FaBuXuQiuActivity form = Robolectric.buildActivity(FaBuXuQiuActivity.class,
                new Intent().putExtra("xuqiu", first)).setup().get();
        Backend.settle();
        // The form must prefill the title from the need it was given.
        assertEquals(first.getName(), ((TextView) form.findViewById(R.id.et_bt)).getText().toString());
        type(form, R.id.et_jg, "66.00");
        choose(form, "交易方式", "传统交易");
        int needs = Store.rows("needs").size();
        form.findViewById(R.id.tv_fb).performClick();
        Backend.settle();
        Row need = Store.find("needs", "needId", first.getNeedId());
        assertEquals(Arrays.asList("66.00", "2", first.getName()), Arrays.asList(need.s("price"), need.s("deal_type"), need.s("name")));
        // The same needId is changed and the row count is unchanged, so saving an edit updates the
        // row rather than inserting one.
        assertEquals(needs, Store.rows("needs").size());
    }

    /** Taps a choice field (its hint 点击选择, by label order) and picks the item in the sheet. */
    static void choose(Activity form, String label, String item) {
        // Relies on the layout: the label and its choice field share a parent, with the field as
        // the second child.
        TextView field = (TextView) ((android.view.ViewGroup) Taps.find(form.getWindow().getDecorView(), label).getParent()).getChildAt(1);
        field.performClick();
        Taps.tapInDialog(item);
        assertEquals(item, field.getText().toString());
    }

    /** Answers the category picker as FuWuFanWeiActivity does. */
    static void category(Activity form, String id, String name) {
        form.findViewById(R.id.tv_fl).performClick();
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        // Answers with code 200, the id, the name and an empty erjiID, the same shape the picker
        // test gets from FuWuFanWeiActivity, minus bs.
        shadowOf(form).receiveResult(asked, 200, new Intent().putExtra("id", id).putExtra("name", name).putExtra("erjiID", ""));
    }
}
