package com.zeus.stallion.vest.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-in and the own profile: SMS code, login (phone + code, or a one-tap/third-party token), the profile
 * completion helpers (random nickname and stock head, the head task status), GetUserInfo.
 */
final class AccountEndpoints {
    private AccountEndpoints() {}

    static void register(Map<String, Endpoint> router, ServerState state) {
        router.put("VerifyCode", r -> {
            String phone = Crypto.decodeBase64(r.get("Phone2"));
            if (!phone.matches("1\\d{10}")) throw new ApiException("4001", "手机号格式错误");
            String code = state.newSmsCode(phone);
            System.out.println("[sms] code for " + phone + ": " + code);
            return null;
        });
        router.put("login", r -> {
            String account;
            if (!r.get("account2").isEmpty()) {
                String phone = Crypto.decodeBase64(r.get("account2"));
                String code = Crypto.decodeBase64(r.get("code2"));
                synchronized (state) {
                    if (code.isEmpty() || !code.equals(state.smsCodes.get(phone))) {
                        throw new ApiException("4001", "验证码错误");
                    }
                    state.smsCodes.remove(phone);
                }
                account = "phone:" + phone;
                User u = state.userFor(account);
                u.profile.put("BindPhone", 1);
                u.profile.put("Phone2", Crypto.encodeBase64(phone));
            } else if (!r.get("accessToken").isEmpty()) {
                // One-tap / third-party sign-in has no provider here: the token stands for the identity.
                account = "pf" + r.get("pf") + ":" + r.get("accessToken");
            } else {
                throw new ApiException("4001", "登录参数错误");
            }
            User u = state.userFor(account);
            u.token = state.hex(16);
            u.imToken = state.hex(24);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("Uid", u.uid);
            data.put("Token", u.token);
            data.put("RYToken", u.imToken);
            data.put("RegStatus", u.registered ? 0 : 1);
            return data;
        });
        router.put("FillUserBaseData", r -> {
            User u = r.requireUser();
            synchronized (state) {
                // The first own head (an upload, not a stock head) earns the head award of the user's sex.
                String head = r.get("head_url");
                Map<String, Object> award = state.headAwards.get(r.get("sex"));
                if (award != null && String.valueOf(u.profile.getOrDefault("HeadUrl", "")).isEmpty()
                        && !head.isEmpty() && !head.contains("/file/head_")) {
                    u.add(List.of("Gold", "Score", "Diamond").get(Integer.parseInt((String) award.get("award_type")) - 1),
                            ((Number) award.get("award_cnt")).longValue());
                }
                u.profile.put("HeadUrl", r.get("head_url"));
                u.profile.put("Name", r.get("name"));
                u.profile.put("Sex", r.get("sex"));
                u.profile.put("Age", r.get("age"));
                u.registered = true;
            }
            return new LinkedHashMap<String, Object>();
        });
        router.put("GetRandNickName", r -> {
            List<String> second = state.nickSecond.get(r.get("sex"));
            if (second == null) throw new ApiException("4001", "性别错误");
            return Map.of("Name", state.pick(state.nickFirst) + state.pick(second));
        });
        // A new profile's head task is open (0) until it holds a head; while open it offers the sex's head award.
        router.put("GetHeadImageIsUpload", r -> {
            User u = r.requireUser();
            Object head;
            synchronized (state) {
                head = u.profile.get("HeadUrl");
            }
            boolean done = head != null && !head.toString().isEmpty();
            Map<String, Object> award = state.headAwards.get(r.get("gender"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("task_status", done ? 1 : 0);
            data.put("award_type", done || award == null ? "" : award.get("award_type"));
            data.put("award_cnt", done || award == null ? 0 : award.get("award_cnt"));
            data.put("award_id", done || award == null ? 0 : award.getOrDefault("award_id", 0));
            return data;
        });
        router.put("GetRandHeadUrl", r -> {
            String sex = r.get("sex");
            if (!sex.equals("1") && !sex.equals("2")) throw new ApiException("4001", "性别错误");
            return Map.of("HeadUrl", "http://" + r.host + "/file/head_" + sex + "_" + (1 + state.nextInt(state.stockHeads)) + ".png");
        });
        router.put("GetUserInfo", r -> {
            User u = r.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : r.get("fileds").split(",")) {
                Object v = u.profile.get(key.trim());
                if (v != null) data.put(key.trim(), v);
            }
            return data;
        });
    }
}
