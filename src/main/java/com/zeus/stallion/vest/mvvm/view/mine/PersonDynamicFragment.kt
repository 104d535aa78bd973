/*
 * Shows one user's moments in a pull-to-refresh list, with first-page and next-page requests made
 * through PersonCenterViewModel, which receives this fragment and the refresh layout. Row taps
 * open detail or preview, toggle a like, confirm a delete or open a popup menu. Likes and deletes
 * call the server in lifecycleScope and change the adapter's rows only after success.
 * DynamicStateOrLikeEvent, delivered on the main thread, updates matching rows from changes made
 * elsewhere. The activity and view model come from newInstance or, failing that, from the host
 * activity in initView, so initView must run before any request is sent.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentPersonDynamicBinding
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import com.zeus.stallion.vest.mvvm.model.event.DynamicStateOrLikeEvent
import com.zeus.stallion.vest.mvvm.view.adapter.DynamicListAdapter
import com.zeus.stallion.vest.mvvm.viewmodel.PersonCenterViewModel
import com.zeus.stallion.vest.utils.DialogUtil
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import config.FragmentConfig
import app.user.UserSession
import app.util.AppRouter
import app.util.ErrorUtils
import app.util.ConfirmListener
import http.RxHttpFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.toAwait
import ui.base.BaseFragment

class PersonDynamicFragment : BaseFragment<FragmentPersonDynamicBinding>(), OnItemChildClickListener {
    /**
     * Read from the arguments on every access; it is an empty string when there are no arguments
     * or no "userId" key.
     */
    private val userId get() = arguments?.getString("userId") ?: ""
    private var viewModel: PersonCenterViewModel? = null
    private var adapter: DynamicListAdapter? = null
    private var centerActivity: PersonCenterActivity? = null
    /**
     * One-shot flag so onResume sends the visit report at most once per fragment instance.
     */
    private var isShouldRefresh = true

    companion object {
        /**
         * The fragment works with the activity and view model handed in here (a fragment that the
         * system restores takes its host's); userId stays empty until this sets it in the arguments.
         */
        fun newInstance(userId: String, activity: PersonCenterActivity, viewModel: PersonCenterViewModel)
                : PersonDynamicFragment {
            return PersonDynamicFragment().also {
                it.arguments = Bundle().apply { putString("userId", userId) }
                it.centerActivity = activity
                it.viewModel = viewModel
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // The position indexes the adapter's data directly, and any entry that is not a
        // DynamicListBean is ignored.
        val item = adapter.data[position]
        if (item !is DynamicListBean) return

        val id = v.id
        when (id) {
            R.id.tv_delete -> {
                // Deleting asks for confirmation first; a null m_id is sent as an empty id.
                DialogUtil.showTowVerticalCommonDialog(null, "确定要删除此动态吗？", null, "确定删除", object : ConfirmListener {
                    override fun sure() {
                        deleteDynamic(item.m_id ?: "", position)
                    }

                    override fun cancel() {
                    }
                },true)
            }

            R.id.lin_dianzan -> {
                // isLike 0 means not yet liked, so the call sends a like; any other value sends an
                // unlike.
                likeMoment(item.isLike == 0, item.m_id ?: "", item, position)
            }

            // Any media tap passes the whole list to the preview, with the activity view model's
            // nextIndex, or 0 when there is no activity or view model.
            R.id.iv_cover, R.id.iv_video_cover,  R.id.linImg3,R.id.recyclerview -> {
                val momentList: ArrayList<DynamicListBean> = ArrayList()
                for (o in adapter.data) {
                    val mInfo = o as DynamicListBean
                    momentList.add(mInfo)
                }
                AppRouter.toDynamicPreview(item, momentList, centerActivity?.viewModel?.nextIndex ?: 0)
            }

            R.id.iv_more -> {
                var more_id = item.m_id ?: ""
                var more_uid = item.uid ?: ""
                // Ownership compares the session user with the profile's userId, not with the
                // item's uid, so the profile owner gets the delete menu on every row.
                showMoreMenu(UserSession.selfUserId == userId, v,position, more_id, more_uid)
            }

        }

    }

    override fun loadData() {
        showLoading()

        // Shows the loading state, then asks the view model for the first page.
        viewModel?.sendRefreshRequest(userId, binding.refreshLayout, this)
    }

    override fun updateFragmentConfig(config: FragmentConfig?) {
        super.updateFragmentConfig(config)
        config?.isLazyLoad = true
        config?.setEnabled(true)
    }

    fun refreshList(dynamicListBeans: MutableList<DynamicListBean>) {
        // Replaces the whole list, as a refresh does; appendList adds a later page after the
        // existing rows.
        adapter?.setNewData(dynamicListBeans)
    }

    /** A refresh has ended: the moments show, or the empty state when there are none. */
    fun onRefreshFinished() {
        if (adapter?.data.isNullOrEmpty()) showEmpty() else showContent()
    }

    /**
     * 删除动态
     */
    fun deleteDynamic(dynamicId: String, position: Int) {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.request("RemoveMoments")
                    .add("moments_id", dynamicId)
                    .toAwait<Any>()
                    .await()
            }.onSuccess {
                ErrorUtils.showShortToast("删除成功!")
                // The row is found again by id once the request returns, so rows added or removed
                // while it waited do not change which one goes; if no row matches, nothing is
                // removed.
                val index = adapter?.data?.indexOfFirst { it.m_id == dynamicId } ?: -1
                if (index >= 0) adapter?.removeAt(index)
            }.onFailure { e ->
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
            }
        }
    }

    fun appendList(dataList: Collection<DynamicListBean>) {
        adapter?.addData(dataList)
    }

    /**
     * 点赞
     */
    fun likeMoment(isLike: Boolean, dynamicId: String, item: DynamicListBean, position: Int) {
        lifecycleScope.launch {
            runCatching {
                // The endpoint is chosen by isLike; both take the same moments_id parameter.
                RxHttpFactory.request(if (isLike) "LikeMoments" else "UnLikeMoments")
                    .add("moments_id", dynamicId)
                    .toAwait<Any>()
                    .await()
            }.onSuccess {
                // Only a successful request changes the item, so on failure the row and count stay
                // as they were. Example: likes 4 becomes isLike 1 and likes 5 after a like, and
                // goes back to 4 after an unlike.
                item.isLike = if (isLike) 1 else 0
                item.likes = if (isLike) item.likes + 1 else item.likes - 1
                adapter?.setData(position, item)
            }.onFailure { e ->
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
            }
        }
    }

    fun setWindowAlpha(alpha: Float) {
        // Dims or restores the whole activity window, and does nothing once the fragment has no
        // activity.
        val window = activity?.window ?: return

        val attr = window.attributes
        attr.alpha = alpha
        window.attributes = attr
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    fun showMoreMenu(isSelf: Boolean, v: View, position: Int, dynamicId: String, uid: String) {
        // 一个自定义的布局，作为显示的内容
        if (isSelf) {
            val menuView = layoutInflater.inflate(R.layout.menu_dynamic_mine, null, true)
            // The menu for one's own moment has only a delete button, so it is 97 by 50 dp; the
            // other menu is 97 dp square. Passing true makes the popup focusable.
            val window: PopupWindow = PopupWindow(menuView, SizeUtils.dp2px(97f), SizeUtils.dp2px(50f), true)

            // The window stays at 0.45 alpha while the popup is open; the dismiss listener sets it
            // back to 1 whichever way the popup closes.
            setWindowAlpha(0.45f)

            menuView.findViewById<View>(R.id.btn_delete).setOnClickListener {
                deleteDynamic(dynamicId, position)
                window.dismiss()
            }
            window.setOnDismissListener {
                setWindowAlpha(1f)
            }
            // Anchored below the tapped button and 20 px lower.
            window.showAsDropDown(v, 0, 20)
        } else {
            val menuView = layoutInflater.inflate(R.layout.menu_dynamic, null, true)
            val window: PopupWindow = PopupWindow(menuView, SizeUtils.dp2px(97f), SizeUtils.dp2px(97f), true)

            setWindowAlpha(0.45f)

            menuView.findViewById<View>(R.id.btn_report).setOnClickListener {
                AppRouter.toReport(uid);
                window.dismiss()
            }

            val blackButton = menuView.findViewById<Button>(R.id.btn_black)
            // The label reads 拉黑 (block) when the activity reports not blocked or when there is no
            // activity, since null != false is true; otherwise it reads 移除黑名单 (remove from
            // blacklist).
            blackButton.text = if (centerActivity?.isNotBlacked() != false) "拉黑" else "移除黑名单"

            window.setOnDismissListener {
                setWindowAlpha(1f)
            }
            menuView.findViewById<View>(R.id.btn_black).setOnClickListener {
                // Dismissed first, so the window's alpha is already back to 1 when the block state
                // changes.
                window.dismiss()
                centerActivity?.toggleBlock()
            }
            window.showAsDropDown(v, 0, 20)
        }
    }

    override fun initView() {
        // Fields set by newInstance are kept; a fragment the system recreated takes them from its
        // PersonCenterActivity host.
        centerActivity = centerActivity ?: activity as? PersonCenterActivity
        viewModel = viewModel ?: centerActivity?.viewModel
        // 初始化适配器
        adapter = DynamicListAdapter().apply { showMore = true }
        binding.recyclerview.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@PersonDynamicFragment.adapter
        }

        // 空视图
        val empty = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        adapter?.setEmptyView(empty)
        adapter?.setOnItemChildClickListener(this)
        // A tap on the row itself opens the detail page; taps on child views go to
        // onItemChildClick.
        adapter?.setOnItemClickListener { itemAdapter, _, i ->
            val item = itemAdapter.data[i]
            if (item is DynamicListBean) {
                AppRouter.toDynamicDetail(item)
            }
        }

        // 初始化SmartRefreshLayout
        binding.refreshLayout.setOnRefreshListener {
            viewModel?.sendRefreshRequest(userId, binding.refreshLayout, this)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Passing true asks the view model for the next page rather than a refresh.
            viewModel?.loadData(true, userId, binding.refreshLayout, this)
        }

        // 首次加载数据
        viewModel?.sendRefreshRequest(userId, binding.refreshLayout, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(e: DynamicStateOrLikeEvent) {
        // forEach gives no index, so i counts rows; every row whose m_id matches gets the event's
        // state and like fields and is redrawn at its own index.
        var i = 0
        (adapter?.data as MutableList<DynamicListBean>).forEach { temp ->
            if(temp.m_id==e.mid){
                temp.states = e.states
                temp.set_state(e.stateId)
                temp.isLike = e.isLike
                temp.likes = e.likes
                adapter?.notifyItemChanged(i)
            }
            i++
        }
    }

    override fun onResume() {
        super.onResume()
        // The check is true when the list has rows and also when there is no adapter, because a
        // null result is not equal to true.
        if (isShouldRefresh && adapter?.data?.isEmpty() != true) {
            isShouldRefresh = false
            viewModel?.visitReport(userId,"moments")
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_person_dynamic
    }
}
