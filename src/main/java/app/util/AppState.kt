package app.util

import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.mvvm.model.AllLabelsData

/**
 * Runtime state shared by the screens. isFemale() / isMale() tell whether the current user is female /
 * male (from the cached sex, "1" male, "2" female). Callers name some other values in several ways:
 * pendingIds / getChatTopics() is the chat-topic list;
 * deviceId holds the upload domain, pageCount the shield_loverspace setting (display mode), userToken the
 * oaid; intervalSeconds / timeoutSeconds are the server's MsgListSortType / MsgListSortWomanType.
 */
object AppState {

    val instance: AppState get() = this

    fun isFemale(): Boolean = SPStaticUtils.getString(UserStore.SEX, "0") == "2"
    fun isMale(): Boolean = SPStaticUtils.getString(UserStore.SEX, "0") == "1"

    /** Default conversation-list filter + 1, for male (interval) and female (timeout) users (server setting). */
    @JvmField var intervalSeconds = 1
    @JvmField var timeoutSeconds = 1

    @JvmField val pendingIds: MutableList<String> = ArrayList()
    fun getChatTopics(): MutableList<String> = pendingIds

    @JvmField var deviceId: String? = null
    @JvmField var pageCount: Long = 0
    @JvmField var userToken: String = ""
    @JvmField var callNoFaceDetection = 0
    fun setCallNoFaceDetection(value: Int) { callNoFaceDetection = value }

    @get:JvmName("allLabelsValue") @set:JvmName("allLabelsSet") var allLabels: AllLabelsData? = null
    fun getAllLabels(): AllLabelsData? = allLabels
    fun setAllLabels(labels: AllLabelsData?) { allLabels = labels }

    fun isPropLimitReached(): Boolean = UserStore.isPropLimitToday()
    fun setPropUsedRecord(limitTime: String) = UserStore.setPropLimitData(limitTime)
    fun formatNumber(value: Int): String = UserStore.formatCountShort(value)

    fun getDisplayMode(): Int = pageCount.toInt()
    fun setShieldLoverSpace(value: Long) { pageCount = value }
    fun setWsUploadDomain(domain: String?) { deviceId = domain }
    fun getUploadDomain(): String? = deviceId
    fun setMsgListSortType(type: Int) { intervalSeconds = type }
    fun setMsgListSortWomanType(type: Int) { timeoutSeconds = type }
}
