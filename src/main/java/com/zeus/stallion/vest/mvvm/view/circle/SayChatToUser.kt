/*
 * Sends a greeting request to another user and handles the result, written as an extension of
 * DynamicDetailActivity that reads the activity's dynamicItem, binding and fragment manager.
 * Because it is a suspend function it must be called from a coroutine. The request is awaited
 * inside runCatching, so a failure is turned into an error code handled below rather than thrown
 * to the caller. Success marks the item as chatted and opens a private chat, while known error
 * codes open a recharge dialog or one of two settings dialogs, or take a partial success path.
 */
package com.zeus.stallion.vest.mvvm.view.circle

import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import com.zeus.stallion.vest.mvvm.view.mine.SayChatNoTextListener
import com.zeus.stallion.vest.mvvm.view.mine.SayChatNoVoiceListener
import app.util.AppState
import app.util.ErrorUtils
import app.dialog.RechargeDialogFragment
import network.RxHttpExecutor
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp

/**
 * 向指定用户打招呼，成功后进入会话。
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun DynamicDetailActivity.sayChatToUserCore(toUid: String) {
    RxHttpExecutor.toAwait<Any>(
        RxHttpFactory.postForm("SayChatToUser")
            .add("toUid", toUid),
        BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
    )
        .runCatching {
            this.await()
        }.onSuccess {
            // chatStatus 1 selects the conversation icon; if dynamicItem is null the comparison is
            // false and the icon is left unselected.
            dynamicItem?.chatStatus = 1
            binding.ivConversation.isSelected = dynamicItem?.chatStatus == 1
            // The activity is passed as the context that starts the chat.
            RongIMUtils.startPrivateChat(this@sayChatToUserCore, toUid, "")
        }
        .onFailure { e ->
            when (ErrorUtils.getErrorCode(e)) {
                "4013" -> {
                    val dialog = RechargeDialogFragment(true)
                    dialog.show(supportFragmentManager, "")
                }

                "4068" -> {
                    // The two settings dialogs differ only in their message and listener, and the
                    // listener decides what the confirm button does.
                    DialogUtil.showTowCommonDialog(
                        content = getString(R.string.no_hi_text),
                        cancelText = getString(R.string.text_cancel),
                        confirmText = getString(R.string.go_setting),
                        listener = SayChatNoTextListener()
                    )
                }
                "4069" -> {
                    DialogUtil.showTowCommonDialog(
                        content = getString(R.string.no_hi_voice),
                        cancelText = getString(R.string.text_cancel),
                        confirmText = getString(R.string.go_setting),
                        listener = SayChatNoVoiceListener()
                    )
                }

                "4074" -> {
                    // Same state change as on success, but the chat opens here only when
                    // AppState.isMale() is true.
                    dynamicItem?.chatStatus = 1
                    binding.ivConversation.isSelected = dynamicItem?.chatStatus == 1
                    if (AppState.isMale()) {
                        RongIMUtils.startPrivateChat(this@sayChatToUserCore, toUid, "")
                    }
                }
                else -> {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
                }
            }
        }
}
