/*
 * Shows one tab of a paged moment feed in a list with pull-to-refresh and load-more, and lets the
 * user like a moment, open its detail or its author's page, or start a chat from a row.
 * newInstance picks the endpoint from the tab number and stores it in the arguments. loadData
 * posts to that endpoint with a last_index cursor, and showMoments merges the returned page into
 * dataList and the adapter. The cursor nextIndex is shared by paging and by the detail-list screen
 * it is handed to, and a returned index of 0 stops further loading. Event bus messages either
 * reload the first page or patch matching rows in place.
 */
package com.zeus.stallion.vest.mvvm.view.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseFragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentDynamicBinding
import com.zeus.stallion.vest.mvvm.model.DynamicData
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import com.zeus.stallion.vest.mvvm.model.event.ConcernEvent
import com.zeus.stallion.vest.mvvm.model.event.DynamicStateOrLikeEvent
import com.zeus.stallion.vest.mvvm.view.adapter.DynamicListAdapter
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import app.dialog.RechargeDialogFragment
import app.user.UserSession
import config.FragmentConfig
import app.util.AppRouter
import app.util.AppState
import app.util.ConfirmListener
import app.util.ErrorUtils
import http.RxHttpFactory
import network.RxHttpExecutor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.BaseRxHttp

/**
 * The opt-in is required because typeOf(...).javaType, used to build each response parser, is an
 * experimental standard library API.
 */
@OptIn(ExperimentalStdlibApi::class)
class DynamicFragment : BaseFragment<FragmentDynamicBinding>(), OnItemChildClickListener, OnItemClickListener {

    companion object {
        /**
         * 1.关注动态
         * 2.热门
         * 3.最新
         */
        fun newInstance(tabType: Int): Fragment {
            val fragment = DynamicFragment()
            fragment.tabType = tabType
            // requestUrl goes in the arguments, so a fragment that the system restores keeps it. Any
            // tab type other than 1, 2 or 3 leaves it empty, and it is still posted to by loadData.
            fragment.arguments = Bundle().apply { putString("requestUrl", when (tabType) {
                1 -> "GetUserFollowMoments"
                2 -> "GetHotsMoments"
                3 -> "GetNewestMoments"
                else -> ""
            }) }
            return fragment
        }
    }

    private var tabType = 1
    /**
     * Read from the arguments on every access rather than cached, and falls back to an empty
     * string when the arguments or the key are missing.
     */
    val requestUrl get() = arguments?.getString("requestUrl") ?: ""//请求URL
    /**
     * Cursor returned by the server. A refresh always sends 0 instead, load-more sends this value,
     * and a returned 0 marks the end of the feed in showMoments.
     */
    private var nextIndex = 0
    private var adapter: DynamicListAdapter? = null
    /**
     * Holds the rows gathered by a refresh. Load-more pages go to the adapter through addData and
     * are not added here directly.
     */
    val dataList = arrayListOf<DynamicListBean>()

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Rows of any other type are ignored, so the cast below cannot fail.
        if (adapter.data[position] is DynamicListBean) {
            val bean = adapter.data[position] as DynamicListBean
            if (view.id == R.id.iv_conversation) {
                // A chatStatus of 1 opens the conversation directly. Any other value first sends a
                // greeting through sayChatToUser, which sets the status on success.
                if (bean.chatStatus == 1) {
                    RongIMUtils.startConversation(context, bean.uid ?: "", bean.name)
                } else {
                    // These checks run only when the user is female. The first one that fails
                    // shows its own prompt and no request is sent.
                    if (AppState.isFemale()) {
                        if (!UserSession.isIdVerified()) {
                            DialogUtil.showIDStatusDialog()
                            return
                        }
                        if (UserSession.getRealPersonStatus() == 0) {
                            DialogUtil.showUnCertificationDialog()
                            return
                        }
                        if (UserSession.getRealPersonStatus() == 2) {
                            ErrorUtils.showShortToast(getString(R.string.real_person_can_say_hi))
                            return
                        }
                    }
                    sayChatToUser(bean.uid, position, bean)
                }
            } else if (view.id == R.id.lin_dianzan) {
                // An isLike of 0 means the moment is not yet liked, so tapping an unliked row
                // sends a like and tapping a liked row sends an unlike.
                likeMoment(bean.isLike == 0, bean.m_id?:"", bean, position)
            } else if (view.id == R.id.iv_head) {
                AppRouter.toPersonCenter(bean.uid)
            } else if (view.id == R.id.iv_video_cover || view.id == R.id.recyclerview || view.id == R.id.iv_cover || view.id == R.id.linImg3) {
                // Copies the adapter rows into a new list and passes it with the current cursor
                // nextIndex. The local dataList here shadows the field of the same name.
                val arrayList = arrayListOf<DynamicListBean>()
                val dataList = adapter.data as MutableList<DynamicListBean>
                dataList.forEach {
                    arrayList.add(it)
                }
                AppRouter.toVideoDynamicDetailList(bean, arrayList, nextIndex)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter.data[position] is DynamicListBean) {
            val bean = adapter.data[position] as DynamicListBean
            AppRouter.toDynamicDetail(bean)
        }
    }

