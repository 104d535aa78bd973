/*
 * Sends a LoginDevice post with no parameters, awaits it, and discards the outcome.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.viewmodel

import http.RxHttpFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp

// ========== loginDevice ==========
internal suspend fun MainViewModel.loginDevice() {
    val request = RxHttpExecutor.toAwait(
        RxHttpFactory.post("LoginDevice"),
        BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
    )
    // `runCatching` keeps any request failure from propagating out of this suspend function.
    runCatching { request.await() }
        .onSuccess { }
        .onFailure { }
}
