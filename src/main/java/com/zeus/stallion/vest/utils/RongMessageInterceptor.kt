/*
 * Filters RongCloud IM messages at send, sent, insert and receive time, and turns server pushes
 * into app-side effects. The send and insert hooks return false so the kit handles those messages
 * normally, and the sent hook may also post a busy/free event. The receive hook checks a signature
 * on each ServerPush, then dispatches on its "operation" field to EventBus posts, dialogs,
 * user-info cache updates and stored preferences, and it consumes every ServerPush. Gift messages
 * also raise a SendGiftEvent, and the listed chat message types record their sender in a reply set
 * before being passed on. State shared with the rest of the app lives in UserSession, UserStore,
 * SPStaticUtils, RongUtils sets and the Rong user-info cache.
 */
package com.zeus.stallion.vest.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.mvvm.model.event.CallInviteEvent
import com.zeus.stallion.vest.mvvm.model.event.ChatTimeLessEvent
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.IntimacyEvent
import com.zeus.stallion.vest.mvvm.model.event.LoverChange
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import com.zeus.stallion.vest.mvvm.model.event.RecommendCallInviteEvent
import com.zeus.stallion.vest.mvvm.model.event.SendGiftEvent
import com.zeus.stallion.vest.mvvm.model.event.TimeLessThanOneEvent
import com.zeus.stallion.vest.mvvm.model.event.UsePropEvent
import com.zeus.stallion.vest.mvvm.model.event.VideoViolationEvent
import com.zeus.stallion.vest.rongyun.CustomMessage
import com.zeus.stallion.vest.rongyun.GiftPushMessage
import io.rong.imkit.IMCenter
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imkit.event.SetBusyFreeEvent
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RongUtils
import io.rong.imkit.utils.TimeUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import app.user.UserSession
import app.ui.LevelConfigLookup
import app.util.AppLog
import app.util.AppPrefs
import common.ImageListParser
import app.util.IntimacyLevelCalculator
import app.util.UserStore
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Holds no fields, so everything it reads or changes lives in the singletons it calls.
 */
class RongMessageInterceptor : MessageInterceptor {

    /**
     * Only logs the object name and uId; returning false lets the send go ahead unchanged.
     */
    override fun interceptOnSendMessage(message: Message): Boolean {
        AppLog.v(message.objectName + "  " + message.uId)
        return false
    }

    /**
     * Runs after a message has gone out; it logs it and never intercepts it.
     */
    override fun interceptOnSentMessage(message: Message): Boolean {
        AppLog.v(message.objectName + "  " + message.uId)
        // SetBusyFreeEvent is posted after a send only for account type two.
        if (UserSession.isAccountTypeTwo) {
            EventBus.getDefault().post(SetBusyFreeEvent("activeSendMessages"))
        }
        return false
    }

    /**
     * Incoming inserts pass through untouched; no argument is inspected.
     */
    override fun interceptOnInsertIncomingMessage(
        type: Conversation.ConversationType,
        targetId: String,
        senderId: String,
        receivedStatus: Message.ReceivedStatus,
        content: MessageContent,
        sentTime: Long
    ): Boolean {
        return false
    }

    /**
     * Outgoing inserts likewise pass through with no inspection.
     */
    override fun interceptOnInsertOutgoingMessage(
        type: Conversation.ConversationType,
        targetId: String,
        sentStatus: Message.SentStatus,
        content: MessageContent,
        sentTime: Long
    ): Boolean {
        return false
    }

