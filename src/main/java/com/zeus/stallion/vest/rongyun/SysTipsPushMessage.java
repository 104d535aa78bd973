/*
 * Defines a chat message type for the Rong IM library, tagged "SYS:TipsMsg", that carries a text
 * content, an extra string, optional user and mention info, and burn-after-read settings. It
 * converts between three forms: UTF-8 JSON bytes (encode and the byte[] constructor), an Android
 * Parcel (writeToParcel and the Parcel constructor, which must use the same field order), and
 * plain objects built through obtain or the String constructor. On encode, each [/uHEX] token in
 * the content becomes the character for that code point. Parse failures are logged, not thrown,
 * and leave the remaining fields unset.
 */
package com.zeus.stallion.vest.rongyun;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value names this type in the encoded message; CREATOR below lets the platform rebuild
 * instances from a Parcel through the Parcel constructor.
 */
@MessageTag(value = "SYS:TipsMsg", flag = 3)
public class SysTipsPushMessage extends MessageContent {
    private static final String TAG = "SysTipsPushMessage";
    private String content;
    public String extra;
    public static final Creator<SysTipsPushMessage> CREATOR = new Creator<SysTipsPushMessage>() {

        @Override
        public SysTipsPushMessage createFromParcel(Parcel source) {
            return new SysTipsPushMessage(source);
        }

        @Override
        public SysTipsPushMessage[] newArray(int size) {
            return new SysTipsPushMessage[size];
        }
    };

    /**
     * Replaces each token of the form [/u followed by hex digits and ] with the character for that
     * code point; for example "[/u41]" becomes "A". Text with no tokens comes back unchanged.
     */
    private String getEmotion(String content) {
        Pattern pattern = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher m = pattern.matcher(content);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String emojiNum = m.group(1);
            // The digits are read in base 16. Character.toChars gives one char, or a surrogate
            // pair for code points above 0xFFFF.
            m.appendReplacement(sb, String.valueOf(Character.toChars(emojiNum == null ? 0 : Integer.parseInt(emojiNum, 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public static SysTipsPushMessage obtain(String content) {
        SysTipsPushMessage model = new SysTipsPushMessage();
        model.setContent(content);
        return model;
    }

    /**
     * Fills only the fields whose keys appear in the JSON. A null array leaves every field at its
     * default. Input of 40960 bytes or more is only logged and still parsed.
     */
    public SysTipsPushMessage(byte[] data) {
        String jsonStr = null;
        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }
        try {
            if (data.length >= 40960) {
                RLog.e(TAG, "TextMessage length is larger than 40KB, length :" + data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }
        // A JSONException stops at the failing key, so fields set before it stay set. For example,
        // a non-boolean isBurnAfterRead keeps content, extra, user and mentionedInfo but leaves
        // burnDuration unset.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("isBurnAfterRead")) {
                setDestruct(jsonObj.getBoolean("isBurnAfterRead"));
            }
            if (jsonObj.has("burnDuration")) {
                setDestructTime(jsonObj.getLong("burnDuration"));
            }
        } catch (JSONException e2) {
            RLog.e(TAG, "JSONException " + e2.getMessage());
        }
    }

    public SysTipsPushMessage() {
    }

    public SysTipsPushMessage(String content) {
        setContent(content);
    }

    /**
     * Empty content and extra are left out. isBurnAfterRead and burnDuration are always written.
     * The content is written with its tokens expanded, and the byte[] constructor does not reverse
     * this, so a round trip returns the expanded text.
     */
    @Override // io.rong.imlib.model.MessageContent
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(getContent())) {
                jsonObj.put("content", this.getEmotion(getContent()));
            }
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            jsonObj.put("isBurnAfterRead", isDestruct());
            jsonObj.put("burnDuration", getDestructTime());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e2) {
            RLog.e(TAG, "UnsupportedEncodingException ", e2);
            return null;
        }
    }

    public String getContent() {
        return this.content;
    }

    @Override // io.rong.imlib.model.MessageContent
    public String getExtra() {
        return this.extra;
    }

    @Override // io.rong.imlib.model.MessageContent
    public List<String> getSearchableWord() {
        List<String> wordList = new ArrayList<>();
        wordList.add(this.content);
        return wordList;
    }

    public void setContent(String content2) {
        this.content = content2;
    }

    @Override // io.rong.imlib.model.MessageContent
    public void setExtra(String extra2) {
        this.extra = extra2;
    }

    public String toString() {
        return "SysTipsPushMessage{content='" + this.content + '\'' + ", extra='" + this.extra + '\'' + '}';
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }


    /**
     * The write order is extra, content, user, mentions, destruct flag as 1 or 0, then destruct
     * time. The Parcel constructor below reads in exactly this order, so any change must be made
     * in both places.
     */
    @Override // io.rong.imlib.model.MessageContent, android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        ParcelUtils.writeToParcel(dest, Integer.valueOf(isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, Long.valueOf(getDestructTime()));
    }

    public SysTipsPushMessage(Parcel in) {
        setExtra((String) ParcelUtils.readFromParcel(in));
        setContent((String) ParcelUtils.readFromParcel(in));
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo((MentionedInfo) ParcelUtils.readFromParcel(in, MentionedInfo.class));
        // The flag is written as an Integer, so 1 maps back to true and anything else to false.
        setDestruct(((Integer) ParcelUtils.readIntFromParcel(in)).intValue() == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }
}
