/*
 * Keeps the current user's profile and many per-account UI flags in Android shared preferences
 * through the Blankj SPUtils and SPStaticUtils helpers, and formats stored numbers for display.
 * Profile data comes in whole through saveUserData or in parts through updateUserFromJson, which
 * writes each key it finds and then posts EventBus events so screens can refresh. getUserData
 * rebuilds a UserData from the same keys, with a default for each field. Most flag helpers build
 * their key from UserSession's current user id, so each account on a device keeps its own values.
 */
package app.util

import android.net.Uri
import app.user.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.mvvm.model.UserOftenWordsBean
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.UpdateAccountEvent
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.TimeUtils
import io.rong.imlib.model.UserInfo
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 用户缓存管理
 */
object UserStore {

    //Kv
    const val UUID_KEY = "uuid"
    /**
     * Like UUID_KEY above, these keys are used in this object only through SPUtils.getInstance(),
     * while the profile keys below go through SPStaticUtils.
     */
    const val IS_FIRST_OPEN = "is_first_open"
    const val AGREE_PLATFORM_RULE = "agree_platform_rule"
    const val SERVER_TIME = "serverTime"

    //SP
    const val NAME = "Name"
    /**
     * Each profile key is both the name of its preferences entry and the JSON field that
     * updateUserFromJson looks for, so renaming one changes the stored entry and the server field
     * that is recognised.
     */
    const val HEAD_URL = "HeadUrl"
    /**
     * SEX and AGE are stored as text, not numbers: getUserData reads them with getString and a
     * default of "0", and updateUserFromJson writes them with JsonUtils.getString.
     */
    const val SEX = "Sex"
    const val AGE = "Age"
    const val COVER = "Cover"
    const val DESC = "Desc"
    const val MARITAL_STATUS = "MaritalStatus"
    const val HEIGHT = "Height"
    const val ID_STATUS = "IDStatus"
    const val HUMAN_STATUS = "HumanStatus"
    const val FOLLOWED_CNT = "FollowedCnt"
    const val FANS_CNT = "FansCnt"
    const val BE_VISITED_CNT = "BeVisitedCnt"
    const val BE_VISITED_ADD_CNT = "BeVisitedAddCnt"
    /**
     * Unlike the Int counters around it, this entry is text in both readers and writers, and
     * getUserData defaults it to "0".
     */
    const val BE_VISITED_TIME = "BeVisitedTime"
    const val BE_VISITED_SUBTITLE = "BeVisitedSubtitle"
    const val VIP_STATE = "VipState"
    const val GOLD = "Gold"
    const val DIAMOND = "Diamond"
    const val SCORE = "Score"
    const val WEALTH = "Wealth"
    const val CHARM = "Charm"
    const val BIND_PHONE = "BindPhone"
    const val ID_CARD_NAME = "IdCardName"
    const val ALIPAY_ACCOUNT = "AlipayAccount"
    const val AUDIO_DESC = "AudioDesc"
    /**
     * The four _verst entries are Int values in getUserData and in updateUserFromJson.
     */
    const val NAME_VERST = "Name_verst"
    const val HEAD_URL_VERST = "HeadUrl_verst"
    const val DESC_VERST = "Desc_verst"
    const val AUDIO_DESC_VERST = "AudioDesc_verst"
    const val COVER_WAIT = "Cover_wait"
    const val YOUNG_MODEL = "Young_model"
    /**
     * saveUserData and getUserData never touch this entry; only getVersionName and setVersionName
     * use it.
     */
    const val VERSION_NAME = "version_name"
    /**
     * Unlike the profile entries, this flag goes through SPUtils.getInstance().
     */
    const val SHOW_YOUNG_MODEL = "show_young_model"
    const val CITY_NAME = "CityName"
    /**
     * CREATE_TIME is the only profile entry read with getLong.
     */
    const val CREATE_TIME = "CreateTime"
    const val HOME_CITY = "HomeCity"
    const val SUPER_VIP_STATE = "SuperVipState"
    const val HIDE_WEALTH = "HideWealth"
    const val HIDE_CHARM = "HideCharm"
    /**
     * HIDE_VIP, HIDE_MATCHMAKER and the other var keys below can be reassigned, unlike the const
     * ones. Every reader and writer looks the key up at call time, so assigning a new name sends
     * all later saves and reads to a different entry, and data under the old name is no longer
     * reached.
     */
    var HIDE_VIP = "HideVip"
    /**
     * getUserData defaults this flag to 1, while every other Int flag there defaults to 0 or -1.
     */
    var HIDE_MATCHMAKER = "HideMatchmaker"
    const val CLOSE_LOCATION = "CloseLocation"
    const val PHONE2 = "Phone2"
    const val COUNSELOR_STATUS = "CounselorStatus"
    const val COUNSELOR_VERIFY = "CounselorVerify"
    var LABELS = "Labels"
    var LANGS = "Langs"

    //在线类型
    var ONLINE_TYPE_MANUAL = "OnlineTypeManual"
    /**
     * ONLINE_TYPE_MANUAL defaults to -1 in both getUserData and updateUserFromJson, while
     * ONLINE_TYPE_BUSINESS defaults to 0 in both.
     */
    var ONLINE_TYPE_BUSINESS = "OnlineTypeBusiness"

    //视频
    var VIDEO_URL = "VideoUrl"

    //视频状态
    var VIDEO_STATUS = "VideoStatus"

    //视频速配隐藏
    var HIDE_SPEED_VIDEO_QUICK_CONNECT = "HideSpeedVideoQuickConnect"
    fun setUuid(uuid: String?) {
        SPUtils.getInstance().put(UUID_KEY, uuid)
    }

    /**
     * Returns an empty string until setUuid has stored a value.
     */
    fun getUuid(): String = SPUtils.getInstance().getString(UUID_KEY, "")

    /**
     * getServerTime adds this stored value to the device clock in whole seconds, so the value
     * passed here must be in seconds as well.
     */
    fun setServerTime(time: Long) {
        SPUtils.getInstance().put(SERVER_TIME, time)
    }

    /**
     * Adds the stored value to the device's epoch seconds: with 30 stored and
     * System.currentTimeMillis() at 5,000, the result is 5 + 30 = 35. With nothing stored, the
     * result is the device's seconds alone.
     */
    fun getServerTime(): Long =
        SPUtils.getInstance().getLong(SERVER_TIME, 0L) + System.currentTimeMillis() / 1000

    /**
     * Reports true until setIsFirstOpen(false) has been called.
     */
    fun isFirstOpen(): Boolean = SPUtils.getInstance().getBoolean(IS_FIRST_OPEN, true)

    fun setIsFirstOpen(isFirstOpen: Boolean) {
        SPUtils.getInstance().put(IS_FIRST_OPEN, isFirstOpen)
    }