    /**
     * Returning true consumes the message and false lets the kit process it. Every ServerPush path
     * returns true, including bad signatures, unknown operations and exceptions, while every other
     * object name, gifts included, returns false.
     */
    override fun interceptReceivedMessage(
        message: Message,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean
    ): Boolean {
        // Any exception thrown while handling a message, such as a failed cast, a null user or an
        // unparsable value, is dropped here. A ServerPush is still consumed, and any other message
        // falls through to return false.
        try {
            if (message.objectName == "ServerPush") {
                // A content object that is not a CustomMessage makes this cast throw, and the
                // catch below still consumes the push.
                AppLog.i(message.objectName + "  " + (message.content as CustomMessage).content + "  " + message.messageId)
                val content = (message.content as CustomMessage).content
                // "Tk" is compared case-insensitively with ImageListParser.buildSignature of the
                // current user token, so a push is acted on only for the session token it was
                // signed for.
                val tokenTk = JsonUtils.getString(content, "Tk")
                if (!tokenTk.equals(
                        ImageListParser.buildSignature(UserSession.userToken),
                        true
                    )
                ) {
                    // A push whose Tk does not match is consumed with no effect, so it runs no
                    // operation and never reaches the chat UI.
                    return true
                }

                // An operation with no matching branch does nothing here but is still consumed at
                // the final return true.
                when (JsonUtils.getString(content, "operation")) {
                    "ChatTimeLess" -> {
                        //通话时长不足提示
                        val value = JsonUtils.getInt(content, "value")
                        EventBus.getDefault().post(ChatTimeLessEvent(value))
                    }
                    "ShowMatchConversation" -> {
                        //在消息列表显示匹配会话
                        val value = JsonUtils.getString(content, "value")
                        // The id goes into the RongUtils match set before CommonEvent(3) is
                        // posted, so a listener that rebuilds the list already sees it.
                        RongUtils.addToMatchConversationSet(value)
                        EventBus.getDefault().post(CommonEvent(3))
                    }
                    "RemoveMatchConversation" -> {
                        //移除匹配会话
                        val value = JsonUtils.getString(content, "value")
                        val otherSideInfo = RongUserInfoManager.getInstance().getUserInfo(value)
                        if(otherSideInfo != null){
                            // UpdateIntfavors stores the favors value under uidKey in the same
                            // extra, so the conversation is removed only when that value is 0 or
                            // absent. A user missing from the cache leaves the conversation in
                            // place.
                            if(UserStore.getIntOrDefault(otherSideInfo.extra, AppPrefs.uidKey, 0) == 0){
                                // ExpiredMatchCallback receives both the cached user info and the
                                // target id for the removal result.
                                IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, value,ExpiredMatchCallback(otherSideInfo,value))
                            }
                        }
                    }
                    "TimeLessThanOne" -> {
                        //通话剩余时间小于一分钟
                        val value = JsonUtils.getInt(content, "hint_type")
                        // hint_type is forwarded as-is; this handler does not interpret it.
                        EventBus.getDefault().post(TimeLessThanOneEvent(value))
                    }
                    "AudioVideoCalling" -> {
                        //对方使用了道具
                        val targetId = JsonUtils.getString(content, "target_uid", "")
                        // A missing target_uid becomes "", and missing prop_id or prop_sec become
                        // 0.
                        val propId = JsonUtils.getInt(content, "prop_id", 0)
                        val prop_sec = JsonUtils.getInt(content, "prop_sec", 0)
                        val propData = LevelConfigLookup.findProp(propId)
                        val propName = propData?.prop_name
                        // A prop id with no config entry leaves propName null, so the !! throws
                        // and the outer catch ends handling without posting UsePropEvent.
                        EventBus.getDefault().post(UsePropEvent(targetId, propName!!, prop_sec))
                    }
                    "MessageCoinsLess" -> {
                        //余额不足
                        EventBus.getDefault().post(CommonEvent(1))
                    }
                    "MatchSuccess" -> {
                        //匹配成功
                        val currentTime = System.currentTimeMillis() / 1000
                        // "T" is compared with the current time in whole seconds, so the server
                        // value is taken as seconds.
                        val pushTime = JsonUtils.getLong(content, "T")

                        //推送超过两分钟则忽略
                        if (currentTime - pushTime > 2 * 60) {
                            // For example, with the current time at 1000 and T at 850 the gap is
                            // 150 > 120, so the push is dropped; T at 900 gives 100 and the match
                            // event is posted.
                            return true
                        }

                        // match_type defaults to 1 when absent; the MatchEvent's first argument is
                        // always the constant 4 in this branch.
                        val matchedType = JsonUtils.getInt(content, "match_type", 1)
                        val matchedUid = JsonUtils.getString(content, "uid", "")
                        val nickName = JsonUtils.getString(content, "name", "")
                        val headerUrl = JsonUtils.getString(content, "head_url", "")
                        EventBus.getDefault()
                            .post(
                                MatchEvent(
                                    4,
                                    matchedType,
                                    matchedUid,
                                    nickName,
                                    headerUrl
                                )
                            )
                    }
                    "TaskFinish" -> {
                        //任务完成
                        RongIMUtils.handleTaskFinish(content)
                        // Returning here gives the same result as falling through to the final
                        // return true.
                        return true
                    }
                    "UpdateIntfavors" -> {
                        //亲密度更新
                        val favors = JsonUtils.getInt(content, "value", 0)
                        val targetUid = JsonUtils.getString(content, "dst_uid", "")
                        val targetUser = RongUserInfoManager.getInstance().getUserInfo(targetUid)
                        // A target missing from the user-info cache makes targetUser null. The
                        // exception is swallowed, so nothing is updated and no IntimacyEvent is
                        // posted.
                        val extra = targetUser.extra
                        // The extra is rebuilt from a new map, so only the keys written below
                        // survive and any other keys in the old extra are dropped.
                        val map = HashMap<String, Any>()
                        // The new favors value is stored under uidKey, and RemoveMatchConversation
                        // later reads this same key.
                        map[AppPrefs.uidKey] = favors
                        map[AppPrefs.intimacyKey] =
                            UserStore.getIntOrDefault(extra, AppPrefs.intimacyKey, 0)
                        map[AppPrefs.matchKey] =
                            UserStore.getBooleanOrDefault(extra, AppPrefs.matchKey, false)
                        map[AppPrefs.matchFlagKey] =
                            UserStore.getBooleanOrDefault(extra, AppPrefs.matchFlagKey, false)
                        // The intimacy level is derived from the new favors, not from the stored
                        // intimacy value.
                        map[AppPrefs.intimacyLevelKey] = IntimacyLevelCalculator.levelOf(favors)
                        map[AppPrefs.charmKey] =
                            UserStore.getIntOrDefault(targetUser.extra, AppPrefs.charmKey, 0)
                        map[AppPrefs.wealthKey] =
                            UserStore.getIntOrDefault(targetUser.extra, AppPrefs.wealthKey, 0)
                        map[AppPrefs.flagKey] =
                            UserStore.getIntOrDefault(targetUser.extra, AppPrefs.flagKey, 0)
                        val newExtra = GsonUtils.toJson(map)
                        // The extra is replaced and the cache refreshed before IntimacyEvent is
                        // posted, so listeners that read the cache see the new values.
                        targetUser.extra = newExtra
                        RongIM.getInstance().refreshUserInfoCache(targetUser)
                        EventBus.getDefault().post(IntimacyEvent(targetUid, favors))
                    }
                    "ReportRedDot" -> {
                        // The flag is saved before CommonEvent(6) is posted, so any reader reached
                        // through the event already sees true.
                        SPStaticUtils.put(AppPrefs.redDotKey, true)
                        EventBus.getDefault().post(CommonEvent(6))
                    }
                    "UpdateUserInfo" -> {
                        val value = JsonUtils.getString(content, "value", "")
                        // A value that is not a JSON object throws here, and the catch drops the
                        // whole update, including the save at the end.
                        val jsonValue = JSONObject(value)

                        // Because of the else-if chain, only the first key found among wealth,
                        // charm and headUrlVerstKey gets UI handling, though updateUserFromJson
                        // still saves every field.
                        if (jsonValue.has(UserStore.WEALTH)) {
                            // The old level comes from the stored wealth, read before
                            // updateUserFromJson runs at the end of this case.
                            val oldLevelWealth =
                                LevelConfigLookup.findWealthLevel(SPStaticUtils.getInt(UserStore.WEALTH))
                            val gold = JsonUtils.getInt(jsonValue, UserStore.WEALTH)
                            val newLevelWealth = LevelConfigLookup.findWealthLevel(gold)
                            val level = oldLevelWealth?.level
                            val newLevel = newLevelWealth?.level
                            // For example, stored wealth mapping to level 2 and new gold mapping
                            // to level 3 shows the dialog. The same level, or a new value with no
                            // level entry, shows nothing. Only inequality is checked, so a lower
                            // level also shows it.
                            if (level != newLevel && newLevelWealth != null) {
                                RongIMUtils.showWealthLevelUp(newLevelWealth)
                            }
                        } else if (jsonValue.has(UserStore.charmKey)) {
                            // Charm follows the same rule, with the old level taken from the
                            // stored charmKey value.
                            val oldLevelCharm =
                                LevelConfigLookup.findCharmLevel(SPStaticUtils.getInt(UserStore.charmKey))
                            val charm = JsonUtils.getInt(jsonValue, UserStore.charmKey)
                            val newLevelCharm = LevelConfigLookup.findCharmLevel(charm)
                            val level = oldLevelCharm?.level
                            val newLevel = newLevelCharm?.level
                            if (level != newLevel && newLevelCharm != null) {
                                RongIMUtils.showCharmLevelUp(newLevelCharm)
                            }
                        } else if (jsonValue.has(UserStore.headUrlVerstKey)) {
                            EventBus.getDefault().post(CommonEvent(11))
                        }
                        // This runs after the comparisons so the stored values read above are
                        // still the previous ones.
                        UserStore.updateUserFromJson(jsonValue)
                    }
                    "UpdateBag" -> {
                        //背包更新了
                        EventBus.getDefault().post(CommonEvent(7))
                    }
                    "AlertPop" -> {
                        // "value" defaults to 0, and 0 or any code without a branch below does
                        // nothing.
                        val type = JsonUtils.getInt(content, "value", 0)
                        when (type) {
                            1 -> {
                                //真人认证
                                DialogUtil.showUnCertificationDialog()
                            }
                            2 -> {
                                DialogUtil.showAlertPopDialog()
                            }
                            3 -> {
                                val extra = JsonUtils.getString(content, "extra")
                                // Here "extra" is a JSON string whose "awards" array is read,
                                // defaulting to null.
                                val rewards = JsonUtils.getJSONArray(extra, "awards", null)
                                RongIMUtils.showSuperVipRewardDialog(rewards)
                            }
                            4 -> {
                                RongIMUtils.handleAlertPop(content)
                            }
                            5 -> {
                                //视频违规
                                val extra = JsonUtils.getString(content, "extra")
                                val violation = JsonUtils.getString(content, "violation")
                                EventBus.getDefault().post(VideoViolationEvent(extra, violation))
                            }
                            6 -> {
                                //退出登录
                                RongIM.getInstance().logout()
                                UserSession.logout()
                            }
                            7 -> {
                                //认证情侣状态更新
                                val extra = JsonUtils.getString(content, "extra")
                                val status = JsonUtils.getString(extra, "status")
                                val targetUid = JsonUtils.getString(extra, "uid")
                                val icon = JsonUtils.getString(extra, "head_url")
                                val nick_name = JsonUtils.getString(extra, "name")
                                // status is compared as a string: "3" posts LoverChange with 0,
                                // "2" posts it with 1, "1" shows a dialog without an event, and
                                // any other value does nothing.
                                when (status) {
                                    "3" -> {
                                        RongIMUtils.showLoverBreakDialog(targetUid, icon, nick_name)
                                        EventBus.getDefault().post(LoverChange(0, targetUid))
                                    }

                                    "2" -> {
                                        RongIMUtils.showLoverEnterDialog(targetUid, icon, nick_name)
                                        EventBus.getDefault().post(LoverChange(1, targetUid))
                                    }

                                    "1" -> {
                                        RongIMUtils.showLoverSuccessDialog(
                                            targetUid,
                                            icon,
                                            nick_name
                                        )
                                    }
                                }
                            }
                            8 -> {
                                val extra = JsonUtils.getString(content, "extra")
                                val title = JsonUtils.getString(extra, "title")
                                val text = JsonUtils.getString(extra, "content")
                                val btnText = JsonUtils.getString(extra, "btn_name")
                                val need_contact = JsonUtils.getInt(extra, "need_contact")
                                // need_contact equal to 1 selects the two-button dialog; any other
                                // value, including a missing one, selects the single-button
                                // dialog.
                                if (need_contact == 1) {
                                    DialogUtil.showTowCommonDialog(
                                        title,
                                        text,
                                        "联系客服",
                                        btnText,
                                        CancelActionListener()
                                    )
                                } else {
                                    DialogUtil.showOneCommonDialog(
                                        title,
                                        text,
                                        btnText,
                                        SilentDialogListener()
                                    )
                                }
                            }
                            9 -> {
                                // Unlike code 3, here "extra" itself is the JSON array, with null
                                // as the default.
                                val awards = JsonUtils.getJSONArray(content, "extra", null)
                                // The dialog appears only when the array exists and has at least
                                // one element.
                                if (ObjectUtils.isNotEmpty(awards) && awards.length() > 0) {
                                    RongIMUtils.showTaskRewardDialog(awards)
                                }
                            }
                            // Code 14 sits before 10 in the list, but the values are distinct, so
                            // the order changes nothing.
                            14 -> {
                                val extra = JsonUtils.getString(content, "extra")
                                RongIMUtils.showRewardListDialog(extra)
                            }
                            10 -> {
                                val extra = JsonUtils.getString(content, "extra")
                                val uid = JsonUtils.getInt(extra, "uid")
                                val name = JsonUtils.getString(extra, "name")
                                val age = JsonUtils.getString(extra, "age")
                                val avatar = JsonUtils.getString(extra, "head_url")
                                val price = JsonUtils.getInt(extra, "video_message_price")
                                // Code 11 below reads the same fields and adds videoUrl and
                                // videoType, which default to "".
                                EventBus.getDefault().post(CallInviteEvent(uid, name, age, avatar, price))
                            }
                            11 -> {
                                val extra = JsonUtils.getString(content, "extra")
                                val uid = JsonUtils.getInt(extra, "uid")
                                val name = JsonUtils.getString(extra, "name")
                                val age = JsonUtils.getString(extra, "age")
                                val avatar = JsonUtils.getString(extra, "head_url")
                                val price = JsonUtils.getInt(extra, "video_message_price")
                                val videoUrl = JsonUtils.getString(extra, "videoUrl", "")
                                val videoType = JsonUtils.getString(extra, "videoType", "")
                                EventBus.getDefault().post(RecommendCallInviteEvent(uid, name, age, avatar, price, videoUrl, videoType))
                            }
                            12 -> {
                                val extra = JsonUtils.getString(content, "extra")
                                RongIMUtils.showRewardCoupon(extra)
                            }
                            13 -> {
                                //通话时长不足，道具退回背包
                                val extra = JsonUtils.getString(content, "extra")
                                var text =
                                    "由于本次通话时长不足" + JsonUtils.getInt(extra, "time") + "秒，消耗的道具卡"
                                val propId = JsonUtils.getInt(extra, "propId")
                                val propData = LevelConfigLookup.findProp(propId)
                                // The prop name is inserted only when its config is found;
                                // otherwise the message is built without it.
                                if (propData != null) {
                                    text += ": " + propData.prop_name + " "
                                }
                                text += "已退回至背包"
                                DialogUtil.showOneVerticalCommonDialogDelay(
                                    content = text,
                                    listener = SilentDialogListener2()
                                )
                            }
                        }
                    }
                    "PropLimit" -> {
                        // Today's date is formatted as yyyy-MM-dd from the current time and stored
                        // as the prop-limit marker.
                        val todayStr = TimeUtils.fromatDate(System.currentTimeMillis(), "yyyy-MM-dd")
                        UserStore.setPropLimitData(todayStr)
                    }
                    "UpdateUserSetCalls" -> {
                        //语音视频开关更新
                        EventBus.getDefault().post(CommonEvent(9))
                    }
                    "MessageUseScore" -> {
                        val value = JsonUtils.getString(content, "value", "")
                        val text = JsonUtils.getString(content, "text", "")
                        // type defaults to 1 when absent; value and text default to "".
                        val type = JsonUtils.getInt(content, "type", 1)
                        RongIMUtils.handleMessageUseScore(value, text, type)
                    }
                    "MessageSendFail" -> {
                        //消息发送失败
                        val value = JsonUtils.getString(content, "value", "0")
                        // value defaults to the string "0" when absent.
                        RongIMUtils.handleMessageSendFail(value)
                    }
                    "MessageSendFree" -> {
                        //消息免费
                        val value = JsonUtils.getString(content, "value", "")
                        RongIMUtils.handleMessageSendFree(value)
                    }
                }
                // Every handled or unknown operation ends here, so a ServerPush is never shown as
                // a chat message.
                return true
            } else if (message.objectName == "RCD:GiftMsg") {
                // A content object that is not a GiftPushMessage throws here. The catch then
                // returns false, skipping both the gift event and the reply-set record.
                val giftPushMessage = message.content as GiftPushMessage
                // An empty gift payload posts no event, but the message still falls through to the
                // reply-set record below.
                if (ObjectUtils.isNotEmpty(giftPushMessage.content)) {
                    val giftId = JsonUtils.getInt(giftPushMessage.content, "id")
                    EventBus.getDefault().post(
                        SendGiftEvent(
                            message.targetId,
                            message.senderUserId,
                            giftId
                        )
                    )
                }
            }

            // ServerPush has already returned above, so only these chat types record their sender;
            // other object names are passed on without recording.
            if (message.objectName == "RCD:GiftMsg"
                || message.objectName == "RC:TxtMsg"
                || message.objectName == "RC:ImgMsg"
                || message.objectName == "RC:VcMsg"
                || message.objectName == "RC:HQVCMsg"
                || message.objectName == "RC:ReferenceMsg"
                || message.objectName == "RC:CombineMsg"
            ) {
                RongUtils.recordReplySet(message.senderUserId)
            }

        } catch (e: Exception) {
            // After an exception only a ServerPush is consumed; any other message falls through to
            // return false.
            if (message.objectName == "ServerPush") {
                return true
            }
        }
        // Non-ServerPush messages always reach this line and are handed back to the kit for normal
        // processing.
        return false
    }

}
