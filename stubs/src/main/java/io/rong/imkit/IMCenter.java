// Stand-in for RongCloud IMKit's io.rong.imkit.IMCenter: the kit's entry for sending and managing messages. It
// runs the MessageInterceptor around sends and receipts, forwards to RongIMClient's store, and tells the kit's
// views (change listeners) to redraw when conversations or messages change.
package io.rong.imkit;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    private Context context;
    private MessageInterceptor interceptor;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();

    private IMCenter() {
        RongIMClient.getInstance().addOnReceiveMessageListener((message, left) -> {
            MessageInterceptor i = interceptor;
            if (i != null && i.interceptReceivedMessage(message, left, false, false)) return true;
            notifyChanged();
            return false;
        });
    }

    public static IMCenter getInstance() { return INSTANCE; }

    void init(Context context) { this.context = context.getApplicationContext(); }

    public Context getContext() { return context; }

    public void setMessageInterceptor(MessageInterceptor interceptor) { this.interceptor = interceptor; }

    /** Listeners added here see incoming messages after the interceptor let them through. */
    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.getInstance().addOnReceiveMessageListener(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.getInstance().removeOnReceiveMessageListener(listener);
    }

    /** Kit views register here to redraw when conversations, messages or cached users change. */
    public void addChangeListener(Runnable listener) { changeListeners.add(listener); }

    public void removeChangeListener(Runnable listener) { changeListeners.remove(listener); }

    public void notifyChanged() {
        RongIMClient.deliver(() -> {
            for (Runnable r : changeListeners) r.run();
        });
    }

    /** Sends unless the interceptor stops it; callback gets the message once sent, or the failure. */
    public void sendMessage(Message message, String pushContent, String pushData, RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor i = interceptor;
        if (i != null && i.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, () -> {
            if (i != null) i.interceptOnSentMessage(message);
            notifyChanged();
            if (callback == null) return;
            if (message.getSentStatus() == Message.SentStatus.SENT) callback.onSuccess(message);
            else callback.onError(RongIMClient.ErrorCode.RC_MSG_SEND_FAIL);
        });
        notifyChanged();
    }

    public void refreshMessage(Message message) { notifyChanged(); }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
        notifyChanged();
    }

    public void clearConversations(RongIMClient.ResultCallback<? super Boolean> callback, Conversation.ConversationType... types) {
        RongIMClient.getInstance().clearConversations(callback, types);
        notifyChanged();
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<? super Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
        notifyChanged();
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, needCreate, callback);
        notifyChanged();
    }
}
