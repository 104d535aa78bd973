// Stand-in for RongCloud IMKit's io.rong.imkit.manager.SendImageManager: sends a picked picture as an
// ImageMessage (local URI, full-size flag) through IMCenter.
package io.rong.imkit.manager;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() { return INSTANCE; }

    public void sendImage(Conversation.ConversationType type, String targetId, LocalMedia media, boolean isFull) {
        String path = media.getAvailablePath();
        Uri uri = Uri.parse(path.contains("://") ? path : "file://" + path);
        ImageMessage content = ImageMessage.obtain(uri, isFull);
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, type, content), null, null, null);
    }
}
