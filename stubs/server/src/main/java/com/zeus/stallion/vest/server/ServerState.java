package com.zeus.stallion.vest.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Everything the server knows, in memory: users, SMS codes, devices and the static catalogue. */
public class ServerState {
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 100001;

    final Map<String, User> users = new HashMap<>();
    final Map<String, User> usersByAccount = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> devices = new HashSet<>();
    /** GetAllLabelsData: the label catalogue (comma-separated lists) and, per sex, whether home shows label tabs. */
    final Map<String, Object> labels = new LinkedHashMap<>();
    /** GetDeviceConfig: the app settings the server hands out. */
    final Map<String, Object> config = new LinkedHashMap<>();

    ServerState() {
        labels.put("all_label", "旅行,美食,电影,音乐,运动,读书,摄影,宠物");
        labels.put("default_label", "旅行,美食");
        labels.put("langs_label", "普通话,粤语,英语");
        labels.put("label_man", 1);
        labels.put("label_woman", 1);
        labels.put("moments_labels", "日常,心情,旅行");
        labels.put("moments_default_label", "日常");
        config.put("curr_version", "1.4.0");
        config.put("MsgListSortType", 1);
        config.put("MsgListSortWomanType", 1);
        config.put("shield_loverspace", 0);
    }

    synchronized String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    synchronized String newSmsCode(String phone) {
        // The app's code fields take 4 digits (login, bind, unbind, account deletion).
        String code = String.format("%04d", random.nextInt(10_000));
        smsCodes.put(phone, code);
        return code;
    }

    synchronized String knownDevice(String uuid) {
        if (uuid == null || uuid.isEmpty() || !devices.contains(uuid)) {
            uuid = UUID.randomUUID().toString();
            devices.add(uuid);
        }
        return uuid;
    }

    /** The user for a sign-in identity, made on first sign-in. */
    synchronized User userFor(String account) {
        User u = usersByAccount.get(account);
        if (u == null) {
            u = new User(String.valueOf(nextUid++), account);
            u.profile.put("CreateTime", System.currentTimeMillis() / 1000);
            // "0" until the user fills the base profile (FillUserBaseData).
            u.profile.put("Sex", "0");
            users.put(u.uid, u);
            usersByAccount.put(account, u);
        }
        return u;
    }
}
