/*
 * Runnable that holds a PublishCallback and its PublishData so that the listener's onPublish call,
 * given the handler's context and the message's sequence and id, can run later.
 */
package app.push.handler;

import message.PublishData;

public final class PublishTask implements Runnable {

    public final PublishCallback handler;

    public final PublishData message;

    public PublishTask(PublishCallback handler, PublishData message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        handler.listener.onPublish(PublishCallback.getContext(handler), message.getSequence(), message.getMessageId());
    }

}
