/*
 * Requests permission to start an audio/video call to toUid, and sets followState to true on
 * success. Failures branch on the server error code. 4013 opens a recharge dialog, and 4141 shows
 * a confirm dialog with the server's message. 4143 is silently ignored, and any other code is
 * shown as a toast.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import androidx.fragment.app.FragmentManager
import com.zeus.stallion.vest.utils.DialogUtil
import http.RxHttpFactory
import app.util.ConfirmListener
import app.util.getErrorCode
import app.util.getErrorMessage
import app.util.showShortToast
import app.dialog.RechargeDialogFragment
import http.asObject
suspend fun canCall(toUid: String, viewModel: PersonCenterViewModel,childFragmentManager:FragmentManager): Unit {
    runCatching {
        RxHttpFactory.postJson("CallMessageAudioVideo")
            .add("media_type", 2)
            .add("to_uid", toUid)
            .add("is_caller", 1)
            .asObject<Any>()
            .await()
    }.onSuccess {
        //这里的followState并不是代表关注状态的，而是代表发起通话状态的
        viewModel.followState.value = true
    }.onFailure {
        if (it.getErrorCode() == "4013") {
            //需要充值
            RechargeDialogFragment(true).show(childFragmentManager,"")
        } else if (it.getErrorCode() == "4141") {
            DialogUtil.showTowVerticalCommonDialog(
                content = "${it.getErrorMessage()}",
                confirmText = "继续通话",
                listener =  object : ConfirmListener{
                    override fun sure() {
                        // Confirming has the same effect as a successful request, while cancelling
                        // leaves followState as it was.
                        viewModel.followState.value = true
                    }

                    override fun cancel() {

                    }

                }
            )
        } else if (it.getErrorCode() == "4143") {
            //该错误码不做提示
        } else {
            showShortToast(it.getErrorMessage())
        }
    }
}
