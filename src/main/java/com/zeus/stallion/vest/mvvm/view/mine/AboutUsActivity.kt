/*
 * Fills an about screen with the installed app's name and version name and opens a page when one
 * of three rows is tapped. The activity itself is the click listener for those rows, so every tap
 * arrives in onClick.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityAboutUsBinding
import app.config.UrlConfig
import app.util.AppRouter
import ui.base.BaseActivity

@Route(path = "/mine/AboutUsActivity")
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
    override fun getLayout() = R.layout.activity_about_us

    override fun initView() {
        setCenterTitle(getString(R.string.about_us))
        binding.tvVersion.text = getString(R.string.text_version, AppUtils.getAppVersionName())
        binding.tvName.text = AppUtils.getAppName()
        binding.constraintLayout1.setOnClickListener(this)
        binding.constraintLayout2.setOnClickListener(this)
        binding.constraintLayout22.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Dispatches by view id. The third row uses the agreement route rather than the web page
        // route, and any other id does nothing here.
        when (v.id) {
            R.id.constraint_layout1 -> AppRouter.toWebPage(UrlConfig.codeConductUrl)
            R.id.constraint_layout2 -> AppRouter.toWebPage(UrlConfig.privacyUrl)
            R.id.constraint_layout22 -> AppRouter.toAgreementPage(UrlConfig.userUrl)
        }
    }
}
