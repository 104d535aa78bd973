/*
 * Sends the sec value to "ReportUserReadAgreement" and suspends until the reply is parsed as an
 * untyped value.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import network.RxHttpExecutor
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp

/**
 * 上报用户阅读协议（携带 sec 参数）
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun reportUserReadAgreement(sec: Int) {
    val call = RxHttpExecutor.toAwait(
        RxHttpFactory.create("ReportUserReadAgreement")
            .add("sec", sec),
        BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
    )
    // Errors stay inside runCatching, so callers never see a failure and the reply is ignored.
    runCatching {
        call.await()
    }.onSuccess {
    }.onFailure {
    }
}
