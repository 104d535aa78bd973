package com.zeus.stallion.vest.rongyun;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A server push: content is the push's JSON (operation, Tk, value...); RongMessageInterceptor acts on it and consumes it, and it is never stored.
 * Wire body: JSON {"content": ...} plus the base fields.
 */
@MessageTag(value = "ServerPush", flag = 0)
public class CustomMessage extends MessageContent {
    private String content;

    public CustomMessage(byte[] data) {
        JSONObject json = parse(data);
        content = json.optString("content");
        decodeBase(json);
    }

    public CustomMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
        } catch (Exception ignored) {
        }
        return encodeWith(json);
    }
}
