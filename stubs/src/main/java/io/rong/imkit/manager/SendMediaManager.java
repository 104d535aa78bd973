// Stand-in for RongCloud IMKit's io.rong.imkit.manager.SendMediaManager: sends a picked video as a SightMessage
// (local URI, duration in seconds) through IMCenter.
package io.rong.imkit.manager;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

public class SendMediaManager {
    private static final SendMediaManager INSTANCE = new SendMediaManager();

    public static SendMediaManager getInstance() { return INSTANCE; }

    /** duration is in ms, as the picker gives it. */
    public void sendMedia(Context context, Conversation.ConversationType type, String targetId, Uri uri, long duration) {
        SightMessage content = SightMessage.obtain(uri, (int) (duration / 1000));
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, type, content), null, null, null);
    }
}
