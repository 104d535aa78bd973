package app.user

import app.util.Params
import app.util.UserInfoKeys
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ObjectUtils
import com.umeng.analytics.MobclickAgent
import com.zeus.stallion.vest.utils.RongIMUtils

/**
 * 当前登录用户的本地状态读写：用户ID、token 及各项开关。
 */
object UserSession {

    /**
     * An unset ID reads as an empty string, the same value logout writes, so callers cannot tell
     * logged-out from never-set.
     */
    fun getUserId(): String = SPStaticUtils.getString("USER_ID", "")

    fun setUserId(userId: String?) {
        SPStaticUtils.put("USER_ID", userId)
    }

    fun getUserToken(): String = SPStaticUtils.getString(Params.PARAMS_USER_TOKEN)

    fun setUserToken(token: String?) {
        // A token is stored only when ObjectUtils.isNotEmpty accepts it; anything else, including null,
        // is stored as an empty string.
        SPStaticUtils.put(Params.PARAMS_USER_TOKEN, if (!ObjectUtils.isNotEmpty(token)) "" else token)
    }

    fun isNotifyEnabled(): Boolean {
        return SPStaticUtils.getInt(UserInfoKeys.getUserIdStatusKey(), 0) == 1
    }

    fun isBindPhone(): Boolean = SPStaticUtils.getInt(app.util.UserStore.getBindPhoneKey(), 0) != 0

    fun getUserType(): Int {
        return SPStaticUtils.getInt(UserInfoKeys.getHumanStatusKey(), 0)
    }

    /** 默认值为 1。 */
    val isMicEnabled: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getHideMatchmakerKey(), 1) == 1

    val isVideoEnabled: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getHideCharmKey(), 0) == 1

    val isCameraEnabled: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getHideVipKey(), 0) == 1

    val isLocationEnabled: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getHideWealthKey(), 0) == 1

    /** 默认值为 1，值为 2 时返回 true。 */
    val isPremiumTypeTwo: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getOnlineTypeManualKey(), 1) == 2

    /** 默认值为 0，值为 2 时返回 true。 */
    val isAccountTypeTwo: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getAccountTypeKey(), 0) == 2

    val isGuestEnabled: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getVipSuperStateKey(), 0) == 1

    val isFlagEnabled: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getVipStateKey(), 0) == 1

    /**
     * isFlagEnabled 与 isGuestEnabled 任一为 true 即返回 true。
     */
    fun hasPrivilege(): Boolean {
        return isFlagEnabled || isGuestEnabled
    }

    /**
     * 退出登录：清空本地 token 与用户ID，重置融云工具类中的值，并通知友盟统计。
     */
    fun logout() {
        // Local token and ID are cleared before the RongIMUtils token and the analytics sign-off.
        // Either branch of setUserToken stores an empty string here.
        setUserToken("")
        setUserId("")
        RongIMUtils.setToken("")
        MobclickAgent.onProfileSignOff()
    }

    // The forms that callers use beside the ones above.
    val instance: UserSession get() = this
    @get:JvmName("userIdValue") val userId: String get() = getUserId()
    @get:JvmName("selfUserIdValue") val selfUserId: String get() = getUserId()
    @get:JvmName("userTokenValue") val userToken: String get() = getUserToken()
    @get:JvmName("userTypeValue") val userType: Int get() = getUserType()
    @get:JvmName("notifyEnabledValue") val isNotifyEnabled: Boolean get() = isNotifyEnabled()
    fun getToken(): String = getUserToken()
    fun setToken(token: String?) = setUserToken(token)
    /** Real-name (ID) verification, the state isNotifyEnabled reads. */
    fun isVerified(): Boolean = isNotifyEnabled()
    fun isQualified(): Boolean = isNotifyEnabled()
    /** Real-person (face) status: 0 none, 1 passed, 2 under review. */
    fun getRealPersonStatus(): Int = getUserType()
    @JvmName("micEnabled") fun isMicEnabled(): Boolean = isMicEnabled
    @JvmName("guestEnabled") fun isGuestEnabled(): Boolean = isGuestEnabled
    @JvmName("flagEnabled") fun isFlagEnabled(): Boolean = isFlagEnabled
    val isMemberTypeTwo: Boolean get() = isAccountTypeTwo
}
