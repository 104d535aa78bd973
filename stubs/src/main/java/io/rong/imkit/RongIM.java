// Stand-in for RongCloud IMKit's io.rong.imkit.RongIM: the kit's facade: init, connect with a token, log out,
// the user-info provider and cache, unread and sent-status updates, and the conversation click listener.
package io.rong.imkit;

import android.content.Context;

import java.util.List;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.conversationlist.message.JoinHandsInfoNtfMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    /** Answers a user id the cache doesn't hold; null when unknown. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static ConversationClickListener conversationClickListener;

    public static RongIM getInstance() { return INSTANCE; }

    /**
     * This stub ignores appKey and only stores the context and registers JoinHandsInfoNtfMessage,
     * whereas RongCloud's RongIM.init uses the app key to set up the SDK client for that app.
     */
    public static void init(Context context, String appKey) {
        IMCenter.getInstance().init(context);
        RongIMClient.getInstance().registerMessageType(JoinHandsInfoNtfMessage.class);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() { return conversationClickListener; }

    public void logout() {
        RongIMClient.getInstance().logout();
        IMCenter.getInstance().notifyChanged();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(callback);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
        IMCenter.getInstance().notifyChanged();
    }

    public void setMessageSentStatus(Message message, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageSentStatus(message, callback);
        IMCenter.getInstance().notifyChanged();
    }
}
