/*
 * Lists the user's fans from "GetFansList" on a single screen with pull-to-refresh turned off.
 * initView sets up the list and shows the loading view. initData requests page 1 and then shows
 * the empty view, the list, or the retry view. Tapping a fan opens its uid through HomeController.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityLikeMineBinding
import com.zeus.stallion.vest.mvvm.model.LikeMineData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import app.util.HomeController
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.launch
import http.RxHttpFactory as RxHttp
import ui.base.BaseActivity

@Route(path = "/mine/LikeMineActivity")
class LikeMineActivity : BaseActivity<ActivityLikeMineBinding>(), OnItemClickListener {
    private var adapter: ItemListAdapter? = null
    private val records: ArrayList<MultiItemEntity> = ArrayList()
    /**
     * Fixed at 1 with no load-more, so only the first page is ever requested.
     */
    private val page = 1

    override fun getLayout(): Int {
        return R.layout.activity_like_mine
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val data = adapter.data[position]
        if (data is LikeMineData) {
            HomeController.instance.openLink(data.uid)
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            RxHttp.get("GetFansList")
                .add("page", page)
                .toClass<List<LikeMineData>>()
                .runCatching { await() }
                .onSuccess { data ->
                    if (data.isNullOrEmpty()) {
                        showEmpty()
                        adapter?.setNewData(records)
                    } else {
                        showContent()
                        records.addAll(data)
                        adapter?.setNewData(records)
                    }
                }
                .onFailure {
                    // Any failure, including one from parsing the response, switches to the retry
                    // view.
                    showRetry()
                }
        }
    }

    override fun initView() {
        setCenterTitle("粉丝")
        adapter = ItemListAdapter()
        binding.refreshLayout.setEnabled(false)
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.layoutManager = LinearLayoutManager(this@LikeMineActivity)
        binding.recyclerview.adapter = adapter
        adapter?.setOnItemClickListener(this)
        // initData never shows loading itself. On a retry, the retry view stays up until the
        // result arrives.
        showLoading()
    }

    override fun onRetry() {
        initData()
    }

}
