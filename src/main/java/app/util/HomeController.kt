package app.util

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.mvvm.model.MatchConfigData
import com.zeus.stallion.vest.mvvm.model.PreferentialProp
import io.rong.imkit.event.CertificationEvent
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

/**
 * App-wide state and actions of the home screens: the speed-match config, the pending discount
 * prop, the quick-phrase list, opening a user's page, the task-centre menu actions, the
 * certification links of HTML pushes, and the stranger quota of the conversation list
 * (maxCacheBytes counts the strangers taken in the current filtering pass).
 */
object HomeController {

    val instance: HomeController get() = this

    @JvmField var matchConfig = MatchConfigData()
    fun getMatchConfig(): MatchConfigData = matchConfig

    @JvmField var pendingProp: PreferentialProp? = null
    fun setPendingProp(prop: PreferentialProp?) { pendingProp = prop }

    @JvmField val shortcutWords: MutableList<String> = ArrayList()
    fun getShortcutWords(): MutableList<String> = shortcutWords

    @JvmField var maxCacheBytes = 0

    /** Opens the user's home page. */
    fun openLink(uid: String?) = AppRouter.toPersonCenter(uid)

    /** A task's configured action: type 1 opens target_content as a web page, else as a route path. */
    fun handleMenuAction(activity: Activity?, targetType: Int, targetContent: String?) {
        val content = targetContent ?: return
        if (targetType == 1) AppRouter.toH5(content, true)
        else if (content.startsWith("/")) ARouter.getInstance().build(content).navigation(activity)
    }

    /** Posts the CertificationEvent of the last href="type*info" link in the HTML. */
    fun parseCertificationHtml(html: String?) {
        var link = ""
        val matcher = Pattern.compile("href=\"(.*?)\"").matcher(html ?: "")
        while (matcher.find()) link = matcher.group(1) ?: ""
        val parts = link.split("*")
        val type = parts[0].toIntOrNull() ?: 0
        EventBus.getDefault().post(CertificationEvent(type, if (parts.size > 1) parts[1] else ""))
    }

    /** Starts a filtering pass: resets the stranger count and returns the quota of new strangers. */
    fun computeStrangeDelay(): Int {
        maxCacheBytes = 0
        return SPStaticUtils.getInt(AppPrefs.keyStrangeReg, 0)
    }

    /** True when the conversations with unread messages reach the configured unread limit. */
    fun hasUnreadMessages(list: List<Conversation>): Boolean {
        val limit = SPStaticUtils.getInt(AppPrefs.keyStrangeUnreadRel, 0)
        return limit > 0 && list.count { it.unreadMessageCount > 0 } >= limit
    }
}
