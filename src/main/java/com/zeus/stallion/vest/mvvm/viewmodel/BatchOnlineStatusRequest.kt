/*
 * Posts the current user's id and an unread-message count to the batch online-status endpoint as
 * one suspending call, then discards the outcome.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.viewmodel

import http.RxHttpFactory
import kotlin.jvm.internal.Ref
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import app.user.UserSession

// ========== batchGetUserOnlineStatus ==========
internal suspend fun MainViewModel.batchGetUserOnlineStatus(unReadCount: Ref.IntRef) {
    // The count is passed by reference, so the value sent is whatever `element` holds when the
    // request is built.
    val request = RxHttpExecutor.toAwait(
        RxHttpFactory.post("BatchGetUserOnlineStatus")
            .add("toUids", UserSession.userId)
            .add("unReadMessageNum", unReadCount.element),
        BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
    )
    // Any failure is caught and dropped, and a success does nothing either.
    runCatching {
        request.await()
    }.onSuccess {
    }
}
