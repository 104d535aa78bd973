// Stand-in for RongCloud IMKit's io.rong.imkit.model.UiMessage: a message as a row of the conversation page.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class UiMessage {
    private final Message message;

    public UiMessage(Message message) { this.message = message; }

    public Message getMessage() { return message; }

    public int getMessageId() { return message.getMessageId(); }

    public Conversation.ConversationType getConversationType() { return message.getConversationType(); }
}
