/*
 * Runs the waiting screen for a voice (matchType 1) or video (any other value) random match, with
 * the type and the running flag read from the launching intent's extras. Matching state travels
 * over EventBus as MatchEvent posts. The screen posts action 1 to start, 2 to stop and 3 to wait
 * in the background, and action 7 on destroy for a male user. Its own subscriber updates
 * isMatching and the layout from actions 1 to 5. isMatching is the shared guard that keeps start
 * and stop events from being posted twice. Female users see estimated income, a background-wait
 * button and a fast-track switch whose state is saved to the server and then to SPStaticUtils;
 * other users get a rotating matching view without those controls.
 */
package com.zeus.stallion.vest.mvvm.view.home

import android.Manifest
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SpanUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityMatchWaitBinding
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import com.zeus.stallion.vest.utils.DialogUtil
import io.rong.callkit.RongCallKit
import io.rong.calllib.RongCallCommon
import kotlinx.coroutines.launch
import image.ImageLoader
import config.ActivityConfig
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.user.UserSession
import app.util.AppRouter
import app.util.AppState
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.HomeController
import app.util.UserStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.BaseRxHttp
import ui.base.BaseActivity
import http.RxHttpFactory
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Opened through ARouter by this path; the caller must pass extras, since initView dereferences
 * them with !!.
 */
@Route(path = "/home/MatchWaitActivity")
class MatchWaitActivity : BaseActivity<ActivityMatchWaitBinding>() {

    /**
     * 1 语聊
     * 2 视频
     */
    private var matchType = 1
    /**
     * True once a start has been posted or received. Every start path checks it before posting
     * action 1 so the same match is not started twice, and every exit path checks it before
     * posting action 2.
     */
    var isMatching: Boolean = false

