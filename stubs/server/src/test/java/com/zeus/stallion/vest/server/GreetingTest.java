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

    /**
     * Each one-tap greeting lowers residue_num and starts the cooldown (a greeting within it is refused); at 0
     * SetFreeChatData refuses and next_second is -1, and greeted users leave the batch.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void oneTapGreetingCountsDownThenRefuses() throws Exception {
        HomeEndpoints.register(router, state);
        User me = user("phone:me");
        User other = user("phone:other");
        int residue = (Integer) state.freeChat.get("residue_num");
        assertEquals(300, call("SetFreeChatData", me, "to_uids", other.uid));
        try {
            call("SetFreeChatData", me, "to_uids", other.uid);
            throw new AssertionError("no refusal within the cooldown");
        } catch (ApiException e) {
            assertEquals("4001", e.code);
        }
        for (int i = 1; i < residue; i++) {
            me.freeChatAt = 0;
            call("SetFreeChatData", me, "to_uids", other.uid);
        }
        Map<String, Object> data = (Map<String, Object>) call("GetFreeChatData", me);
        assertEquals(0, data.get("residue_num"));
        assertEquals(-1, data.get("next_second"));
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

    private void refused(String code, String name, User me, String... kv) {
        try {
            call(name, me, kv);
            throw new AssertionError(name + " passed");
        } catch (ApiException e) {
            assertEquals(code, e.code);
        }
    }

    /** A blocked pair: off each other's lists, and greeting, inviting and calling are refused either way. */
    @Test
    @SuppressWarnings("unchecked")
    public void aBlockedPairNeitherSeesNorReachesEachOther() throws Exception {
        HomeEndpoints.register(router, state);
        User me = user("phone:me");
        User other = user("phone:other");
        other.blocked.add(me.uid);
        assertEquals(List.of(), ((Map<String, Object>) call("GetRecommendList", me, "lastIndex", "0", "label", "")).get("list"));
        assertEquals(List.of(), ((Map<String, Object>) call("SearchUserData", me, "search_data", other.uid)).get("list"));
        refused("4001", "SayChatToUser", me, "toUid", other.uid);
        refused("4001", "CallVideoToUserNotice", other, "to_uid", me.uid);
        refused("4001", "CallMessageAudioVideo", me, "to_uid", other.uid, "media_type", "2");
    }

    /** A man's greeting costs gold; a call needs one minute of the callee's price; invitations run out for the day. */
    @Test
    public void greetingsCallsAndInvitationsRestOnBalanceAndDailyCount() throws Exception {
        HomeEndpoints.register(router, state);
        User man = user("phone:man");
        man.profile.put("Sex", "1");
        List<User> women = new java.util.ArrayList<>();
        for (int i = 0; i <= state.videoInvites; i++) {
            women.add(user("phone:w" + i));
            women.get(i).profile.put("Sex", "2");
        }
        refused("4013", "SayChatToUser", man, "toUid", women.get(0).uid);
        man.add("Gold", state.greetGold + 3999);
        call("SayChatToUser", man, "toUid", women.get(0).uid);
        refused("4013", "CallMessageAudioVideo", man, "to_uid", women.get(0).uid, "media_type", "2");
        call("CallMessageAudioVideo", man, "to_uid", women.get(0).uid, "media_type", "1");
        call("CallMessageAudioVideo", women.get(0), "to_uid", man.uid, "media_type", "2");
        for (int i = 0; i < state.videoInvites; i++) call("CallVideoToUserNotice", man, "to_uid", women.get(i).uid);
        call("CallVideoToUserNotice", man, "to_uid", women.get(0).uid);
        refused("4116", "CallVideoToUserNotice", man, "to_uid", women.get(state.videoInvites).uid);
        man.videoInviteDay = man.videoInviteDay.minusDays(1);
        call("CallVideoToUserNotice", man, "to_uid", women.get(state.videoInvites).uid);
    }

    /** A woman greets with her own text greeting (4068 until she has one, then 4069 until she has a voice greeting); the greeted user receives it as a message. */
    @Test
    @SuppressWarnings("unchecked")
    public void aWomanGreetsWithHerOwnTextGreeting() throws Exception {
        HomeEndpoints.register(router, state);
        User woman = user("phone:woman");
        woman.profile.put("Sex", "2");
        User man = user("phone:man");
        refused("4068", "SayChatToUser", woman, "toUid", man.uid);
        refused("4068", "SetFreeChatData", woman, "to_uids", man.uid);
        woman.greetings.put("text", List.of(Map.of("id", "1", "content", "嗨，交个朋友吧", "status", 1)));
        refused("4069", "SayChatToUser", woman, "toUid", man.uid);
        woman.greetings.put("audio", List.of(Map.of("id", "2", "content", "hi.mp3", "status", 1)));
        call("SayChatToUser", woman, "toUid", man.uid);
        List<Map<String, Object>> messages = (List<Map<String, Object>>) state.im.conversationsOf(man.uid).get(0).get("messages");
        assertEquals(ImHub.body("嗨，交个朋友吧"), messages.get(0).get("content"));
    }
}
