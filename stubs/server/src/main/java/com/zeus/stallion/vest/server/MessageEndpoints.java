package com.zeus.stallion.vest.server;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The messages tab's calls: BatchGetOthersUserData (the IM user cards of the conversation list, with the pair's
 * intimacy and the caller's remark), GetVisitLogSubtitle (the "who viewed me" line), SetBusyFree (the busy/idle
 * status: manualSetBusy / manualSetFree set OnlineTypeManual 2 / 1; the activity reports are taken as they come),
 * GetFriendList (the users with some intimacy, highest first; the app keeps 1000 and up) and GetFriendListForLover
 * (the lover pairs, newest first), 20 a page. Intimacy and lovers are User.favors and User.lovers.
 */
final class MessageEndpoints {
    private static final int PAGE = 20;
    private static final Gson GSON = new Gson();

    private MessageEndpoints() {}

    static void register(Map<String, Endpoint> router, ServerState state) {
        router.put("BatchGetOthersUserData", r -> {
            User me = r.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (state) {
                for (String uid : r.get("toUids").split(",")) {
                    User u = state.users.get(uid.trim());
                    if (u == null) continue;
                    Map<String, Object> card = HomeEndpoints.card(u);
                    card.put("uid", Integer.parseInt(u.uid));
                    card.put("remark_name", me.remarks.get(u.uid));
                    card.put("favors", me.favors.getOrDefault(u.uid, 0L));
                    card.put("lover_space", me.lovers.containsKey(u.uid) ? 1 : 0);
                    card.put("online", 1);
                    card.put("vip_state", u.balance("VipState"));
                    card.put("super_vip_state", u.balance("SuperVipState"));
                    card.put("reg_time", u.balance("CreateTime"));
                    card.put("is_new_user", System.currentTimeMillis() / 1000 - u.balance("CreateTime") < 7 * 86400 ? 1 : 0);
                    list.add(card);
                }
            }
            return list;
        });
        router.put("GetVisitLogSubtitle", r -> {
            User me = r.requireUser();
            synchronized (state) {
                // Data is the JSON text {"subtitle": ...} (the app reads it as a string).
                if (me.visitors.isEmpty()) return GSON.toJson(Map.of("subtitle", ""));
                User last = state.users.get((String) me.visitors.get(me.visitors.size() - 1).get("uid"));
                int n = me.visitors.size();
                return GSON.toJson(Map.of("subtitle", last.profile.get("Name") + (n > 1 ? "等" + n + "人" : "") + "看过你"));
            }
        });
        router.put("SetBusyFree", r -> {
            User me = r.requireUser();
            synchronized (state) {
                if (r.get("action_type").equals("manualSetBusy")) me.profile.put("OnlineTypeManual", 2);
                if (r.get("action_type").equals("manualSetFree")) me.profile.put("OnlineTypeManual", 1);
                // Activity of the user's own (a message sent, a call) is noted as its time.
                if (r.get("action_type").startsWith("active")) me.lastActive = System.currentTimeMillis() / 1000;
            }
            return "";
        });
        router.put("GetFriendList", r -> friends(state, r.requireUser(), r.get("page"), false));
        router.put("GetFriendListForLover", r -> friends(state, r.requireUser(), r.get("page"), true));
    }

    /** FriendData: a page of FriendListBean rows and the next page. */
    private static Map<String, Object> friends(ServerState state, User me, String page, boolean lovers) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (state) {
            Map<String, Long> pairs = lovers ? me.lovers : me.favors;
            for (Map.Entry<String, Long> e : pairs.entrySet()) {
                User u = state.users.get(e.getKey());
                if (u == null || e.getValue() <= 0 || state.blockedPair(me, u)) continue;
                Map<String, Object> row = HomeEndpoints.card(u);
                row.put("age", u.profile.get("Age"));
                row.put("sex", Integer.parseInt(String.valueOf(u.profile.get("Sex"))));
                row.put("humanStatus", u.balance("HumanStatus"));
                row.put("vipState", u.balance("VipState"));
                row.put("superVipState", u.balance("SuperVipState"));
                row.put("favors", String.valueOf(me.favors.getOrDefault(u.uid, 0L)));
                if (lovers) row.put("lover_time", e.getValue());
                rows.add(row);
            }
        }
        rows.sort((a, b) -> lovers ? Long.compare((Long) b.get("lover_time"), (Long) a.get("lover_time"))
                : Long.compare(Long.parseLong((String) b.get("favors")), Long.parseLong((String) a.get("favors"))));
        int p = Math.max(1, page.isEmpty() ? 1 : Integer.parseInt(page));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows.subList(Math.min(rows.size(), (p - 1) * PAGE), Math.min(rows.size(), p * PAGE)));
        data.put("next_index", p * PAGE < rows.size() ? p + 1 : 0);
        return data;
    }
}