    //保存用户信息
    fun saveUserData(ud: UserData?) {
        // A null argument writes nothing, so the values already stored stay unchanged.
        if (null == ud) {
            return
        }
        // Nullable text fields are stored as "" so they never hold null. The other fields are
        // passed as they are, and each must be stored with the type that getUserData reads it with
        // (getInt, getLong or getString), because Android's SharedPreferences throws
        // ClassCastException when an entry is read as a different type.
        SPStaticUtils.put(NAME, ud.name ?: "")
        SPStaticUtils.put(HEAD_URL, ud.headUrl ?: "")
        SPStaticUtils.put(SEX, ud.sex ?: "")
        SPStaticUtils.put(AGE, ud.age ?: "")
        SPStaticUtils.put(COVER, ud.cover ?: "")
        SPStaticUtils.put(DESC, ud.desc ?: "")
        SPStaticUtils.put(MARITAL_STATUS, ud.maritalStatus ?: "")
        SPStaticUtils.put(HEIGHT, ud.height ?: "")
        SPStaticUtils.put(ID_STATUS, ud.IDStatus)
        SPStaticUtils.put(HUMAN_STATUS, ud.humanStatus)
        SPStaticUtils.put(FOLLOWED_CNT, ud.followedCnt)
        SPStaticUtils.put(FANS_CNT, ud.fansCnt)
        SPStaticUtils.put(BE_VISITED_CNT, ud.beVisitedCnt)
        SPStaticUtils.put(BE_VISITED_ADD_CNT, ud.beVisitedAddCnt)
        SPStaticUtils.put(BE_VISITED_TIME, ud.beVisitedTime)
        SPStaticUtils.put(BE_VISITED_SUBTITLE, ud.beVisitedSubtitle)
        SPStaticUtils.put(VIP_STATE, ud.vipState)
        SPStaticUtils.put(GOLD, ud.gold)
        SPStaticUtils.put(DIAMOND, ud.diamond)
        SPStaticUtils.put(SCORE, ud.score)
        SPStaticUtils.put(WEALTH, ud.wealth)
        SPStaticUtils.put(CHARM, ud.charm)
        SPStaticUtils.put(BIND_PHONE, ud.bindPhone)
        SPStaticUtils.put(ID_CARD_NAME, ud.idCardName ?: "")
        SPStaticUtils.put(ALIPAY_ACCOUNT, ud.alipayAccount ?: "")
        SPStaticUtils.put(AUDIO_DESC, ud.audioDesc ?: "")

        // These are read back with getInt, and updateUserFromJson writes them with
        // JsonUtils.getInt.
        SPStaticUtils.put(NAME_VERST, ud.name_verst)
        SPStaticUtils.put(HEAD_URL_VERST, ud.headUrl_verst)
        SPStaticUtils.put(DESC_VERST, ud.desc_verst)
        SPStaticUtils.put(AUDIO_DESC_VERST, ud.audioDesc_verst)

        SPStaticUtils.put(COVER_WAIT, ud.cover_wait ?: "")
        SPStaticUtils.put(YOUNG_MODEL, ud.young_model)
        SPStaticUtils.put(CITY_NAME, ud.cityName ?: "")
        SPStaticUtils.put(CREATE_TIME, ud.createTime)
        SPStaticUtils.put(SUPER_VIP_STATE, ud.superVipState)
        SPStaticUtils.put(HIDE_WEALTH, ud.hideWealth)
        SPStaticUtils.put(HIDE_CHARM, ud.hideCharm)
        // HIDE_VIP is a var key, so this writes to whatever name the field holds at the time of
        // the call.
        SPStaticUtils.put(HIDE_VIP, ud.hideVip)
        SPStaticUtils.put(HIDE_MATCHMAKER, ud.hideMatchmaker)
        SPStaticUtils.put(HOME_CITY, ud.homeCity ?: "")
        SPStaticUtils.put(CLOSE_LOCATION, ud.closeLocation)
        SPStaticUtils.put(PHONE2, ud.phone2 ?: "")
        SPStaticUtils.put(COUNSELOR_STATUS, ud.counselorStatus)
        SPStaticUtils.put(COUNSELOR_VERIFY, ud.counselorVerify)
        SPStaticUtils.put(LABELS, ud.labels ?: "")
        SPStaticUtils.put(LANGS, ud.langs ?: "")
        SPStaticUtils.put(ONLINE_TYPE_MANUAL, ud.onlineTypeManual)
        SPStaticUtils.put(ONLINE_TYPE_BUSINESS, ud.onlineTypeBusiness)
        SPStaticUtils.put(VIDEO_URL, ud.videoUrl)
        SPStaticUtils.put(VIDEO_STATUS, ud.videoStatus)
        SPStaticUtils.put(HIDE_SPEED_VIDEO_QUICK_CONNECT, ud.hideSpeedVideoQuickConnect)
    }


    /**
     * Builds a new UserData on every call from the stored entries. Keys that were never written
     * give defaults: a device with nothing stored gets empty strings, "0" for sex, age and
     * beVisitedTime, 0 for most Int fields, 1 for hideMatchmaker, and -1 for onlineTypeManual and
     * videoStatus. Editing the returned object does not change storage until it is passed to
     * saveUserData.
     */
    fun getUserData(): UserData {
        val ud = UserData()
        val name = SPStaticUtils.getString(NAME, "")
        val headUrl = SPStaticUtils.getString(HEAD_URL, "")
        val sex = SPStaticUtils.getString(SEX, "0")
        val age = SPStaticUtils.getString(AGE, "0")
        val cover = SPStaticUtils.getString(COVER, "")
        val desc = SPStaticUtils.getString(DESC, "")
        val maritalStatus = SPStaticUtils.getString(MARITAL_STATUS, "")
        val height = SPStaticUtils.getString(HEIGHT, "")
        val IDStatus = SPStaticUtils.getInt(ID_STATUS, 0)
        val humanStatus = SPStaticUtils.getInt(HUMAN_STATUS, 0)
        val followedCnt = SPStaticUtils.getInt(FOLLOWED_CNT, 0)
        val fansCnt = SPStaticUtils.getInt(FANS_CNT, 0)
        val beVisitedCnt = SPStaticUtils.getInt(BE_VISITED_CNT, 0)
        val beVisitedAddCnt = SPStaticUtils.getInt(BE_VISITED_ADD_CNT, 0)
        val beVisitedTime = SPStaticUtils.getString(BE_VISITED_TIME, "0")
        val beVisitedSubtitle = SPStaticUtils.getString(BE_VISITED_SUBTITLE, "")
        val vipState = SPStaticUtils.getInt(VIP_STATE, 0)
        val gold = SPStaticUtils.getInt(GOLD, 0)
        val diamond = SPStaticUtils.getInt(DIAMOND, 0)
        val score = SPStaticUtils.getInt(SCORE, 0)
        val wealth = SPStaticUtils.getInt(WEALTH, 0)
        val charm = SPStaticUtils.getInt(CHARM, 0)
        val bindPhone = SPStaticUtils.getInt(BIND_PHONE, 0)
        val idCardName = SPStaticUtils.getString(ID_CARD_NAME, "")
        val alipayAccount = SPStaticUtils.getString(ALIPAY_ACCOUNT, "")
        val audioDesc = SPStaticUtils.getString(AUDIO_DESC, "")
        val nameVerst = SPStaticUtils.getInt(NAME_VERST, 0)
        val headUrlVerst = SPStaticUtils.getInt(HEAD_URL_VERST, 0)
        val descVerst = SPStaticUtils.getInt(DESC_VERST, 0)
        val audioDescVerst = SPStaticUtils.getInt(AUDIO_DESC_VERST, 0)
        val coverWait = SPStaticUtils.getString(COVER_WAIT, "")
        val youngModel = SPStaticUtils.getInt(YOUNG_MODEL, 0)
        val cityName = SPStaticUtils.getString(CITY_NAME, "")
        val createTime = SPStaticUtils.getLong(CREATE_TIME, 0)
        val superVipState = SPStaticUtils.getInt(SUPER_VIP_STATE, 0)
        val hideWealth = SPStaticUtils.getInt(HIDE_WEALTH, 0)
        val hideCharm = SPStaticUtils.getInt(HIDE_CHARM, 0)
        val hideVip = SPStaticUtils.getInt(HIDE_VIP, 0)
        val hideMatchmaker = SPStaticUtils.getInt(HIDE_MATCHMAKER, 1)
        val homeCity = SPStaticUtils.getString(HOME_CITY, "")
        val phone2 = SPStaticUtils.getString(PHONE2, "")
        val closeLocation = SPStaticUtils.getInt(CLOSE_LOCATION, 0)
        val counselorStatus = SPStaticUtils.getInt(COUNSELOR_STATUS, 0)
        val counselorVerify = SPStaticUtils.getInt(COUNSELOR_VERIFY, 0)
        val labels = SPStaticUtils.getString(LABELS, "")
        val langs = SPStaticUtils.getString(LANGS, "")
        val onlineTypeManual = SPStaticUtils.getInt(ONLINE_TYPE_MANUAL, -1)
        val onlineTypeBusiness = SPStaticUtils.getInt(ONLINE_TYPE_BUSINESS, 0)
        val videoStatus = SPStaticUtils.getInt(VIDEO_STATUS, -1)
        val videoUrl = SPStaticUtils.getString(VIDEO_URL, "")
        val hideSpeedVideoQuickConnect =
            SPStaticUtils.getInt(HIDE_SPEED_VIDEO_QUICK_CONNECT, 0)

        ud.name = name
        ud.headUrl = headUrl
        ud.sex = sex
        ud.age = age
        ud.cover = cover
        ud.desc = desc
        ud.maritalStatus = maritalStatus
        ud.height = height
        ud.IDStatus = IDStatus
        ud.humanStatus = humanStatus
        ud.followedCnt = followedCnt
        ud.fansCnt = fansCnt
        ud.beVisitedCnt = beVisitedCnt
        ud.beVisitedAddCnt = beVisitedAddCnt
        ud.beVisitedTime = beVisitedTime
        ud.beVisitedSubtitle = beVisitedSubtitle
        ud.vipState = vipState
        ud.gold = gold
        ud.diamond = diamond
        ud.score = score
        ud.wealth = wealth
        ud.charm = charm
        ud.bindPhone = bindPhone
        ud.idCardName = idCardName
        ud.alipayAccount = alipayAccount
        ud.audioDesc = audioDesc
        ud.name_verst = nameVerst
        ud.headUrl_verst = headUrlVerst
        ud.desc_verst = descVerst
        ud.audioDesc_verst = audioDescVerst
        ud.cover_wait = coverWait
        ud.young_model = youngModel
        ud.cityName = cityName
        ud.createTime = createTime
        ud.superVipState = superVipState
        ud.hideWealth = hideWealth
        ud.hideCharm = hideCharm
        ud.hideVip = hideVip
        ud.hideMatchmaker = hideMatchmaker
        ud.homeCity = homeCity
        ud.closeLocation = closeLocation
        ud.phone2 = phone2
        ud.counselorStatus = counselorStatus
        ud.counselorVerify = counselorVerify
        ud.labels = labels
        ud.langs = langs
        ud.onlineTypeManual = onlineTypeManual
        ud.onlineTypeBusiness = onlineTypeBusiness
        ud.videoUrl = videoUrl
        ud.videoStatus = videoStatus
        ud.hideSpeedVideoQuickConnect = hideSpeedVideoQuickConnect
        return ud
    }