    /**
     * Five-second auto-rejoin timer, created only after a rejected call (action 5); it is
     * cancelled on reset and on destroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Endless rotation of viewMatching, replaced on each showMatchResult call.
     */
    private var matchAnimator: ValueAnimator? = null

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tvTitle)
        // Throws if the activity was started without extras; missing keys fall back to voice (1)
        // and not matching.
        val extras = intent.extras!!
        this.matchType = extras.getInt("matchType", 1)
        this.isMatching = extras.getBoolean("isMatching", false)

        binding.tvTitle.text = getString(
            if (matchType == 1) {
                R.string.voice_chat
            } else {
                R.string.video_chat
            }
        )
        ImageLoader.load(this, UserStore.getUserData().headUrl, binding.ivHead)
        // The intro link is shown only to a male user.
        binding.tvMatchIntro.visibility = if (AppState.isMale()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // 弹出玩法介绍时不自动开始匹配，但仍继续设置点击事件
        run {
            // Both branches follow the same order. A male user who has not seen the intro for this
            // type gets it once, and matching then waits for its confirm button. Otherwise a start
            // is posted only if not already matching, the matching layout is shown and isMatching
            // is set.
            if (matchType == 1) {
                /**
                 * 语音聊天 处理弹窗逻辑
                 */
                if (AppState.isMale()) {
                    if (!UserStore.isVoicePair(UserSession.getUserId())) {
                        /**
                         * 显示玩法介绍弹窗
                         */
                        UserStore.setVoicePair(UserSession.getUserId())
                        showPairIntro()
                        return@run
                    }
                }
                if (!isMatching) {
                    EventBus.getDefault().post(MatchEvent(1, matchType))
                }
                showMatchResult()
                // Set after the post, so the check above still sees the value passed in the
                // intent.
                isMatching = true
            } else {
                /**
                 * 视频聊天 处理弹窗逻辑
                 */

                if (AppState.isMale()) {
                    // The upload-video entry is hidden for a male user and shown otherwise.
                    binding.ivUploadVideo.visibility = View.GONE
                } else {
                    binding.ivUploadVideo.visibility = View.VISIBLE
                }

                /**
                 * 显示玩法介绍弹窗
                 */
                if (AppState.isMale()) {
                    // Same once-per-user intro rule as the voice branch, tracked with its own
                    // video flag.
                    if (!UserStore.isVideoPair(UserSession.getUserId())) {
                        UserStore.setVideoPair(UserSession.getUserId())
                        showPairIntro()
                        return@run
                    }
                }
                if (!isMatching) {
                    EventBus.getDefault().post(MatchEvent(1, matchType))
                }
                showMatchResult()
                isMatching = true
            }
        }
        binding.ivBack.setOnClickListener(this)
        binding.tvMatchIntro.setOnClickListener(this)
        binding.llGoOn.setOnClickListener(this)
        binding.ivUploadVideo.setOnClickListener(this)
        binding.llFastTrack.setOnClickListener(this)

        // For a male user, today's online time is recorded at most once a day, guarded by
        // isOnlineToday.
        if (AppState.isMale()) {
            if (!UserStore.isOnlineToday()) {
                UserStore.setTodayOnlineTime()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A transparent status bar together with fitsSystemWindows false lets the layout draw
        // under the bar; the title's top margin from initView keeps it clear.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        BarUtils.setNavBarLightMode(this, false)
    }

    /**
     * Back always asks for confirmation first. Confirming posts a stop (action 2) only if a match
     * is running, clears isMatching and closes the screen, while cancel leaves everything as is.
     */
    override fun onBackPressedSupport() {
        DialogUtil.showTowVerticalCommonDialog(
            content = if (matchType == 1) "您确定退出语音匹配吗？" else "您确定退出视频匹配吗？",
            listener = object : ConfirmListener {
                override fun sure() {
                    if (this@MatchWaitActivity.isMatching) {
                        EventBus.getDefault().post(MatchEvent(2, this@MatchWaitActivity.matchType))
                    }
                    this@MatchWaitActivity.isMatching = false
                    finish()
                }

                override fun cancel() {

                }
            }
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                // The back icon goes through the same confirmation as the system back action.
                onBackPressedSupport()
            }

            R.id.iv_upload_video -> {
                AppRouter.toUploadVideo()
            }

            R.id.ll_fast_track -> {
                // The first tap only shows the explanation and leaves the switch unchanged; the
                // flag is saved first, so the tip appears only once.
                if (!UserStore.isFastTrackTipShown()) {
                    UserStore.setFastTrackTipShown()
                    showFastTrackTip()
                    return
                }
                // The switch flips locally before the request is sent. setWealthOrCharmHide
                // restores it from the stored value if the request fails.
                binding.ivFastTrack.isSelected = !binding.ivFastTrack.isSelected
                setWealthOrCharmHide(
                    "speedVideoQuickConnect",
                    if (binding.ivFastTrack.isSelected) 1 else 0
                )

            }

            R.id.ll_go_on -> {
                /**
                 * 如果语音或视频通信中 点击无效
                 */
                if (RongCallKit.isInVoipCall(this)) {
                    return
                }
                /**
                 * 后台等待前先申请悬浮窗权限
                 */
                if (AppState.isFemale()) {
                    // A female user leaves the screen to wait in the background, which needs the
                    // overlay permission. On grant, action 3 is posted and the activity finishes;
                    // on denial the screen stays open.
                    XXPermissions.with(this)
                        .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                granted: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                ErrorUtils.showShortToast("匹配到有缘人后，系统会自动帮您接通")
                                EventBus.getDefault().post(MatchEvent(3, matchType))
                                finish()
                            }

                            override fun onDenied(
                                denied: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                ErrorUtils.showShortToast(getString(R.string.rc_voip_float_window_not_allowed))
                            }
                        })
                } else {
                    // Other users restart the match in place, with the same guard against a
                    // duplicate start.
                    showMatchResult()
                    if (!isMatching) {
                        EventBus.getDefault().post(MatchEvent(1, matchType))
                    }
                    isMatching = true
                }
            }

            R.id.tv_match_intro -> {
                // Reopening the intro here also wires its close button, which stops matching and
                // finishes the screen.
                showPairIntro()
            }
        }
    }

    private fun startCountdown() {
        countDownTimer?.cancel()
        // Counts 5 s in 1 s ticks; when it ends, the match restarts the same way as in initView.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                showMatchResult()
                if (!isMatching) {
                    EventBus.getDefault().post(MatchEvent(1, matchType))
                }
                isMatching = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value: 3400 ms left shows 3s, and a tick with under
                // 1000 ms left hides the label instead of showing 0s.
                val seconds = millisUntilFinished / 1000
                if (seconds == 0L) {
                    binding.tvTimeCount.visibility = View.GONE
                } else {
                    binding.tvTimeCount.text = "（${seconds}s后自动参与匹配）"
                }
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the animator and the timer here keeps their callbacks from touching the binding
        // after the screen is gone.
        if (matchAnimator != null) {
            matchAnimator!!.cancel()
        }
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        // The destroy event (action 7) is sent only for a male user.
        if (AppState.isMale()) {
            EventBus.getDefault().post(MatchEvent(7))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MatchEvent) {
        // Actions outside 1 to 5 are ignored. Actions 1 and 3 mark matching as running, 2 and 4
        // mark it stopped, and 4 also switches to the reset layout.
        when (event.action) {
            1 -> {
                isMatching = true
                showMatchResult()
            }

            2 -> {
                isMatching = false
            }

            3 -> {
                isMatching = true
            }

            4 -> {
                isMatching = false
                resetMatchState()
            }

            5 -> {
                // A rejected call shows a continue button with a 5-second countdown that rejoins
                // automatically; any other disconnect reason restarts the matching layout at once.
                if (event.reason == RongCallCommon.CallDisconnectedReason.REJECT) {
                    binding.llGoOn.visibility = View.VISIBLE
                    binding.tvGoOn.text = "继续速配"
                    binding.tvGoOn.setTextColor(Color.parseColor("#E523D8"))
                    binding.tvTimeCount.text = "（5s后自动参与速配）"
                    binding.tvTimeCount.visibility = View.VISIBLE
                    startCountdown()
                } else {
                    showMatchResult()
                }
            }

        }
    }

    /**
     * 重置匹配结果
     */
    private fun resetMatchState() {
        // Stops the rotation and any pending countdown, so a queued auto-rejoin cannot fire after
        // the reset.
        matchAnimator?.cancel()
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        binding.viewMatching.visibility = View.GONE
        if (AppState.isFemale()) {

            // The income line is built as the label, then the rate, then the diamond icon, then
            // the per-minute suffix. The rate is audio_diamond for voice or video_diamond for
            // video, passed through formatCentsToYuan.
            SpanUtils.with(binding.tvEstimatedIncome)
                .append("预计收益")
                .append(
                    if (matchType == 1) {
                        UserStore.formatCentsToYuan(HomeController.getMatchConfig().audio_diamond)
                    } else {
                        UserStore.formatCentsToYuan(HomeController.getMatchConfig().video_diamond)
                    }
                )
                .appendImage(R.mipmap.ic_diamond_small2, 2)
                .append("/分钟")
                .create()
            binding.llGoOn.visibility = View.VISIBLE
            binding.tvGoOn.text = "后台等待"
            binding.tvGoOn.setTextColor(Color.parseColor("#323232"))
            binding.tvTimeCount.visibility = View.GONE
            binding.llFastTrack.visibility = View.VISIBLE
            // The switch shows the last value saved after a successful request; with nothing
            // saved, the default 0 leaves it off.
            binding.ivFastTrack.isSelected =
                SPStaticUtils.getInt(UserStore.getHideSpeedVideoQuickConnectKey(), 0) == 1
        } else {
            // The result images are shown only to a non-female user; showMatchResult hides them
            // again.
            binding.ivResult1.visibility = View.VISIBLE
            binding.ivResult4.visibility = View.VISIBLE
            binding.llGoOn.visibility = View.GONE
            binding.llFastTrack.visibility = View.GONE
        }
    }

    /**
     * 显示匹配结果
     */
    private fun showMatchResult() {
        // The animation restarts first, and the result images are hidden whatever the user type.
        startMatchAnimation()
        binding.ivResult1.visibility = View.GONE
        binding.ivResult4.visibility = View.GONE
        if (AppState.isFemale()) {
            SpanUtils.with(binding.tvEstimatedIncome)
                .append("预计收益")
                .append(
                    if (matchType == 1) {
                        UserStore.formatCentsToYuan(HomeController.getMatchConfig().audio_diamond)
                    } else {
                        UserStore.formatCentsToYuan(HomeController.getMatchConfig().video_diamond)
                    }
                )
                .appendImage(R.mipmap.ic_diamond_small2, 2)
                .append("/分钟")
                .create()
            binding.llGoOn.visibility = View.VISIBLE
            binding.tvGoOn.text = "后台等待"
            binding.tvGoOn.setTextColor(Color.parseColor("#323232"))
            binding.tvTimeCount.visibility = View.GONE
            binding.llFastTrack.visibility = View.VISIBLE
            binding.ivFastTrack.isSelected =
                SPStaticUtils.getInt(UserStore.getHideSpeedVideoQuickConnectKey(), 0) == 1
        } else {
            // Non-female users get no background-wait button and no fast-track switch.
            binding.llGoOn.visibility = View.GONE
            binding.llFastTrack.visibility = View.GONE
        }
    }

    private fun showPairIntro() {
        val dialogView = DialogManager.instance.createDialog(this, R.layout.dialog_pair_intro)
        // Closing the intro counts as leaving matching: a stop is posted if a match is running,
        // and then the activity finishes.
        dialogView.findViewById<View>(R.id.iv_close).setOnClickListener {
            if (isMatching) {
                EventBus.getDefault().post(MatchEvent(2, matchType))
            }
            isMatching = false
            finish()
        }
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
        val tvContent1 = dialogView.findViewById<TextView>(R.id.tv_content1)
        val tvContent2 = dialogView.findViewById<TextView>(R.id.tv_content2)
        val tvSure = dialogView.findViewById<TextView>(R.id.tv_sure)
        tvTitle.text = getString(
            if (matchType == 1) {
                R.string.voice_chat_intro
            } else {
                R.string.video_chat_intro
            }
        )
        tvContent.text = getString(R.string.chat_intro)
        // The wait time and the cancel cost come from the match config; the cost goes through
        // formatCentsValue before it is put into the string.
        tvContent1.text = getString(
            R.string.voice_chat_intro1,
            HomeController.getMatchConfig().man_wait,
            UserStore.formatCentsValue(HomeController.getMatchConfig().man_cancel_gold)
        )
        // The second line names the chosen type and its price per type: audio_gold for voice,
        // video_gold otherwise.
        tvContent2.text = getString(
            R.string.voice_chat_intro2,
            getString(
                if (matchType == 1) {
                    R.string.text_voice
                } else {
                    R.string.text_video
                }
            ),
            UserStore.formatCentsValue(
                if (matchType == 1) {
                    HomeController.getMatchConfig().audio_gold
                } else {
                    HomeController.getMatchConfig().video_gold
                }
            )
        )

        tvSure.setOnClickListener {
            // Confirming during an ongoing call does nothing and leaves the dialog open.
            if (RongCallKit.isInVoipCall(this)) {
                return@setOnClickListener
            }
            showMatchResult()
            if (!isMatching) {
                EventBus.getDefault().post(MatchEvent(1, matchType))
            }
            isMatching = true
            dialogView.dismiss()
        }
        dialogView.setCancelable(true)
        // Back may dismiss the dialog without starting a match, but taps outside it cannot.
        dialogView.setCanceledOnTouchOutside(false)
        dialogView.show()
    }

    private fun startMatchAnimation() {
        // Any earlier animator is cancelled before a new one is made, so repeated calls never
        // stack two rotations on the same view.
        if (matchAnimator != null) {
            matchAnimator!!.cancel()
            matchAnimator = null
        }
        binding.viewMatching.visibility = View.VISIBLE
        matchAnimator = ValueAnimator.ofFloat(0f, 360f)
        matchAnimator!!.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.getAnimatedValue() as Float
            binding.viewMatching.rotation = animatedValue
        }
        matchAnimator!!.duration = 3000
        matchAnimator!!.repeatMode = ValueAnimator.RESTART
        // One turn takes 3000 ms, and 9999 repeats add up to 10000 turns, about 8.3 hours of
        // spinning before it stops on its own.
        matchAnimator!!.repeatCount = 9999
        matchAnimator!!.start()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun setWealthOrCharmHide(field: String, value: Int) {
        // Runs on lifecycleScope, so the request is tied to this activity's lifecycle.
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory
                    .post("SetHideWeathOrCharm")
                    .add("field", field)
                    .add("field_value", value)
                    .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                // Only a successful reply stores the value, and that stored value is what the
                // failure path and both layouts read back.
                SPStaticUtils.put(UserStore.getHideSpeedVideoQuickConnectKey(), value)
            }.onFailure { e ->
                binding.ivFastTrack.isSelected =
                    SPStaticUtils.getInt(UserStore.getHideSpeedVideoQuickConnectKey(), 0) == 1
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
                WaitDialog.dismiss()
            }
        }
    }

    private fun showFastTrackTip() {
        val dialogView = DialogManager.instance.createDialog(this, R.layout.dialog_fast_track_tip)
        dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialogView.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Confirm only turns the switch on; if it is already on, no request is sent.
            if (!binding.ivFastTrack.isSelected) {
                binding.ivFastTrack.isSelected = true
                setWealthOrCharmHide("speedVideoQuickConnect", 1)
            }
            dialogView.dismiss()
        }
        dialogView.setCancelable(true)
        dialogView.setCanceledOnTouchOutside(false)
        dialogView.show()
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        // With fitsSystemWindows off, the content runs under the status bar, which is why initView
        // pads the title by the bar height.
        activityConfig.setFitsSystemWindows(false)
        // Requests EventBus registration, which onEventMainThread needs in order to receive
        // MatchEvent posts.
        activityConfig.setRegisterEventBus(true)
    }

    override fun getLayout(): Int {
        return R.layout.activity_match_wait
    }

}
