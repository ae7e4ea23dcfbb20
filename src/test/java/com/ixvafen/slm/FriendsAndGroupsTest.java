/*
 * Exercises the friends and groups screens under Robolectric, switching logins between seeded
 * accounts to check each change from both sides. Screens are built with open, which runs them to
 * the resumed state and waits through their delayed refresh and its request. When a screen starts
 * another for a result, openForResult builds the started screen from the recorded request and
 * returnResult feeds its result back, because Robolectric does not run started activities itself.
 * tick and cells find rows by their shown text and grid cells by layout position. Server state is
 * also set up directly with Backend.post before screens open.
 */
package com.ixvafen.slm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixvafen.slm.activity.AddHaoYouActivity;
import com.ixvafen.slm.activity.AddQunActivity;
import com.ixvafen.slm.activity.MyHaoYousActivity;
import com.ixvafen.slm.activity.MyQunLiaoActivity;
import com.ixvafen.slm.activity.NewpengyouActivity;
import com.ixvafen.slm.activity.QunLiaoAddHaoYouActivity;
import com.ixvafen.slm.activity.QunZhuXiangQingActivity;
import com.ixvafen.slm.activity.TongZhiActivity;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/**
 * The older version's friends and groups screens, started as the app's intents start them,
 * against the stand-in's /app/message and /app/notice. Seed: 张师傅 (10001) has the friends 王老板
 * (10003, remark 王总) and 赵阿姨 (10004); 李女士 (10002) is nobody's friend.
 */
@RunWith(ServerRunner.class)
public class FriendsAndGroupsTest {

    /**
     * This phone logs in as member 10003 in the group tests; quitting under this login removes
     * that member from the group.
     */
    private static final String WANG_TEL = "13800138002";

    @Before
    public void logIn() {
        // Runs before every test. Tests that switch accounts log back in with the verified phone
        // before checking the owner's view.
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        refresh();
        return a;
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /** Lets a list screen's 100 ms refresh run and its answer arrive. */
    private static void refresh() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Backend.settle();
    }

    /** Starts the screen `from` opened for a result, lets it load, and hands its result back. */
    private static <T extends Activity> T openForResult(Activity from, Class<T> type) {
        // The next request recorded for `from` must target `type`. The screen is then built from
        // that exact intent, so its extras match what the opener sent.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        return open(type, request.intent);
    }

    private static void returnResult(Activity from, Activity done) {
        // The finished screen's own intent is passed back because receiveResult matches it against
        // the recorded request to find the request code. The result code and data are copied from
        // the finished screen.
        assertTrue(done.isFinishing());
        shadowOf(from).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        refresh();
    }

    /** Ticks the check box in the row that shows this name. */
    private static void tick(Activity a, String name) {
        ((View) Taps.find(a.getWindow().getDecorView(), name).getParent()).findViewById(R.id.xz).performClick();
    }

