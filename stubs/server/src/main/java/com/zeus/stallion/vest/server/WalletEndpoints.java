package com.zeus.stallion.vest.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.Deflater;

/**
 * Wallet: the recharge catalogue and orders (an order stays unpaid until ApiServer.markPaid, which only tests
 * call, as the payment services are not rebuilt; a VIP order, DoVipOrder, stays unpaid), recharge limits, the balance ledger, the bag, gifts from coins
 * or the bag, the config tables the app caches (gifts, props, levels, favors, gift counts, message prices, added
 * to GetSysData), the payout account, withdrawals, inviter binding and the task list.
 */
final class WalletEndpoints {
    static final int PAGE_SIZE = 20;
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private WalletEndpoints() {}

    static void register(Map<String, Endpoint> router, ServerState state) {
        catalogue(state);
        Endpoint sysData = router.get("GetSysData");
        router.put("GetSysData", r -> {
            @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) sysData.handle(r);
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> group : giftGroups(state)) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> g : giftItems(group)) items.add(withEffect(g, r.host));
                Map<String, Object> copy = new LinkedHashMap<>(group);
                copy.put("item_list", items);
                groups.add(copy);
            }
            data.put("sysGiftData", groups);
            return data;
        });
        router.put("GetSysPayData", r -> {
            Map<String, Object> data = new LinkedHashMap<>(state.payTypes);
            data.put("sysRechargeData", state.rechargePackages);
            data.put("sysDiamond_cash", List.of());
            data.put("sysDiamond_gold", List.of());
            return data;
        });
        router.put("GetSysPayTypeConfig", r -> new LinkedHashMap<>(state.payTypeConfig));
        router.put("DoPayOrder", r -> {
            User u = r.requireUser();
            String pf = r.get("pf");
            synchronized (state) {
                Map<String, Object> pack = find(state.rechargePackages, "pay_id", r.get("pay_id"));
                if (pack == null) throw new ApiException("4001", "充值项不存在");
                int rmb = Integer.parseInt((String) pack.get("pay_rmb"));
                checkRechargeLimits(state, u, rmb);
                long gold = Long.parseLong((String) pack.get("gold_value"));
                boolean discount = "1".equals(state.payTypeConfig.get("sys_pay_dis_switch"))
                        && !pf.isEmpty() && String.valueOf(state.payTypeConfig.get("sys_pay_dis_pfs")).contains(pf);
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("id", "P" + (state.nextOrder++));
                order.put("pf", pf);
                order.put("rmb", rmb);
                order.put("gold_value", gold);
                order.put("dis_value", discount ? gold * state.payDiscountPercent / 100 : 0);
                order.put("status", 1);
                order.put("time", Instant.now().getEpochSecond());
                u.orders.add(order);
                return payment(r, order);
            }
        });
        // VIP from the VIP page: paid through the chosen channel like a recharge, so the order stays unpaid here.
        router.put("DoVipOrder", r -> {
            User u = r.requireUser();
            synchronized (state) {
                Map<String, Object> plan = find(state.vipPlans, "vip_id", r.get("vip_id"));
                if (plan == null) throw new ApiException("4001", "会员项不存在");
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("id", "V" + (state.nextOrder++));
                order.put("pf", r.get("pf"));
                order.put("rmb", plan.get("amount"));
                order.put("vip_id", plan.get("vip_id"));
                order.put("status", 1);
                order.put("time", Instant.now().getEpochSecond());
                u.orders.add(order);
                return payment(r, order);
            }
        });
        router.put("CheckPayStatus", r -> {
            User u = r.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (state) {
                if (u.orders.isEmpty()) return data;
                Map<String, Object> last = u.orders.get(u.orders.size() - 1);
                for (String key : List.of("status", "gold_value", "dis_value", "pf")) data.put(key, last.get(key));
                data.put("fir_value", 0);
                data.put("award_list", List.of());
            }
            return data;
        });
        router.put("GetIncomeOrPayList", r -> {
            User u = r.requireUser();
            int type = Integer.parseInt(r.get("type"));
            String day = r.get("find_day");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (state) {
                for (int i = u.ledger.size() - 1; i >= 0; i--) {
                    Map<String, Object> e = u.ledger.get(i);
                    if ((int) e.get("type") == type && (day.isEmpty() || day.equals(dayOf((long) e.get("log_time"))))) {
                        rows.add(new LinkedHashMap<>(e));
                    }
                }
            }
            return page(rows, r.get("next_index"), true);
        });
        router.put("GetUserPropGiftBagList", r -> {
            User u = r.requireUser();
            List<Map<String, Object>> gifts = new ArrayList<>();
            List<Map<String, Object>> props = new ArrayList<>();
            synchronized (state) {
                dropExpired(u);
                for (User.BagItem item : u.bag) {
                    if (!item.prop) {
                        gifts.add(Map.of("b", item.id, "c", item.count, "d", item.deadline));
                    } else {
                        for (int i = 0; i < item.count; i++) props.add(Map.of("b", item.id, "e", item.deadline));
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("gift_list", r.get("Gifts").isEmpty() ? List.of() : gifts);
            data.put("prop_list", r.get("Props").isEmpty() ? List.of() : props);
            return data;
        });
        router.put("v1/user/bag", r -> {
            User u = r.requireUser();
            List<Map<String, Object>> bag = new ArrayList<>();
            synchronized (state) {
                dropExpired(u);
                for (User.BagItem item : u.bag) {
                    Map<String, Object> gift = item.prop ? null : withEffect(gift(state, item.id), r.host);
                    if (gift == null) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", item.id);
                    row.put("index", bag.size());
                    row.put("name", gift.get("gift_name"));
                    row.put("gift_num", item.count);
                    row.put("image_url", gift.get("gift_url"));
                    row.put("effect_url", gift.get("effect_url"));
                    row.put("expire_time", String.valueOf(item.deadline));
                    row.put("desc", gift.get("desc"));
                    row.put("type", gift.get("type"));
                    row.put("coins", String.valueOf(gift.get("coins")));
                    bag.add(row);
                }
            }
            return Map.of("user_bag", bag);
        });
        Endpoint buyAndSend = r -> sendGift(state, r, false);
        Endpoint fromBag = r -> sendGift(state, r, true);
        router.put("PreGiftPrivateMessage", buyAndSend);
        router.put("PreSubBagGift", fromBag);
        router.put("v1/city/send_bag_gift", fromBag);
        router.put("SendGiftFromBag", fromBag);
        router.put("GetBindBankAccount", r -> {
            User u = r.requireUser();
            synchronized (state) {
                if (u.payoutAccounts.isEmpty()) throw new ApiException("4065", "请先绑定支付宝账号");
                return GSON.toJson(u.payoutAccounts);
            }
        });
        router.put("BindBankAccount", r -> {
            User u = r.requireUser();
            String type = r.get("type");
            if (r.get("name").isEmpty() || r.get("account").isEmpty()) throw new ApiException("4001", "账号和姓名不能为空");
            synchronized (state) {
                Map<String, Object> old = u.payoutAccounts.get(type);
                if (old != null && (int) old.get("status") == 1) throw new ApiException("4001", "账号已认证，不能修改");
                Map<String, Object> account = new LinkedHashMap<>();
                account.put("name", r.get("name"));
                account.put("account", r.get("account"));
                // 0: in review until the platform checks it against the real name.
                account.put("status", 0);
                u.payoutAccounts.put(type, account);
            }
            return null;
        });
        router.put("DiamondExchange", r -> {
            User u = r.requireUser();
            long value = Long.parseLong(r.get("diamond_value"));
            synchronized (state) {
                if (value <= 0 || u.balance("Diamond") < value) throw new ApiException("4001", "钻石余额不足");
                if ("cash".equals(r.get("type"))) {
                    Map<String, Object> account = u.payoutAccounts.get("1");
                    if (account == null) throw new ApiException("4065", "请先绑定支付宝账号");
                    if ((int) account.get("status") != 1) throw new ApiException("4066", "支付宝审核中");
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put("rmb_value", String.format(Locale.ROOT, "%.2f", value / 100.0));
                    w.put("status", 0);
                    w.put("log_time", Instant.now().getEpochSecond());
                    u.withdrawals.add(w);
                    u.add("Diamond", -value);
                    record(u, 2, "提现", "0", 3, value, "Diamond");
                } else {
                    u.add("Diamond", -value);
                    record(u, 2, "兑换金币", "0", 3, value, "Diamond");
                    u.add("Gold", value);
                    record(u, 1, "钻石兑换", "0", 1, value, "Gold");
                }
            }
            pushBalances(state, u, "Gold", "Diamond");
            return null;
        });
        router.put("GetWithdrawList", r -> {
            User u = r.requireUser();
            String day = r.get("find_day");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (state) {
                for (int i = u.withdrawals.size() - 1; i >= 0; i--) {
                    Map<String, Object> w = u.withdrawals.get(i);
                    if (day.isEmpty() || day.equals(dayOf((long) w.get("log_time")))) rows.add(new LinkedHashMap<>(w));
                }
            }
            return page(rows, r.get("next_index"), true);
        });
        router.put("GetContactUserData", r -> {
            r.requireUser();
            synchronized (state) {
                User to = state.users.get(r.get("toUid"));
                if (to == null || !to.registered) throw new ApiException("4001", "用户不存在");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("uid", to.uid);
                data.put("name", to.profile.get("Name"));
                data.put("headUrl", to.profile.get("HeadUrl"));
                return data;
            }
        });
        router.put("ApplyInviteBind", r -> {
            User u = r.requireUser();
            synchronized (state) {
                User to = state.users.get(r.get("to_uid"));
                if (to == null || to == u || !to.registered) throw new ApiException("4001", "用户不存在");
                for (Map<String, Object> a : u.bindApplications) {
                    if (a.get("uid").equals(to.uid) && (int) a.get("status") != 3) throw new ApiException("4001", "已提交过该用户的绑定申请");
                }
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("uid", to.uid);
                a.put("name", to.profile.get("Name"));
                a.put("head_url", to.profile.get("HeadUrl"));
                a.put("images", r.get("images"));
                a.put("reason", "");
                // 1 in review, 2 passed, 3 refused (with a reason).
                a.put("status", 1);
                a.put("time", Instant.now().getEpochSecond());
                u.bindApplications.add(a);
            }
            return null;
        });
        router.put("GetApplyInviteBindList", r -> {
            User u = r.requireUser();
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (state) {
                for (Map<String, Object> a : u.bindApplications) {
                    if (String.valueOf(a.get("status")).equals(r.get("status"))) rows.add(new LinkedHashMap<>(a));
                }
            }
            return page(rows, r.get("next_index"), false);
        });
        router.put("GetUserInvitePayList", r -> {
            User u = r.requireUser();
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (state) {
                // The recharges an invitee paid before the binding was applied for; their reward is reissued
                // once the application passes (status 1 waiting, 2 reissued, 0 refused).
                for (Map<String, Object> a : u.bindApplications) {
                    User to = state.users.get((String) a.get("uid"));
                    int status = (int) a.get("status");
                    for (Map<String, Object> o : to.orders) {
                        if ((int) o.get("status") != 3 || (long) o.get("time") > (long) a.get("time")) continue;
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("uid", to.uid);
                        row.put("name", to.profile.get("Name"));
                        row.put("value", (int) o.get("rmb") * 100);
                        row.put("status", status == 3 ? 0 : status);
                        rows.add(row);
                    }
                }
            }
            return page(rows, r.get("next_index"), false);
        });
        Endpoint signNow = router.get("SignDataNow");
        router.put("SignDataNow", r -> {
            Object none = signNow.handle(r);
            finishTasks(state, r.requireUser()); // the day's sign-in task is done now
            return none;
        });
        router.put("GetSysTaskData", r -> {
            User u = r.requireUser();
            finishTasks(state, u); // what was done elsewhere (profile) is rewarded when the list is read
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (state) {
                data.put("sys_task", tasks(state, u, state.newUserTasks));
                data.put("sys_task_daily", tasks(state, u, state.dailyTasks));
            }
            return data;
        });
    }

    /** What the pay channel gets for a new order: the WeChat request, the Alipay order string, a cashier URL. */
    private static String payment(ApiRequest r, Map<String, Object> order) {
        String pf = (String) order.get("pf");
        String id = (String) order.get("id");
        if (pf.equals("weixin")) {
            Map<String, Object> req = new LinkedHashMap<>();
            req.put("appid", "wx_vest");
            req.put("partnerid", "vest");
            req.put("prepayid", id);
            req.put("package", "Sign=WXPay");
            req.put("noncestr", id);
            req.put("timestamp", String.valueOf(order.get("time")));
            // The sign field holds the order id, not a signature computed with a merchant key, and
            // appid and partnerid are fixed values. WeChat Pay checks that signature before it
            // opens a payment, so it would turn this request down.
            req.put("sign", id);
            return GSON.toJson(req);
        }
        // A real Alipay app order string also carries the app id, the order details and an RSA
        // signature that Alipay verifies. This one holds only the trade number and the amount, so
        // Alipay would not accept it.
        if (pf.equals("alipay")) return "out_trade_no=" + id + "&total_amount=" + order.get("rmb");
        if (pf.endsWith("_sd")) return GSON.toJson(Map.of("order_id", id, "pf", pf));
        return "http://" + r.host + "/pay/cashier?order=" + id;
    }

    /**
     * Refuses a recharge the user's record does not allow: a risk-flagged account (4137) or one that shares a device
     * with such an account (4138), past the total or
     * daily cap (4105 / 4106), or past the survey thresholds before the safety survey is answered (4133 daily,
     * 4134 total). Amounts are in yuan and count paid orders.
     */
    static void checkRechargeLimits(ServerState state, User u, int rmb) throws ApiException {
        if (u.payRisk) throw new ApiException("4137", "账户存在风险，暂时无法充值");
        for (User o : state.users.values()) {
            if (o.payRisk && !Collections.disjoint(o.devices, u.devices)) throw new ApiException("4138", "设备存在风险，暂时无法充值");
        }
        long today = 0, total = 0;
        for (Map<String, Object> o : u.orders) {
            if ((int) o.get("status") != 3) continue;
            total += (int) o.get("rmb");
            if (dayOf((long) o.get("time")).equals(LocalDate.now().format(DAY))) today += (int) o.get("rmb");
        }
        if (total + rmb > state.rechargeLimits.get("total")) throw new ApiException("4105", "累计充值超出安全范围");
        if (today + rmb > state.rechargeLimits.get("daily")) throw new ApiException("4106", "当日充值超出安全范围");
        if (!u.surveyDone && today + rmb > state.rechargeLimits.get("dailySurvey")) throw new ApiException("4133", "请先完成安全评估");
        if (!u.surveyDone && total + rmb > state.rechargeLimits.get("totalSurvey")) throw new ApiException("4134", "请先完成安全评估");
    }

    /** Marks an order paid and credits what it bought; false when there is no such unpaid order. */
    static boolean markPaid(ServerState state, String orderId) {
        User paid = null;
        synchronized (state) {
            for (User u : state.users.values()) {
                for (Map<String, Object> o : u.orders) {
                    if (!o.get("id").equals(orderId) || (int) o.get("status") == 3 || o.containsKey("vip_id")) continue;
                    o.put("status", 3);
                    long gold = (long) o.get("gold_value") + (long) o.get("dis_value");
                    u.add("Gold", gold);
                    record(u, 1, "充值", "0", 1, gold, "Gold");
                    paid = u;
                }
            }
        }
        if (paid == null) return false;
        try {
            pushBalances(state, paid, "Gold");
            finishTasks(state, paid);
        } catch (ApiException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** Tells the user's app its new balances: the ServerPush UpdateUserInfo, whose value the app stores and shows. */
    static void pushBalances(ServerState state, User u, String... keys) throws ApiException {
        Map<String, Object> value = new LinkedHashMap<>();
        synchronized (state) {
            for (String key : keys) value.put(key, u.balance(key));
        }
        state.im.push(u.uid, "UpdateUserInfo", Map.of("value", GSON.toJson(value)));
    }

    /**
     * Sends a gift: from coins (charged at the gift's price, women at woman_coins; 4013 when short, 4112 past the
     * day's gift spending limit; 4049 for a gift the table marks VIP-only when the sender's VIP has lapsed) or from
     * the bag (its stock, soonest expiry first). The receiver gains charm and diamonds worth the gift, and gets
     * the IM gift message (RCD:GiftMsg, content {"id","count"}).
     */
    private static Object sendGift(ServerState state, ApiRequest r, boolean fromBag) throws ApiException {
        User me = r.requireUser();
        String toUid = first(r, "to_uid", "toUid");
        int giftId = Integer.parseInt(first(r, "gift_id", "product_id"));
        int count = Integer.parseInt(first(r, "gift_cnt", "count"));
        User to;
        synchronized (state) {
            to = state.users.get(toUid);
            Map<String, Object> gift = gift(state, giftId);
            if (to == null || to == me || !to.registered) throw new ApiException("4001", "用户不存在");
            if (gift == null || count <= 0) throw new ApiException("4001", "礼物不存在");
            long now = Instant.now().getEpochSecond();
            if (Integer.valueOf(1).equals(gift.get("vip")) && me.balance("VipExpireTime") < now
                    && me.balance("SuperVipExpireTime") < now) throw new ApiException("4049", "VIP专享礼物");
            if (state.blockedPair(me, to)) throw new ApiException("4001", "对方已将你拉黑，无法送礼");
            long worth = ((Number) gift.get("coins")).longValue() * count;
            String title = "礼物 " + gift.get("gift_name") + "x" + count;
            if (fromBag) {
                takeFromBag(me, giftId, count);
            } else {
                boolean woman = "2".equals(String.valueOf(me.profile.get("Sex")));
                long price = ((Number) gift.get(woman ? "woman_coins" : "coins")).longValue() * count;
                if (giftSpendToday(me) + price > state.giftDailyLimit) throw new ApiException("4112", "今日送礼消费过高，请理性消费");
                state.charge(me, price, "赠送" + title, to.uid);
            }
            to.add("Charm", worth);
            to.add("Diamond", worth);
            record(to, 1, "收到" + title, me.uid, 3, worth, "Diamond");
            me.giftsSent.add(LocalDate.now());
        }
        state.im.send(me.uid, toUid, "RCD:GiftMsg", ImHub.body(GSON.toJson(Map.of("id", giftId, "count", count))));
        if (!fromBag) pushBalances(state, me, "Gold", "Wealth");
        pushBalances(state, to, "Charm", "Diamond");
        finishTasks(state, me);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("new_giftbag", "");
        data.put("vip_special", 0);
        data.put("vip_countdown", 0);
        return data;
    }

    /** The coins spent on gifts today (the ledger's gift spends). */
    private static long giftSpendToday(User u) {
        String today = LocalDate.now().format(DAY);
        return u.ledger.stream().filter(e -> (int) e.get("type") == 2 && ((String) e.get("title")).startsWith("赠送")
                && dayOf((long) e.get("log_time")).equals(today)).mapToLong(e -> (long) e.get("change_value")).sum();
    }

    private static void takeFromBag(User u, int giftId, int count) throws ApiException {
        dropExpired(u);
        int have = 0;
        for (User.BagItem item : u.bag) if (!item.prop && item.id == giftId) have += item.count;
        if (have < count) throw new ApiException("4001", "背包剩余礼物数量不足");
        u.bag.sort((a, b) -> Long.compare(a.deadline, b.deadline));
        for (Iterator<User.BagItem> it = u.bag.iterator(); it.hasNext() && count > 0; ) {
            User.BagItem item = it.next();
            if (item.prop || item.id != giftId) continue;
            int take = Math.min(count, item.count);
            item.count -= take;
            count -= take;
            if (item.count == 0) it.remove();
        }
    }

    private static void dropExpired(User u) {
        long now = Instant.now().getEpochSecond();
        u.bag.removeIf(item -> item.deadline > 0 && item.deadline < now);
    }

    /**
     * Gives a reward (sign-in, task): 1 coins, 2 points, 3 diamonds (credited and recorded as income), 4 a gift,
     * 5 a prop (into the bag for 7 days).
     */
    static void reward(User u, int type, int id, int cnt, String title) {
        String key = type == 1 ? "Gold" : type == 2 ? "Score" : type == 3 ? "Diamond" : null;
        if (key != null) {
            u.add(key, cnt);
            record(u, 1, title, "0", type, cnt, key);
        } else {
            u.bag.add(new User.BagItem(type == 5, id, cnt, Instant.now().getEpochSecond() + 7 * 86400));
        }
    }

    /** One ledger row (GetIncomeOrPayList): type 1 income / 2 expense, cur_type 1 coins, 2 points, 3 diamonds. */
    static void record(User u, int type, String title, String toUid, int curType, long value, String balanceKey) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("type", type);
        e.put("title", title);
        e.put("to_uid", toUid);
        e.put("cur_type", curType);
        e.put("change_value", value);
        e.put("curr_value", u.balance(balanceKey));
        e.put("log_time", Instant.now().getEpochSecond());
        u.ledger.add(e);
    }

    /** The task list with each task's progress (status = times done x 10000), counted from the user's state. */
    private static List<Map<String, Object>> tasks(ServerState state, User u, List<Map<String, Object>> defs) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> def : defs) {
            Map<String, Object> t = new LinkedHashMap<>(def);
            t.put("status", Math.min(done(u, (String) def.get("taskId")), (int) def.get("repeat_cnt")) * 10000);
            list.add(t);
        }
        return list;
    }

    /**
     * Rewards what the user has done of each task since the last look (a daily task's count is kept per day) and
     * tells the app of each finished step: the ServerPush TaskFinish, whose value is the task with its award.
     */
    static void finishTasks(ServerState state, User u) throws ApiException {
        List<Map<String, Object>> finished = new ArrayList<>();
        synchronized (state) {
            for (Map<String, Object> def : tasks(state, u, state.newUserTasks)) finished.addAll(finish(u, def, ""));
            for (Map<String, Object> def : tasks(state, u, state.dailyTasks)) finished.addAll(finish(u, def, LocalDate.now().format(DAY)));
        }
        for (Map<String, Object> t : finished) state.im.push(u.uid, "TaskFinish", Map.of("value", GSON.toJson(t)));
        if (!finished.isEmpty()) pushBalances(state, u, "Gold", "Score", "Diamond");
    }

    private static List<Map<String, Object>> finish(User u, Map<String, Object> t, String day) {
        String key = t.get("taskId") + day;
        int done = (int) t.get("status") / 10000, before = u.tasksRewarded.getOrDefault(key, 0);
        u.tasksRewarded.put(key, done);
        List<Map<String, Object>> steps = new ArrayList<>();
        for (int i = before; i < done; i++) {
            reward(u, (int) t.get("award_type"), (int) t.get("award_id"), (int) t.get("award_cnt"), "任务奖励 " + t.get("task_name"));
            steps.add(t);
        }
        return steps;
    }

    private static int done(User u, String taskId) {
        LocalDate today = LocalDate.now();
        switch (taskId) {
            case "10": return isSet(u, "HeadUrl") && isSet(u, "Desc") ? 1 : 0;
            case "11": return isSet(u, "AudioDesc") ? 1 : 0;
            case "12": return u.orders.stream().anyMatch(o -> (int) o.get("status") == 3) ? 1 : 0;
            case "20": return u.signDays.contains(today) ? 1 : 0;
            case "21": return (int) u.giftsSent.stream().filter(today::equals).count();
            default: return 0;
        }
    }

    private static boolean isSet(User u, String key) {
        Object v = u.profile.get(key);
        return v != null && !String.valueOf(v).isEmpty();
    }

    /** A page of rows from `next_index`; the next index is 0 ("0") after the last page. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, String nextIndex, boolean asText) {
        int from = nextIndex.isEmpty() ? 0 : Integer.parseInt(nextIndex);
        int to = Math.min(from + PAGE_SIZE, rows.size());
        int next = to < rows.size() ? to : 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", new ArrayList<>(rows.subList(Math.min(from, rows.size()), to)));
        data.put("next_index", asText ? (Object) String.valueOf(next) : next);
        return data;
    }

    private static String dayOf(long epochSecond) {
        return Instant.ofEpochSecond(epochSecond).atZone(ZoneId.systemDefault()).toLocalDate().format(DAY);
    }

    private static String first(ApiRequest r, String key, String alias) {
        return r.get(key).isEmpty() ? r.get(alias) : r.get(key);
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> m : list) if (String.valueOf(m.get(key)).equals(String.valueOf(value))) return m;
        return null;
    }

    static Map<String, Object> gift(ServerState state, int giftId) {
        for (Map<String, Object> group : giftGroups(state)) {
            Map<String, Object> g = find(giftItems(group), "gift_id", giftId);
            if (g != null) return g;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> giftGroups(ServerState state) {
        return (List<Map<String, Object>>) state.sysData.get("sysGiftData");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> giftItems(Map<String, Object> group) {
        return (List<Map<String, Object>>) group.get("item_list");
    }

    /** A gift with its effect's URL on this host (`/gift/<id>.svga`), or null. */
    private static Map<String, Object> withEffect(Map<String, Object> gift, String host) {
        if (gift == null) return null;
        Map<String, Object> g = new LinkedHashMap<>(gift);
        g.put("effect_url", "http://" + host + "/gift/" + gift.get("gift_id") + ".svga");
        return g;
    }

    /**
     * Serves each gift's effect: a placeholder SVGA movie (zlib-deflated MovieEntity) that holds only its timing,
     * 20 fps for 40 frames, and no art.
     */
    static void registerEffects(HttpServer http) {
        Deflater deflater = new Deflater();
        deflater.setInput(new byte[]{0x12, 4, 0x18, 20, 0x20, 40});
        deflater.finish();
        byte[] buf = new byte[64];
        byte[] movie = Arrays.copyOf(buf, deflater.deflate(buf));
        deflater.end();
        http.createContext("/gift/", ex -> {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, movie.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(movie);
            }
        });
    }

    /** The catalogue: recharge packages, pay channels and limits, tasks, and the config tables of GetSysData. */
    private static void catalogue(ServerState state) {
        String[][] packs = {{"1", "60", "", "0", "6", "6000"}, {"2", "300", "", "0", "30", "30000"},
                {"3", "980", "", "0", "98", "98000"}, {"4", "1980", "热卖", "0", "198", "198000"},
                {"5", "3280", "", "0", "328", "328000"}, {"6", "6480", "", "0", "648", "648000"},
                {"7", "880", "会员专享", "2", "68", "88000"}};
        for (String[] p : packs) {
            state.rechargePackages.add(row("pay_id", p[0], "title", p[1], "tips", p[2], "foffer", Integer.parseInt(p[3]),
                    "pay_rmb", p[4], "gold_value", p[5]));
        }
        state.payTypes.putAll(row("ali_pay_type", 1, "wx_pay_type", 1, "freeze_cnt", 5, "freeze_time", 30));
        state.payTypeConfig.putAll(row("sys_pay_dis_pfs", "alipay", "sys_pay_dis_switch", "1",
                "sys_channel_wxpay_type", 1, "sys_channel_alipay_type", 1, "sys_pay_dis_tips", "支付宝支付多送5%"));
        state.rechargeLimits.putAll(Map.of("dailySurvey", 2000L, "totalSurvey", 10000L, "daily", 5000L, "total", 50000L));
        state.newUserTasks.add(task("10", "完善资料", "上传头像并填写个人签名", 1, 1000, 1, ""));
        state.newUserTasks.add(task("11", "录制语音签名", "录制一段语音介绍自己", 1, 1000, 1, ""));
        state.newUserTasks.add(task("12", "首次充值", "完成一次金币充值", 4, 3, 1, "/mine/RechargeCoinsActivity"));
        state.dailyTasks.add(task("20", "每日签到", "在任务中心签到", 2, 100, 1, "/mine/MyTaskCenterActivity"));
        state.dailyTasks.add(task("21", "送出礼物", "在私信中给对方送礼物", 1, 500, 3, ""));

        String[] names = {"玫瑰", "爱心", "棒棒糖", "蛋糕", "香水", "跑车", "游艇", "城堡", "钻戒"};
        int[] coins = {100, 1000, 2000, 5200, 9900, 52000, 99900, 131400, 520000};
        List<Map<String, Object>> hot = new ArrayList<>(), luxury = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> g = row("gift_id", i + 1, "gift_name", names[i], "coins", coins[i], "gift_url", "",
                    "effect_url", "", "type", 0, "count", 0, "desc", "", "woman_coins", coins[i] / 2,
                    "item_desc_woman", "", "item_desc_man", "", "vip", i == names.length - 1 ? 1 : 0);
            (i < 5 ? hot : luxury).add(g);
        }
        state.sysData.put("sysGiftData", List.of(row("label", "热门", "show", 1, "item_list", hot),
                row("label", "豪华", "show", 1, "item_list", luxury)));
        state.sysData.put("sysPropData", List.of(
                row("prop_id", 1, "prop_name", "视频体验卡", "prop_image", "", "prop_desc", "免费视频通话1分钟", "deadline", 0, "count", 0),
                row("prop_id", 2, "prop_name", "搭讪卡", "prop_image", "", "prop_desc", "免费搭讪一次", "deadline", 0, "count", 0)));
        long[] bounds = {0, 10000, 50000, 200000, 1000000, 5000000, 100000000};
        List<Map<String, Object>> levels = new ArrayList<>(), favors = new ArrayList<>();
        for (int i = 0; i + 1 < bounds.length; i++) {
            levels.add(row("level", i + 1, "min_value", bounds[i], "max_value", bounds[i + 1] - 1, "image", "", "female_image", ""));
            favors.add(row("level", i + 1, "min_value", bounds[i] / 100, "max_value", bounds[i + 1] / 100 - 1, "image", "",
                    "title_image", "", "back_image", "", "content_image", "", "content1", "亲密度达到" + bounds[i] / 100,
                    "content2", "解锁更多互动", "show", 1));
        }
        state.sysData.put("sysWealthLevelData", levels);
        state.sysData.put("sysCharmLevelData", levels);
        state.sysData.put("sysFavorsData", favors);
        state.sysData.put("sysPrivateGiftCnt", List.of(row("Cnt", 1, "Text", "一心一意"), row("Cnt", 10, "Text", "十全十美"),
                row("Cnt", 66, "Text", "六六大顺"), row("Cnt", 99, "Text", "长长久久")));
        List<Map<String, Object>> steps = List.of(row("price", 0, "need_level", 0), row("price", 100, "need_level", 2),
                row("price", 200, "need_level", 3));
        state.sysData.put("sysPrivateMessagePrice", row("msg", steps, "voice", steps, "video", steps));
    }

    private static Map<String, Object> task(String id, String name, String desc, int awardType, int awardCnt, int repeat,
                                            String target) {
        return row("taskId", id, "task_name", name, "task_desc", desc, "image", "", "repeat_cnt", repeat,
                "award_type", awardType, "award_cnt", awardCnt, "award_id", awardType == 4 ? 1 : 0,
                "target_type", 2, "target_content", target);
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
