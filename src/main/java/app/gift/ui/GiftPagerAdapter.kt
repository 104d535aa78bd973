/*
 * Builds one GiftShopPagerFragment per gift category up front, keyed by its index, and serves them
 * as pager pages whose count and tab titles come from the same giftList, so page positions match
 * list positions.
 */
package app.gift.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zeus.stallion.vest.dialog.GiftShopPagerFragment
import com.zeus.stallion.vest.local.table.SysGiftData

class GiftPagerAdapter(fm : FragmentManager, private val giftList: List<SysGiftData>?) : FragmentPagerAdapter(fm) {

    private var fragments: MutableList<GiftShopPagerFragment>? = ArrayList()

    init {
        // giftList must be non-null here; an empty list creates no fragments and the pager shows
        // no pages.
        for (i in giftList!!.indices){
            fragments!!.add(GiftShopPagerFragment.newInstance(i))
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    fun getFragment(position: Int): Fragment = fragments!![position]

    override fun getCount(): Int {
        return giftList!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return giftList!![position].label
    }

}
