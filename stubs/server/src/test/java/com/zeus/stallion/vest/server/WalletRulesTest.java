package com.zeus.stallion.vest.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The wallet's rules: payment, recharge limits, the ledger's pages and day filter, bag stock, gift refusals. */
public class WalletRulesTest {
    private final ServerState state = new ServerState();
    private final Map<String, Endpoint> router = new HashMap<>();

    {
        WalletEndpoints.register(router, state);
    }

    private Object call(String name, User me, String... kv) throws ApiException {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        return router.get(name).handle(new ApiRequest(name, params, "127.0.0.1", me));
    }

    private String refusal(String name, User me, String... kv) {
        try {
            call(name, me, kv);
            return "none";
        } catch (ApiException e) {
            return e.code;
        }
    }

    private User user(String account) {
        User u = state.userFor(account);
        u.registered = true;
        return u;
    }

    private String paidOrder(User me, String payId) throws ApiException {
        call("DoPayOrder", me, "pf", "alipay", "pay_id", payId);
        String id = (String) me.orders.get(me.orders.size() - 1).get("id");
        assertTrue(WalletEndpoints.markPaid(state, id));
        return id;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anOrderIsUnpaidUntilMarkedThenPaysOnceWithTheChannelsDiscount() throws Exception {
        User me = user("phone:a");
        call("DoPayOrder", me, "pf", "alipay", "pay_id", "1");
        Map<String, Object> status = (Map<String, Object>) call("CheckPayStatus", me);
        assertEquals(1, status.get("status"));
        assertEquals(0L, me.balance("Gold"));
        String id = (String) me.orders.get(0).get("id");
        assertTrue(WalletEndpoints.markPaid(state, id));
        assertEquals(false, WalletEndpoints.markPaid(state, id));
        status = (Map<String, Object>) call("CheckPayStatus", me);
        assertEquals(List.of(3, 6000L, 300L), List.of(status.get("status"), status.get("gold_value"), status.get("dis_value")));
        assertEquals(6300L, me.balance("Gold"));
    }

    @Test
    public void rechargeLimitsRefuseInTheirOrderAndTheSurveyLiftsOnlyItsOwn() throws Exception {
        User me = user("phone:b");
        state.rechargeLimits.putAll(Map.of("dailySurvey", 10L, "totalSurvey", 20L, "daily", 40L, "total", 70L));
        paidOrder(me, "1");
        assertEquals("4133", refusal("DoPayOrder", me, "pf", "weixin", "pay_id", "1"));
        me.surveyDone = true;
        for (int i = 0; i < 5; i++) paidOrder(me, "1");
        assertEquals("4106", refusal("DoPayOrder", me, "pf", "weixin", "pay_id", "1"));
        me.orders.forEach(o -> o.put("time", Instant.now().getEpochSecond() - 2 * 86400));
        for (int i = 0; i < 5; i++) paidOrder(me, "1");
        assertEquals("4105", refusal("DoPayOrder", me, "pf", "weixin", "pay_id", "1"));
        me.surveyDone = false;
        me.orders.subList(0, 10).clear(); // one order today, 6 yuan paid in all
        state.rechargeLimits.putAll(Map.of("dailySurvey", 100L, "totalSurvey", 8L));
        assertEquals("4134", refusal("DoPayOrder", me, "pf", "weixin", "pay_id", "1"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theLedgerPagesNewestFirstAndFiltersByDay() throws Exception {
        User me = user("phone:c");
        for (int i = 0; i < 25; i++) WalletEndpoints.record(me, 1, "r" + i, "0", 1, 1, "Gold");
        me.ledger.get(0).put("log_time", 86400L * 3 + 43200); // 1970-01-04, noon UTC
        Map<String, Object> first = (Map<String, Object>) call("GetIncomeOrPayList", me, "type", "1", "next_index", "0");
        List<Map<String, Object>> rows = (List<Map<String, Object>>) first.get("list");
        assertEquals(List.of(20, "r24", "20"), List.of(rows.size(), rows.get(0).get("title"), first.get("next_index")));
        Map<String, Object> last = (Map<String, Object>) call("GetIncomeOrPayList", me, "type", "1", "next_index", "20");
        assertEquals(List.of(5, "0"), List.of(((List<?>) last.get("list")).size(), last.get("next_index")));
        Map<String, Object> day = (Map<String, Object>) call("GetIncomeOrPayList", me, "type", "1", "next_index", "0", "find_day", "19700104");
        assertEquals("r0", ((List<Map<String, Object>>) day.get("list")).get(0).get("title"));
        assertEquals(List.of(), ((Map<String, Object>) call("GetIncomeOrPayList", me, "type", "2", "next_index", "0")).get("list"));
    }

    @Test
    public void giftsAreRefusedForShortBalanceShortBagExpiredStockABlockOrTheDaysSpendingLimit() throws Exception {
        User me = user("phone:d");
        User her = user("phone:e");
        me.add("Gold", 99);
        assertEquals("4013", refusal("PreGiftPrivateMessage", me, "to_uid", her.uid, "gift_id", "1", "gift_cnt", "1"));
        me.bag.add(new User.BagItem(false, 1, 1, 1)); // expired
        me.bag.add(new User.BagItem(false, 1, 1, 0)); // no expiry
        assertEquals("4001", refusal("PreSubBagGift", me, "to_uid", her.uid, "gift_id", "1", "gift_cnt", "2"));
        her.blocked.add(me.uid);
        assertEquals("4001", refusal("PreSubBagGift", me, "to_uid", her.uid, "gift_id", "1", "gift_cnt", "1"));
        her.blocked.clear();
        call("PreSubBagGift", me, "to_uid", her.uid, "gift_id", "1", "gift_cnt", "1");
        assertEquals(List.of(), me.bag);
        assertEquals(List.of(599L, 100L), List.of(me.balance("Gold"), her.balance("Charm"))); // + the gift task's 500
        me.add("Gold", 1000);
        state.giftDailyLimit = 150;
        call("PreGiftPrivateMessage", me, "to_uid", her.uid, "gift_id", "1", "gift_cnt", "1");
        assertEquals("4112", refusal("PreGiftPrivateMessage", me, "to_uid", her.uid, "gift_id", "1", "gift_cnt", "1"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCashWithdrawalNeedsACheckedAlipayAccountAndIsListed() throws Exception {
        User me = user("phone:f");
        me.add("Diamond", 500);
        assertEquals("4065", refusal("DiamondExchange", me, "type", "cash", "diamond_value", "300"));
        call("BindBankAccount", me, "type", "1", "name", "张三", "account", "z@example.com");
        assertEquals("4066", refusal("DiamondExchange", me, "type", "cash", "diamond_value", "300"));
        me.payoutAccounts.get("1").put("status", 1);
        assertEquals("4001", refusal("BindBankAccount", me, "type", "1", "name", "李四", "account", "l@example.com"));
        assertEquals("4001", refusal("DiamondExchange", me, "type", "cash", "diamond_value", "600"));
        call("DiamondExchange", me, "type", "cash", "diamond_value", "300");
        List<Map<String, Object>> rows = (List<Map<String, Object>>) ((Map<String, Object>)
                call("GetWithdrawList", me, "next_index", "0")).get("list");
        assertEquals(List.of("3.00", 0), List.of(rows.get(0).get("rmb_value"), rows.get(0).get("status")));
        assertEquals(200L, me.balance("Diamond"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theInviteesRechargesBeforeTheApplicationAreListedWithItsState() throws Exception {
        User me = user("phone:g");
        User invitee = user("phone:h");
        paidOrder(invitee, "2");
        invitee.orders.get(0).put("time", 1000L);
        call("ApplyInviteBind", me, "to_uid", invitee.uid, "images", "a.png");
        assertEquals("4001", refusal("ApplyInviteBind", me, "to_uid", invitee.uid, "images", "b.png"));
        paidOrder(invitee, "1"); // after the application
        me.bindApplications.get(0).put("time", 2000L);
        List<Map<String, Object>> rows = (List<Map<String, Object>>) ((Map<String, Object>)
                call("GetUserInvitePayList", me, "next_index", "0")).get("list");
        assertEquals(List.of(List.of(3000, 1)), rows.stream().map(r -> List.of(r.get("value"), r.get("status"))).toList());
        me.bindApplications.get(0).put("status", 3);
        rows = (List<Map<String, Object>>) ((Map<String, Object>) call("GetUserInvitePayList", me, "next_index", "0")).get("list");
        assertEquals(0, rows.get(0).get("status"));
    }

    @Test
    public void aRiskyDeviceRefusesRechargeAndAVipGiftNeedsALiveVip() throws Exception {
        User me = user("phone:i");
        User flagged = user("phone:j");
        flagged.payRisk = true;
        flagged.devices.add("dev1");
        me.devices.add("dev1");
        assertEquals("4138", refusal("DoPayOrder", me, "pf", "alipay", "pay_id", "1"));
        me.add("Gold", 1_000_000);
        me.profile.put("VipExpireTime", Instant.now().getEpochSecond() - 1);
        assertEquals("4049", refusal("PreGiftPrivateMessage", me, "to_uid", flagged.uid, "gift_id", "9", "gift_cnt", "1"));
        me.profile.put("VipExpireTime", Instant.now().getEpochSecond() + 86400);
        assertEquals("none", refusal("PreGiftPrivateMessage", me, "to_uid", flagged.uid, "gift_id", "9", "gift_cnt", "1"));
    }

    @Test
    public void eachFinishedTaskStepIsRewardedOnceAndPushed() throws Exception {
        User me = user("phone:k");
        User her = user("phone:l");
        me.add("Gold", 1000);
        for (int i = 0; i < 4; i++) call("PreGiftPrivateMessage", me, "to_uid", her.uid, "gift_id", "1", "gift_cnt", "1");
        assertEquals(600L + 3 * 500, me.balance("Gold")); // the daily gift task pays 500 for each of its 3 steps
        paidOrder(me, "1");
        assertEquals(List.of(false, true), List.of(me.bag.isEmpty(), me.bag.get(0).id == 1)); // first recharge: gift 1
        assertEquals(3L, me.ledger.stream().filter(e -> ((String) e.get("title")).startsWith("任务奖励")).count());
    }
}
