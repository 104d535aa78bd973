package com.zeus.stallion.vest.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class RecommendListTest {
    @SuppressWarnings("unchecked")
    private static Map<String, Object> page(Endpoint e, User me, String lastIndex, String label) throws ApiException {
        Map<String, String> params = new HashMap<>(Map.of("lastIndex", lastIndex, "label", label));
        return (Map<String, Object>) e.handle(new ApiRequest("GetRecommendList", params, "", me));
    }

    /** Pages run from lastIndex over the other registered users; nextIndex is where the next page starts. */
    @Test
    public void pagesOverOtherUsersFromLastIndex() throws Exception {
        ServerState state = new ServerState();
        Map<String, Endpoint> router = new HashMap<>();
        HomeEndpoints.register(router, state);
        User me = state.userFor("phone:me");
        me.registered = true;
        for (int i = 0; i < 25; i++) {
            User u = state.userFor("phone:" + i);
            u.registered = true;
            u.profile.put("Labels", i % 5 == 0 ? "旅行,美食" : "电影");
        }
        state.userFor("phone:unregistered");

        Map<String, Object> first = page(router.get("GetRecommendList"), me, "0", "");
        List<Map<String, Object>> list = (List<Map<String, Object>>) first.get("list");
        assertEquals(HomeEndpoints.PAGE_SIZE, list.size());
        assertEquals(HomeEndpoints.PAGE_SIZE, first.get("nextIndex"));
        assertFalse(list.stream().anyMatch(m -> m.get("uid").equals(me.uid)));

        Map<String, Object> second = page(router.get("GetRecommendList"), me, "20", "");
        assertEquals(5, ((List<?>) second.get("list")).size());
        assertEquals(25, second.get("nextIndex"));

        Map<String, Object> labelled = page(router.get("GetRecommendList"), me, "0", "美食");
        assertEquals(5, ((List<?>) labelled.get("list")).size());
    }
}
