/*
 * Hosts a three-tab call-record screen: a ViewPager of CallRecordListFragment pages, each built
 * with its own index, under three tab labels. Tab clicks and page swipes both route into
 * selectTab, so the label styling follows the page being shown. Choosing the third tab also hides
 * the local dot badge and asks the parent NewsFragment to hide its dot, so this fragment must sit
 * inside a NewsFragment. onResume shows or hides the dot based on selectedTab.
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
import com.zeus.stallion.vest.databinding.FragmentCallRecordBinding
import com.zeus.stallion.vest.mvvm.view.message.CallRecordListFragment
import com.zeus.stallion.vest.mvvm.view.message.NewsFragment
import ui.base.BaseFragment

class CallRecordFragment : BaseFragment<FragmentCallRecordBinding>(){

    override fun getLayout(): Int = R.layout.fragment_call_record

    /** 显示在 tvDotCnt 上的数字，0 时隐藏 */
    var selectedTab: Int = 0

    override fun initView() {
        binding.viewpager.setAdapter(CallRecordPagerAdapter(childFragmentManager))
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })
        // With three pages, a limit of 3 keeps every page alive. From page 0, pages 1 and 2 are
        // both in range, so list pages are not rebuilt when switching tabs.
        binding.viewpager.offscreenPageLimit = 3
        binding.tabAll.setOnClickListener(this)
        binding.tabSuccess.setOnClickListener(this)
        binding.tabFailed.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tab_all -> {
                // Styling the tab first covers a click on the tab already shown. Setting
                // currentItem to the current page fires no onPageSelected.
                selectTab(0)
                binding.viewpager.currentItem = 0
            }

            R.id.tab_success -> {
                selectTab(1)
                binding.viewpager.currentItem = 1
            }

            R.id.tab_failed -> {
                selectTab(2)
                binding.viewpager.currentItem = 2
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (selectedTab == 0){
            binding.tvDotCnt.visibility = View.GONE
        }else{
            binding.tvDotCnt.visibility = View.VISIBLE
            binding.tvDotCnt.text = selectedTab.toString()
        }
    }

    private fun selectTab(index: Int) {
        styleTab(binding.tabAll, index == 0)
        styleTab(binding.tabSuccess, index == 1)
        styleTab(binding.tabFailed, index == 2)
        // The cast throws if the parent fragment is null or is not a NewsFragment.
        if (index == 2){
            binding.tvDotCnt.visibility = View.GONE
            (parentFragment as NewsFragment).hideUnreceivedDot()
        }
    }

    private fun styleTab(tab: TextView, selected: Boolean) {
        tab.setTextColor(
            if (selected) ColorUtils.getColor(R.color.color_333333)
            else ColorUtils.getColor(R.color.color_999999)
        )
        // Resource 0 clears the background, so only the selected tab keeps the rounded fill.
        tab.setBackgroundResource(if (selected) R.drawable.shape_f6f6f6_13 else 0)
        tab.typeface = if (selected) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * Flag 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, so pages learn their visibility through
     * setUserVisibleHint.
     */
    class CallRecordPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 0) {
        override fun getItem(position: Int): Fragment {
            // Position 1 maps to argument 1, position 2 to argument 2, and anything else to 0, so
            // pages 0 to 2 each get their own index.
            return if (position == 1) {
                CallRecordListFragment.newInstance(1)
            }else if (position == 2){
                CallRecordListFragment.newInstance(2)
            }else {
                CallRecordListFragment.newInstance(0)
            }
        }

        override fun getCount(): Int {
            return 3
        }

    }

}
