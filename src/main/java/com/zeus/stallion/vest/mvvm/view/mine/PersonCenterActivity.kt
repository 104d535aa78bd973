/*
 * Shows a user's profile page: a banner of video and photos, an optional voice intro, identity and
 * level badges, two tabs of fragments, and bottom actions for chat, video call, greeting, follow
 * and block. initView picks the own-profile or other-profile layout from the session id, registers
 * LiveData observers and asks the view model for the home data. Each homePageData emission goes
 * through bindHomePage, which fills the views and builds the pager while viewModel.hasMoreData is
 * still false. Voice and video share the screen: starting the voice pauses the video, and onPause,
 * onDestroy and the follow observer stop the voice. Gift, intimacy and block-status events from
 * the event bus update the page when they match the viewed user.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityPersonCenterBinding
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.HomePageData
import com.zeus.stallion.vest.mvvm.model.event.IntimacyEvent
import com.zeus.stallion.vest.mvvm.model.event.SendGiftEvent
import com.zeus.stallion.vest.mvvm.model.event.UpdateRemarkNameEvent
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.mvvm.viewmodel.PersonCenterViewModel
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import com.zeus.stallion.vest.utils.RxTimer
import io.rong.imkit.manager.AudioPlayManager
import ui.base.BaseActivity
import app.ui.LevelConfigLookup
import app.dialog.GiftActionListener
import app.dialog.GiftShopDialogFragment
import app.gift.view.GiftAnimView
import image.ImageLoader
import app.fragment.AboutPersonFragment
import config.ActivityConfig
import app.user.UserSession
import app.util.AppLog
import app.util.AppPrefs
import app.util.AppRouter
import app.util.AppState
import app.util.ConfirmListener
import app.util.ErrorUtils
import common.ImageListParser
import io.rong.imkit.manager.IAudioPlayListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import xyz.doikki.videoplayer.player.BaseVideoView

@Route(path = "/mine/PersonCenterActivity")
class PersonCenterActivity : BaseActivity<ActivityPersonCenterBinding>() {

    /**
     * Filled from the USER_ID route extra. It identifies the profile owner and is compared with
     * the session id to decide isSelf. It is also sent with every view model request made from
     * this page.
     */
    @Autowired(name = "USER_ID")
    @JvmField
    var userId: String = ""

    /**
     * Set each time the pager builds tab 1, and null until then.
     */
    private var dynamicFragment: PersonDynamicFragment? = null

    /**
     * True when viewing one's own profile. It is fixed in initView and read by the pager listener
     * and the edit button.
     */
    private var isSelf: Boolean = false
    val viewModel: PersonCenterViewModel by viewModel()
    /**
     * Banner sources in display order: the video URL, then the head image, then the cover images.
     * The list is rebuilt on every bind and handed to image preview, so preview indexes match
     * banner indexes.
     */
    private val bannerUrls = arrayListOf<String>()
    /**
     * Counts down the voice duration label once per second while audio plays. It is created in
     * initView and cancelled on completion, on manual stop and in onPause.
     */
    private var timer: RxTimer? = null
    /**
     * Tracks whether voice playback is running. The voice button uses it to choose between stop
     * and play, and onPause and onDestroy stop audio only when it is true.
     */
    private var audioPlaying = false
    /**
     * Parsed from AudioDesc in bindHomePage; playAudio does nothing while this is empty.
     */
    private var audioUrl: String? = null
    /**
     * The voice length in seconds. It is shown with an "s" suffix and is the starting value of the
     * countdown.
     */
    private var audioDuration = 0
    /**
     * Tab titles for the pager. initView replaces them with the own-profile titles before the
     * adapter exists, because getCount and getPageTitle read them through getTitles.
     */
    private var titles: Array<String> = arrayOf("关于Ta", "Ta的动态")
    /**
     * Added to the root layout in initView and fed svga gift effects from SendGiftEvent. It is
     * released and cleared in onDestroy.
     */
    var giftAnimView: GiftAnimView? = null

    /**
     * Read by the pager adapter for both the tab count and the tab titles, so it reflects the
     * own-profile titles once initView has run.
     */
    fun getTitles(): Array<String> {
        return this.titles
    }

    /**
     * Turns off immersive mode and fits the content to the system windows; initView then offsets
     * the title bar by the status bar height.
     */
    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setUseImmersive(false)
        activityConfig.setFitSystemWindow(true)
    }

    /**
     * Passes the current is_black flag, which is null if no data has loaded, together with the
     * three bottom views to addBlack, leaving the state change and view updates to the view model.
     * It is reached from the More dialog.
     */
    fun toggleBlock() {
        viewModel.addBlack(
            userId,
            viewModel.homePageData.value?.is_black,
            binding.groupBottom1,
            binding.constraintLayoutBottom,
            binding.groupBlack
        )
    }

    /**
     * Returns false until data has loaded, and for any is_black value other than 0.
     */
    fun isNotBlacked(): Boolean {
        return viewModel.homePageData.value != null && viewModel.homePageData.value!!.is_black == 0
    }

    override fun getLayout() = R.layout.activity_person_center

    /**
     * Colour int 0 makes the status bar transparent once the window exists.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BarUtils.setStatusBarColor(this, 0)
    }

    override fun initView() {
        // Pushes the title bar below the status bar, which onAttachedToWindow makes transparent.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.constraintLayoutTitle)
        // The titles have to be swapped here, before setupViewPager runs, because the adapter
        // reads them.
        isSelf = userId == UserSession.getUserId()
        if (isSelf) {
            titles = arrayOf("关于我", "我的动态")
            binding.clEditSelf.visibility = View.VISIBLE
            binding.constraintLayoutBottom.visibility = View.GONE
            binding.ivMore.visibility = View.GONE
        } else {
            binding.clEditSelf.visibility = View.GONE
            binding.constraintLayoutBottom.visibility = View.VISIBLE
            binding.ivMore.visibility = View.VISIBLE
        }

        // The gift animation view sits on the root layout, so effects draw over the whole page.
        giftAnimView = GiftAnimView(this)
        binding.relRoot.addView(giftAnimView)
        var layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // The app bar is as tall as the screen is wide plus 38dp. For example, on a 1080 px wide
        // screen at density 3 it becomes 1080 + 114 = 1194 px.
        layoutParams.height = ScreenUtils.getScreenWidth() + SizeUtils.dp2px(38f)
        binding.appBar.layoutParams = layoutParams
        timer = RxTimer()

        // finishState true shows the content and retryState true shows the retry view, whose
        // onRetry requests the data again.
        viewModel.finishState.observe(this) {
            if (it) {
                showContent()
            }
        }
        viewModel.retryState.observe(this) {
            if (it) {
                showRetry()
            }
        }
        // Every emission, including those that follow a retry, re-binds the whole header.
        viewModel.homePageData.observe(this) {
            bindHomePage(it)
        }
        // A true followState stops the voice, resets its icons and opens the chat with this user.
        // Any exception is logged and ignored.
        viewModel.followState.observe(this) {
            if (it) {
                try {
                    audioPlaying = false
                    binding.svgaVoice.visibility = View.GONE
                    binding.ivVoicePlay.setImageResource(R.mipmap.ic_center_voice_stop)
                    binding.ivVoice.visibility = View.VISIBLE
                    AudioPlayManager.getInstance().stopPlay()
                    RongIMUtils.openChat(this, userId)
                } catch (e: Exception) {
                    AppLog.e("异常：${e.message}")
                }
            }
        }
        // Loading stays visible until finishState or retryState switches the page. A visit report
        // tagged homePage is sent alongside the data request.
        showLoading()

        viewModel.getHomeData(userId)
        viewModel.visitReport(userId, "homePage")
        initListener()
    }

    /**
     * Exposes the voice countdown timer; it is null before initView runs.
     */
    fun getTimer(): RxTimer? {
        return this.timer
    }

    /**
     * Callers start playback themselves after this returns; the banner page listener, bindHomePage
     * and the play button all do.
     */
    private fun playVideoUrl(videoUrl: String?) {
        // Releasing first drops any earlier player, so the new URL replaces it instead of stacking
        // on it.
        binding.videoView.release()
        binding.videoView.setUrl(videoUrl)
        binding.videoView.setScreenScaleType(5)
        binding.videoView.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {

            override fun onPlayerStateChanged(playerState: Int) {
            }

            override fun onPlayStateChanged(playState: Int) {
                // Only two play states matter here. State 1 hides the play overlay. State 5 hides
                // the video view, shows the play button again and releases the player, so the next
                // tap on the play button rebuilds it through playVideoUrl.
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
     * Binds one home page result into the header, banner, voice block, badges and bottom actions,
     * and on the first normal emission builds the pager.
     */
    @SuppressLint("SetTextI18n")
    private fun bindHomePage(data: HomePageData) {
        // Status 2 and 3 hide the voice block, badges, counts and pager and bind nothing else.
        // Status 3 also shows a one-button notice whose confirm closes the page. onTabSelected
        // ignores tab changes for both statuses.
        if (data.status == 2 || data.status == 3) {
            binding.constraintLayoutVoice.visibility = View.GONE
            binding.ivActiveTime.visibility = View.GONE
            binding.ivSex.visibility = View.GONE
            binding.tvAge.visibility = View.GONE
            binding.tvWealthCount.visibility = View.GONE
            binding.ivWealthCount.visibility = View.GONE
            binding.tvCharmCount.visibility = View.GONE
            binding.ivCharmCount.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            if (data.status == 3) {
                DialogUtil.showOneCommonDialog(
                    title = getString(R.string.text_tips),
                    content = "该用户已注销，无法查看",
                    confirmText = "确定",
                    listener = object : ConfirmListener {
                        override fun sure() {
                            finish()
                        }

                        override fun cancel() {

                        }
                    }
                )
            }
        } else {
            // The online marker shows only for online 1.
            binding.ivActiveTime.visibility = if (data.online == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The list is cleared before refilling so a repeated emission does not append
            // duplicates. For example, a video, a head image and two covers give four entries with
            // the video at index 0, which onPageSelected relies on when it plays for position 0.
            bannerUrls.clear()
            if (data.VideoUrl.isNullOrEmpty().not()) {
                bannerUrls.add(data.VideoUrl!!)
            }
            if (data.HeadUrl.isNullOrEmpty().not()) {
                bannerUrls.add(data.HeadUrl!!)
            }
            if (ObjectUtils.isNotEmpty(data.Cover)) {
                val cover = ImageListParser.parseCover(data.Cover)
                bannerUrls.addAll(ImageListParser.toUrlList(cover))
            }
            binding.banner.setData(bannerUrls, null)
            // Each string, including the video URL at index 0, is loaded as a rounded image with
            // radius 8; the video view is shown over it when that page is selected.
            binding.banner.setAdapter(BGABanner.Adapter<ImageView, String> { _, itemView, model, _ ->
                model?.let {
                    ImageLoader.loadRounded(this@PersonCenterActivity, it, itemView, 8)
                }
            })
            binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Selecting page 0 when a video exists shows the video view and play overlay and
                // starts a fresh player. Any other page hides both and pauses a running video.
                override fun onPageSelected(position: Int) {
                    if (position == 0 && data.VideoUrl.isNullOrEmpty().not()) {
                        binding.videoView.visibility = View.VISIBLE
                        binding.ivPlayVideo.visibility = View.VISIBLE
                        playVideoUrl(data.VideoUrl)
                        binding.videoView.start()
                        return
                    }
                    binding.ivPlayVideo.visibility = View.GONE
                    binding.videoView.visibility = View.GONE
                    if (binding.videoView.isPlaying) {
                        binding.videoView.pause()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // A tap on a non-empty item opens the preview at the same index over the whole
            // bannerUrls list, so the video URL is included when present.
            binding.banner.setDelegate { _, _, model, position ->
                if (ObjectUtils.isNotEmpty(model)) {
                    if (bannerUrls.isEmpty()) return@setDelegate
                    AppRouter.toImagePreview(
                        position, bannerUrls, data.uid
                    )
                }
            }

            try {
                if (ObjectUtils.isEmpty(data.AudioDesc)) {
                    binding.constraintLayoutVoice.visibility = View.GONE
                } else {
                    binding.constraintLayoutVoice.visibility = View.VISIBLE
                    // AudioDesc is read as url then seconds, separated by a comma. For example,
                    // "x.aac,12" gives audioUrl "x.aac" and shows "12s". A missing second part or
                    // a non-number throws, and the catch hides the voice block.
                    audioUrl = data.AudioDesc!!.split(",")[0]
                    audioDuration = data.AudioDesc!!.split(",")[1].toInt()
                    binding.tvVoiceDuration.text = "${audioDuration}s"
                }
            } catch (e: Exception) {
                AppLog.e("异常：${e.message}")
                binding.constraintLayoutVoice.visibility = View.GONE
            }

            // With a remark the label reads remark(name). For example, remark R and name N show
            // "R(N)".
            if (ObjectUtils.isNotEmpty(data.remark_name)) {
                binding.tvNick.text = data.remark_name + "(" + data.Name + ")"
            } else {
                binding.tvNick.text = data.Name
            }
            binding.ivSex.setImageResource(if (data.Sex == "1") R.mipmap.ic_gender_male else R.mipmap.ic_gender_female)
            // A null Age becomes an empty string, so only the 岁 suffix is shown.
            binding.tvAge.text = (data.Age ?: "").toString() + "岁"
            val homeCity = if (ObjectUtils.isNotEmpty(data.HomeCity)) {
                "  家乡：${data.HomeCity}"
            } else {
                ""
            }
            // CloseLocation 0 shows the city, or 未知 when it is empty; any other value shows 保密.
            // The hometown part is appended in every case when present, so city C and hometown H
            // give "IP属地：C  家乡：H".
            binding.tvAddress.text = if (data.CloseLocation == 0) {
                if (ObjectUtils.isNotEmpty(data.city)) {
                    "IP属地：${data.city}" + homeCity
                } else {
                    "IP属地：未知" + homeCity
                }
            } else {
                "IP属地：保密" + homeCity
            }
            binding.ivReal.visibility = if (data.HumanStatus == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Either VIP flag shows the badge and colours the nickname, and the badge is selected
            // only for SuperVipState 1.
            if (1 == data.SuperVipState || 1 == data.VipState) {
                binding.ivVip.visibility = View.VISIBLE
                binding.ivVip.isSelected = 1 == data.SuperVipState
                binding.tvNick.setTextColor(ColorUtils.getColor(R.color.color_CA75FF))
            } else {
                binding.tvNick.setTextColor(ColorUtils.getColor(R.color.white))
            }
            // Wealth views appear only when Sex is "1". The charm views are hidden in both
            // branches, so any other Sex value hides all four.
            if (data.Sex == "1") {
                binding.tvCharmCount.visibility = View.GONE
                binding.ivCharmCount.visibility = View.GONE
                binding.tvWealthCount.visibility = View.VISIBLE
                binding.ivWealthCount.visibility = View.VISIBLE
                // A negative Wealth is shown as 保密. Otherwise the level table is searched: a match
                // shows "Lv." plus its level and loads its icon, and no match falls back to Lv.1
                // with the bundled icon.
                if (data.Wealth < 0) {
                    binding.tvWealthCount.text = getString(R.string.wealth_level, "保密")
                } else {
                    var isLevelShow = false
                    LevelConfigLookup.findWealthLevel(data.Wealth)?.let {
                        isLevelShow = true
                        binding.tvWealthCount.text = getString(R.string.wealth_level, "Lv." + it.level)
                        // 显示等级图标
                        ImageLoader.load(
                            this, if (data.Sex == "1") it.image else it.female_image,
                            binding.ivWealthCount
                        )
                    }
                    if (!isLevelShow) {
                        // 显示等级图标
                        binding.tvWealthCount.text = getString(R.string.wealth_level, "Lv.1")
                        binding.ivWealthCount.setImageResource(R.mipmap.ic_home_cfz)
                    }
                }
            } else {
                binding.tvCharmCount.visibility = View.GONE
                binding.ivCharmCount.visibility = View.GONE
                binding.tvWealthCount.visibility = View.GONE
                binding.ivWealthCount.visibility = View.GONE
            }
            // is_black 0 shows the normal bottom actions and disables clicks on the bottom
            // container. Any other value shows the blocked group and enables the container, whose
            // click calls addBlack with the current flag. The UpdateRemarkNameEvent handler
            // repeats the same rule.
            if (data.is_black == 0) {
                binding.groupBottom1.visibility = View.VISIBLE
                binding.constraintLayoutBottom.isEnabled = false
                binding.groupBlack.visibility = View.GONE
            } else {
                binding.groupBottom1.visibility = View.GONE
                binding.constraintLayoutBottom.isEnabled = true
                binding.groupBlack.visibility = View.VISIBLE
            }
            // The video button looks unlocked once intimacy reaches the stored threshold. For
            // example, with a threshold of 100, favors 120 selects it and favors 80 does not.
            // startVideoCall uses the same comparison.
            binding.ivVideo.isSelected =
                data.favors >= SPStaticUtils.getInt(AppPrefs.getVideoUnlockFavors())
            binding.ivConcern.isSelected = data.is_fans == 1
            binding.tvConcern.text = if (data.is_fans == 1) {
                "已关注"
            } else {
                "关注"
            }


            // hasMoreData serves as a one-time flag here: the pager and its fragments are built on
            // the first normal emission only, and later emissions just refresh the header.
            if (!viewModel.hasMoreData) {
                viewModel.hasMoreData = true
                setupViewPager()
            }

            // A video starts automatically on every bind where one exists. Without one, the voice
            // plays, but only once per activity, because isPlayingFlag stays true afterwards.
            if (data.VideoUrl.isNullOrEmpty().not()) {
                binding.videoView.visibility = View.VISIBLE
                playVideoUrl(data.VideoUrl)
                binding.videoView.start()
            } else if (isPlayingFlag.not()) {
                // 如果没有视频，默认播放语音
                isPlayingFlag = true
                playAudio()
            }
        }
    }

    /**
     * Set by the first automatic voice playback in bindHomePage and never reset, so re-binding
     * does not restart the audio.
     */
    private var isPlayingFlag = false
    private fun setupViewPager() {
        // Built once from the current homePageData, with tab 0 as the about fragment and tab 1 as
        // the dynamic fragment. Both title arrays hold two entries, so the pager always has two
        // pages.
        binding.viewPager.adapter = object : androidx.fragment.app.FragmentPagerAdapter(supportFragmentManager, 1) {

            override fun getItem(tabPosition: Int): Fragment {
                return if (tabPosition == 0) {
                    AboutPersonFragment.newInstance(viewModel.homePageData.value)
                } else {
                    val uid = viewModel.homePageData.value?.uid ?: ""
                    // The fragment receives this activity and the shared view model, and the
                    // reference is kept in dynamicFragment. A missing uid becomes an empty string.
                    dynamicFragment = PersonDynamicFragment.newInstance(uid, this@PersonCenterActivity, viewModel)
                    dynamicFragment!!
                }
            }

            override fun getCount(): Int {
                return getTitles().size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return getTitles()[position]
            }

        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // On one's own profile the tvBottom label switches between edit info and publish to
            // match the tab. The header styling is updated for every viewer.
            override fun onPageSelected(position: Int) {
                if (isSelf) {
                    binding.tvBottom.text = if (position == 0) getString(R.string.edit_info) else "发布动态"
                }
                onTabSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Does nothing while audioUrl is empty. The player callbacks drive the UI: onStart pauses the
     * video, shows the animation and pause icon, and starts the countdown, while onComplete
     * restores the label and the stop icon. Exceptions from starting playback are logged and
     * swallowed.
     */
    private fun playAudio() {
        if (ObjectUtils.isNotEmpty(audioUrl)) {
            try {
                AudioPlayManager.getInstance().startPlay(
                    this, Uri.parse(audioUrl),
                    object : IAudioPlayListener {
                        override fun onStart(uri: Uri?) {
                            if (binding.videoView.isPlaying) {
                                binding.videoView.pause()
                            }
                            binding.svgaVoice.visibility = View.VISIBLE
                            binding.ivVoicePlay.setImageResource(R.mipmap.ic_center_voice_pause)
                            binding.ivVoice.visibility = View.INVISIBLE
                            audioPlaying = true
                            // Ticks every 1000 ms; each tick recomputes the label from the tick
                            // number, not from the previous label.
                            timer?.interval(1000, object : RxTimer.IntervalCallback {
                                override fun onTick(number: Long) {
                                    // The remaining seconds are the duration minus the tick
                                    // number, clamped at zero. For example, 12 s at tick 5 shows
                                    // 7s, and reaching 0 cancels the timer.
                                    var current = audioDuration - number
                                    if (current <= 0) {
                                        current = 0
                                    }
                                    binding.tvVoiceDuration.text = "${current}s"
                                    if (current == 0L) {
                                        timer!!.cancel()
                                    }
                                }

                            })
                        }

                        // Only clears the flag. Every path in this class that calls stopPlay
                        // resets the icons and label itself.
                        override fun onStop(uri: Uri?) {
                            AppLog.d("AudioPlayManager onStop")
                            audioPlaying = false
                        }

                        override fun onComplete(uri: Uri?) {
                            AppLog.d("AudioPlayManager onComplete")
                            timer?.cancel()
                            binding.tvVoiceDuration.text = "${audioDuration}s"
                            audioPlaying = false
                            binding.svgaVoice.visibility = View.GONE
                            binding.ivVoicePlay.setImageResource(R.mipmap.ic_center_voice_stop)
                            binding.ivVoice.visibility = View.VISIBLE
                        }
                    }
                )
            } catch (e: Exception) {
                AppLog.e("异常：${e.message}")
            }
        }
    }

    /**
     * Styles the two tab headers: the selected one shows its background view and gets 20sp bold
     * text, and the other gets 16sp normal text. It is skipped when the loaded status is 2 or 3,
     * matching the hidden pager, but still runs when no data has loaded.
     */
    private fun onTabSelected(position: Int) {
        if (viewModel.homePageData.value != null && (viewModel.homePageData.value!!.status == 2 || viewModel.homePageData.value!!.status == 3)) {
            return
        }
        binding.bgBaseInfo.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.bgDynamic.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding.tvBaseInfo.textSize = if (position == 0) 20F else 16F
        binding.tvDynamic.textSize = if (position == 1) 20F else 16F
        binding.tvBaseInfo.setTypeface(Typeface.DEFAULT, if (position == 0) Typeface.BOLD else Typeface.NORMAL)
        binding.tvDynamic.setTypeface(Typeface.DEFAULT, if (position == 1) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Opens the gift shop for the given user id. Batch sends go to sendGift with the parsed count
     * and the checked flag, and bag sends go to sendGiftFromBag.
     */
    private fun openGiftDialog(data: String) {
        val dialog = GiftShopDialogFragment()
        val bundle = Bundle()
        bundle.putString("USER_ID", data)
        dialog.setArguments(bundle)
        dialog.listener = object : GiftActionListener {
            override fun onBatchGiftSent(
                dialog: GiftShopDialogFragment,
                giftStr: SysGiftDataItemListBean,
                giftNum: String,
                sendUserId: String,
                sendGiftName: String,
                checked: Boolean
            ) {
                AppLog.d("giftNum = $giftNum ${giftStr.gift_name} ${giftStr.coins} $sendGiftName  $sendUserId")
                // A gift is sent only when the page's userId is set and differs from the session
                // user, so nothing goes to oneself.
                if (ObjectUtils.isNotEmpty(userId) && ObjectUtils.equals(userId, UserSession.getUserId())
                        .not()
                ) {
                    viewModel.sendGift(dialog, userId, giftStr.gift_id, giftNum.toInt(), checked, supportFragmentManager)
                }
            }

            override fun onGiftSent(
                dialog: GiftShopDialogFragment,
                giftStr: SysGiftDataItemListBean,
                giftNum: Int,
                sendUserId: String?,
                sendGiftName: String?
            ) {
                AppLog.d("giftNum = $giftNum ${giftStr.gift_name} ${giftStr.coins} $sendGiftName  $sendUserId")
                if (ObjectUtils.isNotEmpty(userId) && ObjectUtils.equals(userId, UserSession.getUserId())
                        .not()
                ) {
                    viewModel.sendGiftFromBag(dialog, userId, giftStr.gift_id, giftNum)
                }
            }

            override fun onClose() {

            }

            override fun onCancel() {

            }

        }
        dialog.show(
            supportFragmentManager, null
        )
    }

    /**
     * Every listener is this activity, so all of these taps arrive in onClick and are routed by
     * view id.
     */
    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.ivChat.setOnClickListener(this)
        binding.tvChat.setOnClickListener(this)
        binding.ivVideo.setOnClickListener(this)
        binding.tvVideo.setOnClickListener(this)
        binding.constraintLayoutDashan.setOnClickListener(this)
        binding.ivConcern.setOnClickListener(this)
        binding.tvConcern.setOnClickListener(this)
        binding.constraintLayoutBottom.setOnClickListener(this)
        binding.constraintLayoutVoice.setOnClickListener(this)
        binding.clEditSelf.setOnClickListener(this)
        binding.tvBaseInfo.setOnClickListener(this)
        binding.tvDynamic.setOnClickListener(this)
        binding.ivPlayVideo.setOnClickListener(this)
    }

    /**
     * Video call, greeting and follow share a gate for female users. An unverified ID shows the
     * verify dialog, real-person status 0 shows the real-person dialog and status 2 shows a toast,
     * each of which returns. Other statuses, and every user who is not female, go on to the
     * action.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_chat, R.id.tv_chat -> {
                RongIMUtils.startChat(this, userId, "")
            }

            R.id.iv_video, R.id.tv_video -> {
                if (AppState.isFemale()) {
                    if (UserSession.isIdVerified()) {
                        if (UserSession.getRealPersonStatus() == 0) {
                            DialogUtil.showRealPersonDialog()
                            return
                        } else if (UserSession.getRealPersonStatus() == 2) {
                            ErrorUtils.showShortToast(getString(R.string.real_person_can_call))
                            return
                        }
                    } else {
                        DialogUtil.showVerifyDialog()
                        return
                    }
                }
                startVideoCall()
            }

            R.id.constraint_layout_dashan -> {
                if (AppState.isFemale()) {
                    if (UserSession.isIdVerified()) {
                        if (UserSession.getRealPersonStatus() == 0) {
                            DialogUtil.showRealPersonDialog()
                            return
                        } else if (UserSession.getRealPersonStatus() == 2) {
                            ErrorUtils.showShortToast(getString(R.string.real_person_can_say_hi))
                            return
                        }
                    } else {
                        DialogUtil.showVerifyDialog()
                        return
                    }
                }
                // Rapid repeated taps are dropped before the view model is asked to greet.
                if (ImageListParser.isFastClick()) return
                viewModel.sayChatToUser(userId, this)
            }

            R.id.iv_concern, R.id.tv_concern -> {
                // 关注/取消关注
                if (AppState.isFemale()) {
                    if (UserSession.isIdVerified()) {
                        if (UserSession.getRealPersonStatus() == 0) {
                            DialogUtil.showRealPersonDialog()
                            return
                        } else if (UserSession.getRealPersonStatus() == 2) {
                            ErrorUtils.showShortToast("真人认证审核中，通过后可关注")
                            return
                        }
                    } else {
                        DialogUtil.showVerifyDialog()
                        return
                    }
                }
                // The current is_fans flag picks the direction: 1 passes true, and anything else,
                // including no data yet, passes false. The view model receives both views to
                // update.
                var item = viewModel.homePageData.value
                var tv = binding.tvConcern
                var iv = binding.ivConcern

                if (item != null && item.is_fans == 1) {
                    viewModel.followerUser(
                        userId, true, tv, iv
                    )
                } else {
                    viewModel.followerUser(
                        userId, false, tv, iv
                    )
                }
            }

            // Builds a bottom dialog from item_conver_more. tv_info toggles the block with a label
            // chosen from is_black, tv_report is relabelled 举报 and opens the report page, and
            // tv_delete is hidden.
            R.id.iv_more -> {
                val dialogView = DialogManager.getInstance().createDialog(this, R.layout.item_conver_more, Gravity.BOTTOM)
                val tvInfo = dialogView.findViewById<TextView>(R.id.tv_info)
                val tvChangeRemarks = dialogView.findViewById<TextView>(R.id.tv_report)
                if (viewModel.homePageData.value != null && viewModel.homePageData.value!!.is_black == 1) {
                    tvInfo.text = "移除黑名单"
                } else {
                    tvInfo.text = "拉黑"
                }
                tvChangeRemarks.text = "举报"
                tvInfo.setOnClickListener {
                    toggleBlock()
                    dialogView.dismiss()
                }
                tvChangeRemarks.setOnClickListener {
                    dialogView.dismiss()
                    AppRouter.toReport(viewModel.homePageData.value?.uid ?: "")
                }
                dialogView.findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
                dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialogView.dismiss() }
                dialogView.setCanceledOnTouchOutside(true)
                dialogView.setCancelable(true)
                dialogView.show()
            }

            // Replays the profile video from the start, since playVideoUrl releases any earlier
            // player.
            R.id.iv_play_video -> {
                binding.videoView.visibility = View.VISIBLE
                playVideoUrl(viewModel.homePageData.value?.VideoUrl)
                binding.videoView.start()
            }

            // Calls addBlack the same way toggleBlock does. The container is only enabled while
            // is_black is not 0.
            R.id.constraint_layout_bottom -> {
                viewModel.addBlack(
                    userId,
                    viewModel.homePageData.value?.is_black,
                    binding.groupBottom1,
                    binding.constraintLayoutBottom,
                    binding.groupBlack
                )
            }

            R.id.constraint_layout_voice -> {
                // Stopping resets the countdown label and icons before stopping the player,
                // mirroring onComplete. Otherwise playback starts through playAudio.
                if (audioPlaying) {
                    try {
                        timer?.cancel()
                        binding.tvVoiceDuration.text = "${audioDuration}s"
                        audioPlaying = false
                        binding.svgaVoice.visibility = View.GONE
                        binding.ivVoicePlay.setImageResource(R.mipmap.ic_center_voice_stop)
                        binding.ivVoice.visibility = View.VISIBLE

                        AudioPlayManager.getInstance().stopPlay()
                    } catch (e: Exception) {
                        AppLog.e("异常：${e.message}")
                    }
                } else {
                    playAudio()
                }
            }

            // The same button edits info on tab 0 and publishes on tab 1, and does nothing unless
            // the page shows one's own profile.
            R.id.cl_edit_self -> {
                if (binding.viewPager.currentItem == 0) {
                    if (isSelf) {
                        AppRouter.toEditUserInfo()
                    }
                } else {
                    if (isSelf) {
                        AppRouter.toPublish()
                    }
                }
            }

            // Styling is applied at once. Changing currentItem may then fire onPageSelected, which
            // applies the same styling again.
            R.id.tv_base_info -> {
                onTabSelected(0)
                binding.viewPager.currentItem = 0
            }

            R.id.tv_dynamic -> {
                onTabSelected(1)
                binding.viewPager.currentItem = 1
            }
        }
    }

    /**
     * Only events for this page's user count. The new intimacy is written into the cached data so
     * startVideoCall sees it, and the video button is checked again against the threshold.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: IntimacyEvent) {
        if (ObjectUtils.isNotEmpty(userId) && event.getUserId() == userId) {
            viewModel.homePageData.value?.favors = event.getIntimacy()
            binding.ivVideo.isSelected =
                viewModel.homePageData.value?.favors ?: 0 >= SPStaticUtils.getInt(AppPrefs.getVideoUnlockFavors())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateRemarkNameEvent) {
        // Type 2 carries a block-status change: the cached flag is replaced and the bottom area is
        // set by the same rule as bindHomePage. Other types are ignored here.
        if (event.type == 2) {
            // 修改黑名单状态
            viewModel.homePageData.value?.is_black = event.is_black
            if (viewModel.homePageData.value != null && viewModel.homePageData.value!!.is_black == 0) {
                binding.groupBottom1.visibility = View.VISIBLE
                binding.constraintLayoutBottom.isEnabled = false
                binding.groupBlack.visibility = View.GONE
            } else {
                binding.groupBottom1.visibility = View.GONE
                binding.constraintLayoutBottom.isEnabled = true
                binding.groupBlack.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Requests the data again; the finish and retry observers switch the page state when the
     * result arrives.
     */
    override fun onRetry() {
        super.onRetry()
        viewModel.getHomeData(userId)
    }

    /**
     * The voice is stopped, not paused, so the next tap starts it from the beginning.
     */
    override fun onPause() {
        super.onPause()
        if (audioPlaying) {
            try {
                audioPlaying = false
                binding.svgaVoice.visibility = View.GONE
                binding.ivVoicePlay.visibility = View.VISIBLE
                binding.ivVoicePlay.setImageResource(R.mipmap.ic_center_voice_stop)
                binding.ivVoice.visibility = View.VISIBLE
                AudioPlayManager.getInstance().stopPlay()
                timer?.cancel()
                binding.tvVoiceDuration.text = "${audioDuration}s"
            } catch (e: Exception) {
                AppLog.e("异常：${e.message}")
            }
        }
        // A playing video is paused and remembered so onResume can continue it.
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
            resumeVideoOnResume = true
        }
    }

    /**
     * Set only when onPause paused a playing video and cleared when onResume resumes it, so a
     * video that was already paused is not restarted.
     */
    private var resumeVideoOnResume = false

    override fun onResume() {
        super.onResume()
        if (resumeVideoOnResume) {
            resumeVideoOnResume = false
            binding.videoView.resume()
        }
    }

    /**
     * Releases the gift animation view, stops any running voice and releases the video player.
     */
    override fun onDestroy() {
        super.onDestroy()
        giftAnimView?.release()
        giftAnimView = null

        if (audioPlaying) {
            audioPlaying = false
            AudioPlayManager.getInstance().stopPlay()
        }

        binding.videoView.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SendGiftEvent) {
        // Effects play for gifts sent to or by the viewed user. The gift is looked up by id, and
        // only effects whose URL ends in .svga are queued on the animation view.
        if (userId == event.targetId || userId == event.senderUserId) {
            val giftData = LevelConfigLookup.findGiftItem(event.giftId)
            if (giftData != null && ObjectUtils.isNotEmpty(giftData.effect_url)) {
                if (giftData.effect_url!!.endsWith(".svga")) {
                    giftAnimView?.enqueue(giftData)
                }
            }
        }
    }

    /**
     * Reached from the video buttons after the female gate in onClick. Cached intimacy, or 0 when
     * no data has loaded, is compared with the stored unlock threshold.
     */
    fun startVideoCall() {
        val minLevel = viewModel.homePageData.value?.favors ?: 0
        // Below the threshold, a two-button dialog is shown: sure opens text chat and cancel opens
        // the gift dialog. At or above it, a male user is handled first and returns.
        if (minLevel >= SPStaticUtils.getInt(AppPrefs.getVideoUnlockFavors())) { // 亲密度满足一定的等级自动进入视频通话
            if (AppState.isMale()) {
                // When the prop limit is reached, the usage record is cleared and a notice is
                // shown whose confirm still calls canCall. Otherwise fee data is requested.
                if (AppState.isPropLimitReached()) {
                    AppState.setPropUsedRecord("")
                    DialogUtil.showOneCommonDialog(
                        title = getString(R.string.text_tips),
                        content = getString(R.string.prop_used_times_maximum_limit),
                        listener = object : ConfirmListener {
                            override fun sure() {
                                viewModel.canCall(userId, supportFragmentManager)
                            }

                            override fun cancel() {}
                        }
                    )
                } else {
                    viewModel.getFeeData(userId, supportFragmentManager)
                }
                return
            }
            // 匹配中禁止其他操作
            if (AppState.isFemale()) {
                // Only for a female user, a call is refused while any MainActivity in
                // the returned list reports it is matching.
                com.blankj.utilcode.util.ActivityUtils.getActivityList().forEach {
                    if (it is MainActivity && it.isMatching) {
                        ErrorUtils.showShortToast(getString(R.string.matching_cannot_option))
                        return
                    }
                }

            }
            // Users not handled by the male branch and not stopped by matching reach canCall here.
            viewModel.canCall(this.userId, supportFragmentManager)
        } else {
            val title = getString(R.string.unlock_reminder)
            // The reminder text includes the threshold, formatted by AppState.formatNumber.
            val content = getString(R.string.unlock_reminder_content, AppState.formatNumber(SPStaticUtils.getInt(AppPrefs.getVideoUnlockFavors())), "视频通话")
            DialogUtil.showTowCommonDialog(title, content, "送礼物", "文字聊", object : ConfirmListener {
                override fun sure() {
                    RongIMUtils.startChat(
                        this@PersonCenterActivity,
                        this@PersonCenterActivity.userId, ""
                    )
                }

                override fun cancel() {
                    openGiftDialog(this@PersonCenterActivity.userId)
                }
            }, true)
        }
    }

}