    /**
     * These getters return the profile key constants, so callers can read or watch a single stored
     * entry without repeating the literal.
     */
    fun getNameKey(): String = NAME
    fun getHeadUrlKey(): String = HEAD_URL
    fun getSexKey(): String = SEX
    fun getAgeKey(): String = AGE
    fun getCoverKey(): String = COVER
    fun getDescKey(): String = DESC
    fun getMaritalStatusKey(): String = MARITAL_STATUS
    fun getHeightKey(): String = HEIGHT
    fun getIdStatusKey(): String = ID_STATUS
    fun getHumanStatusKey(): String = HUMAN_STATUS
    fun getBeVisitedAddCntKey(): String = BE_VISITED_ADD_CNT
    fun getBeVisitedTimeKey(): String = BE_VISITED_TIME
    fun getBeVisitedSubtitleKey(): String = BE_VISITED_SUBTITLE
    fun getVipStateKey(): String = VIP_STATE
    fun getWealthKey(): String = WEALTH
    fun getCharmKey(): String = CHARM
    fun getBindPhoneKey(): String = BIND_PHONE
    fun getIdCardNameKey(): String = ID_CARD_NAME
    fun getHeadUrlVerstKey(): String = HEAD_URL_VERST
    fun getCoverWaitKey(): String = COVER_WAIT
    fun getYoungModelKey(): String = YOUNG_MODEL
    /**
     * Returns "1.4.0" until setVersionName has stored a value.
     */
    fun getVersionName() = SPStaticUtils.getString(VERSION_NAME, "1.4.0")
    fun setVersionName(versionName: String?) {
        SPStaticUtils.put(VERSION_NAME, versionName)
    }

    /**
     * Defaults to true until setShowYoungModel(false) is stored.
     */
    fun isShowYoungModel() = SPUtils.getInstance().getBoolean(SHOW_YOUNG_MODEL, true)
    fun setShowYoungModel(show: Boolean) {
        SPUtils.getInstance().put(SHOW_YOUNG_MODEL, show)
    }

    fun getCityNameKey(): String = CITY_NAME
    fun getSuperVipStateKey(): String = SUPER_VIP_STATE
    fun getHideWealthKey(): String = HIDE_WEALTH
    fun getHideCharmKey(): String = HIDE_CHARM
    fun getHideVipKey(): String = HIDE_VIP
    fun getHideMatchmakerKey(): String = HIDE_MATCHMAKER
    fun getHomeCityKey(): String = HOME_CITY
    fun getPhone2Key(): String = PHONE2
    fun getCloseLocationKey(): String = CLOSE_LOCATION
    fun getCounselorStatusKey(): String = COUNSELOR_STATUS
    fun getCounselorVerifyKey(): String = COUNSELOR_VERIFY
    fun getLabelsKey(): String = LABELS
    fun getLangsKey(): String = LANGS
    fun getOnlineTypeManualKey(): String = ONLINE_TYPE_MANUAL
    fun getOnlineTypeBusinessKey(): String = ONLINE_TYPE_BUSINESS
    fun getVideoUrlKey(): String = VIDEO_URL
    fun getVideoStatusKey(): String = VIDEO_STATUS
    fun getHideSpeedVideoQuickConnectKey(): String = HIDE_SPEED_VIDEO_QUICK_CONNECT

    /**
     * The subclass records the generic type List<UserOftenWordsBean>, which Gson needs because the
     * element type is erased at run time.
     */
    class UserOftenWordsType : TypeToken<List<UserOftenWordsBean>>()

    /**
     * The key is prefixed with the current user id, so each account keeps its own list. If the
     * stored text fails the ObjectUtils check, an empty list is returned instead of parsing.
     */
    fun getOftenWords(): List<UserOftenWordsBean> {
        /**
         * For user id 42 the entry is "42_often_words", so lists saved under another account are
         * not returned.
         */
        val oftenWordsJson = SPStaticUtils.getString(UserSession.getUserId() + "_often_words", "")
        return if (ObjectUtils.isNotEmpty(oftenWordsJson)) {
            GsonUtils.fromJson<List<UserOftenWordsBean>>(
                oftenWordsJson,
                UserOftenWordsType().type
            )
        } else {
            emptyList()
        }
    }

    /**
     * The whole list is serialised to JSON and replaces the previous entry, so callers must pass
     * the full list, not only new items.
     */
    fun setOftenWords(list: ArrayList<UserOftenWordsBean>) {
        SPStaticUtils.put(UserSession.getUserId() + "_often_words", GsonUtils.toJson(list))
    }

    /**
     * Stays false until setAgreePlatformRule(true) is stored.
     */
    fun isAgreePlatformRule() = SPUtils.getInstance().getBoolean(AGREE_PLATFORM_RULE, false)

