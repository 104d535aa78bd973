package com.zeus.stallion.vest.rongyun;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A notice in HTML: content is the HTML; HtmlMessageProvider draws it and passes a tap to HomeController.
 * Wire body: JSON {"content": ...} plus the base fields.
 */
@MessageTag(value = "RCD:HtmlMsg", flag = MessageTag.ISCOUNTED)
public class HtmlPushMessage extends MessageContent {
    private String content;

    public HtmlPushMessage(byte[] data) {
        JSONObject json = parse(data);
        content = json.optString("content");
        decodeBase(json);
    }

    public HtmlPushMessage(String content) {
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
