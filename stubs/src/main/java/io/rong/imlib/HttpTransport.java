// Not an SDK class: the ImTransport to the IM server replacement (stubs/server ImHub) on the app's API host, set by
// RongIMClient.setServerInfo. It posts JSON to <base>im/connect, im/send, im/update, and after a connect long-polls
// im/poll on its own thread, handing each message to RongIMClient.onReceived as the SDK's socket would. Calls block:
// RongIMClient makes them off the main thread.
package io.rong.imlib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * connect posts the token, builds the returned conversations and their messages, and prepares a
 * daemon poller tagged with a new session number; history starts that poller once and hands over
 * the history. Each connect or disconnect increments session, which ends any older poller at its
 * next loop check. send and update use the current token and do nothing or return false once
 * disconnected.
 */
public class HttpTransport implements ImTransport {
    private static final int POLL_WAIT_MS = 10_000;
    private static final int POLL_RETRIES = 3;

    private final String base;
    private volatile String token;
    /** Bumped by each connect and disconnect: a poller runs while its own connection stands. */
    private volatile int session;
    private String userId;
    private Map<Conversation, List<Message>> history;
    /** The poll of the last connect, started once its history is taken. */
    private Thread poller;

    public HttpTransport(String base) {
        this.base = base.endsWith("/") ? base : base + "/";
    }

    public String getBase() { return base; }

    @Override
    public String connect(String token) {
        disconnect();
        try {
            JSONObject answer = post("connect", new JSONObject().put("token", token), 0);
            String id = answer.getString("userId");
            String connection = answer.getString("connection");
            Map<Conversation, List<Message>> held = new LinkedHashMap<>();
            JSONArray list = answer.getJSONArray("conversations");
            for (int i = 0; i < list.length(); i++) {
                JSONObject c = list.getJSONObject(i);
                Conversation conversation = new Conversation(Conversation.ConversationType.valueOf(c.getString("type")), c.getString("targetId"));
                conversation.setUnreadMessageCount(c.getInt("unread"));
                conversation.setTop(c.getBoolean("top"));
                held.put(conversation, messages(c.getJSONArray("messages"), id));
            }
            synchronized (this) {
                userId = id;
                history = held;
                this.token = token;
                int current = ++session;
                poller = new Thread(() -> poll(token, connection, current), "im-poll");
                poller.setDaemon(true);
            }
            return id;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    @Override
    public synchronized Map<Conversation, List<Message>> history() {
        if (poller != null) poller.start();
        poller = null;
        return history;
    }

    @Override
    public boolean send(Message message) {
        String t = token;
        if (t == null) return false;
        try {
            MessageContent content = message.getContent();
            MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
            JSONObject m = new JSONObject()
                    .put("uId", message.getUId())
                    .put("objectName", message.getObjectName())
                    .put("content", new String(content.encode(), StandardCharsets.UTF_8))
                    .put("targetId", message.getTargetId())
                    .put("type", message.getConversationType().name())
                    .put("flag", tag == null ? MessageTag.ISCOUNTED : tag.flag());
            post("send", new JSONObject().put("token", t).put("message", m), 0);
            return true;
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    @Override
    public void update(String op, Conversation.ConversationType type, String targetId) {
        String t = token;
        if (t == null) return;
        try {
            post("update", new JSONObject().put("token", t).put("op", op).put("type", type.name()).put("targetId", targetId), 0);
        } catch (IOException | JSONException ignored) {
        }
    }

    /** No listener in the app reads the other side's typing state, so it is not sent. */
    @Override
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String objectName) {
    }

    @Override
    public void disconnect() {
        token = null;
        session++;
    }

    /**
     * Polls while this connection stands, on the server too (a newer connect of the user ends it there); stops after
     * a few failures in a row (the server is gone).
     */
    private void poll(String token, String connection, int current) {
        int failures = 0;
        // Three failures in a row, each followed by a 500 ms pause, end polling; a successful poll
        // resets the count.
        while (current == session && failures < POLL_RETRIES) {
            try {
                JSONObject answer = post("poll", new JSONObject().put("token", token).put("connection", connection)
                        .put("wait", POLL_WAIT_MS), POLL_WAIT_MS);
                if (answer.optBoolean("ended")) return;
                failures = 0;
                String me;
                synchronized (this) {
                    me = userId;
                }
                List<Message> list = messages(answer.getJSONArray("messages"), me);
                RongIMClient client = RongIMClient.getInstance();
                for (int i = 0; i < list.size(); i++) {
                    // The second argument counts the messages still left in this batch, so the
                    // last one gets 0.
                    client.onReceived(list.get(i), list.size() - 1 - i);
                }
            } catch (IOException | JSONException e) {
                failures++;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    /** The server's messages as the client's, skipping types that are not registered. */
    private static List<Message> messages(JSONArray array, String me) throws JSONException {
        List<Message> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject m = array.getJSONObject(i);
            MessageContent content = RongIMClient.getInstance().decode(m.getString("objectName"),
                    m.getString("content").getBytes(StandardCharsets.UTF_8));
            if (content == null) continue;
            Message message = Message.obtain(m.getString("targetId"), Conversation.ConversationType.valueOf(m.getString("type")), content);
            message.setObjectName(m.getString("objectName"));
            message.setUId(m.getString("uId"));
            message.setSenderUserId(m.getString("senderUserId"));
            message.setSentTime(m.getLong("sentTime"));
            boolean mine = m.getString("senderUserId").equals(me);
            message.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
            if (mine) message.setSentStatus(Message.SentStatus.SENT);
            list.add(message);
        }
        return list;
    }

    private JSONObject post(String op, JSONObject body, int waitMs) throws IOException, JSONException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "im/" + op).openConnection();
        c.setConnectTimeout(5_000);
        // The read timeout covers the server's long-poll wait plus 10 s; with waitMs 10000 it is
        // 20000 ms.
        c.setReadTimeout(waitMs + 10_000);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 400) throw new IOException("IM " + op + " " + status + ": " + text);
            return new JSONObject(text);
        } finally {
            c.disconnect();
        }
    }
}
