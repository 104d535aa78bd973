package com.zeus.stallion.vest.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Home tab: the recommended users (paged), the one-tap greeting candidates and the speed-match settings. */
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
                List<User> others = others(state, me);
                if (!label.isEmpty()) {
                    others.removeIf(u -> !Arrays.asList(String.valueOf(u.profile.getOrDefault("Labels", ""))
                            .split(",")).contains(label));
                }
                for (User u : others.subList(Math.min(from, others.size()), Math.min(from + PAGE_SIZE, others.size()))) {
                    Map<String, Object> item = card(u);
                    item.put("age", u.profile.get("Age"));
                    item.put("height", u.profile.get("Height"));
                    item.put("city_name", u.profile.get("CityName"));
                    item.put("cover", u.profile.get("Cover"));
                    item.put("vipState", u.profile.get("VipState"));
                    item.put("superVipState", u.profile.get("SuperVipState"));
                    item.put("wealth", u.profile.get("Wealth"));
                    list.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("nextIndex", from + list.size());
            data.put("list", list);
            return data;
        });
        router.put("GetFreeChatData", r -> {
            User me = r.requireUser();
            Map<String, Object> data = new LinkedHashMap<>(state.freeChat);
            int batch = (Integer) data.remove("batch");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (state) {
                for (User u : others(state, me)) {
                    if (list.size() == batch) break;
                    list.add(card(u));
                }
            }
            data.put("data", list);
            return data;
        });
        router.put("GetSpeedMatchConfig", r -> new LinkedHashMap<>(state.matchConfig));
    }

    /** The registered users other than me, oldest account first. */
    private static List<User> others(ServerState state, User me) {
        List<User> others = new ArrayList<>();
        for (User u : state.users.values()) {
            if (u != me && u.registered) others.add(u);
        }
        others.sort(Comparator.comparingInt(u -> Integer.parseInt(u.uid)));
        return others;
    }

    private static Map<String, Object> card(User u) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("uid", u.uid);
        item.put("name", u.profile.get("Name"));
        item.put("headUrl", u.profile.get("HeadUrl"));
        return item;
    }
}