    fun setAgreePlatformRule(isAgreePlatformRule: Boolean) {
        SPUtils.getInstance().put(AGREE_PLATFORM_RULE, isAgreePlatformRule)
    }

    /**
     * This key has no user id prefix, so every account on the device shares the stored seconds.
     */
    fun setUserReadAgreementSecond(second: Int) {
        SPStaticUtils.put("user_read_agreement_second", second)
    }

    fun getUserReadAgreementSecond(): Int =
        SPStaticUtils.getInt("user_read_agreement_second", 0)

    // 以逗号分隔追加到当前用户的缓存列表
    fun addCachedUser(uid: String) {
        // The same uid added twice is appended twice, so "7," becomes "7,7,"; isUserCached still
        // finds it.
        var userIds = SPStaticUtils.getString(UserSession.getUserId() + "_user_cache_user", "")
        userIds += "$uid,"
        SPStaticUtils.put(UserSession.getUserId() + "_user_cache_user", userIds)
    }

    fun isUserCached(uid: String): Boolean {
        val userIds = SPStaticUtils.getString(UserSession.getUserId() + "_user_cache_user", "")
        // Splitting "7,9," gives ["7", "9", ""] because of the trailing comma. Only whole elements
        // are matched, so "7" does not match "77".
        return userIds.split(",").contains(uid)
    }

    /**
     * Not prefixed by user id, so it is shared by all accounts on the device, and it defaults to
     * true.
     */
    fun canRecommend() = SPStaticUtils.getBoolean("can_recommend", true)

    fun setCanRecommend(canRecommend: Boolean) {
        SPStaticUtils.put("can_recommend", canRecommend)
    }

    /**
     * A one-way flag for the current account; no method in this object sets it back to false.
     */
    fun setOpenConversation() {
        SPStaticUtils.put(UserSession.getUserId() + "_open_conversation", true)
    }

    fun isOpenConversation() =
        SPStaticUtils.getBoolean(UserSession.getUserId() + "_open_conversation", false)

    /**
     * The key is the user id followed by "'s_match_status". The setMatching alias below writes the
     * same entry.
     */
    fun isMatchStatus() = SPStaticUtils.getBoolean(UserSession.getUserId() + "'s_match_status", false)

    fun setMatchStatus(isMatchStatus: Boolean) {
        SPStaticUtils.put(UserSession.getUserId() + "'s_match_status", isMatchStatus)
    }

    /**
     * Not prefixed by user id, so the count is shared by all accounts on the device.
     */
    fun setOpCount(opcnt: Int) {
        SPUtils.getInstance().put("opcnt", opcnt)
    }

    /**
     * No default is passed, so an absent entry returns whatever default SPUtils uses for getInt.
     */
    fun getOpCount(): Int {
        return SPUtils.getInstance().getInt("opcnt")
    }

    /**
     * Returns true only when the stored text equals today's date as yyyy-MM-dd by the device
     * clock. On the next calendar day the strings differ, so it returns false again until
     * setSignDialogShowDate runs.
     */
    fun isSignDialogToday() = TimeUtils.fromatDate(
        System.currentTimeMillis(),
        "yyyy-MM-dd"
    ) == SPStaticUtils.getString(UserSession.getUserId() + "_sign_dialog_show_data", "")

    /**
     * Stores today's yyyy-MM-dd text, which isSignDialogToday compares against.
     */
    fun setSignDialogShowDate() {
        SPStaticUtils.put(
            UserSession.getUserId() + "_sign_dialog_show_data",
            TimeUtils.fromatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        )
    }

    /**
     * Uses the same daily comparison as isSignDialogToday, with its own per-user key.
     */
    fun isLocationPermissionDialogToday() = TimeUtils.fromatDate(
        System.currentTimeMillis(),
        "yyyy-MM-dd"
    ) == SPStaticUtils.getString(UserSession.getUserId() + "_location_permission_dialog_show_data", "")

    /**
     * Marks today for the location permission dialog; the mark expires at the next calendar day.
     */
    fun setLocationPermissionDialogDate() {
        SPStaticUtils.put(
            UserSession.getUserId() + "_location_permission_dialog_show_data",
            TimeUtils.fromatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        )
    }

    /**
     * A one-way flag for the current account; nothing here clears it.
     */
    fun setShowLabelsExplore() {
        SPStaticUtils.put(UserSession.getUserId() + "_show_labels_explore", true)
    }

    fun isShowLabelsExplore() = SPStaticUtils.getBoolean(UserSession.getUserId() + "_show_labels_explore", false)

    /**
     * A one-way flag for the current account, read back by isCheckVideoUpload.
     */
    fun setCheckVideoUpload() {
        SPStaticUtils.put(UserSession.getUserId() + "_check_video_upload", true)
    }

    fun isCheckVideoUpload() = SPStaticUtils.getBoolean(UserSession.getUserId() + "_check_video_upload", false)

    /**
     * Returns true if setTodayOnlineTime already ran today for this account, compared as
     * yyyy-MM-dd text.
     */
    fun isOnlineToday() = TimeUtils.fromatDate(
        System.currentTimeMillis(),
        "yyyy-MM-dd"
    ) == SPStaticUtils.getString(UserSession.getUserId() + "_today_online_time", "")

    fun setTodayOnlineTime() {
        SPStaticUtils.put(
            UserSession.getUserId() + "_today_online_time",
            TimeUtils.fromatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        )
    }

    /**
     * Defaults to true for each account, and clearFirstShowCharmDialog turns it off for good; no
     * method turns it back on.
     */
    fun isFirstShowCharmDialog() =
        SPStaticUtils.getBoolean(UserSession.getUserId() + "_first_show_charm_dialog", true)

    fun clearFirstShowCharmDialog() {
        SPStaticUtils.put(UserSession.getUserId() + "_first_show_charm_dialog", false)
    }

    /**
     * Works like the charm dialog flag, with a separate per-user entry.
     */
    fun isFirstShowWealthDialog() =
        SPStaticUtils.getBoolean(UserSession.getUserId() + "_first_show_wealth_dialog", true)

    fun clearFirstShowWealthDialog() {
        SPStaticUtils.put(UserSession.getUserId() + "_first_show_wealth_dialog", false)
    }

    /**
     * Records List<String> for Gson in the same way as UserOftenWordsType.
     */
    class RejectedOftenWordsType : TypeToken<List<String>>()

    /**
     * Returns a new list on each call. Changes to it are kept only once they are passed to
     * setRejectedOftenWords.
     */
    fun getRejectedOftenWords(): ArrayList<String> {
        val oftenWordsJson = SPStaticUtils.getString(UserSession.getUserId() + "_rejected_often_words", "")
        return if (ObjectUtils.isNotEmpty(oftenWordsJson)) {
            GsonUtils.fromJson<ArrayList<String>>(
                oftenWordsJson,
                RejectedOftenWordsType().type
            )
        } else {
            ArrayList()
        }
    }

    fun setRejectedOftenWords(list: ArrayList<String>) {
        SPStaticUtils.put(UserSession.getUserId() + "_rejected_often_words", GsonUtils.toJson(list))
    }

    /**
     * Compares today's yyyy-MM-dd text with whatever setPropLimitData stored, so it is true only
     * when the caller stored today's date in that exact format.
     */
    fun isPropLimitToday() = TimeUtils.fromatDate(
        System.currentTimeMillis(),
        "yyyy-MM-dd"
    ) == SPStaticUtils.getString(UserSession.getUserId() + "_prop_limit_data", "")

    /**
     * The text is stored exactly as given; it is not formatted here.
     */
    fun setPropLimitData(limitTime: String) {
        SPStaticUtils.put(UserSession.getUserId() + "_prop_limit_data", limitTime)
    }

