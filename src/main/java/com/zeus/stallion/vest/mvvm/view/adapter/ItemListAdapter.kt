/*
 * Binds the rows of many different lists through one RecyclerView adapter. The init block pairs
 * each numeric item type with a layout and registers the child view ids that raise click
 * callbacks. convert then switches on the row's itemType, casts the entity to the expected model
 * class and hands it to one convertX method. Most of those methods only write view state from the
 * model, UserSession, AppState, the UserStore formatters and the LevelConfigLookup tables, so
 * every bind rebuilds a recycled holder from its data. Small helpers turn raw seconds, HHMM-style
 * integers, timestamps and HTML into display text for those binders.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.widget.RoundedImageView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.local.table.SysFavorsData
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.local.table.SysPrivateGiftCnt
import com.zeus.stallion.vest.local.table.SysPropData
import com.zeus.stallion.vest.local.table.SysWealthLevelData
import com.zeus.stallion.vest.mvvm.model.AccostedData
import com.zeus.stallion.vest.mvvm.model.BindPayRecordDataList
import com.zeus.stallion.vest.mvvm.model.BindRecordDataList
import com.zeus.stallion.vest.mvvm.model.BlackData
import com.zeus.stallion.vest.mvvm.model.CalendarData
import com.zeus.stallion.vest.mvvm.model.CallRecordBean
import com.zeus.stallion.vest.mvvm.model.DynamicNoticeData
import com.zeus.stallion.vest.mvvm.model.ExpendRecordBean
import com.zeus.stallion.vest.mvvm.model.FriendListBean
import com.zeus.stallion.vest.mvvm.model.IncomeRecordBean
import com.zeus.stallion.vest.mvvm.model.LikeMineData
import com.zeus.stallion.vest.mvvm.model.MineLikeData
import com.zeus.stallion.vest.mvvm.model.MomentStateOrLikeBean
import com.zeus.stallion.vest.mvvm.model.MyReportProssAppeal
import com.zeus.stallion.vest.mvvm.model.ProssAppeal
import com.zeus.stallion.vest.mvvm.model.RechargeData
import com.zeus.stallion.vest.mvvm.model.RecommendListBean
import com.zeus.stallion.vest.mvvm.model.ReportRecordDataList
import com.zeus.stallion.vest.mvvm.model.SearchListBean
import com.zeus.stallion.vest.mvvm.model.SeeMineData
import com.zeus.stallion.vest.mvvm.model.SignSysData
import com.zeus.stallion.vest.mvvm.model.SysDataListBean
import com.zeus.stallion.vest.mvvm.model.SysLoverSpaceMedal
import com.zeus.stallion.vest.mvvm.model.SysLoverSpaceTask
import com.zeus.stallion.vest.mvvm.model.VideoListBean
import com.zeus.stallion.vest.mvvm.model.WithdrawsBean

import java.util.ArrayList

import kotlin.text.Regex

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar

import com.chad.library.adapter.base.entity.MultiItemEntity

import image.ImageLoader

import app.user.UserSession

import app.ui.LevelConfigLookup

import decoration.SpaceItemDecoration

import app.util.ApiUtils
import app.util.AppLog
import app.util.AppRouter
import app.util.AppState
import app.util.UserStore

/**
 * 多类型列表 Adapter，按 itemType 绑定各类列表条目。
 */
class ItemListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Each number given to addItemType must also appear in convert's when, paired with the model
     * class that its binder casts to. A type that is registered here but not handled there
     * inflates its layout and binds no data. An itemType that has no entry here has no layout to
     * inflate.
     */
    init {
        addItemType(43, R.layout.layout_item_sign)
        addItemType(44, R.layout.layout_item_sign_last)
        addItemType(45, R.layout.layout_item_accosted_data)

        addItemType(2, R.layout.layout_see_boy)
        addItemType(3, R.layout.layout_see_girl)
        addItemType(20, R.layout.layout_search_item)
        addItemType(41, R.layout.layout_gift_cnt)
        // Types 5 and 6 inflate the same layout. convert binds 5 as MineLikeData through
        // convertMineLike and 6 as LikeMineData through convertLikeMine, so this layout must hold
        // every view id that both binders touch.
        addItemType(5, R.layout.layout_mine_like)
        addItemType(6, R.layout.layout_mine_like)
        addItemType(9, R.layout.layout_see_mine)
        addItemType(1, R.layout.item_coins_goods)
        addItemType(39, R.layout.layout_item_expend_log)
        addItemType(38, R.layout.layout_item_income_log)
        addItemType(29, R.layout.layout_item_withdraw_log)
        addItemType(40, R.layout.layout_item_task)

        addItemType(47, R.layout.item_bind_record)
        addItemType(48, R.layout.item_bindpay_record)
        addItemType(49, R.layout.item_report_record)
        addItemType(51, R.layout.item_my_proess_report)
        addItemType(50, R.layout.item_proess_report)
        addItemType(21, R.layout.layout_intimacy_item)

        addItemType(13, R.layout.layout_black_list)
        addItemType(46, R.layout.item_level_information)

        addItemType(53, R.layout.item_lover_task1)
        addItemType(54, R.layout.item_lover_task2)
        addItemType(52, R.layout.itme_lover_album)
        addItemType(55, R.layout.item_lover_calender)

        addItemType(56, R.layout.layout_lover_item)
        addItemType(23, R.layout.layout_dynamic_notice_item)
        addItemType(31, R.layout.layout_call_record_item)

        // convert binds type 57 with convertVideoCallBoy and type 58 with convertVideoCallGirl.
        // Each layout must therefore carry the ids its own binder sets: iv_play_video and
        // tv_video_price for 57, and iv_call for 58.
        addItemType(57, R.layout.layout_recommend_video_call)
        addItemType(58, R.layout.layout_recommend_video_call_boy)


        addItemType(61, R.layout.layout_moment_like_list)
        addItemType(60, R.layout.layout_moment_state_list)

        // These ids are registered once for all item types, so a child click can come from any row
        // kind. Ids such as iv_head occur in several layouts, so the screen's child click listener
        // has to tell rows apart by position or item and not by view id alone.
        addChildClickViewIds(R.id.iv_conversation, R.id.cl_dashan)
        addChildClickViewIds(
            R.id.lin_dianzan,
            R.id.btn_sure,
            R.id.lin_pross,
            R.id.img_state
        )
        addChildClickViewIds(
            R.id.tv_remove,
            R.id.imgTask,
            R.id.linTask, R.id.iv_more
        )

        addChildClickViewIds(R.id.tv_concern, R.id.iv_call, R.id.iv_call_type)
        addChildClickViewIds(R.id.iv_head, R.id.tv_nick, R.id.iv_cover, R.id.tv_desc)
        addChildClickViewIds(R.id.iv_video_cover, R.id.recyclerview, R.id.iv_cover, R.id.linImg3)
    }

    /** 动态表态列表条目。 */
    fun convertMomentState(holder: BaseViewHolder, bean: MomentStateOrLikeBean) {
        // Binds the reaction list (type 60): avatar, name, relative time, and a label and icon for
        // the reaction.
        ImageLoader.load(context, bean.f_headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_nick, bean.f_name)
        // like_time is multiplied by 1000 before formatting, so it is read as seconds.
        // getFriendlyTimeSpanByNow turns the resulting millisecond timestamp into a relative
        // label. The other binders that multiply a *_time field by 1000 use the same convention.
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(bean.like_time * 1000))
        // Only state_id values 1 to 4 write text and an icon. Any other value writes nothing, so a
        // recycled holder keeps the tv_state and iv_state of the row it showed before.
        when (bean.state_id) {
            1 -> {
                holder.setText(R.id.tv_state, "表态：棒")
                holder.setImageResource(R.id.iv_state, R.mipmap.ic_comment_default11)
            }
            2 -> {
                holder.setText(R.id.tv_state, "表态：羡慕")
                holder.setImageResource(R.id.iv_state, R.mipmap.ic_comment_default22)
            }
            3 -> {
                holder.setText(R.id.tv_state, "表态：抱抱")
                holder.setImageResource(R.id.iv_state, R.mipmap.ic_comment_default33)
            }
            4 -> {
                holder.setText(R.id.tv_state, "表态：送你花")
                holder.setImageResource(R.id.iv_state, R.mipmap.ic_comment_default44)
            }
        }
    }

    /** 动态表态通知列表。 */
    fun convertDynamicNotice(
        holder: BaseViewHolder,
        bean: DynamicNoticeData.NotificationListBean
    ) {
        // Binds one notification about a moment: who reacted or liked it, when, and either the
        // moment's first image or its text.
        ImageLoader.load(context, bean.f_headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_nick, bean.f_name)
        val imgVip = holder.getView<ImageView>(R.id.img_vip)
        // The VIP badge shows when either flag is 1, and isSelected is true only for super VIP.
        // For example, superVipState 0 with vipState 1 shows the badge unselected and colours the
        // nickname with color_CA75FF. The same rule is repeated in the friend, search, like and
        // recommend binders below.
        if (1 == bean.superVipState || 1 == bean.vipState) {
            imgVip.visibility = View.VISIBLE
            imgVip.isSelected = 1 == bean.superVipState
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            imgVip.visibility = View.GONE
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_333333))
        }
        // A reaction (state_id above 0) hides the like icon and text and shows tv_state and
        // iv_state. state_id 0 does the reverse, so for any non-negative id exactly one of the two
        // pairs is visible.
        holder.setGone(R.id.iv_like, bean.state_id > 0)
        holder.setGone(R.id.tv_like, bean.state_id > 0)
        holder.setGone(R.id.tv_state, bean.state_id == 0)
        holder.setGone(R.id.iv_state, bean.state_id == 0)
        if (bean.state_id > 0) {
            when (bean.state_id) {
                1 -> {
                    holder.setText(R.id.tv_state, "表态：棒")
                    holder.setImageResource(R.id.iv_state, R.mipmap.ic_comment_default11)
                }
                2 -> {
                    holder.setText(R.id.tv_state, "表态：羡慕")
                    holder.setImageResource(R.id.iv_state, R.mipmap.ic_comment_default22)
                }
                3 -> {
                    holder.setText(R.id.tv_state, "表态：抱抱")
                    holder.setImageResource(R.id.iv_state, R.mipmap.ic_comment_default33)
                }
                4 -> {
                    holder.setText(R.id.tv_state, "表态：送你花")
                    holder.setImageResource(R.id.iv_state, R.mipmap.ic_comment_default44)
                }
            }
        }
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(bean.like_time * 1000))
        // m_image is split into a list and only its first entry is used. A blank first entry
        // counts as no image: the text is shown instead, or hidden as well when m_text is empty.
        // When there is an image, tv_desc is always hidden.
        val list = ApiUtils.splitToList(bean.m_image)
        if (list.isEmpty() || TextUtils.isEmpty(list[0])) {
            holder.setGone(R.id.iv_cover, true)
            if (!TextUtils.isEmpty(bean.m_text)) {
                holder.setVisible(R.id.tv_desc, true)
                holder.setText(R.id.tv_desc, bean.m_text)
            } else {
                holder.setGone(R.id.tv_desc, true)
            }
        } else {
            holder.setVisible(R.id.iv_cover, true)
            ImageLoader.load(context, list[0], holder.getView(R.id.iv_cover))
            holder.setGone(R.id.tv_desc, true)
        }
    }

    /** 黑名单列表某一条用户。 */
    fun convertBlack(holder: BaseViewHolder, data: BlackData) {
        // Binds one blocked user: avatar, name, and the time they were blocked.
        ImageLoader.load(context, data.headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_nick, data.name)
        // time is in seconds. millis2String uses the library's default pattern here, while the
        // expense, income and appeal rows pass the pattern yyyy-MM-dd HH:mm.
        holder.setText(R.id.tv_time, "拉黑时间：" + TimeUtils.millis2String(data.time * 1000))
    }

    /** 通话记录页面中的单条通话记录。 */
    fun convertCallRecord(holder: BaseViewHolder, bean: CallRecordBean) {
        ImageLoader.load(context, bean.head_url, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_nick, bean.name)
        // start_time is in seconds and is widened with 1000L before formatting.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(bean.start_time * 1000L))
        val imgVip = holder.getView<ImageView>(R.id.img_vip)
        if (1 == bean.superVipState || 1 == bean.vipState) {
            imgVip.visibility = View.VISIBLE
            imgVip.isSelected = 1 == bean.superVipState
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            imgVip.visibility = View.GONE
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_333333))
        }
        // A call counts as outgoing only when caller_id equals the session's user id. Any
        // call_type other than "audio" is treated as video.
        val outGoing = bean.caller_id == UserSession.userId
        val audio = bean.call_type == "audio"
        // status 1 is the connected case: the text is the direction followed by formatDuration, so
        // an incoming call of 125 seconds reads 来电2分5秒. Every other status takes the unanswered
        // branch, in which the icon suffix changes from _s to _f and the text uses color_F92000.
        if (bean.status == 1) {
            holder.setText(R.id.tv_desc, (if (outGoing) "去电" else "来电") + formatDuration(bean.duration))
            holder.setTextColor(R.id.tv_desc, ColorUtils.getColor(R.color.color_6F6F6F))
            if (outGoing) {
                if (audio) holder.setImageResource(R.id.iv_call_type, R.mipmap.ic_voice_out_s)
                else holder.setImageResource(R.id.iv_call_type, R.mipmap.ic_video_out_s)
            } else {
                if (audio) holder.setImageResource(R.id.iv_call_type, R.mipmap.ic_voice_income_s)
                else holder.setImageResource(R.id.iv_call_type, R.mipmap.ic_video_income_s)
            }
        } else {
            // For example, an outgoing audio call gives 语音电话未接通 and an incoming video call gives
            // 视频电话未接听.
            val title = (if (audio) "语音电话" else "视频电话") + if (outGoing) "未接通" else "未接听"
            holder.setText(R.id.tv_desc, title)
            holder.setTextColor(R.id.tv_desc, ColorUtils.getColor(R.color.color_F92000))
            if (outGoing) {
                if (audio) holder.setImageResource(R.id.iv_call_type, R.mipmap.ic_voice_out_f)
                else holder.setImageResource(R.id.iv_call_type, R.mipmap.ic_video_out_f)
            } else {
                if (audio) holder.setImageResource(R.id.iv_call_type, R.mipmap.ic_voice_income_f)
                else holder.setImageResource(R.id.iv_call_type, R.mipmap.ic_video_income_f)
            }
        }
    }

    /** 礼物数量选择 item。 */
    fun convertGiftCount(holder: BaseViewHolder, cnt: SysPrivateGiftCnt) {
        holder.setText(R.id.tv_cnt, cnt.cnt.toString())
        // Selection is kept in the model as isSelect. The unselected branch passes resource 0 to
        // clear the background, so a recycled holder loses the highlight of its previous row.
        if (cnt.isSelect) {
            holder.setTextColor(R.id.tv_cnt, ColorUtils.getColor(R.color.color_CA75FF))
            holder.setBackgroundResource(R.id.frm_bg, R.drawable.shape_f7812a_50)
        } else {
            holder.setTextColor(R.id.tv_cnt, ColorUtils.getColor(R.color.color_777777))
            holder.setBackgroundResource(R.id.frm_bg, 0)
        }
    }

    /** 消费记录 item。 */
    @SuppressLint("SetTextI18n")
    fun convertExpend(holder: BaseViewHolder, bean: ExpendRecordBean) {
        // Binds one spending record: title, optional counterparty id, a negative amount in the
        // record's currency, the balance after the change, and the time.
        holder.setText(R.id.tv_title, bean.title)
        val tvUser = holder.getView<TextView>(R.id.tv_user)
        // A to_uid that starts with "0" (for example "0") hides the counterparty line. Any other
        // value is shown as 对方ID followed by the raw string.
        if (bean.to_uid.startsWith("0")) {
            tvUser.visibility = View.GONE
        } else {
            tvUser.visibility = View.VISIBLE
            tvUser.text = "对方ID：${bean.to_uid}"
        }
        // cur_type selects the formatter, unit string and colour: 1 uses formatCentsValue with
        // text_coin, 2 uses formatScoreValue with text_integral, and 3 uses formatCentsToYuan with
        // text_diamond. The amount gets a minus sign at 20sp and the unit follows at 12sp. Any
        // other cur_type leaves tv_value and tv_total_value as they were.
        when (bean.cur_type) {
            1 -> {
                val tvVal = holder.getView<TextView>(R.id.tv_value)
                SpanUtils.with(tvVal)
                    .append("-" + UserStore.formatCentsValue(bean.change_value)).setFontSize(20, true)
                    .append(context.getString(R.string.text_coin)).setFontSize(12, true)
                    .create()
                holder.setTextColor(R.id.tv_value, ColorUtils.getColor(R.color.color_CA75FF))
                holder.setText(
                    R.id.tv_total_value,
                    context.getString(R.string.text_balance) + UserStore.formatCentsValue(bean.curr_value)
                )
            }
            2 -> {
                val tvVal = holder.getView<TextView>(R.id.tv_value)
                SpanUtils.with(tvVal)
                    .append("-" + UserStore.formatScoreValue(bean.change_value)).setFontSize(20, true)
                    .append(context.getString(R.string.text_integral)).setFontSize(12, true)
                    .create()
                holder.setTextColor(R.id.tv_value, ColorUtils.getColor(R.color.color_fa5e96))
                holder.setText(
                    R.id.tv_total_value,
                    context.getString(R.string.text_balance) + UserStore.formatScoreValue(bean.curr_value)
                )
            }
            3 -> {
                val tvVal = holder.getView<TextView>(R.id.tv_value)
                SpanUtils.with(tvVal)
                    .append("-" + UserStore.formatCentsToYuan(bean.change_value)).setFontSize(20, true)
                    .append(context.getString(R.string.text_diamond)).setFontSize(12, true)
                    .create()
                holder.setTextColor(R.id.tv_value, ColorUtils.getColor(R.color.color_3673F2))
                holder.setText(
                    R.id.tv_total_value,
                    context.getString(R.string.text_balance) + UserStore.formatCentsToYuan(bean.curr_value)
                )
            }
        }
        // log_time is in seconds and is formatted to the minute.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(bean.log_time * 1000, "yyyy-MM-dd HH:mm"))
    }

    /** 收益记录 item。 */
    fun convertIncome(holder: BaseViewHolder, bean: IncomeRecordBean) {
        // Binds one earning record: title, a positive amount with its unit, and the time.
        holder.setText(R.id.tv_title, bean.title)
        // Uses the same cur_type mapping as convertExpend, but with a plus sign and the colour set
        // on each span rather than on the whole TextView. No balance line is written here.
        when (bean.cur_type) {
            1 -> {
                SpanUtils.with(holder.getView<TextView>(R.id.tv_value))
                    .append("+" + UserStore.formatCentsValue(bean.change_value)).setFontSize(20, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
                    .append(context.getString(R.string.text_coin)).setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
                    .create()
            }
            2 -> {
                SpanUtils.with(holder.getView<TextView>(R.id.tv_value))
                    .append("+" + UserStore.formatScoreValue(bean.change_value)).setFontSize(20, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_fa5e96))
                    .append(context.getString(R.string.text_integral)).setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_fa5e96))
                    .create()
            }
            3 -> {
                SpanUtils.with(holder.getView<TextView>(R.id.tv_value))
                    .append("+" + UserStore.formatCentsToYuan(bean.change_value)).setFontSize(20, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3673F2))
                    .append(context.getString(R.string.text_diamond)).setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3673F2))
                    .create()
            }
        }
        holder.setText(R.id.tv_time, TimeUtils.millis2String(bean.log_time * 1000, "yyyy-MM-dd HH:mm"))
    }

    /** 亲密度好友列表。 */
    fun convertIntimacy(holder: BaseViewHolder, bean: FriendListBean) {
        // Binds one friend row: avatar, name, real-person badge, VIP state, intimacy value, age
        // and gender icon.
        ImageLoader.load(context, bean.headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_nick, bean.name)
        // img_real_man is removed unless humanStatus is exactly 1.
        holder.setGone(R.id.img_real_man, bean.humanStatus != 1)
        val imgVip = holder.getView<ImageView>(R.id.img_vip)
        if (1 == bean.superVipState || 1 == bean.vipState) {
            imgVip.visibility = View.VISIBLE
            imgVip.isSelected = 1 == bean.superVipState
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            imgVip.visibility = View.GONE
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_333333))
        }
        // A null favors is passed to formatCountString as "0", and the ℃ sign is appended to the
        // result.
        holder.setText(R.id.tv_intimacy, UserStore.formatCountString(bean.favors ?: "0") + '℃')
        // sex 1 selects the male icon. Any other value, 0 included, selects the female icon.
        holder.setText(R.id.tv_age, bean.age.toString() + "岁")
        holder.setImageResource(
            R.id.iv_sex,
            if (bean.sex == 1) R.mipmap.ic_gender_male else R.mipmap.ic_gender_female
        )
    }

    /** "喜欢我的" 列表中的一项。 */
    fun convertLikeMine(holder: BaseViewHolder, data: LikeMineData) {
        // Binds one user who liked the current user, with the visit time shown as a relative
        // label.
        ImageLoader.load(context, data.headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_nick, data.name)
        holder.setText(R.id.tv_age, data.age.toString() + "岁")
        holder.setImageResource(
            R.id.iv_sex,
            if (data.sex == 1) R.mipmap.ic_gender_male else R.mipmap.ic_gender_female
        )
        // The real-person badge uses setVisible, so when hidden it still takes up layout space,
        // while img_counselor is removed with setGone.
        holder.setVisible(R.id.iv_real, data.humanStatus == 1)
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(data.time * 1000))
        holder.setGone(R.id.img_counselor, data.counselorStatus != 1)
        val imgVip = holder.getView<ImageView>(R.id.img_vip)
        if (1 == data.superVipState || 1 == data.vipState) {
            imgVip.visibility = View.VISIBLE
            imgVip.isSelected = 1 == data.superVipState
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            imgVip.visibility = View.GONE
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_333333))
        }
    }

    /** "我喜欢的" 列表中的一项。 */
    fun convertMineLike(holder: BaseViewHolder, data: MineLikeData) {
        // Binds one user the current user liked. The fields and rules are identical to
        // convertLikeMine, but it reads MineLikeData.
        ImageLoader.load(context, data.headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_nick, data.name)
        holder.setText(R.id.tv_age, data.age.toString() + "岁")
        holder.setImageResource(
            R.id.iv_sex,
            if (data.sex == 1) R.mipmap.ic_gender_male else R.mipmap.ic_gender_female
        )
        holder.setVisible(R.id.iv_real, data.humanStatus == 1)
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(data.time * 1000))
        holder.setGone(R.id.img_counselor, data.counselorStatus != 1)
        val imgVip = holder.getView<ImageView>(R.id.img_vip)
        if (1 == data.superVipState || 1 == data.vipState) {
            imgVip.visibility = View.VISIBLE
            imgVip.isSelected = 1 == data.superVipState
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            imgVip.visibility = View.GONE
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_333333))
        }
    }

    /**
     * Binds the plain like list (type 61): avatar, name and relative time only, from the same
     * model class that convertMomentState binds for type 60.
     */
    fun convertMomentLike(holder: BaseViewHolder, bean: MomentStateOrLikeBean) {
        ImageLoader.load(context, bean.f_headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_nick, bean.f_name)
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(bean.like_time * 1000))
    }

    /** 亲密度等级列表中的一项（含解锁状态）。 */
    @SuppressLint("SetTextI18n")
    fun convertFavorLevel(holder: BaseViewHolder, data: SysFavorsData) {
        // The connector lines form a vertical track: the top line is hidden on the first row and
        // the bottom line on the last row. bindingAdapter is asserted non-null, so this has to run
        // while the holder is attached to an adapter.
        holder.setVisible(R.id.line_top, holder.absoluteAdapterPosition != 0)
        holder.setVisible(R.id.line_bottom, holder.absoluteAdapterPosition != holder.bindingAdapter!!.itemCount - 1)
        holder.setText(R.id.tv_level, "LV.${data.level}")
        if (TextUtils.isEmpty(data.content_image)) {
            holder.setGone(R.id.img_tag, true)
        } else {
            holder.setVisible(R.id.img_tag, true)
            ImageLoader.load(context, data.content_image, holder.getView(R.id.img_tag))
        }
        holder.setText(R.id.tv_content, data.content1)
        // min_value is shortened by formatCountShort and followed by ℃ to show the intimacy this
        // level requires.
        holder.getView<TextView>(R.id.tv_favors_need).text =
            "亲密度达到" + UserStore.formatCountShort(data.min_value) + "℃"

        // A level counts as locked when it is above curLevel and is not itself flagged as current.
        // Locked rows get grey lines, a white card, a lock icon and dark text. Unlocked rows get
        // the red track, a coloured card, an open lock and white text. For example, with curLevel
        // 3, level 5 renders locked and level 2 unlocked.
        val unlockThreshold = data.curLevel < data.level && !data.isCurrentLevel
        if (unlockThreshold) {
            ColorUtils.getColor(R.color.color_1A000000).let {
                holder.setBackgroundColor(R.id.line_bottom, it)
                holder.setBackgroundColor(R.id.line_top, it)
            }
            holder.setBackgroundResource(R.id.img_bg, R.drawable.shape_white_13)
            holder.setImageResource(R.id.img1, R.mipmap.ic_suo)
            holder.setBackgroundResource(R.id.bg_img1, R.drawable.shape_1a000000_24)
            holder.setTextColor(R.id.tv_level, ColorUtils.getColor(R.color.color_6E0A0A))
            holder.setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.color_6E0A0A))
            holder.setTextColor(R.id.tv_favors_need, ColorUtils.getColor(R.color.color_6E0A0A))
        } else {
            ColorUtils.getColor(R.color.color_FF6359).let {
                holder.setBackgroundColor(R.id.line_bottom, it)
                holder.setBackgroundColor(R.id.line_top, it)
            }
            when {
                // Unlocked card backgrounds step by layout position: positions 0 to 3 use
                // shape_level_bg1, 4 to 7 use shape_level_bg3, and 8 onward use shape_level_bg2.
                holder.layoutPosition <= 3 -> holder.setBackgroundResource(
                    R.id.img_bg,
                    R.drawable.shape_level_bg1
                )
                holder.layoutPosition <= 7 -> holder.setBackgroundResource(
                    R.id.img_bg,
                    R.drawable.shape_level_bg3
                )
                else -> holder.setBackgroundResource(R.id.img_bg, R.drawable.shape_level_bg2)
            }
            holder.setImageResource(R.id.img1, R.mipmap.ic_suo_unlock)
            holder.setBackgroundResource(R.id.bg_img1, R.drawable.shape_ff6359_24)
            holder.setTextColor(R.id.tv_level, ColorUtils.getColor(R.color.white))
            holder.setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.white))
            holder.setTextColor(R.id.tv_favors_need, ColorUtils.getColor(R.color.white))
        }
        when {
            // isCurrentLevel is checked before isNextLevel, so a row with both flags shows 当前解锁.
            // Rows with neither flag remove the tag.
            data.isCurrentLevel -> {
                holder.setText(R.id.tv_le, "当前解锁")
                holder.setBackgroundResource(R.id.tv_le, R.drawable.level_bg_current)
                holder.setVisible(R.id.tv_le, true)
            }
            data.isNextLevel -> {
                holder.setText(R.id.tv_le, "下一等级")
                holder.setBackgroundResource(R.id.tv_le, R.drawable.level_bg_next)
                holder.setVisible(R.id.tv_le, true)
                // The next level's top line is recoloured after the locked styling above. The
                // track therefore reaches that row in the unlocked colour while its bottom line
                // stays grey.
                holder.setBackgroundColor(R.id.line_top, ColorUtils.getColor(R.color.color_FF6359))
            }
            else -> holder.setGone(R.id.tv_le, true)
        }
    }

    /** 搜索结果 item。 */
    fun convertSearch(holder: BaseViewHolder, bean: SearchListBean) {
        ImageLoader.load(context, bean.headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_nick, bean.name)
        holder.setText(R.id.tv_age, bean.age.toString() + "岁")
        holder.setGone(R.id.img_real_man, bean.humanStatus != 1)
        val imgVip = holder.getView<ImageView>(R.id.img_vip)
        if (1 == bean.superVipState || 1 == bean.vipState) {
            imgVip.visibility = View.VISIBLE
            imgVip.isSelected = 1 == bean.superVipState
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            imgVip.visibility = View.GONE
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_333333))
        }
        holder.setText(R.id.tv_concern, if (bean.is_fans == 1) "取消关注" else "关注")
        holder.setImageResource(
            R.id.iv_sex,
            if (bean.sex == 1) R.mipmap.ic_gender_male else R.mipmap.ic_gender_female
        )
    }

    /** 充值档位 item。 */
    fun convertRecharge(holder: BaseViewHolder, data: RechargeData) {
        // foffer 0 and 1 differ only in whether iv_offer is shown. foffer 2 switches to the
        // highlighted card, replaces the price with 去开通, and swaps the iv icon for the two VIP
        // icons. Any other foffer value sets none of these views.
        when (data.foffer) {
            0 -> {
                holder.setBackgroundResource(R.id.constraint_layout, R.drawable.shape_e7ecff_16)
                holder.setGone(R.id.iv_offer, true)
                holder.setTextColor(R.id.tv_title, ColorUtils.getColor(R.color.color_FC578A))
                holder.setTextColor(R.id.tv_desc, ColorUtils.getColor(R.color.color_999999))
                holder.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.color_CA75FF))
                // pay_rmb is printed as given after the ¥ sign, with no formatter applied.
                holder.setText(R.id.tv_price, "¥${data.pay_rmb}")
                holder.setVisible(R.id.iv, true)
                holder.setVisible(R.id.iv_vip1, false)
                holder.setVisible(R.id.iv_vip2, false)
            }
            1 -> {
                holder.setBackgroundResource(R.id.constraint_layout, R.drawable.shape_e7ecff_16)
                holder.setGone(R.id.iv_offer, false)
                holder.setTextColor(R.id.tv_title, ColorUtils.getColor(R.color.color_FC578A))
                holder.setTextColor(R.id.tv_desc, ColorUtils.getColor(R.color.color_999999))
                holder.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.color_CA75FF))
                holder.setText(R.id.tv_price, "¥${data.pay_rmb}")
                holder.setVisible(R.id.iv, true)
                holder.setVisible(R.id.iv_vip1, false)
                holder.setVisible(R.id.iv_vip2, false)
            }
            2 -> {
                holder.setBackgroundResource(R.id.constraint_layout, R.drawable.shape_8ba3ff_16)
                holder.setGone(R.id.iv_offer, true)
                holder.setTextColor(R.id.tv_title, ColorUtils.getColor(R.color.white))
                holder.setTextColor(R.id.tv_desc, ColorUtils.getColor(R.color.color_E9E9E9))
                holder.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.color_FC578A))
                holder.setText(R.id.tv_price, "去开通")
                holder.setVisible(R.id.iv, false)
                holder.setVisible(R.id.iv_vip1, true)
                holder.setVisible(R.id.iv_vip2, true)
            }
        }
        // The title number is followed by 金币 in a smaller 12sp span.
        SpanUtils.with(holder.getView<TextView>(R.id.tv_title)).append(data.title.toString())
            .append("金币").setFontSize(12, true)
            .create()

        // tips are shown with their tags removed by stripTags. An empty value hides the line.
        if (ObjectUtils.isEmpty(data.tips)) {
            holder.setGone(R.id.tv_desc, true)
        } else {
            holder.setGone(R.id.tv_desc, false)
            holder.setText(R.id.tv_desc, stripTags(data.tips))
        }
    }

    /** 看过我的用户 item。 */
    fun convertSeeMine(holder: BaseViewHolder, data: SeeMineData) {
        // When the user is female and lacks the privilege, the viewer's avatar is blurred
        // (radius 10) and the button offers 揭秘 instead of 搭讪.
        if (AppState.isFemale() && !UserSession.hasPrivilege()) {
            // The blurred avatar uses radius 10, and the action button becomes 揭秘 with a dark text
            // colour.
            ImageLoader.loadBlur(context, data.headUrl, holder.getView(R.id.iv_head), 10)
            holder.setBackgroundResource(R.id.cl_dashan, R.drawable.gradient_btn5)
            holder.setImageResource(R.id.iv_dashan, R.mipmap.ic_uncover_secrets)
            holder.setText(R.id.tv_dashan, "揭秘")
            holder.setTextColor(R.id.tv_dashan, Color.parseColor("#333333"))
        } else {
            ImageLoader.load(context, data.headUrl, holder.getView(R.id.iv_head))
            holder.setBackgroundResource(R.id.cl_dashan, R.drawable.gradient_btn4)
            holder.setImageResource(R.id.iv_dashan, R.mipmap.ic_talk_wealth)
            holder.setText(R.id.tv_dashan, "搭讪")
            holder.setTextColor(R.id.tv_dashan, Color.parseColor("#FC578A"))
            // iv_is_new_user is written only in this branch. Rows that take the blurred branch
            // keep whatever visibility the recycled holder already had.
            holder.setVisible(R.id.iv_is_new_user, data.is_new_user == 1)
        }
        holder.setText(R.id.tv_title, data.title)
        holder.setVisible(R.id.iv_real, data.humanStatus == 1)
        holder.setVisible(R.id.iv_online, data.online == 1)
        // When AppState reports a female user, the row shows the visitor's wealth level instead of
        // the visitor's age. A non-negative wealth is looked up in the wealth level table, and
        // that level's image replaces the gender icon. A missing entry falls back to Lv.1, and a
        // negative wealth shows Lv.保密. In every case buildSeeMineSubtitle appends the distance or
        // visit time.
        if (AppState.isFemale()) {
            if (data.wealth >= 0) {
                val level = LevelConfigLookup.findWealthLevel(data.wealth)
                if (level != null) {
                    ImageLoader.load(context, level.image, holder.getView<ImageView>(R.id.iv_sex))
                    holder.setText(
                        R.id.tv_age,
                        "Lv." + level.level + buildSeeMineSubtitle(data)
                    )
                } else {
                    holder.setText(R.id.tv_age, "Lv.1" + buildSeeMineSubtitle(data))
                }
            } else {
                holder.setText(R.id.tv_age, "Lv.保密" + buildSeeMineSubtitle(data))
            }
        } else {
            // For a non-female user, the female gender icon and the age are always shown, whatever
            // the record's sex.
            holder.setImageResource(R.id.iv_sex, R.mipmap.ic_gender_female)
            holder.setText(R.id.tv_age, data.age.toString() + "岁" + buildSeeMineSubtitle(data))
        }
    }

    /** 视频通话推荐条目（含通话按钮状态）。 */
    fun convertVideoCallGirl(holder: BaseViewHolder, bean: VideoListBean) {
        // Binds a video-call recommendation card with a call button whose state follows callCall.
        ImageLoader.load(context, bean.headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_name, bean.name)
        if (1 == bean.superVipState || 1 == bean.vipState) {
            holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.white))
        }
        holder.setGone(R.id.tv_active_time, bean.online != 1)
        // The call button is enabled and shows ic_recommend_video_call only when callCall is 0.
        // Any other value disables it and shows ic_recommend_video_call_enable.
        holder.setEnabled(R.id.iv_call, bean.callCall == 0)
        holder.setImageResource(
            R.id.iv_call,
            if (bean.callCall == 0) R.mipmap.ic_recommend_video_call else R.mipmap.ic_recommend_video_call_enable
        )
    }

    /** 任务列表 item。 */
    fun convertTask(holder: BaseViewHolder, bean: SysDataListBean) {
        // Binds one task row: name, description, icon, a reward label by award_type, and a to-do
        // or done button.
        holder.setText(R.id.tv_task_name, bean.task_name)
        holder.setText(R.id.tv_task_desc, bean.task_desc)
        ImageLoader.load(context, bean.image, holder.getView(R.id.img_head))
        // award_type decides how the reward is described. Types 1 to 3 are currency amounts shown
        // with a type icon. Types 4 and 5 look up the gift or prop name by award_id and hide the
        // icon. Any other type prints +award_cnt. When a lookup returns null, neither the reward
        // text nor the icon visibility is written during this bind.
        when (bean.award_type) {
            1 -> {
                holder.setImageResource(R.id.iv_type, R.mipmap.ic_gold_big)
                holder.setVisible(R.id.iv_type, true)
                holder.setText(R.id.tv_task_reward, "+" + UserStore.formatCentsValue(bean.award_cnt) + "金币")
            }
            2 -> {
                holder.setImageResource(R.id.iv_type, R.mipmap.ic_score_big)
                holder.setVisible(R.id.iv_type, true)
                holder.setText(R.id.tv_task_reward, "+" + UserStore.formatScoreValue(bean.award_cnt) + context.getString(R.string.text_integral))
            }
            3 -> {
                holder.setImageResource(R.id.iv_type, R.mipmap.ic_diamond_big)
                holder.setVisible(R.id.iv_type, true)
                holder.setText(R.id.tv_task_reward, "+" + UserStore.formatCentsToYuan(bean.award_cnt) + context.getString(R.string.text_diamond))
            }
            4 -> {
                val gift: SysGiftDataItemListBean? =
                    LevelConfigLookup.findGiftItem(bean.award_id)
                if (gift != null) {
                    holder.setText(R.id.tv_task_reward, gift.gift_name + "x" + bean.award_cnt)
                    holder.setVisible(R.id.iv_type, false)
                }
            }
            5 -> {
                val prop: SysPropData? =
                    LevelConfigLookup.findProp(bean.award_id)
                if (prop != null) {
                    holder.setText(R.id.tv_task_reward, prop.prop_name + "x" + bean.award_cnt)
                    holder.setVisible(R.id.iv_type, false)
                }
            }
            else -> {
                holder.setText(R.id.tv_task_reward, "+" + bean.award_cnt)
            }
        }
        // status 0 shows the clickable to-do button. Otherwise status / 10000 (integer division)
        // is compared with repeat_cnt. For example, status 20000 with repeat_cnt 2 gives 2 >= 2
        // and a non-clickable has_done button. Status 19999 with repeat_cnt 2 gives 1 and stays
        // clickable.
        if (bean.status == 0) {
            holder.setText(R.id.btn_sure, context.getString(R.string.go_done))
            holder.setTextColor(R.id.btn_sure, ColorUtils.getColor(R.color.app_white))
            holder.setBackgroundResource(R.id.btn_sure, R.mipmap.ic_task_todo_bg)
            holder.getView<Button>(R.id.btn_sure).isClickable = true
        } else if (bean.status / 10000 >= bean.repeat_cnt) {
            holder.setText(R.id.btn_sure, context.getString(R.string.has_done))
            holder.setTextColor(R.id.btn_sure, ColorUtils.getColor(R.color.color_9D9D9D))
            holder.setBackgroundResource(R.id.btn_sure, R.mipmap.ic_task_finish_bg)
            holder.getView<Button>(R.id.btn_sure).isClickable = false
        } else {
            holder.setText(R.id.btn_sure, context.getString(R.string.go_done))
            holder.setTextColor(R.id.btn_sure, ColorUtils.getColor(R.color.app_white))
            holder.setBackgroundResource(R.id.btn_sure, R.mipmap.ic_task_todo_bg)
            holder.getView<Button>(R.id.btn_sure).isClickable = true
        }
    }

    /** 视频通话推荐条目（含视频标识与通话价格）。 */
    fun convertVideoCallBoy(holder: BaseViewHolder, bean: VideoListBean) {
        val videoUrl = bean.video_url
        // The play icon appears only when video_url is non-null, is non-empty, and its first entry
        // has status 1. Later entries are not checked.
        if (videoUrl != null && videoUrl.isNotEmpty() && videoUrl[0].status == 1) {
            holder.setVisible(R.id.iv_play_video, true)
        } else {
            holder.setGone(R.id.iv_play_video, true)
        }
        ImageLoader.load(context, bean.headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_name, bean.name)
        if (1 == bean.superVipState || 1 == bean.vipState) {
            holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.white))
        }
        holder.setGone(R.id.tv_active_time, bean.online != 1)
        // videoPrice is formatted by formatCentsValue and followed by the coins_with_minute text.
        holder.setText(
            R.id.tv_video_price,
            UserStore.formatCentsValue(bean.videoPrice) + context.getString(R.string.coins_with_minute)
        )
    }

    /** 提现记录列表项。 */
    fun convertWithdraw(holder: BaseViewHolder, bean: WithdrawsBean) {
        // rmb_value is inserted as given between 提现金额 and 元. log_time is in seconds.
        holder.setText(R.id.tv_title, "提现金额" + bean.rmb_value + "元")
        holder.setText(R.id.tv_time, TimeUtils.millis2String(bean.log_time * 1000))
        // Status 0, 1 and 2 each set a text and a colour. Other values leave tv_value as it was
        // before this bind.
        when (bean.status) {
            0 -> {
                holder.setText(R.id.tv_value, context.getString(R.string.in_review))
                holder.setTextColor(R.id.tv_value, ColorUtils.getColor(R.color.color_3673F2))
            }
            1 -> {
                holder.setText(R.id.tv_value, "审核通过")
                holder.setTextColor(R.id.tv_value, ColorUtils.getColor(R.color.color_CA75FF))
            }
            2 -> {
                holder.setText(R.id.tv_value, "已驳回")
                holder.setTextColor(R.id.tv_value, ColorUtils.getColor(R.color.color_fa5e96))
            }
        }
    }

    /**
     * Counts days from two millisecond timestamps and includes the first day. Any gap under one
     * day, a negative gap included, gives "1". A longer gap gives its whole days plus one: a gap
     * of 2.5 days (216000000 ms) gives 2 + 1 = 3.
     */
    fun formatLoverDays(startTime: Long, endTime: Long): String {
        var day = ""
        val diff = endTime - startTime
        if (diff >= 86400000) {
            day = (diff / (1000 * 60 * 60 * 24) + 1).toString()
        } else {
            day = "1"
        }
        return day
    }

    /**
     * Dispatch uses safe casts, so an item whose class does not match its itemType is skipped
     * without error and the holder keeps its old contents. Several types share a model class: 2
     * and 3 take RecommendListBean, 43 and 44 take SignSysData, 53 and 54 take SysLoverSpaceTask,
     * 57 and 58 take VideoListBean, 60 and 61 take MomentStateOrLikeBean, and 21 and 56 take
     * FriendListBean.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            31 -> (item as? CallRecordBean)?.let { convertCallRecord(holder, it) }
            23 -> (item as? DynamicNoticeData.NotificationListBean)?.let { convertDynamicNotice(holder, it) }
            2 -> (item as? RecommendListBean)?.let { convertRecommendBoy(holder, it) }
            3 -> (item as? RecommendListBean)?.let { convertRecommendGirl(holder, it) }
            // The first-days and last-day sign layouts are both bound by convertSign. They differ
            // only in layout.
            43, 44 ->
                (item as? SignSysData)?.let { convertSign(holder, it) }
            45 -> (item as? AccostedData)?.let { convertAccosted(holder, it) }

            1 -> (item as? RechargeData)?.let { convertRecharge(holder, it) }
            9 -> (item as? SeeMineData)?.let { convertSeeMine(holder, it) }
            20 -> (item as? SearchListBean)?.let { convertSearch(holder, it) }
            6 -> (item as? LikeMineData)?.let { convertLikeMine(holder, it) }
            41 -> (item as? SysPrivateGiftCnt)?.let {
                convertGiftCount(holder, it)
            }

            39 -> (item as? ExpendRecordBean)?.let { convertExpend(holder, it) }
            38 -> (item as? IncomeRecordBean)?.let { convertIncome(holder, it) }
            29 -> (item as? WithdrawsBean)?.let { convertWithdraw(holder, it) }
            40 -> (item as? SysDataListBean)?.let { convertTask(holder, it) }
            57 -> (item as? VideoListBean)?.let {
                convertVideoCallBoy(holder, it)
            }

            58 -> (item as? VideoListBean)?.let {
                convertVideoCallGirl(holder, it)
            }

            5 -> (item as? MineLikeData)?.let { convertMineLike(holder, it) }
            21 -> (item as? FriendListBean)?.let { convertIntimacy(holder, it) }
            13 -> (item as? BlackData)?.let { convertBlack(holder, it) }
            46 -> (item as? SysFavorsData)?.let { convertFavorLevel(holder, it) }

            49 -> (item as? ReportRecordDataList)?.let { convertReport(holder, it) }
            48 -> (item as? BindPayRecordDataList)?.let {
                convertBindPay(
                    holder,
                    it
                )
            }

            47 -> (item as? BindRecordDataList)?.let { convertBindRecord(holder, it) }
            50 -> (item as? ProssAppeal)?.let { convertProssAppeal(holder, it) }
            51 -> (item as? MyReportProssAppeal)?.let {
                convertMyReport(
                    holder,
                    it
                )
            }

            55 -> (item as? CalendarData)?.let { convertCalendar(holder, it) }
            52 -> (item as? SysLoverSpaceMedal)?.let { convertMedal(holder, it) }
            53 -> (item as? SysLoverSpaceTask)?.let { convertLoverTask1(holder, it) }
            54 -> (item as? SysLoverSpaceTask)?.let { convertLoverTask2(holder, it) }
            56 -> (item as? FriendListBean)?.let { convertLover(holder, it) }

            60 -> (item as? MomentStateOrLikeBean)?.let {
                convertMomentState(
                    holder,
                    it
                )
            }

            61 -> (item as? MomentStateOrLikeBean)?.let { convertMomentLike(holder, it) }
        }
    }

    /**
     * Runs once for each newly inflated row and attaches a data binding to the row's root view.
     * This adapter does not keep the returned binding.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Builds the suffix that follows the level or the age. For same-city visitors it uses distance
     * as given; for others it uses the relative visit time, from time in seconds, plus 看过你. It
     * always starts with ・.
     */
    fun buildSeeMineSubtitle(data: SeeMineData): String {
        return "・" + if (data.isSameCity == 1) data.distance else (TimeUtils.getFriendlyTimeSpanByNow(data.time * 1000) + "看过你")
    }

    /** 情侣好友列表条目。 */
    fun convertLover(holder: BaseViewHolder, bean: FriendListBean) {
        // Binds one lover row: the same fields as convertIntimacy, plus a line counting the days
        // since lover_time.
        ImageLoader.load(context, bean.headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_nick, bean.name)
        holder.setGone(R.id.img_real_man, bean.humanStatus != 1)
        val imgVip = holder.getView<ImageView>(R.id.img_vip)
        if (1 == bean.superVipState || 1 == bean.vipState) {
            imgVip.visibility = View.VISIBLE
            imgVip.isSelected = 1 == bean.superVipState
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            imgVip.visibility = View.GONE
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_333333))
        }
        holder.setText(R.id.tv_intimacy, UserStore.formatCountString(bean.favors ?: "0") + '℃')
        holder.setText(R.id.tv_age, bean.age.toString() + "岁")
        holder.setImageResource(
            R.id.iv_sex,
            if (bean.sex == 1) R.mipmap.ic_gender_male else R.mipmap.ic_gender_female
        )
        // The day count compares lover_time (in seconds) with the current clock through
        // formatLoverDays. A couple paired 36 hours ago therefore reads 和ta成为情侣已经2天.
        SpanUtils.with(holder.getView<TextView>(R.id.tv_lover_time))
            .append("和ta成为情侣已经").setForegroundColor(ColorUtils.getColor(R.color.color_1A1A1A))
            .append(formatLoverDays(bean.lover_time * 1000, System.currentTimeMillis()))
            .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
            .append("天").setForegroundColor(ColorUtils.getColor(R.color.color_1A1A1A))
            .create()
    }

    /**
     * Turns an HHMM-style integer into HH:mm text by splitting off the last two digits: 930 gives
     * "09:30" and 1430 gives "14:30". 0 gives "00:00". Other values up to 99 only get a leading
     * zero, so 5 gives "05".
     */
    fun formatMinSec(sec: Int): String {
        var min = ""

        if (sec > 99) {
            var sstr = sec.toString()

            val ssec = sstr.substring(sstr.length - 2, sstr.length)
            val smin = sstr.substring(0, sstr.length - 2)
            min = StringBuilder()
                .append(if (smin.length == 1) "0$smin" else smin)
                .append(':')
                .append(ssec)
                .toString()
        } else {
            min = if (sec == 0) "00:00" else ("0$sec")
        }
        return min
    }

    /**
     * Builds a duration label from seconds: 3725 gives 1小时2分5秒 and 125 gives 2分5秒. The comparisons
     * are strict, so exactly 3600 falls to the minute branch (60分0秒) and exactly 60 to the seconds
     * branch (60秒).
     */
    fun formatDuration(duration: Int): String = if (duration > 3600) {
        "${duration / 3600}小时${duration % 3600 / 60}分${(duration % 60)}秒"
    } else if (duration > 60) {
        "${duration / 60}分${(duration % 60)}秒"
    } else {
        "${duration}秒"
    }


    /**
     * This removes anything between < and >, so "<b>10</b>%" becomes "10%". Entities such as &amp;
     * are left as they are, and a null input returns null.
     */
    fun stripTags(html: String?): String? = html?.replace("<[^>]*>".toRegex(), "")

    /** 推荐页女生卡片：封面图、昵称、年龄/身高。 */
    fun convertRecommendGirl(holder: BaseViewHolder, bean: RecommendListBean) {
        ImageLoader.load(context, bean.headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_nick, bean.name)
        holder.setGone(R.id.tv_active_time, bean.online != 1)
        // A height of 0 or less leaves out the height part, so age 22 alone reads 22岁.
        if (bean.height > 0) {
            holder.setText(R.id.tv_work_age_height, "${bean.age}岁 | ${bean.height}cm")
        } else {
            holder.setText(R.id.tv_work_age_height, "${bean.age}岁")
        }
        // The conversation button is hidden on the user's own card. On other cards its selected
        // state is true when chatStatus is 1.
        if (UserSession.userId == bean.uid) {
            holder.setVisible(R.id.iv_conversation, false)
        } else {
            holder.setVisible(R.id.iv_conversation, true)
            holder.getView<ImageView>(R.id.iv_conversation).isSelected = bean.chatStatus == 1
        }
        holder.setVisible(R.id.iv_real, bean.humanStatus == 1)
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        if (1 == bean.superVipState || 1 == bean.vipState) {
            ivVip.visibility = View.VISIBLE
            ivVip.isSelected = 1 == bean.superVipState
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            ivVip.visibility = View.GONE
            holder.setTextColor(R.id.tv_nick, ColorUtils.getColor(R.color.color_333333))
        }
        val iv1 = holder.getView<RoundedImageView>(R.id.iv1)
        val iv2 = holder.getView<RoundedImageView>(R.id.iv2)
        val iv3 = holder.getView<RoundedImageView>(R.id.iv3)
        // Empty segments are dropped before counting, and at most the first three covers are
        // shown. Further entries are ignored, and unused slots are set to GONE so a recycled
        // holder shows no stale cover.
        val covers = ApiUtils.filterNotEmpty(ApiUtils.splitToList(bean.cover))
        when {
            covers.isEmpty() -> {
                iv1.visibility = View.GONE; iv2.visibility = View.GONE; iv3.visibility = View.GONE
            }
            covers.size == 1 -> {
                iv1.visibility = View.VISIBLE; iv2.visibility = View.GONE; iv3.visibility = View.GONE
                ImageLoader.load(context, covers[0], iv1)
            }
            covers.size == 2 -> {
                iv1.visibility = View.VISIBLE; iv2.visibility = View.VISIBLE; iv3.visibility = View.GONE
                ImageLoader.load(context, covers[0], iv1)
                ImageLoader.load(context, covers[1], iv2)
            }
            else -> {
                iv1.visibility = View.VISIBLE; iv2.visibility = View.VISIBLE; iv3.visibility = View.VISIBLE
                ImageLoader.load(context, covers[0], iv1)
                ImageLoader.load(context, covers[1], iv2)
                ImageLoader.load(context, covers[2], iv3)
            }
        }
    }

    /** 推荐页男生卡片：头像、昵称、城市/年龄/身高、财富等级。 */
    fun convertRecommendBoy(holder: BaseViewHolder, bean: RecommendListBean) {
        ImageLoader.load(context, bean.headUrl, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_nick, bean.name)
        holder.setGone(R.id.tv_active_time, bean.online != 1)
        holder.setVisible(R.id.iv_real, bean.humanStatus == 1)

        val city = bean.city_name ?: ""
        if (ObjectUtils.isNotEmpty(city)) {
            // Every 市 in the city name is removed before the age and optional height are joined.
            // For example, 广州市 with age 25 and height 170 gives "广州 | 25岁 | 170cm". A height of 0
            // or less leaves the height part out.
            val cityStr = city.replace(Regex("市"), "") + " | ${bean.age}岁"
            if (bean.height > 0) {
                holder.setText(R.id.tv_work_age_height, "$cityStr | ${bean.height}cm")
            } else {
                holder.setText(R.id.tv_work_age_height, cityStr)
            }
        } else {
            // Without a city the text starts with the age: age 25 and height 170 give "25岁
            // |170cm".
            if (bean.height > 0) {
                holder.setText(R.id.tv_work_age_height, "${bean.age}岁 |${bean.height}cm")
            } else {
                holder.setText(R.id.tv_work_age_height, "${bean.age}岁")
            }
        }
        // The conversation icon is reset on every bind before its visibility and selection are
        // applied.
        holder.setImageResource(R.id.iv_conversation, R.drawable.select_home_dzh)
        if (UserSession.userId == bean.uid) {
            holder.setVisible(R.id.iv_conversation, false)
        } else {
            holder.setVisible(R.id.iv_conversation, true)
            holder.getView<ImageView>(R.id.iv_conversation).isSelected = bean.chatStatus == 1
        }
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        if (1 == bean.superVipState || 1 == bean.vipState) {
            ivVip.visibility = View.VISIBLE
            ivVip.isSelected = 1 == bean.superVipState
            holder.setTextColor(
                R.id.tv_nick,
                ColorUtils.getColor(R.color.color_CA75FF)
            )
        } else {
            ivVip.visibility = View.GONE
            holder.setTextColor(
                R.id.tv_nick,
                ColorUtils.getColor(R.color.color_333333)
            )
        }
        // A negative wealth reads as 保密, and zero or positive values are looked up in the wealth
        // level table. An unknown level falls back to Lv.1, and in that case img_cf_ml is not
        // reloaded during this bind.
        if (bean.wealth < 0) {
            holder.setText(
                R.id.tv_cf_ml,
                context.getString(R.string.wealth_level, "保密")
            )
        } else {
            val level: SysWealthLevelData? =
                LevelConfigLookup.findWealthLevel(bean.wealth)
            if (level != null) {
                holder.setText(
                    R.id.tv_cf_ml,
                    context.getString(R.string.wealth_level, "Lv." + level.level)
                )
                ImageLoader.load(
                    context,
                    level.image,
                    holder.getView<ImageView>(R.id.img_cf_ml)
                )
            } else {
                holder.setText(
                    R.id.tv_cf_ml,
                    context.getString(R.string.wealth_level, "Lv.1")
                )
            }
        }
    }

    /** 签到条目。type 4/5 会从配置表中反查名字/图片。 */
    fun convertSign(holder: BaseViewHolder, data: SignSysData) {
        // day is shown as 第N天, so day 3 gives 第3天. The card uses the selected background when the
        // day is already signed or is currently selected.
        holder.setText(R.id.tv_top, "第${data.day}天")
        holder.setVisible(R.id.img_is_sign, data.isSign)
        holder.setBackgroundResource(
            R.id.top_con,
            if (data.isSign || data.isSelect) R.drawable.bg_sign_item_selected else R.drawable.bg_sign_item_normal
        )
        // type chooses the reward. Types 2 and 3 both use formatScoreValue, with 积分 or 钻石. Types 4
        // and 5 take the name and image from the gift or prop table by id, and nothing is written
        // when the lookup fails. Any other type is shown as coins through formatCentsValue.
        when (data.type) {
            2 -> {
                ImageLoader.load(context, data.image, holder.getView<ImageView>(R.id.img_sign))
                holder.setText(R.id.tv_name, "积分x" + UserStore.formatScoreValue(data.cnt))
            }
            3 -> {
                ImageLoader.load(context, data.image, holder.getView<ImageView>(R.id.img_sign))
                holder.setText(R.id.tv_name, "钻石x" + UserStore.formatScoreValue(data.cnt))
            }
            4 -> {
                val gift: SysGiftDataItemListBean? =
                    LevelConfigLookup.findGiftItem(data.id)
                if (gift != null) {
                    ImageLoader.load(context, gift.gift_url, holder.getView<ImageView>(R.id.img_sign))
                    holder.setText(R.id.tv_name, gift.gift_name + "x" + data.cnt)
                }
            }
            5 -> {
                val prop: SysPropData? =
                    LevelConfigLookup.findProp(data.id)
                if (prop != null) {
                    ImageLoader.load(context, prop.prop_image, holder.getView(R.id.img_sign))
                    holder.setText(R.id.tv_name, prop.prop_name + "x" + data.cnt)
                }
            }
            else -> {
                ImageLoader.load(context, data.image, holder.getView<ImageView>(R.id.img_sign))
                holder.setText(R.id.tv_name, "金币x" + UserStore.formatCentsValue(data.cnt))
            }
        }
    }

    /** 申诉进度 item。 */
    fun convertProssAppeal(holder: BaseViewHolder, bean: ProssAppeal) {
        // update_time is in seconds and is formatted to the minute.
        holder.setText(
            R.id.tv_time,
            TimeUtils.millis2String(
                bean.update_time * 1000,
                "yyyy-MM-dd HH:mm"
            )
        )
        holder.setText(R.id.tv_desc, bean.desc)
        holder.setText(R.id.tv_state, bean.descState)

        // Rows form a timeline. A single row has no connector, dark text and a blue dot. With more
        // rows, the first keeps the connector with dark text and a blue dot, the last drops the
        // connector and uses grey text with a grey dot, and middle rows keep the connector in
        // grey.
        if (holder.bindingAdapter?.itemCount == 1) {
            holder.setGone(R.id.line, true)
            holder.setTextColor(
                R.id.tv_desc,
                ColorUtils.getColor(R.color.color_1A1A1A)
            )
            holder.setBackgroundResource(R.id.view_dot, R.drawable.icon_blue_dot8)
        } else {
            if (holder.absoluteAdapterPosition == 0) {
                holder.setGone(R.id.line, false)
                holder.setTextColor(
                    R.id.tv_desc,
                    ColorUtils.getColor(R.color.color_1A1A1A)
                )
                holder.setBackgroundResource(R.id.view_dot, R.drawable.icon_blue_dot8)
            } else if (holder.absoluteAdapterPosition == holder.bindingAdapter!!.itemCount - 1) {
                holder.setGone(R.id.line, true)
                holder.setTextColor(
                    R.id.tv_desc,
                    ColorUtils.getColor(R.color.color_6F6F6F)
                )
                holder.setBackgroundResource(R.id.view_dot, R.drawable.icon_9c9c9c_dot8)
            } else {
                holder.setGone(R.id.line, false)
                holder.setTextColor(
                    R.id.tv_desc,
                    ColorUtils.getColor(R.color.color_6F6F6F)
                )
                holder.setBackgroundResource(R.id.view_dot, R.drawable.icon_9c9c9c_dot8)
            }
        }

        // Only the exact text 已处理 gets color_22C295. Any other descState, null included, uses
        // color_E422D7.
        if (bean.descState == "已处理") {
            holder.setTextColor(
                R.id.tv_state,
                ColorUtils.getColor(R.color.color_22C295)
            )
        } else {
            holder.setTextColor(
                R.id.tv_state,
                ColorUtils.getColor(R.color.color_E422D7)
            )
        }
    }

    /**
     * Binds one report record: a coloured line naming the target or the reporter, the reason, the
     * content, the time, and a five-column grid of the attached images.
     */
    fun convertReport(holder: BaseViewHolder, list: ReportRecordDataList) {
        // type 1 labels the name as the report target (举报对象), and any other type labels it as the
        // reporter (举报人). A null name is shown as empty.
        SpanUtils.with(holder.getView<TextView>(R.id.tv_nick))
            .append(if (list.type == 1) "举报对象：" else "举报人:")
            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
            .append(list.report_dst_name ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .append("（ID:" + list.report_dst_uid + "）")
            .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF)).create()

        // status 0 shows the in-progress image, and any other status shows the finished one.
        if (list.status == 0) {
            holder.setImageResource(R.id.tv_state, R.mipmap.ic_report_dealing)
        } else {
            holder.setImageResource(R.id.tv_state, R.drawable.icon_deal_end)
        }

        holder.setText(R.id.tv_report_reason, list.report_type ?: "")
        holder.setText(R.id.tv_report_desc, list.report_content ?: "")
        holder.setText(
            R.id.tv_time,
            TimeUtils.millis2String(
                list.report_time * 1000,
                "yyyy-MM-dd HH:mm"
            )
        )

        // The layout manager and a new SupplyImageAdapter are set on every bind, so a recycled
        // holder never shows the previous row's images. An empty report_image gives an empty grid.
        var recyclerview = holder.getView<RecyclerView>(R.id.recyclerview)
        recyclerview.setHasFixedSize(true)
        recyclerview.setLayoutManager(GridLayoutManager(context, 5))
        var images = ArrayList<String>()
        val listImages = ApiUtils.splitToList(list.report_image)
        if (!listImages.isEmpty()) {
            for (item in listImages) {
                images.add(item)
            }
        }
        val imageAdapter = SupplyImageAdapter()
        imageAdapter.setImages(images)
        recyclerview.setAdapter(imageAdapter)
        // Clicking an image opens the image viewer at that position with this row's full list.
        imageAdapter.setOnImageClickListener { adapter, view, position ->
            AppRouter.toShowImage(position, images, null)
        }
    }

    fun convertCalendar(holder: BaseViewHolder, data: CalendarData) {
        // Today's cell shows 今 instead of its day. num 0 hides both markers, num 3 shows lin_sign
        // only, and any other num shows img_sign only.
        holder.setText(R.id.tv_day, if (data.isToday) "今" else data.day)
        if (data.num == 0) {
            holder.setGone(R.id.img_sign, true)
            holder.setGone(R.id.lin_sign, true)
        } else if (data.num == 3) {
            holder.setGone(R.id.img_sign, true)
            holder.setVisible(R.id.lin_sign, true)
        } else {
            holder.setVisible(R.id.img_sign, true)
            holder.setGone(R.id.lin_sign, true)
        }
    }

    /**
     * Binds one step of the user's own report progress. The timeline styling matches
     * convertProssAppeal, and a target line and a state image are added when the record carries a
     * name.
     */
    fun convertMyReport(holder: BaseViewHolder, bean: MyReportProssAppeal) {
        holder.setText(
            R.id.tv_time,
            TimeUtils.millis2String(
                bean.update_time * 1000,
                "yyyy-MM-dd HH:mm"
            )
        )
        holder.setText(R.id.tv_desc, bean.desc)
        if (holder.bindingAdapter?.itemCount == 1) {
            holder.setGone(R.id.line, true)
            holder.setTextColor(
                R.id.tv_desc,
                ColorUtils.getColor(R.color.color_1A1A1A)
            )
            holder.setBackgroundResource(R.id.view_dot, R.drawable.icon_blue_dot8)
        } else {
            if (holder.absoluteAdapterPosition == 0) {
                holder.setGone(R.id.line, false)
                holder.setTextColor(
                    R.id.tv_desc,
                    ColorUtils.getColor(R.color.color_1A1A1A)
                )
                holder.setBackgroundResource(R.id.view_dot, R.drawable.icon_blue_dot8)
            } else if (holder.absoluteAdapterPosition == holder.bindingAdapter!!.itemCount - 1) {
                holder.setGone(R.id.line, true)
                holder.setTextColor(
                    R.id.tv_desc,
                    ColorUtils.getColor(R.color.color_6F6F6F)
                )
                holder.setBackgroundResource(R.id.view_dot, R.drawable.icon_9c9c9c_dot8)
            } else {
                holder.setGone(R.id.line, false)
                holder.setTextColor(
                    R.id.tv_desc,
                    ColorUtils.getColor(R.color.color_6F6F6F)
                )
                holder.setBackgroundResource(R.id.view_dot, R.drawable.icon_9c9c9c_dot8)
            }
        }
        // The target line and the state image appear only when name is non-empty. Otherwise both
        // are removed.
        if (ObjectUtils.isNotEmpty(bean.name)) {
            holder.setGone(R.id.lin_taget, false)
            // Both branches build the same target text and differ only in the tv_desc colour. The
            // first row gets the dark colour and later rows grey, repeating the timeline colours
            // set above.
            if (holder.absoluteAdapterPosition == 0) {
                SpanUtils.with(holder.getView<TextView>(R.id.tv_name)).append("举报对象：")
                    .setForegroundColor(
                        ColorUtils.getColor(
                            R.color.color_6F6F6F
                        )
                    )
                    .append(bean.name ?: "")
                    .setForegroundColor(
                        ColorUtils.getColor(
                            R.color.color_6F6F6F
                        )
                    )
                    .append("（ID:" + bean.id + "）")
                    .setForegroundColor(
                        ColorUtils.getColor(
                            R.color.color_E523D8
                        )
                    )
                    .create()

                holder.setTextColor(
                    R.id.tv_desc,
                    ColorUtils.getColor(R.color.color_1A1A1A)
                )
            } else {
                SpanUtils.with(holder.getView<TextView>(R.id.tv_name)).append("举报对象：")
                    .setForegroundColor(
                        ColorUtils.getColor(
                            R.color.color_6F6F6F
                        )
                    )
                    .append(bean.name ?: "")
                    .setForegroundColor(
                        ColorUtils.getColor(
                            R.color.color_6F6F6F
                        )
                    )
                    .append("（ID:" + bean.id + "）")
                    .setForegroundColor(
                        ColorUtils.getColor(
                            R.color.color_E523D8
                        )
                    )
                    .create()

                holder.setTextColor(
                    R.id.tv_desc,
                    ColorUtils.getColor(R.color.color_6F6F6F)
                )
            }
            holder.setGone(R.id.img_state, false)
            // appeal_state 1, 2 and 3 each choose a state image. Other values leave img_state
            // visible without setting an image during this bind.
            when (bean.appeal_state) {
                1 -> {
                    holder.setImageResource(R.id.img_state, R.mipmap.img_go_deal)
                }
                2 -> {
                    holder.setImageResource(R.id.img_state, R.mipmap.img_agree)
                }
                3 -> {
                    holder.setImageResource(R.id.img_state, R.mipmap.img_dis_agree)
                }
            }
        } else {
            holder.setGone(R.id.lin_taget, true)
            holder.setGone(R.id.img_state, true)
        }
    }

    /**
     * Binds one bind record: name, id through the text_id string, avatar, an audit image for
     * status 1 to 3, a reason line only for status 3, and an optional image grid.
     */
    fun convertBindRecord(holder: BaseViewHolder, list: BindRecordDataList) {
        holder.setText(R.id.tvName, list.name)
        holder.setText(R.id.tvId, context.getString(R.string.text_id, list.uid.toString()))
        ImageLoader.load(context, list.head_url, holder.getView<ImageView>(R.id.imgHead))
        when (list.status) {
            1 -> {
                holder.setImageResource(R.id.imgAuditStatue, R.mipmap.ic_audit_ing)
            }
            2 -> {
                holder.setImageResource(R.id.imgAuditStatue, R.mipmap.ic_audit_success)
            }
            3 -> {
                holder.setImageResource(R.id.imgAuditStatue, R.mipmap.ic_audit_fail)
            }
        }
        if(list.status==3){
            holder.setGone(R.id.tvReason, false)
            holder.setText(R.id.tvReason, list.reason)
        }else{
            holder.setGone(R.id.tvReason, true)
        }
        var recyclerview = holder.getView<RecyclerView>(R.id.recyclerview)
        recyclerview.setHasFixedSize(true)
        recyclerview.setLayoutManager(GridLayoutManager(context, 5))
        var images = ArrayList<String>()
        val listImages = ApiUtils.splitToList(list.images)
        // The old adapter is removed first, so a row without images shows an empty grid. The
        // spacing decoration is added only while the list has none, because recycled holders keep
        // their decorations and spacing would otherwise stack on each bind.
        recyclerview.setAdapter(null)
        if (!listImages.isEmpty()) {
            for (item in listImages) {
                images.add(item)
            }
            val imageAdapter = SupplyImageAdapter()
            recyclerview.setAdapter(imageAdapter)
            imageAdapter.setImages(images)
            if (recyclerview.itemDecorationCount == 0) recyclerview.addItemDecoration(
                SpaceItemDecoration(
                    5,
                    SizeUtils.dp2px(9f),
                    false
                )
            )
            // The viewer receives a copy of this row's image list.
            imageAdapter.setOnImageClickListener { adapter, view, position ->
                AppRouter.toShowImage(position, ArrayList(images), null)
            }
        }

    }

    /**
     * Binds one reissue record: name, uid, and an amount formatted by formatCentsToYuan. status 0
     * reads 已驳回, 1 reads 待补发 and 2 reads 已补发. Other status values leave tvStatue unchanged.
     */
    fun convertBindPay(holder: BaseViewHolder, list: BindPayRecordDataList) {
        holder.setText(R.id.tvName, list.name)
        holder.setText(R.id.tvID, list.uid.toString())
        holder.setText(R.id.tvMoney, UserStore.formatCentsToYuan(list.value))
        when (list.status) {
            0 -> {
                holder.setText(R.id.tvStatue, "已驳回")
                holder.setTextColor(
                    R.id.tvStatue,
                    ColorUtils.getColor(R.color.color_CA75FF)
                )
            }
            1 -> {
                holder.setText(R.id.tvStatue, "待补发")
                holder.setTextColor(
                    R.id.tvStatue,
                    ColorUtils.getColor(R.color.color_CA75FF)
                )
            }
            2 -> {
                holder.setText(R.id.tvStatue, "已补发")
                holder.setTextColor(
                    R.id.tvStatue,
                    ColorUtils.getColor(R.color.color_333333)
                )
            }
        }

    }

    /**
     * is_get 1 loads image2, and any other value loads image1.
     */
    fun convertMedal(holder: BaseViewHolder, medal: SysLoverSpaceMedal) {
        if (medal.is_get == 1) {
            ImageLoader.load(context, medal.image2, holder.getView<ImageView>(R.id.img))
        } else {
            ImageLoader.load(context, medal.image1, holder.getView<ImageView>(R.id.img))
        }
    }

    fun convertLoverTask1(holder: BaseViewHolder, task: SysLoverSpaceTask) {
        holder.setText(R.id.tv_title, task.title)
        var progress_bar = holder.getView<ZzHorizontalProgressBar>(R.id.progress_bar)
        progress_bar.setMax(100)
        // favor is divided by 1000 and by need_cnt, scaled to a percentage of a max of 100, and
        // truncated toward zero. For example, favor 5000 with need_cnt 10 gives 5 / 10 * 100 = 50.
        progress_bar.setProgress(((task.favor.toFloat() / 1000) / task.need_cnt * 100).toInt())
    }

    fun convertLoverTask2(holder: BaseViewHolder, task: SysLoverSpaceTask) {
        holder.setText(R.id.tv_title, task.title)
        // add_favor is shortened by formatCountShort and shown as +N亲密度.
        holder.setText(R.id.tv_num, "+" + UserStore.formatCountShort(task.add_favor) + "亲密度")
        // The window is built from today's date plus the begin and end values formatted by
        // formatMinSec. For example, begin_time 930 and end_time 1130 give a window from 09:30 to
        // 11:30 today. Any exception in this block falls back to the plain 限时 label with the task
        // row shown.
        try {
            holder.setText(
                R.id.tv_time,
                "限时：" + formatMinSec(task.begin_time) + "-" + formatMinSec(task.end_time)
            )
            val now =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            val startTime = TimeUtils.string2Millis(
                now + " " + formatMinSec(task.begin_time) + ":00",
                "yyyy-MM-dd HH:mm"
            )
            val endtime = TimeUtils.string2Millis(
                now + " " + formatMinSec(task.end_time) + ":00",
                "yyyy-MM-dd HH:mm"
            )

            // status 10000 marks the task as done whatever the time. Otherwise the task row shows
            // only while the current time lies in the window, ends included, and 已失效 is shown
            // outside it.
            if (task.status == 10000) {
                holder.setVisible(R.id.linTask, false)
                holder.setVisible(R.id.tv_shixiao, true)
                holder.setText(R.id.tv_shixiao, context.getString(R.string.has_done))
            } else {
                //当前时间
                val currTime = TimeUtils.getNowMills()
                if (startTime <= currTime && currTime <= endtime) {
                    holder.setVisible(R.id.linTask, true)
                    holder.setVisible(R.id.tv_shixiao, false)
                } else {
                    holder.setVisible(R.id.linTask, false)
                    holder.setVisible(R.id.tv_shixiao, true)
                    holder.setText(R.id.tv_shixiao, "已失效")
                }
            }
        } catch (e: Exception) {
            AppLog.e("异常：" + e.message)
            holder.setText(R.id.tv_time, "限时")
            holder.setVisible(R.id.linTask, true)
            holder.setVisible(R.id.tv_shixiao, false)
        }

    }

    /** 搭讪列表条目：头像 + 昵称 + 多选勾选框。 */
    @SuppressLint("NotifyDataSetChanged")
    fun convertAccosted(holder: BaseViewHolder, data: AccostedData) {
        // Binds one accost candidate: avatar, name, and a checkbox driven by the model's selected
        // flag.
        ImageLoader.load(context, data.headUrl, holder.getView(R.id.img))
        holder.setText(R.id.tv_name, data.name)
        holder.getView<CheckBox>(R.id.checkbox).isChecked = data.selected
        // The click listener is replaced on every bind, toggles the model's selected flag, and
        // then redraws the whole list so the checkbox is re-bound from data. The checkbox's own
        // state is never read back.
        holder.getView<ConstraintLayout>(R.id.root).setOnClickListener {
            data.selected = !data.selected
            notifyDataSetChanged()
        }
    }

    companion object
}
