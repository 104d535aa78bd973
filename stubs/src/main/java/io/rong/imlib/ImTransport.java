// Not an SDK class: the one seam between the IM client stand-in (RongIMClient) and whatever carries messages to
// other users. LocalTransport keeps everything in this process; a network transport replaces it through
// RongIMClient.setTransport and hands each incoming message to RongIMClient.getInstance().onReceived(...).
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public interface ImTransport {
    /** The user id that the token stands for, or null when the token is refused. */
    String connect(String token);

    /** Hands an outgoing message (content encoded with encode(), uId set) to the other side; false if it failed. */
    boolean send(Message message);

    /** Tells the other side that the current user is typing a message of the given object name. */
    void sendTypingStatus(Conversation.ConversationType type, String targetId, String objectName);

    void disconnect();
}
