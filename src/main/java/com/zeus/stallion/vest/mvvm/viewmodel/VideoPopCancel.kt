/*
 * Sends toUid to "VideoPopCancel" and suspends until the reply is parsed as an untyped value.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import network.RxHttpExecutor
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp

/**
 * 通知后端弹窗取消
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun videoPopCancel(toUid: Int) {
    val call = RxHttpExecutor.toAwait(
        RxHttpFactory.create("VideoPopCancel")
            .add("toUid", toUid),
        BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
    )
    // The outcome is ignored, and errors stay inside runCatching without reaching the caller.
    runCatching {
        call.await()
    }.onSuccess {
    }.onFailure {
    }
}
