/*
 * Shows a paged list of income records fetched from "GetIncomeOrPayList" with type 1 and the date
 * filter of the hosting details activity. The first load waits for lazyLoad. Pull-to-refresh
 * restarts from index "0", and load-more sends the next_index cursor returned by the previous
 * response. Refreshed pages are kept in records and handed to the adapter as a copy, while
 * load-more pages go straight to the adapter.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityExpandDetailBinding
import com.zeus.stallion.vest.mvvm.model.IncomeRecordBean
import com.zeus.stallion.vest.mvvm.model.IncomeRecordData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import app.util.ErrorUtils
import app.util.HomeController
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.launch
import http.RxHttpFactory as RxHttp
import ui.base.BaseFragment

class IncomeDetailFragment : BaseFragment<ActivityExpandDetailBinding>(), OnItemClickListener {
    private var adapter: ItemListAdapter? = null
    private var parentActivity: IncomeAndExpendDetailsActivity? = null

    companion object {
        fun newInstance(parent: IncomeAndExpendDetailsActivity): IncomeDetailFragment {
            val fragment = IncomeDetailFragment()
            // The parent is set only here; an instance restored by the system falls back to its
            // host activity.
            fragment.parentActivity = parent
            return fragment
        }
    }


    /**
     * Holds only the items of the latest refresh. It is cleared on each successful non-load-more
     * response.
     */
    private val records: ArrayList<MultiItemEntity> = ArrayList()
    /**
     * Paging cursor taken from the last successful response and sent only when loading more. A
     * value of "0" means there are no more pages.
     */
    private var nextIndex = "0"

    override fun getLayout(): Int {
        return R.layout.activity_expand_detail
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val data = this.adapter?.getItem(position)
        if (data is IncomeRecordBean) {
            // Taps on records whose to_uid is empty or "0" do nothing.
            if (ObjectUtils.isNotEmpty(data.to_uid) && !data.to_uid.equals("0")) {
                HomeController.instance.openLink(data.to_uid)

            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        showLoading()
        initData(false)
    }

    override fun onRetry() {
        showLoading()
        initData(false)
    }


    fun initData(loadmore: Boolean) {
        // Runs on the fragment's lifecycle scope. runCatching turns any exception from await into
        // the onFailure branch.
        lifecycleScope.launch {
            // find_day comes from the parent given to newInstance, or else from the host activity
            // if it is an IncomeAndExpendDetailsActivity. If neither is available, null is passed.
            RxHttp.get("GetIncomeOrPayList")
                .add("type", 1)
                .add("next_index", if (loadmore) nextIndex else "0")
                .add("find_day", (parentActivity ?: activity as? IncomeAndExpendDetailsActivity)?.filterDate)
                .toClass<IncomeRecordData>()
                .runCatching { await() }
                .onSuccess { data ->
                    if (!loadmore) {
                        // Clearing only after success keeps the old rows on screen when a refresh
                        // fails.
                        records.clear()
                        binding.refreshLayout.finishRefresh()
                    }
                    this@IncomeDetailFragment.nextIndex = data.next_index
                    showData(data.list, loadmore)
                    // When the first page comes back empty, showData has already shown the empty
                    // view, so showContent is skipped. A null list still shows content.
                    if (loadmore || data.list?.isEmpty() != true) {
                        showContent()
                    }
                    // Reset after any success, so later failures show a toast instead of the retry
                    // view.
                    isFirstLoad = false
                }
                .onFailure { e ->
                    if (loadmore) {
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishRefresh()
                    }
                    // Only a failed first load switches to the retry view; later failures just toast
                    if (isFirstLoad) {
                        showRetry()
                        isFirstLoad = false
                    } else {
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
                        showContent()
                    }
                }
        }

    }

    private fun showData(list: MutableList<IncomeRecordBean>?, loadmore: Boolean) {
        // A null list changes nothing but ends a load-more.
        if (list == null) {
            if (loadmore) binding.refreshLayout.finishLoadMore()
            return
        }
        if (!loadmore) {
            if (ObjectUtils.isEmpty(list)) {
                showEmpty()
                // records was just cleared, so this copy removes the old rows behind the empty
                // view.
                adapter?.setNewData(ArrayList(records))
                return
            }
            records.addAll(list)
            adapter?.setNewData(ArrayList(records))
        } else {
            if (ObjectUtils.isEmpty(list)) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            // Load-more items are added to the adapter only. The next refresh rebuilds the adapter
            // from records.
            adapter?.addData(list)
        }
        // A next index of "0" means there is no further page
        if (this.nextIndex == "0") {
            // Runs after the finishLoadMore above. For example, a page of 10 items that returns
            // next_index "0" still ends paging.
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initView() {
        adapter = ItemListAdapter()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener(this)
        binding.refreshLayout.setOnRefreshListener {
            nextIndex = "0"
            initData(false)
        }
        binding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        binding.refreshLayout.setOnLoadMoreListener { initData(true) }
    }
}
