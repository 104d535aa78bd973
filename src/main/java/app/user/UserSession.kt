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

    /** Real-name (ID) verification. */
    fun isIdVerified(): Boolean {
        return SPStaticUtils.getInt(UserInfoKeys.getUserIdStatusKey(), 0) == 1
    }

    fun isBindPhone(): Boolean = SPStaticUtils.getInt(app.util.UserStore.getBindPhoneKey(), 0) != 0

    /** Real-person (face) status: 0 none, 1 passed, 2 under review. */
    fun getRealPersonStatus(): Int {
        return SPStaticUtils.getInt(UserInfoKeys.getHumanStatusKey(), 0)
    }

    /** 默认值为 1。 */
    val isMatchmakerShown: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getHideMatchmakerKey(), 1) == 1

    val isCharmHidden: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getHideCharmKey(), 0) == 1

    val isVipHidden: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getHideVipKey(), 0) == 1

    val isWealthHidden: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getHideWealthKey(), 0) == 1

    /** 默认值为 1，值为 2 时返回 true。 */
    val isPremiumTypeTwo: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getOnlineTypeManualKey(), 1) == 2

    /** 默认值为 0，值为 2 时返回 true。 */
    val isAccountTypeTwo: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getAccountTypeKey(), 0) == 2

    val isSuperVip: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getVipSuperStateKey(), 0) == 1

    val isVip: Boolean
        get() = SPStaticUtils.getInt(UserInfoKeys.getVipStateKey(), 0) == 1

    /**
     * isVip 与 isSuperVip 任一为 true 即返回 true。
     */
    fun hasPrivilege(): Boolean {
        return isVip || isSuperVip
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
    fun getToken(): String = getUserToken()
    fun setToken(token: String?) = setUserToken(token)
}
