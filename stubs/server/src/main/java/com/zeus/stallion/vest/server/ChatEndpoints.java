package com.zeus.stallion.vest.server;

import com.google.gson.Gson;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The private chat: the other user as the chat shows them (GetOtherUserInfo), quick phrases (GetUserOftenWords,
 * SetUserOftenWords: id "0" adds, another id edits, empty content deletes; the passed phrases are also the
 * shortcut words), per-pair settings (SetInvisibleToUser for VIPs, SetOnlineNoticeToUser, InviteSendMoments),
 * intimacy and the lover space. Intimacy ("favors", in thousandths of a degree) belongs to a pair and grows with
 * each message one sends the other through the IM server and with both clocking in on a day; each change is
 * pushed to both as UpdateIntfavors. Pictures and videos pass only from sysMessageImageFavors on. From
 * LOVER_FAVORS on one may invite the other to a lover space (InviteOpenLoverSpace); the invitee answers
 * (ApplyLoverSpaceInvite 2 accept / 3 refuse); invitation, answer and unbinding (CloseClearLoverSpaceData) reach
 * the other user as AlertPop 7 pushes {status 1 invited / 2 accepted / 3 refused or ended, uid, name, head_url}.
 */
final class ChatEndpoints {
    static final long FAVORS_PER_MESSAGE = 100, LOVER_FAVORS = 10000, CLOCK_IN_FAVORS = 2000;
    /** What 30 days of clocking in earns (gold cents, as GetLoverSpaceData names it). */
    static final int CLOCK_IN_30_GOLD = 3000;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** Two users' shared state besides intimacy (User.favors) and the lover pair (User.lovers): a pending lover
     *  invitation (the inviter) and the days each clocked in. */
    static final class Pair {
        String inviter;
        final Map<LocalDate, Set<String>> clockIns = new TreeMap<>();
    }

    private final ServerState state;
    private final MomentEndpoints moments;
    private final Map<String, Pair> pairs = new HashMap<>();
    /** Per uid: the quick phrases {id, content, status (1 passed)}, in the order added. */
    private final Map<String, List<Map<String, Object>>> words = new HashMap<>();
    /** "from>to" edges: hidden from, online alerts about, and invited to post moments. */
    private final Set<String> invisible = new HashSet<>(), onlineNotice = new HashSet<>(), momentsInvited = new HashSet<>();
    private int nextWordId = 1;

    ChatEndpoints(ServerState state, MomentEndpoints moments) {
        this.state = state;
        this.moments = moments;
        state.sysData.put("sysMessageImageFavors", 500);
        state.sysData.put("sysMessageAudioFavors", 2000);
        state.sysData.put("sysMessageVideoFavors", 5000);
        state.im.hooks.add(this::onMessage);
        state.im.onlineHooks.add(this::onOnline);
    }

    /** A user who comes online: each user who asked for an alert about them gets a tip in their chat. */
    private void onOnline(User u) {
        List<String> watchers = new ArrayList<>();
        synchronized (state) {
            for (String edge : onlineNotice) if (edge.endsWith(">" + u.uid)) watchers.add(edge.substring(0, edge.indexOf('>')));
        }
        for (String w : watchers) {
            try {
                state.im.send(u.uid, w, "SYS:TipsMsg", ImHub.body(u.profile.get("Name") + "上线了"));
            } catch (ApiException blocked) {
                // A blocked pair gets no alert.
            }
        }
    }