    override fun loadData() {
        super.loadData()
        // The first load shows the loading state before fetching page one. Pull-to-refresh calls
        // loadData(false) without it.
        showLoading()
        loadData(false)
    }

    override fun onRetry() {
        showLoading()
        loadData(false)
    }

    override fun updateFragmentConfig(config: FragmentConfig?) {
        super.updateFragmentConfig(config)
        config?.setEnabled(true)
    }

    /**
     * For example, once the first page returns next_index 20, a load-more posts last_index 20. On
     * success, a refresh clears dataList before showMoments refills it, so rows are not
     * duplicated.
     */
    private fun loadData(isLoadMore: Boolean) {
        lifecycleScope.launch {
            val await = RxHttpExecutor.toAwait(RxHttpFactory.postObj(requestUrl)
                .add("last_index", if (isLoadMore) nextIndex else 0)
            , BaseRxHttp.wrapResponseParser<DynamicData>(typeOf<DynamicData>().javaType))
            runCatching { await.await() }
                .onSuccess { response ->
                    if (!isLoadMore) {
                        dataList.clear()
                        binding.refreshLayout.finishRefresh()
                    }
                    nextIndex = response.next_index
                    showMoments(response.list, isLoadMore)
                    showContent()
                }
                .onFailure { throwable ->
                    if (!isLoadMore) {
                        // A failed refresh switches to the retry view only when nothing is listed
                        // yet. Rows that are already shown stay visible.
                        if (dataList.size == 0) {
                            showRetry()
                        }
                        binding.refreshLayout.finishRefresh()
                    } else {
                        // A failed load-more keeps the current rows, shows the error and ends the
                        // load-more spinner so the user can try again.
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
                        binding.refreshLayout.finishLoadMore()
                        showContent()
                    }
                }
        }
    }

