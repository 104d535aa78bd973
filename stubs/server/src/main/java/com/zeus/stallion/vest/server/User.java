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

    User(String uid, String account) {
        this.uid = uid;
        this.account = account;
    }
}
