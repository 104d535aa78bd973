/*
 * Fetches one page of the video list for a label and merges it into HomeViewModel, following the
 * same reset and append rules as the recommend loader. It also publishes the server's remaining
 * invite count. On success, matchCount, the page index and the list are all updated before
 * finishState is set. On failure, a reset with an empty list sets retryState, while an append
 * shows a toast.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zeus.stallion.vest.mvvm.model.VideoListData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import network.RxHttpExecutor
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import app.util.getErrorMessage
import app.util.showShortToast
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun loadVideoList(
    isRefresh: Boolean,
    viewModel: HomeViewModel,
    label: String,
    refreshFlag: Int,
    layout: SmartRefreshLayout,
    adapter: ItemListAdapter?
) {
    // The stored page index is only sent when appending to the current list
    val request = RxHttpFactory.Companion.newRequest("GetVideoList")
        .add("lastIndex", if (isRefresh) viewModel.videoPageIndex else 0)
        .add("label", label)
        .add("isRefresh", refreshFlag)
    val type = BaseRxHttp.wrapResponseParser<VideoListData>(
        typeOf<VideoListData>().javaType
    )
    val await = RxHttpExecutor.toAwait(request, type)
    runCatching {
        await.await()
    }.onSuccess {
        // Updated on every success, whether the call resets or appends.
        viewModel.matchCount.value = it.remainInvInt
        if (!isRefresh) {
            viewModel.videoList.clear()
            layout.finishRefresh()
        }
        viewModel.videoPageIndex = it.nextIndex
        viewModel.updateVideoList(it.list, isRefresh, layout, adapter)
        viewModel.finishState.value = true
    }.onFailure {
        if (!isRefresh) {
            // No clear has happened on this path, so zero means nothing was loaded before.
            if (viewModel.videoList.size == 0) {
                viewModel.retryState.value = true
            }
            layout.finishRefresh()
        } else {
            showShortToast(it.getErrorMessage())
            viewModel.finishState.value = true
        }
    }
}
