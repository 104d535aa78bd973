package app

import app.util.UserStore
import com.blankj.utilcode.util.SPStaticUtils

/** Chat-page helpers: the UserStore formatters and JSON readers under the names the chat page uses. */
object CommonUtils {

    fun getJsonInt(json: String?, key: String, def: Int) = UserStore.getIntOrDefault(json, key, def)

    fun getJsonBoolean(json: String?, key: String, def: Boolean) = UserStore.getBooleanOrDefault(json, key, def)

    fun getHeadUrl(): String = UserStore.getHeadUrlKey()

    fun formatIntimacy(value: String): String = UserStore.formatCountString(value)

    fun formatPhotoCount(count: Int): String = UserStore.formatCountShort(count)

    fun formatVoiceCount(count: Int): String = UserStore.formatCountShort(count)

    fun formatVideoCount(count: Int): String = UserStore.formatCountShort(count)

    /** The online-notice guide of the chat page is shown once per user. */
    fun isOnlineNoticeGuideShown(): Boolean = SPStaticUtils.getBoolean(UserStore.uid + "_online_notice_guide", false)

    fun markOnlineNoticeGuideShown() = SPStaticUtils.put(UserStore.uid + "_online_notice_guide", true)
}
