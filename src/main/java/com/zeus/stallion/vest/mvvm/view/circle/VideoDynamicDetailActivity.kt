/*
 * Full-screen host for the video moment pager. ARouter fills the five extras, and initView passes
 * them unchanged to VideoDynamicDetailFragment in the fm container. The page hides the title bar,
 * makes the status bar transparent and uses the same alpha transition when it opens and when it
 * closes. The fields must stay @JvmField vars with these exact names, because the injector assigns
 * them directly.
 */
package com.zeus.stallion.vest.mvvm.view.circle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityVideoDynimicDetailBinding
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import config.ActivityConfig
import ui.base.BaseActivity

/**
 * Video moment detail: hosts VideoDynamicDetailFragment with the extras of the three
 * AppRouter.toVideoDynamicDetail* calls (uid alone; item with single; item with list and page).
 */
@Route(path = "/circle/VideoDynamicDetailActivity")
class VideoDynamicDetailActivity : BaseActivity<ActivityVideoDynimicDetailBinding>() {

    /**
     * The moment to start on. The fragment looks for its m_id inside list, and its requestUrl
     * picks the endpoint for further pages.
     */
    @JvmField
    @Autowired(name = "item")
    var item: DynamicListBean? = null

    @JvmField
    @Autowired(name = "list")
    var list: ArrayList<DynamicListBean>? = null

    /**
     * Paging cursor for the next load. With a non-empty list, 0 means the fragment loads no more.
     */
    @JvmField
    @Autowired(name = "page")
    var page: Int = 0

    /**
     * When true, the fragment never enables load-more.
     */
    @JvmField
    @Autowired(name = "single")
    var single: Boolean = false

    /**
     * Owner whose moments come from GetHomeMoments when item carries no requestUrl.
     */
    @JvmField
    @Autowired(name = "uid")
    var uid: String? = null

    override fun getLayout(): Int = R.layout.activity_video_dynimic_detail

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setShowTitleBar(false)
    }

    override fun initView() {
        // The title bar is hidden and the status bar is transparent, so the back button is pushed
        // down below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        binding.ivBack.setOnClickListener { finish() }
        // The extras are handed over as arguments, so the fragment only falls back to reading the
        // intent when item, list and uid are all null.
        supportFragmentManager.beginTransaction().replace(R.id.fm,
            VideoDynamicDetailFragment.newInstance(item, list, page, single, uid)).commit()
    }

    override fun initData() {
        // Applies the same fade used in finish, this time to the opening transition.
        overridePendingTransition(R.anim.pp_alpha_in, R.anim.pp_alpha_out)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        BarUtils.setNavBarLightMode(this, false)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pp_alpha_in, R.anim.pp_alpha_out)
    }
}
