package com.zeus.stallion.vest.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Calls: the signalling the app's call SDK stand-in sends through the IM server ("RC:VCSignal" messages {callId, op:
 * invite|ring|accept|hangup, media}), seen by an IM send hook so that the server knows each live call; a test or a
 * person acts as the other user with invite / signal (ApiServer.calls()). The call records (ReportUserCallRecord from
 * either side stores one record per user and session, and bills the caller the callee's price per started minute
 * of an answered call; GetUserCallRecordList pages them, status 0 all, 1 answered, 2 not answered;
 * DeleteUserCallRecord), the pre-call confirm (4141 on CallMessageAudioVideo when the balance covers less than
 * SHORT_MINUTES minutes; 4013 on accepting a video-call invitation, BackCallVideoResNotice, when the balance covers not
 * one minute of the inviter's price), the recommended-user pop (recommend, with the user's showcase video if any; VideoPopCancel
 * turns it down), the last-minute warning of an answered call (a TimeLessThanOne push to the caller once its
 * balance covers less than a minute more) and speed matching: StartSpeedMatching queues the user by match type and pairs a man with a
 * woman, telling both apps with a MatchSuccess push; CloseSpeedMatching leaves the queue, and a woman's cancel of
 * a matched user counts (cancel_cnt): at GetSpeedMatchConfig's woman_cancel_maxcnt she may not match again
 * (4111) for woman_cancel_cd seconds.
 */
public final class CallEndpoints {
    static final int PAGE = 20;
    static final int SHORT_MINUTES = 2;

    private final ServerState state;
    /** Live calls by callId: caller, callee, media, answered. */
    private final Map<String, Map<String, Object>> calls = new LinkedHashMap<>();
    /** Per uid: its call records, oldest first. */
    private final Map<String, List<Map<String, Object>>> records = new HashMap<>();
    private final List<String> billed = new ArrayList<>();
    private int nextRecord = 1;
    private final Timer timer = new Timer("call-balance", true);
    /** Speed matching: the waiting uids by match type, each woman's consecutive cancels and when she hit the limit. */
    private final Map<String, List<String>> waiting = new HashMap<>();
    private final Map<String, Integer> cancels = new HashMap<>();
    private final Map<String, Long> cancelLimitAt = new HashMap<>();
    /** The recommended-user pop each user was shown (the recommended uid), until turned down (VideoPopCancel). */
    private final Map<String, String> pops = new HashMap<>();

    CallEndpoints(ServerState state) {
        this.state = state;
        state.im.hooks.add((from, to, m) -> {
            if ("RC:VCSignal".equals(m.get("objectName"))) track(from.uid, to.uid, String.valueOf(m.get("content")));
        });
    }

    void register(Map<String, Endpoint> router) {
        router.put("ReportUserCallRecord", this::report);
        router.put("GetUserCallRecordList", this::list);
        router.put("DeleteUserCallRecord", r -> {
            User me = r.requireUser();
            synchronized (this) {
                if (!mine(me).removeIf(c -> String.valueOf(c.get("id")).equals(r.get("id")))) {
                    throw new ApiException("4001", "记录不存在");
                }
            }
            return null;
        });
        Endpoint check = router.get("CallMessageAudioVideo");
        router.put("CallMessageAudioVideo", r -> {
            Object answer = check.handle(r);
            String kind = List.of("1", "3").contains(r.get("media_type")) ? "audio_price" : "video_price";
            synchronized (state) {
                long price = price(state.users.get(r.get("to_uid")), kind);
                if (price > 0 && r.requireUser().balance("Gold") < SHORT_MINUTES * price) {
                    throw new ApiException("4141", "余额仅够通话不足" + SHORT_MINUTES + "分钟，是否继续通话？");
                }
            }
            return answer;
        });
        // Accepting a video-call invitation calls the inviter: the balance must cover a minute of the inviter's price.
        Endpoint reply = router.get("BackCallVideoResNotice");
        router.put("BackCallVideoResNotice", r -> {
            synchronized (state) {
                if ("1".equals(r.get("res")) && r.requireUser().balance("Gold") < price(state.users.get(r.get("to_uid")), "video_price")) {
                    throw new ApiException("4013", "金币不足，请充值");
                }
            }
            return reply.handle(r);
        });
        router.put("VideoPopCancel", r -> {
            User me = r.requireUser();
            synchronized (this) {
                if (!pops.remove(me.uid, r.get("toUid"))) throw new ApiException("4001", "邀请已失效");
            }
            return null;
        });
        router.put("StartSpeedMatching", r -> startMatching(r.requireUser(), r.get("match_type")));
        router.put("CloseSpeedMatching", this::closeMatching);
        router.put("GetSpeedMatchingWomansHeadImages", r -> {
            r.requireUser();
            List<String> heads = new ArrayList<>();
            synchronized (state) {
                for (User u : state.users.values()) {
                    if ("2".equals(u.profile.get("Sex")) && u.registered) heads.add(String.valueOf(u.profile.getOrDefault("HeadUrl", "")));
                }
            }
            return heads.subList(0, Math.min(heads.size(), 3));
        });
    }

