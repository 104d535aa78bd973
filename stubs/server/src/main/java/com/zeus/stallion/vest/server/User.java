package com.zeus.stallion.vest.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** A user: sign-in identity, API token (also the signing secret), IM token and profile (UserData keys). */
public class User {
    public final String uid;
    public final String account;
    public String token = "";
    public String imToken = "";
    /** Set once the base profile is filled (FillUserBaseData); until then login answers RegStatus 1. */
    public boolean registered;
    public final Map<String, Object> profile = new LinkedHashMap<>();

    User(String uid, String account) {
        this.uid = uid;
        this.account = account;
    }
}
