/*
 * Shows a paged list of invite-bind records fetched with the "GetApplyInviteBindList" request,
 * driven by a pull-to-refresh layout. The first load and each refresh reset the cursor nextIndex
 * to 0 and replace the list. Load-more sends the cursor from the previous response and appends to
 * it. Every successful page goes into the shared items list, which is handed to the adapter. A
 * returned next_index of 0 ends paging.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseFragment
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentBindRecordBinding
import com.zeus.stallion.vest.mvvm.model.BindRecordData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import http.RxHttpFactory
import kotlinx.coroutines.launch
import network.RxHttpExecutor
import com.scwang.smart.refresh.layout.api.RefreshLayout
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BindRecordFragment : BaseFragment<FragmentBindRecordBinding>() {

    private var adapter : ItemListAdapter? = null

    /**
     * Paging cursor sent as "next_index". It is reset to 0 on refresh and overwritten with the
     * server's next_index after each successful page.
     */
    private var nextIndex: Int = 0

    /**
     * Sent as the "status" field. It stays 1 unless newInstance sets it in the arguments, where a
     * fragment that the system restores keeps it.
     */
    private val status : Int get() = arguments?.getInt("status", 1) ?: 1

    /**
     * Rows shared with the adapter. They are cleared only after a successful refresh, so a failed
     * refresh keeps the old rows on screen.
     */
    private val items = arrayListOf<MultiItemEntity>()

    companion object Factory {
        fun newInstance(status: Int): BindRecordFragment {
            return BindRecordFragment().apply {
                arguments = Bundle().apply { putInt("status", status) }
            }
        }
    }

    override fun initData() {
        loadData(false)
    }

    override fun getLayout(): Int = R.layout.fragment_bind_record

    private fun onRefresh(it: RefreshLayout) {
        //刷新
        loadData(false)
    }

    private fun onLoadMore(it: RefreshLayout) {
        //加载更多
        loadData(true)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(isLoadMore: Boolean) {
        // A refresh always starts again from the first page, whatever the cursor held before.
        if(!isLoadMore){
            nextIndex = 0
        }
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.awaitFilter(
                    RxHttpFactory.create("GetApplyInviteBindList")
                        .add("next_index", nextIndex)
                        .add("status", status),
                    BaseRxHttp.wrapResponseParser<BindRecordData>(typeOf<BindRecordData>().javaType)
                ).await()
            }.onSuccess {
                if(it.list.isEmpty()){
                    if(isLoadMore) {
                        binding.mRefreshLayout.finishLoadMore()
                    } else {
                        binding.mRefreshLayout.finishRefresh()
                    }
                }
                showContent()
                // For example, a response with next_index 20 makes the next load-more send 20; a
                // response with 0 marks the last page.
                nextIndex = it.next_index
                if(isLoadMore) {
                    binding.mRefreshLayout.finishLoadMore()
                } else {
                    items.clear()
                    binding.mRefreshLayout.finishRefresh()
                }
                // No further page exists, so load-more is switched off on the layout.
                if(nextIndex == 0){
                    binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                items.addAll(it.list)
                adapter?.setList(items)
            }.onFailure {
                // A failed load-more leaves the list and the cursor unchanged, so the next pull
                // asks for the same page again. Only a failed refresh shows the retry view.
                if(isLoadMore) {
                    binding.mRefreshLayout.finishLoadMore()
                } else {
                    binding.mRefreshLayout.finishRefresh()
                    showRetry()
                }
            }
        }
    }

    override fun initView() {
        binding.mRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.mRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        adapter = ItemListAdapter()
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        // The adapter shows this view whenever it has no rows, for example when the first page
        // comes back empty.
        adapter?.setEmptyView(emptyView)

        binding.run {
            recyclerview.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = this@BindRecordFragment.adapter
            }
        }
        // Binds the adapter to the same list object that loadData later fills.
        adapter?.setList(items)
    }

    override fun onRetry() {
        showLoading()
        // Retry repeats a full refresh from cursor 0 after the loading state is shown.
        loadData(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
