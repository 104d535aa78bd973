package com.zeus.stallion.vest.mvvm.viewmodel

import executor.RxHttpExecutor
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import request.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp

/**
 * 上报用户阅读协议（携带 sec 参数）
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun reportUserReadAgreement(sec: Int) {
    val call = RxHttpExecutor.toAwait(
        RxHttpFactory.create("ReportUserReadAgreement")
            .add("sec", sec),
        BaseRxHttp.OooO00o.OooO00o(typeOf<Any>().javaType)
    )
    // Failures are caught and discarded, so a failed report never throws to the caller and shows
    // nothing.
    runCatching {
        call.await()
    }.onSuccess {
    }.onFailure {
    }
}