    void register(Map<String, Endpoint> router) {
        router.put("GetOtherUserInfo", r -> {
            User me = r.requireUser();
            synchronized (state) {
                return otherUserInfo(me, other(me, r.get("toUid")));
            }
        });
        router.put("GetUserOftenWords", r -> {
            User me = r.requireUser();
            synchronized (state) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> w : words.getOrDefault(me.uid, List.of())) list.add(new LinkedHashMap<>(w));
                return Map.of("list", list);
            }
        });
        router.put("SetUserOftenWords", r -> {
            User me = r.requireUser();
            String id = r.get("id"), content = r.get("content").trim();
            synchronized (state) {
                List<Map<String, Object>> list = words.computeIfAbsent(me.uid, k -> new ArrayList<>());
                if (id.isEmpty() || id.equals("0")) {
                    if (content.isEmpty()) throw new ApiException("4001", "内容不能为空");
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put("id", String.valueOf(nextWordId++));
                    w.put("content", content);
                    w.put("status", 1);
                    list.add(w);
                } else {
                    Map<String, Object> w = list.stream().filter(x -> x.get("id").equals(id)).findFirst()
                            .orElseThrow(() -> new ApiException("4001", "常用语不存在"));
                    if (content.isEmpty()) list.remove(w);
                    else w.put("content", content);
                }
                me.shortcutWords.clear();
                for (Map<String, Object> w : list) me.shortcutWords.add((String) w.get("content"));
            }
            return null;
        });
        router.put("InviteSendMoments", r -> {
            User me = r.requireUser();
            synchronized (state) {
                User u = other(me, r.get("to_uid"));
                if (!momentsInvited.add(me.uid + ">" + u.uid)) throw new ApiException("4001", "您已邀请过对方");
            }
            return "";
        });
        router.put("SetInvisibleToUser", r -> {
            User me = r.requireUser();
            synchronized (state) {
                User u = other(me, r.get("to_uid"));
                if (me.balance("VipState") != 1 && me.balance("SuperVipState") != 1) {
                    throw new ApiException("4001", "开启失败，vip/svip专属特权");
                }
                flag(invisible, me, u, r.get("field_value"));
            }
            return null;
        });
        router.put("SetOnlineNoticeToUser", r -> {
            User me = r.requireUser();
            synchronized (state) {
                flag(onlineNotice, me, other(me, r.get("to_uid")), r.get("field_value"));
            }
            return null;
        });
        router.put("InviteOpenLoverSpace", r -> {
            User me = r.requireUser();
            User u;
            synchronized (state) {
                u = other(me, r.get("to_uid"));
                if (state.blockedPair(me, u)) throw new ApiException("4001", "对方已拉黑，无法邀请");
                Pair p = pair(me, u);
                if (me.lovers.containsKey(u.uid)) throw new ApiException("4001", "你们已经是情侣了");
                if (me.uid.equals(p.inviter)) throw new ApiException("4001", "您已经邀请对方了，请耐心等待对方处理");
                if (p.inviter != null) throw new ApiException("4001", "对方已邀请您，请先处理邀请");
                if (favors(me, u) < LOVER_FAVORS) throw new ApiException("4001", "亲密度不足，无法开通情侣空间");
                p.inviter = me.uid;
            }
            loverPush(me, u, "1");
            return null;
        });
        router.put("ApplyLoverSpaceInvite", r -> {
            User me = r.requireUser();
            String status = r.get("status");
            User u;
            synchronized (state) {
                u = other(me, r.get("to_uid"));
                Pair p = pair(me, u);
                if (!u.uid.equals(p.inviter)) throw new ApiException("4001", "邀请已失效");
                if (!status.equals("2") && !status.equals("3")) throw new ApiException("4001", "参数错误");
                p.inviter = null;
                if (status.equals("2")) {
                    long now = System.currentTimeMillis() / 1000;
                    me.lovers.put(u.uid, now);
                    u.lovers.put(me.uid, now);
                }
            }
            loverPush(me, u, status);
            return null;
        });
        router.put("CloseClearLoverSpaceData", r -> {
            User me = r.requireUser();
            User u;
            synchronized (state) {
                u = other(me, r.get("to_uid"));
                Pair p = pair(me, u);
                if (me.lovers.remove(u.uid) == null) throw new ApiException("4001", "你们还不是情侣");
                u.lovers.remove(me.uid);
                p.clockIns.clear();
            }
            loverPush(me, u, "3");
            return null;
        });
        router.put("GetLoverSpaceData", r -> {
            User me = r.requireUser();
            synchronized (state) {
                User u = other(me, r.get("to_uid"));
                Pair p = pair(me, u);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("lover_time", me.lovers.getOrDefault(u.uid, 0L));
                data.put("clock_in_days", p.clockIns.values().stream().filter(s -> s.contains(me.uid)).count());
                data.put("clock_in_30_gold", CLOCK_IN_30_GOLD);
                for (String key : List.of("sysTextFavorsFreeLevel", "sysAudioFavorsFreeLevel", "sysVideoFavorsFreeLevel")) {
                    data.put(key, state.sysData.get(key));
                }
                return data;
            }
        });
        router.put("GetLoverSpaceClockDays", r -> {
            User me = r.requireUser();
            synchronized (state) {
                User u = other(me, r.get("to_uid"));
                return month(me, u, pair(me, u), r.get("month"));
            }
        });
        router.put("ClockInLoverSpaceDay", r -> {
            User me = r.requireUser();
            User u;
            long favors = -1;
            List<Map<String, Object>> days;
            synchronized (state) {
                u = other(me, r.get("to_uid"));
                Pair p = pair(me, u);
                if (!me.lovers.containsKey(u.uid)) throw new ApiException("4001", "开通情侣空间后才能打卡");
                Set<String> today = p.clockIns.computeIfAbsent(LocalDate.now(ZoneId.systemDefault()), d -> new LinkedHashSet<>());
                if (!today.add(me.uid)) throw new ApiException("4001", "今天已经打过卡了");
                if (today.size() == 2) favors = addFavors(me, u, CLOCK_IN_FAVORS);
                days = month(me, u, p, r.get("month"));
            }
            if (favors >= 0) favorsPush(me, u, favors);
            return days;
        });
        router.put("GetSysLoverSpaceTaskData", r -> {
            User me = r.requireUser();
            synchronized (state) {
                long favors = favors(me, other(me, r.get("to_uid")));
                List<Map<String, Object>> tasks = new ArrayList<>();
                tasks.add(task("亲密度达到50℃", 0, 50, favors, 0, 0, 0));
                tasks.add(task("限时语音通话", 6, 1, favors, 1000, 2000, 2300));
                tasks.add(task("限时视频通话", 7, 1, favors, 2000, 2000, 2300));
                return Map.of("sysLoverSpaceTaskList", tasks);
            }
        });
        router.put("GetSysLoverSpaceMedalData", r -> {
            User me = r.requireUser();
            synchronized (state) {
                User u = other(me, r.get("to_uid"));
                Pair p = pair(me, u);
                Long since = me.lovers.get(u.uid);
                long days = since == null ? -1 : (System.currentTimeMillis() / 1000 - since) / 86400 + 1;
                long clockIns = p.clockIns.values().stream().filter(s -> s.size() == 2).count();
                List<Map<String, Object>> medals = new ArrayList<>();
                medals.add(medal("情侣相伴", "开通情侣空间", days >= 1));
                medals.add(medal("甜蜜一周", "成为情侣满7天", days >= 7));
                medals.add(medal("打卡达人", "双方共同打卡7天", clockIns >= 7));
                return Map.of("sysLoverSpaceMedalList", medals);
            }
        });
    }

    /** A message one user sends another: refused for pictures and videos below the intimacy that unlocks them, else it adds intimacy. */
    private void onMessage(User from, User to, Map<String, Object> message) throws ApiException {
        String kind = String.valueOf(message.get("objectName"));
        long favors;
        synchronized (state) {
            if (state.blockedPair(from, to)) return;
            long unlock = Long.parseLong(String.valueOf(state.sysData.get("sysMessageImageFavors")));
            if ((kind.equals("RC:ImgMsg") || kind.equals("RC:SightMsg")) && favors(from, to) < unlock) {
                throw new ApiException("4001", "亲密度不足，暂不能发送图片和视频");
            }
            favors = addFavors(from, to, FAVORS_PER_MESSAGE);
        }
        favorsPush(from, to, favors);
    }

    private void favorsPush(User a, User b, long favors) throws ApiException {
        state.im.push(a.uid, "UpdateIntfavors", Map.of("value", favors, "dst_uid", b.uid));
        state.im.push(b.uid, "UpdateIntfavors", Map.of("value", favors, "dst_uid", a.uid));
    }

    /** AlertPop 7 to u about me: status 1 invited, 2 accepted, 3 refused or ended. */
    private void loverPush(User me, User u, String status) throws ApiException {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("status", status);
        extra.put("uid", me.uid);
        extra.put("name", me.profile.getOrDefault("Name", ""));
        extra.put("head_url", me.profile.getOrDefault("HeadUrl", ""));
        state.im.push(u.uid, "AlertPop", Map.of("value", 7, "extra", new Gson().toJson(extra)));
    }

    private Map<String, Object> otherUserInfo(User me, User u) {
        Pair p = pair(me, u);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", u.uid);
        data.put("name", u.profile.get("Name"));
        data.put("headUrl", u.profile.get("HeadUrl"));
        data.put("age", String.valueOf(u.profile.getOrDefault("Age", "")));
        data.put("desc", u.profile.get("Desc"));
        data.put("city", u.profile.get("CityName"));
        data.put("Height", String.valueOf(u.profile.getOrDefault("Height", "0")));
        data.put("MaritalStatus", String.valueOf(u.profile.getOrDefault("MaritalStatus", "0")));
        data.put("vip_state", u.balance("VipState"));
        data.put("super_vip_state", u.balance("SuperVipState"));
        data.put("humanStatus", u.balance("HumanStatus"));
        data.put("CloseLocation", u.balance("CloseLocation"));
        data.put("real_name_auth", u.balance("IDStatus") == 1);
        data.put("phone_status", !String.valueOf(u.profile.getOrDefault("BindPhone", "")).isEmpty());
        data.put("favors", favors(me, u));
        data.put("remark_name", me.remarks.getOrDefault(u.uid, ""));
        data.put("is_black", me.blocked.contains(u.uid) ? 1 : 0);
        // A user hidden from me reads offline.
        data.put("online", !u.token.isEmpty() && !invisible.contains(u.uid + ">" + me.uid) ? 1 : 0);
        boolean lovers = me.lovers.containsKey(u.uid);
        data.put("lover_space", lovers ? 1 : 0);
        data.put("lover_space_status", lovers ? 1 : p.inviter == null ? 0 : p.inviter.equals(me.uid) ? 2 : 3);
        data.put("in_visible", invisible.contains(me.uid + ">" + u.uid) ? 1 : 0);
        data.put("online_notice_status", onlineNotice.contains(me.uid + ">" + u.uid) ? 1 : 0);
        List<String> images = new ArrayList<>();
        for (int i = moments.moments.size() - 1; i >= 0 && images.size() < 4; i--) {
            MomentEndpoints.Moment m = moments.moments.get(i);
            if (m.owner == u && m.images != null && !m.images.isEmpty()) images.add(m.images.split(",")[0]);
        }
        data.put("moments_images", String.join(",", images));
        data.put("moments_invite", images.isEmpty() && !momentsInvited.contains(me.uid + ">" + u.uid) ? 1 : 0);
        return data;
    }

    /** The days of a month (yyyyMM) someone clocked in: state 1 only me, 2 only the other, 3 both. */
    private static List<Map<String, Object>> month(User me, User u, Pair p, String month) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (Map.Entry<LocalDate, Set<String>> e : p.clockIns.entrySet()) {
            String day = e.getKey().format(DAY);
            if (!day.startsWith(month)) continue;
            int s = (e.getValue().contains(me.uid) ? 1 : 0) + (e.getValue().contains(u.uid) ? 2 : 0);
            days.add(Map.of("day", day, "state", s));
        }
        return days;
    }

    private static Map<String, Object> task(String title, int needType, int needCnt, long favor, int addFavor, int begin, int end) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("title", title);
        t.put("need_type", needType);
        t.put("need_cnt", needCnt);
        t.put("favor", favor);
        t.put("add_favor", addFavor);
        t.put("begin_time", begin);
        t.put("end_time", end);
        t.put("status", 0);
        return t;
    }

    private static Map<String, Object> medal(String title, String content, boolean got) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("content", content);
        m.put("image1", "");
        m.put("image2", "");
        m.put("is_get", got ? 1 : 0);
        return m;
    }

    private User other(User me, String uid) throws ApiException {
        User u = state.users.get(uid);
        if (u == null || u == me || !u.registered) throw new ApiException("4001", "用户不存在");
        return u;
    }

    private static void flag(Set<String> edges, User me, User u, String value) throws ApiException {
        if (value.equals("1")) edges.add(me.uid + ">" + u.uid);
        else if (value.equals("0")) edges.remove(me.uid + ">" + u.uid);
        else throw new ApiException("4001", "参数错误");
    }

    private static long favors(User a, User b) {
        return a.favors.getOrDefault(b.uid, 0L);
    }

    private static long addFavors(User a, User b, long amount) {
        long v = favors(a, b) + amount;
        a.favors.put(b.uid, v);
        b.favors.put(a.uid, v);
        return v;
    }

    private Pair pair(User a, User b) {
        String key = a.uid.compareTo(b.uid) < 0 ? a.uid + "|" + b.uid : b.uid + "|" + a.uid;
        return pairs.computeIfAbsent(key, k -> new Pair());
    }
}
