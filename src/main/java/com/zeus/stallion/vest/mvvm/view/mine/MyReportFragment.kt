/*
 * Shows a paged, refreshable list of report records for one report type, fetched from the
 * GetReportDataList request. initView wires pull-to-refresh and load-more to loadData and binds
 * the adapter to the shared reportList. loadData sends the nextIndex cursor and reportType. On
 * success it either appends rows or clears and refills the list, then stores the server's
 * next_index as the new cursor. Tapping a row's lin_pross child opens a detail page whose route
 * depends on reportType.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentMyReportBinding
import com.zeus.stallion.vest.mvvm.model.ReportRecordData
import com.zeus.stallion.vest.mvvm.model.ReportRecordDataList
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import app.util.AppRouter
import ui.base.BaseFragment
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import network.RxHttpExecutor
import http.RxHttpFactory
import kotlinx.coroutines.launch

class MyReportFragment : BaseFragment<FragmentMyReportBinding>(), OnItemChildClickListener {

    /**
     * Paging cursor sent as next_index. It is reset to 0 on refresh and replaced by the server's
     * next_index after each successful load.
     */
    private var nextIndex = 0
    private var adapter: ItemListAdapter? = null

    private var reportType = 1       // 举报类型， 1我的举报 2举报我的
    /**
     * The single list the adapter is given. loadData mutates it and hands it back through setList.
     */
    private var reportList: MutableList<MultiItemEntity> = arrayListOf()


    override fun getLayout(): Int {
        return R.layout.fragment_my_report
    }

    override fun initView() {
        binding.mRefreshLayout.setOnRefreshListener {
            loadData(false)
        }
        binding.mRefreshLayout.setOnLoadMoreListener {
            loadData(true)
        }
        adapter = ItemListAdapter()
        // The adapter shows this view when the bound list has no rows.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        adapter?.setEmptyView(emptyView)

        binding.recyclerview.run {
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(this.context)
            setLayoutManager(layoutManager)
            // The qualified name is needed because inside run a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@MyReportFragment.adapter
        }

        adapter?.setList(reportList)
        adapter?.setOnItemChildClickListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.lin_pross -> {

                // The list holds MultiItemEntity values, so only ReportRecordDataList rows open a detail
                // page.
                if(adapter.data[position] is ReportRecordDataList) {
                    var datum = adapter.data[position] as ReportRecordDataList
                    // A reportType of 1 opens the my-report detail; any other value opens the
                    // other-report detail.
                    if(reportType==1) {
                        AppRouter.toMyReportDetail(datum.report_id)
                    } else {
                        AppRouter.toOtherReportDetail(datum.report_id)
                    }
                }
            }
        }
    }


    // pull 为 true 时加载下一页，否则从头刷新
    fun loadData(pull: Boolean) {
        if (!pull) {
            // A refresh always restarts from the first page.
            nextIndex  = 0
        }

        lifecycleScope.launch {
            // runCatching turns request or parsing failures into a failed Result, so the else
            // branch handles them instead of the coroutine throwing.
            runCatching {
                RxHttpExecutor.request<ReportRecordData>(
                    RxHttpFactory
                        .post("GetReportDataList")
                        .add("next_index", nextIndex)
                        .add("type", reportType)
                ).await()
            }.run {
                if (isSuccess) {
                    val baseResponse = getOrThrow()
                    if (baseResponse.list.isEmpty()) {
                        if (pull) {
                            binding.mRefreshLayout.finishLoadMore()
                        } else {
                            binding.mRefreshLayout.finishRefresh()
                        }
                    }
                    showContent()
                    // The cursor is updated before the end check. For example, if the server
                    // returns 20, the next load-more sends 20; if it returns 0, the footer
                    // switches to no more data.
                    nextIndex = baseResponse.next_index
                    if (pull) {
                        binding.mRefreshLayout.finishLoadMore()
                    } else {
                        // Old rows are dropped only after a successful refresh, so a failed
                        // refresh leaves the current list visible.
                        reportList.clear()
                        binding.mRefreshLayout.finishRefresh()
                    }
                    if(nextIndex==0) {
                        binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    for ( datum in baseResponse.list) {
                        // Each record is stamped with this fragment's reportType before it reaches
                        // the adapter.
                        datum.type = reportType
                    }
                    reportList.addAll(baseResponse.list)
                    adapter?.setList(reportList)
                } else {
                    if (pull) {
                        binding.mRefreshLayout.finishLoadMore()
                    } else {
                        binding.mRefreshLayout.finishRefresh()
                        // Only a failed refresh shows the retry state. A failed load-more just
                        // stops the footer and keeps the loaded rows.
                        showRetry()
                    }
                }
            }
        }
    }

    override fun onRetry() {
        // The retry shows the loading state, then reloads from the first page.
        showLoading()
        loadData(false)
    }

    /**
     * The base class's loading entry point always performs a full refresh.
     */
    override fun loadData() {
        loadData(false)
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()  // 缓存视图

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()  // 页面销毁时清理缓存
    }

    companion object {
        /**
         * The given type becomes reportType, which selects both the request's type parameter and
         * the detail route.
         */
        fun newInstance(type: Int): MyReportFragment {
            val fragment = MyReportFragment()
            fragment.reportType = type
            return fragment
        }
    }
}
