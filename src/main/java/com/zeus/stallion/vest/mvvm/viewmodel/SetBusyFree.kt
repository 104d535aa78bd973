/*
 * Posts the given action type to "SetBusyFree" and suspends until the reply arrives.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import network.RxHttpExecutor
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp

/**
 * 设置忙碌/空闲状态
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun setBusyFree(actionType: String) {
    val call = RxHttpExecutor.toAwait(
        RxHttpFactory
            .create("SetBusyFree")
            .add("action_type", actionType),
        BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
    )
    // Any failure is caught and dropped here, and the parsed reply is unused.
    runCatching {
        call.await()
    }.onSuccess {
    }
}
