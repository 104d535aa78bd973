package com.zeus.stallion.vest.server;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings: the block list (AddBlackList / RemoveBlackList and the AddBlack / AddToBlackList forms, GetBlackList on
 * User.blocked), the privacy and notice switches (SetHideWeathOrCharm), youth mode with its password (SetYoungModel),
 * account deletion checked by SMS code (logoff, CancelLogoffStatus), BindPhone, the fees: each user's prices and call
 * switches (GetMessagePrice and, for the person page's video call, GetFeeInformation / GetVideoAudioCharges,
 * SetMessagePrice, SetPrivateMessageSwitch; prices in cents of a coin, kept in the profile;
 * the rows offered are GetSysData's sysPrivateMessagePrice), and the companion
 * application (SubmitCounselor: a complete profile, a bound phone and a certified real person; CounselorVerify 1 while
 * it waits for review).
 */
final class SettingsEndpoints {
    /** Requests in one month past this many delete the account at once; fewer give LOGOFF_GRACE seconds to cancel. */
    static final int LOGOFF_NOW_AFTER = 2;
    static final long LOGOFF_GRACE = 3 * 24 * 3600;
    static final int BLACK_PAGE = 20;

    private final ServerState state;
    /** Per uid: the youth-mode password and the time (s) each blocked uid was blocked. */
    private final Map<String, String> youthPwd = new HashMap<>();
    private final Map<String, Map<String, Long>> blockedAt = new HashMap<>();

    private SettingsEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(Map<String, Endpoint> router, ServerState state) {
        SettingsEndpoints s = new SettingsEndpoints(state);
        router.put("AddBlackList", r -> s.block(r.requireUser(), r.get("dst_uid"), true));
        router.put("RemoveBlackList", r -> s.block(r.requireUser(), r.get("dst_uid"), false));
        router.put("AddBlack", r -> s.block(r.requireUser(), r.get("toUid"), r.get("type").equals("2")));
        router.put("AddToBlackList", r -> s.block(r.requireUser(), r.get("black_uid"), !r.get("type").equals("1")));
        router.put("GetBlackList", s::blackList);
        router.put("SetHideWeathOrCharm", r -> {
            User u = r.requireUser();
            String field = r.get("field");
            if (!List.of("wealth", "charm", "vip", "matchmaker", "speedVideoQuickConnect").contains(field)) {
                throw new ApiException("4001", "参数错误");
            }
            synchronized (state) {
                u.profile.put("Hide" + Character.toUpperCase(field.charAt(0)) + field.substring(1),
                        r.get("field_value").equals("1") ? 1 : 0);
            }
            return null;
        });
        router.put("SetYoungModel", s::youngModel);
        router.put("logoff", s::logoff);
        router.put("CancelLogoffStatus", r -> {
            User u = r.requireUser();
            synchronized (state) {
                if (u.balance("logoff_time") == 0) throw new ApiException("4001", "没有待注销的申请");
                u.profile.put("logoff_time", 0);
            }
            return null;
        });
        router.put("BindPhone", s::bindPhone);
        router.put("SubmitCounselor", s::submitCounselor);
        router.put("GetMessagePrice", r -> s.prices(r.requireUser(), r.get("toUid")));
        // The person page's video call: the callee's prices; GetVideoAudioCharges adds the coins one minute needs
        // (at_virtual, the app calls when the balance covers them) and the call's key.
        router.put("GetFeeInformation", r -> s.prices(r.requireUser(), r.get("to_uid")));
        router.put("GetVideoAudioCharges", r -> {
            User me = r.requireUser();
            Map<String, Object> data = s.prices(me, r.get("to_uid"));
            data.put("at_virtual", (Integer.parseInt(String.valueOf(data.get("video_price"))) + 99) / 100);
            data.put("chatkey", me.uid + "_" + r.get("to_uid") + "_" + System.currentTimeMillis());
            data.put("chatapp_key", "");
            return data;
        });
        router.put("SetMessagePrice", r -> {
            User u = r.requireUser();
            String key = Map.of("txt", "text_price", "audio", "audio_price", "video", "video_price").get(r.get("type"));
            if (key == null || !r.get("price").matches("\\d+")) throw new ApiException("4001", "参数错误");
            synchronized (state) {
                // A man sets his text price once his real person is certified; a woman sets all three.
                if ("1".equals(u.profile.get("Sex")) && (!key.equals("text_price") || u.balance("HumanStatus") != 1)) {
                    throw new ApiException("4001", "真人审核通过之后可修改价格");
                }
                u.profile.put(key, Integer.parseInt(r.get("price")));
            }
            return null;
        });
        router.put("SetPrivateMessageSwitch", r -> {
            User u = r.requireUser();
            if (!r.get("type").equals("audio") && !r.get("type").equals("video")) throw new ApiException("4001", "参数错误");
            synchronized (state) {
                u.profile.put(r.get("type") + "_switch", r.get("switch").equals("1") ? 1 : 0);
            }
            return null;
        });
    }

    /** The profile a companion needs: these filled, the texts and name not under review. */
    static final List<String> COUNSELOR_FIELDS = List.of("Cover", "AudioDesc", "Desc", "MaritalStatus", "Height", "CityName", "HomeCity");

    private Object submitCounselor(ApiRequest r) throws ApiException {
        User u = r.requireUser();
        synchronized (state) {
            if (u.balance("CounselorStatus") == 1) throw new ApiException("4001", "您已是陪伴师");
            if (u.balance("CounselorVerify") == 1) throw new ApiException("4001", "已提交申请，请等待审核");
            for (String key : COUNSELOR_FIELDS) {
                String v = String.valueOf(u.profile.getOrDefault(key, ""));
                if (v.isEmpty() || v.equals("0")) throw new ApiException("4001", "请先完善资料");
            }
            if (u.balance("AudioDesc_verst") != 0 || u.balance("Desc_verst") != 0 || u.balance("Name_verst") != 0) {
                throw new ApiException("4001", "请先完善资料");
            }
            if (u.balance("BindPhone") != 1) throw new ApiException("4001", "请先绑定手机号");
            if (u.balance("HumanStatus") != 1) throw new ApiException("4001", "请先完成真人认证");
            u.profile.put("CounselorVerify", 1);
            return null;
        }
    }

    /** GetMessagePrice: a user's (uid's, else my own) message and call prices in cents and the call switches. */
    private Map<String, Object> prices(User me, String uid) throws ApiException {
        synchronized (state) {
            User u = uid.isEmpty() ? me : state.users.get(uid);
            if (u == null) throw new ApiException("4001", "用户不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : FEE_DEFAULTS.entrySet()) {
                // Calls with a woman cost the server's per-minute prices (ServerState.callPrices) until she sets hers.
                Object dflt = "2".equals(u.profile.get("Sex"))
                        ? state.callPrices.getOrDefault(e.getKey(), (Integer) e.getValue()) : e.getValue();
                data.put(e.getKey(), u.profile.getOrDefault(e.getKey(), dflt));
            }
            return data;
        }
    }

    /** GetMessagePrice for a user who set nothing: free (but a woman's calls), calls switched on. */
    static final Map<String, Object> FEE_DEFAULTS = Map.of(
            "text_price", 0, "audio_price", 0, "video_price", 0, "audio_switch", 1, "video_switch", 1);

    /** Blocks or unblocks another user (4001 for oneself, an unknown user, or an unblock of one not blocked). */
    private Object block(User u, String dst, boolean add) throws ApiException {
        synchronized (state) {
            if (dst.equals(u.uid) || !state.users.containsKey(dst)) throw new ApiException("4001", "用户不存在");
            Map<String, Long> times = blockedAt.computeIfAbsent(u.uid, k -> new HashMap<>());
            if (add) {
                if (u.blocked.add(dst)) times.put(dst, System.currentTimeMillis() / 1000);
            } else if (!u.blocked.remove(dst)) {
                throw new ApiException("4001", "该用户不在黑名单中");
            }
            return null;
        }
    }

    /** The users this user blocked, newest first, BLACK_PAGE a page. */
    private Object blackList(ApiRequest r) throws ApiException {
        User u = r.requireUser();
        int page = Math.max(1, r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page")));
        synchronized (state) {
            Map<String, Long> times = blockedAt.getOrDefault(u.uid, Map.of());
            List<String> uids = new ArrayList<>(u.blocked);
            Collections.reverse(uids);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String uid : uids.subList(Math.min(uids.size(), (page - 1) * BLACK_PAGE), Math.min(uids.size(), page * BLACK_PAGE))) {
                User b = state.users.get(uid);
                if (b == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", uid);
                row.put("name", b.profile.getOrDefault("Name", ""));
                row.put("headUrl", b.profile.getOrDefault("HeadUrl", ""));
                row.put("time", times.getOrDefault(uid, 0L));
                list.add(row);
            }
            return list;
        }
    }

    /** model_type 1 turns youth mode on with model_pwd; 2 turns it off and needs the same password. */
    private Object youngModel(ApiRequest r) throws ApiException {
        User u = r.requireUser();
        String pwd = r.get("model_pwd");
        synchronized (state) {
            switch (r.get("model_type")) {
                case "1":
                    if (!pwd.matches("\\d{4,6}")) throw new ApiException("4001", "请输入密码");
                    youthPwd.put(u.uid, pwd);
                    u.profile.put("Young_model", 1);
                    return null;
                case "2":
                    if (u.balance("Young_model") != 1) throw new ApiException("4001", "未开启青少年模式");
                    if (!pwd.equals(youthPwd.get(u.uid))) throw new ApiException("4001", "密码错误");
                    youthPwd.remove(u.uid);
                    u.profile.put("Young_model", 2);
                    return null;
                default:
                    throw new ApiException("4001", "参数错误");
            }
        }
    }

    /**
     * An account-deletion request: the SMS code sent to the phone (`phone`, AES; else the bound phone) must match.
     * Answers this month's request count (logoff_cnt, of logoff_month); past LOGOFF_NOW_AFTER the account is deleted now, else logoff_time is set.
     */
    private Object logoff(ApiRequest r) throws ApiException {
        User u = r.requireUser();
        String phone = "";
        try {
            if (!r.get("phone").isEmpty()) phone = Crypto.decrypt(r.get("phone"));
        } catch (Exception e) {
            throw new ApiException("4001", "参数错误");
        }
        synchronized (state) {
            String bound = Crypto.decodeBase64(String.valueOf(u.profile.getOrDefault("Phone2", "")));
            if (phone.isEmpty()) phone = bound;
            if (!bound.isEmpty() && !bound.equals(phone)) throw new ApiException("4001", "请使用绑定的手机号");
            String code = state.smsCodes.get(phone);
            if (code == null || !code.equals(r.get("vcode"))) throw new ApiException("4001", "验证码错误");
            state.smsCodes.remove(phone);
            long now = System.currentTimeMillis() / 1000;
            String month = YearMonth.now().toString();
            long count = (month.equals(u.profile.get("logoff_month")) ? u.balance("logoff_cnt") : 0) + 1;
            u.profile.put("logoff_month", month);
            u.profile.put("logoff_cnt", count);
            if (count > LOGOFF_NOW_AFTER) {
                state.users.remove(u.uid);
                state.usersByAccount.values().removeIf(x -> x == u);
            } else {
                u.profile.put("logoff_time", now + LOGOFF_GRACE);
            }
            return count;
        }
    }

    /** Binds a phone (Base64 phone2 and vcode2) after its SMS code; a phone that signs in another account is refused. */
    private Object bindPhone(ApiRequest r) throws ApiException {
        User u = r.requireUser();
        String phone = Crypto.decodeBase64(r.get("phone2"));
        synchronized (state) {
            String code = state.smsCodes.get(phone);
            if (code == null || !code.equals(Crypto.decodeBase64(r.get("vcode2")))) throw new ApiException("4001", "验证码错误");
            User owner = state.usersByAccount.get("phone:" + phone);
            if (owner != null && owner != u) throw new ApiException("4001", "该手机号已绑定其他账号");
            state.smsCodes.remove(phone);
            state.usersByAccount.put("phone:" + phone, u);
            u.profile.put("BindPhone", 1);
            u.profile.put("Phone2", Crypto.encodeBase64(phone));
            return null;
        }
    }
}
