/*
 * Shows a two-tab pager where each tab hosts a MyReportFragment created with type 1 or 2. The tab
 * labels come from titles, and the tab layout is bound to the pager after its adapter is set.
 * Opening the screen also stores false under the report key.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityMyReportBinding

import ui.base.BaseActivity
import app.util.UserInfoKeys

/**
 * @description 举报中心
 */
@Route(path = "/mine/ReportCenterActivity")
class ReportCenterActivity : BaseActivity<ActivityMyReportBinding>() {
    var titles = arrayOf("我的举报", "被人举报")
    public override fun initView() {
        setCenterTitle("举报中心")
        // This runs on every initView, so the stored value is false whenever this screen has been
        // created.
        SPStaticUtils.put(UserInfoKeys.getReportKey(), false)

        binding.viewpager.adapter =
            object : androidx.fragment.app.FragmentPagerAdapter(
                supportFragmentManager, 0
            ) {
                // Page 0 maps to type 1 and page 1 to type 2; getCount returns titles.size, which
                // is 2, so the else branch is never reached.
                public override fun getItem(i: Int): Fragment {
                    return when (i) {
                        0 -> {
                            MyReportFragment.newInstance(1)
                        }

                        1 -> {
                            MyReportFragment.newInstance(2)
                        }

                        else -> {
                            MyReportFragment.newInstance(2)
                        }
                    }
                }

                override fun getCount(): Int {
                    return titles.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }

            }

        // With a limit of two, neither page is dropped when the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(2)
        binding.tabLayout.setupWithViewPager(binding.viewpager)
    }

    public override fun getLayout(): Int {
        return R.layout.activity_my_report
    }
}
