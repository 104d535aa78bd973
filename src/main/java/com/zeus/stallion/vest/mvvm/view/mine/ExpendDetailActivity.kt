/*
 * Shows a paged list of expense records fetched by posting a form with type 2 and a next_index
 * cursor. initData runs the request in lifecycleScope and passes each page to renderRecords.
 * renderRecords either rebuilds the shared records list or appends the page straight to the
 * adapter. Pull-to-refresh resets the cursor to "0"; load-more reuses the cursor from the last
 * reply. firstLoad decides whether a failure shows the retry page or only a toast.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityExpandDetailBinding
import com.zeus.stallion.vest.mvvm.model.ExpendRecordBean
import com.zeus.stallion.vest.mvvm.model.ExpendRecordData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import http.RxHttpFactory
import network.RxHttpExecutor
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.text.equals
import rxhttp.wrapper.param.BaseRxHttp
import app.util.ErrorUtils
import app.util.HomeController

@Route(path = "/mine/ExpendDetailActivity")
class ExpendDetailActivity : BaseActivity<ActivityExpandDetailBinding>(), OnItemClickListener {

    private var adapter: ItemListAdapter? = null
    private val records: ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()
    /**
     * Cursor sent as next_index. It is "0" for the first page and for a refresh, and is replaced
     * by each successful reply.
     */
    private var nextIndex = "0"
    /**
     * Stays true until the first reply, success or failure, is handled. It selects between the
     * whole-page empty and retry states and the later toast behaviour.
     */
    private var firstLoad = true

    override fun initView() {
        setCenterTitle("支出记录")

        adapter = ItemListAdapter()
        mBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ExpendDetailActivity)
            adapter = this@ExpendDetailActivity.adapter
        }
        adapter?.setOnItemClickListener(this)

        mBinding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        mBinding.refreshLayout.setOnRefreshListener {
            // The cursor must be reset before the request is built, otherwise a refresh would
            // fetch the page after the last one loaded.
            nextIndex = "0"
            initData(false)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            initData(true)
        }

        showLoading()
        initData(false)
    }

    override fun onRetry() {
        showLoading()
        initData(false)
    }

    override fun getLayout(): Int {
        return R.layout.activity_expand_detail
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter?.let {
            if (it.getItem(position) is ExpendRecordBean) {
                val user: ExpendRecordBean = it.getItem(position) as ExpendRecordBean
                // Records whose to_uid is empty or "0" are not opened.
                if (ObjectUtils.isNotEmpty(user.to_uid) && !user.to_uid.equals("0", false)) {
                    HomeController.openLink(user.to_uid)
                }
            }
        }
    }

    fun initData(loadMore: Boolean) {
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.postForm("GetIncomeOrPayList")
                    .add("type", 2)
                    .add("next_index", nextIndex),
                BaseRxHttp.wrapResponseParser<ExpendRecordData>(typeOf<ExpendRecordData>().javaType)
            )
            // Network and parse exceptions from await land in onFailure instead of escaping the
            // coroutine.
            runCatching {
                request.await()
            }.onSuccess {
                val data = it as ExpendRecordData
                // An empty first page shows the empty state. records is still empty here, so
                // setList clears the list.
                if (data.list.isNullOrEmpty() && firstLoad) {
                    showEmpty()
                    adapter?.setList(records)
                    firstLoad = false
                } else {
                    // A refresh replaces the list, so the old rows are cleared before
                    // renderRecords adds the new page.
                    if (!loadMore) {
                        records.clear()
                        mBinding.refreshLayout.finishRefresh()
                    }
                    // Stored before renderRecords, which checks nextIndex == "0" to stop further
                    // paging.
                    nextIndex = data.next_index
                    showContent()
                    renderRecords(data.list, loadMore)
                    firstLoad = false
                }
            }.onFailure {
                if (loadMore) mBinding.refreshLayout.finishLoadMore() else mBinding.refreshLayout.finishRefresh()
                // Only the first failure swaps to the retry page; onRetry then loads again. Any
                // failure after that keeps the current rows and shows a toast.
                if (firstLoad) {
                    showRetry()
                    firstLoad = false
                } else {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                    showContent()
                }
            }
        }
    }

    fun renderRecords(list: List<ExpendRecordBean>?, loadMore: Boolean) {
        // A null list only stops the load-more spinner; the rows shown stay unchanged.
        if (list == null) {
            if (loadMore) mBinding.refreshLayout.finishLoadMore()
            return
        }
        if (!loadMore) {
            if (!ObjectUtils.isEmpty(list)) {
                records.addAll(list)
                adapter?.setList(records)
            } else {
                showEmpty()
                adapter?.setList(records)
                return
            }
        } else {
            if (ObjectUtils.isEmpty(list)) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            adapter?.addData(list)
        }
        // For example, if a reply carries next_index "0", the footer switches to no-more-data even
        // though the page itself had rows.
        if (nextIndex == "0") {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
