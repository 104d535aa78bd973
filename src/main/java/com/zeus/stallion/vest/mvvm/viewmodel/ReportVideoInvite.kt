/*
 * Sends a VideoInvite report tagged video_tab and waits for the reply. runCatching discards both
 * the result and any failure, so callers never learn the outcome.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import network.RxHttpExecutor
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun reportVideoInvite() {
    val request = RxHttpFactory.Companion.newRequest("VideoInvite")
        .add("type", "video_tab")
    val type = BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
    val await = RxHttpExecutor.toAwait(request, type)
    runCatching {
        await.await()
    }
}
