/*
 * Handles the call, gift and lover-space actions for one conversation. A voice or video call
 * usually starts at getFeeData: its price result opens the fee dialog, and that dialog's continue
 * button runs canCall. canCall checks local state, posts the call request, and then starts the
 * call through RongIMUtils. Gift and call failures are routed by the server's error code to the
 * recharge, VIP or excessive-gift dialogs, or else to a toast. The lover-space requests change
 * lover_space_status on the OtherUserInfoData the caller passes in, so the caller's object shows
 * the new state without a reload.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.viewmodel

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.LoverSpaceData
import com.zeus.stallion.vest.mvvm.model.MsgPriceData
import com.zeus.stallion.vest.mvvm.model.OtherUserInfoData
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import app.config.UrlConfig
import app.dialog.GiftShopDialogFragment
import app.dialog.RechargeDialogFragment
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import common.ObservableValue
import network.RxHttpExecutor
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import app.user.UserSession
import app.util.AppPrefs
import app.util.AppRouter
import app.util.AppState
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.UserStore

/**
 * Runs the call, gift and lover-space requests for one conversation in viewModelScope, so pending
 * requests stop when the view model is cleared. Results go to the ObservableValue fields, or to
 * toasts and dialogs.
 */
class ConversationViewModel : BaseViewModel() {
    /**
     * Set only by getUserInfo, and only on success; a failed request leaves the last value in
     * place.
     */
    val otherUserInfo = ObservableValue<OtherUserInfoData?>()
    val loverSpaceData = ObservableValue<LoverSpaceData?>()
    /**
     * Only true is ever sent, from dealInviteLover when an invite is accepted; a refusal sends
     * nothing here.
     */
    val inviteAccepted = ObservableValue<Boolean?>()
    /**
     * These three values are read from preferences once, when the view model is built, so later
     * preference changes are not seen by this instance.
     */
    val freeTrialCount: Int = SPStaticUtils.getInt(AppPrefs.getFreeTrialCount())
    val maxCallDuration: Int = SPStaticUtils.getInt(AppPrefs.getMaxCallDuration())
    val minCoinBalance: Int = SPStaticUtils.getInt(AppPrefs.getMinCoinBalance())

