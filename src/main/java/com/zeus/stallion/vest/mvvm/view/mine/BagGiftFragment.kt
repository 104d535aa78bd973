/*
 * Shows the user's bag gifts in a three-column grid. loadData shows the loading state and then
 * calls loadBag. loadBag fetches the gift list, keeps only the entries that LevelConfigLookup can
 * resolve, copies the name, coins and image URL onto each one, and hands the list to the adapter.
 * Pull-to-refresh calls loadBag again. Tapping an item shows a toast with a value derived from its
 * coins and its expiry. Results reach the grid only through the adapter that initView creates, so
 * if that adapter is still null, a finished load shows nothing.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import ui.base.BaseFragment
import com.blankj.utilcode.util.TimeUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentBagGiftBinding
import com.zeus.stallion.vest.mvvm.model.BagData
import com.zeus.stallion.vest.mvvm.view.adapter.BagGiftAdapter
import app.util.ErrorUtils
import app.util.UserStore
import app.ui.LevelConfigLookup
import http.RxHttpFactory
import kotlinx.coroutines.launch
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BagGiftFragment : BaseFragment<FragmentBagGiftBinding>() {

    var adapter: BagGiftAdapter? = null
    /**
     * Holds the filtered gifts. It is cleared and refilled on every successful load, then passed
     * to the adapter.
     */
    private val giftList = ArrayList<BagData.GiftBean>()

    companion object {
        fun newInstance(): BagGiftFragment {
            return BagGiftFragment()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_bag_gift

    override fun loadData() {
        showLoading()
        loadBag()
    }

    /**
     * The opt-in is required because typeOf<BagData>().javaType is experimental standard-library
     * API.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadBag() {
        // The request asks for gifts only: Gifts is "gift" and Props is empty. runCatching turns
        // any failure from await into a Result, so errors reach onFailure and do not escape the
        // coroutine.
        lifecycleScope.launch {
            val result = RxHttpExecutor.toAwait(
                RxHttpFactory.createRequest("GetUserPropGiftBagList")
                    .add("Gifts", "gift")
                    .add("Props", ""),
                BaseRxHttp.wrapResponseParser<BagData>(typeOf<BagData>().javaType)
            ).runCatching { await() }
            result.onSuccess { data ->
                binding.refreshLayout.finishRefresh()
                showContent()
                giftList.clear()
                // A null gift_list leaves the list empty, and the adapter's empty view shows.
                // Entries whose b value findGiftItem cannot resolve are dropped, so four gifts
                // with one unknown give three tiles.
                data.gift_list?.forEach { item ->
                    val find = LevelConfigLookup.findGiftItem(item.b)
                    if (find != null) {
                        item.gift_name = find.gift_name
                        item.coins = find.coins
                        item.gift_url = find.gift_url
                        giftList.add(item)
                    }
                }
                adapter?.setNewInstance(giftList)
            }.onFailure {
                binding.refreshLayout.finishRefresh()
                showRetry()
            }
        }
    }

    override fun initView() {

        binding.recyclerview.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@BagGiftFragment.context, 3)
        }
        adapter = BagGiftAdapter()
        // The lambda's adapter parameter shadows the field. The type check guards against rows
        // that are not GiftBean.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position]
            if (data is BagData.GiftBean) {
                // coins is divided by 10 before formatting by UserStore.formatCentsValue. d is
                // multiplied by 1000 and then formatted as milliseconds for the expiry line.
                val msg = """
                    增加亲密度${UserStore.formatCentsValue(data.coins / 10)}
                    ${getString(R.string.valid_until, TimeUtils.millis2String(data.d * 1000))}
                    """.trimIndent()
                ErrorUtils.showShortToast(msg)
            }
        }
        LayoutInflater.from(context).inflate(R.layout.base_empty, null).let {
            adapter?.setEmptyView(it)
        }
        binding.recyclerview.adapter = adapter
        //下拉刷新
        binding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        // 关闭上拉加载功能
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
        // A refresh skips showLoading, so the pull header is the only progress shown.
        binding.refreshLayout.setOnRefreshListener {
            loadBag()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
