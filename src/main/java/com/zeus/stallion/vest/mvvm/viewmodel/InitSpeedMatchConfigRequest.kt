/*
 * Fetches the speed-match configuration and stores it in the shared HomeController.matchConfig,
 * where other code can read it.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import network.RxHttpExecutor
import com.zeus.stallion.vest.mvvm.model.MatchConfigData
import app.util.HomeController
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun initSpeedMatchConfigRequest(){
    val request = RxHttpExecutor.toAwait<MatchConfigData>(
        RxHttpFactory.create("GetSpeedMatchConfig"),
        BaseRxHttp.wrapResponseParser<MatchConfigData>(typeOf<MatchConfigData>().javaType)
    )
    // Failures are swallowed with no message, so matchConfig keeps whatever value it held before.
    runCatching {
        request.await()
    }.onSuccess {
        HomeController.matchConfig = it
    }.onFailure {

    }
}