    fun setShowedFastTrackDialog() {
        SPStaticUtils.put(UserSession.getUserId() + "_showed_fast_track_dialog", true)
    }

    fun isShowedFastTrackDialog() =
        SPStaticUtils.getBoolean(UserSession.getUserId() + "_showed_fast_track_dialog", false)

    /**
     * Keyed only by the other user's uid, not by the current account, so every account on the
     * device sees the same mark.
     */
    fun setVideoPair(uid: String) {
        SPStaticUtils.put("video_pair_" + uid, true)
    }

    fun isVideoPair(uid: String): Boolean {
        return SPStaticUtils.getBoolean("video_pair_" + uid, false)
    }

    /**
     * Holds one uid per account, and each call overwrites the previous one. getMatched returns ""
     * when nothing is stored.
     */
    fun setMatched(uid: String) {
        SPStaticUtils.put(UserSession.getUserId() + "_matched", uid)
    }

    fun getMatched(): String {
        return SPStaticUtils.getString(UserSession.getUserId() + "_matched", "")
    }

    /**
     * Keyed by uid alone, in the same way as setVideoPair.
     */
    fun setVoicePair(uid: String) {
        SPStaticUtils.put("voice_pair_" + uid, true)
    }

    fun isVoicePair(uid: String): Boolean {
        return SPStaticUtils.getBoolean("voice_pair_" + uid, false)
    }

    /**
     * The uid argument alone builds the key, so a caller passing another user's id marks that
     * user.
     */
    fun setFemaleUserFirstPair(uid: String) {
        SPStaticUtils.put(uid + "_female_user_first_pair", true)
    }

    fun isFemaleUserFirstPair(uid: String): Boolean {
        return SPStaticUtils.getBoolean(uid + "_female_user_first_pair", false)
    }

    /**
     * The raw version text is used as the key with no prefix, so it shares the key space of every
     * other entry in this store.
     */
    fun setVersionDone(versionName: String) {
        SPStaticUtils.put(versionName, true)
    }

    fun isVersionDone(versionName: String): Boolean {
        return SPStaticUtils.getBoolean(versionName, false)
    }

    /**
     * A one-way flag for the current account, read by isOpenConversationSetting.
     */
    fun setOpenConversationSetting() {
        SPStaticUtils.put(UserSession.getUserId() + "_open_conversation_setting", true)
    }

    fun isOpenConversationSetting() =
        SPStaticUtils.getBoolean(UserSession.getUserId() + "_open_conversation_setting", false)

    /**
     * Stores today's yyyy-MM-dd text, which isCloseDynamicWarnToday compares against.
     */
    fun setCloseDynamicWarnDate() {
        SPStaticUtils.put(
            UserSession.getUserId() + "_close_dynamic_warn_date",
            TimeUtils.fromatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        )
    }

    fun isCloseDynamicWarnToday() = TimeUtils.fromatDate(
        System.currentTimeMillis(),
        "yyyy-MM-dd"
    ) == SPStaticUtils.getString(UserSession.getUserId() + "_close_dynamic_warn_date", "")

    /**
     * Although the key has no "date" in its name, it holds today's yyyy-MM-dd text for the daily
     * check below.
     */
    fun setCloseUpHeadTipDate() {
        SPStaticUtils.put(
            UserSession.getUserId() + "_close_up_head_tip",
            TimeUtils.fromatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        )
    }

    fun isCloseUpHeadTipToday() = TimeUtils.fromatDate(
        System.currentTimeMillis(),
        "yyyy-MM-dd"
    ) == SPStaticUtils.getString(UserSession.getUserId() + "_close_up_head_tip", "")

    /**
     * Today's date is part of the key, for example the user id, then "_show_accosted_times_in_",
     * then today's yyyy-MM-dd text. Each day therefore starts a new counter, and entries for past
     * days stay in the store.
     */
    fun setAccostedTimesToday(times: Int) {
        SPStaticUtils.put(
            UserSession.getUserId() + "_show_accosted_times_in_" + TimeUtils.fromatDate(
                System.currentTimeMillis(),
                "yyyy-MM-dd"
            ), times
        )
    }

    /**
     * Builds the same dated key, so it returns 0 on the first read of each new day.
     */
    fun getAccostedTimesToday() =
        SPStaticUtils.getInt(
            UserSession.getUserId() + "_show_accosted_times_in_" + TimeUtils.fromatDate(
                System.currentTimeMillis(),
                "yyyy-MM-dd"
            ), 0
        )

    // 以千为单位格式化，按末位是否为 0 决定保留的小数位数
    fun formatCountShort(size: Int): String {
        // Picks how many decimals to request based on trailing zeros. 2000 gives "2"; 2500 passes
        // 2.5 to formatDecimal1; 2530 passes 2.53 to formatDecimal2; 2531 passes 2.531 to
        // formatDecimal3. The first test uses Double remainder but gives the same result as Int
        // remainder for whole numbers, and 0 gives "0".
        return when {
            (size % 1000.0) == 0.0 -> {
                (size / 1000.0).toInt().toString()
            }
            size % 100.0 == 0.0 -> {
                ApiUtils.formatDecimal1(size / 1000.0)
            }
            size % 10 == 0 -> {
                ApiUtils.formatDecimal2(size / 1000.0)
            }
            else -> {
                ApiUtils.formatDecimal3(size / 1000.0)
            }
        }
    }

    /**
     * Uses the same branching as formatCountShort; a change to one is not reflected in the other.
     */
    fun formatStatCount(size: Int): String {
        return when {
            (size % 1000.0) == 0.0 -> {
                (size / 1000.0).toInt().toString()
            }
            size % 100.0 == 0.0 -> {
                ApiUtils.formatDecimal1(size / 1000.0)
            }
            size % 10 == 0 -> {
                ApiUtils.formatDecimal2(size / 1000.0)
            }
            else -> {
                ApiUtils.formatDecimal3(size / 1000.0)
            }
        }
    }

    fun formatCountString(value: String): String {
        val number = value.toDouble()
        return when {
            (number % 1000) == 0.0 -> {
                (number / 1000).toInt().toString()
            }
            number % 100 == 0.0 -> {
                ApiUtils.formatDecimal1(number / 1000)
            }
            number % 10 == 0.0 -> {
                ApiUtils.formatDecimal2(number / 1000)
            }
            else -> {
                ApiUtils.formatDecimal3(number / 1000)
            }
        }
    }

    // 以百为单位保留两位小数，并去掉末尾多余的 0
    fun formatCentsToYuan(centsOrYuan: Int): String {
        // 1250 passes 12.5 to formatDecimal2. Text ending in ".00" loses it, so "12.00" becomes
        // "12"; text ending in "0" loses that digit, so "12.50" becomes "12.5"; "12.34" is kept as
        // it is.
        var result = ApiUtils.formatDecimal2(centsOrYuan / 100.0)
        result = if (result.endsWith(".00")) {
            result.replace(".00", "")
        } else if (result.endsWith("0")) {
            result.substring(0, result.length - 1)
        } else {
            result
        }
        return result
    }

    fun getIntOrDefault(
        curJson: String?,
        key: String,
        defaultVal: Int
    ): Int {
        // A null curJson, or text that does not contain key as a substring, returns defaultVal
        // without parsing. Text that contains it anywhere, even inside a value, goes to
        // JsonUtils.getInt with the same default.
        return if (curJson?.contains(key) == true) {
            JsonUtils.getInt(curJson, key, defaultVal)
        } else {
            defaultVal
        }
    }

