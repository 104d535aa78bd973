package com.zeus.stallion.vest.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The IM server (what the IM SDK's cloud does for the app), on the API server's host under /im/. The app's IM client
 * (stubs io.rong.imlib.HttpTransport) signs in with the IM token that login issued (RYToken = User.imToken) and posts
 * JSON: im/connect {token} → {userId, connection, conversations: [{type, targetId, unread, top, messages}]}; im/send
 * {token, message} stores the message in both users' conversations and queues it for the receiver (405 when either
 * blocked the other, or what a send hook refuses); im/poll {token, connection, wait} answers the queued messages,
 * waiting up to `wait` ms for one, or {ended: true} once a newer connect of the user replaced that connection; im/update {token, op: read|top|untop|remove|clear, type, targetId} changes a conversation. A message is
 * {uId, objectName, content (the JSON body as the message class encodes it), senderUserId, targetId (the peer, as
 * the holder sees it), type, sentTime (ms), flag (1 stored, 3 stored and counted unread, 0 neither)}.
 *
 * Push API for the other areas (from any endpoint, through the ServerState: state.im):
 *   state.im.send(fromUid, toUid, "RC:TxtMsg", ImHub.body("hello"));            // a user-to-user message
 *   state.im.sendAs(fromUid, toUid, "RC:TxtMsg", ImHub.body("hi"));             // sent on a user's behalf: his app gets it too
 *   state.im.send(fromUid, toUid, "RCD:GiftMsg", ImHub.body("{\"id\":3}"));       // a gift (the app posts SendGiftEvent)
 *   state.im.send(ImHub.SYSTEM, toUid, "SYS:TipsMsg", ImHub.body("tip"));         // a message in the system conversation
 *   state.im.push(toUid, "UpdateBag", Map.of());                                  // a ServerPush operation
 *   state.im.push(toUid, "AlertPop", Map.of("value", 7, "extra", "{\"status\":\"1\",\"uid\":\"100002\"}"));
 * push adds the Tk (the signature of the receiver's API token that RongMessageInterceptor checks) and T (seconds).
 * state.im.hooks.add((from, to, message) -> ...) sees each message a user sends through the app before it is stored;
 * throwing ApiException refuses it (the app marks it failed). ApiServer.imSend lets a test or a person send as another user.
 */
public final class ImHub {
    /** The sender id of server messages (the app keeps "system" out of its private lists). */
    public static final String SYSTEM = "system";
    private static final long MAX_WAIT = 20_000;

    /** Sees a user's message before it is stored; an ApiException refuses it. */
    public interface SendHook {
        void onSend(User from, User to, Map<String, Object> message) throws ApiException;
    }

    public final List<SendHook> hooks = new CopyOnWriteArrayList<>();
    /** Told of each user who connects (comes online). */
    public final List<Consumer<User>> onlineHooks = new CopyOnWriteArrayList<>();
    private final ServerState state;
    private final Gson gson = new Gson();
    /** Per uid: conversations by "type/targetId", and the messages not yet polled. */
    private final Map<String, Map<String, Conv>> conversations = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> queues = new HashMap<>();
    /** Per uid: the id of its latest connect; only that connection's polls take messages. */
    private final Map<String, String> connections = new HashMap<>();
    /** Per uid: the chat messages it sent (stored, not tips): GetSpeedMatchConfig's chat_cnt. */
    private final Map<String, Integer> chatsSent = new HashMap<>();
    private boolean closed;

    private static final class Conv {
        final String type;
        final String targetId;
        int unread;
        boolean top;
        final List<Map<String, Object>> messages = new ArrayList<>();

        Conv(String type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    ImHub(ServerState state) {
        this.state = state;
    }

    /** The JSON body {"content": content} that the app's text, gift, html and push messages decode. */
    public static String body(String content) {
        JsonObject json = new JsonObject();
        json.addProperty("content", content);
        return json.toString();
    }

    /** Sends a message from one user (or SYSTEM) to another: stored for both, delivered to toUid. */
    public Map<String, Object> send(String fromUid, String toUid, String objectName, String body) throws ApiException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("objectName", objectName);
        m.put("content", body);
        m.put("type", SYSTEM.equals(fromUid) ? "SYSTEM" : "PRIVATE");
        // Pushes and call signalling (RC:VCSignal) are neither stored nor counted.
        m.put("flag", objectName.equals("ServerPush") || objectName.equals("RC:VCSignal") ? 0 : 3);
        return deliver(fromUid, toUid, m);
    }

    /**
     * As send, for a message the server sends on a user's behalf (a greeting): the sender's app gets it too, as the
     * IM cloud syncs a message to its sender's other clients.
     */
    public void sendAs(String fromUid, String toUid, String objectName, String body) throws ApiException {
        Map<String, Object> m = send(fromUid, toUid, objectName, body);
        Map<String, Object> own = new LinkedHashMap<>(m);
        own.put("targetId", toUid);
        synchronized (this) {
            queue(fromUid).add(own);
            notifyAll();
        }
    }

    /** How many chat messages a user sent (stored user-to-user messages, tips aside). */
    public synchronized int chatsSent(String uid) {
        return chatsSent.getOrDefault(uid, 0);
    }

    /** A ServerPush operation to a user, with its fields (value, extra...), signed for that user's session. */
    public void push(String toUid, String operation, Map<String, ?> fields) throws ApiException {
        User to;
        synchronized (state) {
            to = state.users.get(toUid);
        }
        if (to == null) throw new ApiException("4001", "用户不存在");
        Map<String, Object> content = new LinkedHashMap<>(fields);
        content.put("operation", operation);
        content.put("Tk", Crypto.sign("", Map.of(), to.token));
        content.put("T", System.currentTimeMillis() / 1000);
        send(SYSTEM, toUid, "ServerPush", body(gson.toJson(content)));
    }

    /** A user's conversations as the server holds them: type, targetId, unread, top and messages, newest last. */
    public synchronized List<Map<String, Object>> conversationsOf(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Conv c : box(uid).values()) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("type", c.type);
            v.put("targetId", c.targetId);
            v.put("unread", c.unread);
            v.put("top", c.top);
            v.put("messages", new ArrayList<>(c.messages));
            list.add(v);
        }
        return list;
    }

    private Map<String, Object> deliver(String fromUid, String toUid, Map<String, Object> m) throws ApiException {
        User from;
        User to;
        synchronized (state) {
            from = state.users.get(fromUid);
            to = state.users.get(toUid);
        }
        if (to == null || (from == null && !SYSTEM.equals(fromUid))) throw new ApiException("4001", "用户不存在");
        if (from != null && state.blockedPair(from, to)) throw new ApiException("405", "对方已拉黑");
        m.putIfAbsent("uId", UUID.randomUUID().toString());
        m.put("senderUserId", fromUid);
        m.put("sentTime", System.currentTimeMillis());
        int flag = ((Number) m.get("flag")).intValue();
        synchronized (this) {
            if (from != null && (flag & 1) != 0) {
                keep(fromUid, toUid, m, false);
                if (!String.valueOf(m.get("objectName")).startsWith("SYS:")) chatsSent.merge(fromUid, 1, Integer::sum);
            }
            Map<String, Object> in = new LinkedHashMap<>(m);
            in.put("targetId", fromUid);
            if ((flag & 1) != 0) keep(toUid, fromUid, in, flag == 3);
            queue(toUid).add(in);
            notifyAll();
        }
        return m;
    }

    private void keep(String uid, String peer, Map<String, Object> m, boolean counted) {
        Map<String, Object> copy = new LinkedHashMap<>(m);
        copy.put("targetId", peer);
        Conv c = box(uid).computeIfAbsent(m.get("type") + "/" + peer, k -> new Conv((String) m.get("type"), peer));
        c.messages.add(copy);
        if (counted) c.unread++;
    }

    private Map<String, Conv> box(String uid) {
        return conversations.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    private List<Map<String, Object>> queue(String uid) {
        return queues.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    /** Wakes the waiting polls when the server stops. */
    synchronized void close() {
        closed = true;
        notifyAll();
    }

    void register(HttpServer http) {
        http.createContext("/im/", this::serve);
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> answer;
        int status = 200;
        try {
            JsonObject req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            User u = userOf(req.has("token") ? req.get("token").getAsString() : "");
            answer = handle(ex.getRequestURI().getPath().substring("/im/".length()), u, req);
        } catch (ApiException e) {
            status = e.code.equals("401") ? 401 : 400;
            answer = Map.of("code", e.code, "error", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = Map.of("code", "400", "error", String.valueOf(e.getMessage()));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private User userOf(String token) throws ApiException {
        synchronized (state) {
            for (User u : state.users.values()) if (!token.isEmpty() && token.equals(u.imToken)) return u;
        }
        throw new ApiException("401", "token incorrect");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> handle(String op, User u, JsonObject req) throws ApiException {
        Map<String, Object> answer = new LinkedHashMap<>();
        switch (op) {
            case "connect":
                answer.put("userId", u.uid);
                synchronized (this) {
                    connections.put(u.uid, UUID.randomUUID().toString());
                    answer.put("connection", connections.get(u.uid));
                    notifyAll();
                    // What is still queued comes through the poll (to the listeners), so it is left out here.
                    List<Object> queued = new ArrayList<>();
                    for (Map<String, Object> m : queue(u.uid)) queued.add(m.get("uId"));
                    List<Map<String, Object>> list = conversationsOf(u.uid);
                    for (Map<String, Object> c : list) {
                        List<?> messages = (List<?>) c.get("messages");
                        List<?> held = messages.stream().filter(m -> queued.contains(((Map<?, ?>) m).get("uId"))).toList();
                        messages.removeAll(held);
                        // Only others' messages were counted unread (the user's own, sent on his behalf, were not).
                        long others = held.stream().filter(m -> !u.uid.equals(((Map<?, ?>) m).get("senderUserId"))).count();
                        c.put("unread", Math.max(0, (Integer) c.get("unread") - (int) others));
                    }
                    answer.put("conversations", list);
                }
                for (Consumer<User> h : onlineHooks) h.accept(u);
                return answer;
            case "send": {
                Map<String, Object> m = gson.fromJson(req.get("message"), Map.class);
                m.put("flag", ((Number) m.get("flag")).intValue());
                User to;
                synchronized (state) {
                    to = state.users.get(String.valueOf(m.get("targetId")));
                }
                if (to == null) throw new ApiException("4001", "用户不存在");
                for (SendHook h : hooks) h.onSend(u, to, m);
                answer.put("sentTime", deliver(u.uid, to.uid, m).get("sentTime"));
                return answer;
            }
            case "poll":
                return poll(u.uid, req.get("connection").getAsString(), req.has("wait") ? Math.min(req.get("wait").getAsLong(), MAX_WAIT) : 0);
            case "update":
                update(u.uid, req.get("op").getAsString(), req.get("type").getAsString() + "/" + req.get("targetId").getAsString());
                return answer;
            default:
                throw new ApiException("404", "no such IM call " + op);
        }
    }

    private synchronized Map<String, Object> poll(String uid, String connection, long wait) {
        long until = System.currentTimeMillis() + wait;
        List<Map<String, Object>> q = queue(uid);
        while (q.isEmpty() && !closed && connection.equals(connections.get(uid)) && System.currentTimeMillis() < until) {
            try {
                wait(Math.max(1, until - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                break;
            }
        }
        if (!connection.equals(connections.get(uid))) return Map.of("ended", true);
        List<Map<String, Object>> out = new ArrayList<>(q);
        q.clear();
        return Map.of("messages", out);
    }

    private synchronized void update(String uid, String op, String key) {
        Conv c = box(uid).get(key);
        if (c == null && op.equals("top")) {
            String[] k = key.split("/", 2);
            box(uid).put(key, c = new Conv(k[0], k[1]));
        }
        if (c == null) return;
        switch (op) {
            case "read": c.unread = 0; break;
            case "top": c.top = true; break;
            case "untop": c.top = false; break;
            case "remove": box(uid).remove(key); break;
            case "clear": c.messages.clear(); c.unread = 0; break;
            default: break;
        }
    }
}
