// Not an SDK class: the in-process ImTransport. Tokens are accepted once registered (register), every sent
// message is kept in the outbox for the other side (a test or the server replacement) to read, and that side
// answers through RongIMClient.getInstance().onReceived(...).
package io.rong.imlib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class LocalTransport implements ImTransport {
    private final Map<String, String> users = new HashMap<>();
    public final List<Message> outbox = new ArrayList<>();

    /** Makes the token valid for the user. */
    public synchronized void register(String token, String userId) {
        users.put(token, userId);
    }

    @Override
    public synchronized String connect(String token) {
        return users.get(token);
    }

    @Override
    public synchronized boolean send(Message message) {
        outbox.add(message);
        return true;
    }

    @Override
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String objectName) {
    }

    @Override
    public void disconnect() {
    }
}
