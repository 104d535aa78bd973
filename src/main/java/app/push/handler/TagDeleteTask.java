/*
 * Runnable holding one tag result, made of the handler, the sequence, the tag and failed-tag lists
 * and the message id. TagAliasHandler posts it to PushExecutor, and when it runs the listener's
 * onDelTags is called with the handler's context.
 */
package app.push.handler;

import java.util.List;

public final class TagDeleteTask implements Runnable {

    public final TagAliasHandler handler;

    public final int sequence;

    public final List tags;

    public final List failedTags;

    public final String messageId;

    public TagDeleteTask(TagAliasHandler handler, int sequence, List tags, List failedTags, String messageId) {
        this.handler = handler;
        this.sequence = sequence;
        this.tags = tags;
        this.failedTags = failedTags;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        handler.listener.onDelTags(TagAliasHandler.getContext(handler), sequence, tags, failedTags, messageId);
    }

}
