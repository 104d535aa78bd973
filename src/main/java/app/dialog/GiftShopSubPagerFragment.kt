/*
 * Shows one page of gifts as a four-column grid and tracks which cell is selected. The gift list
 * travels in the arguments, written by create and read back in initView. A tap marks the cell and
 * passes its gift to the parent pager, which can later call clearSelection to unmark it.
 */
package app.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentGiftShopSubPagerBinding
import com.zeus.stallion.vest.dialog.GiftShopPagerFragment
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.mvvm.view.adapter.GiftShopListAdapter
import ui.base.BaseFragment

class GiftShopSubPagerFragment : BaseFragment<FragmentGiftShopSubPagerBinding>() {
    private val spanCount = 4
    /**
     * Each read rebuilds a new mutable copy from the arguments, and missing or wrongly typed
     * arguments give an empty list, which brings up the empty view.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val gifts: MutableList<SysGiftDataItemListBean>
        get() = (arguments?.getSerializable("gifts") as? List<SysGiftDataItemListBean>)?.toMutableList() ?: mutableListOf()

    override fun getLayout(): Int {
        return R.layout.fragment_gift_shop_sub_pager
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        adapter = GiftShopListAdapter()
        binding.recyclerview.apply {
            clipToPadding = false
            layoutManager = GridLayoutManager(activity, spanCount)
            adapter = this@GiftShopSubPagerFragment.adapter
        }

        val emptyView: View = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        emptyView.findViewById<TextView>(R.id.empty_text_title).text = "暂无礼物"
        adapter?.setEmptyView(emptyView)
        adapter?.setNewData(gifts)
        // The cell is marked before the parent hears of it, and a page with no parent fragment
        // notifies no one.
        adapter?.setOnItemClickListener { _, _, position ->
            setSelectedPosition(position)

            // 通知父 Fragment
            val parentPager = parentFragment as GiftShopPagerFragment?
            parentPager?.onGiftSelected(
                adapter!!.getItem(position) as SysGiftDataItemListBean
            )
        }
    }

    fun setSelectedPosition(position: Int) {
        adapter?.apply {
            selectedPosition = position
            // Redraws every cell, so the old selection loses its mark as the new one gains it.
            notifyDataSetChanged()
        }
    }

    fun clearSelection() {
        adapter?.apply {
            // -1 matches no adapter position, so no cell stays marked.
            selectedPosition = -1
            notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Built in initView and null before then, so the selection methods do nothing if called
     * earlier.
     */
    private var adapter: GiftShopListAdapter? = null

    companion object {
        /**
         * The list is copied into the arguments, so later changes to the caller's list do not reach
         * this page, and a page that the system restores keeps its gifts.
         */
        fun create(gifts: List<SysGiftDataItemListBean>): GiftShopSubPagerFragment = GiftShopSubPagerFragment()
            .also { it.arguments = Bundle().apply { putSerializable("gifts", ArrayList(gifts)) } }
    }
}
