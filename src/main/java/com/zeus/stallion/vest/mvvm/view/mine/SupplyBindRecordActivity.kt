/*
 * Shows bind records in three tabs, each a BindRecordFragment built with a different status
 * argument. titles fixes both the page count and the tab labels, and the tab layout is wired to
 * the pager after its adapter is set.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivitySupplyRecordActivityBinding

@Route(path = "/mine/SupplyBindRecordActivity")
//补充绑定记录
class SupplyBindRecordActivity : BaseActivity<ActivitySupplyRecordActivityBinding>() {
    override fun initView() {
        setCenterTitle("绑定记录")
        // Behavior 0 is the compatibility mode in which the pager reports visibility through
        // setUserVisibleHint instead of lifecycle limits.
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, 0) {
            override fun getCount(): Int {
                return titles.size
            }

            // Page 0 uses argument 2, page 1 uses 1, and page 2 uses 3, so the order here must
            // line up with titles.
            override fun getItem(i: Int): Fragment {
                return when (i) {
                    0 -> BindRecordFragment.newInstance(2)
                    1 -> BindRecordFragment.newInstance(1)
                    else -> BindRecordFragment.newInstance(3)
                }
            }

            override fun getPageTitle(i: Int): CharSequence {
                return titles[i]
            }
        }
        binding.viewPager.currentItem = 0
        // Tabs are created from the adapter's getPageTitle, so the adapter must already be set at
        // this point.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(PageChangeListener())
    }

    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(position: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
        }
    }

    /**
     * The count comes from this size, so adding a fourth title adds a page that falls into the
     * else branch with argument 3.
     */
    private val titles = arrayOf("已通过", "审核中", "未通过")
    override fun getLayout(): Int {
        return R.layout.activity_supply_record_activity
    }
}
