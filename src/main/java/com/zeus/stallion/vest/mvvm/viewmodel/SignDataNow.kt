/*
 * Calls "SignDataNow" with no parameters and closes the passed dialog however the call ends; on
 * success it hands any sign data to the view model, and on failure it shows a short error toast.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import com.kongzue.dialogx.dialogs.CustomDialog
import com.zeus.stallion.vest.mvvm.model.SignSysData
import network.RxHttpExecutor
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import app.util.ErrorUtils

/**
 * 立即签到
 * @param dialog 签到对话框，成功或失败时关闭
 * @param data 签到系统数据，非空时在成功后交给 model 处理
 * @param model 处理签到数据的 MainViewModel
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun signDataNow(dialog: CustomDialog, data: SignSysData?, model: MainViewModel) {
    val call = RxHttpExecutor.toAwait(
        RxHttpFactory.create("SignDataNow"),
        BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
    )
    runCatching {
        call.await()
    }.onSuccess {
        dialog.dismiss()
        // A null data skips the follow-up dialog, but the sign dialog is still dismissed first.
        if (data != null) {
            model.showSignSysDialog(data)
        }
    }.onFailure { error ->
        dialog.dismiss()
        ErrorUtils.showShortToastError(ErrorUtils.errorMessage(error))
    }
}
