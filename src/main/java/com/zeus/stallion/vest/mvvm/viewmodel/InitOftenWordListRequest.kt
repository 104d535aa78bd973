/*
 * Loads the user's shortcut words from the server into the shared HomeController.shortcutWords
 * list.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import network.RxHttpExecutor
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.mvvm.model.QuickShortWord
import app.util.HomeController
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun initOftenWordListRequest(){
    val request = RxHttpExecutor.toAwait<QuickShortWord>(
        RxHttpFactory.create("GetUserShortcutWord"),
        BaseRxHttp.wrapResponseParser<QuickShortWord>(typeOf<QuickShortWord>().javaType)
    )
    // Failures are swallowed with no message, so the list keeps its earlier contents.
    runCatching {
        request.await()
    }.onSuccess {
        // A missing or empty list keeps the previously loaded words rather than clearing them; a
        // non-empty one replaces them wholesale.
        if (ObjectUtils.isNotEmpty(it.list)) {
            HomeController.shortcutWords.clear()
            HomeController.shortcutWords.addAll(it.list!!)
        }
    }.onFailure {

    }
}
