/* Stand-in for RongCloud IMKit's ConversationFragment (the SDK is not served): the plain conversation screen.
 * It reads the conversation from its activity's data URI rong://<package>/conversation/<type>?targetId=..,
 * lists the stored messages (a registered item provider draws its type, other messages are one line of text),
 * sends text from an input box, and its "+" button shows the plugins of the registered extension modules. */
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private RongExtension extension;
    private LinearLayout messageList;
    private LinearLayout pluginPanel;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getActivity().getIntent().getData();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (type.getName().equals(uri.getLastPathSegment())) {
                conversationType = type;
            }
        }
        targetId = uri.getQueryParameter("targetId");
        extension = new RongExtension(this, conversationType, targetId);

        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(context);
        input = new EditText(context);
        input.setHint("输入消息");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlugins();
            }
        });
        inputBar.addView(plus);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);

        pluginPanel = new LinearLayout(context);
        pluginPanel.setVisibility(View.GONE);
        root.addView(pluginPanel);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This stub rebuilds the list only on resume, after a send and after an activity result,
        // so a message that arrives while the screen is open is not shown until then; the SDK's
        // conversation screen updates as messages come in.
        showMessages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
        showMessages();
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, new TextMessage(text)),
                null, null, null, null);
        input.setText("");
        showMessages();
    }

    private void togglePlugins() {
        if (pluginPanel.getVisibility() == View.VISIBLE) {
            pluginPanel.setVisibility(View.GONE);
            return;
        }
        pluginPanel.removeAllViews();
        for (final IPluginModule plugin : extension.getPluginModules()) {
            Button button = new Button(getContext());
            button.setText(plugin.obtainTitle(getContext()));
            button.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pluginPanel.setVisibility(View.GONE);
                    plugin.onClick(ConversationFragment.this, extension);
                }
            });
            pluginPanel.addView(button);
        }
        pluginPanel.setVisibility(View.VISIBLE);
    }

    private void showMessages() {
        messageList.removeAllViews();
        List<Message> messages = RongIM.getMessages(conversationType, targetId);
        for (int i = 0; i < messages.size(); i++) {
            messageList.addView(itemView(messages.get(i), i));
        }
    }

    @SuppressWarnings("unchecked")
    private View itemView(Message message, final int position) {
        final MessageContent content = message.getContent();
        final UIMessage uiMessage = new UIMessage(message);
        final IContainerItemProvider.MessageProvider provider = RongIM.getProvider(content.getClass());
        // A message type without a registered provider, text included, is one line of plain text
        // with no portrait or bubble here, unlike the SDK, which draws its built-in types, such as
        // text, with its own item providers.
        if (provider == null) {
            TextView text = new TextView(getContext());
            text.setText(RongIM.summaryOf(content));
            text.setGravity(message.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
            text.setPadding(24, 12, 24, 12);
            return text;
        }
        View view = provider.newView(getContext(), messageList);
        provider.bindView(view, position, content, uiMessage);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                provider.onItemClick(v, position, content, uiMessage);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                provider.onItemLongClick(v, position, content, uiMessage);
                return true;
            }
        });
        return view;
    }
}
