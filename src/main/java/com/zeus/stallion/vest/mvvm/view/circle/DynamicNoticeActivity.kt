/*
 * Shows a paged list of notices fetched with a session request, with pull-to-refresh, load-more
 * and a publish action on the empty view. initView wires up the list and the refresh callbacks and
 * then starts the first load. loadData works out the page, awaits the response and passes the
 * items to showNotices, which either replaces the adapter contents with notices or appends a page
 * to them. The page counter and notices are the state these steps share, and only a successful
 * refresh clears notices.
 */
package com.zeus.stallion.vest.mvvm.view.circle

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityDynamicNoticeBinding
import com.zeus.stallion.vest.mvvm.model.DynamicNoticeData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.utils.DialogUtil
import app.util.AppRouter
import app.util.AppState
import app.util.ErrorUtils
import app.util.HomeController
import http.RxHttpFactory
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import network.RxHttpExecutor
import com.scwang.smart.refresh.layout.api.RefreshLayout
import rxhttp.wrapper.param.BaseRxHttp
import app.user.UserSession

@Route(path = "/circle/DynamicNoticeActivity")
class DynamicNoticeActivity : BaseActivity<ActivityDynamicNoticeBinding>() {
    private var adapter: ItemListAdapter? = null
    /**
     * This is the last page requested. It starts at 1, a refresh resets it to 1, each load-more
     * raises it, and a failed load-more lowers it again.
     */
    private var page = 1
    /**
     * Backs the adapter after a refresh. It is cleared only when a refresh succeeds, so a failed
     * refresh leaves the earlier items in place.
     */
    private val notices: MutableList<MultiItemEntity> = ArrayList()
    /**
     * A read-only view of notices for callers outside the class.
     */
    val noticeList: List<MultiItemEntity> get() = notices

    override fun getLayout(): Int = R.layout.activity_dynamic_notice

    override fun initView() {
        setCenterTitle("动态通知")
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.layoutManager = LinearLayoutManager(this@DynamicNoticeActivity)
        // Child clicks are routed to onItemChildClick, so a tap on a view inside a row is handled
        // by its position.
        adapter = ItemListAdapter().apply {
            setOnItemChildClickListener { baseQuickAdapter, view, position ->
                onItemChildClick(baseQuickAdapter, view, position)
            }
        }
        // The adapter shows this view when it has no items. Its publish button goes through the
        // same gated publish flow.
        val emptyView =
            LayoutInflater.from(this@DynamicNoticeActivity)
                .inflate(R.layout.layout_dynamic_notice_empty, null)
        emptyView.findViewById<View>(R.id.tv_publish).setOnClickListener { onPublishClick(it) }
        adapter?.setEmptyView(emptyView)
        binding.recyclerview.adapter = adapter
        binding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        showLoading()
        loadData(false)
    }

    private fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item may be null or of another type. Only NotificationListBean rows react, and only
        // a tap on the avatar opens a link with the item's f_uid.
        val item = adapter?.getItem(position)
        if (item is DynamicNoticeData.NotificationListBean) {
            when (view.id) {
                R.id.iv_head -> HomeController.instance.openLink(item.f_uid)
            }
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    private fun onLoadMore(refreshLayoutLayout: RefreshLayout) {
        loadData(true)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadData(loadMore: Boolean) {
        lifecycleScope.launch {
            val request = RxHttpExecutor.awaitResult(
                RxHttpFactory.session("GetMonentsPushNoticeList")
                    .add("page", (if (loadMore) ++page else { page = 1; page }).toString()),
                BaseRxHttp.wrapResponseParser<DynamicNoticeData>(typeOf<DynamicNoticeData>().javaType)
            )
            // Any exception thrown while awaiting the request lands in onFailure instead of
            // escaping the coroutine.
            runCatching { request.await() }
                .onSuccess { data ->
                    if (!loadMore) {
                        // Old items are dropped only after a refresh succeeds, just before the new
                        // page is shown.
                        notices.clear()
                        binding.refreshLayout.finishRefresh()
                    }
                    val list = data.list
                    showNotices(list, loadMore)
                    showContent()
                }
                .onFailure {
                    if (!loadMore) {
                        // A failed refresh shows the retry state only when nothing is on screen.
                        // Otherwise the earlier items stay visible.
                        if (notices.isEmpty()) showRetry()
                        binding.refreshLayout.finishRefresh()
                    } else {
                        // A failed load-more keeps the current content and only reports the error
                        // as a toast; the same page is asked for again next time.
                        page--
                        binding.refreshLayout.finishLoadMore(false)
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                        showContent()
                    }
                }
        }
    }

    private fun onPublishClick(view: View) {
        publish()
    }

    fun publish() {
        // The checks run only when the user is female, and the first one that fails decides which
        // message is shown. Any real-person status other than 0 or 2 may publish once the ID is
        // verified.
        var publishable = true
        if (AppState.instance.isFemale()) {
            val session = UserSession.instance
            if (!session.isIdVerified()) {
                publishable = false
                DialogUtil.showIDStatusDialog()
            } else if (session.getRealPersonStatus() == 0) {
                publishable = false
                DialogUtil.showUnCertificationDialog()
            } else if (session.getRealPersonStatus() == 2) {
                publishable = false
                ErrorUtils.showShortToast(getString(R.string.real_person_can_publish))
            }
        }
        if (publishable) {
            AppRouter.toPublish()
        }
    }

    /**
     * Retry repeats the first load from page 1 while the loading state is shown.
     */
    override fun onRetry() {
        showLoading()
        loadData(false)
    }

    fun showNotices(list: List<DynamicNoticeData.NotificationListBean>, loadMore: Boolean) {
        if (!loadMore) {
            // For an empty first page, the empty view is shown and the adapter gets the
            // just-cleared notices, so the old rows go away. The method then returns early.
            if (ObjectUtils.isEmpty(list)) {
                showEmpty()
                adapter?.setList(notices)
                return
            } else {
                notices.addAll(list)
                adapter?.setList(notices)
            }
        } else {
            // An empty load-more page marks the refresh layout as having no more data. A non-empty
            // page just ends the load-more animation.
            if (ObjectUtils.isEmpty(list)) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            // The new page goes straight to the adapter; notices is not changed on this path.
            adapter?.addData(list)
        }
        if (page == 0) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
