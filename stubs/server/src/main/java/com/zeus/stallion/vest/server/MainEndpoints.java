package com.zeus.stallion.vest.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Main-screen start: device log, system config, daily sign-in, version check, VIP state and the user's quick phrases. */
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
                for (Map<String, Object> reward : state.signRewards) {
                    Map<String, Object> day = new LinkedHashMap<>(reward);
                    // What signing that day earns, as the success dialog shows it (type 1 gold, 2 score).
                    day.put(reward.get("type").equals(1) ? "get_gold" : "get_score", reward.get("cnt"));
                    days.add(day);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                // 0 once signed today, else today's place in the cycle (the dialog marks the days before it).
                data.put("signState", u.signDays.contains(today) ? 0 : slot);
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
                LocalDate today = LocalDate.now();
                int slot = signSlot(u, today);
                if (!u.signDays.add(today)) throw new ApiException("4001", "今天已经签到过了");
                Map<String, Object> reward = state.signRewards.get(slot - 1);
                WalletEndpoints.reward(u, (int) reward.get("type"), (int) reward.get("id"), (int) reward.get("cnt"), "签到奖励");
            }
            WalletEndpoints.pushBalances(state, u, "Gold", "Score", "Diamond");
            return null;
        });
        // The newest release: curr_version is the one GetDeviceConfig names; below min_version an update is forced.
        router.put("GetVersionData", r -> {
            synchronized (state) {
                Map<String, Object> data = new LinkedHashMap<>(state.release);
                data.put("curr_version", state.config.get("curr_version"));
                return data;
            }
        });
        // VIP expiry times (seconds; 0 when never a member), the plans on sale and the privileges they give.
        router.put("GetVipData", r -> {
            User u = r.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (state) {
                data.put("vip_expire_time", u.balance("VipExpireTime"));
                data.put("super_vip_expire_time", u.balance("SuperVipExpireTime"));
                data.put("sys_vip_config", state.vipPlans);
                data.put("sys_vip_ship", state.vipPrivileges);
            }
            return data;
        });
        // The IM token was refused: it is dropped, and the next login issues a new one.
        router.put("RemoveRyToken", r -> {
            User u = r.requireUser();
            synchronized (state) {
                u.imToken = "";
            }
            return null;
        });
        // The answer to a video-call invitation (res 1 accept, 0 refuse), kept per inviter; the call itself goes
        // through CallMessageAudioVideo.
        router.put("BackCallVideoResNotice", r -> {
            User u = r.requireUser();
            synchronized (state) {
                User inviter = state.users.get(r.get("to_uid"));
                if (inviter == null || !inviter.videoInvited.contains(u.uid)) throw new ApiException("4001", "邀请已失效");
                u.inviteReplies.put(inviter.uid, r.get("res").equals("1") ? 1 : 0);
            }
            return "";
        });
        router.put("GetUserShortcutWord", r -> {
            User u = r.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (state) {
                data.put("list", new ArrayList<>(u.shortcutWords.isEmpty() ? state.defaultShortcutWords : u.shortcutWords));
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
