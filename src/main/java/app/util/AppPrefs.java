/*
 * Holds only string constants and methods that return them; nothing here reads or writes a value.
 * Callers pass these names to SharedPreferences through SPStaticUtils or put them into the IM user
 * extra JSON. Many fields and methods are aliases: every IM extra name resolves to one of eight
 * UserInfoKeys strings, so a value written under one alias is read back under any other alias of
 * the same string. Location, server-setting and flag keys are literal strings defined here, and
 * UserInfoKeys points back to several of them.
 */
package app.util;

/**
 * Key names of app-wide settings kept in SharedPreferences (location, server settings, flags)
 * and the IM user "extra" keys under the names RongMessageInterceptor, UserInfoRefresher,
 * AlbumFragment and MainViewModel use (see UserInfoKeys for the shared strings).
 */
public final class AppPrefs {

    // IM user extra, in the order the writers build it
    public static final String uidKey = UserInfoKeys.FAVORS;
    /**
     * KEY_SCORE_TODAY and keyHall hold the same string as uidKey, "favors"; the pattern repeats
     * below, with two or three names for each extra key.
     */
    public static final String KEY_SCORE_TODAY = UserInfoKeys.FAVORS;
    public static final String keyHall = UserInfoKeys.FAVORS;
    public static final String intimacyKey = UserInfoKeys.LOVER_SPACE;
    public static final String KEY_SCORE_HISTORY = UserInfoKeys.LOVER_SPACE;
    public static final String matchKey = UserInfoKeys.VIP;
    public static final String KEY_PERFECTED = UserInfoKeys.VIP;
    public static final String matchFlagKey = UserInfoKeys.SUPER_VIP;
    public static final String KEY_AUTHED = UserInfoKeys.SUPER_VIP;
    public static final String intimacyLevelKey = UserInfoKeys.LEVEL;
    public static final String KEY_INTIMACY_LV = UserInfoKeys.LEVEL;
    public static final String charmKey = UserInfoKeys.ONLINE;
    public static final String KEY_PHONE_VIP = UserInfoKeys.ONLINE;
    public static final String keyOnlineStatus = UserInfoKeys.ONLINE;
    public static final String wealthKey = UserInfoKeys.NEW_USER;
    public static final String KEY_HOT_VIP = UserInfoKeys.NEW_USER;
    public static final String flagKey = UserInfoKeys.REG_TIME;
    public static final String KEY_VIDEO_PRICE = UserInfoKeys.REG_TIME;

    /**
     * These methods return the same eight strings. favorsKey() here returns "favors", while
     * UserInfoKeys.favorsKey() returns "level", so same-named methods of the two classes cannot be
     * swapped.
     */
    public static String favorsKey() { return UserInfoKeys.FAVORS; }
    public static String loverSpaceKey() { return UserInfoKeys.LOVER_SPACE; }
    public static String vipKey() { return UserInfoKeys.VIP; }
    public static String superVipKey() { return UserInfoKeys.SUPER_VIP; }
    public static String intimacyLevelKey() { return UserInfoKeys.LEVEL; }
    public static String onlineKey() { return UserInfoKeys.ONLINE; }
    public static String newUserKey() { return UserInfoKeys.NEW_USER; }
    public static String regTimeKey() { return UserInfoKeys.REG_TIME; }

    // Location (LocationHelper writes, EditUserInfoActivity reads)
    public static final String locationLongitude = "longitude";
    public static final String locationLatitude = "latitude";
    public static final String locationProvince = "province";
    public static final String locationCity = "city";
    public static final String locationCityCode = "city_code";
    /**
     * These return the fields above, so "city" is the key whether a caller uses locationCity or
     * cityKey().
     */
    public static String longitudeKey() { return locationLongitude; }
    public static String latitudeKey() { return locationLatitude; }
    public static String provinceKey() { return locationProvince; }
    public static String cityKey() { return locationCity; }
    public static String codeKey() { return locationCityCode; }

    // Server settings (MainViewModel writes them from the system data)
    public static final String keyTextFavorsFreeLevel = "sysTextFavorsFreeLevel";
    public static final String keyAudioFavorsFreeLevel = "sysAudioFavorsFreeLevel";
    public static final String keyVideoFavorsFreeLevel = "sysVideoFavorsFreeLevel";
    public static final String keyMessageImageFavors = "sysMessageImageFavors";
    public static final String keyMessageAudioFavors = "sysMessageAudioFavors";
    public static final String keyMessageVideoFavors = "sysMessageVideoFavors";
    /**
     * HomeController.computeStrangeDelay reads keyStrangeReg as an int that defaults to 0.
     * hasUnreadMessages reads keyStrangeUnreadRel the same way and treats 0 as no limit; with a
     * limit of 3, three conversations with unread messages make it return true.
     */
    public static final String keyStrangeReg = "sys_strange_reg";
    public static final String keyStrangeRegRel = "sys_strange_reg_rel";
    public static final String keyStrangeUnreadRel = "sys_strange_unread_rel";
    public static final String keyStrangeOnTime = "sys_strange_on_time";
    public static final String keyStrangeUncheck = "sys_strange_uncheck";
    public static final String keyChannelClientCall = "sys_channel_client_call";
    public static final String keyMessageClearHour = "sys_message_clear_hour";
    public static final String keyIpControlEntrance = "sys_ip_control_entrance";
    /** Favors needed before a voice / video call may start. */
    public static final String voiceFavorLimit = keyMessageAudioFavors;
    public static final String videoFavorLimit = keyMessageVideoFavors;
    /**
     * This returns the key name, not the stored amount; it names the same entry as videoFavorLimit
     * and keyMessageVideoFavors.
     */
    public static String getVideoUnlockFavors() { return keyMessageVideoFavors; }
    /** Favors that unlock pictures, voice calls and video calls in a chat (ConversationViewModel). */
    public static String getFreeTrialCount() { return keyMessageImageFavors; }
    /**
     * These also return key strings: getMaxCallDuration names the same entry as voiceFavorLimit,
     * and getMinCoinBalance the same entry as videoFavorLimit.
     */
    public static String getMaxCallDuration() { return keyMessageAudioFavors; }
    public static String getMinCoinBalance() { return keyMessageVideoFavors; }

    // Flags
    public static final String redDotKey = "report_red_dot";
    public static final String reportTaskKey = "report_task_done";
    public static final String hideStatusVisibleKey = "hide_status_visible";

    /**
     * The private constructor means no instance is made; only the constants are used.
     */
    private AppPrefs() {}
}
