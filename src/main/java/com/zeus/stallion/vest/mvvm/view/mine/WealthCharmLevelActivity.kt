/*
 * Shows wealth and charm levels as two pages: a ViewPager holds WealthLevelFragment at index 0 and
 * CharmLevelFragment at index 1, linked to a tab layout. The "type" extra picks the opening page.
 * The standard toolbar is hidden through the activity config, so the screen has its own back
 * button, a transparent status bar and a tab layout pushed down below that bar.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityWealthCharmLevelBinding
import config.ActivityConfig
import ui.base.BaseActivity

@Route(path = "/mine/WealthCharmLevelActivity")
class WealthCharmLevelActivity : BaseActivity<ActivityWealthCharmLevelBinding>() {
    /**
     * Its size sets the page count and its order must match getItem, where index 0 is wealth and 1
     * is charm.
     */
    private val titles = arrayOf("财富等级", "魅力等级")

    override fun getLayout(): Int {
        return R.layout.activity_wealth_charm_level
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on window attach, making the status bar transparent and turning light
        // navigation-bar mode off.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        BarUtils.setNavBarLightMode(this, false)
    }

    override fun initView() {
        // A missing extra or missing bundle opens the wealth page (0), and 1 opens the charm page.
        val type = intent.extras?.getInt("type", 0) ?: 0
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tabLayout)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Behavior flag 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, 0) {
            override fun getItem(position: Int): Fragment {
                return if (position == 0) WealthLevelFragment() else CharmLevelFragment()
            }

            override fun getCount(): Int {
                return titles.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        // The page is selected before setupWithViewPager, so the tabs start on the matching title.
        binding.viewPager.currentItem = type
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun updateActivityConfig(config: ActivityConfig) {
        super.updateActivityConfig(config)
        // Hiding the toolbar is why the layout supplies ivBack and the status-bar margin.
        config.setShowToolbar(false)
    }
}
