// Stand-in for RongCloud IMKit's io.rong.imkit.conversationlist.model.SingleConversation: a list row for one
// conversation.
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class SingleConversation extends BaseUiConversation {
    public SingleConversation(Context context, Conversation conversation) {
        super(context, conversation);
    }
}
