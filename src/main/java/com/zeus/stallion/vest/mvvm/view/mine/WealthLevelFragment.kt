package com.zeus.stallion.vest.mvvm.view.mine

import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentWealthLevelBinding
import com.zeus.stallion.vest.local.dao.SysWealthLevelDao
import ui.base.BaseFragment
import image.ImageLoader
import org.koin.android.ext.android.inject

/**
 * Wealth page of WealthCharmLevelActivity: the user's wealth level from the cached wealth table,
 * what is left to the next level and the progress bar, as CharmLevelFragment does for charm.
 */
class WealthLevelFragment : BaseFragment<FragmentWealthLevelBinding>() {
    private val wealthLevelDao: SysWealthLevelDao by inject()

    override fun initView() {
        val userData = app.util.UserStore.getUserData()
        ImageLoader.load(context, userData.headUrl, binding.imgHead)
        val list = wealthLevelDao.all
        var wealthLevel = 0
        var currentWealth = 0
        var nextLevelWealth = 0
        var index = 0
        // index ends one past the matched range, which is the next level's position.
        for (data in list) {
            index++
            if (userData.wealth >= data.min_value && userData.wealth <= data.max_value) {
                wealthLevel = data.level
                currentWealth = userData.wealth
                nextLevelWealth = data.max_value
                break
            }
        }
        binding.tvLevel.text = "Lv.$wealthLevel"
        binding.tvUpdate.text =
            "升级还需" + app.util.UserStore.formatCentsValue(nextLevelWealth - currentWealth) + "财富值"
        binding.tvUpdateNum.text =
            app.util.UserStore.formatCentsValue(currentWealth) + "/" + app.util.UserStore.formatCentsValue(nextLevelWealth)
        binding.tvLevel1.text = "Lv.$wealthLevel"
        if (index == 0 || index > list.size - 1) {
            binding.tvLevel2.text = "Lv." + (wealthLevel + 1)
        } else {
            binding.tvLevel2.text = "Lv." + list[index].level
        }
        binding.progressBar.max = nextLevelWealth
        binding.progressBar.progress = currentWealth
    }

    override fun getLayout(): Int = R.layout.fragment_wealth_level
}
