/*
 * Shows a paged list of like entries for one moment, fetched from the LikeMonentsOrStateDetail
 * form endpoint and displayed through ItemListAdapter inside a refresh layout. loadData() shows
 * the loading state and starts the first full load, and the refresh layout's listeners later call
 * loadData(Boolean) to reload or to append. Each response is sorted newest first by like_time and
 * stamped with momentsType, then either replaces the rows or is added after them. Both request
 * paths share one page counter, and a subclass can override momentsType to run the same flow for
 * another kind of entry.
 */
package com.zeus.stallion.vest.mvvm.view.circle

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentDynamicStateOrLikeBinding
import com.zeus.stallion.vest.mvvm.model.MomentStateOrLikeBean
import com.zeus.stallion.vest.mvvm.model.MomentStateOrLikeData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import app.util.ErrorUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import network.RxHttpExecutor
import java.util.Collections
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp

open class DynamicLikeListFragment : BaseFragment<FragmentDynamicStateOrLikeBinding>(),
    OnItemClickListener {

    /**
     * Id of the moment whose entries are requested; newInstance sets it, and it stays 0 if never
     * set.
     */
    var momentsId = 0
    /**
     * Next last_index to send when appending; a successful full load resets it to 1 and then
     * advances it to 2, and each successful append advances it by one.
     */
    private var page: Int = 1
    /** 1 lists the likes; DynamicStateListFragment lists the reactions (2). */
    protected open val momentsType = 1

    companion object {
        /**
         * The returned fragment is always the base class, so it always requests momentsType 1.
         */
        fun newInstance(id: Int): DynamicLikeListFragment {
            val fragment = DynamicLikeListFragment()
            fragment.momentsId = id
            return fragment
        }
    }

    /**
     * Holds the rows of the full-load path, and its size decides whether a failed full load shows
     * the retry view; appended pages go to the adapter through addData and are not added here.
     */
    val dataList = ArrayList<MultiItemEntity>()
    override fun loadData() {
        super.loadData()
        showLoading()
        loadData(false)
    }

    /**
     * With false it reloads from the first page and replaces the rows; with true it appends the
     * next page. For example, after a full load page is 2, so the next append sends last_index 2
     * and leaves page at 3, and a later full load sends 1 again and ends with page 2.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(isRefresh: Boolean) {
        lifecycleScope.launch {
            RxHttpExecutor.toAwait<MomentStateOrLikeData>(
                RxHttpFactory.postForm("LikeMonentsOrStateDetail")
                    .add("last_index", if (isRefresh) page else 1)
                    .add("moments_id", momentsId)
                    .add("moments_type", momentsType),
                BaseRxHttp.wrapResponseParser<MomentStateOrLikeData>(typeOf<MomentStateOrLikeData>().javaType)
            )
                .runCatching {
                    this.await()
                }.onSuccess {
                    // A full load drops the old rows and closes the pull-to-refresh animation
                    // before the new rows are added.
                    if (!isRefresh) {
                        dataList.clear()
                        page = 1
                        binding.refreshLayout.finishRefresh()
                    }
                    page++
                    val list = it.list
                    // A null list leaves the rows and the footer as they are, but the content view
                    // is still shown.
                    if (list != null) {
                        resolveData(list, isRefresh)
                    }
                    showContent()
                }.onFailure {
                    // A failed full load shows the retry view only when no rows exist, so rows
                    // already on screen stay visible. A failed append shows the server message as
                    // a toast and keeps the rows.
                    if (!isRefresh) {
                        if (dataList.size == 0) {
                            showRetry()
                        }
                        binding.refreshLayout.finishRefresh()
                    } else {
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                        binding.refreshLayout.finishLoadMore()
                        showContent()
                    }
                }
        }
    }

    private fun resolveData(list: List<MomentStateOrLikeBean>, isRefresh: Boolean) {
        // Sorts newest first by like_time, so the order shown within a page does not depend on the
        // order the server sends.
        Collections.sort(list) { data1, data2 ->
            data2.like_time.compareTo(data1.like_time)
        }
        for (bean in list) {
            // Set to match the moments_type sent in the request.
            bean.moments_type = momentsType
        }
        if (!isRefresh) {
            dataList.addAll(list)
            adapter?.setList(dataList)
        } else {
            // An empty page marks the footer as having no more data, while a non-empty page only
            // closes the load-more animation.
            if (ObjectUtils.isEmpty(list)) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            adapter?.addData(list)
        }
    }

    private var adapter: ItemListAdapter? = null
    override fun initView() {
        adapter = ItemListAdapter()
        // The adapter shows this view when it has no rows; it is inflated without a parent.
        val emptyPlaceholderView: View = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        adapter?.setEmptyView(emptyPlaceholderView)
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.setLayoutManager(LinearLayoutManager(binding.recyclerview.context))
        binding.recyclerview.setAdapter(adapter)
        binding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        // Pull-to-refresh reloads from the first page, while load-more appends the next one.
        binding.refreshLayout.setOnRefreshListener { loadData(false) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(true) }
        adapter?.setOnItemClickListener(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dynamic_state_or_like
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
