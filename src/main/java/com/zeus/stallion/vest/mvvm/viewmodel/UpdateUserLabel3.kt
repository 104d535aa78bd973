/*
 * Sends labels, together with the current string in langs, to the server. Only when the request
 * succeeds are labels saved in SPStaticUtils under UserStore's labels key and updateLabelsLive set
 * to true.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import com.blankj.utilcode.util.SPStaticUtils
import http.RxHttpFactory
import kotlin.jvm.internal.Ref
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import app.util.UserStore
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class UpdateUserLabel3(
    private val labels: String,
    private val langs: Ref.ObjectRef<String>,
    private val model: HomeViewModel
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        // langs.element is read once, when the request is built, so later changes to the ref do
        // not affect this call.
        val request = RxHttpExecutor.toAwait(
            RxHttpFactory.init("UpdateLabelsData")
                .add("labels", labels)
                .add("langs", langs.element),
            BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
        )
        // failures are ignored
        runCatching {
            request.await()
        }.onSuccess {
            SPStaticUtils.put(UserStore.getLabelsKey(), labels)
            model.updateLabelsLive.value = true
        }
    }
}
