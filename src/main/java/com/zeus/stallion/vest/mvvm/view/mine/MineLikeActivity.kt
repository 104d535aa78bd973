/*
 * Shows the users this account follows, fetched from the server, with a tap to open a user and a
 * right swipe to unfollow. initView builds the adapter and swipe menu and shows the loading state.
 * initData fills the shared items list and hands it to the adapter. unFollowerUser removes the
 * same entry from both lists so their indexes stay in step.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityMineLikeBinding
import com.zeus.stallion.vest.mvvm.model.MineLikeData
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import ui.base.BaseActivity
import com.chad.library.adapter.base.entity.MultiItemEntity
import org.greenrobot.eventbus.EventBus
import app.util.ErrorUtils
import app.util.HomeController
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener
import http.RxHttpFactory
import http.toResultParser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yanzhenjie.recyclerview.SwipeMenuItem

@Route(path = "/mine/MineLikeActivity")
class MineLikeActivity: BaseActivity<ActivityMineLikeBinding>(), OnItemClickListener {
    /**
     * Fetched entries; their indexes must match the adapter's so a swipe position can be checked
     * against them.
     */
    private val items = arrayListOf<MultiItemEntity>()
    /**
     * Fixed at 1, so only the first page is ever requested.
     */
    private val page = 1
    private var adapter: ItemListAdapter? = null

    override fun getLayout(): Int = R.layout.activity_mine_like

    override fun initView() {
        setCenterTitle("关注")

        adapter = ItemListAdapter()

        // Pull-to-refresh is switched off; on a failed load, onRetry reruns initData.
        binding.refreshLayout.apply {
            isEnabled = false
        }

        binding.recyclerview.apply {
            setHasFixedSize(true)
            // Each row gets a right-hand swipe action for unfollowing
            setSwipeMenuCreator { _, rightMenu, _ ->
                val unfollow = SwipeMenuItem(this@MineLikeActivity).apply {
                    setText("取消关注")
                    setWidth(SizeUtils.dp2px(100f))
                    setHeight(SizeUtils.dp2px(70f))
                    setTextColor(ColorUtils.getColor(R.color.app_white))
                    setBackgroundColor(ColorUtils.getColor(R.color.color_FF6060))
                }
                rightMenu?.addMenuItem(unfollow)
            }
            setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge?.closeMenu()

                // Skips positions past the loaded entries, e.g. position 5 when items holds 5.
                if (adapterPosition < items.size) {
                    unFollowerUser(adapterPosition)
                }
            }
            layoutManager = LinearLayoutManager(this@MineLikeActivity)
        }.adapter = adapter

        adapter?.setOnItemClickListener(this)

        showLoading()

    }

    override fun onItemClick(adapter: BaseQuickAdapter<out Any?, *>, view: View, position: Int) {
        // The adapter holds MultiItemEntity rows, so only MineLikeData rows open a link.
        if (adapter.data[position] is MineLikeData) {
            val data = adapter.data[position] as MineLikeData
            HomeController.instance.openLink(data.uid)
        }
    }

    override fun onRetry() {
        initData()
    }

    fun unFollowerUser(position: Int){
        // The cast throws if the row is not MineLikeData or the adapter is null.
        val data = adapter?.getItem(position) as MineLikeData

        lifecycleScope.launch {
            val requestCall = RxHttpFactory.create("UnFollowedUser")
                .add("toUid", data.uid)
                .toResultParser<Any>()

            runCatching {
                requestCall.await()
            }.onSuccess {
                EventBus.getDefault().post(CommonEvent(11))
                // Matching by identity rather than reusing position finds the right row even if
                // the list changed while the request was pending.
                val index = items.indexOfFirst { item -> item === data }
                if (index >= 0) {
                    items.removeAt(index)
                    adapter?.removeAt(index)
                }
            }.onFailure {
                ErrorUtils.showToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            val requestCall = RxHttpFactory.create("GetFollowedList")
                .add("page", page)
                .toResultParser<List<MineLikeData>>()

            runCatching {
                requestCall.await()
            }.onSuccess {
                // A null or empty result shows the empty state and still hands items to the
                // adapter.
                if (it.isNullOrEmpty()) {
                    showEmpty()
                    adapter?.setList(items)
                } else {
                    showContent()
                    items.addAll(it)
                    adapter?.setList(items)
                }
            }.onFailure {
                // Any failure, network or parsing, switches to the retry view.
                showRetry()
            }
        }
    }
}
