// Stand-in for RongCloud's io.rong.message.SightMessage ("RC:SightMsg"): a short video by local and/or remote URI
// with its duration in seconds; JSON body {localPath, sightUrl, duration, extra, user...}.
package io.rong.message;

import android.net.Uri;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private int duration;

    public SightMessage(byte[] data) {
        JSONObject json = parse(data);
        if (json.has("localPath")) localPath = Uri.parse(json.optString("localPath"));
        if (json.has("sightUrl")) mediaUrl = Uri.parse(json.optString("sightUrl"));
        duration = json.optInt("duration", 0);
        decodeBase(json);
    }

    private SightMessage(Uri localPath, int duration) {
        this.localPath = localPath;
        this.duration = duration;
    }

    public static SightMessage obtain(Uri localPath, int duration) { return new SightMessage(localPath, duration); }

    @Override
    public byte[] encode() {
        // Only paths and duration are written; RongCloud's SightMessage also carries a base64
        // thumbnail in "content", which this stub neither writes nor reads.
        JSONObject json = new JSONObject();
        try {
            if (localPath != null) json.put("localPath", localPath.toString());
            if (mediaUrl != null) json.put("sightUrl", mediaUrl.toString());
            json.put("duration", duration);
        } catch (Exception ignored) {
        }
        return encodeWith(json);
    }
}
