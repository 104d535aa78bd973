// Not an SDK class: the call signalling that the call SDK carries over its own channel, here an IM message of type
// "RC:VCSignal" (neither stored nor counted) between the two users: {callId, op: invite|ring|accept|hangup, media}.
// RongCallClient sends and reads it; the server replacement (CallEndpoints) reads and sends it for the other side.
package io.rong.calllib;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:VCSignal", flag = 0)
public class CallSignalMessage extends MessageContent {
    final String callId;
    final String op;
    final String media;

    public CallSignalMessage(byte[] data) {
        JSONObject json = parse(data);
        callId = json.optString("callId");
        op = json.optString("op");
        media = json.optString("media", RongCallCommon.CallMediaType.AUDIO.name());
    }

    CallSignalMessage(String callId, String op, RongCallCommon.CallMediaType media) {
        this.callId = callId;
        this.op = op;
        this.media = media.name();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("callId", callId).put("op", op).put("media", media);
        } catch (JSONException ignored) {
        }
        return encodeWith(json);
    }
}
