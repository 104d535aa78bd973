package app.util;

/**
 * Key names of the current user's cached profile (SharedPreferences, the same strings as UserStore)
 * and of the IM user "extra" JSON that the conversation list and the chat page read.
 * The extra is written by StrangeDataProcessor, UserInfoRefresher, RongMessageInterceptor,
 * ConversationActivity and AlbumFragment, each in the order favors, lover space, vip, super vip,
 * intimacy level, online, new user, registration time, under the names each of them uses; those
 * names resolve here (and in AppPrefs) to one string per value.
 */
public final class UserInfoKeys {

    // IM user extra keys
    static final String FAVORS = "favors";
    static final String LOVER_SPACE = "lover_space";
    static final String VIP = "vip";
    static final String SUPER_VIP = "super_vip";
    static final String LEVEL = "level";
    static final String ONLINE = "online";
    static final String NEW_USER = "new_user";
    static final String REG_TIME = "reg_time";
    static final String STRANGE_FLAG = "strange_flag";
    static final String AGREED = "agreed";

    // StrangeDataProcessor
    /** Read with getInt; UserStore keeps the sex as a string under "Sex", so this is its own key. */
    public static final String sexKey = "gender";
    public static final String favorsKey = FAVORS;
    public static final String loverSpaceKey = LOVER_SPACE;
    public static final String vipKey = VIP;
    public static final String superVipKey = SUPER_VIP;
    public static final String charmKey = LEVEL;
    public static final String strangeFlagKey = STRANGE_FLAG;
    public static final String onlineKey = ONLINE;
    public static final String newUserKey = NEW_USER;
    public static final String regTimeKey = REG_TIME;
    /** Hours a stranger conversation stays in the list (SharedPreferences int). */
    public static final String expireHoursKey = "strange_expire_hours";

    // EditUserInfoViewModel (SharedPreferences)
    public static final String nicknameKey = UserStore.NAME;
    public static final String birthdayKey = "Birthday";
    public static final String heightKey = UserStore.HEIGHT;
    public static final String weightKey = "Weight";
    public static final String signatureKey = UserStore.DESC;
    public static final String labelsKey = UserStore.INSTANCE.getLABELS();
    public static final String langsKey = UserStore.INSTANCE.getLANGS();

    // Function forms (ConversationActivity, ConversationViewProvider): there the favors value is
    // named "intimacy" and the level value "favors".
    public static String intimacyKey() { return FAVORS; }
    public static String favorsKey() { return LEVEL; }
    public static String loverSpaceKey() { return LOVER_SPACE; }
    public static String loveSpaceKey() { return LOVER_SPACE; }
    public static String vipKey() { return VIP; }
    public static String vipStateKey() { return VIP; }
    public static String seniorVipKey() { return SUPER_VIP; }
    public static String superVipStateKey() { return SUPER_VIP; }
    public static String onlineKey() { return ONLINE; }
    public static String registerTimeKey() { return REG_TIME; }
    public static String agreedKey() { return AGREED; }
    public static String headUrlKey() { return UserStore.HEAD_URL; }
    public static String heightKey() { return UserStore.HEIGHT; }
    /** Intimacy levels from which chat, voice and video calls are free (server settings). */
    public static String chatFreeLevel() { return AppPrefs.keyTextFavorsFreeLevel; }
    public static String voiceFreeLevel() { return AppPrefs.keyAudioFavorsFreeLevel; }
    public static String videoFreeLevel() { return AppPrefs.keyVideoFavorsFreeLevel; }
    public static String getReportKey() { return AppPrefs.redDotKey; }

    // UserSession (SharedPreferences)
    public static String getUserIdStatusKey() { return UserStore.ID_STATUS; }
    public static String getHumanStatusKey() { return UserStore.HUMAN_STATUS; }
    public static String getOnlineTypeBusinessKey() { return UserStore.INSTANCE.getONLINE_TYPE_BUSINESS(); }
    public static String getOnlineTypeManualKey() { return UserStore.INSTANCE.getONLINE_TYPE_MANUAL(); }
    public static String getHideMatchmakerKey() { return UserStore.INSTANCE.getHIDE_MATCHMAKER(); }
    public static String getHideCharmKey() { return UserStore.HIDE_CHARM; }
    public static String getHideVipKey() { return UserStore.INSTANCE.getHIDE_VIP(); }
    public static String getHideWealthKey() { return UserStore.HIDE_WEALTH; }
    public static String getVipStateKey() { return UserStore.VIP_STATE; }
    public static String getVipSuperStateKey() { return UserStore.SUPER_VIP_STATE; }
    public static String getAccountTypeKey() { return "AccountType"; }

    private UserInfoKeys() {}
}
