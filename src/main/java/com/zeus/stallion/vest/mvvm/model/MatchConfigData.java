/*
 * Holds a flat set of int settings used for matching: audio and video gold and diamond values,
 * chat_cnt, man_wait and woman_wait, cancel counts, cooldowns, and man_cancel_gold. Every field is
 * a primitive int with a plain getter and setter, so any setting that is never set reads as 0. No
 * validation, range check or unit conversion happens in this class.
 */
package com.zeus.stallion.vest.mvvm.model;

public class MatchConfigData {
    /**
     * audio_gold, audio_diamond, video_gold and video_diamond are four independent values, one per
     * media kind and currency field name.
     */
    private int audio_gold;
    private int audio_diamond;
    private int video_gold;
    private int video_diamond;
    private int chat_cnt;
    /**
     * woman_cancel_cd and woman_cancel_maxcnt sit next to cancel_cnt and man_cancel_gold below;
     * each is passed through unchanged by its accessors.
     */
    private int woman_cancel_cd;
    private int woman_cancel_maxcnt;
    private int man_wait;
    private int woman_wait;
    private int cancel_cnt;
    private int man_cancel_gold;
    private int match_woman_cd;

    public int getMatch_woman_cd() {
        return match_woman_cd;
    }

    public void setMatch_woman_cd(int match_woman_cd) {
        this.match_woman_cd = match_woman_cd;
    }

    public int getAudio_gold() {
        return audio_gold;
    }

    public int getAudio_diamond() {
        return audio_diamond;
    }

    public int getVideo_gold() {
        return video_gold;
    }

    public int getVideo_diamond() {
        return video_diamond;
    }

    public int getChat_cnt() {
        return chat_cnt;
    }

    public int getWoman_cancel_cd() {
        return woman_cancel_cd;
    }

    public int getWoman_cancel_maxcnt() {
        return woman_cancel_maxcnt;
    }

    public int getMan_wait() {
        return man_wait;
    }

    public int getWoman_wait() {
        return woman_wait;
    }

    public int getCancel_cnt() {
        return cancel_cnt;
    }

    public int getMan_cancel_gold() {
        return man_cancel_gold;
    }

    public void setCancel_cnt(int cancel_cnt) {
        this.cancel_cnt = cancel_cnt;
    }

    public void setMan_cancel_gold(int man_cancel_gold) {
        this.man_cancel_gold = man_cancel_gold;
    }

    public void setAudio_gold(int audio_gold) {
        this.audio_gold = audio_gold;
    }

    public void setAudio_diamond(int audio_diamond) {
        this.audio_diamond = audio_diamond;
    }

    public void setVideo_gold(int video_gold) {
        this.video_gold = video_gold;
    }

    public void setVideo_diamond(int video_diamond) {
        this.video_diamond = video_diamond;
    }

    public void setChat_cnt(int chat_cnt) {
        this.chat_cnt = chat_cnt;
    }

    public void setWoman_cancel_cd(int woman_cancel_cd) {
        this.woman_cancel_cd = woman_cancel_cd;
    }

    public void setWoman_cancel_maxcnt(int woman_cancel_maxcnt) {
        this.woman_cancel_maxcnt = woman_cancel_maxcnt;
    }

    public void setMan_wait(int man_wait) {
        this.man_wait = man_wait;
    }

    public void setWoman_wait(int woman_wait) {
        this.woman_wait = woman_wait;
    }

}
