/*
 * Displays an HtmlPushMessage as chat text parsed from its HTML content, with no content bubble.
 * Binding first styles view1 differently for private conversations than for other conversation
 * types. It then sets the parsed text and, when content exists, a click listener that passes the
 * raw HTML string to HomeController.instance.parseCertificationHtml. The conversation list summary
 * uses the same parsed HTML, or null when the content is empty.
 */
package app.rongyun.provider

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.HomeController
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.rongyun.HtmlPushMessage
import io.rong.imkit.Constants
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent

class HtmlMessageProvider : BaseMessageItemProvider<HtmlPushMessage>() {

    init {
        mConfig.showReadState = Constants.isVip
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rc_html_message_item, parent, false)
        return ViewHolder(parent.context, view)
    }
    
    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        htmlMessage: HtmlPushMessage,
        message: UiMessage?,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Private chats get shape_40_alpha at 0.4 opacity, and other types get rc_corner_style at
        // full opacity. Both branches set alpha, so a recycled holder never keeps the other
        // branch's value.
        if (message?.conversationType == Conversation.ConversationType.PRIVATE) {
            holder.getView<View>(R.id.view1)
                .setBackgroundResource(io.rong.imkit.R.drawable.shape_40_alpha)
            holder.getView<View>(R.id.view1).alpha=0.4f;
        }else{
            holder.getView<View>(R.id.view1)
                .setBackgroundResource(io.rong.imkit.R.drawable.rc_corner_style)
            holder.getView<View>(R.id.view1).alpha=1f;
        }

        val contentView: TextView = holder.getView(io.rong.callkit.R.id.rc_text)
        // Null content sets the text to null instead of parsing.
        contentView.text = htmlMessage.content?.let { Html.fromHtml(it) }
        if (htmlMessage.content != null) {
            // A listener is attached only when there is content to hand on.
            contentView.setOnClickListener { v -> openHtmlLink(htmlMessage,v) }
        }

    }

    /**
     * 打開h5认证
     */
    private fun openHtmlLink(htmlMessage: HtmlPushMessage,v: View) {
        // The raw HTML string is passed, not the parsed text shown on screen.
        HomeController.instance.parseCertificationHtml(htmlMessage.content)
    }

    override fun getSummarySpannable(context: Context?, htmlPushMessage: HtmlPushMessage?): Spannable? {
        // TextUtils.isEmpty treats both null and "" as empty, so either case returns a null
        // summary.
        if (htmlPushMessage != null && !TextUtils.isEmpty(htmlPushMessage.content))
            return SpannableString(Html.fromHtml(htmlPushMessage.content))
        return null
    }
    
    override fun onItemClick(
        holder: ViewHolder?,
        htmlPushMessage: HtmlPushMessage?,
        message: UiMessage?,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returning false leaves the click unhandled here.
        return false
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is HtmlPushMessage && !messageContent.isDestruct
    }
}
