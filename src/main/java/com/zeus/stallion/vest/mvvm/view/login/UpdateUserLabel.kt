/*
 * Sends the labels and the activity's language as an UpdateLabelsData request. It caches both
 * values with SPStaticUtils only on success, and returns to the login screens either way.
 */
package com.zeus.stallion.vest.mvvm.view.login

import app.util.UserStore
import com.blankj.utilcode.util.SPStaticUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import network.RxHttpExecutor
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun updateUserLabel(labels: String, activity: ComplementInfoActivity) {
    val request = RxHttpExecutor.toAwait(
        RxHttpFactory.create("UpdateLabelsData")
            .add("labels", labels)
            .add("langs", activity.language),
        BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
    )
    // runCatching turns an exception thrown by await into the onFailure branch, so it does not
    // reach the calling coroutine.
    runCatching {
        request.await()
    }.onSuccess {
        SPStaticUtils.put(UserStore.getLabelsKey(), labels)
        SPStaticUtils.put(UserStore.getLangsKey(), activity.language)
        activity.returnToLoginScreens()
    }.onFailure {
        activity.returnToLoginScreens()
    }
}