    /** The cells of the group screen's member grid, in order. */
    private static List<View> cells(Activity group) {
        // The grid is the cyuan container, which holds rows whose cells sit in llid. Cells are
        // collected row by row, so for the owner the last two cells are "+" then "-".
        List<View> out = new ArrayList<>();
        ViewGroup rows = group.findViewById(R.id.cyuan);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = rows.getChildAt(i).findViewById(R.id.llid);
            for (int j = 0; j < row.getChildCount(); j++) {
                out.add(row.getChildAt(j));
            }
        }
        return out;
    }

    @Test
    public void addingAFriendShowsTheFriendInBothMembersLists() {
        AddHaoYouActivity search = open(AddHaoYouActivity.class);
        EditText box = search.findViewById(R.id.frag_home_et_search);
        box.setText("13800138001");
        // Sending the editor action triggers the search as the keyboard's send key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        refresh();
        Taps.tap(search, "李女士");
        // Taps.next returns the activity that the tap started, already built.
        Activity card = Taps.next(search);
        Backend.settle();
        Taps.tap(card, "加为好友");
        Backend.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());

        assertTrue(Taps.words(open(MyHaoYousActivity.class)).contains("李女士"));
        // Logging in as the other party checks that the friendship shows on both sides.
        Backend.logIn(Backend.UNVERIFIED_TEL, Backend.PASSWORD);
        assertTrue(Taps.words(open(MyHaoYousActivity.class)).contains("张师傅"));
    }

    @Test
    public void blockingAFriendMovesThemToTheBlacklist() {
        MyHaoYousActivity friends = open(MyHaoYousActivity.class);
        Taps.tap(friends, "王总");
        Activity card = Taps.next(friends);
        Backend.settle();
        // frag_login_tv_help opens the friend card's menu dialog.
        card.findViewById(R.id.frag_login_tv_help).performClick();
        Taps.tapInDialog("拉黑");
        Backend.settle();
        assertTrue(card.isFinishing());

        Taps.tap(friends, "黑名单");
        Activity blocked = Taps.next(friends);
        refresh();
        assertTrue(Taps.words(blocked).contains("王老板"));
        String left = Taps.words(open(MyHaoYousActivity.class));
        // No "王" may remain at all, neither the nickname nor the remark.
        assertFalse(left, left.contains("王"));
        assertTrue(left, left.contains("赵阿姨"));
    }

    @Test
    public void aGroupFromTwoFriendsListsItsMembersTakesOneMoreAndLosesOneWhoQuits() {
        // Two more friends are added, so the creator has friends outside the group to invite
        // later.
        Backend.post("jubao/app/message/addUserFriends", "{\"user_id\":\"10001\",\"friends_id\":\"10002\"}");
        Backend.post("jubao/app/message/addUserFriends", "{\"user_id\":\"10001\",\"friends_id\":\"10009\"}");
        MyQunLiaoActivity groups = open(MyQunLiaoActivity.class);
        Taps.tap(groups, "建群");
        Activity create = openForResult(groups, AddQunActivity.class);
        tick(create, "王总");
        tick(create, "赵阿姨");
        Taps.tap(create, "确定");
        Backend.settle();
        // The progress dialog must be closed once the group has been saved.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        returnResult(groups, create);

        // The new group has no name, so it is listed under the creator's nickname.
        Taps.tap(groups, "张师傅");
        QunZhuXiangQingActivity group = Taps.next(groups);
        Backend.settle();
        String members = Taps.words(group);
        assertTrue(members, members.contains("王老板") && members.contains("赵阿姨") && !members.contains("李女士"));

        List<View> cells = cells(group);
        // Tapping the "+" cell starts the invite screen, which lists only friends who are not yet
        // in the group.
        cells.get(cells.size() - 2).performClick(); // the owner's "+" cell
        Activity invite = openForResult(group, QunLiaoAddHaoYouActivity.class);
        tick(invite, "客服小美"); // the second of the two friends outside the group
        Taps.tap(invite, "确定");
        Backend.settle();
        returnResult(group, invite);
        String grown = Taps.words(group);
        assertTrue(grown, grown.contains("客服小美") && !grown.contains("李女士"));

        Backend.logIn(WANG_TEL, Backend.PASSWORD);
        // The group created in this test is the first one, so its id is "1".
        Intent mine = new Intent().putExtra("id", "1");
        QunZhuXiangQingActivity asMember = open(QunZhuXiangQingActivity.class, mine);
        Taps.tap(asMember, "退出群组");
        Backend.settle();
        assertTrue(asMember.isFinishing());
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
        // Reopening the group as the owner shows that the member who quit is gone and the invited
        // member stays.
        String after = Taps.words(open(QunZhuXiangQingActivity.class, mine));
        assertTrue(after, after.contains("客服小美") && !after.contains("王老板"));
    }

    @Test
    public void aFriendRequestShowsInTheRequestsScreen() {
        Backend.post("jubao/app/message/addUserFriends", "{\"user_id\":\"10001\",\"friends_id\":\"10002\"}");
        // After 10001 sends the request to 10002, the test logs in as the receiving account to
        // view it.
        Backend.logIn(Backend.UNVERIFIED_TEL, Backend.PASSWORD);
        TongZhiActivity notices = open(TongZhiActivity.class);
        assertTrue(Taps.words(notices).contains("圈子上线"));
        Taps.tap(notices, "新的朋友");
        Activity requests = Taps.next(notices);
        refresh();
        String shown = Taps.words(requests);
        assertTrue(shown, shown.contains("新的朋友") && shown.contains("张师傅"));
    }

    @Test
    public void chatsOpenUnderTheRemarkOrTheNicknameAndTheGroupName() {
        MyHaoYousActivity friends = open(MyHaoYousActivity.class);
        Taps.tap(friends, "赵阿姨");
        Activity card = Taps.next(friends);
        Backend.settle();
        Taps.tap(card, "发消息");
        assertEquals("赵阿姨", chatTitle(card, "private", "10004"));

        // The same menu offers changing the remark. A successful change shows the toast and closes
        // the card.
        card.findViewById(R.id.frag_login_tv_help).performClick();
        Taps.tapInDialog("修改备注名");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.write_et_content)).setText("赵姨");
        Taps.tapInDialog("修改");
        Backend.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());
        // The card is reopened with the same intent so that it reloads and uses the new remark.
        Activity again = open(card.getClass(), card.getIntent());
        Taps.tap(again, "发消息");
        assertEquals("赵姨", chatTitle(again, "private", "10004"));

        String created = Backend.post("jubao/app/message/createGroup",
                "{\"user_id\":\"10001\",\"group_nickname\":\"装修群\",\"member_user_id\":\"10003\"}").toString();
        // The response text must contain the code "200".
        assertTrue(created, created.contains("\"200\""));
        QunZhuXiangQingActivity group = open(QunZhuXiangQingActivity.class, new Intent().putExtra("id", "1"));
        Taps.tap(group, "发消息");
        assertEquals("装修群", chatTitle(group, "group", "1"));
    }

    /** The title of the IM conversation the screen opened, checking its type and target. */
    private static String chatTitle(Activity from, String type, String target) {
        // The chat is opened by a data URI: the path names the conversation type, and the query
        // holds targetId and the title shown.
        Uri uri = shadowOf(from).getNextStartedActivity().getData();
        assertEquals("/conversation/" + type, uri.getPath());
        assertEquals(target, uri.getQueryParameter("targetId"));
        return uri.getQueryParameter("title");
    }

    @Test
    public void onlyTheOwnerManagesAGroupAndOutsidersCanJoinIt() {
        Backend.post("jubao/app/message/createGroup", "{\"user_id\":\"10001\",\"group_nickname\":\"装修群\",\"member_user_id\":\"10003\"}");
        Intent one = new Intent().putExtra("id", "1");
        QunZhuXiangQingActivity owner = open(QunZhuXiangQingActivity.class, one);
        // The owner's grid has one cell per member plus "+" and "-". A member sees only the member
        // cells.
        assertEquals(4, cells(owner).size()); // two members, "+" and "-"
        assertTrue(Taps.words(owner).contains("解散群组"));

        Backend.logIn(WANG_TEL, Backend.PASSWORD);
        QunZhuXiangQingActivity member = open(QunZhuXiangQingActivity.class, one);
        assertEquals(2, cells(member).size());
        member.findViewById(R.id.llqlmc).performClick(); // only the owner renames the group
        // No dialog is shown at all for a non-owner tap.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(Taps.words(member).contains("退出群组"));

        Backend.logIn(Backend.UNVERIFIED_TEL, Backend.PASSWORD);
        QunZhuXiangQingActivity outsider = open(QunZhuXiangQingActivity.class, one);
        String shown = Taps.words(outsider);
        // Someone outside the group gets only the join button, not the send or quit buttons.
        assertFalse(shown, shown.contains("发消息") || shown.contains("退出群组"));
        Taps.tap(outsider, "加入群聊");
        Backend.settle();
        assertTrue(outsider.isFinishing());

        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
        // With bs 2 this screen lists join events, so the account that joined must appear in it.
        Activity joined = open(NewpengyouActivity.class, new Intent().putExtra("bs", 2));
        assertTrue(Taps.words(joined).contains("李女士"));
        QunZhuXiangQingActivity dismiss = open(QunZhuXiangQingActivity.class, one);
        Taps.tap(dismiss, "解散群组");
        Backend.settle();
        assertTrue(dismiss.isFinishing());
        assertFalse(Taps.words(open(MyQunLiaoActivity.class)).contains("装修群"));
    }

    @Test
    public void theGroupButtonsWaitForTheGroupToLoad() {
        Backend.post("jubao/app/message/createGroup", "{\"user_id\":\"10001\",\"group_nickname\":\"装修群\",\"member_user_id\":\"10003\"}");
        Backend.logIn(Backend.UNVERIFIED_TEL, Backend.PASSWORD);
        QunZhuXiangQingActivity group;
        // While this lock is held the taps land before the group has loaded. refresh afterwards
        // lets the load finish.
        synchronized (Store.class) { // the stand-in answers no request until the taps are done
            group = Robolectric.buildActivity(QunZhuXiangQingActivity.class, new Intent().putExtra("id", "1")).setup().get();
            Taps.tap(group, "加入群聊");
            Taps.tap(group, "退出群组");
            Taps.tap(group, "发消息");
        }
        refresh();
        // None of the three taps had any effect, because each needs the loaded group. Afterwards
        // the outsider sees the join button but no quit button.
        assertFalse(group.isFinishing());
        assertNull(shadowOf(group).getNextStartedActivity());
        String shown = Taps.words(group);
        assertTrue(shown, shown.contains("装修群") && shown.contains("加入群聊") && !shown.contains("退出群组"));
    }

    @Test
    public void deletingAFriendEndsTheFriendshipOnBothSides() {
        MyHaoYousActivity friends = open(MyHaoYousActivity.class);
        Taps.tap(friends, "赵阿姨");
        Activity card = Taps.next(friends);
        Backend.settle();
        card.findViewById(R.id.frag_login_tv_help).performClick();
        Taps.tapInDialog("删除好友");
        Backend.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        Activity stranger = open(card.getClass(), card.getIntent());
        // Reopening the card after the delete shows it without the menu, since the two are no
        // longer friends.
        assertEquals(View.GONE, stranger.findViewById(R.id.frag_login_tv_help).getVisibility()); // no menu for a non-friend
        // Logging in as the deleted friend's phone checks that the other side's list lost the
        // friendship too.
        Backend.logIn("13800138003", Backend.PASSWORD);
        assertFalse(Taps.words(open(MyHaoYousActivity.class)).contains("张师傅"));
    }

    @Test
    public void theOwnerFindsTheGroupRenamesItAndRemovesAMember() {
        // The group is created with two members, so the removal below leaves one.
        Backend.post("jubao/app/message/createGroup", "{\"user_id\":\"10001\",\"group_nickname\":\"装修群\",\"member_user_id\":\"10003,10004\"}");
        // With bs 1 the search looks up groups, and the result opens the group screen.
        AddHaoYouActivity search = open(AddHaoYouActivity.class, new Intent().putExtra("bs", 1));
        EditText box = search.findViewById(R.id.frag_home_et_search);
        box.setText("装修");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        refresh();
        Taps.tap(search, "装修群");
        QunZhuXiangQingActivity group = Taps.next(search);
        Backend.settle();

        // llqlmc renames the group and ll_nc sets the owner's nickname in it; one settle waits for
        // both requests.
        group.findViewById(R.id.llqlmc).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.write_et_content)).setText("新房装修群");
        Taps.tapInDialog("确定");
        group.findViewById(R.id.ll_nc).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.write_et_content)).setText("老张");
        Taps.tapInDialog("确定");
        Backend.settle();

        List<View> cells = cells(group);
        // Tapping the "-" cell starts the removal screen, which lists the current members to tick.
        cells.get(cells.size() - 1).performClick(); // the owner's "-" cell
        Activity remove = openForResult(group, QunLiaoAddHaoYouActivity.class);
        tick(remove, "赵阿姨");
        Taps.tap(remove, "确定");
        Backend.settle();
        returnResult(group, remove);
        String shown = Taps.words(group);
        assertTrue(shown, shown.contains("新房装修群") && shown.contains("老张") && shown.contains("王老板") && !shown.contains("赵阿姨"));
    }
}
