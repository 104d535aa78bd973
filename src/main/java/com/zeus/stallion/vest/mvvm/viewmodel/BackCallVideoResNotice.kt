/*
 * Posts the callee's answer to a call-video request to the server, then acts on the outcome inside
 * the caller's view model. When the request succeeds with res equal to 1, the call check runs with
 * type 2. When it fails, error code 4013 opens a recharge dialog and any other error shows a short
 * toast.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.viewmodel

import androidx.fragment.app.FragmentActivity
import app.dialog.RechargeDialogFragment
import http.RxHttpFactory as HttpRequest
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import app.util.getErrorCode
import app.util.getErrorMessage
import app.util.showShortToast
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal suspend fun MainViewModel.backCallVideoResNotice(
    toUid: String,
    res: Int,
    activity: FragmentActivity
) {

    // runCatching turns both network and parsing failures into the onFailure branch, so this
    // function never throws to its caller.
    runCatching {
        HttpRequest.post("BackCallVideoResNotice")
            .add("to_uid", toUid)
            .add("res", res)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .await()
    }.onSuccess {
        // Any res other than 1 is reported to the server and nothing more happens locally.
        if (res == 1) {
            canCall(toUid, 2, activity)
        }
    }.onFailure {
        // The error code is compared as a string, so a numeric 4013 elsewhere would not match
        // here.
        if (it.getErrorCode() == "4013") {
            val rechargeDialogFragment = RechargeDialogFragment(true)
            // The empty tag means the dialog cannot later be found by tag.
            rechargeDialogFragment.show(activity.supportFragmentManager, "")
        } else {
            showShortToast(it.getErrorMessage())
        }
    }


}
