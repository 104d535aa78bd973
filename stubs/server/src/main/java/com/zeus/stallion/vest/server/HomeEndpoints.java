package com.zeus.stallion.vest.server;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Home tab: the recommended users and video-call users (paged), user search, greetings (single and the one-tap
 * batch with its daily count), the user's labels, the speed-match settings, video-call invitations (daily
 * count, each pushed to the invited user), the pre-call balance check and the free-call coupons. A greeting reaches the greeted user as an IM text:
 * a woman's own text greeting, a man's a chat topic. Users of a blocked pair neither see nor reach
 * each other here.
 */
final class HomeEndpoints {
    static final int PAGE_SIZE = 20;

    private HomeEndpoints() {}

    static void register(Map<String, Endpoint> router, ServerState state) {
        router.put("GetRecommendList", r -> {
            User me = r.requireUser();
            String label = r.get("label");
            int from = r.get("lastIndex").isEmpty() ? 0 : Integer.parseInt(r.get("lastIndex"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (state) {
                List<User> others = labelled(others(state, me), label);
                for (User u : others.subList(Math.min(from, others.size()), Math.min(from + PAGE_SIZE, others.size()))) {
                    Map<String, Object> item = card(u);
                    item.put("age", u.profile.get("Age"));
                    item.put("height", u.profile.get("Height"));
                    item.put("city_name", u.profile.get("CityName"));
                    item.put("cover", u.profile.get("Cover"));
                    item.put("vipState", u.profile.get("VipState"));
                    item.put("superVipState", u.profile.get("SuperVipState"));
                    item.put("wealth", u.profile.get("Wealth"));
                    item.put("chatStatus", me.greeted.contains(u.uid) ? 1 : 0);
                    list.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("nextIndex", from + list.size());
            data.put("list", list);
            return data;
        });
        router.put("GetFreeChatData", r -> freeChat(state, r.requireUser()));
        router.put("ChangeFreechatUidsData", r -> {
            User me = r.requireUser();
            synchronized (state) {
                me.freeChatOffset += (Integer) state.freeChat.get("batch");
            }
            return freeChat(state, me);
        });
        router.put("SetFreeChatData", r -> {
            User me = r.requireUser();
            Map<String, String> said = new LinkedHashMap<>();
            int next;
            synchronized (state) {
                if (residue(state, me) <= 0) throw new ApiException("4001", "今日免费搭讪次数已用完");
                if (cooldown(state, me) > 0) throw new ApiException("4001", "一键搭讪冷却中，请稍后再来");
                greeting(state, me); // 4068 before anything is recorded
                for (String uid : r.get("to_uids").split(",")) {
                    User to = state.users.get(uid);
                    if (to != null && to != me && to.registered && !state.blockedPair(me, to) && me.greeted.add(uid)) {
                        said.put(uid, greeting(state, me));
                    }
                }
                me.freeChatUsed++;
                me.freeChatAt = System.currentTimeMillis() / 1000;
                next = residue(state, me) > 0 ? cooldown(state, me) : -1;
            }
            for (Map.Entry<String, String> e : said.entrySet()) state.im.sendAs(me.uid, e.getKey(), "RC:TxtMsg", ImHub.body(e.getValue()));
            return next;
        });
        router.put("SayChatToUser", r -> {
            User me = r.requireUser();
            String uid = r.get("toUid").isEmpty() ? r.get("to_uid") : r.get("toUid");
            String text;
            synchronized (state) {
                User to = reachable(state, me, uid);
                if (me.greeted.contains(uid)) throw new ApiException("4074", "已经打过招呼了");
                text = greeting(state, me);
                if ("1".equals(me.profile.get("Sex"))) state.charge(me, state.greetGold);
                me.greeted.add(to.uid);
            }
            state.im.sendAs(me.uid, uid, "RC:TxtMsg", ImHub.body(text));
            if ("1".equals(me.profile.get("Sex"))) WalletEndpoints.pushBalances(state, me, "Gold", "Wealth");
            return null;
        });
        router.put("GetVideoList", r -> {
            User me = r.requireUser();
            int from = r.get("lastIndex").isEmpty() ? 0 : Integer.parseInt(r.get("lastIndex"));
            List<Map<String, Object>> list = new ArrayList<>();
            int invites;
            synchronized (state) {
                invites = Math.max(0, state.videoInvites - invitedToday(me).size());
                List<User> others = labelled(others(state, me), r.get("label"));
                others.removeIf(u -> String.valueOf(u.profile.getOrDefault("VideoUrl", "")).isEmpty());
                for (User u : others.subList(Math.min(from, others.size()), Math.min(from + PAGE_SIZE, others.size()))) {
                    Map<String, Object> item = card(u);
                    item.put("age", u.profile.get("Age"));
                    item.put("desc", u.profile.get("Desc"));
                    item.put("vipState", u.profile.get("VipState"));
                    item.put("superVipState", u.profile.get("SuperVipState"));
                    item.put("callCall", me.videoInvited.contains(u.uid) ? 1 : 0);
                    item.put("videoPrice", price(state, u, "video_price"));
                    // No review step here: a stored video counts as passed unless VideoStatus says otherwise.
                    Map<String, Object> video = new LinkedHashMap<>();
                    video.put("id", u.uid);
                    video.put("content", u.profile.get("VideoUrl"));
                    video.put("status", u.profile.getOrDefault("VideoStatus", 1));
                    item.put("video_url", List.of(video));
                    list.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("nextIndex", from + list.size());
            data.put("remainInvInt", invites);
            data.put("list", list);
            return data;
        });
        router.put("SearchUserData", r -> {
            User me = r.requireUser();
            String q = r.get("search_data").trim();
            int from = r.get("last_index").isEmpty() ? 0 : Integer.parseInt(r.get("last_index"));
            List<Map<String, Object>> list = new ArrayList<>();
            int next = 0;
            synchronized (state) {
                List<User> found = others(state, me);
                found.removeIf(u -> q.isEmpty()
                        || !u.uid.equals(q) && !String.valueOf(u.profile.getOrDefault("Name", "")).contains(q));
                for (User u : found.subList(Math.min(from, found.size()), Math.min(from + PAGE_SIZE, found.size()))) {
                    Map<String, Object> item = card(u);
                    item.put("desc", u.profile.get("Desc"));
                    item.put("sex", u.profile.get("Sex"));
                    item.put("age", u.profile.get("Age"));
                    item.put("vipState", u.profile.get("VipState"));
                    item.put("superVipState", u.profile.get("SuperVipState"));
                    item.put("is_fans", me.follows.contains(u.uid) ? 1 : 0);
                    list.add(item);
                }
                // 0 tells the app there is no further page.
                if (from + list.size() < found.size()) next = from + list.size();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("next_index", next);
            data.put("list", list);
            return data;
        });
        router.put("UpdateLabelsData", r -> {
            User me = r.requireUser();
            synchronized (state) {
                me.profile.put("Labels", r.get("labels"));
                me.profile.put("Langs", r.get("langs"));
            }
            return null;
        });
        router.put("GetSpeedMatchConfig", r -> {
            Map<String, Object> data = new LinkedHashMap<>(state.matchConfig);
            data.put("chat_cnt", state.im.chatsSent(r.requireUser().uid));
            return data;
        });
        router.put("CallVideoToUserNotice", r -> {
            User me = r.requireUser();
            User to;
            JsonObject extra = new JsonObject();
            synchronized (state) {
                to = reachable(state, me, r.get("to_uid"));
                Set<String> invited = invitedToday(me);
                if (!invited.contains(to.uid) && invited.size() >= state.videoInvites) {
                    throw new ApiException("4116", "今日视频邀约次数已使用完毕");
                }
                invited.add(to.uid);
                extra.addProperty("uid", Integer.parseInt(me.uid));
                extra.addProperty("name", String.valueOf(me.profile.get("Name")));
                extra.addProperty("age", String.valueOf(me.profile.get("Age")));
                extra.addProperty("head_url", String.valueOf(me.profile.getOrDefault("HeadUrl", "")));
                extra.addProperty("video_message_price", price(state, me, "video_price"));
            }
            // The invited user's app shows the invitation (AlertPop 10).
            state.im.push(to.uid, "AlertPop", Map.of("value", 10, "extra", extra.toString()));
            return null;
        });
        router.put("CallMessageAudioVideo", r -> {
            User me = r.requireUser();
            String kind = Set.of("1", "3").contains(r.get("media_type")) ? "audio_price" : "video_price";
            synchronized (state) {
                User to = reachable(state, me, r.get("to_uid"));
                // Only the check: the minutes are billed when the call is reported.
                if (me.balance("Gold") < price(state, to, kind)) throw new ApiException("4013", "金币不足，请充值");
            }
            return null;
        });
        // The app reports each visit of the video tab; nothing is answered.
        router.put("VideoInvite", r -> {
            r.requireUser();
            return null;
        });
        router.put("GetSpeedProp", r -> {
            User me = r.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (state) {
                for (String kind : List.of("audio", "video")) {
                    data.put(kind + "_t", me.freeCalls.getOrDefault(kind, 0) > 0 ? "free" : "");
                    data.put(kind + "_v", 1);
                }
            }
            return data;
        });
    }

    /** The registered users other than me, oldest account first. */
    private static List<User> others(ServerState state, User me) {
        List<User> others = new ArrayList<>();
        for (User u : state.users.values()) {
            if (u != me && u.registered && !state.blockedPair(me, u)) others.add(u);
        }
        others.sort(Comparator.comparingInt(u -> Integer.parseInt(u.uid)));
        return others;
    }

    /** The registered user `uid` that `me` may greet or call: 4001 when there is none or the pair is blocked. */
    private static User reachable(ServerState state, User me, String uid) throws ApiException {
        User to = state.users.get(uid);
        if (to == null || to == me || !to.registered) throw new ApiException("4001", "用户不存在");
        if (state.blockedPair(me, to)) throw new ApiException("4001", "对方暂时无法接收你的消息");
        return to;
    }

    /** What a greeting from `me` says: a woman's own text greeting (4068 while she has none, 4069 while she has no voice
     *  greeting), else a chat topic. */
    @SuppressWarnings("unchecked")
    private static String greeting(ServerState state, User me) throws ApiException {
        if (!"2".equals(me.profile.get("Sex"))) return state.pick((List<String>) state.sysData.get("sys_chat_topics"));
        List<String> texts = new ArrayList<>();
        for (Map<String, Object> g : me.greetings.getOrDefault("text", List.of())) {
            if ("1".equals(String.valueOf(g.get("status")))) texts.add(String.valueOf(g.get("content")));
        }
        if (texts.isEmpty()) throw new ApiException("4068", "请先设置文字招呼");
        if (me.greetings.getOrDefault("audio", List.of()).stream().noneMatch(g -> "1".equals(String.valueOf(g.get("status"))))) {
            throw new ApiException("4069", "请先设置语音招呼");
        }
        return state.pick(texts);
    }

    /** The users `me` invited to a video call today (the set starts empty each day). */
    private static Set<String> invitedToday(User me) {
        if (!LocalDate.now().equals(me.videoInviteDay)) {
            me.videoInviteDay = LocalDate.now();
            me.videoInvited.clear();
        }
        return me.videoInvited;
    }

    /** A user's price per minute (audio_price / video_price): the profile's, else the default for women, free for men. */
    private static int price(ServerState state, User u, String kind) {
        Object own = u.profile.get(kind);
        if (own != null) return Integer.parseInt(String.valueOf(own));
        return "2".equals(u.profile.get("Sex")) ? state.callPrices.get(kind) : 0;
    }

    /** The users whose Labels hold the label (all of them for an empty label). */
    private static List<User> labelled(List<User> users, String label) {
        if (!label.isEmpty()) {
            users.removeIf(u -> !Arrays.asList(String.valueOf(u.profile.getOrDefault("Labels", "")).split(","))
                    .contains(label));
        }
        return users;
    }

    /** Today's one-tap greetings left: the configured residue_num less those used today. */
    private static int residue(ServerState state, User me) {
        if (!LocalDate.now().equals(me.freeChatDay)) {
            me.freeChatDay = LocalDate.now();
            me.freeChatUsed = 0;
        }
        return Math.max(0, (Integer) state.freeChat.get("residue_num") - me.freeChatUsed);
    }

    /** Seconds left before `me` may greet in one tap again (0: now). */
    private static int cooldown(ServerState state, User me) {
        long left = me.freeChatAt + (Integer) state.freeChat.get("next_second") - System.currentTimeMillis() / 1000;
        return (int) Math.max(0, left);
    }

    /** FreeChatData: the counters and one batch of not-yet-greeted users, from the user's offset round. */
    private static Map<String, Object> freeChat(ServerState state, User me) {
        synchronized (state) {
            Map<String, Object> data = new LinkedHashMap<>(state.freeChat);
            int batch = (Integer) data.remove("batch");
            int residue = residue(state, me);
            data.put("residue_num", residue);
            // The wait before the next one-tap greeting; -1 (the button hides) once none is left today.
            data.put("next_second", residue > 0 ? cooldown(state, me) : -1);
            List<User> candidates = others(state, me);
            candidates.removeIf(u -> me.greeted.contains(u.uid));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < Math.min(batch, candidates.size()); i++) {
                list.add(card(candidates.get((me.freeChatOffset + i) % candidates.size())));
            }
            data.put("data", list);
            return data;
        }
    }

    /** A user's uid, name and head: the start of every user row. */
    static Map<String, Object> card(User u) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("uid", u.uid);
        item.put("name", u.profile.get("Name"));
        item.put("headUrl", u.profile.get("HeadUrl"));
        return item;
    }
}
