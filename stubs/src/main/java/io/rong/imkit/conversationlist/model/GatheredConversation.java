// Stand-in for RongCloud IMKit's io.rong.imkit.conversationlist.model.GatheredConversation: a list row standing for
// all conversations of one type (folded by the data processor's isGathered), titled by the type; it shows the
// newest of them.
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class GatheredConversation extends BaseUiConversation {
    public GatheredConversation(Context context, Conversation conversation) {
        super(context, conversation);
        mConversationTitle = conversation.getConversationType().getName();
    }
}
