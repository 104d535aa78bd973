/*
 * Asks the server to send a video-call notice to toUid and waits for a response whose body is
 * never read. On success it posts the caller's own noticeText and noticeCount to the view model's
 * callNoticeResult. On failure it either shows a one-button dialog wired to
 * HomeViewModel.NoticeDialogCallback, or shows a short toast with the server's error message.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import androidx.fragment.app.FragmentActivity
import network.RxHttpExecutor
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.CallNoticeResult
import com.zeus.stallion.vest.utils.DialogUtil
import app.util.ErrorUtils
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun callVideoToUserNoticeRequest(viewModel:HomeViewModel,toUid:String,noticeText:String?,noticeCount:Int,activity: FragmentActivity){
    val request = RxHttpExecutor.toAwait<Any>(
        RxHttpFactory.create("CallVideoToUserNotice")
            .add("to_uid",toUid),
        BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
    )
    runCatching {
        request.await()
    }.onSuccess {
        viewModel.run {
            callNoticeResult.post(CallNoticeResult(noticeText,noticeCount))
        }
    }.onFailure {
        // Only error code 4116 gets the dialog, whose confirm button uses the go_chat string;
        // every other failure falls through to the toast.
        if (ErrorUtils.getErrorCode(it) == "4116") {
            val string = activity.getString(R.string.go_chat)
            DialogUtil.showOneCommonDialog(content = "今日视频邀约次数已使用完毕，请明日再来", confirmText = string, listener = HomeViewModel.NoticeDialogCallback(activity,toUid))
        } else {
            ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
        }
    }
}
