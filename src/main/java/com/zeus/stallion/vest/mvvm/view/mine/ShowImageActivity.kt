/*
 * Full-screen viewer that pages through media URLs passed in by the router, and plays the first
 * entry as video when its URL contains "mp4", ignoring case. When a uid other than the logged-in
 * user's is given, it also loads that user's home-page data, shows the head image and follow
 * state, and offers greeting, follow toggling, blocking and reporting. Every request here runs in
 * lifecycleScope through RxHttpExecutor inside runCatching, so a failure becomes a toast or is
 * dropped, never a thrown exception. userInfo is the shared state: fetchUserInfo fills it, and
 * toggleFollow, addBlack and showMoreDialog read and flip its is_fans and is_black flags. initView
 * reads the router-injected picUrls, position and userId, and onPause and onResume hand a paused
 * video to each other through resumeVideoOnResume.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.view.mine

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import ui.base.BaseActivity
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityShowImageBinding
import com.zeus.stallion.vest.widget.setIndicatorTopBottomMarginDp
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.HomePageData
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.ConcernEvent
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import config.ActivityConfig
import app.dialog.RechargeDialogFragment
import http.RxHttpFactory
import image.ImageLoader
import kotlinx.coroutines.launch
import network.RxHttpExecutor
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.BaseRxHttp
import app.user.UserSession
import app.util.ApiUtils
import app.util.AppRouter
import app.util.AppState
import app.util.ErrorUtils
import xyz.doikki.videoplayer.player.BaseVideoView
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 显示大图activity
 */
@Route(path = "/mine/ShowImageActivity")
class ShowImageActivity : BaseActivity<ActivityShowImageBinding>() {

    /**
     * Id of the user whose media is shown; the requests in this activity send it as toUid or
     * dst_uid.
     */
    @JvmField
    @Autowired(name = "uid")
    var userId: String? = null
    /**
     * Page to open on; initView passes it to setCurrentItem and then runs onPageSelected for it,
     * so a video first page starts at once.
     */
    @Autowired(name = "position")
    @JvmField
    var position: Int = 0

    /**
     * Home-page data from fetchUserInfo. It stays null until that call succeeds, and the follow,
     * block and more-dialog logic read its flags only through safe calls.
     */
    var userInfo: HomePageData? = null

    /**
     * Media URLs in display order; only entry 0 is ever checked for "mp4" and played as video.
     */
    @JvmField
    @Autowired(name = "picUrls")
    var picUrls: ArrayList<String> = arrayListOf()

