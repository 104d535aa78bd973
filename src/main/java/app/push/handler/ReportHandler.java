/*
 * Handles a report message in two steps. It records the message id and sequence with PushManager
 * immediately, then posts a ReportTask to PushExecutor for the rest of the work. The static
 * getContext lets other classes read the inherited context field.
 */
package app.push.handler;

import android.content.Context;

import core.PushExecutor;
import core.PushManager;
import core.PushMessage;
import message.ReportMessage;

public final class ReportHandler extends BaseHandler {

    public ReportHandler(PushMessage msg) {
        super(msg);
    }

    public static Context getContext(ReportHandler handler) {
        return handler.context;
    }

    @Override
    public void execute(PushMessage msg) {
        ReportMessage m = (ReportMessage)msg;
        PushManager.getInstance().reportMessage(m.getMessageId(), m.getSequence());
        PushExecutor.post(new ReportTask(this, m));
    }

}