    /**
     * The row changes only after the server accepts the request. For example, likes 5 with a like
     * becomes 6 and isLike 1, and an unlike of 6 gives 5 and isLike 0.
     */
    private fun likeMoment(like: Boolean, momentsId: String, bean: DynamicListBean, position: Int) {
        lifecycleScope.launch {
            val await = RxHttpExecutor.toAwait(RxHttpFactory.postObj(if (like) "LikeMoments" else "UnLikeMoments")
                .add("moments_id", momentsId)
                , BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
            runCatching { await.await() }
                .onSuccess {
                    bean.isLike = if (like) 1 else 0
                    bean.likes = if (like) bean.likes+1 else bean.likes-1
                    // adapter is dereferenced with !!, so this relies on initView having created
                    // it.
                    adapter!!.setData(position, bean)
                }
                .onFailure { throwable ->
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
                }
        }
    }

    private fun showMoments(list: List<DynamicListBean>?, isLoadMore: Boolean) {
        // Each bean is tagged with the endpoint it came from before it reaches the adapter.
        list?.forEach {
            it.requestUrl = requestUrl
        }
        if (!isLoadMore) {
            // An empty first page shows the empty state and hands the adapter dataList, which
            // loadData already cleared. The return skips the nextIndex check below.
            if (ObjectUtils.isEmpty(list)) {
                showEmpty()
                adapter?.setList(dataList)
                return
            } else {
                dataList.addAll(list!!)
                adapter?.setList(dataList)
            }
        } else {
            if (ObjectUtils.isEmpty(list)) {
                // An empty load-more page ends paging. A non-empty one only stops the spinner.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            list?.let { adapter?.addData(it) }
        }
        // This check runs even for a non-empty page. For example, five rows with next_index 0 are
        // shown, and then loading more is turned off.
        if (nextIndex == 0) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    //SayChatToUser
    private fun sayChatToUser(toUid: String?, position: Int, bean: DynamicListBean) {
        lifecycleScope.launch {
            val await = RxHttpExecutor.toAwait(RxHttpFactory.postObj("SayChatToUser")
                .add("toUid", toUid)
                , BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
            runCatching { await.await() }
                .onSuccess {
                    bean.chatStatus = 1
                    adapter?.notifyItemChanged(position)
                    RongIMUtils.startConversation(context, toUid?:"", "")
                }
                .onFailure { throwable ->
                    when (ErrorUtils.getErrorCode(throwable)) {
                        "4013" -> {
                            //余额不足充值弹窗
                            RechargeDialogFragment(true).show(childFragmentManager, "")
                        }
                        "4068" -> {
                            // For 4068, a two-button dialog offers to open the heart beat screen;
                            // cancel does nothing.
                            DialogUtil.showTowCommonDialog(
                                "",
                                getString(R.string.no_hi_text),
                                getString(R.string.text_cancel),
                                getString(R.string.go_setting),
                                object : ConfirmListener {
                                    override fun sure() {
                                        AppRouter.toHeartBeat()
                                    }

                                    override fun cancel() {

                                    }

                                })
                        }
                        "4069" -> {
                            // Same as 4068, but the dialog uses the no_hi_voice text.
                            DialogUtil.showTowCommonDialog(
                                "",
                                getString(R.string.no_hi_voice),
                                getString(R.string.text_cancel),
                                getString(R.string.go_setting),
                                object : ConfirmListener {
                                    override fun sure() {
                                        AppRouter.toHeartBeat()
                                    }

                                    override fun cancel() {

                                    }

                                })
                        }
                        "4074" -> {
                            // 4074 marks the row as chat-ready like a success, but opens the
                            // conversation only for a male user.
                            bean.chatStatus = 1
                            adapter?.notifyItemChanged(position)
                            if (AppState.isMale()) {
                                RongIMUtils.startConversation(context, toUid?:"", "")
                            }
                        }
                        else -> {
                            // Any other code just shows the error message, and the row is left
                            // unchanged.
                            ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
                        }
                    }

                }
        }
    }

    /**
     * Jumps straight to the first row without a smooth scroll.
     */
    fun scrollToTop() {
        binding.recyclerview.scrollToPosition(0)
    }

    override fun initView() {
        // The adapter has to exist before any request completes, because the load, like and
        // greeting callbacks all update it.
        adapter = DynamicListAdapter()
        adapter?.showMore = false
        val emptyView: View = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        // The empty layout's background is made transparent so it does not cover the fragment's
        // own background.
        emptyView.findViewById<LinearLayout>(R.id.empty_content).setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        adapter?.setEmptyView(emptyView)
        val recyclerView = binding.recyclerview
        // Tells RecyclerView that adapter changes do not change its own size, so item updates skip
        // a full layout pass.
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()))
        recyclerView.setAdapter(adapter)
        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemChildClickListener(this)
        binding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        // Pull-to-refresh restarts from index 0, and load-more continues from nextIndex.
        binding.refreshLayout.setOnRefreshListener { loadData(false) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(true) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ConcernEvent) {
        // Any ConcernEvent reloads the first page, without the loading state.
        loadData(false)
    }

    /**
     * Patches every listed row whose m_id matches the event, copying its state, like flag and like
     * count, and redraws each matched row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DynamicStateOrLikeEvent) {
        (adapter?.data as MutableList<DynamicListBean>).forEachIndexed { index, bean ->
            if (bean.m_id == event.mid) {
                bean.states = event.states
                // The state id is applied through set_state rather than by assigning a property.
                bean.set_state(event.stateId)
                bean.isLike = event.isLike
                bean.likes = event.likes
                adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dynamic
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
