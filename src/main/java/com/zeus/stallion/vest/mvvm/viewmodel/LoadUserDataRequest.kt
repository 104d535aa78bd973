/*
 * Fetches the user's profile with the field list from ApiUtils, parses it into UserData, and saves
 * it through UserStore when the call succeeds.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.viewmodel

import com.zeus.stallion.vest.mvvm.model.UserData
import http.RxHttpFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import app.util.ApiUtils
import app.util.UserStore

// ========== loadUserData ==========
internal suspend fun MainViewModel.loadUserData() {
    val request = RxHttpExecutor.toAwait(
        RxHttpFactory.post("GetUserInfo")
            .add("fileds", ApiUtils.getUserProfileFields()),
        BaseRxHttp.wrapResponseParser<UserData>(typeOf<UserData>().javaType)
    )
    val result = runCatching {
        request.await()
    }
    // Only a successful response is saved; on failure nothing is written, so any stored data stays
    // as it was.
    result.onSuccess { userData ->
        UserStore.saveUserData(userData)
    }
    result.onFailure { }
}
