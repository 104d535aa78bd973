/*
 * Lists the user's withdraw records page by page from GetWithdrawList, filtered by the parent
 * activity's date. The server returns a next_index cursor that drives paging. A first-page load
 * replaces the list, while load-more appends to the adapter. The refresh layout, lazy first load
 * and retry view all funnel into initData, which then passes each page to showData. A failure on
 * the very first load shows the retry view, and later failures show a toast over the existing
 * content.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityExpandDetailBinding
import com.zeus.stallion.vest.mvvm.model.WithdrawRecordData
import com.zeus.stallion.vest.mvvm.model.WithdrawsBean
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import app.util.ErrorUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.launch
import http.RxHttpFactory as RxHttp
import ui.base.BaseFragment

/**
 * Exchange (withdraw) record page of IncomeAndExpendDetailsActivity; the parent supplies the date
 * filter, as for IncomeDetailFragment.
 */
class WithdrawRecordFragment : BaseFragment<ActivityExpandDetailBinding>() {
    /**
     * Created in initView, so any load that finishes before then finds no adapter to fill.
     */
    private var adapter: ItemListAdapter? = null
    /**
     * Set only by newInstance; when it is null, the date filter is taken from the hosting activity
     * instead.
     */
    private var parentActivity: IncomeAndExpendDetailsActivity? = null
    /**
     * Holds only first-page items, because load-more pages go straight into the adapter.
     */
    private val records: ArrayList<MultiItemEntity> = ArrayList()
    /**
     * A server cursor where "0" means start from the beginning, or after a page has loaded, that
     * there are no more pages.
     */
    private var nextIndex = "0"

    companion object {
        fun newInstance(parent: IncomeAndExpendDetailsActivity): WithdrawRecordFragment {
            val fragment = WithdrawRecordFragment()
            fragment.parentActivity = parent
            return fragment
        }
    }

    override fun getLayout(): Int = R.layout.activity_expand_detail

    /**
     * The first load runs when the page is first shown, under the loading view.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        showLoading()
        initData(false)
    }

    override fun onRetry() {
        showLoading()
        initData(false)
    }

    /**
     * When loadmore is false the cursor "0" is sent, so a refresh always restarts from the first
     * page.
     */
    fun initData(loadmore: Boolean) {
        lifecycleScope.launch {
            RxHttp.get("GetWithdrawList")
                .add("next_index", if (loadmore) nextIndex else "0")
                .add("find_day", (parentActivity ?: activity as? IncomeAndExpendDetailsActivity)?.filterDate)
                .toClass<WithdrawRecordData>()
                .runCatching { await() }
                .onSuccess { data ->
                    if (!loadmore) {
                        // The old items are dropped before showData adds the new page, so a
                        // refresh replaces the list rather than stacking on it.
                        records.clear()
                        binding.refreshLayout.finishRefresh()
                    }
                    // The cursor must be stored before showData, which reads it to decide whether
                    // more pages exist.
                    nextIndex = data.next_index
                    showData(data.list, loadmore)
                    // An empty first page leaves the empty view that showData set; a null
                    // first-page list still shows content, because isEmpty() != true holds for
                    // null.
                    if (loadmore || data.list?.isEmpty() != true) {
                        showContent()
                    }
                    // Once a load succeeds, later failures toast instead of showing the retry
                    // view.
                    isFirstLoad = false
                }
                .onFailure { e ->
                    if (loadmore) {
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishRefresh()
                    }
                    // Only a first load that fails shows the retry view; after that, errors appear
                    // as a toast and the content stays.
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

    /**
     * A null list only stops the load-more spinner; records and the adapter are left untouched.
     */
    private fun showData(list: MutableList<WithdrawsBean>?, loadmore: Boolean) {
        if (list == null) {
            if (loadmore) binding.refreshLayout.finishLoadMore()
            return
        }
        if (!loadmore) {
            // An empty first page shows the empty view and hands the adapter the now-cleared
            // records, wiping old rows.
            if (ObjectUtils.isEmpty(list)) {
                showEmpty()
                adapter?.setNewData(ArrayList(records))
                return
            }
            records.addAll(list)
            // The adapter gets a copy, so later changes to records do not alter its list.
            adapter?.setNewData(ArrayList(records))
        } else {
            if (ObjectUtils.isEmpty(list)) {
                // An empty appended page means the end of the list, so load-more is turned off.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            adapter?.addData(list)
        }
        // A cursor of "0" after a page also turns load-more off, even when that page had items.
        if (nextIndex == "0") {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initView() {
        adapter = ItemListAdapter()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            // Resetting the cursor here matches the "0" that initData(false) sends.
            nextIndex = "0"
            initData(false)
        }
        binding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        binding.refreshLayout.setOnLoadMoreListener { initData(true) }
    }
}
