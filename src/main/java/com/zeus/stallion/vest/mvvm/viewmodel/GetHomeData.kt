package com.zeus.stallion.vest.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.zeus.stallion.vest.mvvm.model.HomePageData
import kotlinx.coroutines.launch
import http.RxHttpFactory as RxHttp
import rxhttp.toClass
fun PersonCenterViewModel.getHomeData(
    toUid: String
) {
    viewModelScope.launch {
        val result = kotlin.runCatching { RxHttp.postForm("GetHomePage").add("toUid", toUid).toClass<HomePageData>().await() }
        // homePageData is set before finishState, so observers of finishState find the data already
        // present.
        result.onSuccess {  homePageData.value = it; finishState.value = true }
        result.onFailure { retryState.value = true   }
    }

}
