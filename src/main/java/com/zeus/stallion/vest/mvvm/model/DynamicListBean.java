/*
 * Holds one moment as the server sends it and passes it between screens as a Parcelable. The
 * fields are plain private values with getters and setters. writeToParcel flattens them into a
 * Parcel in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order. That shared order is the only contract between the two, so each new field
 * must be written and read at the same position in both.
 */
package com.zeus.stallion.vest.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条动态 (moment). Callers use both the property form (item.is_state, item.isLike) and the accessor
 * form (is_state(), set_state(), isLike(), getM_id()), so it is a Java bean. It travels to the detail
 * screens as a Parcelable; status 2 moments are not shown on a profile. isPersonCenter is set locally for the moments of a profile page.
 */
public class DynamicListBean implements Parcelable {
    /**
     * String fields stay null when they are never set; writeString and readString carry that null
     * through the Parcel unchanged.
     */
    private String uid;
    private String name;
    private String headUrl;
    private String age;
    private int sex;
    private String city;
    private String text;
    private String desc;
    private int status;
    private String images;
    private String video;
    /**
     * pub_time is the only field written with writeLong, so it must be read back with readLong at
     * the same position.
     */
    private long pub_time;
    private String m_id;
    private int states;
    private int is_state;
    private int isLike;
    private int likes;
    private int online;
    private int chatStatus;
    private int counselorStatus;
    private int humanStatus;
    private int vipState;
    private int superVipState;
    private int is_black;
    private int is_fans;
    private boolean isPersonCenter;
    /** The endpoint the moment was loaded from, set locally; the video detail pages on through it. */
    private String requestUrl;

    /**
     * Leaves every field at its Java default (null, 0 or false) until setters or a parser fill it
     * in.
     */
    public DynamicListBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; if two reads were swapped, say age and sex,
     * the bytes of the age string would be taken as an int and every later field would shift.
     */
    protected DynamicListBean(Parcel in) {
        uid = in.readString();
        name = in.readString();
        headUrl = in.readString();
        age = in.readString();
        sex = in.readInt();
        city = in.readString();
        text = in.readString();
        desc = in.readString();
        status = in.readInt();
        images = in.readString();
        video = in.readString();
        pub_time = in.readLong();
        m_id = in.readString();
        states = in.readInt();
        is_state = in.readInt();
        isLike = in.readInt();
        likes = in.readInt();
        online = in.readInt();
        chatStatus = in.readInt();
        counselorStatus = in.readInt();
        humanStatus = in.readInt();
        vipState = in.readInt();
        superVipState = in.readInt();
        is_black = in.readInt();
        is_fans = in.readInt();
        // isPersonCenter arrives as one byte, and any nonzero value becomes true; writeToParcel
        // only ever writes 1 or 0.
        isPersonCenter = in.readByte() != 0;
        // requestUrl is the last value in the Parcel, matching the last write.
        requestUrl = in.readString();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public long getPub_time() {
        return pub_time;
    }

    public void setPub_time(long pub_time) {
        this.pub_time = pub_time;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public int getStates() {
        return states;
    }

    public void setStates(int states) {
        this.states = states;
    }

    /**
     * Returns the raw int despite the is prefix; nothing here turns it into a boolean, and
     * set_state is its matching setter.
     */
    public int is_state() {
        return is_state;
    }

    public void set_state(int is_state) {
        this.is_state = is_state;
    }

    /**
     * Also returns the stored int unchanged; setLike is the setter that goes with it.
     */
    public int isLike() {
        return isLike;
    }

    public void setLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    public int getCounselorStatus() {
        return counselorStatus;
    }

    public void setCounselorStatus(int counselorStatus) {
        this.counselorStatus = counselorStatus;
    }

    public int getHumanStatus() {
        return humanStatus;
    }

    public void setHumanStatus(int humanStatus) {
        this.humanStatus = humanStatus;
    }

    public int getVipState() {
        return vipState;
    }

    public void setVipState(int vipState) {
        this.vipState = vipState;
    }

    public int getSuperVipState() {
        return superVipState;
    }

    public void setSuperVipState(int superVipState) {
        this.superVipState = superVipState;
    }

    /**
     * is_black and is_fans follow the same pattern as is_state: both return an int.
     */
    public int is_black() {
        return is_black;
    }

    public void set_black(int is_black) {
        this.is_black = is_black;
    }

    public int is_fans() {
        return is_fans;
    }

    public void set_fans(int is_fans) {
        this.is_fans = is_fans;
    }

    /**
     * This is the only real boolean flag; setPersonCenter writes the field that writeToParcel
     * stores as a byte.
     */
    public boolean isPersonCenter() {
        return isPersonCenter;
    }

    public void setPersonCenter(boolean isPersonCenter) {
        this.isPersonCenter = isPersonCenter;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    /**
     * Whatever is set here travels inside the Parcel, so the receiving side gets the same endpoint
     * string.
     */
    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the content holds only strings and numbers, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the Parcel's only layout: this sequence and the reads in the Parcel
        // constructor must list the same fields in the same order.
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(headUrl);
        dest.writeString(age);
        dest.writeInt(sex);
        dest.writeString(city);
        dest.writeString(text);
        dest.writeString(desc);
        dest.writeInt(status);
        dest.writeString(images);
        dest.writeString(video);
        dest.writeLong(pub_time);
        dest.writeString(m_id);
        dest.writeInt(states);
        dest.writeInt(is_state);
        dest.writeInt(isLike);
        dest.writeInt(likes);
        dest.writeInt(online);
        dest.writeInt(chatStatus);
        dest.writeInt(counselorStatus);
        dest.writeInt(humanStatus);
        dest.writeInt(vipState);
        dest.writeInt(superVipState);
        dest.writeInt(is_black);
        dest.writeInt(is_fans);
        // The boolean is written as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (isPersonCenter ? 1 : 0));
        dest.writeString(requestUrl);
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds the object
     * from a Parcel; renaming it or making it non-static stops unparceling.
     */
    public static final Creator<DynamicListBean> CREATOR = new Creator<DynamicListBean>() {
        @Override
        public DynamicListBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which does all the reading.
            return new DynamicListBean(in);
        }

        @Override
        public DynamicListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new DynamicListBean[size];
        }
    };
}
