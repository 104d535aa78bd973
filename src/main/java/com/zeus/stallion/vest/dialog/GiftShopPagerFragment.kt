package com.zeus.stallion.vest.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.dialog.GiftShopSubPagerFragment
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentGiftShopPagerBinding
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import ui.base.BaseFragment

/**
 * One gift group (tab) of the gift panel GiftShopFragment: the group's item_list paged into
 * GiftShopSubPagerFragment grids of PAGE_SIZE gifts, with a page indicator. A pick on one page
 * clears the other pages' choice and shows the gift's description in the panel.
 */
class GiftShopPagerFragment : BaseFragment<FragmentGiftShopPagerBinding>() {

    private val index get() = arguments?.getInt("index") ?: 0
    private val pages = ArrayList<GiftShopSubPagerFragment>()

    override fun getLayout(): Int = R.layout.fragment_gift_shop_pager

    override fun initView() {
        val group = (parentFragment as? GiftShopFragment)?.giftList?.getOrNull(index)
        val gifts = if (group?.label == BAG_LABEL) bagGifts() else group?.item_list ?: emptyList()
        pages.clear()
        gifts.chunked(PAGE_SIZE).ifEmpty { listOf(emptyList()) }.forEach { pages.add(GiftShopSubPagerFragment.create(it)) }
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getCount(): Int = pages.size
        }
        binding.indicator.setViewPager(binding.viewPager)
    }

    /** The bag tab's gifts: the user's bag as /v1/user/bag last gave it, each with its stock and expiry. */
    private fun bagGifts(): List<SysGiftDataItemListBean> = (parentFragment as GiftShopFragment).bag.map {
        SysGiftDataItemListBean(it.id, it.name, it.coins?.toIntOrNull() ?: 0, it.image_url, it.effect_url, it.type, it.gift_num, it.desc)
            .apply { isBagGift = true; deadline = it.expire_time?.toLongOrNull() ?: 0 }
    }

    fun onGiftSelected(gift: SysGiftDataItemListBean) {
        pages.forEachIndexed { i, page -> if (i != binding.viewPager.currentItem) page.clearSelection() }
        (parentFragment as? GiftShopFragment)?.updateGiftDesc(gift)
    }

    fun clearSelection() {
        pages.forEach { it.clearSelection() }
    }

    companion object {
        private const val PAGE_SIZE = 8
        /** The label MainViewModel gives the bag group it appends to the gift table. */
        private const val BAG_LABEL = "\u6211\u7684\u80cc\u5305"

        /** The group index goes in the arguments, where a fragment that the system restores keeps it. */
        fun newInstance(index: Int): GiftShopPagerFragment =
            GiftShopPagerFragment().also { it.arguments = Bundle().apply { putInt("index", index) } }
    }
}
