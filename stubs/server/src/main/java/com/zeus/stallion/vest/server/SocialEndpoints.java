package com.zeus.stallion.vest.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Follows and fans (FollowedUser / UnFollowedUser and their aliases Follow / Unfollow, the two lists), visits
 * (VisitReport and its alias, GetBeVisitedList) and reports with the report center (CommitReportData, the lists,
 * the detail, the reported user's appeal and the reporter's answer). The counters the "mine" page reads
 * (FollowedCnt, FansCnt, BeVisitedCnt, BeVisitedAddCnt) are kept in each user's profile.
 */
final class SocialEndpoints {
    static final int PAGE_SIZE = 20;
    /** CommitReportData: reports one user may file a day (4095 past it), screenshots a report may hold. */
    static final int REPORTS_A_DAY = 5;
    static final int MAX_IMAGES = 3;

    private SocialEndpoints() {}

    static void register(Map<String, Endpoint> router, ServerState state) {
        // When each follow edge ("from>to") was made, in seconds.
        Map<String, Long> followTimes = new HashMap<>();
        List<Map<String, Object>> reports = new ArrayList<>();

        Endpoint follow = r -> {
            User me = r.requireUser();
            synchronized (state) {
                User to = other(state, me, r.get("toUid").isEmpty() ? r.get("followe_uid") : r.get("toUid"));
                if (state.blockedPair(me, to)) throw new ApiException("4001", "你们之间存在拉黑关系，无法关注");
                if (me.follows.add(to.uid)) followTimes.put(me.uid + ">" + to.uid, now());
                counts(state, me, to);
            }
            return "";
        };
        Endpoint unfollow = r -> {
            User me = r.requireUser();
            synchronized (state) {
                User to = other(state, me, r.get("toUid").isEmpty() ? r.get("followe_uid") : r.get("toUid"));
                me.follows.remove(to.uid);
                followTimes.remove(me.uid + ">" + to.uid);
                counts(state, me, to);
            }
            return "";
        };
        router.put("FollowedUser", follow);
        router.put("Follow", follow);
        router.put("UnFollowedUser", unfollow);
        router.put("Unfollow", unfollow);
        router.put("GetFollowedList", r -> {
            User me = r.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (state) {
                for (String uid : me.follows) list.add(0, person(state.users.get(uid), followTimes.get(me.uid + ">" + uid)));
            }
            return page(list, r.get("page"));
        });
        router.put("GetFansList", r -> {
            User me = r.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (state) {
                for (User u : state.users.values()) {
                    if (u.follows.contains(me.uid)) list.add(person(u, followTimes.get(u.uid + ">" + me.uid)));
                }
            }
            list.sort((a, b) -> Long.compare((Long) b.get("time"), (Long) a.get("time")));
            return page(list, r.get("page"));
        });

        // VisitReport takes {toUid, visitType}, or {to_uid, user_type} as PersonCenterViewModel sends it.
        Endpoint visit = r -> {
            User me = r.requireUser();
            String toUid = r.get("toUid").isEmpty() ? r.get("to_uid") : r.get("toUid");
            // A visit to one's own page is taken and leaves no trace.
            if (me.uid.equals(toUid)) return "";
            synchronized (state) {
                User to = other(state, me, toUid);
                // A visit between a blocked pair leaves no trace.
                if (state.blockedPair(me, to)) return "";
                // A visitor whose last visit is still unseen ("new") counts once in BeVisitedAddCnt.
                boolean counted = to.visitors.removeIf(v -> me.uid.equals(v.get("uid")) && v.containsKey("new"));
                to.visitors.removeIf(v -> me.uid.equals(v.get("uid")));
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("new", true);
                v.put("uid", me.uid);
                v.put("type", r.get("visitType").isEmpty() ? r.get("user_type") : r.get("visitType"));
                v.put("time", now());
                to.visitors.add(v);
                to.profile.put("BeVisitedCnt", to.visitors.size());
                if (!counted) to.add("BeVisitedAddCnt", 1);
                to.profile.put("BeVisitedTime", String.valueOf(v.get("time")));
            }
            return "";
        };
        router.put("VisitReport", visit);
        router.put("GetBeVisitedList", r -> {
            User me = r.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (state) {
                for (Map<String, Object> v : me.visitors) {
                    User u = state.users.get((String) v.get("uid"));
                    Map<String, Object> item = person(u, (Long) v.get("time"));
                    item.put("desc", u.profile.get("Desc"));
                    // The row's one line of text (the layout has no name field).
                    item.put("title", u.profile.get("Name"));
                    item.put("wealth", u.balance("Wealth"));
                    Object city = u.profile.get("CityName");
                    boolean sameCity = city != null && !"".equals(city) && city.equals(me.profile.get("CityName"));
                    item.put("isSameCity", sameCity ? 1 : 0);
                    item.put("distance", sameCity ? "同城" : "");
                    // Signed up within the last 7 days.
                    item.put("is_new_user", now() - u.balance("CreateTime") < 7 * 86400 ? 1 : 0);
                    list.add(0, item);
                }
                // fromType "new": the visits are now seen, the "+n" on the mine page goes.
                if ("new".equals(r.get("fromType"))) {
                    me.profile.put("BeVisitedAddCnt", 0);
                    for (Map<String, Object> v : me.visitors) v.remove("new");
                }
            }
            return list;
        });

        router.put("CommitReportData", r -> {
            User me = r.requireUser();
            String reason = r.get("report_type").trim();
            String images = r.get("report_image").trim();
            if (reason.isEmpty()) throw new ApiException("4001", "请选择举报原因");
            if (!images.isEmpty() && images.split(",").length > MAX_IMAGES) {
                throw new ApiException("4001", "最多上传" + MAX_IMAGES + "张截图");
            }
            synchronized (state) {
                User to = other(state, me, r.get("report_dstUid"));
                long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                int today = 0;
                for (Map<String, Object> rep : reports) {
                    if (!me.uid.equals(rep.get("from")) || (Long) rep.get("report_time") < dayStart) continue;
                    if (to.uid.equals(rep.get("to"))) throw new ApiException("4096", "你今天已经举报过该用户，请明天再来");
                    today++;
                }
                if (today >= REPORTS_A_DAY) throw new ApiException("4095", "今日举报频次过多，请明天再来");
                Map<String, Object> rep = new LinkedHashMap<>();
                rep.put("report_id", reports.size() + 1);
                rep.put("from", me.uid);
                rep.put("to", to.uid);
                rep.put("status", 0);
                rep.put("report_type", reason);
                rep.put("report_content", r.get("report_content"));
                rep.put("report_time", now());
                rep.put("report_image", images);
                rep.put("reply_content", "");
                rep.put("update_time", now());
                rep.put("appeal_state", 0);
                rep.put("appeal_data", "");
                reports.add(rep);
                // The report center's red dot: a report against the user, an appeal, an answer.
                state.im.push(to.uid, "ReportRedDot", Map.of());
            }
            return "";
        });
        // type 1: the reports I filed; 2: the reports against me. next_index 0 answers the last page.
        router.put("GetReportDataList", r -> {
            User me = r.requireUser();
            int type = "2".equals(r.get("type")) ? 2 : 1;
            int from = r.get("next_index").isEmpty() ? 0 : Integer.parseInt(r.get("next_index"));
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (state) {
                for (Map<String, Object> rep : reports) {
                    if (me.uid.equals(rep.get(type == 1 ? "from" : "to"))) mine.add(0, view(state, rep, me));
                }
            }
            List<Map<String, Object>> list = mine.subList(Math.min(from, mine.size()), Math.min(from + PAGE_SIZE, mine.size()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("next_index", from + list.size() < mine.size() ? from + list.size() : 0);
            data.put("list", new ArrayList<>(list));
            return data;
        });
        router.put("GetReportDataInfo", r -> {
            User me = r.requireUser();
            synchronized (state) {
                return view(state, report(reports, r.get("report_id"), me, null), me);
            }
        });
        // The reported user asks the reporter to withdraw the report (once, while it is open).
        router.put("CommitAppealReportData", r -> {
            User me = r.requireUser();
            synchronized (state) {
                Map<String, Object> rep = report(reports, r.get("report_id"), me, "to");
                if ((Integer) rep.get("status") != 0 || (Integer) rep.get("appeal_state") != 0) {
                    throw new ApiException("4001", "该举报已处理或已申请撤回");
                }
                rep.put("appeal_state", 1);
                rep.put("appeal_data", String.valueOf(now()));
                state.im.push((String) rep.get("from"), "ReportRedDot", Map.of());
                return view(state, rep, me);
            }
        });
        // The reporter: report_state 1 withdraws the report; 2 agrees to the appeal (closed), 3 refuses it
        // (left to the platform's review).
        router.put("RebackAppealReportData", r -> {
            User me = r.requireUser();
            String answer = r.get("report_state");
            synchronized (state) {
                Map<String, Object> rep = report(reports, r.get("report_id"), me, "from");
                if ((Integer) rep.get("status") != 0) throw new ApiException("4001", "该举报已处理");
                if ("1".equals(answer)) {
                    rep.put("status", 3);
                    rep.put("reply_content", "举报人已撤回本次举报");
                } else if (("2".equals(answer) || "3".equals(answer)) && (Integer) rep.get("appeal_state") == 1) {
                    rep.put("appeal_state", Integer.parseInt(answer));
                    rep.put("appeal_data", rep.get("appeal_data") + "," + now());
                    if ("2".equals(answer)) {
                        rep.put("status", 3);
                        rep.put("reply_content", "举报人已同意撤回本次举报");
                    }
                } else {
                    throw new ApiException("4001", "没有待处理的撤回申请");
                }
                rep.put("update_time", now());
                state.im.push((String) rep.get("to"), "ReportRedDot", Map.of());
                return view(state, rep, me);
            }
        });
    }

    /** The registered user other than me with this uid; 4001 when there is none. */
    private static User other(ServerState state, User me, String uid) throws ApiException {
        User u = state.users.get(uid);
        if (u == null || u == me || !u.registered) throw new ApiException("4001", "用户不存在");
        return u;
    }

    private static void counts(ServerState state, User me, User to) {
        me.profile.put("FollowedCnt", me.follows.size());
        to.profile.put("FansCnt", state.users.values().stream().filter(f -> f.follows.contains(to.uid)).count());
    }

    /** A row of the follow, fan and visitor lists (MineLikeData / LikeMineData / SeeMineData keys). */
    private static Map<String, Object> person(User u, Long time) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("uid", u.uid);
        item.put("name", u.profile.get("Name"));
        item.put("headUrl", u.profile.get("HeadUrl"));
        item.put("age", u.profile.get("Age"));
        item.put("sex", u.balance("Sex"));
        item.put("time", time == null ? 0L : time);
        item.put("vipState", u.balance("VipState"));
        item.put("superVipState", u.balance("SuperVipState"));
        item.put("humanStatus", u.balance("HumanStatus"));
        item.put("counselorStatus", u.balance("CounselorStatus"));
        return item;
    }

    /** Page n (from 1) of a list. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> list, String page) {
        int n = page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
        int from = Math.min((n - 1) * PAGE_SIZE, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + PAGE_SIZE, list.size())));
    }

    /** A report by id that me filed or is named in (only as `side`, "from" or "to", when given); else 4001. */
    private static Map<String, Object> report(List<Map<String, Object>> reports, String id, User me, String side)
            throws ApiException {
        for (Map<String, Object> rep : reports) {
            if (!String.valueOf(rep.get("report_id")).equals(id)) continue;
            boolean mine = side == null ? me.uid.equals(rep.get("from")) || me.uid.equals(rep.get("to"))
                    : me.uid.equals(rep.get(side));
            if (mine) return rep;
        }
        throw new ApiException("4001", "举报记录不存在");
    }

    /** A report as `me` sees it (ReportRecordDataList keys): report_dst_* names the other side. */
    private static Map<String, Object> view(ServerState state, Map<String, Object> rep, User me) {
        Map<String, Object> item = new LinkedHashMap<>(rep);
        boolean filed = me.uid.equals(rep.get("from"));
        String otherUid = (String) rep.get(filed ? "to" : "from");
        item.remove("from");
        item.remove("to");
        item.put("type", filed ? 1 : 2);
        item.put("report_dst_uid", otherUid);
        item.put("report_dst_name", state.users.get(otherUid).profile.get("Name"));
        return item;
    }

    private static long now() {
        return Instant.now().getEpochSecond();
    }
}
