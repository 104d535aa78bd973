/*
 * Runs a paged user search and follow or unfollow requests in viewModelScope, updating a
 * SmartRefreshLayout, RecyclerView adapter and TextView directly from the results. searchContent
 * stores the keyword, fills list and replaces the adapter contents. loadMore then pages with the
 * stored searchKeyword and nextIndex, appending to the adapter. Each successful search response
 * overwrites nextIndex with next_index, and 0 ends paging. Every request is awaited inside
 * runCatching, so errors reach onFailure instead of escaping the coroutine.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.viewmodel

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zeus.stallion.vest.mvvm.model.SearchData
import com.zeus.stallion.vest.mvvm.model.SearchListBean
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import network.RxHttpExecutor
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import app.util.ErrorUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SearchViewModel : BaseViewModel() {

    // index of the next page; 0 when the server reports no further page
    var nextIndex = 0
    /**
     * Holds the current search's items; searchContent replaces its contents and hands it to
     * setList, while loadMore appends to the adapter only.
     */
    val list: ArrayList<MultiItemEntity> = arrayListOf()
    /**
     * loadMore reuses this value so that later pages query the same keyword as the last search.
     */
    var searchKeyword: String = ""
        private set

    /**
     * Fetches the page after nextIndex and appends it to the adapter; it does nothing to list.
     */
    fun loadMore(
        mRefreshLayout: SmartRefreshLayout,
        adapter: ItemListAdapter?
    ) {
        viewModelScope.launch {
            RxHttpExecutor.toAwait<SearchData>(
                RxHttpFactory.post("SearchUserData")
                    .add("last_index", nextIndex)
                    .add("search_data", searchKeyword),
                BaseRxHttp.wrapResponseParser<SearchData>(typeOf<SearchData>().javaType)
            ).runCatching {
                await()
            }.onSuccess {
                // A null or empty page closes paging even when next_index is non-zero.
                if (it.list.isNullOrEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mRefreshLayout.finishLoadMore()
                    // The !! holds because the null case was taken by the branch above.
                    adapter?.addData(it.list!!)
                }
                nextIndex = it.next_index
                // For example, next_index 20 keeps paging open for the next pull, while 0 marks no
                // more data even after finishLoadMore above.
                if (nextIndex == 0) mRefreshLayout.finishLoadMoreWithNoMoreData()
            }.onFailure {
                // Only the loading indicator is stopped; nextIndex is unchanged, so the next pull
                // asks for the same page again.
                mRefreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * isFollower true sends FollowedUser and, on success, sets "取消关注" with is_fans 1; false sends
     * UnFollowedUser and sets "关注" with is_fans 0.
     */
    fun followerUser(uid: String?, isFollower: Boolean, textView: TextView, searchListBean: SearchListBean) {
        viewModelScope.launch {
            RxHttpExecutor.toAwait<Any>(
                RxHttpFactory.post(if (isFollower) "FollowedUser" else "UnFollowedUser")
                    .add("toUid", uid),
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
            ).runCatching {
                await()
            }.onSuccess {
                // The event is posted only after the request succeeds.
                EventBus.getDefault().post(CommonEvent(11))
                // is_fans is set on the bound item so the follow state stays correct when the row
                // is rebound.
                ThreadUtils.runOnUiThread {
                    if (isFollower) {
                        textView.text = "取消关注"
                        searchListBean.is_fans = 1
                    } else {
                        textView.text = "关注"
                        searchListBean.is_fans = 0
                    }
                }
            }.onFailure {
                // On failure the label text and is_fans keep their previous values.
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    fun searchContent(
        keyWord: String,
        mRefreshLayout: SmartRefreshLayout,
        mRecyclerView: RecyclerView,
        adapter: ItemListAdapter?
    ) {
        // emptyState stays true while the request is in flight and is set back to false on both
        // success and failure.
        emptyState.value = true
        searchKeyword = keyWord
        viewModelScope.launch {
            RxHttpExecutor.toAwait<SearchData>(
                RxHttpFactory.post("SearchUserData")
                    .add("last_index", nextIndex)
                    .add("search_data", keyWord),
                BaseRxHttp.wrapResponseParser<SearchData>(typeOf<SearchData>().javaType)
            ).runCatching {
                await()
            }.onSuccess {
                emptyState.value = false
                mRecyclerView.visibility = View.VISIBLE
                // A null list still clears the old results, so an empty search shows no stale
                // rows.
                if (it.list != null) {
                    list.clear()
                    list.addAll(it.list!!)
                } else list.clear()
                nextIndex = it.next_index
                adapter?.setList(list)
                if (nextIndex == 0) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                } else mRefreshLayout.resetNoMoreData() // a new search may page again
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                emptyState.value = false
            }
        }
    }
}
