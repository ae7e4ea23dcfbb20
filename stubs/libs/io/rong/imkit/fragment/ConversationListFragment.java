/* Stand-in for RongCloud IMKit's ConversationListFragment (the SDK is not served): lists the conversations
 * kept by RongIM (name, last message), most recent first, limited to the conversation types named in the
 * URI's query (rong://<package>/conversationlist?private=false&...). A tap opens the conversation. */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class ConversationListFragment extends Fragment {
    private Uri uri;
    private LinearLayout list;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rows are built only on resume and do not update while the list is showing, unlike
        // the SDK's list, which refreshes as messages arrive.
        list.removeAllViews();
        for (final Conversation conversation : RongIM.getConversations()) {
            final Conversation.ConversationType type = conversation.getConversationType();
            // Only whether a type is named counts, not its value, so "true", which in the SDK
            // folds that type into one aggregated entry, still lists each conversation here.
            if (uri != null && uri.getQueryParameter(type.getName()) == null) {
                continue;
            }
            UserInfo info = type == Conversation.ConversationType.PRIVATE ? RongIM.getUserInfo(conversation.getTargetId()) : null;
            final String title = info != null ? info.getName()
                    : conversation.getConversationTitle() != null ? conversation.getConversationTitle() : conversation.getTargetId();
            List<Message> messages = conversation.getMessages();
            TextView row = new TextView(getContext());
            row.setText(title + "\n" + RongIM.summaryOf(messages.get(messages.size() - 1).getContent()));
            row.setPadding(24, 16, 24, 16);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.getInstance().startConversation(getContext(), type, conversation.getTargetId(), title);
                }
            });
            list.addView(row);
        }
    }
}
