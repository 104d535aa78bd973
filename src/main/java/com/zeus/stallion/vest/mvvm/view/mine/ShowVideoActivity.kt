/*
 * Plays one video in a loop at full screen width, with only a back button overlaid. The address
 * comes from videoUrl, which ShowVideoActivity$$ARouter$$Autowired fills from the "url" extra. The
 * toolbar is turned off through updateActivityConfig, and the status bar is made transparent once
 * the window is attached.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.net.Uri
import android.util.DisplayMetrics
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityShowVideoBinding
import config.ActivityConfig

//小视频播放界面
class ShowVideoActivity : BaseActivity<ActivityShowVideoBinding>() {

    /**
     * JvmField exposes this as a plain public field that the injector class assigns.
     */
    @JvmField
    @Autowired(name = "url")
    var videoUrl: String? = null

    override fun initView() {
        // The status bar is transparent, so the back button is pushed down by its height to stay
        // tappable.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.videoView.setVideoURI(Uri.parse(videoUrl))
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            val videoWidth = mp.videoWidth
            val videoHeight = mp.videoHeight
            val metrics: DisplayMetrics? = resources?.displayMetrics
            // Sizing is skipped while either dimension is 0, which also avoids dividing by zero.
            if (videoHeight > 0 && videoWidth > 0) {
                //重新设置视频宽高
                val ratio = 1f * videoWidth / videoHeight
                // Falls back to the video's own width when display metrics are unavailable.
                val width = metrics?.widthPixels ?: mp.videoWidth
                val height = (width / ratio).toInt()
                binding.videoView.changeVideoSize(width, height)
            }
        }
        binding.videoView.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
    }

    override fun getLayout(): Int {
        return R.layout.activity_show_video
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setShowToolbar(false)
    }


}
