package com.zeus.stallion.vest.server;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class SocialRulesTest {
    private final ServerState state = new ServerState();
    private final Map<String, Endpoint> router = new HashMap<>();

    {
        SocialEndpoints.register(router, state);
    }

    private Object call(String name, User me, String... kv) throws ApiException {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        return router.get(name).handle(new ApiRequest(name, params, "", me));
    }

    private void refused(String code, String name, User me, String... kv) {
        try {
            call(name, me, kv);
        } catch (ApiException e) {
            assertEquals(code, e.code);
            return;
        }
        throw new AssertionError(name + " passed");
    }

    private User user(String account) {
        User u = state.userFor(account);
        u.registered = true;
        u.profile.put("Name", account);
        return u;
    }

    /** A blocked pair can't follow; a repeat visit moves the visitor up without a second row; "new" clears the +n. */
    @Test
    @SuppressWarnings("unchecked")
    public void followsAndVisitsKeepBlocksAndOneRowPerVisitor() throws Exception {
        User me = user("me");
        User a = user("a");
        User b = user("b");
        me.blocked.add(b.uid);
        refused("4001", "FollowedUser", b, "toUid", me.uid);
        call("Follow", a, "followe_uid", me.uid);
        assertEquals(1L, me.profile.get("FansCnt"));

        call("VisitReport", a, "toUid", me.uid, "visitType", "moments");
        call("VisitReport", b, "toUid", me.uid, "visitType", "moments");
        call("VisitReport", a, "to_uid", me.uid, "user_type", "homePage");
        assertEquals(1, me.visitors.size());
        assertEquals(1L, me.balance("BeVisitedAddCnt")); // one new visitor, however often he came
        List<Map<String, Object>> seen = (List<Map<String, Object>>) call("GetBeVisitedList", me, "fromType", "new");
        assertEquals(a.uid, seen.get(0).get("uid"));
        assertEquals(0L, me.balance("BeVisitedAddCnt"));
    }

    /** No reason or a 4th screenshot is refused; the same user twice a day answers 4096, a 6th report 4095. */
    @Test
    public void reportsAreRefusedPastTheirLimits() throws Exception {
        User me = user("me");
        refused("4001", "CommitReportData", me, "report_type", "", "report_dstUid", user("x").uid);
        refused("4001", "CommitReportData", me, "report_type", "诈骗或垃圾信息", "report_dstUid", user("y").uid,
                "report_image", "1.png,2.png,3.png,4.png");
        for (int i = 0; i < SocialEndpoints.REPORTS_A_DAY; i++) {
            User to = user("to" + i);
            call("CommitReportData", me, "report_type", "隐私泄漏", "report_dstUid", to.uid, "report_image", "1.png");
            if (i == 0) refused("4096", "CommitReportData", me, "report_type", "隐私泄漏", "report_dstUid", to.uid);
        }
        refused("4095", "CommitReportData", me, "report_type", "隐私泄漏", "report_dstUid", user("z").uid);
    }

    /** The reported user appeals once and only the reporter answers; a refusal leaves the report open to withdraw. */
    @Test
    @SuppressWarnings("unchecked")
    public void anAppealIsAnsweredOnlyByTheReporterAndOnlyOnce() throws Exception {
        User me = user("me");
        User other = user("other");
        call("CommitReportData", me, "report_type", "政治敏感", "report_dstUid", other.uid);
        refused("4001", "RebackAppealReportData", me, "report_id", "1", "report_state", "2");
        Map<String, Object> appealed = (Map<String, Object>) call("CommitAppealReportData", other, "report_id", "1");
        assertEquals(1, appealed.get("appeal_state"));
        assertEquals(me.uid, appealed.get("report_dst_uid"));
        refused("4001", "CommitAppealReportData", other, "report_id", "1");
        refused("4001", "RebackAppealReportData", other, "report_id", "1", "report_state", "2");
        Map<String, Object> refusedAppeal = (Map<String, Object>) call("RebackAppealReportData", me, "report_id", "1", "report_state", "3");
        assertEquals(0, refusedAppeal.get("status"));
        assertEquals(2, ((String) refusedAppeal.get("appeal_data")).split(",").length);
        refused("4001", "RebackAppealReportData", me, "report_id", "1", "report_state", "2");
        Map<String, Object> withdrawn = (Map<String, Object>) call("RebackAppealReportData", me, "report_id", "1", "report_state", "1");
        assertEquals(3, withdrawn.get("status"));
        refused("4001", "GetReportDataInfo", user("third"), "report_id", "1");
    }
}
