/*
 * Shows the user's charm level by loading their avatar, then scanning the charm level rows from
 * the injected DAO for the range that holds the user's charm. The matched row supplies the current
 * level, the upper charm bound used for the progress bar, and the next level label.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentCharmLevelBinding
import com.zeus.stallion.vest.local.dao.SysCharmLevelDao
import ui.base.BaseFragment
import image.ImageLoader
import org.koin.android.ext.android.inject

class CharmLevelFragment : BaseFragment<FragmentCharmLevelBinding>() {
    private val charmLevelDaoLazy: SysCharmLevelDao by inject()

    fun getCharmLevelDao(): SysCharmLevelDao = charmLevelDaoLazy

    override fun initView() {
        val userData = app.util.UserStore.getUserData()
        ImageLoader.load(context, userData.headUrl, binding.imgHead)
        val list = getCharmLevelDao().all
        var charmLevel = 0
        var currentCharm = 0
        var nextLevelCharm = 0
        var index = 0
        // Find the level whose charm range contains the user's charm
        for (data in list) {
            // The index is bumped before the range test, so after a match it points at the row
            // after the match. A match on the first row gives index 1, and list[1] is then the
            // next level.
            index++
            if (userData.charm >= data.min_value && userData.charm <= data.max_value) {
                charmLevel = data.level
                currentCharm = userData.charm
                nextLevelCharm = data.max_value
                break
            }
        }
        binding.tvLevel.text = "Lv.$charmLevel"
        // The remaining amount is the range top minus the charm. For a range of 100..500 and a
        // charm of 300, that is 200.
        binding.tvUpdate.text =
            "升级还需" + app.util.UserStore.formatCentsValue(nextLevelCharm - currentCharm) + "魅力值"
        binding.tvUpdateNum.text =
            app.util.UserStore.formatCentsValue(currentCharm) + "/" + app.util.UserStore.formatCentsValue(nextLevelCharm)

        binding.tvLevel1.text = "Lv.$charmLevel"
        // An empty list leaves index at 0. A match on the last row, or no match at all, leaves
        // index at list.size. Both cases fall back to level + 1.
        if (index == 0 || index > list.size - 1) {
            binding.tvLevel2.text = "Lv." + (charmLevel + 1)
        } else {
            binding.tvLevel2.text = "Lv." + list[index].level
        }
        // The bar's maximum is the range's upper bound, not the range width, so progress reads
        // charm out of max_value.
        binding.progressBar.max = nextLevelCharm
        binding.progressBar.progress = currentCharm
    }

    override fun getLayout(): Int = R.layout.fragment_charm_level
}
