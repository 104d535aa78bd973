/*
 * Shows the user's bag props in a three-column grid, using the same flow as the gift tab. loadData
 * shows the loading state and calls loadBag, which requests props only. loadBag resolves each raw
 * entry through LevelConfigLookup.findProp and folds entries that share prop_id and deadline into
 * one tile with a count. The merged list goes to the adapter, and pull-to-refresh repeats the
 * load. Tapping a tile calls showPropIntro, which opens a dialog with the prop's name,
 * description, expiry and image.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import ui.base.BaseFragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentBagGiftBinding
import com.zeus.stallion.vest.local.table.SysPropData
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.BagData
import com.zeus.stallion.vest.mvvm.view.adapter.BagPropAdapter
import app.ui.LevelConfigLookup
import http.RxHttpFactory
import image.ImageLoader
import kotlinx.coroutines.launch
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BagPropFragment : BaseFragment<FragmentBagGiftBinding>() {

    var adapter: BagPropAdapter? = null
    /**
     * Holds the merged props shown by the adapter. It is cleared on every successful load before
     * the new merge result is added.
     */
    private val propList = ArrayList<SysPropData>()

    companion object {
        fun newInstance(): BagPropFragment {
            return BagPropFragment()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_bag_gift

    override fun loadData() {
        showLoading()
        loadBag()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadBag() {
        lifecycleScope.launch {
            // The request has the opposite flags from the gift tab: Gifts is empty and Props is
            // "prop". Both tabs parse the response as BagData.
            val result = RxHttpExecutor.toAwait(
                RxHttpFactory.createRequest("GetUserPropGiftBagList")
                    .add("Gifts", "")
                    .add("Props", "prop"),
                BaseRxHttp.wrapResponseParser<BagData>(typeOf<BagData>().javaType)
            ).runCatching { await() }
            result.onSuccess { data ->
                binding.refreshLayout.finishRefresh()
                showContent()
                propList.clear()
                // 合并相同id和有效期的道具
                val mergeList = arrayListOf<SysPropData>()
                val n = data.prop_list.size
                for (i in 0 until n) {
                    // Each raw entry is resolved by its b value. Entries that findProp does not
                    // know are skipped and never counted.
                    val obtain = LevelConfigLookup.findProp(data.prop_list[i].b)
                    if (obtain != null) {
                        // The resolved prop takes its deadline from the raw entry's e, so the
                        // merge key below compares real expiry values.
                        obtain.deadline = data.prop_list[i].e
                        // The merge key is prop_id plus deadline. For example, raw entries A(100),
                        // A(100), A(200) become two tiles: A expiring at 100 with count 2, and A
                        // expiring at 200 with count 1.
                        val findIndex = mergeList.indexOfFirst {
                            it.prop_id == obtain.prop_id && it.deadline == obtain.deadline
                        }
                        if (findIndex != -1) {
                            mergeList[findIndex].count++
                        } else {
                            // count is set to 1 when a key is first seen, so the tally starts
                            // fresh and does not inherit a value already on the object.
                            obtain.count = 1
                            mergeList.add(obtain)
                        }
                    }
                }
                propList.addAll(mergeList)
                adapter?.setNewInstance(propList)
            }.onFailure {
                binding.refreshLayout.finishRefresh()
                showRetry()
            }
        }
    }

    fun showPropIntro(data: SysPropData) {
        // If the fragment has no context, no dialog is built.
        context?.let {
            val dialog = DialogManager.getInstance()
                .createDialog(it, R.layout.dialog_prop_intro)
            dialog.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
            dialog.findViewById<TextView>(R.id.tv_prop_name).text = data.prop_name
            dialog.findViewById<TextView>(R.id.tv_prop_desc).text = data.prop_desc
            // The label comes from valid_until with an empty argument. The label and the date get
            // different foreground colours within one span.
            SpanUtils.with(dialog.findViewById<TextView>(R.id.tv_prop_deadline))
                .append(getString(R.string.valid_until, ""))
                .setForegroundColor(ColorUtils.getColor(R.color.color_6D6D6D))
                .append(TimeUtils.millis2String(data.deadline * 1000))
                .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
                .create()
            val ivPropImg = dialog.findViewById<ImageView>(R.id.iv_prop_img)
            ImageLoader.loadImage(it, data.prop_image, ivPropImg)
            // The close icon and the confirm button both only dismiss the dialog.
            dialog.findViewById<TextView>(R.id.tv_sure).setOnClickListener { dialog.dismiss() }
            // Back dismisses the dialog, but a touch outside it does not.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    override fun initView() {

        binding.recyclerview.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@BagPropFragment.context, 3)
        }
        adapter = BagPropAdapter()
        // The type check skips any row that is not SysPropData before the intro dialog opens.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position]
            if (data is SysPropData) {
                showPropIntro(data)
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
        // A refresh reruns the whole load and merge. It does not call showLoading.
        binding.refreshLayout.setOnRefreshListener {
            loadBag()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
