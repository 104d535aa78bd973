package com.zeus.stallion.vest.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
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
    /** GetSysData: banners, chat topics and the price/level settings (SysData keys). */
    final Map<String, Object> sysData = new LinkedHashMap<>();
    /** GetSignData: the reward of each day of the 7-day sign-in cycle (SignSysData keys). */
    final List<Map<String, Object>> signRewards = new ArrayList<>();
    /** GetFreeChatData: candidates offered per batch, the counters (FreeChatData keys); next_second is the cooldown. */
    final Map<String, Object> freeChat = new LinkedHashMap<>();
    /** GetSpeedMatchConfig: the speed-match prices, waits and cancel limits (MatchConfigData keys; chat_cnt is the user's). */
    final Map<String, Object> matchConfig = new LinkedHashMap<>();

    /** GetRandNickName: a nickname is one first part and one second part for the asked sex ("1" male, "2" female). */
    final List<String> nickFirst = List.of("快乐的", "安静的", "阳光", "温柔的", "勇敢的", "晚风");
    final Map<String, List<String>> nickSecond = Map.of(
            "1", List.of("少年", "大叔", "旅人", "骑士", "山川"),
            "2", List.of("少女", "姑娘", "月亮", "小鹿", "花朵"));
    /** GetUserShortcutWord: the shortcut words of a user who has no phrases of his own. */
    final List<String> defaultShortcutWords = List.of("你好呀", "在干嘛呢？", "很高兴认识你");
    /** GetRandHeadUrl: how many stock heads each sex has (served as head_<sex>_<n>.png on this host). */
    int stockHeads = 4;

    /** GetVideoList: the video-call invitations each user has (remainInvInt counts down from it). */
    int videoInvites = 5;

    ServerState() {
        labels.put("all_label", "旅行,美食,电影,音乐,运动,读书,摄影,宠物");
        labels.put("default_label", "旅行,美食");
        labels.put("langs_label", "普通话,粤语,英语");
        labels.put("label_man", 1);
        labels.put("label_woman", 1);
        labels.put("moments_labels", "推荐,关注,热门,最新");
        labels.put("moments_default_label", "最新");
        config.put("curr_version", "1.4.0");
        config.put("MsgListSortType", 1);
        config.put("MsgListSortWomanType", 1);
        config.put("shield_loverspace", 0);
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("image", "");
        banner.put("target_type", 1);
        banner.put("target_content", "about:blank");
        sysData.put("sysBannerData", List.of(banner));
        sysData.put("sys_chat_topics", List.of("最近在看什么电影？", "周末一般怎么过？", "喜欢去哪里旅行？"));
        sysData.put("sysTextFavorsFreeLevel", 1);
        sysData.put("sysAudioFavorsFreeLevel", 1);
        sysData.put("sysVideoFavorsFreeLevel", 1);
        sysData.put("sys_message_clear_hour", 72);
        sysData.put("sysWomanLookManSwitch", 1);
        sysData.put("sys_ip_control_entrance", 1);
        for (int day = 1; day <= 7; day++) {
            Map<String, Object> reward = new LinkedHashMap<>();
            reward.put("id", day);
            reward.put("day", day);
            reward.put("type", 1);
            reward.put("cnt", day == 7 ? 50 : 10 * day);
            reward.put("image", "");
            signRewards.add(reward);
        }
        freeChat.put("batch", 6);
        freeChat.put("next_second", 300);
        freeChat.put("residue_num", 3);
        freeChat.put("change_status", 1);
        matchConfig.put("audio_gold", 20);
        matchConfig.put("audio_diamond", 10);
        matchConfig.put("video_gold", 40);
        matchConfig.put("video_diamond", 20);
        matchConfig.put("woman_cancel_cd", 60);
        matchConfig.put("woman_cancel_maxcnt", 3);
        matchConfig.put("man_wait", 30);
        matchConfig.put("woman_wait", 30);
        matchConfig.put("cancel_cnt", 3);
        matchConfig.put("man_cancel_gold", 0);
        matchConfig.put("match_woman_cd", 60);
    }

    synchronized String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    synchronized <T> T pick(List<T> list) {
        return list.get(random.nextInt(list.size()));
    }

    synchronized int nextInt(int bound) {
        return random.nextInt(bound);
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

    /** Takes gold from a user's balance; 4013 (the app opens its recharge panel) when the balance is short. */
    synchronized void charge(User u, long gold) throws ApiException {
        charge(u, gold, "消费", "0");
    }

    /** As charge(u, gold), recording the spend in the ledger (title, counterpart uid or "0"); spending adds Wealth. */
    synchronized void charge(User u, long gold, String title, String toUid) throws ApiException {
        if (u.balance("Gold") < gold) throw new ApiException("4013", "金币不足，请充值");
        u.add("Gold", -gold);
        u.add("Wealth", gold);
        WalletEndpoints.record(u, 2, title, toUid, 1, gold, "Gold");
    }

    /** Whether either of two users blocked the other. */
    synchronized boolean blockedPair(User a, User b) {
        return a.blocked.contains(b.uid) || b.blocked.contains(a.uid);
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

    /** The IM server: conversations, message queues and the push API (see ImHub). */
    public final ImHub im = new ImHub(this);
    /** GetVersionData: the newest release's oldest still-allowed version, notes and download (its version is config's curr_version). */
    final Map<String, Object> release = new LinkedHashMap<>(Map.of("min_version", "1.0.0", "content", "", "link_url", ""));
    /** GetHeadImageIsUpload: what a first own head earns, per sex (award_type 1 gold, 2 score, 3 diamonds; cents). */
    final Map<String, Map<String, Object>> headAwards = Map.of("1", Map.of("award_type", "1", "award_cnt", 1000));
    /** GetVipData: the VIP plans on sale and the privileges of each VIP type. */
    final List<Map<String, Object>> vipPlans = List.of(
            Map.of("vip_id", 1, "vip_type", 1, "title", "VIP 1个月", "tips", "", "gold", 3000, "amount", 30),
            Map.of("vip_id", 2, "vip_type", 2, "title", "SVIP 1个月", "tips", "", "gold", 9800, "amount", 98));
    final List<Map<String, Object>> vipPrivileges = List.of(
            Map.of("vip_type", 1, "title", "专属标识", "image", ""),
            Map.of("vip_type", 2, "title", "免费通话券", "image", ""));
    /** SayChatToUser: what a man's greeting costs in gold cents (women greet free). */
    int greetGold = 100;
    /** CallMessageAudioVideo / GetVideoList: a user's price per minute in gold cents unless the profile sets audio_price/video_price. */
    final Map<String, Integer> callPrices = new LinkedHashMap<>(Map.of("audio_price", 2000, "video_price", 4000));
    /** Wallet: recharge packages (GetSysPayData), pay channels, the pay-discount config and its percent, recharge
     *  limits in yuan (daily/total caps and survey thresholds), the task lists, the next order number. */
    final List<Map<String, Object>> rechargePackages = new ArrayList<>();
    final Map<String, Object> payTypes = new LinkedHashMap<>();
    final Map<String, Object> payTypeConfig = new LinkedHashMap<>();
    long payDiscountPercent = 5;
    final Map<String, Long> rechargeLimits = new HashMap<>();
    final List<Map<String, Object>> newUserTasks = new ArrayList<>();
    final List<Map<String, Object>> dailyTasks = new ArrayList<>();
    int nextOrder = 1001;
    /** The coins (in cents) a user may spend on gifts in a day; past it a gift is refused with 4112. */
    long giftDailyLimit = 100_000_000;
    /** Calls, call records and speed matching (see CallEndpoints). */
    public final CallEndpoints calls = new CallEndpoints(this);
}
