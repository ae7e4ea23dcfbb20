/*
 * Exercises the me tab of HomeActivity and the screens it opens, with the verified member logged
 * in and the tab selected before each test. Most tests tap a labelled row, take the activity that
 * tap started with Taps.next, fill it in and submit. They then read the store or call the
 * backend's API, or pass the child's result code back to the parent with receiveResult and check
 * how the parent reacts. Result codes 200 and 202 are the ones the parent handles in these tests.
 * SMS event handlers are unregistered after each test, so none carries over into the next.
 */
package com.ixvafen.slm;

import static com.ixvafen.slm.testing.Taps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixvafen.slm.activity.AddShouHuoActivity;
import com.ixvafen.slm.activity.ForgetPhoneActivity;
import com.ixvafen.slm.activity.HomeActivity;
import com.ixvafen.slm.activity.MyxxActivity;
import com.ixvafen.slm.activity.MyyjrjlActivity;
import com.ixvafen.slm.activity.SheZhiActivity;
import com.ixvafen.slm.activity.ShouhuoActivity;
import com.ixvafen.slm.activity.SplashActivity;
import com.ixvafen.slm.activity.XiuGaimimaActivity;
import com.ixvafen.slm.activity.YJFKActivity;
import com.ixvafen.slm.activity.erwmActivity;
import com.ixvafen.slm.bean.me.ShouHuoDiBean;
import com.ixvafen.slm.bean.me.ShouHuoDiSBean;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Lists;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import cn.smssdk.SMSSDK;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Row;
import stubserver.Store;

/**
 * The me tab and the screens it opens (profile, settings, password and phone, addresses,
 * invitations and their QR code, feedback). Member 10001 is logged in.
 */
@RunWith(ServerRunner.class)
public class MeTest {

    /**
     * Built fresh in openTheMeTab before each test.
     */
    private HomeActivity home;

    @Before
    public void openTheMeTab() {
        // The login is stored before the home screen is built, so the tab can load the member from
        // the server when it is created.
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Selecting 我的 asks for the profile, and settle lets the answer fill the tab before any
        // test reads it.
        Taps.tap(home, "我的");
        Backend.settle();
    }

    @After
    public void forgetSmsHandlers() {
        // The phone-change test requests SMS codes; any handlers left registered in SMSSDK would
        // still be there in the next test unless removed here.
        SMSSDK.unregisterAllEventHandler();
    }

    private static Row member() {
        // Reads member 10001's row from the store at call time, so a check sees the latest change.
        return Store.member("10001");
    }

    /** Lets the list screens' 100 ms refresh run and the answer arrive. */
    private static void refresh() {
        Lists.frame();
        Backend.settle();
    }

    @Test
    public void theMeTabShowsTheLoggedInMemberFromTheServer() {
        String shown = Taps.words(home);
        // The whole screen text is the assertion message, so a failure shows what was on screen.
        assertTrue(shown, shown.contains("张师傅") && shown.contains("13800138000") && shown.contains("已认证"));
    }

