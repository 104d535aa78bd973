package com.zeus.stallion.vest.mvvm.viewmodel

import executor.RxHttpExecutor
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import request.RxHttpFactory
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
        BaseRxHttp.OooO00o.OooO00o(typeOf<Any>().javaType)
    )
    // With no onFailure branch, errors are still caught by runCatching and dropped, so this never
    // throws.
    runCatching {
        call.await()
    }.onSuccess {
    }
}