    fun getBooleanOrDefault(
        curJson: String?, //需要解析的字段
        key: String,
        defaultVal: Boolean
    ): Boolean {
        // Uses the same substring pre-check as getIntOrDefault, with JsonUtils.getBoolean in place
        // of getInt.
        return if (curJson?.contains(key) == true) {
            JsonUtils.getBoolean(curJson, key, defaultVal)
        } else {
            defaultVal
        }
    }

    /**
     * Trims the same way as formatCentsToYuan: "3.00" becomes "3" and "3.10" becomes "3.1".
     * getScoreText relies on it.
     */
    fun formatScoreValue(scoreCents: Int): String {
        var scoreText =
            ApiUtils.formatDecimal2(scoreCents / 100.0)
        if (scoreText.endsWith(".00")) {
            scoreText = scoreText.replace(".00", "")
        } else if (scoreText.endsWith("0")) {
            scoreText = scoreText.substring(0, scoreText.length - 1)
        }
        return scoreText
    }

    /**
     * Trims the same way as formatScoreValue; getGoldText relies on it.
     */
    fun formatCentsValue(goldCents: Int): String {
        var goldText =
            ApiUtils.formatDecimal2(goldCents / 100.0)
        if (goldText.endsWith(".00")) {
            goldText = goldText.replace(".00", "")
        } else if (goldText.endsWith("0")) {
            goldText = goldText.substring(0, goldText.length - 1)
        }
        return goldText
    }

    fun formatThousands(thousand: Int): String {
        // Gives the same results as formatCountShort; only its middle test uses Int remainder
        // directly.
        return when {
            (thousand.toDouble() % 1000) == 0.0 -> {
                (thousand.toDouble() / 1000).toInt().toString()
            }
            (thousand % 100) == 0 -> {
                ApiUtils.formatDecimal1(thousand.toDouble() / 1000)
            }
            thousand % 10 == 0 -> {
                ApiUtils.formatDecimal2(thousand.toDouble() / 1000)
            }
            else -> {
                ApiUtils.formatDecimal3(thousand.toDouble() / 1000)
            }
        }
    }

    /**
     * Another copy of the thousands formatting in formatCountShort.
     */
    fun formatViewCount(size: Int): String {
        return when {
            (size % 1000.0) == 0.0 -> {
                (size / 1000.0).toInt().toString()
            }
            size % 100.0 == 0.0 -> {
                ApiUtils.formatDecimal1(size / 1000.0)
            }
            size % 10 == 0 -> {
                ApiUtils.formatDecimal2(size / 1000.0)
            }
            else -> {
                ApiUtils.formatDecimal3(size / 1000.0)
            }
        }
    }