    /**
     * 拉黑和取消拉黑
     * status 为 0 时拉黑，否则移除黑名单
     */
    fun addBlack(uid: String, status: Int?) {
        // Status 0 sends AddBlackList; any other value, null included, sends RemoveBlackList. On
        // success is_black is set to match: 1 after adding, 0 after removing.
        lifecycleScope.launch {
            val result = runCatching {
                // The body is parsed as Any and ignored; only success or failure matters to the
                // caller.
                RxHttpExecutor.awaitKotlinWithParser(
                    RxHttpFactory.get(if (status == 0) "AddBlackList" else "RemoveBlackList")
                        .add("dst_uid", uid),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            }
            result.onSuccess {
                if (status == 0) {
                    userInfo?.is_black = 1
                    ErrorUtils.showShortToast("拉黑成功")
                } else {
                    userInfo?.is_black = 0
                    ErrorUtils.showShortToast("移除黑名单成功")
                }
            }
            result.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * 关注或取关
     */
    fun toggleFollow() {
        lifecycleScope.launch {
            // Read once, before the request. A value of 0 sends FollowedUser, while 1 or a null
            // userInfo (fetch not done or failed) sends UnFollowedUser.
            val isFans = userInfo?.is_fans
            val result = runCatching {
                RxHttpExecutor.awaitKotlinWithParser(
                    RxHttpFactory.get(
                        if (isFans == 0) "FollowedUser"
                        else "UnFollowedUser"
                    )
                        .add("toUid", userId),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            }
            result.onSuccess {
                // CommonEvent(11) is posted on every successful toggle, before the ConcernEvent
                // that carries the new followed state for userId.
                EventBus.getDefault().post(CommonEvent(11))

                // The is_fans value captured before the request picks the branch, so it matches
                // the request that was sent.
                if (isFans == 0) {
                    userInfo?.is_fans = 1
                    binding.ivFocus.setImageResource(R.mipmap.ic_focus)
                    EventBus.getDefault().post(ConcernEvent(userId!!, true))
                    ErrorUtils.showShortToast("已关注")
                } else {
                    userInfo?.is_fans = 0
                    binding.ivFocus.setImageResource(R.mipmap.ic_unfocus)
                    EventBus.getDefault().post(ConcernEvent(userId!!, false))
                    ErrorUtils.showShortToast("已取消关注")
                }
            }
            result.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * 打招呼
     */
    fun sayChatToUser(uid: String) {
        lifecycleScope.launch {
            val result = runCatching {
                RxHttpExecutor.awaitKotlinWithParser(
                    RxHttpFactory.get("SayChatToUser")
                        .add("toUid", uid)
                        .add("from", "home_page"),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            }
            result.onSuccess {
                ErrorUtils.showShortToast("搭讪成功")
                // The private chat opens only after the server accepts the greeting.
                RongIMUtils.startPrivateChat(this@ShowImageActivity, uid, "")
            }
            result.onFailure { error ->
                val errorCode = ErrorUtils.getErrorCode(error)
                // Codes 4013, 4068 and 4069 each open their own dialog. Any other code, or none,
                // falls back to a toast of the error message.
                when (errorCode) {
                    "4013" -> {
                        RechargeDialogFragment(true).show(supportFragmentManager, "")
                    }
                    "4068" -> {
                        // The two setting dialogs share their button labels and differ only in
                        // message and listener. Either listener routes to heart-beat on confirm.
                        DialogUtil.showTowVerticalCommonDialog(
                            content = getString(R.string.no_text_greeting),
                            cancelText = getString(R.string.text_cancel),
                            confirmText = getString(R.string.go_setting),
                            listener = SayChatNoTextListener()
                        )
                    }
                    "4069" -> {
                        DialogUtil.showTowVerticalCommonDialog(
                            content = getString(R.string.no_voice_greeting),
                            cancelText = getString(R.string.text_cancel),
                            confirmText = getString(R.string.go_setting),
                            listener = SayChatNoVoiceListener()
                        )
                    }
                    else -> {
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
                    }
                }
            }
        }
    }

    /**
     * 获取用户主页信息
     */
    fun fetchUserInfo() {
        // On failure nothing changes: userInfo keeps its previous value and rlUserInfo is not
        // revealed.
        lifecycleScope.launch {
            val result = runCatching {
                RxHttpExecutor.awaitKotlinWithParser(
                    RxHttpFactory.get("GetHomePage")
                        .add("toUid", userId),
                    BaseRxHttp.wrapResponseParser<HomePageData>(typeOf<HomePageData>().javaType)
                ).await()
            }
            result.onSuccess {
                // Stored before the null check, so a null body also clears userInfo.
                this@ShowImageActivity.userInfo = it
                if (it != null) {
                    binding.rlUserInfo.visibility = View.VISIBLE
                    ImageLoader.loadViewRounded(
                        this@ShowImageActivity,
                        it.HeadUrl,
                        binding.ivHead
                    )
                    // The same rule as toggleFollow: 0 means not followed, and any other value
                    // shows the followed icon.
                    if (it.is_fans == 0) {
                        binding.ivFocus.setImageResource(R.mipmap.ic_unfocus)
                    } else {
                        binding.ivFocus.setImageResource(R.mipmap.ic_focus)
                    }
                }
            }
            result.onFailure {}
        }
    }

    /**
     * 设置视频播放器
     */
    fun setupVideoPlayer(url: String) {
        // 释放之前的资源
        binding.videoView.release()

        // 设置视频地址
        binding.videoView.setUrl(url)
        // The scale type is passed through to the player unchanged.
        binding.videoView.setScreenScaleType(5)

        // 设置状态监听
        binding.videoView.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {}

            // State 1 hides the play icon. State 5 hides the player, shows the play icon and
            // releases the player, so a replay must call setupVideoPlayer again, as the
            // ivPlayVideo handler does.
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    1 -> {
                        binding.ivPlayVideo.visibility = View.GONE
                    }

                    5 -> {
                        binding.videoView.visibility = View.GONE
                        binding.ivPlayVideo.visibility = View.VISIBLE
                        binding.videoView.release()
                    }
                }
            }
        })
    }

    /**
     * 显示更多
     */
    fun showMoreDialog() {

        // Reuses a bottom-sheet layout whose delete row is hidden here, leaving block, report and
        // cancel.
        val dialog = DialogManager.instance().createDialog(this, R.layout.item_conver_more, Gravity.BOTTOM)
        val tvInfo = dialog.findViewById<TextView>(R.id.tv_info)
        val tvReport = dialog.findViewById<TextView>(R.id.tv_report)
        val tvDelete = dialog.findViewById<TextView>(R.id.tv_delete)
        //拉黑和取消拉黑
        if (userInfo?.is_black == 1) {
            tvInfo.text = "移除黑名单"
        }else{
            tvInfo.text = "拉黑"
        }
        tvReport.text = "举报"
        tvInfo.setOnClickListener {
            // The status follows the label: 1 removes when is_black is 1, otherwise 0 adds to
            // the blacklist.
            addBlack(userId!!, if (userInfo?.is_black == 1) 1 else 0)

            dialog.dismiss()
        }
        // Dismissed before routing, so the sheet is not left over the report screen.
        tvReport.setOnClickListener {
            dialog.dismiss()
            AppRouter.toReport(userId!!)
        }

        tvDelete.visibility = View.GONE

        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    override fun getLayout() = R.layout.activity_show_image

    /**
     * Order matters: listeners and adapter are attached before setCurrentItem and the manual
     * onPageSelected, and the visit report comes last.
     */
    override fun initView() {

        // The status bar is transparent and fitsSystemWindows is off, so the back button needs
        // this margin to clear the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)

        // 没有图片时直接返回
        if (picUrls.isEmpty()) {
            // With no URLs, only the back listener is attached and no visit is reported. The later
            // picUrls[0] reads depend on this return.
            binding.ivBack.setOnClickListener { finish() }
            return
        }

        // The greeting and more buttons show only when userId passes the ObjectUtils check and
        // differs from the logged-in user.
        if(ObjectUtils.isNotEmpty(userId) && UserSession.userId != userId){
            binding.constraintLayoutDashan.visibility = View.VISIBLE
            binding.ivMore.visibility = View.VISIBLE
            // User info is fetched only here, so for an empty uid or the user's own uid, userInfo
            // stays null for the whole activity.
            fetchUserInfo()
        }

        // 使用 BGABanner 设置图片列表
        binding.banner.setAutoPlayAble(false)
        // Tips are null. The adapter reads picUrls[position] itself rather than using model.
        binding.banner.setData(picUrls, null)

        // 设置适配器
        binding.banner.setAdapter(BGABanner.Adapter<ImageView, String> { banner, itemView, model, position ->
            if (model != null) {
                // CENTER_INSIDE shows the whole image without cropping, scaling down only when it
                // is larger than the view.
                itemView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                Glide.with(this@ShowImageActivity).load(
                    picUrls[position]
                ).into(itemView)
            }
        })
        // 设置页面选中监听
        binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Returning to page 0 with an mp4 entry builds a fresh player and starts it. Any other
            // page hides both video views and pauses playback if it is running.
            override fun onPageSelected(position: Int) {

                // 第一页是视频时播放
                if(position == 0 && picUrls[0].contains("mp4", true)) {
                    binding.videoView.visibility = View.VISIBLE
                    binding.ivPlayVideo.visibility = View.VISIBLE
                    setupVideoPlayer(picUrls[0])
                    binding.videoView.start()
                }else{
                    binding.ivPlayVideo.visibility = View.GONE
                    binding.videoView.visibility = View.GONE
                    if (binding.videoView.isPlaying) { //正在播放停止
                        binding.videoView.pause()
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.banner.setCurrentItem(position)
        // Called directly so the starting page runs the same video-or-hide logic that a swipe
        // would.
        binding.banner.onPageSelected(position)

        // 调整指示器位置
        binding.banner.setIndicatorTopBottomMarginDp(163)

        // 返回
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivMore.setOnClickListener {
            // Block and report both need userId, so the sheet opens only when one is set.
            if (userId != null) {
                // 显示底部对话框
                showMoreDialog()
            }
        }

        //视频播放
        binding.ivPlayVideo.setOnClickListener {
            // The player is rebuilt before starting because reaching state 5 released it.
            binding.videoView.visibility = View.VISIBLE
            setupVideoPlayer(picUrls[0])
            binding.videoView.start()
        }

        // 搭讪
        binding.constraintLayoutDashan.setOnClickListener {
            // The ID-verification and real-person checks apply only when isFemale(). The throttle
            // check below always applies.
            if (AppState.isFemale()) {

                if (!UserSession.isIdVerified()) {
                    DialogUtil.showIDStatusDialog()
                    return@setOnClickListener
                }

                // Real-person status 0 and 2 are blocked with different messages. Any other value passes.
                if (UserSession.getRealPersonStatus() == 0) {
                    DialogUtil.showUnCertificationDialog()
                    return@setOnClickListener
                }

                if (UserSession.getRealPersonStatus() == 2) {
                    ErrorUtils.showShortToast(getString(R.string.real_person_can_say_hi))
                    return@setOnClickListener
                }
            }

            // The throttle is checked after the gender-gated checks, so a female user who is
            // blocked sees the dialog even while throttled.
            if (ApiUtils.isThrottled()) {
                return@setOnClickListener
            }
            sayChatToUser(userId!!)
        }

        //头像
        binding.ivHead.setOnClickListener {
            userId?.let {
                AppRouter.toPersonCenter(userId!!)
            }
        }

        //关注或取关
        binding.ivFocus.setOnClickListener {
            toggleFollow()
        }

        // 第一页是视频时播放
        if(picUrls[0].contains("mp4",true)) {
            binding.videoView.visibility = View.VISIBLE
            setupVideoPlayer(picUrls[0])
            binding.videoView.start()
        }

        // 上报访问
        reportVisit()
    }

    /**
     * 上报相册访问
     */
    fun reportVisit() {
        // Fire-and-forget: both outcomes are ignored. initView calls it once, and only when
        // picUrls is non-empty.
        lifecycleScope.launch {
            val result = runCatching {
                RxHttpExecutor.awaitKotlinWithParser(
                    RxHttpFactory.get("VisitReport")
                        .add("toUid", userId)
                        .add("visitType", "album"),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            }
            result.onSuccess {}
            result.onFailure {}
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with setFitsSystemWindows(false), this lets the full-screen media show through
        // the status bar.
        BarUtils.setStatusBarColor(
            this,
            ColorUtils.getColor(R.color.transparent)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player with the activity. setupVideoPlayer and state 5 also release it along
        // the way.
        binding.videoView.release()
    }

    /**
     * True only when onPause actually paused a playing video, so onResume never starts a video the
     * user was not watching.
     */
    private var resumeVideoOnResume = false

    override fun onResume() {
        super.onResume()
        if (resumeVideoOnResume) {
            // Cleared before resuming, so one pause leads to at most one resume.
            resumeVideoOnResume = false
            binding.videoView.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) { //正在播放停止
            binding.videoView.pause()
            resumeVideoOnResume = true
        }
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        // Turning off fitsSystemWindows lets content draw under the status bar, which the
        // back-button margin in initView relies on.
        activityConfig.setFitsSystemWindows(false);
    }
}
