/*
 * Binds private-conversation rows in the chat list, decorating each row from the cached user info
 * of the other party. The base provider binds the row first, then this code sets badges and the
 * title colour. These come from keys in the user's extra string: love space, intimacy, VIP and
 * senior VIP, and registration time. A row with no cached user info or an empty extra gets every
 * badge hidden and the default title colour.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import app.util.UserInfoKeys
import app.util.UserStore
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.BaseConversationProvider
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation

class ConversationViewProvider : BaseConversationProvider() {
    override fun bindViewHolder(
        holder: ViewHolder,
        uiConversation: BaseUiConversation?,
        position: Int,
        data: List<BaseUiConversation>?,
        listener: IViewProviderListener<BaseUiConversation>?
    ) {
        // The base binding must run first because the lines below overwrite visibility and colour
        // it may have set.
        super.bindViewHolder(holder, uiConversation, position, data, listener)
        if (data == null) {
            return
        }
        // The row is read from data[position], not from uiConversation, so data must hold this
        // position.
        val targetId: String? = data[position].mCore.targetId
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId)
        // User info may not be cached yet. Every badge is reset here because holders are recycled
        // and could still show the previous row's badges.
        if (userInfo == null) {
            holder.setVisible(R.id.img_vip, false)
            holder.setVisible(R.id.ll_intimacy, false)
            holder.setVisible(R.id.iv_love_space, false)
            holder.setVisible(R.id.iv_is_new_user, false)
            holder.setVisible(R.id.view_online, false)
            holder.setTextColor(R.id.rc_conversation_title, ColorUtils.getColor(R.color.color_333333))
            return
        }
        val extra = userInfo.extra
        // Same reset as the missing-user case, for a user whose extra is null or empty.
        if (!ObjectUtils.isNotEmpty(extra)) {
            holder.setVisible(R.id.ll_intimacy, false)
            holder.setVisible(R.id.iv_love_space, false)
            holder.setVisible(R.id.img_vip, false)
            holder.setVisible(R.id.iv_is_new_user, false)
            holder.setVisible(R.id.view_online, false)
            holder.setTextColor(R.id.rc_conversation_title, ColorUtils.getColor(R.color.color_333333))
            return
        }
        // A missing love space key defaults to 0, which hides the icon. Only the exact value 1
        // shows it.
        val isLoveSpace = UserStore.getIntOrDefault(
            extra,
            UserInfoKeys.loveSpaceKey(),
            0
        ) == 1
        holder.setVisible(R.id.iv_love_space, isLoveSpace)

        val intimacy = UserStore.getIntOrDefault(
            extra,
            UserInfoKeys.intimacyKey(),
            0
        )
        // The intimacy badge appears only from 1000 up. For example, 999 hides it, while 1000
        // shows the short-formatted count followed by ℃.
        if (intimacy >= 1000) {
            holder.setVisible(R.id.ll_intimacy, true)
            holder.setText(R.id.tv_intimacy, UserStore.formatCountShort(intimacy) + "℃")
        } else {
            holder.setVisible(R.id.ll_intimacy, false)
        }
        val isVipFemale = UserStore.getBooleanOrDefault(
            extra,
            UserInfoKeys.vipKey(),
            false
        )
        val isSenior = UserStore.getBooleanOrDefault(
            extra,
            UserInfoKeys.seniorVipKey(),
            false
        )
        // Either VIP flag shows the icon. The selected state marks senior VIP, so a user with both
        // flags displays as senior.
        if (isVipFemale || isSenior) {
            holder.setVisible(R.id.img_vip, true)
            holder.setSelected(R.id.img_vip, isSenior)
            holder.setTextColor(
                R.id.rc_conversation_title, ColorUtils.getColor(
                    R.color.color_CA75FF
                )
            )
        } else {
            holder.setVisible(R.id.img_vip, false)
            holder.setTextColor(
                R.id.rc_conversation_title, ColorUtils.getColor(
                    R.color.color_333333
                )
            )
        }

        //新用户，注册时间在24小时内
        val regTime =
            UserStore.getIntOrDefault(extra, UserInfoKeys.registerTimeKey(), 0)
        // regTime is in seconds and is scaled to milliseconds. The window is 86,400,000 ms. For
        // example, registering 3600 s ago gives a difference of 3,600,000, which shows the badge.
        // A missing time defaults to 0, which leaves the difference at the current epoch time and
        // hides it.
        val isNewUser =
            System.currentTimeMillis() - regTime.toLong() * 1000 <= 24 * 60 * 60 * 1000

        holder.setVisible(
            R.id.iv_is_new_user,
            isNewUser
        )
    }


    /**
     * Limits this provider to private conversations. A null item or core compares false.
     */
    override fun isItemViewType(item: BaseUiConversation?): Boolean =
        Conversation.ConversationType.PRIVATE == item?.mCore?.conversationType

}
