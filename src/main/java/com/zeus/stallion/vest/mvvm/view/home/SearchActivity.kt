/*
 * A search screen for user entries. Pressing Enter in the edit field or tapping the cancel view
 * checks the trimmed text, hides the keyboard, resets the view model's nextIndex and calls
 * searchContent with the refresh layout, list and adapter. Load-more at the list's bottom goes
 * through the view model to fetch further results. Taps on a row or its avatar open that user's
 * person center, the chat view opens a private chat, and the follow view calls followerUser.
 * ConcernEvent posts from the event bus write the new follow state back into the matching row.
 */
package com.zeus.stallion.vest.mvvm.view.home

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivitySearchBinding
import com.zeus.stallion.vest.mvvm.model.SearchListBean
import com.zeus.stallion.vest.mvvm.model.event.ConcernEvent
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.mvvm.viewmodel.SearchViewModel
import com.zeus.stallion.vest.utils.RongIMUtils
import app.util.AppRouter
import app.util.ErrorUtils
import ui.base.BaseActivity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import config.ActivityConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/home/SearchActivity")
class SearchActivity : BaseActivity<ActivitySearchBinding>(),
    OnItemClickListener, OnItemChildClickListener {

    /**
     * Resolved lazily through Koin; every search, load-more and follow call in this screen goes
     * through it.
     */
    private val viewModel by viewModel<SearchViewModel>()

    /**
     * Created in initView and null before then, so most uses go through safe calls.
     */
    private var adapter: ItemListAdapter? = null

    override fun getLayout(): Int {
        return R.layout.activity_search
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setShowTitleBar(false)
        // Event bus registration is turned on so that onEventMainThread receives ConcernEvent
        // posts.
        activityConfig.setRegisterEventBus(true)
    }

    /**
     * 刷新
     */
    private fun refreshData(refresh: RefreshLayout) {
        // Load-more is handed to the view model together with the binding's refresh layout and the
        // adapter.
        viewModel.loadMore(binding.refreshLayout, adapter)
    }

    /**
     * Only an Enter key-down starts a search, so the matching key-up does nothing. The result is
     * always false, so the event is not consumed and the field's default key handling still runs.
     */
    private fun handleSearchKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        //修改回车键功能
        // 先判断按键信息是回车健
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        ) { // 隐藏键盘

            // Blank or whitespace-only input shows a toast and returns before the keyboard is
            // hidden or any request starts.
            if (binding.editContent.text.trim().isEmpty()) {
                ErrorUtils.showShortToast("搜索内容不能为空")
                return false
            }
            val mInputMethodManager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(
                currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
            // A new query sets the view model's nextIndex back to 0 before searching.
            viewModel.nextIndex = 0
            val query = binding.editContent.text.toString().trim()
            // The text is trimmed before sending, so "  abc " is searched as "abc".
            viewModel.searchContent(query, binding.refreshLayout, binding.recyclerview, adapter)
        }
        return false
    }

    override fun initView() {

        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        binding.editContent.setOnKeyListener { v, keyCode, event ->
            handleSearchKey(v, keyCode, event)
        }
        adapter = ItemListAdapter()
        var empty_view = LayoutInflater.from(this).inflate(R.layout.base_empty, null)
        // The empty view's title and icon are replaced so that it shows the no-search-result state
        // instead of the generic one.
        empty_view.findViewById<TextView>(R.id.empty_text_title).text = "无搜索记录"
        empty_view.findViewById<AppCompatImageView>(R.id.empty_icon)
            .setImageResource(R.mipmap.icon_no_result_search)
        adapter?.setEmptyView(empty_view)
        val recyclerview = binding.recyclerview
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        // The list starts hidden. searchContent receives the recycler view along with the refresh
        // layout and the adapter.
        binding.recyclerview.visibility = View.GONE
        // When emptyState is true the progress dialog is shown, and when it is false the dialog is
        // hidden.
        viewModel.emptyState.observe(this) {
            if (it) {
                showProgressDialog()

            } else {
                hideProgressDialog()
            }
        }
        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemChildClickListener(this)
        binding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        // Pull-to-refresh is turned off and only load-more at the bottom is offered for fetching
        // further results.
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            refreshData(it)
        }
        // Both views are handled by the onClick override below.
        binding.ivBack.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            // The cancel view runs the same steps as the Enter key: the blank check, hiding the
            // keyboard, resetting nextIndex and searching with the trimmed text.
            R.id.tv_cancel -> {
                if (binding.editContent.text.trim().isEmpty()) {
                    ErrorUtils.showShortToast("搜索内容不能为空")
                    return
                }
                val mInputMethodManager: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mInputMethodManager.hideSoftInputFromWindow(
                    currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
                viewModel.nextIndex = 0
                val query = binding.editContent.text.toString().trim()
                viewModel.searchContent(query, binding.refreshLayout, binding.recyclerview, adapter)
            }
        }
    }


    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes the adapter's data directly. Rows that are not SearchListBean are
        // ignored.
        val item = adapter.data[position]
        if (item is SearchListBean) {
            if (view.id == R.id.iv_chat) {
                // A null uid is passed as an empty string.
                RongIMUtils.startPrivateChat(this, item.uid ?: "", "")
            } else if (view.id == R.id.tv_concern) {
                // When is_fans is 1, false is sent to followerUser. Any other value sends true.
                // The tapped TextView and the row item are passed along as well.
                if (item.is_fans == 1) {
                    viewModel.followerUser(item.uid, false, view as TextView, item)
                } else {
                    viewModel.followerUser(item.uid, true, view as TextView, item)
                }
            } else if (view.id == R.id.iv_head) {
                AppRouter.toPersonCenter(item.uid)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position]
        if (item is SearchListBean) {
            // Tapping a row does the same as tapping its avatar.
            AppRouter.toPersonCenter(item.uid)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ConcernEvent) {
        // The labelled run lets the forEach stop at the first item whose uid matches. Later items
        // with the same uid are left unchanged.
        run out@{
            adapter?.data?.forEach { userInfo ->
                if (userInfo is SearchListBean && userInfo.uid.equals(event.uid)) {
                    userInfo.is_fans = if (event.isConcern) 1 else 0
                    // The whole list is redrawn, not just the changed row.
                    adapter!!.notifyDataSetChanged()
                    return@out
                }
            }
        }
    }
}
