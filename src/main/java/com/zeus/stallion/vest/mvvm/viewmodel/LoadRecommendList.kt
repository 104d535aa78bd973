/*
 * Fetches one page of the recommend list for a label and merges it into HomeViewModel. When
 * isRefresh is false, the list is cleared and the pull-to-refresh indicator is closed. When it is
 * true, the saved page index is sent and the new items are appended. On success, the next index is
 * stored before updateRecommendList runs. On failure, a reset with nothing cached sets retryState,
 * while an append shows a toast.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zeus.stallion.vest.mvvm.model.RecommendListData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import network.RxHttpExecutor
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import app.util.getErrorMessage
import app.util.showShortToast
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun loadRecommendList(
    isRefresh: Boolean,
    viewModel: HomeViewModel,
    label: String,
    refreshFlag: Int,
    layout: SmartRefreshLayout,
    adapter: ItemListAdapter?
) {
    // The stored page index is only sent when appending to the current list
    val request = RxHttpFactory.Companion.newRequest("GetRecommendList")
        .add("lastIndex", if (isRefresh) viewModel.recommendPageIndex else 0)
        .add("label", label)
        .add("isRefresh", refreshFlag)
    // Builds the response parser for RecommendListData from its reflected Java type.
    val type = BaseRxHttp.wrapResponseParser<RecommendListData>(
        typeOf<RecommendListData>().javaType
    )
    val await = RxHttpExecutor.toAwait(request, type)
    runCatching {
        await.await()
    }.onSuccess {
        if (!isRefresh) {
            viewModel.recommendList.clear()
            layout.finishRefresh()
        }
        // Stored before the update so the next append sends the server's cursor.
        viewModel.recommendPageIndex = it.nextIndex
        viewModel.updateRecommendList(it.list, isRefresh, layout, adapter)
        viewModel.finishState.value = true
    }.onFailure {
        if (!isRefresh) {
            // Retry is flagged only when there are no earlier items to show.
            if (viewModel.recommendList.size == 0) {
                viewModel.retryState.value = true
            }
            layout.finishRefresh()
        } else {
            showShortToast(it.getErrorMessage())
            viewModel.finishState.value = true
        }
    }
}
