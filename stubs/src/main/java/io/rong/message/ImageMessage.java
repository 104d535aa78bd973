// Stand-in for RongCloud's io.rong.message.ImageMessage ("RC:ImgMsg"): a picture by local and/or remote URI and
// whether it is sent full size; JSON body {localPath, imageUri, full, extra, user...}.
package io.rong.message;

import android.net.Uri;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private Uri localUri;
    private Uri remoteUri;
    private boolean full;

    public ImageMessage(byte[] data) {
        JSONObject json = parse(data);
        if (json.has("localPath")) localUri = Uri.parse(json.optString("localPath"));
        if (json.has("imageUri")) remoteUri = Uri.parse(json.optString("imageUri"));
        full = json.optBoolean("full", false);
        decodeBase(json);
    }

    private ImageMessage(Uri localUri, boolean full) {
        this.localUri = localUri;
        this.full = full;
    }

    public static ImageMessage obtain(Uri localUri, boolean isFull) { return new ImageMessage(localUri, isFull); }

    public Uri getLocalUri() { return localUri; }

    public Uri getRemoteUri() { return remoteUri; }

    @Override
    public byte[] encode() {
        // Only the paths and the full flag are written; RongCloud's ImageMessage also carries a
        // base64 thumbnail in "content", which this stub neither writes nor reads.
        JSONObject json = new JSONObject();
        try {
            if (localUri != null) json.put("localPath", localUri.toString());
            if (remoteUri != null) json.put("imageUri", remoteUri.toString());
            json.put("full", full);
        } catch (Exception ignored) {
        }
        return encodeWith(json);
    }
}
