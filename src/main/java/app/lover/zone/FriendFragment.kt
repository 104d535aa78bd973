/*
 * Shows a two-tab friends screen: a ViewPager whose page 0 is CloseFriendFragment and page 1 is
 * LoverListFragment, with two tab labels above it. Tab clicks set both the styling and the page.
 * Swipes reach selectTab through onPageSelected, so the bold, dark, filled label tracks the
 * visible page. Styling is decided only by index equality, so an index outside 0 and 1 would leave
 * both labels unselected.
 */
package app.lover.zone

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentFriendBinding
import com.zeus.stallion.vest.mvvm.view.message.CloseFriendFragment
import com.zeus.stallion.vest.mvvm.view.message.LoverListFragment
import ui.base.BaseFragment

class FriendFragment : BaseFragment<FragmentFriendBinding>(){

    override fun getLayout(): Int = R.layout.fragment_friend

    override fun initView() {
        binding.viewpager.setAdapter(FriendPagerAdapter(childFragmentManager))
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })
        // A limit of 3 is more than the two pages, so both pages stay created once they are built.
        binding.viewpager.offscreenPageLimit = 3
        binding.tabCloseFriend.setOnClickListener(this)
        binding.tabLover.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tab_close_friend -> {
                selectTab(0)
                // Styling before the page change keeps the labels right when the clicked tab is
                // already current, since no page-selected event fires in that case.
                binding.viewpager.currentItem = 0
            }
            R.id.tab_lover -> {
                selectTab(1)
                binding.viewpager.currentItem = 1
            }
        }
    }

    private fun selectTab(index: Int) {
        styleTab(binding.tabCloseFriend, index == 0)
        styleTab(binding.tabLover, index == 1)
    }

    private fun styleTab(tab: TextView, selected: Boolean) {
        tab.setTextColor(
            if (selected) ColorUtils.getColor(R.color.color_333333)
            else ColorUtils.getColor(R.color.color_999999)
        )
        // Resource 0 removes any background from the unselected tab.
        tab.setBackgroundResource(if (selected) R.drawable.shape_f6f6f6_13 else 0)
        tab.typeface = if (selected) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    class FriendPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 0) {

        override fun getItem(position: Int): Fragment {
            // Any position other than 1 yields a new CloseFriendFragment.
            return if (position == 1) LoverListFragment()
            else CloseFriendFragment.newInstance()
        }

        override fun getCount(): Int {
            return 2
        }

    }

}
