package com.zeus.stallion.vest.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Main-screen start: device log, system config, daily sign-in and the user's quick phrases. */
final class MainEndpoints {
    private MainEndpoints() {}

    static void register(Map<String, Endpoint> router, ServerState state) {
        router.put("LoginDevice", r -> {
            User u = r.requireUser();
            // The device id travels inside the encrypted `param` query ("...&deviceId=X&...").
            String device = "";
            try {
                for (String pair : Crypto.decrypt(r.get("param")).split("&")) {
                    if (pair.startsWith("deviceId=")) device = pair.substring("deviceId=".length());
                }
            } catch (Exception e) {
                throw new ApiException("4001", "参数错误");
            }
            synchronized (state) {
                u.devices.add(device);
            }
            System.out.println("[api] device " + device + " for uid " + u.uid);
            return null;
        });
        router.put("GetSysData", r -> new LinkedHashMap<>(state.sysData));
        router.put("GetSignData", r -> {
            User u = r.requireUser();
            synchronized (state) {
                LocalDate today = LocalDate.now();
                int slot = signSlot(u, today);
                List<Map<String, Object>> days = new ArrayList<>();
                for (Map<String, Object> reward : state.signRewards) days.add(new LinkedHashMap<>(reward));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("signState", u.signDays.contains(today) ? 0 : 1);
                data.put("nextSignDay", slot);
                data.put("signSysData", days);
                data.put("continue_days", slot - (u.signDays.contains(today) ? 0 : 1));
                data.put("month_sign_sum", u.signDays.stream()
                        .filter(d -> d.getYear() == today.getYear() && d.getMonth() == today.getMonth()).count());
                return data;
            }
        });
        router.put("SignDataNow", r -> {
            User u = r.requireUser();
            synchronized (state) {
                if (!u.signDays.add(LocalDate.now())) throw new ApiException("4001", "今天已经签到过了");
                Map<String, Object> day = state.signRewards.get(signSlot(u, LocalDate.now()) - 1);
                WalletEndpoints.reward(u, (int) day.get("type"), (int) day.get("id"), (int) day.get("cnt"), "签到奖励");
            }
            return null;
        });
        router.put("GetUserShortcutWord", r -> {
            User u = r.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (state) {
                data.put("list", new ArrayList<>(u.shortcutWords));
            }
            return data;
        });
    }

    /** Today's 1-based place in the 7-day cycle: the run of signed days before today, plus one. */
    static int signSlot(User u, LocalDate today) {
        int run = 0;
        while (u.signDays.contains(today.minusDays(run + 1))) run++;
        return run % 7 + 1;
    }
}
