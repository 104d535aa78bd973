/*
 * Asks the server whether a call to toUid may start from the home page, and starts it when the
 * request succeeds. Failures are handled by error code. One code opens a recharge dialog. Another
 * opens a two-button dialog whose confirm starts the call anyway through SureCancelCallback. A
 * third is dropped silently, and any other code shows a toast.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import androidx.fragment.app.FragmentActivity
import network.RxHttpExecutor
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import app.util.ErrorUtils
import app.dialog.RechargeDialogFragment
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun canCallRequest(activity: FragmentActivity,toUid:String){
    // The request sends media_type 2 and is_caller 1, and parses the body as Any; only success or
    // failure matters here.
    val request = RxHttpExecutor.toAwait<Any>(
        RxHttpFactory.create("CallMessageAudioVideo")
            .add("media_type", 2)
            .add("to_uid",toUid)
            .add("is_caller", 1)
            .add("from","home_page"),
        BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
    )
    runCatching {
        request.await()
    }.onSuccess {
        RongIMUtils.startCall(activity,toUid,false)
    }.onFailure {
        when (ErrorUtils.getErrorCode(it)) {
            "4013" -> {
                val dialogFragment = RechargeDialogFragment(true)
                dialogFragment.show(activity.supportFragmentManager, "")
            }
            "4141" -> {
                val confirmCallback = SureCancelCallback(activity,toUid)
                // The dialog text is the server's own error message, so its wording comes from the
                // response and not from this code.
                DialogUtil.showTowVerticalCommonDialog(content = "" + ErrorUtils.getErrorMessage(it), confirmText = "继续通话", listener = confirmCallback)
            }
            "4143" -> {
                // this code is ignored without any message
            }

            else -> ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))

        }
    }
}
