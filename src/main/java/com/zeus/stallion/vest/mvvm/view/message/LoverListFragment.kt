/*
 * Shows a paged list of FriendListBean entries from the GetFriendListForLover request, with
 * pull-to-refresh, load-more, a retry state on failure and an empty view. The empty view's button
 * asks the enclosing NewsFragment to switch to its first page. loadData(Boolean) fetches inside
 * lifecycleScope and passes a non-null list to resolveData, which sorts the page and then either
 * replaces or appends the adapter content. The page and friendList fields carry state between
 * calls: a refresh always requests page 1 and resets page, so the next load-more asks for page 2.
 * Tapping an entry opens that user's person center by uid.
 */
package com.zeus.stallion.vest.mvvm.view.message

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseFragment
import network.RxHttpExecutor
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentCloseFriendBinding
import com.zeus.stallion.vest.mvvm.model.FriendData
import com.zeus.stallion.vest.mvvm.model.FriendListBean
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import http.RxHttpFactory
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener
import rxhttp.wrapper.param.BaseRxHttp
import app.util.AppRouter
import app.util.ErrorUtils
import java.util.Collections
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LoverListFragment: BaseFragment<FragmentCloseFriendBinding>(), OnItemClickListener {

    //列表适配器
    var adapter: ItemListAdapter? = null

    /**
     * Next page to request on load-more. Every successful response advances it by one, even one
     * without a list.
     */
    private var page = 1

    /**
     * Holds the entries of the last successful refresh. Load-more pages go straight to the adapter
     * and are not added here.
     */
    val friendList: ArrayList<MultiItemEntity> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.fragment_close_friend
    }

    override fun initView() {
        adapter = ItemListAdapter()

        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_lover_list_empty, null)
        val emptyText = emptyView.findViewById<TextView>(R.id.empty_text_title)
        SpanUtils.with(emptyText)
            .append("暂未开通")
            .append("情侣").setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
            .append("空间").create()
        // Acts only when this fragment's parent sits inside a NewsFragment. requireParentFragment
        // throws if this fragment has no parent.
        emptyView.findViewById<TextView>(R.id.toChat).setOnClickListener {
            requireParentFragment().parentFragment?.let {
                if (it is NewsFragment) {
                    it.switchToFirstPage()
                }
            }
        }
        adapter?.setEmptyView(emptyView)

        val recyclerview = mBinding.recyclerview
        recyclerview.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(recyclerview.context)
        recyclerview.layoutManager = layoutManager
        recyclerview.adapter = adapter

        // Gives the refresh header transparent primary colors.
        mBinding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        mBinding.refreshLayout.setOnRefreshListener {
            loadData(false)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadData(true)
        }
        adapter?.setOnItemClickListener(this)
    }

    /**
     * Looks up the item in this fragment's adapter, and only FriendListBean rows navigate.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter?.getItem(position)
        if (item is FriendListBean) {
            AppRouter.toPersonCenter(item.uid)
        }
    }

    /**
     * The initial load shows the loading state, then fetches page 1 as a refresh.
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


    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(isLoadMore: Boolean) {
        lifecycleScope.launch {
            // runCatching turns request or parsing errors into a failure result, which is handled
            // below instead of escaping the coroutine.
            val it = runCatching {
                // A refresh always sends page 1, while load-more sends the stored page. The
                // response body is parsed as FriendData.
                RxHttpExecutor.toAwait(
                    RxHttpFactory.request("GetFriendListForLover")
                        .addParam("page", if (isLoadMore) page else 1),
                    BaseRxHttp.wrapResponseParser<FriendData>(typeOf<FriendData>().javaType)
                ).await()
            }
            it.onSuccess {
                if (!isLoadMore) {
                    friendList.clear()
                    mBinding.refreshLayout.finishRefresh()
                    // a refresh reloads the first page, so paging restarts from there
                    page = 1
                }
                // For example, a refresh leaves page at 2, and a load-more then asks for 2 and
                // leaves page at 3.
                page++
                if (it.list != null) {
                    resolveData(it.list!!, isLoadMore)
                } else if (isLoadMore) {
                    // A missing list on load-more is treated as the end of the data.
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                showContent()
            }
            it.onFailure {
                if (!isLoadMore) {
                    // The retry screen replaces the content only when no refreshed entries exist.
                    // Otherwise the current list stays visible.
                    if (friendList.size == 0) showRetry()
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    // A load-more failure keeps the list and shows the error as a toast.
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                    mBinding.refreshLayout.finishLoadMore()
                    showContent()
                }
            }
        }
    }

    /**
     * 处理加载
     */
    private fun resolveData(response: List<FriendListBean>, isLoadMore: Boolean) {
        // Sorts the received page in place, newest lover_time first. Each page is sorted on its
        // own, so ordering across pages follows the order the server returns them in.
        Collections.sort(
            response
        ) { data1, data2 -> data2.lover_time.compareTo(data1.lover_time) }
        if (!isLoadMore) {
            if ((ObjectUtils.isEmpty(response))) {
                // friendList was just cleared, so setList with it empties the adapter and the
                // empty view appears.
                showEmpty()
                adapter?.setList(friendList)
                return
            }
            friendList.addAll(response)
            adapter?.setList(friendList)
        } else {
            // An empty page ends load-more, while a non-empty one leaves further loading enabled.
            if (ObjectUtils.isEmpty(response)) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            adapter?.addData(response)
        }
    }
}
