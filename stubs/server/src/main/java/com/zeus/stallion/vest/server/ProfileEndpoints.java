package com.zeus.stallion.vest.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The person page and editing one's own profile: GetHomePage (another user's profile with the viewer's relations
 * to them), UpdateUserInfo (the edited fields), UpdateUserCoverInfo (the photo album), ReportLocation,
 * SetOtherRemarkName, and the greetings (GetUserSetCalls, SetUserSetCalls, DelUserSetCalls). There is no review
 * step here: what is saved is passed (status 1) at once, and the showcase video becomes the profile's VideoUrl.
 */
final class ProfileEndpoints {
    /** The profile fields UpdateUserInfo takes. */
    static final Set<String> EDITABLE = Set.of("Name", "HeadUrl", "Age", "Height", "HomeCity", "MaritalStatus",
            "Desc", "AudioDesc", "CloseLocation");
    /** The HomePageData fields copied from the profile as they are. */
    static final List<String> PAGE_FIELDS = List.of("Name", "HeadUrl", "Sex", "Age", "Cover", "Desc", "AudioDesc",
            "MaritalStatus", "Height", "IDStatus", "HumanStatus", "VipState", "SuperVipState", "BindPhone", "HomeCity",
            "CloseLocation", "Labels", "Langs");
    static final int MAX_PHOTOS = 6;
    /** The voice intro and voice greetings last 5 to 30 seconds, as the recorder takes them. */
    static final int MIN_VOICE = 5, MAX_VOICE = 30;
    /** How many greetings of each type a user may keep (HeartData's max_*); one showcase video. */
    static final Map<String, Integer> MAX_GREETINGS = Map.of("text", 5, "audio", 3, "img", 6, "video", 1);

    private final ServerState state;
    private int nextGreetingId = 1;

    ProfileEndpoints(ServerState state) {
        this.state = state;
    }

