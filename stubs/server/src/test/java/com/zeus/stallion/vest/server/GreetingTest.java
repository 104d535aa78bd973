package com.zeus.stallion.vest.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class GreetingTest {
    private final ServerState state = new ServerState();
    private final Map<String, Endpoint> router = new HashMap<>();

    private Object call(String name, User me, String... kv) throws ApiException {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        return router.get(name).handle(new ApiRequest(name, params, "", me));
    }

    private User user(String account) {
        User u = state.userFor(account);
        u.registered = true;
        return u;
    }

    /** Each one-tap greeting lowers residue_num; at 0 SetFreeChatData refuses, and greeted users leave the batch. */
    @Test
    @SuppressWarnings("unchecked")
    public void oneTapGreetingCountsDownThenRefuses() throws Exception {
        HomeEndpoints.register(router, state);
        User me = user("phone:me");
        User other = user("phone:other");
        int residue = (Integer) state.freeChat.get("residue_num");
        for (int i = 0; i < residue; i++) call("SetFreeChatData", me, "to_uids", other.uid);
        Map<String, Object> data = (Map<String, Object>) call("GetFreeChatData", me);
        assertEquals(0, data.get("residue_num"));
        assertEquals(List.of(), data.get("data"));
        try {
            call("SetFreeChatData", me, "to_uids", other.uid);
            throw new AssertionError("no refusal at residue_num 0");
        } catch (ApiException e) {
            assertEquals("4001", e.code);
        }
        try {
            call("SayChatToUser", me, "toUid", other.uid);
            throw new AssertionError("a repeat greeting passed");
        } catch (ApiException e) {
            assertEquals("4074", e.code);
        }
    }

    /** UpdateLabelsData's labels are what GetRecommendList's label filter reads. */
    @Test
    @SuppressWarnings("unchecked")
    public void savedLabelsFilterTheRecommendList() throws Exception {
        HomeEndpoints.register(router, state);
        User me = user("phone:me");
        User other = user("phone:other");
        call("UpdateLabelsData", other, "labels", "摄影,宠物", "langs", "粤语");
        List<Map<String, Object>> found = (List<Map<String, Object>>) ((Map<String, Object>)
                call("GetRecommendList", me, "lastIndex", "0", "label", "宠物")).get("list");
        assertEquals(other.uid, found.get(0).get("uid"));
        assertFalse(((List<?>) ((Map<String, Object>)
                call("GetRecommendList", me, "lastIndex", "0", "label", "旅行")).get("list")).iterator().hasNext());
    }
}
