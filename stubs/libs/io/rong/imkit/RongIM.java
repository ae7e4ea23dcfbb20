/* Stand-in for RongCloud IMKit's RongIM (the SDK is not served and needs RongCloud's server): a plain IM
 * service inside the process. Conversations, messages, user infos and registrations live in memory;
 * init() starts them empty, as a new process would. Callbacks arrive on the main looper.
 * Tokens: the backend gives member m the token "rc-" + m, and connect() answers user id m.
 * Inspection point for tests: getMessages(type, targetId) is the live list of a conversation's messages;
 * connectFromOtherDevice(token) plays another device signing in with the same token. */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongIM {
    public static final String TOKEN_PREFIX = "rc-";

    private static final RongIM INSTANCE = new RongIM();
    private static String currentUserId;
    private static RongIMClient.ConnectionStatusListener statusListener;
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;
    private static final Map<String, UserInfo> userInfos = new HashMap<>();
    private static final Set<Class<?>> messageTypes = new HashSet<>();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider> providers = new HashMap<>();
    /** Key "type/targetId"; the most recently active conversation is last. */
    private static final LinkedHashMap<String, Conversation> conversations = new LinkedHashMap<>();
    private static int lastMessageId;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static void init(Context context) {
        currentUserId = null;
        statusListener = null;
        userInfoProvider = null;
        userInfos.clear();
        messageTypes.clear();
        messageTypes.add(TextMessage.class);
        providers.clear();
        conversations.clear();
        lastMessageId = 0;
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        final String userId = userIdOf(token);
        post(new Runnable() {
            @Override
            public void run() {
                if (userId == null) {
                    callback.onTokenIncorrect();
                    return;
                }
                currentUserId = userId;
                callback.onSuccess(userId);
                if (statusListener != null) {
                    statusListener.onChanged(ConnectionStatus.CONNECTED);
                }
            }
        });
    }

    /** Another device connects with token: if it is the user connected here, this client is put offline. */
    public static void connectFromOtherDevice(String token) {
        final String userId = userIdOf(token);
        post(new Runnable() {
            @Override
            public void run() {
                if (userId != null && userId.equals(currentUserId)) {
                    currentUserId = null;
                    if (statusListener != null) {
                        statusListener.onChanged(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
                    }
                }
            }
        });
    }

    private static String userIdOf(String token) {
        return token != null && token.startsWith(TOKEN_PREFIX) && token.length() > TOKEN_PREFIX.length()
                ? token.substring(TOKEN_PREFIX.length()) : null;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    /** Keeps the info of the member it names; the screens show that member's name. */
    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfos.put(userInfo.getUserId(), userInfo);
    }

    /** The known info of a member, else what the app's UserInfoProvider answers (may be null). */
    public static UserInfo getUserInfo(String userId) {
        UserInfo info = userInfos.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUserInfo) {
                userInfos.put(userId, info);
            }
        }
        return info;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        messageTypes.add(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        providers.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    public static IContainerItemProvider.MessageProvider getProvider(Class<?> contentType) {
        return providers.get(contentType);
    }

    /** One line for a message: its provider's summary, the text of a text message, else "[tag]". */
    @SuppressWarnings("unchecked")
    public static String summaryOf(MessageContent content) {
        IContainerItemProvider.MessageProvider provider = providers.get(content.getClass());
        if (provider != null) {
            return String.valueOf(provider.getContentSummary(content));
        }
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return "[" + (tag != null ? tag.value() : content.getClass().getSimpleName()) + "]";
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    /** Opens rong://<package>/conversation/<type>?targetId=..&title=.. (the app's conversation activity). */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        conversation(type, targetId).setConversationTitle(title);
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Stores the message as sent by the connected user (id, direction SEND, sender); the result callback hears it stored, then the send callback. */
    public void sendMessage(Message message, String pushContent, String pushData,
                            final RongIMClient.SendMessageCallback sendCallback,
                            final RongIMClient.ResultCallback<Message> resultCallback) {
        // pushContent and pushData are for the receiver's notification, which no device here shows
        final Message stored = store(message);
        post(new Runnable() {
            @Override
            public void run() {
                if (resultCallback != null) {
                    resultCallback.onSuccess(stored);
                }
                if (sendCallback != null) {
                    sendCallback.onSuccess(stored.getMessageId());
                }
            }
        });
    }

    private static Message store(Message message) {
        message.setMessageId(++lastMessageId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        message.setContent(transported(message.getContent()));
        String key = message.getConversationType().getName() + "/" + message.getTargetId();
        Conversation conversation = conversation(message.getConversationType(), message.getTargetId());
        conversations.remove(key);
        conversations.put(key, conversation);
        conversation.getMessages().add(message);
        return message;
    }

    /** A registered type goes through its encode() bytes and (byte[]) constructor, as on the wire. */
    private static MessageContent transported(MessageContent content) {
        if (!messageTypes.contains(content.getClass())) {
            return content;
        }
        try {
            return content.getClass().getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            return content;
        }
    }

    private static Conversation conversation(Conversation.ConversationType type, String targetId) {
        String key = type.getName() + "/" + targetId;
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(type, targetId);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** The live list of a conversation's messages, oldest first. */
    public static List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        return conversation(type, targetId).getMessages();
    }

    /** The conversations that hold messages, the most recently active first. */
    public static List<Conversation> getConversations() {
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (!conversation.getMessages().isEmpty()) {
                list.add(conversation);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
