// Not an SDK class: the one seam between the IM client stand-in (RongIMClient) and the server that carries messages
// to other users: HttpTransport (set by RongIMClient.setServerInfo) to the IM server replacement, which hands each
// incoming message to RongIMClient.getInstance().onReceived(...). Its calls may block; RongIMClient makes them off
// the main thread.
package io.rong.imlib;

import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public interface ImTransport {
    /** The user id that the token stands for, or null when the token is refused. */
    String connect(String token);

    /**
     * After a connect: the user's conversations (unread count, pin) with their messages as the server holds them;
     * new messages are delivered (onReceived) from then on.
     */
    Map<Conversation, List<Message>> history();

    /** Hands an outgoing message (content encoded with encode(), uId set) to the other side; false if it failed. */
    boolean send(Message message);

    /** Mirrors a change of one of the user's conversations: op is read, top, untop, remove or clear (its messages). */
    void update(String op, Conversation.ConversationType type, String targetId);

    /** Tells the other side that the current user is typing a message of the given object name. */
    void sendTypingStatus(Conversation.ConversationType type, String targetId, String objectName);

    void disconnect();
}