    /**
     * Applies a partial update: each known key present in jsonObject is read with the type its
     * getUserData reader expects and then stored, and keys that are absent leave stored values
     * unchanged. One event is posted for each key that matches, so an object with three profile
     * fields posts CommonEvent(10) three times. SEX, AGE, WEALTH, CHARM, BIND_PHONE, ID_CARD_NAME
     * and PHONE2 are stored without posting anything.
     */
    fun updateUserFromJson(jsonObject: JSONObject) {
        if (jsonObject.has(NAME)) {
            val newVal = JsonUtils.getString(jsonObject, NAME)
            SPStaticUtils.put(NAME, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(HEAD_URL)) {
            val newVal = JsonUtils.getString(jsonObject, HEAD_URL)
            SPStaticUtils.put(HEAD_URL, newVal)
            EventBus.getDefault().post(CommonEvent(10))
            // RongIM gets the name read back from preferences. Because the NAME block runs first,
            // an object carrying both fields gives RongIM the new name with the new avatar URI,
            // and the id comes from UserSession.
            RongUserInfoManager.getInstance().refreshUserInfoCache(
                UserInfo(
                    UserSession.getUserId(),
                    SPStaticUtils.getString(NAME),
                    Uri.parse(newVal)
                )
            )
        }
        if (jsonObject.has(SEX)) {
            val newVal = JsonUtils.getString(jsonObject, SEX)
            SPStaticUtils.put(SEX, newVal)
        }
        if (jsonObject.has(AGE)) {
            val newVal = JsonUtils.getString(jsonObject, AGE)
            SPStaticUtils.put(AGE, newVal)
        }
        if (jsonObject.has(COVER)) {
            val newVal = JsonUtils.getString(jsonObject, COVER)
            SPStaticUtils.put(COVER, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(DESC)) {
            val newVal = JsonUtils.getString(jsonObject, DESC)
            SPStaticUtils.put(DESC, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(MARITAL_STATUS)) {
            val newVal = JsonUtils.getString(jsonObject, MARITAL_STATUS)
            SPStaticUtils.put(MARITAL_STATUS, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(HEIGHT)) {
            val newVal = JsonUtils.getString(jsonObject, HEIGHT)
            SPStaticUtils.put(HEIGHT, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(ID_STATUS)) {
            val newVal = JsonUtils.getInt(jsonObject, ID_STATUS)
            SPStaticUtils.put(ID_STATUS, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(HUMAN_STATUS)) {
            val newVal = JsonUtils.getInt(jsonObject, HUMAN_STATUS)
            SPStaticUtils.put(HUMAN_STATUS, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(FOLLOWED_CNT)) {
            val newVal = JsonUtils.getInt(jsonObject, FOLLOWED_CNT)
            SPStaticUtils.put(FOLLOWED_CNT, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(FANS_CNT)) {
            val newVal = JsonUtils.getInt(jsonObject, FANS_CNT)
            SPStaticUtils.put(FANS_CNT, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(BE_VISITED_CNT)) {
            val newVal = JsonUtils.getInt(jsonObject, BE_VISITED_CNT)
            SPStaticUtils.put(BE_VISITED_CNT, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(BE_VISITED_ADD_CNT)) {
            val newVal = JsonUtils.getInt(jsonObject, BE_VISITED_ADD_CNT)
            SPStaticUtils.put(BE_VISITED_ADD_CNT, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(BE_VISITED_TIME)) {
            val newVal = JsonUtils.getString(jsonObject, BE_VISITED_TIME)
            SPStaticUtils.put(BE_VISITED_TIME, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(BE_VISITED_SUBTITLE)) {
            val newVal = JsonUtils.getString(jsonObject, BE_VISITED_SUBTITLE)
            SPStaticUtils.put(BE_VISITED_SUBTITLE, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(VIP_STATE)) {
            val newVal = JsonUtils.getInt(jsonObject, VIP_STATE)
            SPStaticUtils.put(VIP_STATE, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(GOLD)) {
            val newVal = JsonUtils.getInt(jsonObject, GOLD)
            SPStaticUtils.put(GOLD, newVal)
            // The event is built after the put, and getGoldText reads the stored value back, so
            // the event carries the new balance. The first argument is 1 here, 2 for DIAMOND and 3
            // for SCORE below.
            EventBus.getDefault().post(
                UpdateAccountEvent(
                    1,
                    getGoldText()
                )
            )
        }
        if (jsonObject.has(DIAMOND)) {
            val newVal = JsonUtils.getInt(jsonObject, DIAMOND)
            SPStaticUtils.put(DIAMOND, newVal)
            EventBus.getDefault().post(
                UpdateAccountEvent(
                    2,
                    getDiamondText()
                )
            )
        }
        if (jsonObject.has(SCORE)) {
            val newVal = JsonUtils.getInt(jsonObject, SCORE)
            SPStaticUtils.put(SCORE, newVal)
            EventBus.getDefault().post(
                UpdateAccountEvent(
                    3,
                    getScoreText()
                )
            )
        }
        // WEALTH, CHARM and BIND_PHONE are stored without any event, so screens learn of them only
        // when they next read storage.
        if (jsonObject.has(WEALTH)) {
            val newVal = JsonUtils.getInt(jsonObject, WEALTH)
            SPStaticUtils.put(WEALTH, newVal)
        }
        if (jsonObject.has(CHARM)) {
            val newVal = JsonUtils.getInt(jsonObject, CHARM)
            SPStaticUtils.put(CHARM, newVal)
        }
        if (jsonObject.has(BIND_PHONE)) {
            val newVal = JsonUtils.getInt(jsonObject, BIND_PHONE)
            SPStaticUtils.put(BIND_PHONE, newVal)
        }
        if (jsonObject.has(ID_CARD_NAME)) {
            val newVal = JsonUtils.getString(jsonObject, ID_CARD_NAME)
            SPStaticUtils.put(ID_CARD_NAME, newVal)
        }
        if (jsonObject.has(AUDIO_DESC)) {
            val newVal = JsonUtils.getString(jsonObject, AUDIO_DESC)
            SPStaticUtils.put(AUDIO_DESC, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(HEAD_URL_VERST)) {
            val newVal = JsonUtils.getInt(jsonObject, HEAD_URL_VERST)
            SPStaticUtils.put(HEAD_URL_VERST, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(DESC_VERST)) {
            val newVal = JsonUtils.getInt(jsonObject, DESC_VERST)
            SPStaticUtils.put(DESC_VERST, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(AUDIO_DESC_VERST)) {
            val newVal = JsonUtils.getInt(jsonObject, AUDIO_DESC_VERST)
            SPStaticUtils.put(AUDIO_DESC_VERST, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(NAME_VERST)) {
            val newVal = JsonUtils.getInt(jsonObject, NAME_VERST)
            SPStaticUtils.put(NAME_VERST, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(COVER_WAIT)) {
            val newVal = JsonUtils.getString(jsonObject, COVER_WAIT)
            SPStaticUtils.put(COVER_WAIT, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(YOUNG_MODEL)) {
            val newVal = JsonUtils.getInt(jsonObject, YOUNG_MODEL)
            SPStaticUtils.put(YOUNG_MODEL, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(CITY_NAME)) {
            val newVal = JsonUtils.getString(jsonObject, CITY_NAME)
            SPStaticUtils.put(CITY_NAME, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(SUPER_VIP_STATE)) {
            val newVal = JsonUtils.getInt(jsonObject, SUPER_VIP_STATE)
            SPStaticUtils.put(SUPER_VIP_STATE, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(HIDE_WEALTH)) {
            val newVal = JsonUtils.getInt(jsonObject, HIDE_WEALTH)
            SPStaticUtils.put(HIDE_WEALTH, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(HIDE_CHARM)) {
            val newVal = JsonUtils.getInt(jsonObject, HIDE_CHARM)
            SPStaticUtils.put(HIDE_CHARM, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(HIDE_VIP)) {
            val newVal = JsonUtils.getInt(jsonObject, HIDE_VIP)
            SPStaticUtils.put(HIDE_VIP, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(HIDE_MATCHMAKER)) {
            val newVal = JsonUtils.getInt(jsonObject, HIDE_MATCHMAKER)
            SPStaticUtils.put(HIDE_MATCHMAKER, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(HOME_CITY)) {
            val newVal = JsonUtils.getString(jsonObject, HOME_CITY)
            SPStaticUtils.put(HOME_CITY, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(PHONE2)) {
            val newVal = JsonUtils.getString(jsonObject, PHONE2)
            SPStaticUtils.put(PHONE2, newVal)
        }
        if (jsonObject.has(CLOSE_LOCATION)) {
            val newVal = JsonUtils.getInt(jsonObject, CLOSE_LOCATION)
            SPStaticUtils.put(CLOSE_LOCATION, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(COUNSELOR_STATUS)) {
            val newVal = JsonUtils.getInt(jsonObject, COUNSELOR_STATUS)
            SPStaticUtils.put(COUNSELOR_STATUS, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(COUNSELOR_VERIFY)) {
            val newVal = JsonUtils.getInt(jsonObject, COUNSELOR_VERIFY)
            SPStaticUtils.put(COUNSELOR_VERIFY, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(LABELS)) {
            val newVal = JsonUtils.getString(jsonObject, LABELS)
            SPStaticUtils.put(LABELS, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(LANGS)) {
            val newVal = JsonUtils.getString(jsonObject, LANGS)
            SPStaticUtils.put(LANGS, newVal)
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(ONLINE_TYPE_MANUAL)) {
            // If the value cannot be read as an Int, -1 is passed as the fallback, the same
            // default getUserData uses.
            SPStaticUtils.put(
                ONLINE_TYPE_MANUAL, JsonUtils.getInt(
                    jsonObject,
                    ONLINE_TYPE_MANUAL,
                    -1
                )
            )
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(ONLINE_TYPE_BUSINESS)) {
            SPStaticUtils.put(
                ONLINE_TYPE_BUSINESS, JsonUtils.getInt(
                    jsonObject,
                    ONLINE_TYPE_BUSINESS,
                    0
                )
            )
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(VIDEO_URL)) {
            SPStaticUtils.put(
                VIDEO_URL, JsonUtils.getString(
                    jsonObject,
                    VIDEO_URL,
                    ""
                )
            )
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(VIDEO_STATUS)) {
            // The -1 fallback matches getUserData's default for VIDEO_STATUS.
            SPStaticUtils.put(
                VIDEO_STATUS, JsonUtils.getInt(
                    jsonObject,
                    VIDEO_STATUS,
                    -1
                )
            )
            EventBus.getDefault().post(CommonEvent(10))
        }
        if (jsonObject.has(HIDE_SPEED_VIDEO_QUICK_CONNECT)) {
            SPStaticUtils.put(
                HIDE_SPEED_VIDEO_QUICK_CONNECT, JsonUtils.getInt(
                    jsonObject,
                    HIDE_SPEED_VIDEO_QUICK_CONNECT,
                    0
                )
            )
            EventBus.getDefault().post(CommonEvent(10))
        }
    }

    /**
     * Formats GOLD through formatCentsValue, so 500 stored becomes 5 before trimming; it is also
     * used for the gold UpdateAccountEvent.
     */
    fun getGoldText(): String = formatCentsValue(SPStaticUtils.getInt(GOLD, 0))

    /**
     * DIAMOND uses formatCentsToYuan, which divides by 100 and trims in the same way.
     */
    fun getDiamondText(): String = formatCentsToYuan(SPStaticUtils.getInt(DIAMOND, 0))

    /**
     * SCORE goes through formatScoreValue and the same divide-by-100 trimming.
     */
    fun getScoreText(): String = formatScoreValue(SPStaticUtils.getInt(SCORE, 0))

    // Property forms and other names that callers use for the members above.
    const val goldKey = GOLD
    /**
     * Returns the object itself, for callers that expect an instance.
     */
    val instance: UserStore get() = this
    /**
     * Kotlin would name this getter getUuid and this setter setUuid, the same JVM signatures as
     * the functions above. The JvmName annotations rename both accessors so the property and the
     * functions can exist together.
     */
    @get:JvmName("uuidValue") @set:JvmName("uuidValue")
    var uuid: String get() = getUuid()
        set(value) = setUuid(value)
    /**
     * Setting and then reading does not return the written value: writing 30 and reading with the
     * device clock at 5 seconds gives 35, because the getter adds device seconds.
     */
    @get:JvmName("serverTimeValue") @set:JvmName("serverTimeValue")
    var serverTime: Long get() = getServerTime()
        set(value) = setServerTime(value)
    /**
     * Each of these properties reads storage on every access; nothing is cached in the object.
     */
    @get:JvmName("opCountValue") val opCount: Int get() = getOpCount()
    /**
     * Each access builds a new UserData, so changes to it are lost unless the object is saved
     * again.
     */
    @get:JvmName("userDataValue") val userData: UserData get() = getUserData()
    @get:JvmName("accostedTimesTodayValue") val accostedTimesToday: Int get() = getAccostedTimesToday()
    /**
     * The Kotlin property and the function share a name; the call inside the getter resolves to
     * the function.
     */
    @get:JvmName("propLimitTodayValue") val isPropLimitToday: Boolean get() = isPropLimitToday()
    /** The server's current app version (GetDeviceConfig curr_version). */
    @get:JvmName("versionNameValue") @set:JvmName("versionNameValue")
    var versionName: String get() = getVersionName()
        set(value) = setVersionName(value)
    /**
     * Reads the same VERSION_NAME entry, so it also returns "1.4.0" when nothing is stored.
     */
    fun getServerVersion(): String = versionName
    /**
     * Read from UserSession on every access, so it follows account switches at once.
     */
    val uid: String get() = UserSession.getUserId()
    /**
     * Returns the same text as getGoldText.
     */
    fun getBalance(): String = getGoldText()
    fun getheadUrlKey(): String = getHeadUrlKey()
    fun hideMatchmakerKey(): String = getHideMatchmakerKey()
    /**
     * Returns the ID_STATUS key.
     */
    fun getAuthStatusKey(): String = getIdStatusKey()
    fun setUserData(ud: UserData?) = saveUserData(ud)
    /**
     * Writes the same entry as setServerTime, which getServerTime adds to device seconds.
     */
    fun setServerTimeOffset(time: Long) = setServerTime(time)
    /**
     * isPrivacyAgreed and setPrivacyAgreed use the AGREE_PLATFORM_RULE entry.
     */
    fun isPrivacyAgreed() = isAgreePlatformRule()
    fun setPrivacyAgreed(agreed: Boolean) = setAgreePlatformRule(agreed)
    /**
     * Reads IS_FIRST_OPEN, so it returns true until setFirstInstall(false).
     */
    fun isFirstInstall() = isFirstOpen()
    fun setFirstInstall(first: Boolean) = setIsFirstOpen(first)
    fun isFastTrackTipShown() = isShowedFastTrackDialog()
    fun setFastTrackTipShown() = setShowedFastTrackDialog()
    /**
     * Writes VERSION_NAME. isVersionIgnored below reads a different entry, one keyed by the
     * version text itself.
     */
    fun setCurrVersion(version: String) = setVersionName(version)
    fun isVersionIgnored(version: String) = isVersionDone(version)
    fun saveOftenWords(list: ArrayList<UserOftenWordsBean>) = setOftenWords(list)
    fun saveRejectedOftenWords(list: ArrayList<String>) = setRejectedOftenWords(list)
    fun markSignDialogShown() = setSignDialogShowDate()
    /**
     * Stores today's yyyy-MM-dd text under the user id plus "_match_tip_show_data", the same daily
     * pattern as setSignDialogShowDate.
     */
    fun markMatchTipShown() = SPStaticUtils.put(UserSession.getUserId() + "_match_tip_show_data", TimeUtils.fromatDate(System.currentTimeMillis(), "yyyy-MM-dd"))
    fun setPropLimitTip(limitTime: String) = setPropLimitData(limitTime)
    fun hasPropLimitTip() = isPropLimitToday()
    /**
     * Writes the per-user match entry that isMatchStatus reads.
     */
    fun setMatching(matching: Boolean) = setMatchStatus(matching)
    fun setMatchUid(uid: String) = setMatched(uid)
    /**
     * Delegates with the same substring pre-check before parsing.
     */
    fun getExtraInt(extra: String?, key: String, def: Int) = getIntOrDefault(extra, key, def)
    fun getExtraBoolean(extra: String?, key: String, def: Boolean) = getBooleanOrDefault(extra, key, def)
    /**
     * Each of these properties returns its key constant through the matching getter. JvmName keeps
     * the generated getter from clashing with the get...Key function of the same JVM name.
     */
    @get:JvmName("maritalStatusKeyValue") val maritalStatusKey: String get() = getMaritalStatusKey()
    @get:JvmName("homeCityKeyValue") val homeCityKey: String get() = getHomeCityKey()
    @get:JvmName("heightKeyValue") val heightKey: String get() = getHeightKey()
    @get:JvmName("cityNameKeyValue") val cityNameKey: String get() = getCityNameKey()
    @get:JvmName("ageKeyValue") val ageKey: String get() = getAgeKey()
    @get:JvmName("humanStatusKeyValue") val humanStatusKey: String get() = getHumanStatusKey()
    @get:JvmName("youngModelKeyValue") val youngModelKey: String get() = getYoungModelKey()
    @get:JvmName("closeLocationKeyValue") val closeLocationKey: String get() = getCloseLocationKey()
    @get:JvmName("charmKeyValue") val charmKey: String get() = getCharmKey()
    @get:JvmName("bindPhoneKeyValue") val bindPhoneKey: String get() = getBindPhoneKey()
    @get:JvmName("labelsKeyValue") val labelsKey: String get() = getLabelsKey()
    @get:JvmName("hideSpeedVideoQuickConnectKeyValue") val hideSpeedVideoQuickConnectKey: String get() = getHideSpeedVideoQuickConnectKey()
    @get:JvmName("videoStatusKeyValue") val videoStatusKey: String get() = getVideoStatusKey()
    @get:JvmName("phone2KeyValue") val phone2Key: String get() = getPhone2Key()
    @get:JvmName("idStatusKeyValue") val idStatusKey: String get() = getIdStatusKey()
    @get:JvmName("hideWealthKeyValue") val hideWealthKey: String get() = getHideWealthKey()
    @get:JvmName("hideVipKeyValue") val hideVipKey: String get() = getHideVipKey()
    @get:JvmName("hideCharmKeyValue") val hideCharmKey: String get() = getHideCharmKey()
    @get:JvmName("headUrlVerstKeyValue") val headUrlVerstKey: String get() = getHeadUrlVerstKey()
    @get:JvmName("headUrlKeyValue") val headUrlKey: String get() = getHeadUrlKey()
    @get:JvmName("counselorVerifyKeyValue") val counselorVerifyKey: String get() = getCounselorVerifyKey()
    @get:JvmName("counselorStatusKeyValue") val counselorStatusKey: String get() = getCounselorStatusKey()
    @get:JvmName("beVisitedTimeKeyValue") val beVisitedTimeKey: String get() = getBeVisitedTimeKey()
    @get:JvmName("beVisitedSubtitleKeyValue") val beVisitedSubtitleKey: String get() = getBeVisitedSubtitleKey()
    @get:JvmName("beVisitedAddCntKeyValue") val beVisitedAddCntKey: String get() = getBeVisitedAddCntKey()
    /** Gold balance in cents, as stored (the figure getBalance formats). */
    @get:JvmName("balanceCents") val balance: Int get() = SPStaticUtils.getInt(GOLD, 0)
    /**
     * Int multiplication wraps on overflow: 2,000,000 cents times 2,000 exceeds 2,147,483,647 and
     * gives a negative result.
     */
    fun multiplyCents(cents: Int, count: Int): Int = cents * count
    /** The current user holds VIP (VipState 1). */
    val isChat: Boolean get() = SPStaticUtils.getInt(VIP_STATE, 0) == 1
    /** Gift-bag state from the last gift send: the new bag, whether the gift is VIP-only, the VIP countdown. */
    var gift: String? = null
    /**
     * These fields live only in memory in this shared object. Unlike the preference-backed values,
     * they start at 0 again in every new process and are shared by all callers.
     */
    var vipGiftState = 0
    var vipGiftsCountdown = 0
}
