package com.zeus.stallion.vest.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** A user: sign-in identity, API token (also the signing secret), IM token and profile (UserData keys). */
public class User {
    public final String uid;
    public final String account;
    public String token = "";
    public String imToken = "";
    /** Set once the base profile is filled (FillUserBaseData); until then login answers RegStatus 1. */
    public boolean registered;
    public final Map<String, Object> profile = new LinkedHashMap<>();
    /** LoginDevice: the devices this user has signed in on. */
    public final Set<String> devices = new TreeSet<>();
    /** SignDataNow: the days this user signed in (GetSignData derives the streak). */
    public final Set<LocalDate> signDays = new TreeSet<>();
    /** GetUserShortcutWord: the user's quick phrases. */
    public final List<String> shortcutWords = new ArrayList<>();
    /** SayChatToUser / SetFreeChatData: the users this user has greeted (a second greeting answers 4074). */
    public final Set<String> greeted = new LinkedHashSet<>();
    /** SetFreeChatData: one-tap greetings used on freeChatDay (GetFreeChatData's residue_num counts down from them). */
    public LocalDate freeChatDay;
    public int freeChatUsed;
    /** The users this user invited to a video call (GetVideoList: callCall, remainInvInt). */
    public final Set<String> videoInvited = new LinkedHashSet<>();
    /** ChangeFreechatUidsData: where the next batch of one-tap greeting candidates starts. */
    public int freeChatOffset;

    /** FollowedUser / UnFollowedUser: the users this user follows (their fans are the users that follow them). */
    public final Set<String> follows = new LinkedHashSet<>();
    /** AddBlackList / RemoveBlackList: the users this user blocked (a blocked pair cannot chat, greet or call). */
    public final Set<String> blocked = new LinkedHashSet<>();
    /** VisitReport: who visited this user, newest last (GetBeVisitedList). */
    public final List<Map<String, Object>> visitors = new ArrayList<>();

    /** A balance in the profile (UserData keys: Gold, Diamond, Charm, Wealth, Score). */
    public long balance(String key) {
        Object v = profile.get(key);
        return v == null ? 0 : Long.parseLong(String.valueOf(v));
    }

    public void add(String key, long amount) {
        profile.put(key, balance(key) + amount);
    }

    /** Wallet: a bag entry (GetUserPropGiftBagList, /v1/user/bag): a gift or a prop, how many, expiry (s, 0 none). */
    public static final class BagItem {
        public final boolean prop;
        public final int id;
        public int count;
        public final long deadline;

        public BagItem(boolean prop, int id, int count, long deadline) {
            this.prop = prop;
            this.id = id;
            this.count = count;
            this.deadline = deadline;
        }
    }

    /** Wallet: bag, recharge orders (DoPayOrder), balance ledger (GetIncomeOrPayList), payout accounts by type
     *  (BindBankAccount), withdrawals, inviter-bind applications, the days gifts were sent (task progress). */
    public final List<BagItem> bag = new ArrayList<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();
    public final List<Map<String, Object>> ledger = new ArrayList<>();
    public final Map<String, Map<String, Object>> payoutAccounts = new LinkedHashMap<>();
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    public final List<Map<String, Object>> bindApplications = new ArrayList<>();
    public final List<LocalDate> giftsSent = new ArrayList<>();
    /** Recharge refused as risky (4137); surveyDone: the recharge safety survey was answered (lifts 4133/4134). */
    public boolean payRisk;
    public boolean surveyDone;

    User(String uid, String account) {
        this.uid = uid;
        this.account = account;
    }

    /** CallVideoToUserNotice: the day videoInvited counts for (the invitations are daily). */
    public LocalDate videoInviteDay;
    /** GetSpeedProp: free-call coupons held ("audio", "video"); the home tab shows a badge while one is left. */
    public final Map<String, Integer> freeCalls = new LinkedHashMap<>();
    /** SetFreeChatData: when (epoch seconds) this user last greeted in one tap; the next waits out the cooldown. */
    public long freeChatAt;
    /** SetOtherRemarkName: the names this user gave others (GetHomePage's remark_name), by uid. */
    public final Map<String, String> remarks = new LinkedHashMap<>();
    /** SetUserSetCalls: this user's greetings by type (text, audio, img, video), each {id, content, status}. */
    public final Map<String, List<Map<String, Object>>> greetings = new LinkedHashMap<>();
    /** Intimacy with each other user, by uid (both users of a pair hold the same number): GetFriendList's favors. */
    public final Map<String, Long> favors = new LinkedHashMap<>();
    /** The users this user is a lover pair with, by uid, and since when (epoch seconds): GetFriendListForLover. */
    public final Map<String, Long> lovers = new LinkedHashMap<>();
    /** SetBusyFree: when the user was last active (seconds). */
    public long lastActive;
    /** BackCallVideoResNotice: this user's answers to video-call invitations, by inviter (1 accepted, 0 refused). */
    public final Map<String, Integer> inviteReplies = new LinkedHashMap<>();
    /** Task steps already rewarded (WalletEndpoints.finishTasks), by task id, and for a daily task its day. */
    public final Map<String, Integer> tasksRewarded = new LinkedHashMap<>();
}
