// Stand-in for RongCloud's io.rong.imlib.RongIMClient: the IM client singleton. It connects with a token through an
// ImTransport to the server named by setServerInfo (HttpTransport), takes the user's conversations from it, keeps
// them as the local store (ids, uIds, unread counts, pinning, extra) and mirrors each change to the server, decodes
// registered message types, and delivers an incoming message (onReceived) to its receive listeners in order until
// one consumes it. Server calls run on one background thread, in order; callbacks come on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

public class RongIMClient {
    public enum ErrorCode {
        RC_CONN_TOKEN_INCORRECT("token incorrect"),
        RC_NET_UNAVAILABLE("no IM server"),
        RC_MSG_SEND_FAIL("message send failed");

        private final String message;

        ErrorCode(String message) { this.message = message; }

        public String getMessage() { return message; }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, UNCONNECTED, TOKEN_INCORRECT, SIGN_OUT }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class SyncCallback<T> extends ResultCallback<T> {
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode e);
    }

    /** Sees each incoming message; returning true consumes it, so later listeners don't see it. */
    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final int VIDEO_LIMIT_SECONDS = 120;

    private ImTransport transport;
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-io");
        t.setDaemon(true);
        return t;
    });
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private int nextMessageId = 1;

    private RongIMClient() {
        registerMessageType(Arrays.asList(TextMessage.class, ImageMessage.class, SightMessage.class));
    }

    public static RongIMClient getInstance() { return INSTANCE; }

    /** Names the IM server (its base URL); the next connect goes there. */
    public static void setServerInfo(String naviServer, String fileServer) {
        synchronized (INSTANCE) {
            ImTransport old = INSTANCE.transport;
            if (old instanceof HttpTransport && ((HttpTransport) old).getBase().equals(naviServer)) return;
            if (old != null) old.disconnect();
            INSTANCE.transport = new HttpTransport(naviServer);
        }
    }

    public synchronized ImTransport getTransport() { return transport; }

    /** Connects in the background; the store then holds the user's conversations as the server keeps them. */
    public void connect(String token, ConnectCallback callback) {
        ImTransport t = getTransport();
        io.execute(() -> {
            String userId = token == null || t == null ? null : t.connect(token);
            synchronized (this) {
                if (userId != null) restore(t.history(), userId.equals(currentUserId));
                currentUserId = userId;
                status = userId == null ? ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT
                        : ConnectionStatusListener.ConnectionStatus.CONNECTED;
            }
            if (callback == null) return;
            deliver(() -> {
                if (userId != null) callback.onSuccess(userId);
                else callback.onError(t == null ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.RC_CONN_TOKEN_INCORRECT);
            });
        });
    }

    /** Takes the server's conversations: in place of another user's, or merged (by uId) into this user's. */
    private void restore(Map<Conversation, List<Message>> history, boolean sameUser) {
        if (!sameUser) {
            conversations.clear();
            messages.clear();
        }
        for (Map.Entry<Conversation, List<Message>> e : history.entrySet()) {
            Conversation c = e.getKey();
            Conversation held = conversations.get(key(c.getConversationType(), c.getTargetId()));
            if (held == null) conversations.put(key(c.getConversationType(), c.getTargetId()), c);
            else {
                held.setTop(c.isTop());
                held.setUnreadMessageCount(c.getUnreadMessageCount());
            }
            for (Message m : e.getValue()) if (findByUid(m.getUId()) == null) store(m);
        }
    }

    /** Signs out: the connection closes and the current user is forgotten. */
    public void logout() {
        ImTransport t = getTransport();
        if (t != null) t.disconnect();
        synchronized (this) {
            status = ConnectionStatusListener.ConnectionStatus.SIGN_OUT;
            currentUserId = null;
        }
    }

    public synchronized String getCurrentUserId() { return currentUserId; }

    public synchronized ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return status; }

    /** The longest video, in seconds, that can be sent in a chat. */
    public int getVideoLimitTime() { return VIDEO_LIMIT_SECONDS; }

    public synchronized void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type + " has no @MessageTag");
        types.put(tag.value(), type);
    }

    public void registerMessageType(List<Class<? extends MessageContent>> list) {
        for (Class<? extends MessageContent> type : list) registerMessageType(type);
    }

    /** Decodes a body of a registered type through its (byte[]) constructor; null when the type is unknown. */
    public MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type;
        synchronized (this) {
            type = types.get(objectName);
        }
        if (type == null) return null;
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + objectName, e);
        }
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) { receiveListeners.add(listener); }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) { receiveListeners.remove(listener); }

    /**
     * Entry for an incoming message (the transport calls it): it is stored when its type is persisted, counted as
     * unread when its type is counted, then handed to the receive listeners. left is how many more are queued.
     */
    public void onReceived(Message message, int left) {
        synchronized (this) {
            // The user's own message sent elsewhere (the transport marks it SEND) is stored as sent, not unread.
            boolean own = message.getMessageDirection() == Message.MessageDirection.SEND;
            if (!own) message.setMessageDirection(Message.MessageDirection.RECEIVE);
            if (message.getSentTime() == 0) message.setSentTime(System.currentTimeMillis());
            if (message.getUId() == null) message.setUId(UUID.randomUUID().toString());
            // A poll's answer that a reconnect's history took in first is stored once, and still delivered.
            int flag = flagOf(message.getContent());
            if ((flag & MessageTag.ISPERSISTED) != 0 && findByUid(message.getUId()) == null) {
                Conversation c = store(message);
                if (flag == MessageTag.ISCOUNTED && !own) c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
            }
        }
        deliver(() -> {
            for (OnReceiveMessageListener l : receiveListeners) if (l.onReceived(message, left)) return;
        });
    }

    /** Entry for the other side's read receipt: this user's messages sent to it up to that time are read. */
    public void onReadReceipt(Conversation.ConversationType type, String targetId, long lastMessageSendTime) {
        for (Message m : getMessages(type, targetId)) {
            if (m.getMessageDirection() == Message.MessageDirection.SEND && m.getSentTime() <= lastMessageSendTime
                    && m.getSentStatus() == Message.SentStatus.SENT) {
                m.setSentStatus(Message.SentStatus.READ);
            }
        }
    }

    /**
     * Stores an outgoing message as the current user's (SENDING) and hands it to the server in the background; its
     * status is then SENT or FAILED, and sent runs on the main thread.
     */
    public void sendMessage(Message message, Runnable sent) {
        synchronized (this) {
            message.setSenderUserId(currentUserId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(System.currentTimeMillis());
            message.setUId(UUID.randomUUID().toString());
            message.setSentStatus(Message.SentStatus.SENDING);
            if ((flagOf(message.getContent()) & MessageTag.ISPERSISTED) != 0) store(message);
        }
        io.execute(() -> {
            ImTransport t = getTransport();
            boolean ok = getCurrentConnectionStatus() == ConnectionStatusListener.ConnectionStatus.CONNECTED && t.send(message);
            message.setSentStatus(ok ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
            deliver(sent);
        });
    }

    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String objectName) {
        remote(t -> t.sendTypingStatus(type, targetId, objectName));
    }

    /** Runs a server call in order with the others, while connected. */
    private void remote(java.util.function.Consumer<ImTransport> call) {
        io.execute(() -> {
            ImTransport t = getTransport();
            if (t != null && getCurrentConnectionStatus() == ConnectionStatusListener.ConnectionStatus.CONNECTED) call.accept(t);
        });
    }

    /** Up to count conversations of the given types sent before timestamp (0: any), pinned first, newest first. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timestamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> list = getConversations(types);
        List<Conversation> page = new ArrayList<>();
        for (Conversation c : list) {
            if (page.size() >= count) break;
            if (timestamp <= 0 || c.getSentTime() < timestamp) page.add(c);
        }
        deliver(() -> callback.onSuccess(page));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> list = getConversations(types);
        deliver(() -> callback.onSuccess(list));
    }

    /** Conversations of the given types (all when none), pinned first, newest first. */
    public synchronized List<Conversation> getConversations(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(c.getConversationType())) list.add(c);
        }
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation c;
        synchronized (this) {
            c = conversations.get(key(type, targetId));
        }
        deliver(() -> callback.onSuccess(c));
    }

    /** The messages of a conversation, oldest first. */
    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void getMessageByUid(String uid, ResultCallback<Message> callback) {
        Message result = findByUid(uid);
        deliver(() -> callback.onSuccess(result));
    }

    private synchronized Message findByUid(String uid) {
        Message found = null;
        for (List<Message> list : messages.values()) {
            for (Message m : list) if (m.getUId() != null && m.getUId().equals(uid)) found = m;
        }
        return found;
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        Message m = findMessage(messageId);
        if (m != null) m.setExtra(extra);
        reply(callback, m != null);
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        Message m = findMessage(message.getMessageId());
        if (m != null) m.setSentStatus(message.getSentStatus());
        reply(callback, m != null);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation c;
        synchronized (this) {
            c = conversations.get(key(type, targetId));
            if (c != null) {
                c.setUnreadMessageCount(0);
                for (Message m : getMessages(type, targetId)) m.getReceivedStatus().setRead();
            }
        }
        remote(t -> t.update("read", type, targetId));
        reply(callback, true);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(key(type, targetId)) != null;
        }
        remote(t -> t.update("remove", type, targetId));
        reply(callback, removed);
    }

    /** Removes every conversation of the given types, with their messages. */
    public void clearConversations(ResultCallback<? super Boolean> callback, Conversation.ConversationType... types) {
        synchronized (this) {
            for (Conversation c : getConversations(types)) {
                String k = key(c.getConversationType(), c.getTargetId());
                conversations.remove(k);
                messages.remove(k);
                remote(t -> t.update("remove", c.getConversationType(), c.getTargetId()));
            }
        }
        reply(callback, true);
    }

    /** Deletes a conversation's messages; the conversation stays, with no latest message and nothing unread. */
    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<? super Boolean> callback) {
        synchronized (this) {
            messages.remove(key(type, targetId));
            Conversation c = conversations.get(key(type, targetId));
            if (c != null) {
                c.setLatestMessage(null);
                c.setUnreadMessageCount(0);
            }
        }
        remote(t -> t.update("clear", type, targetId));
        reply(callback, true);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<Boolean> callback) {
        boolean done;
        synchronized (this) {
            Conversation c = conversations.get(key(type, targetId));
            if (c == null && needCreate) {
                c = new Conversation(type, targetId);
                conversations.put(key(type, targetId), c);
            }
            if (c != null) c.setTop(isTop);
            done = c != null;
        }
        if (done) remote(t -> t.update(isTop ? "top" : "untop", type, targetId));
        reply(callback, done);
    }

    private synchronized Message findMessage(int messageId) {
        for (List<Message> list : messages.values()) {
            for (Message m : list) if (m.getMessageId() == messageId) return m;
        }
        return null;
    }

    private Conversation store(Message message) {
        String k = key(message.getConversationType(), message.getTargetId());
        message.setMessageId(nextMessageId++);
        List<Message> list = messages.get(k);
        if (list == null) messages.put(k, list = new ArrayList<>());
        list.add(message);
        Conversation c = conversations.get(k);
        if (c == null) conversations.put(k, c = new Conversation(message.getConversationType(), message.getTargetId()));
        if (message.getSentTime() >= c.getSentTime()) {
            c.setLatestMessage(message);
            c.setSentTime(message.getSentTime());
        }
        return c;
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    private static <T> void reply(ResultCallback<T> callback, T value) {
        if (callback != null) deliver(() -> callback.onSuccess(value));
    }

    /** Runs a callback on the main thread: at once when already there, else posted to it. */
    public static void deliver(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
