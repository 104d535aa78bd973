package com.zeus.stallion.vest.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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

    User(String uid, String account) {
        this.uid = uid;
        this.account = account;
    }
}
