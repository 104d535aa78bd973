// Stand-in for RongCloud's io.rong.imlib.model.MessageContent: the body of a message. Subclasses carry
// @MessageTag (their object name), encode() to JSON bytes and decode in a (byte[]) constructor; this base keeps the
// sender's UserInfo, the mention info and the burn-after-read flags, and their JSON forms.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.MessageTag;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;
    private boolean destruct;
    private long destructTime;
    private String extra;

    protected MessageContent() {}

    public abstract byte[] encode();

    /** The object name from this class's @MessageTag, or null when it has none. */
    public String getObjectName() {
        MessageTag tag = getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo info) { this.userInfo = info; }
    public MentionedInfo getMentionedInfo() { return mentionedInfo; }
    public void setMentionedInfo(MentionedInfo info) { this.mentionedInfo = info; }
    public boolean isDestruct() { return destruct; }
    public void setDestruct(boolean destruct) { this.destruct = destruct; }
    public long getDestructTime() { return destructTime; }
    public void setDestructTime(long time) { this.destructTime = time; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    public List<String> getSearchableWord() { return null; }

    @Override
    public int describeContents() { return 0; }

    /** Writes the encoded body; a subclass reads it back through its (byte[]) constructor. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    /** The JSON object of an encoded body, or an empty one when data is null or not JSON. */
    protected static JSONObject parse(byte[] data) {
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** Adds the base fields (sender, mentions, burn flags) to a body being encoded and returns its bytes. */
    protected byte[] encodeWith(JSONObject json) {
        try {
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
            json.putOpt("mentionedInfo", getJsonMentionInfo());
            if (destruct) {
                json.put("isBurnAfterRead", true);
                json.put("burnDuration", destructTime);
            }
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Reads the base fields back from a decoded body. */
    protected void decodeBase(JSONObject json) {
        if (json.has("extra")) extra = json.optString("extra");
        JSONObject user = json.optJSONObject("user");
        if (user != null) userInfo = parseJsonToUserInfo(user);
        JSONObject mention = json.optJSONObject("mentionedInfo");
        if (mention != null) mentionedInfo = parseJsonToMentionInfo(mention);
        destruct = json.optBoolean("isBurnAfterRead", false);
        destructTime = json.optLong("burnDuration", 0);
    }

    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            json.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) json.put("portrait", userInfo.getPortraitUri().toString());
            json.putOpt("alias", userInfo.getAlias());
            json.putOpt("extra", userInfo.getExtra());
        } catch (JSONException ignored) {
        }
        return json;
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        String id = json.optString("id");
        if (id.isEmpty()) return null;
        String portrait = json.optString("portrait");
        UserInfo info = new UserInfo(id, json.optString("name"), portrait.isEmpty() ? null : Uri.parse(portrait));
        if (json.has("alias")) info.setAlias(json.optString("alias"));
        if (json.has("extra")) info.setExtra(json.optString("extra"));
        return info;
    }

    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("type", mentionedInfo.getType().ordinal());
            if (mentionedInfo.getMentionedUserIdList() != null) {
                json.put("userIdList", new JSONArray(mentionedInfo.getMentionedUserIdList()));
            }
            json.putOpt("mentionedContent", mentionedInfo.getMentionedContent());
        } catch (JSONException ignored) {
        }
        return json;
    }

    public MentionedInfo parseJsonToMentionInfo(JSONObject json) {
        MentionedInfo.MentionedType type = MentionedInfo.MentionedType.values()[json.optInt("type", 0)];
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("userIdList");
        for (int i = 0; array != null && i < array.length(); i++) ids.add(array.optString(i));
        return new MentionedInfo(type, ids, json.optString("mentionedContent", null));
    }
}
