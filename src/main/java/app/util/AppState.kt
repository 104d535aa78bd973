package app.util

import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.mvvm.model.AllLabelsData

/**
 * Runtime state shared by the screens. isFemale() / isMale() tell whether the current user is female /
 * male (from the cached sex, "1" male, "2" female). chatTopics is the chat-topic list; uploadDomain,
 * shieldLoverSpace, msgListSortType and msgListSortWomanType hold the server's ws_upload_domain,
 * shield_loverspace, MsgListSortType and MsgListSortWomanType; oaid is sent as the oaid request parameter.
 */
object AppState {

    val instance: AppState get() = this

    fun isFemale(): Boolean = SPStaticUtils.getString(UserStore.SEX, "0") == "2"
    fun isMale(): Boolean = SPStaticUtils.getString(UserStore.SEX, "0") == "1"

    /** Default conversation-list filter + 1, for male and female users (server setting). */
    @JvmField var msgListSortType = 1
    @JvmField var msgListSortWomanType = 1

    @JvmField val chatTopics: MutableList<String> = ArrayList()

    @JvmField var uploadDomain: String? = null
    @JvmField var shieldLoverSpace: Long = 0
    @JvmField var oaid: String = ""
    @JvmField var callNoFaceDetection = 0

    var allLabels: AllLabelsData? = null

    fun isPropLimitReached(): Boolean = UserStore.isPropLimitToday()
    fun setPropUsedRecord(limitTime: String) = UserStore.setPropLimitData(limitTime)
    fun formatNumber(value: Int): String = UserStore.formatCountShort(value)
}
