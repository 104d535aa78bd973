/*
 * Shows an intimacy level page for two users: both avatars, the current level number, a banner
 * image and a list of level entries from SysFavorsDao.allByShow. The level and avatar URLs come
 * from route extras. initView flags each entry against that level so ItemListAdapter can mark the
 * current and next level, then hands over the list. The layout draws under a transparent status
 * bar, so updateActivityConfig turns off fitsSystemWindows and initView moves the back button
 * below the bar.
 */
package com.zeus.stallion.vest.mvvm.view.message

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityLevelInformationBinding
import com.zeus.stallion.vest.local.dao.SysFavorsDao
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import config.ActivityConfig
import com.chad.library.adapter.base.entity.MultiItemEntity
import image.ImageLoader
import org.koin.android.ext.android.inject

@Route(path = "/message/LevelInformationActivity")
class LevelInformationActivity : BaseActivity<ActivityLevelInformationBinding>() {

    var adapter: com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter? = null

    /**
     * Bound to the route extra headUrlSelf and drawn as the right-hand avatar.
     */
    @JvmField
    @Autowired(name = "headUrlSelf")
    var selfHeadUrl: String = ""

    /**
     * Bound to the route extra headUrlOther and drawn as the left-hand avatar.
     */
    @JvmField
    @Autowired(name = "headUrlOther")
    var otherHeadUrl: String = ""

    /**
     * Bound to the route extra level and stays 0 when not supplied, which triggers the first-entry
     * rule further down.
     */
    @JvmField
    @Autowired(name = "level")
    var level = 0

    private val sysFavorsDao: SysFavorsDao by inject()

    override fun getLayout(): Int {
        return R.layout.activity_level_information
    }

    override fun initView() {
        // The back button would otherwise sit under the status bar, because fitsSystemWindows is
        // off.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivBack)
        mBinding.tvIntimacy.text = "亲密度级别 LV.$level"
        ImageLoader.loadAvatar(
            this, otherHeadUrl, mBinding.ivLeftHead
        )
        ImageLoader.loadAvatar(
            this, selfHeadUrl, mBinding.ivRightHead
        )
        mBinding.ivBack.setOnClickListener { finish() }
        adapter = com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter()
        val mRecyclerView: RecyclerView = mBinding.mRecyclerView
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        val allByShow = sysFavorsDao.allByShow
        // Visits every index except the last and reads entry i+1 as the following entry. An empty
        // or single-entry list runs no iteration.
        for (i in 0 until  allByShow.size  -1) {
            allByShow[i].curLevel=level
            if (allByShow[i].level == level) {
                allByShow[i].isCurrentLevel = true
                ImageLoader.load(this, allByShow[i].title_image, mBinding.ivLevelTag)
                if(i < allByShow.size - 1){
                    allByShow[i + 1].isNextLevel = true
                }
            } else {
                // An entry below the level followed by one above it brackets the level. With
                // entries 0, 5, 10 and level 7, entry 5 becomes current and supplies the banner
                // image, and entry 10 becomes next.
                if (i < allByShow.size - 1 && allByShow[i].level < level && allByShow[i + 1].level > level ) {
                    ImageLoader.load(this, allByShow[i].title_image, mBinding.ivLevelTag)
                    allByShow[i].isCurrentLevel = true
                    allByShow[i + 1].isNextLevel = true
                }else if(allByShow[i+1].level == level){
                    ImageLoader.load(this, allByShow[i+1].title_image, mBinding.ivLevelTag)
                    allByShow[i+1].isCurrentLevel = true
                }

            }
        }

        // The loop skips the last entry, so it gets curLevel here.
        if (allByShow.isNotEmpty()) allByShow[allByShow.size - 1].curLevel = level
        // At level 0 the first entry is also flagged as the next level.
        if(level == 0 && allByShow.isNotEmpty()){
            allByShow[0].isNextLevel = true
        }
        val items: MutableList<MultiItemEntity> = ArrayList()
        items.addAll(allByShow)
        adapter?.setList(items)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BarUtils.setStatusBarColor(
            this, ColorUtils.getColor(android.R.color.transparent)
        )
        // Passing false gives light status bar icons over the transparent bar.
        BarUtils.setStatusBarLightMode(this, false)

    }
    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setFitsSystemWindows(false)

    }
}
