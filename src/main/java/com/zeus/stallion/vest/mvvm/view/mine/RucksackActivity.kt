/*
 * Shows a two-page bag screen: a ViewPager whose page 0 holds BagGiftFragment and page 1 holds
 * BagPropFragment, with two text tabs above it. The tab highlight and the pager are kept in step
 * from both sides. A swipe reaches selectTab through onPageSelected, and a tap on a tab calls
 * selectTab and then moves the pager. The status bar is made transparent, so the root layout is
 * pushed down by the status bar height.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityRucksackBinding
import config.ActivityConfig
import ui.base.BaseActivity

@Route(path = "/mine/RucksackActivity")
class RucksackActivity : BaseActivity<ActivityRucksackBinding>() {

    /**
     * Page titles. The size of this array fixes the page count at two, and each index matches the
     * fragment chosen in getItem.
     */
    val titles = arrayOf(
        "礼物",  "道具卡"
    )

    override fun getLayout(): Int {
        return R.layout.activity_rucksack
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.constraintLayout)
        // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode. getItem maps
        // position 1 to the prop fragment and every other position to the gift fragment.
        binding.viewpager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, 0
        ) {
            override fun getItem(position: Int): Fragment {
                if (position == 1) {
                    return BagPropFragment.newInstance()
                }
                return BagGiftFragment.newInstance()
            }

            override fun getCount(): Int {
                return titles.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }

        }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // With only two pages, a limit of 2 keeps both fragments alive while either one is shown.
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.currentItem = 0

        binding.ivBack.setOnClickListener(this)
        binding.tvGift.setOnClickListener(this)
        binding.tvProp.setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        BarUtils.setNavBarLightMode(this, false)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_gift->{
                // The highlight is set here directly because setting currentItem to the page
                // already shown does not fire onPageSelected.
                selectTab(0)
                binding.viewpager.currentItem=0
            }
            R.id.tv_prop->{
                selectTab(1)
                binding.viewpager.currentItem=1
            }
        }
    }

    override fun updateActivityConfig(config: ActivityConfig) {
        super.updateActivityConfig(config)
        config.setShowTitleBar( false)
    }

    /**
     * Highlights the tab at pos with white text and the rounded background, and resets the other
     * tab to grey text with no background (resource 0 clears it). Any pos other than 0 or 1 leaves
     * both tabs unhighlighted.
     */
    private fun selectTab(pos: Int) {
        //背包礼物
        binding.tvGift.setTextColor(
            if (pos == 0) ColorUtils.getColor(R.color.white) else ColorUtils.getColor(
                R.color.color_6D6D6D
            )
        )
        binding.tvGift.setBackgroundResource(if (pos == 0) R.drawable.shape_ca75ff_18 else 0)
        //背包道具卡
        binding.tvProp.setTextColor(
            if (pos == 1) ColorUtils.getColor(R.color.white) else ColorUtils.getColor(
                R.color.color_6D6D6D
            )
        )
        binding.tvProp.setBackgroundResource(if (pos == 1) R.drawable.shape_ca75ff_18 else 0)
    }
}
