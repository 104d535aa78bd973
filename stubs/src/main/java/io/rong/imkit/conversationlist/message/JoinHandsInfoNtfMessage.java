// Stand-in for the customised IMKit's io.rong.imkit.conversationlist.message.JoinHandsInfoNtfMessage: a
// notification line of HTML ("message") whose links carry href="type*info"; object name "RC:JoinHandsInfoNtf"
// (this stand-in's choice), JSON body {message, extra, user...}.
package io.rong.imkit.conversationlist.message;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:JoinHandsInfoNtf", flag = MessageTag.ISPERSISTED)
public class JoinHandsInfoNtfMessage extends MessageContent {
    private String message;

    public JoinHandsInfoNtfMessage(byte[] data) {
        JSONObject json = parse(data);
        message = json.optString("message");
        decodeBase(json);
    }

    public String getMessage() { return message; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("message", message);
        } catch (Exception ignored) {
        }
        return encodeWith(json);
    }
}