    void register(Map<String, Endpoint> router) {
        router.put("GetHomePage", r -> {
            User me = r.requireUser();
            synchronized (state) {
                User u = state.users.get(r.get("toUid"));
                if (u == null || !u.registered) throw new ApiException("4001", "用户不存在");
                return homePage(me, u);
            }
        });
        router.put("UpdateUserInfo", r -> {
            User me = r.requireUser();
            JsonObject fields;
            try {
                fields = JsonParser.parseString(r.get("fields")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiException("4001", "参数错误");
            }
            Map<String, Object> values = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                String key = e.getKey();
                String value = e.getValue().getAsString().trim();
                if (!EDITABLE.contains(key)) throw new ApiException("4001", "不支持修改的资料：" + key);
                if (key.equals("Name") && value.isEmpty()) throw new ApiException("4001", "昵称不能为空");
                if (key.equals("AudioDesc")) voice(value);
                values.put(key, key.equals("CloseLocation") ? (Object) Integer.parseInt(value) : value);
            }
            synchronized (state) {
                me.profile.putAll(values);
            }
            return null;
        });
        // type 1 adds the uploaded photos (the URLs in Cover) to the album, type 2 removes the one URL in Cover.
        router.put("UpdateUserCoverInfo", r -> {
            User me = r.requireUser();
            List<String> sent = split(r.get("Cover"));
            synchronized (state) {
                List<String> album = split(String.valueOf(me.profile.getOrDefault("Cover", "")));
                if (r.get("type").equals("1")) {
                    for (String url : sent) if (!album.contains(url)) album.add(url);
                    if (album.size() > MAX_PHOTOS) throw new ApiException("4001", "最多上传" + MAX_PHOTOS + "张形象照");
                } else if (r.get("type").equals("2")) {
                    if (sent.size() != 1 || !album.remove(sent.get(0))) throw new ApiException("4001", "照片不存在");
                } else {
                    throw new ApiException("4001", "参数错误");
                }
                me.profile.put("Cover", String.join(",", album));
                me.profile.put("Cover_wait", "");
            }
            return null;
        });
        router.put("ReportLocation", r -> {
            User me = r.requireUser();
            if (r.get("city").isEmpty()) throw new ApiException("4001", "定位失败");
            synchronized (state) {
                me.profile.put("CityName", r.get("city"));
                me.profile.put("Province", r.get("provin"));
            }
            return null;
        });
        router.put("SetOtherRemarkName", r -> {
            User me = r.requireUser();
            String name = r.get("remark_name").trim();
            synchronized (state) {
                User u = state.users.get(r.get("toUid"));
                if (u == null || u == me) throw new ApiException("4001", "用户不存在");
                if (name.isEmpty()) me.remarks.remove(u.uid);
                else me.remarks.put(u.uid, name);
            }
            return null;
        });
        router.put("GetUserSetCalls", r -> {
            User me = r.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (state) {
                for (String type : List.of("video", "text", "audio", "img")) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> g : me.greetings.getOrDefault(type, List.of())) list.add(new LinkedHashMap<>(g));
                    data.put(type, list);
                }
            }
            data.put("max_text", MAX_GREETINGS.get("text"));
            data.put("max_audio", MAX_GREETINGS.get("audio"));
            data.put("max_img", MAX_GREETINGS.get("img"));
            return data;
        });
        // id "0" adds a greeting (a new showcase video replaces the old one); another id replaces that one's content.
        router.put("SetUserSetCalls", r -> {
            User me = r.requireUser();
            String type = r.get("type");
            String content = r.get("content").trim();
            if (!MAX_GREETINGS.containsKey(type)) throw new ApiException("4001", "参数错误");
            if (content.isEmpty()) throw new ApiException("4001", "内容不能为空");
            if (type.equals("audio")) voice(content);
            synchronized (state) {
                List<Map<String, Object>> list = me.greetings.computeIfAbsent(type, k -> new ArrayList<>());
                String id = r.get("id");
                Map<String, Object> g;
                if (id.isEmpty() || id.equals("0")) {
                    if (type.equals("video")) list.clear();
                    if (list.size() >= MAX_GREETINGS.get(type)) throw new ApiException("4001", "已达到上限，请先删除");
                    g = new LinkedHashMap<>();
                    g.put("id", String.valueOf(nextGreetingId++));
                    list.add(g);
                } else {
                    g = find(list, id);
                }
                g.put("content", content);
                g.put("status", 1);
                if (type.equals("video")) {
                    me.profile.put("VideoUrl", content);
                    me.profile.put("VideoStatus", 1);
                }
            }
            return null;
        });
        router.put("DelUserSetCalls", r -> {
            User me = r.requireUser();
            synchronized (state) {
                List<Map<String, Object>> list = me.greetings.getOrDefault(r.get("type"), new ArrayList<>());
                list.remove(find(list, r.get("id")));
                if (r.get("type").equals("video")) {
                    me.profile.remove("VideoUrl");
                    me.profile.remove("VideoStatus");
                }
            }
            return null;
        });
    }

    /** HomePageData of u as me sees it. */
    private Map<String, Object> homePage(User me, User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", u.uid);
        for (String key : PAGE_FIELDS) {
            Object v = u.profile.get(key);
            if (v != null) data.put(key, v);
        }
        // A hidden wealth or charm level reads as -1.
        data.put("Wealth", u.balance("HideWealth") == 1 ? -1 : u.balance("Wealth"));
        data.put("Charm", u.balance("HideCharm") == 1 ? -1 : u.balance("Charm"));
        if (!"0".equals(String.valueOf(u.profile.getOrDefault("VideoStatus", 1)))) data.put("VideoUrl", u.profile.get("VideoUrl"));
        data.put("city", u.profile.get("CityName"));
        data.put("province", u.profile.get("Province"));
        data.put("remark_name", me.remarks.getOrDefault(u.uid, ""));
        data.put("is_black", me.blocked.contains(u.uid) ? 1 : 0);
        data.put("is_fans", me.follows.contains(u.uid) ? 1 : 0);
        data.put("favors", me.favors.getOrDefault(u.uid, 0L));
        data.put("online", u.token.isEmpty() ? 0 : 1);
        // 3: the account is being deleted (logoff); the page says so and closes.
        data.put("status", u.balance("logoff_time") > 0 ? 3 : 1);
        data.put("FollowedCnt", u.follows.size());
        data.put("FansCnt", state.users.values().stream().filter(f -> f.follows.contains(u.uid)).count());
        return data;
    }

    /** Checks a voice "url,seconds": 4001 unless it names a file of 5 to 30 seconds. */
    private static void voice(String value) throws ApiException {
        String[] parts = value.split(",");
        int seconds;
        try {
            seconds = parts.length == 2 && !parts[0].isEmpty() ? Integer.parseInt(parts[1].trim()) : -1;
        } catch (NumberFormatException e) {
            seconds = -1;
        }
        if (seconds < MIN_VOICE || seconds > MAX_VOICE) {
            throw new ApiException("4001", "请录制" + MIN_VOICE + "～" + MAX_VOICE + "秒的语音");
        }
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) throws ApiException {
        for (Map<String, Object> g : list) if (g.get("id").equals(id)) return g;
        throw new ApiException("4001", "内容不存在");
    }

    private static List<String> split(String csv) {
        List<String> list = new ArrayList<>();
        for (String s : csv.split(",")) if (!s.trim().isEmpty()) list.add(s.trim());
        return list;
    }
}
