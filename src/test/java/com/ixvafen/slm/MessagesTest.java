/*
 * Tests the messages tab, private chats and the order cards sent in them, the system message list,
 * and the map for a shared location. Before each test the verified member logs in and
 * SplashActivity is set up, so the IM side is connected for the stored login. chat first checks
 * through the package manager that an intent resolves to XXHuiHuaActivity, which tests the
 * manifest's filter as well, and only then builds the screen. sendCard drives the chat's order
 * panel and the picker it opens, and tapCard checks the detail intent a card starts. Sent cards
 * are read back with RongIM.getMessages for the private conversation with 10003.
 */
package com.ixvafen.slm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.ixvafen.slm.activity.HomeActivity;
import com.ixvafen.slm.activity.OpenLocationActivity;
import com.ixvafen.slm.activity.SplashActivity;
import com.ixvafen.slm.activity.TSZYActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.activity.XXHuiHuaActivity;
import com.ixvafen.slm.rong.RedPackageGongJiMessage;
import com.ixvafen.slm.rong.RedPackageMessage;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Lists;
import com.ixvafen.slm.testing.Screen;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The messages tab (notices, the service picker), chats with order cards, system messages, a shared location. */
@RunWith(ServerRunner.class)
public class MessagesTest {

    /** 10001 logged in; the start screen connects the IM service for the stored login. */
    @Before
    public void logIn() {
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
        // Only the setup step is needed here; the splash activity itself is not kept.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Lets the splash screen's start-up work finish before a test opens anything.
        Taps.idle();
    }

    private static HomeActivity messagesTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // act_home_tab_msg is the messages tab button; settle lets its lists load.
        Taps.tap(home, R.id.act_home_tab_msg);
        Backend.settle();
        return home;
    }

    /** The conversation screen opened by an intent as RongIM.startPrivateChat builds it (the manifest's filter). */
    private static Activity chat(Intent intent) {
        assertEquals(XXHuiHuaActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(XXHuiHuaActivity.class, intent).setup().get();
    }

    @Test
    public void theNoticesTabListsTheServersNoticesAndMyMessages() {
        HomeActivity home = messagesTab();
        Taps.tap(home, "通知");
        String shown = Taps.words(home);
        // The notices appear newer first, each title followed by its time and then the next title,
        // and my message shows its title, text and time.
        assertTrue(shown, shown.contains("实名认证说明\n2024-05-10 10:00:00\n平台上线公告\n2024-05-01 08:00:00\n五一假期客服时间调整")
                && shown.contains("订单提醒\n您发布的需求“搬家帮手两名”有人抢单，请及时处理。\n14:20"));
        // The message list is the RecyclerView holding the 订单提醒 row; scrolling it to the end binds
        // the older row.
        Lists.scrollToEnd((RecyclerView) Screen.row(Screen.text(home, "订单提醒")).getParent());
        shown = Taps.words(home); // the older message, made at 10:00
        assertTrue(shown, shown.contains("认证通过\n您的实名认证已通过审核。\n10:00\n"));
    }

    @Test
    public void theServicePickerOpensAChatWithThatMember() {
        HomeActivity home = messagesTab();
        Taps.tap(home, R.id.frag_shop_car_msg);
        // The service picker is a dialog; choosing a member there starts a private chat with that
        // member.
        Taps.tapInDialog("客服小李");
        Activity chat = chat(shadowOf(home).getNextStartedActivity());
        // toubu shows the chat partner's name.
        assertEquals("客服小李", ((TextView) chat.findViewById(R.id.toubu)).getText().toString());

        Taps.tap(chat, R.id.tousu);
        Intent report = shadowOf(chat).getNextStartedActivity();
        assertEquals(TSZYActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets the partner's id, 10010, under sonId, the key member reports use.
        assertEquals("10010", report.getStringExtra("sonId"));
    }

    /** Sends a card to 王老板 from the chat's order panel: the sheet item, then the row picked in the list it opens. */
    @SuppressWarnings("unchecked")
    private static Activity sendCard(String item, String row) throws Exception {
        // The intent is built as a rong URI with targetId and title, so chat resolves it through
        // the manifest's filter.
        Activity chat = chat(new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.ixvafen.slm/conversation/private?targetId=10003&title=王老板")));
        Taps.tap(chat, "+");
        Taps.tap(chat, "订单");
        Taps.tapInDialog(item);
        // The panel starts its picker for a result; the class is read from the intent, so this one
        // helper covers both need and supply lists.
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        Activity list = Robolectric.buildActivity((Class<Activity>) Class.forName(picker.intent.getComponent().getClassName()),
                picker.intent).setup().get();
        Backend.settle();
        Taps.tap(list, row);
        assertTrue(list.isFinishing());
        // The picker's result code and intent are handed back to the chat by hand, which makes the
        // chat send the card.
        shadowOf(chat).receiveResult(picker.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Sending is asynchronous, so this waits until the conversation with 10003 holds a
        // message.
        Backend.until(() -> !RongIM.getMessages(Conversation.ConversationType.PRIVATE, "10003").isEmpty());
        return chat;
    }

    /** Taps the card showing this text and checks the detail page it opens (the card's owner is its sender, 10001). */
    private static void tapCard(Activity chat, String text, int type, String id) {
        Taps.tap(chat, text);
        Intent detail = shadowOf(chat).getNextStartedActivity();
        assertEquals(WebViewsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(type, detail.getIntExtra("type", 0));
        assertEquals(id, detail.getStringExtra("id"));
        assertEquals("10001", detail.getStringExtra("uesrid"));
    }

    @Test
    public void aNeedCardSentFromTheOrderPanelOpensTheNeedWhenTapped() throws Exception {
        Activity chat = sendCard("发送需求订单", "搬家帮手两名");
        List<Message> sent = RongIM.getMessages(Conversation.ConversationType.PRIVATE, "10003");
        // The first message sent is a RedPackageMessage carrying need id 5.
        assertEquals("5", ((RedPackageMessage) sent.get(0).getContent()).getNeedId());
        // Type 1 on the detail page is a need.
        tapCard(chat, "搬家帮手两名", 1, "5");
    }

    @Test
    public void aSupplyCardOpensTheSupplyWhenTapped() throws Exception {
        Activity chat = sendCard("发送供给订单", "专业家庭保洁");
        List<Message> sent = RongIM.getMessages(Conversation.ConversationType.PRIVATE, "10003");
        // Supply cards are RedPackageGongJiMessage and carry a rentId instead of a need id.
        assertEquals("1", ((RedPackageGongJiMessage) sent.get(0).getContent()).getRentId());
        // Type 2 on the detail page is a supply.
        tapCard(chat, "专业家庭保洁", 2, "1");
    }

    @Test
    public void aSystemMessageOpensItsDetail() {
        // The system messages row is reached from the me tab, so messagesTab is not used here.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home, "我的");
        Taps.tap(home, "系统消息");
        Activity list = Taps.next(home);
        Backend.settle();
        Taps.tap(list, "认证通过");
        Activity detail = Taps.next(list);
        assertEquals("您的实名认证已通过审核。", ((TextView) detail.findViewById(R.id.nr)).getText().toString());
    }

    @Test
    public void aSharedLocationShowsAsAMarker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenLocationActivity.class)
                .putExtra("LatLng", new LatLng(35.1101, 118.3526));
        Activity map = Robolectric.buildActivity(OpenLocationActivity.class, intent).setup().get();
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        assertEquals(1, aMap.getMarkers().size());
        // The delta is 0, so the marker must keep the given latitude exactly.
        assertEquals(35.1101, aMap.getMarkers().get(0).getPosition().latitude, 0);
    }
}
