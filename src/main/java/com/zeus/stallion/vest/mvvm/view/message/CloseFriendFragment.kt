/*
 * Shows a paged list of close friends, keeping only entries whose favors reach 1000 and ordering
 * each batch from highest to lowest. Pull-to-refresh, the first load, retry and load-more all go
 * through the private loadData(Boolean). That method requests "GetFriendList" inside
 * lifecycleScope and hands the returned list to resolveData for filtering and display. The page
 * counter and dataList are shared between these paths: a refresh clears dataList and restarts at
 * page 1, while load-more appends straight to the adapter. Tapping a FriendListBean row opens that
 * user's personal center.
 */
package com.zeus.stallion.vest.mvvm.view.message

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseFragment
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentCloseFriendBinding
import com.zeus.stallion.vest.mvvm.model.FriendData
import com.zeus.stallion.vest.mvvm.model.FriendListBean
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import network.RxHttpExecutor
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import app.util.AppRouter
import app.util.ErrorUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class CloseFriendFragment : BaseFragment<FragmentCloseFriendBinding>(), OnItemClickListener {
    private var adapter: ItemListAdapter? = null
    /**
     * Page to request on the next load-more. A refresh resets it to 1 and every successful load
     * adds one.
     */
    private var page = 1
    /**
     * Filled only by a refresh, because load-more rows are added to the adapter instead. Its
     * emptiness decides whether a failed refresh shows the retry view.
     */
    val dataList = ArrayList<MultiItemEntity>()

    companion object {
        fun newInstance(): Fragment {
            return CloseFriendFragment()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from the adapter field rather than from the callback parameter, and
        // ignores any row that is not a FriendListBean.
        val item = this.adapter?.getItem(position)
        if (item is FriendListBean) {
            val bean = item
            AppRouter.toPersonCenter(bean.uid)
        }

    }

    /**
     * The first load shows the loading state and requests page 1 as a refresh.
     */
    override fun loadData() {
        super.loadData()
        showLoading()
        loadData(false)
    }

    override fun onRetry() {
        showLoading()
        loadData(false)
    }

    /**
     * The opt-in is needed for typeOf(...).javaType, which gives the parser the full FriendData
     * type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun loadData(isLoadMore: Boolean) {
        lifecycleScope.launch {
            val friendListAwait = RxHttpExecutor.execute(
                RxHttpFactory.create("GetFriendList")
                    .add("page", if (isLoadMore) page else 1),
                BaseRxHttp.wrapResponseParser<FriendData>(typeOf<FriendData>().javaType)
            )
            // Wrapping await in runCatching sends network and parse errors to onFailure instead of
            // ending the coroutine with an exception.
            runCatching {
                friendListAwait.await()
            }
                .onSuccess { servicesData ->
                    if (!isLoadMore) {
                        dataList.clear()
                        binding.refreshLayout.finishRefresh()
                        // a refresh reloads the first page, so paging restarts from there
                        page = 1
                    }

                    // The counter advances even when the list is null. A successful refresh sets
                    // it to 1 and then 2, so the next load-more asks for page 2, and its success
                    // moves the counter to 3.
                    page += 1
                    servicesData.list?.let {
                        resolveData(it, isLoadMore)
                    }
                    // On load-more, a null list means there are no more pages.
                    if (servicesData.list == null && isLoadMore) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    showContent()
                }
                .onFailure { error ->
                    if (!isLoadMore) {
                        // The retry screen appears only when no refresh rows are held. Otherwise
                        // the existing rows stay and only the refresh indicator stops.
                        if (dataList.size == 0) {
                            showRetry()
                        }
                        binding.refreshLayout.finishRefresh()
                    } else {
                        // A failed load-more keeps the list, shows the error as a toast and marks
                        // that load-more as failed.
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
                        binding.refreshLayout.finishLoadMore(false)
                        showContent()
                    }
                }
        }
    }

    private fun resolveData(list: List<FriendListBean>, isLoadMore: Boolean) {
        // keep friends with at least 1000 favors, highest first
        val tempList: MutableList<FriendListBean> = ArrayList()
        for (bean in list) {
            // A missing favors value counts as 0, so that friend is always dropped.
            val favors = bean.favors?.toLong() ?: 0L
            if (favors >= 1000L) {
                tempList.add(bean)
            }
        }
        // Sorts in descending order: favors 1500, 3000 and 1000 become 3000, 1500 and 1000.
        // Sorting covers this batch only, so appended pages are not merged into the order of
        // earlier rows.
        tempList.sortWith { data1, data2 ->
            val f1 = data1.favors?.toLong() ?: 0L
            val f2 = data2.favors?.toLong() ?: 0L
            f2.compareTo(f1)
        }
        if (!isLoadMore) {
            // An empty result on refresh shows the empty state and passes the cleared dataList to
            // the adapter, so the old rows go away.
            if (ObjectUtils.isEmpty(tempList)) {
                showEmpty()
                adapter?.setList(dataList)
            } else {
                dataList.addAll(tempList)
                adapter?.setList(dataList)
            }
        } else {
            // On load-more, a batch in which no friend reaches the threshold also ends paging,
            // even when the server sent entries.
            if (ObjectUtils.isEmpty(tempList)) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            adapter?.addData(tempList)
        }
    }

    override fun initView() {
        adapter = ItemListAdapter()
        // The adapter shows this view whenever its list is empty.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        val emptyText = emptyView.findViewById<TextView>(R.id.empty_text_title)
        emptyText.text = "暂无亲密度达到10℃的密友"
        adapter?.setEmptyView(emptyView)
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.layoutManager = LinearLayoutManager(binding.recyclerview.context)
        binding.recyclerview.adapter = adapter
        binding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        // Both listeners call loadData: false restarts from page 1, and true continues from the
        // counter.
        binding.refreshLayout.setOnRefreshListener { loadData(false) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(true) }
        adapter?.setOnItemClickListener(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_close_friend
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