    /** A call step the app sent: an invite opens a live call, a hang-up ends it, an accept answers it. */
    private synchronized void track(String from, String to, String content) {
        JsonObject m = JsonParser.parseString(content).getAsJsonObject();
        String callId = m.get("callId").getAsString();
        switch (m.get("op").getAsString()) {
            case "invite":
                calls.put(callId, new LinkedHashMap<>(Map.of("callId", callId, "caller", from, "callee", to,
                        "media", m.get("media").getAsString(), "answered", false)));
                break;
            case "accept":
                if (calls.containsKey(callId)) {
                    calls.get(callId).put("answered", true);
                    warnBeforeBalanceEnds(calls.get(callId));
                }
                break;
            case "hangup":
                calls.remove(callId);
                break;
            default:
                break;
        }
    }

    /**
     * When the caller's balance covers less than one more minute of the answered call, the caller's app is told
     * (TimeLessThanOne push), which counts the last minute down and ends the call.
     */
    private void warnBeforeBalanceEnds(Map<String, Object> call) {
        long price;
        long gold;
        synchronized (state) {
            User caller = state.users.get(String.valueOf(call.get("caller")));
            price = price(state.users.get(String.valueOf(call.get("callee"))), "AUDIO".equals(call.get("media")) ? "audio_price" : "video_price");
            gold = caller.balance("Gold");
        }
        if (price <= 0) return;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (CallEndpoints.this) {
                    if (!calls.containsValue(call)) return;
                }
                try {
                    state.im.push(String.valueOf(call.get("caller")), "TimeLessThanOne", Map.of("hint_type", 1));
                } catch (ApiException ignored) {
                    // The caller is gone.
                }
            }
        }, Math.max(0, gold / price - 1) * 60_000);
    }

    /** The live call uid is in (callId, caller, callee, media, answered), or null. */
    public synchronized Map<String, Object> callOf(String uid) {
        for (Map<String, Object> c : calls.values()) {
            if (uid.equals(c.get("caller")) || uid.equals(c.get("callee"))) return new LinkedHashMap<>(c);
        }
        return null;
    }

    /** The other user (fromUid, no app of its own) calls toUid: its app rings. The new call's id. */
    public String invite(String fromUid, String toUid, boolean video) throws ApiException {
        String callId = UUID.randomUUID().toString();
        String body = signal(callId, "invite", video ? "VIDEO" : "AUDIO");
        state.im.send(fromUid, toUid, "RC:VCSignal", body);
        track(fromUid, toUid, body);
        return callId;
    }

    /** The server recommends fromUid to toUid for a video chat: toUid's app offers to call (AlertPop 11). */
    public void recommend(String fromUid, String toUid) throws ApiException {
        JsonObject extra = new JsonObject();
        synchronized (state) {
            User from = state.users.get(fromUid);
            extra.addProperty("uid", Integer.parseInt(from.uid));
            extra.addProperty("name", String.valueOf(from.profile.get("Name")));
            extra.addProperty("age", String.valueOf(from.profile.get("Age")));
            extra.addProperty("head_url", String.valueOf(from.profile.getOrDefault("HeadUrl", "")));
            extra.addProperty("video_message_price", price(from, "video_price"));
            // A user with a showcase video is recommended with it playing.
            Object video = from.profile.get("VideoUrl");
            if (video != null) extra.addProperty("videoUrl", String.valueOf(video));
        }
        synchronized (this) {
            pops.put(toUid, fromUid);
        }
        state.im.push(toUid, "AlertPop", Map.of("value", 11, "extra", extra.toString()));
    }

    /** The recommended uid whose pop uid was shown and has not turned down, or null. */
    public synchronized String popOf(String uid) {
        return pops.get(uid);
    }

    /** uid answers (op accept) or hangs up (op hangup) its live call, as its app would; false with no live call. */
    public boolean signal(String uid, String op) throws ApiException {
        Map<String, Object> c = callOf(uid);
        if (c == null) return false;
        String peer = String.valueOf(uid.equals(c.get("caller")) ? c.get("callee") : c.get("caller"));
        String body = signal(String.valueOf(c.get("callId")), op, String.valueOf(c.get("media")));
        state.im.send(uid, peer, "RC:VCSignal", body);
        track(uid, peer, body);
        return true;
    }

    private static String signal(String callId, String op, String media) {
        JsonObject m = new JsonObject();
        m.addProperty("callId", callId);
        m.addProperty("op", op);
        m.addProperty("media", media);
        return m.toString();
    }

    private Object report(ApiRequest r) throws ApiException {
        User me = r.requireUser();
        String session = r.get("session_id");
        User dst;
        synchronized (state) {
            dst = state.users.get(r.get("dst_uid"));
        }
        if (dst == null || session == null || session.isEmpty()) throw new ApiException("4001", "参数错误");
        boolean outgoing = "1".equals(r.get("call_type"));
        User caller = outgoing ? me : dst;
        User callee = outgoing ? dst : me;
        boolean answered = "1".equals(r.get("status"));
        long duration = answered ? Long.parseLong(r.get("duration")) : 0;
        synchronized (this) {
            for (User u : List.of(me, dst)) {
                if (mine(u).stream().anyMatch(c -> session.equals(c.get("session")))) continue;
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", String.valueOf(nextRecord++));
                c.put("session", session);
                c.put("caller_id", caller.uid);
                c.put("callee_id", callee.uid);
                c.put("call_type", r.get("media_type"));
                c.put("status", answered ? 1 : 0);
                c.put("start_time", Long.parseLong(r.get("start_time")));
                c.put("duration", duration);
                mine(u).add(c);
            }
            if (duration <= 0 || billed.contains(session)) return null;
            billed.add(session);
        }
        long gold;
        synchronized (state) {
            gold = (duration + 59) / 60 * price(callee, "audio".equals(r.get("media_type")) ? "audio_price" : "video_price");
            // A call the balance could not cover to its end takes what is left.
            gold = Math.min(gold, caller.balance("Gold"));
            if (gold > 0) state.charge(caller, gold, "audio".equals(r.get("media_type")) ? "语音通话" : "视频通话", callee.uid);
            cancels.remove(caller.uid);
            cancels.remove(callee.uid);
        }
        if (gold > 0) WalletEndpoints.pushBalances(state, caller, "Gold", "Wealth");
        return null;
    }

    private Object list(ApiRequest r) throws ApiException {
        User me = r.requireUser();
        String status = r.get("status");
        int page = Integer.parseInt(r.get("last_index"));
        List<Map<String, Object>> list = new ArrayList<>();
        int matched = 0;
        synchronized (this) {
            List<Map<String, Object>> all = mine(me);
            for (int i = all.size() - 1; i >= 0; i--) {
                Map<String, Object> c = all.get(i);
                boolean answered = (Integer) c.get("status") == 1;
                if ("1".equals(status) && !answered || "2".equals(status) && answered) continue;
                if (matched++ / PAGE == page) list.add(new LinkedHashMap<>(c));
            }
        }
        synchronized (state) {
            for (Map<String, Object> c : list) {
                c.remove("session");
                User other = state.users.get(String.valueOf(me.uid.equals(c.get("caller_id")) ? c.get("callee_id") : c.get("caller_id")));
                c.put("name", other.profile.get("Name"));
                c.put("head_url", other.profile.getOrDefault("HeadUrl", ""));
                c.put("vipState", other.balance("VipState"));
                c.put("superVipState", other.balance("SuperVipState"));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("next_index", page + 1);
        return data;
    }

    /** uid (no app of its own) starts matching of this type (1 voice, 2 video), as its app would. */
    public void startMatching(String uid, String type) throws ApiException {
        User u;
        synchronized (state) {
            u = state.users.get(uid);
        }
        startMatching(u, type);
    }

    private Object startMatching(User me, String type) throws ApiException {
        User other = null;
        synchronized (state) {
            boolean woman = "2".equals(me.profile.get("Sex"));
            Long limitAt = cancelLimitAt.get(me.uid);
            long cd = ((Number) state.matchConfig.get("woman_cancel_cd")).longValue();
            if (limitAt != null && System.currentTimeMillis() / 1000 - limitAt < cd) {
                throw new ApiException("4111", "停止匹配", "由于您连续取消速配，请" + cd + "秒后再试");
            }
            cancelLimitAt.remove(me.uid);
            if (!woman && me.balance("Gold") < ((Number) state.matchConfig.get("2".equals(type) ? "video_gold" : "audio_gold")).longValue()) {
                throw new ApiException("4013", "金币不足，请充值");
            }
            List<String> queue = waiting.computeIfAbsent(type, k -> new ArrayList<>());
            for (List<String> q : waiting.values()) q.remove(me.uid);
            for (Iterator<String> it = queue.iterator(); it.hasNext() && other == null; ) {
                User u = state.users.get(it.next());
                if (!String.valueOf(u.profile.get("Sex")).equals(me.profile.get("Sex")) && !state.blockedPair(me, u)) {
                    other = u;
                    it.remove();
                }
            }
            if (other == null) queue.add(me.uid);
        }
        if (other != null) {
            state.im.push(me.uid, "MatchSuccess", matched(other, type));
            state.im.push(other.uid, "MatchSuccess", matched(me, type));
        }
        return null;
    }

    private Map<String, Object> matched(User u, String type) {
        synchronized (state) {
            return Map.of("match_type", Integer.parseInt(type), "uid", u.uid, "name", String.valueOf(u.profile.get("Name")),
                    "head_url", String.valueOf(u.profile.getOrDefault("HeadUrl", "")));
        }
    }

    private Object closeMatching(ApiRequest r) throws ApiException {
        User me = r.requireUser();
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (state) {
            for (List<String> q : waiting.values()) q.remove(me.uid);
            int n = cancels.getOrDefault(me.uid, 0);
            // A woman turning down the user she was matched with counts towards the cancel limit.
            String to = r.get("to_uid");
            if (to != null && !to.isEmpty() && "2".equals(me.profile.get("Sex"))) {
                cancels.put(me.uid, ++n);
                if (n >= ((Number) state.matchConfig.get("woman_cancel_maxcnt")).intValue()) {
                    cancels.remove(me.uid);
                    cancelLimitAt.put(me.uid, System.currentTimeMillis() / 1000);
                }
            }
            data.put("cancel_cnt", n);
        }
        return data;
    }

    /** What u takes per minute of a call of this kind (its own price, else a woman's default; men are free). */
    private long price(User u, String kind) {
        if (u == null) return 0;
        Object own = u.profile.get(kind);
        if (own != null) return Long.parseLong(String.valueOf(own));
        return "2".equals(u.profile.get("Sex")) ? state.callPrices.get(kind) : 0;
    }

    private List<Map<String, Object>> mine(User u) {
        return records.computeIfAbsent(u.uid, k -> new ArrayList<>());
    }
}
