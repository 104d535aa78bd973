/*
 * Shows a two-column staggered feed of video moments fetched from the endpoint named by
 * requestUrl, and handles taps that open profiles and video details, toggle likes or start a chat.
 * Initial load, retry and pull-to-refresh all go through loadData2, which clears dataList and
 * passes the response to addMoments. addMoments tags each item with requestUrl, interleaves
 * offline entries among online ones, and hands the shared dataList to the adapter. Child-view taps
 * are dispatched by view id to likeMoment or sayChatToUser. Both post to the server inside
 * lifecycleScope and, only on success, change the bean in place and redraw its row.
 */
package com.zeus.stallion.vest.mvvm.view.circle

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ui.base.BaseFragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentDynamicBinding
import com.zeus.stallion.vest.mvvm.model.DynamicData
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import com.zeus.stallion.vest.mvvm.view.adapter.VideoDynamicAdapter
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import app.dialog.RechargeDialogFragment
import network.RxHttpExecutor
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import app.user.UserSession
import app.util.AppRouter
import app.util.AppState
import app.util.ConfirmListener
import app.util.ErrorUtils

/**
 * Opt-in is needed because typeOf<T>().javaType, used to build each response parser, is an
 * experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class VideoDynamicFragment : BaseFragment<FragmentDynamicBinding>(), OnItemChildClickListener, OnItemClickListener {

    private var views = mutableMapOf<Int, View?>()

    private var adapter: VideoDynamicAdapter? = null

    /**
     * Endpoint posted by loadData2, also stamped onto every loaded bean; the private setter keeps
     * it fixed from outside.
     */
    var requestUrl = "GetVideoMoments"
        private set

    /**
     * The same list instance is given to the adapter by setNewData and returned by getDataList, so
     * changes to it are visible to both.
     */
    private val dataList = mutableListOf<DynamicListBean>()

    companion object {
        fun newInstance(): Fragment {
            val fragment = VideoDynamicFragment()
            return fragment
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter is seen here with star types, so each item is type-checked before the cast;
        // other item types are ignored.
        if (adapter.data[position] is DynamicListBean) {
            val bean = adapter.data[position] as DynamicListBean
            when (view.id) {
                R.id.iv_conversation -> {
                    // chatStatus 1 opens the conversation straight away; any other value goes
                    // through the server request in sayChatToUser first.
                    if (bean.chatStatus == 1) {
                        RongIMUtils.startConversation(context, bean.uid ?: "", bean.name)
                    } else {
                        // These gates apply only when isFemale(). They are checked in this
                        // order, and the first match shows its prompt and stops without a request.
                        if (AppState.isFemale()) {
                            if (!UserSession.isIdVerified()) {
                                DialogUtil.showIDStatusDialog()
                                return
                            } else if (UserSession.getRealPersonStatus() == 0) {
                                DialogUtil.showUnCertificationDialog()
                                return
                            } else if (UserSession.getRealPersonStatus() == 2) {
                                ErrorUtils.showShortToast(getString(R.string.real_person_can_say_hi))
                                return
                            }
                        }
                        sayChatToUser(bean.uid, position, bean)
                    }
                }

                R.id.lin_dianzan -> {
                    //点赞动态或取消点赞。
                    val like = if (bean.isLike() == 0) true else false
                    likeMoment(like, bean.m_id ?: "", bean, position)
                }

                R.id.iv_head -> {
                    //进入个人资料页
                    AppRouter.toPersonCenter(bean.uid)
                }

                // The detail screen receives a copy of the whole feed and start index 0, whatever
                // position was tapped.
                R.id.iv_cover -> {
                    // 展示视频界面
                    AppRouter.toVideoDynamicDetailList(bean, ArrayList(dataList), 0)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter.data[position] is DynamicListBean) {
            val bean = adapter.data[position] as DynamicListBean
            AppRouter.toPersonCenter(bean.uid)
        }
    }

    override fun loadData() {
        super.loadData()
        showLoading()
        loadData2()
    }

    override fun onRetry() {
        showLoading()
        loadData2()
    }

    /**
     * The bean is changed only after the request succeeds. On failure a toast is shown and the
     * like state and count stay unchanged. Example: likes 5 with like = true becomes 6 and isLike
     * 1. The adapter!! assumes initView has already run.
     */
    private fun likeMoment(like: Boolean, momentId: String, bean: DynamicListBean, position: Int) {
        lifecycleScope.launch {
            try {
                RxHttpExecutor.create(
                    RxHttpFactory.post(if (like) "LikeMoments" else "UnLikeMoments")
                        .add("moments_id", momentId),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            } catch (error: Throwable) {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
                return@launch
            }
            bean.setLike(if (like) 1 else 0)
            bean.likes = if (like) bean.likes + 1 else bean.likes - 1
            adapter!!.setData(position, bean)
        }
    }

    /**
     * Returns the live list, not a copy; callers that modify it also change what the adapter
     * shows.
     */
    fun getDataList(): MutableList<DynamicListBean> {
        return dataList
    }

    /**
     * On failure dataList is not cleared, so earlier items stay in memory while the retry view is
     * shown. finishRefresh is called on both paths so the refresh spinner always stops.
     */
    fun loadData2() {
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.create(
                    RxHttpFactory.post(requestUrl),
                    BaseRxHttp.wrapResponseParser<DynamicData>(typeOf<DynamicData>().javaType)
                ).await()
            }.onSuccess { data ->
                dataList.clear()
                binding.refreshLayout.finishRefresh()
                addMoments(data.list)
                showContent()
            }.onFailure {
                showRetry()
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    /**
     * Worked example: online O0..O9 and offline F0..F2 become O0 O1 O2 O3 F0 O4 O5 O6 O7 F1 O8 O9
     * F2. Two offline items are placed before O4 and O8, and F2 is appended at the end.
     */
    private fun addMoments(list: List<DynamicListBean>?) {
        list?.forEach {
            it.requestUrl = requestUrl
        }
        val mergedList = mutableListOf<DynamicListBean>()
        val onlineList = list?.filter { it.online == 1 }
        val offlineList = list?.filter { it.online == 0 }
        // Interleaving happens only when both groups are non-empty. Otherwise the list is added
        // unchanged, or nothing is added if it is null or empty.
        if (ObjectUtils.isNotEmpty(onlineList) && ObjectUtils.isNotEmpty(offlineList)) {
            // 每4个在线用户之间插入一个离线用户
            onlineList?.forEachIndexed { index, bean ->
                if (index % 4 == 0) {
                    if (index == 0) {
                        mergedList.add(bean)
                    } else {
                        // For online index 4k (k ≥ 1) this takes offline item k-1. Index 4 takes
                        // F0 and index 8 takes F1; once the offline list runs out, only the online
                        // item is added.
                        val moment = offlineList?.getOrNull(index / 4 - 1)
                        if (moment != null) {
                            mergedList.add(moment)
                            mergedList.add(bean)
                        } else {
                            mergedList.add(bean)
                        }
                    }
                } else {
                    mergedList.add(bean)
                }
            }
            // Offline items were inserted in order from the start of offlineList, so a shorter
            // merged list means some offline items are still left over.
            if (mergedList.size < list!!.size) {
                // 追加尚未插入的离线用户
                val allOfflineList = mergedList.filter { it.online == 0 }
                var index = 0
                val size = allOfflineList.size
                // The first `size` offline items are already placed, so only those at index ≥ size
                // are appended, in their original order.
                offlineList?.forEach { bean ->
                    if (index >= size) {
                        mergedList.add(bean)
                    }
                    index++
                }
            }
        } else {
            if (ObjectUtils.isNotEmpty(list)) mergedList.addAll(list!!)
        }
        // dataList was cleared by loadData2 just before this, so the adapter receives exactly this
        // response, reordered.
        dataList.addAll(mergedList)
        adapter?.setNewData(dataList)
        // Ends any load-more state; this is also done unconditionally by onLoadMore.
        binding.refreshLayout.finishLoadMore()
    }

    fun scrollToTop() {
        binding.recyclerview.scrollToPosition(0)
    }

    /**
     * A successful request sets chatStatus to 1, so later taps on this item open the conversation
     * directly without another request.
     */
    private fun sayChatToUser(toUid: String?, position: Int, bean: DynamicListBean) {
        lifecycleScope.launch {
            try {
                RxHttpExecutor.create(
                    RxHttpFactory.post("SayChatToUser").add("toUid", toUid),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            } catch (error: Throwable) {
                // Error codes choose the reaction: 4013 opens a recharge dialog; 4068 and 4069
                // offer a route to toHeartBeat with different texts; 4074 is handled below; any
                // other code shows the server message as a toast.
                val code = ErrorUtils.getErrorCode(error)
                if (code == "4013") {
                    val dialog = RechargeDialogFragment(true)
                    dialog.show(childFragmentManager, "")
                } else if (code == "4068") {
                    val MessageText = getString(R.string.no_hi_text)
                    val CancelText = getString(R.string.text_cancel)
                    val ConfirmText = getString(R.string.go_setting)
                    DialogUtil.showTowVerticalCommonDialog(
                        content = MessageText,
                        cancelText = CancelText,
                        confirmText = ConfirmText,
                        listener = object : ConfirmListener {
                            override fun sure() {
                                AppRouter.toHeartBeat()
                            }

                            override fun cancel() {
                            }
                        }
                    )
                } else if (code == "4069") {
                    val MessageText = getString(R.string.no_hi_voice)
                    val CancelText = getString(R.string.text_cancel)
                    val ConfirmText = getString(R.string.go_setting)
                    DialogUtil.showTowVerticalCommonDialog(
                        content = MessageText,
                        cancelText = CancelText,
                        confirmText = ConfirmText,
                        listener = object : ConfirmListener {
                            override fun sure() {
                                AppRouter.toHeartBeat()
                            }

                            override fun cancel() {
                            }
                        }
                    )
                } else if (code == "4074") {
                    // For this code the item is still marked as chat-open. The conversation opens
                    // only when isMale().
                    bean.chatStatus = 1
                    adapter?.notifyItemChanged(position)
                    if (AppState.isMale()) RongIMUtils.startConversation(context, toUid ?: "", "")
                } else {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
                }
                // Every error branch returns here, so the success updates below run only when the
                // request did not throw.
                return@launch
            }
            bean.chatStatus = 1
            adapter?.notifyItemChanged(position)
            RongIMUtils.startConversation(context, toUid ?: "", "")
        }
    }



    /**
     * Builds the adapter, sets a transparent empty view, and lays out two vertical staggered
     * columns. The fragment registers itself as both the item and child click listener, so a load
     * must follow this setup for results to appear.
     */
    override fun initView() {
        adapter = VideoDynamicAdapter()
        val empty = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        empty.findViewById<LinearLayout>(R.id.empty_content).setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        adapter?.setEmptyView(empty)
        val recyclerview = getBinding().recyclerview
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerview.adapter = adapter
        adapter?.setOnItemChildClickListener(this)
        adapter?.setOnItemClickListener(this)
        getBinding().refreshLayout.setPrimaryColorsId(R.color.transparent)
        getBinding().refreshLayout.setOnRefreshListener { onRefresh(it) }
        getBinding().refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadData2()
    }

    /**
     * There is no paging here; the feed only changes through refresh, which replaces the whole
     * list.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // 直接结束加载更多状态
        binding.refreshLayout.finishLoadMore()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dynamic
    }

    override fun clearViewCache() {
        views.clear()
    }

    /**
     * The cached view map is emptied together with the view so no entries outlive the destroyed
     * view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
