/*
 * A full-screen detail screen that receives a video item, a video list, a label and a page number
 * through router extras. It passes all four to a VideoRecommendDetailFragment placed in the fm
 * container. The screen hides the title bar and sets a transparent status bar colour. The pp_alpha
 * fade is applied both in initData and after finish.
 */
package com.zeus.stallion.vest.mvvm.view.home

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityVideoDynimicDetailBinding
import com.zeus.stallion.vest.mvvm.model.VideoListBean
import ui.base.BaseActivity
import config.ActivityConfig

@Route(path = "/home/VideoRecommendDetailActivity")
class VideoRecommendDetailActivity : BaseActivity<ActivityVideoDynimicDetailBinding>() {

    /**
     * These fields are set by name from the intent extras through ARouter injection, and JvmField
     * exposes them as plain fields for it.
     */
    @JvmField
    @Autowired(name = "item")
    var videoItem: VideoListBean? = null

    @JvmField
    @Autowired(name = "page")
    var page: Int = 0

    @JvmField
    @Autowired(name = "label")
    var label: String? = null

    /**
     * Injection overwrites this empty default, and a missing list extra leaves the field null.
     */
    @JvmField
    @Autowired(name = "list")
    var videoList: ArrayList<VideoListBean>? = ArrayList()
    override fun getLayout(): Int {
        return R.layout.activity_video_dynimic_detail
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setShowTitleBar(false)
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        // The item extra is required here, because a null videoItem makes the !! throw.
        supportFragmentManager.beginTransaction().replace(R.id.fm,
            VideoRecommendDetailFragment.newInstance(videoItem!!, videoList, label, page)).commit()
    }

    override fun initData() {
        // The fade transition is applied when the screen opens.
        overridePendingTransition(R.anim.pp_alpha_in, R.anim.pp_alpha_out)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        // Passing false turns off light mode for the navigation bar.
        BarUtils.setNavBarLightMode(this, false)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun finish() {
        super.finish()
        // Applying the same fade after super.finish makes the close fade as well.
        overridePendingTransition(R.anim.pp_alpha_in, R.anim.pp_alpha_out)
    }
}
