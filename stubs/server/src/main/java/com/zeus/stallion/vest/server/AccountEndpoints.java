package com.zeus.stallion.vest.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** Sign-in and the own profile: SMS code, login (phone + code, or a one-tap/third-party token), GetUserInfo. */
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
                u.profile.put("HeadUrl", r.get("head_url"));
                u.profile.put("Name", r.get("name"));
                u.profile.put("Sex", r.get("sex"));
                u.profile.put("Age", r.get("age"));
                u.registered = true;
            }
            return new LinkedHashMap<String, Object>();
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
