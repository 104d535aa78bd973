/*
 * Explains the match game and its income, then asks for speed-match permission before moving on to
 * MatchWaitActivity. The income text takes the audio and video values from HomeController's match
 * config, formatted by UserStore.formatCentsValue. On confirm, the launch extras supply matchType
 * and are handed to a callback. On grant, that callback forwards the same extras to
 * MatchWaitActivity and finishes this screen.
 */
package com.zeus.stallion.vest.mvvm.view.home

import android.os.Bundle
import android.view.View
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityMatchPlayIntroduceBinding
import config.ActivityConfig
import app.util.HomeController
import app.util.UserStore
import app.ui.PermissionRequester

/**
 * 匹配游戏玩法介绍 页
 */
@Route(path = "/home/MatchPlayIntroduceActivity")
class MatchPlayIntroduceActivity : BaseActivity<ActivityMatchPlayIntroduceBinding>() {

    override fun getLayout(): Int = R.layout.activity_match_play_introduce

    override fun initView() {
        // 设置标题
        setCenterTitle(getString(R.string.explanation_chatting_gameplay))

        // 设置收益文本 - 需要传递两个参数
        binding.tvIncome.text = getString(
            R.string.explanation_income,
            UserStore.formatCentsValue(HomeController.getMatchConfig().audio_diamond),
            UserStore.formatCentsValue(HomeController.getMatchConfig().video_diamond)
        )

        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(v: View) {

        // The !! throws if the activity was started without extras.
        val bundle: Bundle = intent.extras!!
        // matchType defaults to 1 when the key is absent.
        val matchType = bundle.getInt("matchType", 1)

        PermissionRequester.requestSpeedMatchPermission(matchType,this,PermissionGrantCallback(bundle,this))
    }

    /**
     * Holds the activity so it can finish it after the next screen starts.
     */
    class PermissionGrantCallback(private val bundle: Bundle,private val activity: MatchPlayIntroduceActivity) : PermissionRequester.PermissionCallback {
        override fun onPermissionGranted() {
            // The same bundle is forwarded, so MatchWaitActivity receives matchType and any other
            // extras. Finishing removes the intro from the back stack.
            ActivityUtils.startActivity(bundle, MatchWaitActivity::class.java)
            activity.finish()
        }
        /**
         * Denial does nothing, so the user stays here and can confirm again.
         */
        override fun onPermissionDenied() {

        }
    }

    /**
     * Shows the title bar and turns off full screen for this page.
     */
    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setTitleBarVisible(true)
        activityConfig.setFullScreen(false)
    }
}
