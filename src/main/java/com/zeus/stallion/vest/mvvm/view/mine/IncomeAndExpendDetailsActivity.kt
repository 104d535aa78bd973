/*
 * Hosts two record fragments, income and exchange, in a tabbed ViewPager that opens on the tab
 * given by initialTab. A header filter opens a date picker. Choosing a date stores it in
 * filterDate as yyyyMMdd, shows it in the header, and calls initData(false) on both fragments.
 * "All time" clears filterDate and reloads both fragments the same way. Both fragments receive
 * this activity through newInstance.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityIncomeAndExpendDetailBinding
import config.ActivityConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils

@Route(path = "/mine/IncomeAndExpendDetailsActivity")
class IncomeAndExpendDetailsActivity : BaseActivity<ActivityIncomeAndExpendDetailBinding>() {

    var incomeFragment: IncomeDetailFragment? = null
        private set
    var withdrawFragment: WithdrawRecordFragment? = null
        private set
    /**
     * Set from the "type" extra by the ARouter injector. 0 selects the income tab and 1 the
     * exchange tab.
     */
    @Autowired(name = "type") @JvmField var initialTab: Int = 0

    private var timePicker: TimePickerView? = null
    /**
     * An empty string means no date filter is applied.
     */
    var filterDate: String = ""
        private set
    /**
     * getCount returns this array's size, so getItem and getPageTitle only ever see positions 0
     * and 1.
     */
    private var tabTitles = arrayOf("收益记录", "兑换记录")

    @SuppressLint("SimpleDateFormat")
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constraintLayout)
        mBinding.ivBack.setOnClickListener { finish() }

        // Created before the adapter because getItem dereferences both with !!.
        incomeFragment = IncomeDetailFragment.newInstance(this)
        withdrawFragment = WithdrawRecordFragment.newInstance(this)

        mBinding.viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, 0) {
            override fun getItem(i: Int): Fragment {
                return if (i == 0) incomeFragment!! else withdrawFragment!!
            }

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitles[position]
            }
        }
        // Keeps both fragments alive, so a filter change can reload the hidden page as well.
        mBinding.viewpager.offscreenPageLimit = 2
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)
        // Set after setupWithViewPager so the tab bar highlights the chosen start tab.
        mBinding.viewpager.currentItem = initialTab

        // The picker is built again on every tap, so its range always ends on the current day.
        mBinding.ivFilter.setOnClickListener {
            //时间选择器
            val pvTime: TimePickerBuilder = TimePickerBuilder(
                this
            ) { date, v ->
                filterDate = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyyMMdd"))
                mBinding.tvFilterTime.text = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy年MM月dd日"))
                incomeFragment?.initData(false)
                withdrawFragment?.initData(false)
            }.setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                // returnData calls the select callback above with the wheel's date before the
                // picker closes.
                tvFinish.setOnClickListener {
                    timePicker?.returnData()
                    timePicker?.dismiss()
                }
                val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                ivCancel.setOnClickListener { timePicker?.dismiss() }
                v.findViewById<TextView>(R.id.tv_all_time).setOnClickListener {
                    filterDate = ""
                    mBinding.tvFilterTime.text = "所有时间"
                    incomeFragment?.initData(false)
                    withdrawFragment?.initData(false)
                    timePicker?.dismiss()
                }
            }.setDividerColor(ColorUtils.getColor(R.color.color_E5E5E5)).setTextColorCenter(
                ColorUtils.getColor(R.color.color_333333)
            ).setContentTextSize(18)
            val calendar = Calendar.getInstance()
            // Sets year and month index 0 with day 1. Calendar months start at 0, so this range
            // begins on 1 January.
            calendar[2023, 0] = 1
            val calendarNow = Calendar.getInstance()
            val date = Date()
            val year = SimpleDateFormat("yyyy").format(date).toInt()
            // Minus 1 converts the formatted month to Calendar's zero-based month, for example
            // "03" becomes 2 for March.
            val month = SimpleDateFormat("MM").format(date).toInt() - 1
            val day = SimpleDateFormat("dd").format(date).toInt()
            calendarNow[year, month] = day
            // The range runs from the fixed start to today, and today is preselected.
            timePicker = pvTime.setRangeDate(calendar, calendarNow).setDate(calendarNow)
                .isCenterLabel(true).setLineSpacingMultiplier(2.5f).setItemVisibleCount(5).build()
            timePicker?.show()
        }
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        // The base title bar is hidden because this layout draws its own back and filter controls.
        activityConfig.setShowTitleBar(false)
    }

    override fun getLayout(): Int {
        return R.layout.activity_income_and_expend_detail
    }
}
