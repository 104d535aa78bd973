package com.zeus.stallion.vest.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** A user: sign-in identity, API token (also the signing secret), IM token and profile (UserData keys). */
public class User {
    public final String uid;
    public final String account;
    public String token = "";
    public String imToken = "";
    /** Set once the base profile is filled (FillUserBaseData); until then login answers RegStatus 1. */
    public boolean registered;
    public final Map<String, Object> profile = new LinkedHashMap<>();
    /** LoginDevice: the devices this user has signed in on. */
    public final Set<String> devices = new TreeSet<>();
    /** SignDataNow: the days this user signed in (GetSignData derives the streak). */
    public final Set<LocalDate> signDays = new TreeSet<>();
    /** GetUserShortcutWord: the user's quick phrases. */
    public final List<String> shortcutWords = new ArrayList<>();
    /** SayChatToUser / SetFreeChatData: the users this user has greeted (a second greeting answers 4074). */
    public final Set<String> greeted = new LinkedHashSet<>();
    /** SetFreeChatData: one-tap greetings used on freeChatDay (GetFreeChatData's residue_num counts down from them). */
    public LocalDate freeChatDay;
    public int freeChatUsed;
    /** The users this user invited to a video call (GetVideoList: callCall, remainInvInt). */
    public final Set<String> videoInvited = new LinkedHashSet<>();
    /** ChangeFreechatUidsData: where the next batch of one-tap greeting candidates starts. */
    public int freeChatOffset;

    /** FollowedUser / UnFollowedUser: the users this user follows (their fans are the users that follow them). */
    public final Set<String> follows = new LinkedHashSet<>();
    /** AddBlackList / RemoveBlackList: the users this user blocked (a blocked pair cannot chat, greet or call). */
    public final Set<String> blocked = new LinkedHashSet<>();
    /** VisitReport: who visited this user, newest last (GetBeVisitedList). */
    public final List<Map<String, Object>> visitors = new ArrayList<>();

    /** A balance in the profile (UserData keys: Gold, Diamond, Charm, Wealth, Score). */
    public long balance(String key) {
        Object v = profile.get(key);
        return v == null ? 0 : Long.parseLong(String.valueOf(v));
    }

    public void add(String key, long amount) {
        profile.put(key, balance(key) + amount);
    }

    User(String uid, String account) {
        this.uid = uid;
        this.account = account;
    }

    /** SetBusyFree: the user's manual busy switch, and when the user was last active (seconds). */
    public boolean busy;
    public long lastActive;
}
