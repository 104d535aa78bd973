/*
 * Shows a JoinHandsInfoNtfMessage notification as HTML text and turns a tap on it into a
 * CertificationEvent on the default EventBus. A tap travels from the text view's listener through
 * the companion's onMessageClick to messageJump. messageJump pulls the href value out of the
 * message markup and splits it into a numeric type and an info string. The subscribers to
 * CertificationEvent decide what that pair means.
 */
package app.rongyun.provider

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import io.rong.callkit.R
import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.conversationlist.message.JoinHandsInfoNtfMessage
import io.rong.imkit.event.CertificationEvent
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

class JoinHandsNotificationProvider : BaseNotificationMessageItemProvider<JoinHandsInfoNtfMessage>() {
    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(io.rong.imkit.R.layout.rc_item_join_hands_notification_message, parent, false)
        return ViewHolder(parent.context, view)
    }


    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        content: JoinHandsInfoNtfMessage,
        uiMessage: UiMessage?,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val infoNtfMessage = holder.getView<TextView>(R.id.rc_msg)
        // The message is parsed as HTML, so markup such as links is rendered instead of shown as
        // raw text.
        infoNtfMessage.text = Html.fromHtml(content.message);
        infoNtfMessage.setOnClickListener { v -> onMessageClick(this, content, v) }
    }

    override fun isItemViewType(item: UiMessage): Boolean {
        // Both type checks accept any JoinHandsInfoNtfMessage. No isDestruct check is made.
        return item.message.content is JoinHandsInfoNtfMessage
    }

    override fun getSummarySpannable(context: Context, message: JoinHandsInfoNtfMessage?): Spannable? {
        val cs = SpannableString("[缘分牵线]")
        return cs
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is JoinHandsInfoNtfMessage
    }

    companion object {

        /**
         * The companion has no instance, so the provider is passed in explicitly. The whole HTML
         * message goes to messageJump, not an extracted link.
         */
        private fun onMessageClick(provider: JoinHandsNotificationProvider,content: JoinHandsInfoNtfMessage,view: View) {
            val match = content.getMessage()
            provider.messageJump(match)
        }

    }


    /**
     * 解析H5跳转链接
     */
    fun messageJump(url: String) {
        var type = 0
        var info = ""
        val pattern =
            Pattern.compile("href=\"(.*?)\"")
        val matcher = pattern.matcher(url)
        var type1 = ""
        // Each find overwrites type1, so with several href attributes only the last one is used.
        // With none, type1 stays empty.
        while (matcher.find()) {
            type1 = matcher.group(0)!!.replace("href=", "", false)
                .replace("\"".toRegex(), "")
        }
        if (ObjectUtils.isNotEmpty(type1)) {
            // Parts after the second are ignored: "7*a*b" gives type 7 and info "a". A non-numeric
            // first part leaves type at 0.
            val split = type1.split("*")
            // A value without '*', such as "12", gives type 12 and an empty info.
            if (split.size == 1) {
                type = split[0].toIntOrNull() ?: 0
            } else if (split.size > 1) {
                type = split[0].toIntOrNull() ?: 0
                info = split[1]
            }
        }
        // The event is posted even when nothing was parsed, carrying type 0 and info "".
        EventBus.getDefault().post(
            CertificationEvent(
                type,
                info
            )
        )
    }

}
