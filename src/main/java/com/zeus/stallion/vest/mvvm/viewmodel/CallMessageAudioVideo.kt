/*
 * Asks the server whether an audio or video call from the home page may start, then reacts in the
 * given activity. On success it reports the call state to the messaging helper. On failure it
 * picks one of four outcomes by error code: a recharge dialog, a continue-call prompt, nothing, or
 * a toast with the error message.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.viewmodel

import androidx.fragment.app.FragmentActivity
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import app.dialog.RechargeDialogFragment
import http.RxHttpFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import app.util.ErrorUtils

/********************************
 * 通话前校验：成功时同步通话状态，失败时按错误码提示充值、继续通话或弹出错误信息
 ********************************/
internal suspend fun MainViewModel.callMessageAudioVideo(
    mediaType: Int,
    to_uid: String,
    activity: FragmentActivity
) {
    // The request always marks this side as the caller.
    val request = RxHttpExecutor.toAwait(
        RxHttpFactory.post("CallMessageAudioVideo")
            .add("media_type", mediaType)
            .add("to_uid", to_uid)
            .add("is_caller", 1)
            .add("from", "home_page"),
        BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
    )
    val result = runCatching {
        request.await()
    }
    result.onSuccess {
        // Only types 2 and 4 call `notifyCallState`, passing false and true respectively; every
        // other type skips it.
        when (mediaType) {
            2 -> RongIMUtils.notifyCallState(activity, to_uid, false)
            4 -> RongIMUtils.notifyCallState(activity, to_uid, true)
            else -> {}
        }
    }
    result.onFailure { error ->
        when (ErrorUtils.getErrorCode(error)) {
            "4013" -> {
                RechargeDialogFragment(true).show(activity.supportFragmentManager, "")
            }

            "4143" -> {
            }

            "4141" -> {
                // The confirm listener gets the same media type, activity and target id, so
                // confirming repeats this call.
                DialogUtil.showContinueCallDialog(
                    content = "${ErrorUtils.getErrorMessage(error)}",
                    confirmText = "继续通话",
                    listener = CanCallConfirmListener(mediaType, activity, to_uid)
                )
            }

            else -> ErrorUtils.toast(ErrorUtils.getErrorMessage(error))
        }
    }
}
