/*
 * Shows the user's blacklist from the "GetBlackList" request, which always asks for page 1 only,
 * and lets rows be removed with "RemoveBlackList". A tap on a row's tv_remove view goes through
 * onItemChildClick to removeBlack, which sends that row's uid. On success, the row is found in
 * items by identity and removed from both items and the adapter at the same index. A failed load
 * shows the retry view, while a failed removal only shows a toast.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityBlackListBinding
import com.zeus.stallion.vest.mvvm.model.BlackData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import http.RxHttpFactory
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import network.RxHttpExecutor
import com.chad.library.adapter.base.BaseQuickAdapter
import rxhttp.wrapper.param.BaseRxHttp
import app.util.ErrorUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@Route(path = "/mine/BlackListActivity")
class BlackListActivity : BaseActivity<ActivityBlackListBinding>(), OnItemChildClickListener {

    private var adapter : ItemListAdapter? = null

    /**
     * Local copy of the adapter's rows. Removals delete from both at the same index, which keeps
     * the two lists aligned.
     */
    private val items = arrayListOf<MultiItemEntity>()

    override fun getLayout(): Int {
        return R.layout.activity_black_list
    }

    override fun initView() {
        setCenterTitle("黑名单")
        adapter = ItemListAdapter()
        binding.run {
            recyclerView.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@BlackListActivity)
                adapter = this@BlackListActivity.adapter
            }
        }
        // The activity itself receives clicks on child views inside each row.
        adapter?.setOnItemChildClickListener(this)
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun initData() {
        showLoading()
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.awaitFilter(
                    RxHttpFactory.create("GetBlackList")
                        .add("page", 1),
                    BaseRxHttp.wrapResponseParser<List<BlackData>>(typeOf<List<BlackData>>().javaType)
                ).await()
            }.onSuccess {
                // An empty result switches to the empty state but still gives the adapter the
                // current list.
                if (it.isEmpty()) {
                    showEmpty()
                    adapter?.setList(items)
                } else {
                    showContent()
                    items.addAll(it)
                    adapter?.setList(items)
                }
            }.onFailure {
                showRetry()
            }
        }
    }

    override fun onRetry() {
        initData()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun removeBlack(model: BlackData, position: Int) {
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.awaitFilter(
                    RxHttpFactory.create("RemoveBlackList")
                        .add("dst_uid", model.uid),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            }.onSuccess {
                // Finds the row by identity rather than using the tapped position, because another
                // removal may have finished while this request was in flight. If the model is no
                // longer present, nothing is removed.
                val index = items.indexOfFirst { item -> item === model }
                if (index >= 0) {
                    items.removeAt(index)
                    adapter?.removeAt(index)
                }
            }.onFailure {
                // The list is left unchanged, and the error message is shown as a short toast.
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.tv_remove -> {
                // The clicked row is read from the adapter at the tapped position before the
                // request starts.
                val model: BlackData = this.adapter?.getItem(position) as BlackData
                removeBlack(model, position)
            }
        }
    }
}
