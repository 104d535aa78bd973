/*
 * Shows a paged list of charge records that supports pull-to-refresh and load-more. initView
 * connects both gestures to loadData, gives the adapter the shared items list and starts the first
 * load. loadData sends the stored next_index, then replaces or appends the returned records and
 * saves the server's next_index for the next page.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.view.mine

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityBindbeforeChargeBinding
import com.zeus.stallion.vest.mvvm.model.BindPayRecordData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.chad.library.adapter.base.entity.MultiItemEntity
import ui.base.BaseActivity
import http.RxHttpFactory
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp

@Route(path = "/mine/BindBeforeChargeActivity")
class BindBeforeChargeActivity : BaseActivity<ActivityBindbeforeChargeBinding>() {

    /**
     * 下一页的索引
     */
    private var nextIndex = 0

    /**
     * 充值记录列表
     */
    private val items = mutableListOf<MultiItemEntity>()

    /**
     * 充值记录列表适配器
     */
    private var adapter: ItemListAdapter? = null

    override fun initView() {
        setCenterTitle("绑定前充值")
        //刷新加载更多
        binding.mRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes false, which resets the cursor to 0 and replaces the list.
            loadData(false)
        }
        binding.mRefreshLayout.setOnLoadMoreListener {
            // Load-more passes true, which keeps the saved cursor and appends the next page.
            loadData(true)
        }

        adapter = ItemListAdapter()
        val emptyView: View = LayoutInflater.from(this).inflate(R.layout.base_empty, null)
        adapter?.setEmptyView(emptyView)

        //记录列表
        binding.recyclerview.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BindBeforeChargeActivity)
            adapter = this@BindBeforeChargeActivity.adapter
        }
        // The adapter gets the same items list that loadData later clears and fills.
        adapter?.setList(items)

        // The loading state lasts until showContent on success, or showRetry when a first-page
        // load fails.
        showLoading()
        loadData(false)
    }

    /**
     * 加载用户邀请记录列表
     */
    fun loadData(isRefresh: Boolean) {
        if (!isRefresh) {
            nextIndex = 0
        }
        //获取数据
        lifecycleScope.launch {
            // The request is only prepared here; nothing is awaited until the runCatching below.
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.newRequest("GetUserInvitePayList")
                    .add(
                        "next_index", nextIndex
                    ),
                BaseRxHttp.wrapResponseParser<BindPayRecordData>(typeOf<BindPayRecordData>().javaType)
            )
            // 只有请求本身的异常进入失败分支
            runCatching { request.await() }
                .onSuccess { contentData ->
                    if (contentData.list.isEmpty()) {
                        // An empty page stops the matching spinner early, and the same finish call
                        // runs again below.
                        if (isRefresh) {
                            binding.mRefreshLayout.finishLoadMore()
                        } else {
                            binding.mRefreshLayout.finishRefresh()
                        }
                    }
                    showContent()

                    // For example, next_index 20 makes the next load-more ask for index 20, while
                    // 0 means there are no more pages.
                    nextIndex = contentData.next_index

                    if (isRefresh) {
                        binding.mRefreshLayout.finishLoadMore()
                    } else {
                        // The list is cleared only after a successful first-page response, so a
                        // failed refresh keeps the old rows.
                        items.clear()
                        binding.mRefreshLayout.finishRefresh()
                    }

                    if (nextIndex == 0) {
                        binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    items.addAll(contentData.list)
                    adapter?.setList(items)
                }
                .onFailure {
                    if (isRefresh) {
                        binding.mRefreshLayout.finishLoadMore()
                    } else {
                        binding.mRefreshLayout.finishRefresh()
                        // Only a failed first-page load shows the retry view, while a failed
                        // load-more just stops its footer spinner.
                        showRetry()
                    }
                }
        }

    }

    override fun getLayout() = R.layout.activity_bindbefore_charge
}
