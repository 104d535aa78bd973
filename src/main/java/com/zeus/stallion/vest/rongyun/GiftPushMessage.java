package com.zeus.stallion.vest.rongyun;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A gift sent in a chat: content is JSON with the gift id and count; GiftMessageProvider draws it and RongMessageInterceptor starts its animation.
 * Wire body: JSON {"content": ...} plus the base fields.
 */
@MessageTag(value = "RCD:GiftMsg", flag = MessageTag.ISCOUNTED)
public class GiftPushMessage extends MessageContent {
    private String content;

    public GiftPushMessage(byte[] data) {
        JSONObject json = parse(data);
        content = json.optString("content");
        decodeBase(json);
    }

    public GiftPushMessage(String content) {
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