    @Test
    public void aProfileEditIsWhatUserIndexReturnsNext() throws Exception {
        // The head image opens the profile editor.
        Taps.click(home.findViewById(R.id.frag_personal_iv_head));
        MyxxActivity profile = Taps.next(home);
        Taps.tap(profile, "昵称");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.write_et_content)).setText("张大师");
        Taps.tapInDialog("确定");
        Taps.tap(profile, "性别");
        // Choosing 女 is stored as sex 2, as the last checks show.
        Taps.tapInDialog("女");

        // Storage permission is granted before the photo step, which picks the head image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Taps.photo(profile, R.id.act_person_details_ln_head); // the 头像 row
        Taps.tap(profile, "提交");
        Backend.settle();
        // 200 is the code the profile screen sets once its submit succeeds.
        assertEquals(200, shadowOf(profile).getResultCode());

        // The result is handed to home by hand, since Robolectric does not pass it back between
        // activities; home then reloads the tab with the new nickname.
        shadowOf(home).receiveResult(profile.getIntent(), 200, null);
        Backend.settle();
        assertTrue(Taps.words(home).contains("张大师"));
        // User/index is called directly to show that the server, not just the screen, now holds
        // the new name, sex 2 and an uploaded head path.
        JsonObject index = Backend.post("api.php/User/index", "{\"memberId\":\"10001\"}").getAsJsonObject("data");
        assertEquals("张大师", index.get("nickName").getAsString());
        assertEquals("2", index.get("sex").getAsString());
        assertTrue(index.get("image_head").getAsString().startsWith("uploads/"));
    }

    @Test
    public void verificationAndWalletWaitForTheProfile() {
        HomeActivity early;
        synchronized (Store.class) { // the stand-in answers no request until the taps are done
            early = Robolectric.buildActivity(HomeActivity.class).setup().get();
            Taps.tap(early, "我的");
            shadowOf(early).clearNextStartedActivities(); // the needs tab's location permission requests
            // ll_sqrz and ll_wdqb are tapped while no profile has arrived yet.
            Taps.tap(early, R.id.ll_sqrz);
            Taps.tap(early, R.id.ll_wdqb);
        }
        Backend.settle();
        // Neither tap started a screen, yet the tab still fills in once the profile answer
        // arrives.
        assertNull(shadowOf(early).getNextStartedActivity());
        assertTrue(Taps.words(early).contains("张师傅"));
    }

    @Test
    public void loggingOutRestartsAtSplashLoggedOut() {
        Taps.tap(home, "设置");
        SheZhiActivity settings = Taps.next(home);
        Taps.tap(settings, "退出登录");
        // Confirming with 是 sets result 202 on the settings screen; passed to home, 202 makes it
        // start SplashActivity, finish itself and clear the login flag.
        Taps.tapInDialog("是");
        assertEquals(202, shadowOf(settings).getResultCode());
        shadowOf(home).receiveResult(settings.getIntent(), 202, null);
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(SharedPreferencesUtil.getInstance().isdenglu());
    }

    @Test
    public void afterAPasswordChangeTheOldPasswordIsRefusedAndTheNewOneLogsIn() {
        Taps.tap(home, "设置");
        SheZhiActivity settings = Taps.next(home);
        Taps.tap(settings, "修改登录密码");
        XiuGaimimaActivity change = Taps.next(settings);
        // The old password first, then the new one typed twice.
        type(change, R.id.ysmm, Backend.PASSWORD);
        type(change, R.id.xmm, "654321");
        type(change, R.id.xmm2, "654321");
        Taps.tap(change, "确定");
        Backend.settle();
        // After the change the member is logged out and sent back to the splash screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharedPreferencesUtil.getInstance().isdenglu());
        // Logging in through the API with each password shows the server now refuses the old one
        // with code 403 and accepts the new one with 200.
        assertEquals("403", Backend.post("api.php/Regist/login", "{\"tel\":\"13800138000\",\"password\":\"123456\"}").get("code").getAsString());
        assertEquals("200", Backend.post("api.php/Regist/login", "{\"tel\":\"13800138000\",\"password\":\"654321\"}").get("code").getAsString());
    }

    /** A wrong code of the old phone is refused; the retry with the right codes changes the number, and the refused try does not run again. */
    @Test
    public void thePhoneChangesWithTheCodesOfTheOldAndTheNewPhone() throws Exception {
        Taps.tap(home, "设置");
        SheZhiActivity settings = Taps.next(home);
        Taps.tap(settings, "修改手机号");
        ForgetPhoneActivity change = Taps.next(settings);
        // Codes are requested for the old phone, then for the new one; SMSSDK.getLastCode reads
        // back the last code sent to each number.
        type(change, R.id.act_forget_et_phone, Backend.VERIFIED_TEL);
        Taps.click(change.findViewById(R.id.act_forget_tv_getcode));
        type(change, R.id.act_forget_et_phone2, "13911112222");
        Taps.click(change.findViewById(R.id.act_forget_tv_getcode2));
        // The right code for the old phone is kept for the retry before a wrong one is typed in
        // its place.
        String code = SMSSDK.getLastCode(Backend.VERIFIED_TEL);
        // AccountTest.wrongCode supplies a code that is refused for the old phone.
        type(change, R.id.act_forget_et_sms_code, AccountTest.wrongCode(Backend.VERIFIED_TEL));
        type(change, R.id.act_forget_et_sms_code2, SMSSDK.getLastCode("13911112222"));
        Taps.tap(change, "提交");
        // Idling the main looper for a second lets the verification callbacks run and the toast
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("原手机号验证码错误", ShadowToast.getTextOfLatestToast());
        type(change, R.id.act_forget_et_sms_code, code); // the retry alone goes on to the new phone's code
        Taps.tap(change, "提交");
        // Waits until the screen finishes after the second submit, then idles again so any late
        // toast would have shown.
        Backend.until(change::isFinishing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The store row now holds the new number.
        assertEquals("13911112222", member().s("tel"));
        assertFalse(ShadowToast.showedToast("新手机号验证码错误"));
    }

    @Test
    public void anAddedAddressShowsAtOnceAndADeletedOneGoes() {
        Taps.tap(home, "常用地址");
        ShouhuoActivity list = Taps.next(home);
        // The list loads after a short delay, so refresh runs before the first address is looked
        // for.
        refresh();
        assertTrue(Taps.words(list).contains("通达路18号"));

        Taps.tap(list, "添加新地址");
        AddShouHuoActivity add = Taps.next(list);
        type(add, R.id.shr, "李四");
        type(add, R.id.lxdh, "13700001111");
        type(add, R.id.gj, "兰山区");
        type(add, R.id.xxdz, "解放路1号");
        Taps.tap(add, "添加");
        Backend.settle();
        // The add screen's own result code is passed back, so the list reacts to whatever that
        // screen decided.
        shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        refresh();
        String shown = Taps.words(list);
        // The new address shows in the list as soon as the result is handled.
        assertTrue(shown, shown.contains("解放路1号") && shown.contains("13700001111"));

        Taps.tap(list, "编辑");
        AddShouHuoActivity edit = Taps.next(list);
        Taps.tap(edit, "删除此地址");
        // Deleting needs the 确认 answer in the dialog.
        Taps.tapInDialog("确认");
        Backend.settle();
        shadowOf(list).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), null);
        refresh();
        // The first address is gone, and the table ends with only the one just added.
        assertFalse(Taps.words(list).contains("通达路18号"));
        assertEquals(1, Store.rows("addresses").size());
    }

    /** As a picker (bs 1) the list hands the tapped address back under "shd", read as a ShouHuoDiBean. */
    @Test
    public void asAPickerTheListHandsBackTheTappedAddress() {
        // Built directly with bs 1, the extra that makes the list a picker.
        ShouhuoActivity list = Robolectric.buildActivity(ShouhuoActivity.class,
                new Intent(home, ShouhuoActivity.class).putExtra("bs", 1)).setup().get();
        refresh();
        // Tapping the row picks it at once, with no confirm step.
        Taps.tap(list, "姓名：张建国");
        // The extra is read as ShouHuoDiBean and then cast to ShouHuoDiSBean, so the list hands
        // back an instance of that subclass.
        ShouHuoDiBean picked = (ShouHuoDiBean) shadowOf(list).getResultIntent().getSerializableExtra("shd");
        assertEquals(200, shadowOf(list).getResultCode());
        assertEquals("张建国", ((ShouHuoDiSBean) picked).getTrueName());
    }

    @Test
    public void theInvitationQrCodeDecodesToMyInvitationLink() throws Exception {
        Taps.tap(home, "邀请记录");
        MyyjrjlActivity invited = Taps.next(home);
        Backend.settle();
        // The qiye and geren counts each read 1 for member 10001.
        assertEquals("1", ((TextView) invited.findViewById(R.id.qiye)).getText().toString());
        assertEquals("1", ((TextView) invited.findViewById(R.id.geren)).getText().toString());
        Taps.tap(invited, "二维码");
        erwmActivity qr = Taps.next(invited);
        // The QR image is taken back from the ImageView's drawable as a bitmap.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.erwm)).getDrawable()).getBitmap();
        // Pixels are copied row by row into one ARGB int array of width times height entries, the
        // form RGBLuminanceSource takes.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // ZXing turns the pixels into black and white with HybridBinarizer and decodes the QR
        // text.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The link is the backend's start address plus the register path for member 10001, so the
        // expected text follows the server address in use.
        assertEquals(Backend.start() + "/api.php/detail/regist/memberId/10001", link);
    }

    @Test
    public void feedbackReachesTheServerAndAnEmptyOneIsRefused() {
        Taps.tap(home, "投诉处理");
        YJFKActivity feedback = Taps.next(home);
        Taps.tap(feedback, "提交");
        // Submitting with no text shows a toast and stores nothing.
        assertEquals("请输入反馈内容!", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.rows("ideas").isEmpty());
        type(feedback, R.id.gznr, "希望增加夜间服务");
        Taps.tap(feedback, "提交");
        Backend.settle();
        // The stored idea holds the typed text as its content.
        assertEquals("希望增加夜间服务", Store.rows("ideas").get(0).s("content"));
        // A successful submit closes the screen.
        assertTrue(feedback.isFinishing());
    }
}
