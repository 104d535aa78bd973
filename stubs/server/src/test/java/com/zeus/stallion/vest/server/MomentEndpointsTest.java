package com.zeus.stallion.vest.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

@SuppressWarnings("unchecked")
public class MomentEndpointsTest {
    private final ServerState state = new ServerState();
    private final Map<String, Endpoint> router = new HashMap<>();

    {
        new MomentEndpoints(state).register(router);
    }

    private Object call(String name, User me, String... kv) throws ApiException {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        return router.get(name).handle(new ApiRequest(name, params, "", me));
    }

    private void refused(String code, String name, User me, String... kv) {
        try {
            call(name, me, kv);
            fail(name + " should be refused");
        } catch (ApiException e) {
            assertEquals(code, e.code);
        }
    }

    private List<Map<String, Object>> list(Object data) {
        return (List<Map<String, Object>>) ((Map<String, Object>) data).get("list");
    }

    private User user(String account, String sex) {
        User u = state.userFor(account);
        u.registered = true;
        u.profile.put("Sex", sex);
        return u;
    }

    /** Feeds page by last_index with next_index 0 on the last page; following, hot order and blocks filter them. */
    @Test
    public void feedsPageAndFilter() throws Exception {
        User me = user("me", "1");
        User other = user("other", "1");
        for (int i = 1; i <= 12; i++) call("SendMoments", other, "text", "m" + i);
        Map<String, Object> first = (Map<String, Object>) call("GetNewestMoments", me, "last_index", "0");
        assertEquals("m12", list(first).get(0).get("text"));
        assertEquals(MomentEndpoints.PAGE_SIZE, first.get("next_index"));
        Map<String, Object> second = (Map<String, Object>) call("GetNewestMoments", me, "last_index", "10");
        assertEquals(List.of("m2", "m1"), list(second).stream().map(m -> m.get("text")).toList());
        assertEquals(0, second.get("next_index"));

        assertEquals(0, list(call("GetUserFollowMoments", me)).size());
        me.follows.add(other.uid);
        assertEquals(10, list(call("GetUserFollowMoments", me)).size());

        String m5 = String.valueOf(list(call("GetHomeMoments", me, "to_uid", other.uid, "last_index", "7")).get(0).get("m_id"));
        call("LikeMoments", me, "moments_id", m5);
        assertEquals("m5", list(call("GetHotsMoments", me)).get(0).get("text"));

        other.blocked.add(me.uid);
        assertEquals(0, list(call("GetNewestMoments", me)).size());
        refused("4001", "LikeMoments", me, "moments_id", m5);
    }

    /** Likes and one reaction per user are counted, notify the owner (not for their own), and only the owner deletes. */
    @Test
    public void likesReactionsNoticesAndDelete() throws Exception {
        User owner = user("owner", "1");
        User fan = user("fan", "2");
        call("SendMoments", owner, "text", "hello", "images", "a.jpg,b.jpg");
        String id = String.valueOf(list(call("GetNewestMoments", fan)).get(0).get("m_id"));

        call("LikeMoments", fan, "moments_id", id);
        refused("4001", "LikeMoments", fan, "moments_id", id);
        call("StateMoments", fan, "moments_id", id, "state_id", "3");
        refused("4001", "StateMoments", fan, "moments_id", id, "state_id", "1");
        call("LikeMoments", owner, "moments_id", id);
        Map<String, Object> seen = list(call("GetNewestMoments", fan)).get(0);
        assertEquals(List.of(2, 1, 1, 3), List.of(seen.get("likes"), seen.get("isLike"), seen.get("states"), seen.get("is_state")));
        assertEquals(3, list(call("LikeMonentsOrStateDetail", owner, "moments_id", id, "moments_type", "2", "last_index", "1")).get(0).get("state_id"));

        call("LikeMoments", fan, "moments_id", id, "type", "2");
        refused("4001", "UnLikeMoments", fan, "moments_id", id);
        assertEquals(1, list(call("LikeMonentsOrStateDetail", owner, "moments_id", id, "moments_type", "1")).size());

        assertEquals(1, owner.profile.get("moments_notice_dot"));
        List<Map<String, Object>> notices = list(call("GetMonentsPushNoticeList", owner, "page", "1"));
        assertEquals(2, notices.size());
        assertEquals("a.jpg", notices.get(0).get("m_image"));
        assertEquals(0, owner.profile.get("moments_notice_dot"));
        assertEquals(0, list(call("GetMonentsPushNoticeList", owner, "page", "2")).size());

        refused("4001", "DeleteMoments", fan, "moments_id", id);
        call("RemoveMoments", owner, "moments_id", id);
        assertEquals(0, list(call("GetNewestMoments", fan)).size());
        assertEquals(0, list(call("GetMonentsPushNoticeList", owner, "page", "1")).size());
    }

    /** Publishing: a woman needs ID (4061) then real-person (4063) checks; empty, over-long and 4-photo moments are refused. */
    @Test
    public void publishingRules() throws Exception {
        User woman = user("woman", "2");
        refused("4061", "SendMoments", woman, "text", "hi");
        woman.profile.put("IDStatus", 1);
        refused("4063", "SendMoments", woman, "text", "hi");
        woman.profile.put("HumanStatus", 1);
        refused("4001", "SendMoments", woman, "text", " ");
        refused("4001", "SendMoments", woman, "text", "x".repeat(151));
        refused("4001", "SendMoments", woman, "images", "1,2,3,4");
        call("SendMoments", woman, "text", "x".repeat(150), "images", "1,2,3");
        assertEquals(1, list(call("GetNewestMoments", woman)).size());
    }
}
