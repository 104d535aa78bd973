/*
 * Requests the message price for toUid and, on success, shows the fee dialog with the parsed
 * price; any failure, network or parsing, falls back to canCall with the same arguments.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import androidx.fragment.app.FragmentManager
import com.zeus.stallion.vest.mvvm.model.MsgPriceData
import http.RxHttpFactory as RxHttp
import rxhttp.toClass
suspend fun PersonCenterViewModel.getFeeData(
    toUid: String,
    fragmentManager: FragmentManager
) {
    val result = kotlin.runCatching { RxHttp.postForm("GetMessagePrice").add("toUid", toUid).toClass<MsgPriceData>().await() }
    result.onSuccess {  showVideoFeeDialog(it, toUid, fragmentManager) }
    result.onFailure { canCall(toUid,fragmentManager)  }


}
