// Stand-in for RongCloud IMKit's io.rong.imkit.conversationlist.model.BaseUiConversation: one row of the
// conversation list: the conversation (mCore) with its title, portrait and summary worked out for display.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public abstract class BaseUiConversation {
    public Conversation mCore;
    public String mConversationTitle;
    public Uri mConversationPortrait;
    public CharSequence mConversationContent;

    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        if (user != null) {
            mConversationTitle = user.getAlias() != null && !user.getAlias().isEmpty() ? user.getAlias() : user.getName();
            mConversationPortrait = user.getPortraitUri();
        } else {
            mConversationTitle = conversation.getTargetId();
        }
        mConversationContent = conversation.getLatestMessage() == null ? ""
                : BaseMessageItemProvider.summaryOf(context, conversation.getLatestMessage().getContent());
    }
}