    /**
     * type 1 means a voice call; any other value is treated as video, both in the request's
     * media_type and in which RongIM call is started.
     */
    fun canCall(type: Int, uid: String, activity: FragmentActivity) {
        // For a female user, the checks run in this order and the first one that fails returns.
        // The prop-limit check in the other branch is skipped.
        if (AppState.isFemale()) {
        //是否开启实名认证
            if (!UserSession.isIdVerified()) { //未认证
                DialogUtil.showIDStatusDialog()
                return
            }
            // Real-person status 0 and 2 block the call. Every other value passes.
            if (UserSession.getRealPersonStatus() == 0) {//未认证
                DialogUtil.showUnCertificationDialog()
                return
            }
            if (UserSession.getRealPersonStatus() == 2) {
                ErrorUtils.showShortToast(activity.getString(R.string.real_person_can_call))
                return
            }
        //是否匹配中
            val activityList = ActivityUtils.getActivityList()
            // Looks through every open activity, and any MainActivity that is matching blocks the
            // call. The loop variable is named activity1 so that the activity parameter stays
            // available for getString.
            for (activity1 in activityList) {
                if (activity1 is MainActivity) {
                    if (activity1.isMatching) {
                        ErrorUtils.showShortToast(activity.getString(R.string.matching_cannot_option))
                        return
                    }
                }
            }
        } else {
            if (UserStore.isPropLimitToday) { //限礼弹窗
                UserStore.setPropLimitData("")
                // The dialog shows for a user whose prop limit is reached today. Confirming it
                // calls canCall again from the start with the same arguments, so every check runs
                // again before any request is sent.
                DialogUtil.showOneCommonDialog(
                    activity.getString(R.string.text_tips),
                    activity.getString(R.string.prop_used_times_maximum_limit),
                    null,
                    object : ConfirmListener {
                        override fun sure() {
                            canCall(type, uid, activity)
                        }

                        override fun cancel() {
                        }
                    },
                    false
                )
                return
            }
        }
        // The request runs only after all local checks pass; is_caller is always 1 here. Any
        // response body counts as success, because it is parsed as Any and never read.
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.postForm("CallMessageAudioVideo")
                        .add("media_type", type)
                        .add("to_uid", uid)
                        .add("is_caller", 1),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            }.onSuccess {
                if (type == 1) {
                    RongIMUtils.startVoiceCall(activity, uid)
                } else {
                    RongIMUtils.startVideoCall(activity, uid)
                }
            }.onFailure { throwable ->
                when (ErrorUtils.getErrorCode(throwable)) {
                    "4013" -> {
                        // Error code 4013 opens a RechargeDialogFragment on the activity's support
                        // fragment manager with an empty tag, and no call is started.
                        val rechargeDialog: RechargeDialogFragment =
                            RechargeDialogFragment(true)
                        rechargeDialog.show(activity.supportFragmentManager, "")
                    }
                    "4141" -> {
                        // Error code 4141 shows the server's message with a continue button.
                        // Confirming starts the call directly, with the same voice/video choice as
                        // on success, and does not send the request again. The "" + prefix turns a
                        // null message into the text "null".
                        DialogUtil.showTowVerticalCommonDialog(
                            null,
                            "" + ErrorUtils.getErrorMessage(throwable),
                            null,
                            "继续通话",
                            object : ConfirmListener {
                                override fun sure() {
                                    if (type == 1) {
                                        RongIMUtils.startVoiceCall(activity, uid)
                                    } else {
                                        RongIMUtils.startVideoCall(activity, uid)
                                    }
                                }

                                override fun cancel() {}
                            },
                            false
                        )
                    }
                    "4143" -> {
                    }
                    else -> {
                        // Every code other than 4013, 4141 and 4143 shows the server message as a
                        // toast; 4143 ends silently with no feedback.
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
                    }
                }
            }
        }
    }

    //恋人邀请回调
    fun dealInviteLover(uid: String, status: String, data: OtherUserInfoData?) {
        // A status of "2" is handled as acceptance, and any other status as refusal. The local
        // status is changed only after the server succeeds; with null data only the toast or the
        // emit happens.
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.postForm("ApplyLoverSpaceInvite")
                        .add("to_uid", uid)
                        .add("status", status),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            }.onSuccess {
                if (status == "2") {
                    //同意
                    data?.lover_space_status = 1
                    // Acceptance sets lover_space_status to 1 and notifies observers; refusal sets
                    // it to 0 and only shows a toast.
                    inviteAccepted.send(true)
                } else {
                    data?.lover_space_status = 0
                    ErrorUtils.showShortToast("拒绝成功")
                }
            }.onFailure { throwable ->
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
            }
        }
    }

    fun getFeeData(type: Int, uid: String, activity: FragmentActivity) {
        // A failure to fetch the price does not block the call: it falls back to canCall directly
        // and skips the fee dialog, so the user never sees the price.
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.postForm("GetMessagePrice")
                        .add(
                            "toUid",
                            uid
                        ),
                    BaseRxHttp.wrapResponseParser<MsgPriceData>(typeOf<MsgPriceData>().javaType)
                ).await()
            }.onSuccess {
                showMsgFeeDialog(type, it, uid, activity)
            }.onFailure {
                canCall(type, uid, activity)
            }
        }
    }

    fun getSignDays(uid: String?) {
        // Failures are ignored, so loverSpaceData keeps whatever it last held. A null uid is still
        // added to the form.
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.postForm("GetLoverSpaceData")
                        .add("to_uid", uid),
                    BaseRxHttp.wrapResponseParser<LoverSpaceData>(typeOf<LoverSpaceData>().javaType)
                ).await()
            }.onSuccess {
                loverSpaceData.send(it)
            }.onFailure {
            }
        }
    }

    fun getUserInfo(uid: String?) {
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.postForm("GetOtherUserInfo")
                        .add(
                            "toUid",
                            uid
                        ),
                    BaseRxHttp.wrapResponseParser<OtherUserInfoData>(typeOf<OtherUserInfoData>().javaType)
                ).await()
            }.onSuccess {
                otherUserInfo.send(it)
            }.onFailure {

            }
        }
    }



    /**
     * The gift dialog is used only to resolve the strings. The callback does nothing on either
     * button.
     */
    private fun showExcessiveGiftDialog(dialog: GiftShopDialogFragment) {
        DialogUtil.showOneCommonDialog(
            dialog.getString(R.string.text_tips),
            dialog.getString(R.string.excessive_gift_consumption),
            null,
            EmptyDialogCallback(),
            false
        )
    }

    fun inviteLover(uid: String, data: OtherUserInfoData?) {
        // On success lover_space_status becomes 2. Across this class the values are 2 after
        // sending an invite, 1 after accepting and 0 after refusing.
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.postForm("InviteOpenLoverSpace")
                        .add("to_uid", uid),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            }.onSuccess {
                //邀请成功
                data?.lover_space_status = 2
                ErrorUtils.showShortToast("邀请成功，等待对方处理")
            }.onFailure { throwable ->
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
            }
        }
    }

    /**
     * isFromBag chooses the endpoint: true posts to the literal path "/v1/city/send_bag_gift", and
     * false posts to "PreGiftPrivateMessage". The gift shop dialog closes on success.
     */
    fun sendGift(
        dialog: GiftShopDialogFragment,
        uid: String,
        giftId: Int,
        giftCnt: Int,
        isFromBag: Boolean,
        fragmentManager: FragmentManager
    ) {
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.postForm(if (isFromBag) "/v1/city/send_bag_gift" else "PreGiftPrivateMessage")
                        .add("to_uid", uid)
                        .add("gift_id", giftId)
                        .add("gift_cnt", giftCnt),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            }.onSuccess {
                dialog.dismiss()
            }.onFailure { throwable ->
                when (ErrorUtils.getErrorCode(throwable)) {
                    "4112" -> {
                        dialog.dismiss()
                        showExcessiveGiftDialog(dialog)
                    }
                    "4049" -> {
                        dialog.dismiss()
                        showActivateVipDialog(dialog)
                    }
                    "4013" -> {
                        val rechargeDialog = RechargeDialogFragment(true)
                        rechargeDialog.show(fragmentManager, "")
                    }
                    else -> {
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
                    }
                }
            }
        }
    }

    /**
     * Unlike sendGift, code 4112 here shows the excessive-gift dialog without closing the gift
     * shop. Codes 4013 and 4049 have no special handling and fall through to the toast.
     */
    fun sendGiftFromBag(dialog: GiftShopDialogFragment, uid: String, giftId: Int, giftCnt: Int) {
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.postForm("PreSubBagGift")
                        .add("to_uid", uid)
                        .add("gift_id", giftId)
                        .add("gift_cnt", giftCnt),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            }.onSuccess {
                dialog.dismiss()
            }.onFailure { throwable ->
                if (ErrorUtils.getErrorCode(throwable) == "4112") {
                    showExcessiveGiftDialog(dialog)
                } else {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
                }
            }
        }
    }



    /**
     * type 1 chooses the voice icon, title and audio_price; any other type chooses the video ones
     * and video_price.
     */
    private fun showMsgFeeDialog(type: Int, fee: MsgPriceData, uid: String, activity: FragmentActivity) {
        val feeDialog =
            DialogManager.getInstance()
                .createDialog(activity, R.layout.dialog_message_fee_tip, Gravity.BOTTOM)
        (feeDialog.findViewById<View>(R.id.iv_msg_type) as ImageView).setImageResource(if (type == 1) R.mipmap.ic_msg_voice_fee else R.mipmap.ic_msg_video_fee)
        (feeDialog.findViewById<View>(R.id.tv_msg_type) as TextView).setText(if (type == 1) "语音畅聊" else "视频嗨聊")
        // The price line is built from three spans: a gray opening bracket, the price in purple,
        // and then the per-minute coin text with a closing bracket in gray. For example, an
        // audio_price passed through formatCentsValue appears between the two gray brackets.
        SpanUtils.with(feeDialog.findViewById<View>(R.id.tv_msg_price) as TextView)
            .append("（")
            .setForegroundColor(
                ColorUtils.getColor(
                    R.color.color_333333
                )
            )
            .append(UserStore.formatCentsValue(if (type == 1) fee.audio_price else fee.video_price))
            .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
            .append(activity.getString(R.string.coins_with_minute) + "）")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .create()

        // canCall runs before the fee dialog closes and may open its own dialogs or toasts. The
        // network request it sends finishes later, in viewModelScope.
        feeDialog.findViewById<LinearLayout>(R.id.ll_call_go_on).setOnClickListener { v ->
            canCall(type,uid,activity)
            feeDialog.dismiss()
        }
        feeDialog.findViewById<View>(R.id.tv_cancel).setOnClickListener { v -> feeDialog.dismiss() }
        // Touching outside the dialog and pressing back both close it without starting a call, the
        // same as the cancel button.
        feeDialog.setCanceledOnTouchOutside(true)
        feeDialog.setCancelable(true)
        feeDialog.show()
    }

    // 空的 ConfirmListener 实现，用于过度礼物提示只显示弹窗不执行操作
    private class EmptyDialogCallback : ConfirmListener {
        override fun sure() {}
        override fun cancel() {}
    }

    //礼物面板里需要开通vip
    private fun showActivateVipDialog(dialog: GiftShopDialogFragment) {
        // Offers a single action that opens the VIP page through OpenVipCallback; cancelling does
        // nothing.
        DialogUtil.showTowVerticalCommonDialog(
            null,
            "VIP专享礼物。是否前往开通？",
            null,
            dialog.getString(R.string.go_activate),
            OpenVipCallback(),
            true
        )
    }

    //跳转vip
    private class OpenVipCallback : ConfirmListener {
        override fun sure() {
            // Opens UrlConfig.vipUrl through the app router. The gift shop was already closed by
            // sendGift before this dialog appeared.
            AppRouter.toH5(UrlConfig.vipUrl, false)
        }

        override fun cancel() {}
    }
}
