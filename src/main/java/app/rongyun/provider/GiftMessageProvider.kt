/*
 * Renders a GiftPushMessage in the chat list as an item without a bubble, showing the gift's name,
 * count and picture. bindMessageContentViewHolder reads the gift id and count from the message's
 * JSON content and looks the gift up through LevelConfigLookup. Taps and long presses on the text
 * are forwarded to the parent view, and this provider's own onItemClick returns false. Only
 * GiftPushMessage content that is not flagged isDestruct is claimed.
 */
package app.rongyun.provider

import androidx.core.text.TextUtilsCompat
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.LevelConfigLookup
import app.util.AppLog
import com.blankj.utilcode.util.JsonUtils
import com.bumptech.glide.Glide
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.rongyun.GiftPushMessage
import io.rong.imkit.Constants
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import image.ImageLoader
import java.util.Locale

class GiftMessageProvider : BaseMessageItemProvider<GiftPushMessage>() {

    init {
        // The read state shows only if Constants.isVip was true when this provider was built. The
        // bubble is off because bind sets its own background on iv_bg.
        mConfig.showReadState = Constants.isVip
        mConfig.showContentBubble = false
    }


    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rc_gift_message_item, parent, false)
        return ViewHolder(parent.context, view)
    }
    
    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        customMessage: GiftPushMessage,
        message: UiMessage,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        try {
            // The direction picks both the caption and the iv_bg drawable: sent messages get
            // shape_feecdf_10 and received ones get shape_f7f7f7_10.
            val isSelf = message.message.messageDirection == Message.MessageDirection.SEND
            holder.setText(R.id.tv1, if (isSelf) "送了Ta礼物" else "送了你礼物")
            val contentView: TextView = holder.getView(io.rong.callkit.R.id.rc_text)
            if (isSelf) holder.setBackgroundRes(R.id.iv_bg, R.drawable.shape_feecdf_10)
            else holder.setBackgroundRes(R.id.iv_bg, R.drawable.shape_f7f7f7_10)
            val giftView: ImageView = holder.getView(R.id.iv_gift)
            // In a right-to-left locale, the gift text aligns to the view's end.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                contentView.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            }
            // Each bind of a recycled holder replaces the tag with the current message's id.
            contentView.tag = message.messageId
            // For example, content {"id":5,"count":3} whose table entry is named "Rose" displays
            // "Rosex3".
            val gift_id = JsonUtils.getInt(customMessage.content, "id")
            val count = JsonUtils.getInt(customMessage.content, "count")
            val sysGiftDataItemListBean: SysGiftDataItemListBean? =
                LevelConfigLookup.findGiftItem(gift_id)
            // If the gift id is not in the table, the text and the image are cleared here.
            if (sysGiftDataItemListBean != null) {
                contentView.text = (sysGiftDataItemListBean.gift_name + "x" + count)
                ImageLoader.load(holder.context, sysGiftDataItemListBean.gift_url, giftView)
            } else {
                contentView.text = ""
                // Clearing the Glide request on giftView stops a recycled holder from showing a
                // previous row's gift image.
                Glide.with(giftView).clear(giftView)
            }
            contentView.setOnClickListener({ v -> performParentClick(v) })
            contentView.setOnLongClickListener({ performParentLongClick(it) })
        } catch (e: Exception) {
            AppLog.printer.error("异常：${e.message}")
        }
    }

    override fun onItemClick(
        holder: ViewHolder?,
        giftPushMessage: GiftPushMessage?,
        message: UiMessage?,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returning false leaves the click unhandled here.
        return false
    }

    override fun getSummarySpannable(context: Context?, giftPushMessage: GiftPushMessage?): Spannable {
        // Every gift message gets the same fixed summary text in the conversation list, whatever
        // its content.
        val contactSpan = SpannableString("[礼物消息]")
        return contactSpan
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is GiftPushMessage && !messageContent.isDestruct
    }
    
    
    /**
     * Lets the list item's own click handling run, instead of the text view consuming the tap.
     */
    private fun performParentClick(view: View) {
        val parent  = view.parent
        if (parent is View) {
            parent.performClick()
        }
    }
    
    /**
     * Reports the event as consumed only if the parent consumed it. The result is false when the
     * parent is not a View.
     */
    private fun performParentLongClick(view: View): Boolean {
        val parent  = view.parent
        return if (parent is View) {
            parent.performLongClick()
        } else false
    }

}
