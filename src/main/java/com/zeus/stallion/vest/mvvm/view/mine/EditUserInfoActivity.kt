/*
 * Drives the profile editing screen. initView copies the cached user record into the view model,
 * renders it through refreshProfileViews, builds the photo, language and label lists, and
 * registers LiveData observers that update task tips, review badges and the head tip.
 * Single-column pickers for age, marital status and height share chooseOptions and write changes
 * through viewModel.updateInfo. The hometown picker uses province and city lists that a background
 * thread fills and reports through provinceHandler. The screen also plays the voice greeting with
 * a countdown, controls the banner video, and reports the device location to the server.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import ui.base.BaseActivity
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityEditInfoBinding
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.local.table.SysPropData
import com.zeus.stallion.vest.mvvm.model.ChooseData
import com.zeus.stallion.vest.mvvm.model.ImgInfoData
import com.zeus.stallion.vest.mvvm.model.ProvinceData
import com.zeus.stallion.vest.mvvm.model.SysDataListBean
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.view.adapter.ImageAuditAdapter
import com.zeus.stallion.vest.mvvm.view.adapter.UserLabelAdapter
import com.zeus.stallion.vest.mvvm.view.adapter.UserLangAdapter
import com.zeus.stallion.vest.mvvm.viewmodel.EditUserInfoViewModel
import com.zeus.stallion.vest.utils.RxTimer
import config.ActivityConfig
import app.dialog.AvatarUploadDialogFragment
import app.ui.LevelConfigLookup
import app.ui.PermissionRequester
import image.ImageLoader
import io.rong.imkit.manager.IAudioPlayListener
import kotlinx.coroutines.launch
import io.rong.imkit.manager.AudioPlayManager
import http.RxHttpFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.koin.androidx.viewmodel.ext.android.viewModel
import rxhttp.toAwait
import app.user.UserSession
import app.util.ApiUtils
import app.util.AppLog
import app.util.AppPrefs
import app.util.AppRouter
import app.util.AppState
import app.util.ErrorUtils
import utils.GetJsonDataUtil
import app.util.LocationHelper
import app.util.UserStore
import xyz.doikki.videoplayer.player.BaseVideoView
import kotlin.math.abs

@Route(path = "/mine/EditUserInfoActivity")
class EditUserInfoActivity : BaseActivity<ActivityEditInfoBinding>() {

    /**
     * Created in initView; onEventMainThread returns early while it is still null, so photo events
     * that arrive before initView are ignored.
     */
    private var imageAdapter: ImageAuditAdapter? = null
    /**
     * Seconds taken from the second comma part of audioDesc. The countdown subtracts from it, and
     * every stop path uses it to reset the duration label.
     */
    var audioDuration = 0
    /**
     * Created in initView. It ticks once a second while the voice plays and is cancelled on manual
     * stop, on completion and in onPause.
     */
    var timer: RxTimer? = null
    /**
     * Holds the most recent age, marital or height picker, because the confirm and cancel buttons
     * in the custom layout act on whichever picker this field holds.
     */
    private var optionsPicker: OptionsPickerView<ChooseData>? = null
    /**
     * First comma part of audioDesc. playVoice does nothing while it is empty.
     */
    private var audioUrl = ""
    /**
     * Set true only in the onStart audio callback and cleared on stop, completion and pause. img11
     * clicks use it to choose between stopping and playing.
     */
    var audioPlaying = false

    /**
     * Assigned once. The handler starts a loader only while this is null, so repeated
     * LOAD_PROVINCES messages never start a second thread.
     */
    private var provinceThread: Thread? = null

    private var labelAdapter: UserLabelAdapter? = null
    private var langAdapter: UserLangAdapter? = null

    /**
     * Becomes true when the head-status observer shows the video prompt to a female user. After
     * that, clicking ll_head_tip opens video upload instead of the avatar dialog.
     */
    private var videoTaskDone = false

    /**
     * Holds the user record that almost every method reads through getUserData(). It must be
     * filled by setUserData before refreshProfileViews runs.
     */
    val viewModel: EditUserInfoViewModel by viewModel()
    /**
     * Photo list for the adapter. Index 0 is always the "xxx" entry, followed by pending photos
     * (flag true) and then approved photos (flag false).
     */
    private var imageList = ArrayList<ImgInfoData>()
    /**
     * Shared by all three build functions and the picker. Each build clears it first, and
     * onOptionSelected reads it by index i1, so it must not be rebuilt while a picker is open.
     */
    private var chooseOptions: ArrayList<ChooseData> = ArrayList()
    /**
     * First picker column. Its order must match cityLists index for index.
     */
    private var provinceList: List<ProvinceData> = ArrayList()
    /**
     * cityLists[i] holds the city entries of provinceList[i]. loadProvinceData appends to it once
     * per province.
     */
    private var cityLists: MutableList<List<ProvinceData>> = mutableListOf()
    /**
     * Set only by the PROVINCES_LOADED message. Until then, clicking iv_town asks for a load
     * instead of opening the picker.
     */
    private var hometownReady = false

    // Handler message ids for loading the province/city data
    private val LOAD_PROVINCES = 1
    private val PROVINCES_LOADED = 2
    private val ERROR = 3

    /**
     * Created lazily on the first permission grant and reused for every later show.
     */
    var dialogFragment: AvatarUploadDialogFragment? = null
    /**
     * Banner data. The video URL comes first when present, then the avatar URL, and the same list
     * goes to the image viewer with the clicked index.
     */
    private val bannerUrls = ArrayList<String>()

    /**
     * For example, 12 becomes "12s". The countdown and the reset paths both format through this.
     */
    private fun formatSeconds(sec: Long): String = "${sec}s"

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * messages sent from the loader thread are handled on the main thread. LOAD_PROVINCES starts
     * the loader, PROVINCES_LOADED marks the data ready, and ERROR shows a parse-failure toast.
     */
    @SuppressLint("HandlerLeak")
    private val provinceHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                LOAD_PROVINCES -> {
                    // The null check makes loading a one-time action, even though both initView
                    // and iv_town clicks send this message.
                    if (provinceThread == null) {
                        provinceThread = Thread { loadProvinceData() }
                        provinceThread?.start()
                    }
                }

                // Opens the hometown picker to iv_town clicks.
                PROVINCES_LOADED -> hometownReady = true
                ERROR -> ErrorUtils.showShortToast("省市数据解析失败")
            }
        }
    }

    /**
     * Turns EventBus registration on so that onEventMainThread receives CommonEvent posts, and
     * keeps the screen out of full-screen mode.
     */
    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.apply {
            fullScreen(false)
            registerEventBus(true)
        }
    }

    /**
     * Ages 18 through 60 inclusive, 43 entries tagged 1. The value is the bare number, for example
     * "25" shown as "25岁".
     */
    private fun buildAgeOptions() {
        chooseOptions.clear()
        for (i in 18 until 61) {
            chooseOptions.add(ChooseData(1, "${i}岁", i.toString()))
        }
    }

    /**
     * Heights 150 through 200 cm, 51 entries tagged 3. The value is the bare number, for example
     * "175".
     */
    private fun buildHeightOptions() {
        chooseOptions.clear()
        for (i in 150 until 201) {
            chooseOptions.add(ChooseData(3, "${i}cm", i.toString()))
        }
    }

    /**
     * Values "0" to "3" in this order. refreshProfileViews maps "1", "2" and "3" to their labels
     * and shows anything else as secrecy.
     */
    private fun buildMaritalOptions() {
        chooseOptions.clear()
        chooseOptions.add(ChooseData(2, getString(R.string.text_secrecy), "0"))
        chooseOptions.add(ChooseData(2, getString(R.string.text_single), "1"))
        chooseOptions.add(ChooseData(2, getString(R.string.text_in_love), "2"))
        chooseOptions.add(ChooseData(2, getString(R.string.text_married), "3"))
    }

    /**
     * Builds the reward text for a task row. Types 2, 3 and any unknown type format award_cnt
     * through formatCentsValue and add a unit string. Types 4 and 5 look up the gift or prop name
     * and append the raw count, falling back to a generic word when the lookup returns null. For
     * example, type 4 with a found gift "Rose" and count 3 gives "Rosex3".
     */
    private fun describeAward(taskBean: SysDataListBean): String {
        val awardType = taskBean.award_type
        return when (awardType) {
            2 -> UserStore.formatCentsValue(taskBean.award_cnt) + getString(R.string.text_integral)
            3 -> UserStore.formatCentsValue(taskBean.award_cnt) + getString(R.string.text_diamond)
            4 -> {
                LevelConfigLookup.findGiftItem(taskBean.award_id)?.let { data: SysGiftDataItemListBean ->
                    "${data.gift_name}x${taskBean.award_cnt}"
                } ?: "礼物x${taskBean.award_cnt}"
            }

            5 -> {
                LevelConfigLookup.findProp(taskBean.award_id)?.let { data: SysPropData ->
                    "${data.prop_name}x${taskBean.award_cnt}"
                } ?: "道具x${taskBean.award_cnt}"
            }

            else -> UserStore.formatCentsValue(taskBean.award_cnt) + getString(R.string.text_coin)
        }
    }

    /**
     * Builds a new single-column picker over chooseOptions on every call. type reaches both the
     * select callback and the layout binder, so the title and the field that gets written stay in
     * step.
     */
    private fun showOptionsPicker(type: Int) {
        optionsPicker = OptionsPickerBuilder(this) { i1: Int, i2: Int, i3: Int, v: View ->
            onOptionSelected(type, i1, i2, i3, v)
        }.setLayoutRes(R.layout.pickerview_custom_options) { v: View ->
            bindPickerTitle(type, v)
        }.setLineSpacingMultiplier(2.5f).isDialog(true).setContentTextSize(18).setItemVisibleCount(4).build<ChooseData>()
        // Reads chooseOptions at this moment, so the matching build function must run before this
        // call.
        optionsPicker?.setPicker(chooseOptions)
        optionsPicker?.show()
    }

    /**
     * Only i1 is used because the picker has one column. Each type sets the text and colour of its
     * field, sends the value to updateInfo under its key, and clears the info-task tip. Any other
     * type does nothing.
     */
    private fun onOptionSelected(type: Int, i1: Int, i2: Int, i3: Int, v: View) {
        val text = chooseOptions[i1].desc
        val value = chooseOptions[i1].value ?: ""
        if (type == 1) {
            binding.tvAge.text = text
            binding.tvAge.setTextColor(ColorUtils.getColor(R.color.color_767779))
            viewModel.updateInfo(UserStore.ageKey, value)
            binding.tvTaskInfoTip.text = ""
        } else if (type == 2) {
            binding.tvMarried.text = text
            binding.tvMarried.setTextColor(ColorUtils.getColor(R.color.color_767779))
            viewModel.updateInfo(UserStore.maritalStatusKey, value)
            binding.tvTaskInfoTip.text = ""
        } else if (type == 3) {
            binding.tvHeight.text = text
            binding.tvHeight.setTextColor(ColorUtils.getColor(R.color.color_767779))
            viewModel.updateInfo(UserStore.heightKey, value)
            binding.tvTaskInfoTip.text = ""
        }
    }

    /**
     * Wires the custom layout's own finish and cancel views, because this layout replaces the
     * picker's default title bar.
     */
    private fun bindPickerTitle(type: Int, v: View) {
        v.findViewById<TextView>(R.id.tv_finish).setOnClickListener { view ->
            onPickerConfirm(view)
        }
        v.findViewById<TextView>(R.id.iv_cancel).setOnClickListener { view ->
            onPickerCancel(view)
        }
        val title = v.findViewById<TextView>(R.id.tv_title)
        if (type == 1) {
            title.text = getString(R.string.text_age)
        } else if (type == 2) {
            title.text = getString(R.string.text_emotional_state)
        } else if (type == 3) {
            title.text = getString(R.string.text_height)
        } else if (type == 4) {
            title.text = getString(R.string.text_location)
        }
    }

    /**
     * returnData must run before dismiss so that the select callback, and with it
     * onOptionSelected, receives the current wheel position.
     */
    private fun onPickerConfirm(view: View) {
        optionsPicker?.returnData()
        optionsPicker?.dismiss()
    }

    private fun onPickerCancel(view: View) {
        optionsPicker?.dismiss()
    }

    /**
     * Two-column picker linked by index: the city column for province i comes from cityLists[i]. A
     * new picker is built on each call and is not stored.
     */
    private fun showHometownPicker() {
        OptionsPickerBuilder(this) { i1: Int, i2: Int, i3: Int, v: View ->
            onHometownSelected(i1, i2, i3, v)
        }.setTitleText(getString(R.string.set_hometown))
            .setDividerColor(ColorUtils.getColor(R.color.color_E5E5E5))
            .setTextColorCenter(ColorUtils.getColor(R.color.color_323232))
            .setTextColorOut(ColorUtils.getColor(R.color.color_A0A1A8))
            .setSubmitColor(ColorUtils.getColor(R.color.color_CA75FF))
            .setCancelColor(ColorUtils.getColor(R.color.color_323232))
            .setContentTextSize(18).build<ProvinceData>().apply {
                setPicker(provinceList, cityLists)
                show()
            }
    }

    /**
     * The guards return empty names when loading produced no data. Only the city is displayed and
     * sent to updateInfo; the province name is only logged. For example, i1=2 and i2=0 picks
     * cityLists[2][0].
     */
    private fun onHometownSelected(i1: Int, i2: Int, i3: Int, v: View) {
        val provinceName = if (provinceList.isNotEmpty()) provinceList[i1].getPickerViewText() else ""
        val cityName = if (cityLists.size > 0 && cityLists[i1].isNotEmpty()) {
            cityLists[i1][i2].getName()
        } else {
            ""
        }
        AppLog.d("$provinceName-$cityName")
        binding.tvTown.text = cityName
        viewModel.updateInfo(UserStore.homeCityKey, cityName)
        binding.tvTaskInfoTip.text = ""
    }

    /**
     * Its numbering differs from describeAward: here 1 is coins, 2 uses formatScoreValue, and 3
     * uses formatCentsToYuan. Types 4 and 5 need a successful lookup. Any other type, or a failed
     * lookup, leaves the tip text unchanged.
     */
    private fun showAwardTip(
        awardType: Int,
        awardId: Int,
        awardCount: Int,
    ) {
        if (awardType == 1) {
            SpanUtils.with(binding.tvHeadTaskTip)
                .append("上传真实头像，免费获得").setForegroundColor(ColorUtils.getColor(R.color.white))
                .append(" ${UserStore.formatCentsValue(awardCount)}金币")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FFF618)).create()
        } else if (awardType == 2) {
            SpanUtils.with(binding.tvHeadTaskTip)
                .append("上传真实头像，免费获得").setForegroundColor(ColorUtils.getColor(R.color.white))
                .append(" ${UserStore.formatScoreValue(awardCount)}积分")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FFF618)).create()
        } else if (awardType == 3) {
            SpanUtils.with(binding.tvHeadTaskTip)
                .append("上传真实头像，免费获得").setForegroundColor(ColorUtils.getColor(R.color.white))
                .append(" ${UserStore.formatCentsToYuan(awardCount)}钻石")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FFF618)).create()
        } else if (awardType == 4) {
            LevelConfigLookup.findGiftItem(awardId)?.let { giftData: SysGiftDataItemListBean ->
                SpanUtils.with(binding.tvHeadTaskTip)
                    .append("上传真实头像，免费获得").setForegroundColor(ColorUtils.getColor(R.color.white))
                    .append(" ${giftData.gift_name}*${awardCount}")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FFF618)).create()
            }
        } else if (awardType == 5) {
            LevelConfigLookup.findProp(awardId)?.let { propData: SysPropData ->
                SpanUtils.with(binding.tvHeadTaskTip)
                    .append("上传真实头像，免费获得").setForegroundColor(ColorUtils.getColor(R.color.white))
                    .append(" ${propData.prop_name}*${awardCount}")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FFF618)).create()
            }
        }
    }

    /**
     * Re-renders every profile field from the view model's user record. It is safe to repeat
     * because bannerUrls is cleared and each view is set explicitly.
     */
    private fun refreshProfileViews() {
        binding.clUploadVideo.visibility =
            if (AppState.isFemale()) View.VISIBLE else View.GONE

        // Without the clear, each repeated call would append the same video and avatar URLs again.
        bannerUrls.clear()
        val videoUrl = viewModel.getUserData()?.videoUrl
        // Female users with no video get the exposure hint instead of a video page.
        if (!videoUrl.isNullOrEmpty()) {
            bannerUrls.add(videoUrl)
        } else if (AppState.isFemale()) {
            SpanUtils.with(binding.tvExposure).append("曝光量")
                .setForegroundColor(ColorUtils.getColor(R.color.color_666666)).append("+300%")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FC578A)).setFontSize(18, true).create()
        }
        val headUrl = viewModel.getUserData()?.headUrl
        if (!headUrl.isNullOrEmpty()) {
            bannerUrls.add(headUrl)
        }

        // The null second argument means no captions. Each URL, including the video URL, is drawn
        // as an image by onBannerLoadImage.
        binding.banner.setData(bannerUrls, null)
        binding.banner.setAdapter(
            BGABanner.Adapter<ImageView, String> { banner, view, model, position ->
                onBannerLoadImage(banner, view, model, position)
            },
        )
        // On page 0, when a video exists, the listener shows and starts the video and returns
        // early. Every other case hides and pauses the video and sets the review badge from
        // headUrl_verst.
        binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 is the video only when videoUrl is non-empty, because the video URL is
                // added to bannerUrls first.
                if (position == 0) {
                    val videoUrl2 = viewModel.getUserData()?.videoUrl
                    if (!videoUrl2.isNullOrEmpty()) {
                        binding.videoView.visibility = View.VISIBLE
                        binding.ivPlayVideo.visibility = View.VISIBLE
                        loadVideo(viewModel.getUserData()?.videoUrl)
                        binding.videoView.start()
                        binding.ivInReview.visibility =
                            if (viewModel.getUserData()?.videoStatus == 0) View.VISIBLE else View.GONE
                        return
                    }
                }
                binding.ivPlayVideo.visibility = View.GONE
                binding.videoView.visibility = View.GONE
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause()
                }
                binding.ivInReview.visibility =
                    if (viewModel.getUserData()?.headUrl_verst == 1) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.banner.setDelegate { banner: BGABanner, itemView: View, model: Any?, position: Int ->
            onBannerItemClick(banner, itemView, model, position)
        }

        // Sets the review badge. With a video and videoStatus 0, page 0 shows it. With a video and
        // any other status, page 0 hides it. Other pages, and users without a video, follow
        // headUrl_verst == 1.
        val headTaskDone = viewModel.getUserData()?.headUrl_verst == 1
        val videoMediaUrl = viewModel.getUserData()?.videoUrl
        if (!videoMediaUrl.isNullOrEmpty()) {
            if (viewModel.getUserData()?.videoStatus == 0) {
                if (binding.banner.getCurrentItem() == 0) {
                    binding.ivInReview.visibility = View.VISIBLE
                } else {
                    binding.ivInReview.visibility = if (headTaskDone) View.VISIBLE else View.GONE
                }
            } else {
                if (binding.banner.getCurrentItem() == 0) {
                    binding.ivInReview.visibility = View.GONE
                } else {
                    binding.ivInReview.visibility = if (headTaskDone) View.VISIBLE else View.GONE
                }
            }
        } else {
            binding.ivInReview.visibility = if (headTaskDone) View.VISIBLE else View.GONE
        }

        // The unset-head hint appears only when headUrl_verst is not 1 and the avatar URL contains
        // "head_ta".
        if (headTaskDone) {
            binding.viewUnsetHead.visibility = View.GONE
        } else {
            val head = viewModel.getUserData()?.headUrl ?: ""
            binding.viewUnsetHead.visibility =
                if (head.contains("head_ta")) View.VISIBLE else View.GONE
        }

        val intro = viewModel.getUserData()?.desc
        if (!intro.isNullOrEmpty()) {
            binding.tvDescText.text = viewModel.getUserData()?.desc
            // The character count is formatted into text_max_length_30, so a 12-character intro
            // passes 12.
            binding.tvDescCount.text =
                getString(R.string.text_max_length_30, viewModel.getUserData()?.desc?.length)
        }

        binding.tv44.visibility = if (viewModel.getUserData()?.desc_verst == 1) View.VISIBLE else View.GONE
        binding.tvNick.text = viewModel.getUserData()?.name
        binding.tvSex.text =
            getString(if (AppState.isMale()) R.string.text_man else R.string.text_woman)

        // Only "1", "2" and "3" get a label in the normal colour. Null, "0" and any other value
        // show the secrecy label in grey.
        when (viewModel.getUserData()?.maritalStatus) {
            "1" -> {
                binding.tvMarried.text = "单身"
                binding.tvMarried.setTextColor(ColorUtils.getColor(R.color.color_767779))
            }

            "2" -> {
                binding.tvMarried.text = "恋爱中"
                binding.tvMarried.setTextColor(ColorUtils.getColor(R.color.color_767779))
            }

            "3" -> {
                binding.tvMarried.text = "已婚"
                binding.tvMarried.setTextColor(ColorUtils.getColor(R.color.color_767779))
            }

            else -> {
                binding.tvMarried.text = getString(R.string.text_secrecy)
                binding.tvMarried.setTextColor(ColorUtils.getColor(R.color.color_B1B1B1))
            }
        }

        // A height of "0" shows the incomplete label in grey. Any other value gets "cm" appended,
        // so "175" becomes "175cm".
        if (viewModel.getUserData()?.height == "0") {
            binding.tvHeight.text = getString(R.string.text_incomplete)
            binding.tvHeight.setTextColor(ColorUtils.getColor(R.color.color_B1B1B1))
        } else {
            binding.tvHeight.text = "${viewModel.getUserData()?.height}cm"
            binding.tvHeight.setTextColor(ColorUtils.getColor(R.color.color_767779))
        }

        binding.tvAge.text = "${viewModel.getUserData()?.age}岁"
        binding.tv22.visibility = if (viewModel.getUserData()?.audioDesc_verst == 1) View.VISIBLE else View.GONE

        val audioDesc = viewModel.getUserData()?.audioDesc
        if (ObjectUtils.isEmpty(audioDesc)) {
            binding.viewVoice1.visibility = View.VISIBLE
            binding.viewVoice2.visibility = View.GONE
        } else {
            binding.viewVoice1.visibility = View.GONE
            binding.viewVoice2.visibility = View.VISIBLE
            // For "u,12", audioUrl becomes "u" and audioDuration becomes 12, shown as "12s". If
            // there is no comma, the second index throws after audioUrl is already set, and the
            // exception is swallowed.
            try {
                // audioDesc is stored as "url,duration"
                audioUrl = viewModel.getUserData()?.audioDesc!!.split(",")[0]
                audioDuration = viewModel.getUserData()?.audioDesc!!.split(",")[1].toInt()
                binding.tvVoiceDuration.text = formatSeconds(audioDuration.toLong())
            } catch (_: Exception) {
            }
        }

        binding.tvNameAudit.visibility = if (viewModel.getUserData()?.name_verst == 1) View.VISIBLE else View.GONE
        // An empty city shows "未知"; otherwise the stored city name is shown.
        binding.tvCity.text = if (ObjectUtils.isEmpty(viewModel.getUserData()?.cityName)) {
            "未知"
        } else {
            viewModel.getUserData()?.cityName
        }
        binding.tvTown.text = if (ObjectUtils.isEmpty(viewModel.getUserData()?.homeCity)) {
            getString(R.string.set_hometown)
        } else {
            viewModel.getUserData()?.homeCity
        }

        // Autoplays a stored video on every render, which matches the banner starting on page 0.
        val currentVideoUrl = viewModel.getUserData()?.videoUrl
        if (!currentVideoUrl.isNullOrEmpty()) {
            binding.videoView.visibility = View.VISIBLE
            loadVideo(viewModel.getUserData()?.videoUrl)
            binding.videoView.start()
        }
    }

    /**
     * Releases the player before setting a new URL so the old stream is not reused. In the
     * listener, play state 1 hides the play button. State 5 hides the video, shows the play button
     * and releases the player, so ivPlayVideo must call loadVideo again before restarting.
     */
    private fun loadVideo(url: String?) {
        binding.videoView.release()
        binding.videoView.setUrl(url)
        binding.videoView.setScreenScaleType(5)
        binding.videoView.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
            }

            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    1 -> binding.ivPlayVideo.visibility = View.GONE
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
     * Requests media and camera permissions. On grant it shows the shared upload dialog, creating
     * it on first use. A denial does nothing.
     */
    private fun checkPermissionAndEdit() {
        PermissionRequester.requestMediaAndCamera(this, object : PermissionRequester.PermissionCallback {
            override fun onPermissionGranted() {
                if (dialogFragment == null) {
                    dialogFragment = AvatarUploadDialogFragment.create(EditUserInfoActivityUploadListener(this@EditUserInfoActivity))
                }
                dialogFragment?.show(supportFragmentManager, null)
            }

            override fun onPermissionDenied() {
            }
        })
    }

    /**
     * Order matters here: setUserData must come before refreshProfileViews and the list builders,
     * all of which read getUserData().
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)

        viewModel.setUserData(UserStore.getUserData())
        refreshProfileViews()

        imageAdapter = ImageAuditAdapter()
        binding.recyclerviewPhoto.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@EditUserInfoActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
        }

        // Pending photos are added before approved ones, and then the "xxx" entry is inserted at
        // index 0. For example, two pending and one approved photo give four items: the
        // placeholder, pending, pending, approved.
        imageList.clear()
        if (ObjectUtils.isNotEmpty(viewModel.getUserData()?.cover_wait)) {
            val pendingList = ApiUtils.splitToList(viewModel.getUserData()?.cover_wait)
            for (url in ApiUtils.filterNotEmpty(pendingList)) {
                imageList.add(ImgInfoData(url, true))
            }
        }
        if (ObjectUtils.isNotEmpty(viewModel.getUserData()?.cover)) {
            val approvedList = ApiUtils.splitToList(viewModel.getUserData()?.cover)
            for (url in ApiUtils.filterNotEmpty(approvedList)) {
                imageList.add(ImgInfoData(url, false))
            }
        }
        // Placeholder entry kept at the head of the photo list
        imageList.add(0, ImgInfoData("xxx", false))
        imageAdapter?.setNewInstance(imageList)
        // Only child clicks on iv_pic do anything; they open the photo page.
        imageAdapter?.setOnItemChildClickListener { _, view, _ ->
            onImageItemClick(view)
        }

        langAdapter = UserLangAdapter()
        binding.langRecycleView.adapter = langAdapter
        // A non-empty langs value hides the "set language" prompt and fills the adapter with the
        // split items.
        if (ObjectUtils.isNotEmpty(viewModel.getUserData()?.langs)) {
            binding.tvSetLang.visibility = View.GONE
            val langSplit = ApiUtils.splitToList(viewModel.getUserData()?.langs)
            val langDisplayData = langSplit.toMutableList()
            langAdapter?.setList(langDisplayData)
        } else {
            binding.tvSetLang.visibility = View.VISIBLE
        }

        labelAdapter = UserLabelAdapter()
        binding.labelRecycleView.adapter = labelAdapter
        if (ObjectUtils.isNotEmpty(viewModel.getUserData()?.labels)) {
            binding.tvSetLabel.visibility = View.GONE
            val labelSplit = ApiUtils.splitToList(viewModel.getUserData()?.labels)
            val labelDisplayData = labelSplit.toMutableList()
            labelAdapter?.setList(labelDisplayData)
        } else {
            binding.tvSetLabel.visibility = View.VISIBLE
        }

        binding.tvLabel.text = getString(
            if (AppState.isFemale()) R.string.text_personal_specialty else R.string.text_interest_tags,
        )

        // onAppBarOffset switches the toolbar colours as the header collapses.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, verticalOffset: Int ->
                onAppBarOffset(layout, verticalOffset)
            },
        )

        // Created before any click handler can call playVoice, which uses timer?.interval.
        timer = RxTimer()

        // On success, the observer hides the head tip and shows the review badge. With a video and
        // videoStatus other than 0, the badge is shown only when the banner is off page 0;
        // otherwise the badge is shown.
        viewModel.getLoadingState().observe(this) { success: Boolean ->
            if (success) {
                binding.llHeadTip.visibility = View.GONE
                val videoUrl = viewModel.getUserData()?.videoUrl
                if (!videoUrl.isNullOrEmpty()) {
                    val userData = viewModel.getUserData()
                    if (userData?.videoStatus == 0) {
                        binding.ivInReview.visibility = View.VISIBLE
                    } else if (binding.banner.getCurrentItem() != 0) {
                        binding.ivInReview.visibility = View.VISIBLE
                    }
                } else {
                    binding.ivInReview.visibility = View.VISIBLE
                }
            }
        }

        // Rebuilds both adapters from the updated record. The language placeholder depends on
        // whether the split list is empty, while the label placeholder and list depend on whether
        // the raw labels string is empty.
        viewModel.labelUpdated.observe(this) { success: Boolean ->
            if (success) {
                val updatedLangs = viewModel.getUserData()?.langs
                val updatedLangDisplayData = ApiUtils.splitToList(updatedLangs).toMutableList()
                binding.tvSetLang.visibility =
                    if (ObjectUtils.isNotEmpty(updatedLangDisplayData)) View.GONE else View.VISIBLE
                langAdapter?.setList(updatedLangDisplayData)
                langAdapter?.notifyDataSetChanged()
                binding.langRecycleView.visibility =
                    if (ObjectUtils.isEmpty(updatedLangDisplayData)) View.GONE else View.VISIBLE

                val updatedLabels = viewModel.getUserData()?.labels
                val updatedLabelDisplayData = ApiUtils.splitToList(updatedLabels).toMutableList()
                binding.tvSetLabel.visibility =
                    if (ObjectUtils.isNotEmpty(updatedLabels)) View.GONE else View.VISIBLE
                labelAdapter?.setList(updatedLabelDisplayData)
                labelAdapter?.notifyDataSetChanged()
                binding.labelRecycleView.visibility =
                    if (!ObjectUtils.isEmpty(updatedLabels)) View.VISIBLE else View.GONE
            }
        }

        // Every view below goes to onClick, which dispatches on the view id.
        binding.ivYqyj.setOnClickListener(this)
        binding.ivBirth.setOnClickListener(this)
        binding.ivMarry.setOnClickListener(this)
        binding.ivHeight.setOnClickListener(this)
        binding.tvDesc.setOnClickListener(this)
        binding.llHeadTip.setOnClickListener(this)
        binding.viewVoice2.setOnClickListener(this)
        binding.viewVoice1.setOnClickListener(this)
        binding.img11.setOnClickListener(this)
        binding.ivSex.setOnClickListener(this)
        binding.ivTown.setOnClickListener(this)
        binding.ivCity.setOnClickListener(this)
        binding.clLabel.setOnClickListener(this)
        binding.clLang.setOnClickListener(this)
        binding.ivEditHead.setOnClickListener(this)
        binding.clUploadVideo.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivPlayVideo.setOnClickListener(this)
        binding.clAwardTip.setOnClickListener(this)

        // Starts the province load on the main-thread handler. It completes later through
        // PROVINCES_LOADED or ERROR.
        provinceHandler.sendEmptyMessage(LOAD_PROVINCES)

        // Only task ids "2", "3", "10" and "11" with status 0 write a tip, using describeAward
        // text. Other ids and statuses leave the tips unchanged, and a null taskId is skipped.
        viewModel.sysTaskList.observe(this) { taskList: List<SysDataListBean> ->
            for (taskItem in taskList) {
                val rewardText = describeAward(taskItem)
                val taskId = taskItem.taskId
                if (taskId != null) {
                    when (taskId) {
                        "2" -> if (taskItem.status == 0) {
                            binding.tvTaskInfoTip.text = "完善+$rewardText"
                        }
                        "3" -> if (taskItem.status == 0) {
                            binding.tvTaskPhotoTip.text = "上传3张+$rewardText"
                        }
                        "10" -> if (taskItem.status == 0) {
                            binding.tvTaskDescTip.text = "上传+$rewardText"
                        }
                        "11" -> if (taskItem.status == 0) {
                            binding.tvTaskVoiceTip.text = "上传+$rewardText"
                        }
                        else -> {}
                    }
                }
            }
        }
        // Called after the observer above is registered, so the result of this request has
        // somewhere to go.
        viewModel.getTaskData()

        // When task_status is 0, the head tip is shown. Female users get fixed text. Male users
        // get showAwardTip when award_type is present, and fixed text otherwise. For any other
        // status, female users with a stored video status of -1 (the default) or 2 get the video
        // prompt and videoTaskDone; everyone else has the tip hidden.
        viewModel.headImageStatus.observe(this) { headTaskJson: String? ->
            val taskStatus = JsonUtils.getInt(headTaskJson, "task_status")
            if (taskStatus == 0) {
                binding.llHeadTip.visibility = View.VISIBLE
                if (AppState.isFemale()) {
                    binding.tvHeadTaskTip.text = "上传真实头像，更容易获得男用户搭讪"
                } else {
                    val awardType = JsonUtils.getString(headTaskJson, "award_type")
                    val awardCount = JsonUtils.getInt(headTaskJson, "award_cnt")
                    val awardId = JsonUtils.getInt(headTaskJson, "award_id")
                    if (awardType.isNotEmpty()) {
                        showAwardTip(awardType.toInt(), awardId, awardCount)
                    } else {
                        binding.tvHeadTaskTip.text = "上传真实头像，更能吸引优质女用户的搭讪"
                    }
                }
                // Returns so the video-prompt branch below cannot overwrite the avatar tip.
                return@observe
            }

            if (AppState.isFemale()) {
                val videoStatus = SPStaticUtils.getInt(UserStore.videoStatusKey, -1)
                if (videoStatus == -1 || videoStatus == 2) {
                    videoTaskDone = true
                    binding.llHeadTip.visibility = View.VISIBLE
                    binding.tvHeadTaskTip.text = "上传展示视频，曝光量+300%（永久）"
                } else {
                    binding.llHeadTip.visibility = View.GONE
                }
            } else {
                binding.llHeadTip.visibility = View.GONE
            }
        }
    }

    /**
     * A null model is skipped. The rest go to ImageLoader with the fixed argument 8.
     */
    private fun onBannerLoadImage(
        banner: BGABanner,
        view: ImageView,
        model: String?,
        index: Int,
    ) {
        if (model != null) {
            ImageLoader.loadImage(
                this@EditUserInfoActivity,
                model,
                view,
                8,
            )
        }
    }

    /**
     * Clicks on a non-empty model open the image viewer at the clicked index over bannerUrls,
     * passing the current user id.
     */
    private fun onBannerItemClick(
        banner: BGABanner,
        view: View,
        model: Any?,
        index: Int,
    ) {
        if (ObjectUtils.isNotEmpty(model)) {
            if (bannerUrls.isEmpty()) {
                return
            }
            AppRouter.toShowImage(index, bannerUrls, UserSession.getUserId())
        }
    }

    /**
     * Only the picture view opens the photo page, so the other child views of a row do nothing
     * here.
     */
    private fun onImageItemClick(view: View) {
        if (view.id == R.id.iv_pic) {
            AppRouter.toImagePhoto()
        }
    }

    /**
     * An offset of 0 means the header is fully expanded and gets white icons. When the absolute
     * offset reaches totalScrollRange, for example 300 of 300, the icons turn dark. Offsets in
     * between keep whatever style was last set.
     */
    private fun onAppBarOffset(layout: AppBarLayout, verticalOffset: Int) {
        val absVertical = abs(verticalOffset)
        if (absVertical == 0) {
            binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.white))
            binding.ivBack.setImageResource(R.drawable.icon_back_white)
            binding.ivEditHead.setImageResource(R.mipmap.ic_upload_head_small)
        } else if (absVertical >= layout.totalScrollRange) {
            binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.black))
            binding.ivBack.setImageResource(R.drawable.icon_back_333)
            binding.ivEditHead.setImageResource(R.mipmap.ic_upload_head_small_gray)
        }
    }

    override fun getLayout(): Int = R.layout.activity_edit_info

    /**
     * Nick and intro edits are blocked while name_verst or desc_verst is 1. Avatar edits are
     * blocked by the headUrlVerstKey preference. Voice edits are allowed only when audioDesc_verst
     * is exactly 0.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_yqyj -> {
                if (viewModel.getUserData()?.name_verst == 1) {
                    ErrorUtils.showShortToast(getString(R.string.cannot_edit_in_approval))
                    return
                }
                AppRouter.toUpdateNick(
                    this,
                    viewModel.getUserData()?.name ?: "",
                )
            }

            // Each picker case builds its options first, because showOptionsPicker passes the
            // current chooseOptions to the picker.
            R.id.iv_birth -> {
                buildAgeOptions()
                showOptionsPicker(1)
            }

            R.id.iv_marry -> {
                buildMaritalOptions()
                showOptionsPicker(2)
            }

            R.id.iv_height -> {
                buildHeightOptions()
                showOptionsPicker(3)
            }

            R.id.tv_desc -> {
                if (viewModel.getUserData()?.desc_verst == 1) {
                    ErrorUtils.showShortToast(getString(R.string.cannot_edit_in_approval))
                    return
                }
                val intro = viewModel.getUserData()?.desc ?: ""
                AppRouter.toEditSign(this, intro)
            }

            // Once videoTaskDone is set, this tip leads to video upload and skips the avatar
            // review check.
            R.id.ll_head_tip -> {
                if (videoTaskDone) {
                    AppRouter.toUploadVideo()
                } else {
                    if (SPStaticUtils.getInt(UserStore.headUrlVerstKey) == 1) {
                        ErrorUtils.showShortToast(getString(R.string.cannot_edit_in_approval))
                        return
                    }
                    checkPermissionAndEdit()
                }
            }

            R.id.iv_edit_head -> {
                if (SPStaticUtils.getInt(UserStore.headUrlVerstKey) == 1) {
                    ErrorUtils.showShortToast(getString(R.string.cannot_edit_in_approval))
                    return
                }
                checkPermissionAndEdit()
            }

            R.id.view_voice_1, R.id.view_voice_2 -> {
                if (viewModel.getUserData()?.audioDesc_verst == 0) {
                    AppRouter.toRecordVoiceGreet(
                        this,
                        true,
                    )
                } else {
                    ErrorUtils.showShortToast(getString(R.string.cannot_edit_in_approval))
                }
            }

            // The timer is cancelled before either branch so a countdown never keeps running.
            // Stopping resets the label to the full duration and the stop icon.
            R.id.img11 -> {
                timer?.cancel()
                if (audioPlaying) {
                    try {
                        binding.tvVoiceDuration.text = formatSeconds(audioDuration.toLong())
                        audioPlaying = false
                        binding.img11.setImageResource(R.mipmap.ic_center_voice_stop)
                        (binding.img111.background as AnimationDrawable).stop()
                        AudioPlayManager.getInstance().stopPlay()
                    } catch (ex: Exception) {
                        AppLog.e("异常：" + ex.message)
                    }
                } else {
                    playVoice()
                }
            }

            R.id.iv_sex -> ErrorUtils.showShortToast("性别不能修改")
            R.id.iv_city -> requestLocationPermission()

            // Before the data is ready, this re-sends LOAD_PROVINCES. Once a loader thread has
            // been created, the handler guard ignores the message.
            R.id.iv_town -> {
                if (hometownReady) {
                    showHometownPicker()
                } else {
                    provinceHandler.sendEmptyMessage(LOAD_PROVINCES)
                }
            }

            // The boolean picks the list: false for labels, true for languages.
            R.id.cl_label -> viewModel.checkLabelAndShow(false)
            R.id.cl_lang -> viewModel.checkLabelAndShow(true)
            R.id.cl_upload_video, R.id.cl_award_tip -> AppRouter.toUploadVideo()
            R.id.iv_back -> finish()
            // The video player may have been released at playback end, so the URL is loaded again
            // before start.
            R.id.iv_play_video -> {
                binding.videoView.visibility = View.VISIBLE
                loadVideo(viewModel.getUserData()?.videoUrl)
                binding.videoView.start()
            }
        }
    }

    /**
     * Pauses the banner video so the two do not play together. On start, the callback runs the
     * animation and a one-second timer that shows audioDuration minus the tick value, for example
     * 12 − 3 = "9s". onStop only clears the flag, while onComplete also cancels the timer and
     * restores the full-duration label.
     */
    private fun playVoice() {
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause()
        }

        if (ObjectUtils.isNotEmpty(audioUrl)) {
            try {
                AudioPlayManager.getInstance().startPlay(
                    this,
                    Uri.parse(audioUrl),
                    object : IAudioPlayListener {
                        override fun onStart(uri: Uri?) {
                            AppLog.d("AudioPlayManager onStart")
                            try {
                                (binding.img111.background as AnimationDrawable).start()
                                binding.img11.setImageResource(R.mipmap.ic_center_voice_pause)
                                audioPlaying = true
                                timer?.interval(1000L) { number ->
                                    binding.tvVoiceDuration.text = formatSeconds(audioDuration - number)
                                }
                            } catch (ex: Exception) {
                                AppLog.e("异常：" + ex.message)
                            }
                        }

                        override fun onStop(uri: Uri?) {
                            AppLog.d("AudioPlayManager onStop")
                            audioPlaying = false
                        }

                        override fun onComplete(uri: Uri?) {
                            AppLog.d("AudioPlayManager onComplete")
                            timer?.cancel()
                            binding.tvVoiceDuration.text = formatSeconds(audioDuration.toLong())
                            try {
                                audioPlaying = false
                                (binding.img111.background as AnimationDrawable).stop()
                                binding.img11.setImageResource(R.mipmap.ic_center_voice_stop)
                            } catch (ex: Exception) {
                                AppLog.e("异常：" + ex.message)
                            }
                        }
                    },
                )
            } catch (ex: Exception) {
                AppLog.e("异常：" + ex.message)
            }
        }
    }

    /**
     * On grant it starts locating. On denial it shows a toast and changes nothing.
     */
    private fun requestLocationPermission() {
        PermissionRequester.requestLocation(
            this,
            object : PermissionRequester.PermissionCallback {
                override fun onPermissionGranted() {
                    startLocating()
                }

                override fun onPermissionDenied() {
                    ErrorUtils.showShortToast("授权失败，无法获取所在地")
                }
            },
        )
    }

    private fun startLocating() {
        LocationHelper.startLocation { loc ->
            onLocationReceived(loc)
        }
    }

    /**
     * A result without a city counts as a failure. Otherwise the coordinates and names are saved
     * through LocationHelper before uploadGpsInfo reads them back from preferences.
     */
    private fun onLocationReceived(loc: AMapLocation) {
        if (ObjectUtils.isNotEmpty(loc) && ObjectUtils.isNotEmpty(loc.city)) {
            val longitude = loc.longitude
            val latitude = loc.latitude
            val city = loc.city
            val provinceName = loc.province
            val cityCode = loc.cityCode
            LocationHelper.saveLocation(longitude, latitude, city, provinceName, cityCode)
            uploadGpsInfo()
        } else {
            ErrorUtils.showShortToast("获取所在地失败")
        }
    }

    /**
     * Runs in lifecycleScope, so it ends with the activity. Both outcomes stop location updates.
     * Only a successful post stores the city under cityNameKey and shows it.
     */
    private fun uploadGpsInfo() {
        lifecycleScope.launch {
            val cityName = SPStaticUtils.getString(AppPrefs.locationCity)
            val request = RxHttpFactory
                .postForm("ReportLocation")
                .add("longitude", SPStaticUtils.getString(AppPrefs.locationLongitude))
                .add("latitude", SPStaticUtils.getString(AppPrefs.locationLatitude))
                .add("city", cityName)
                .add("provin", SPStaticUtils.getString(AppPrefs.locationProvince))
                .add("cityCode", SPStaticUtils.getString(AppPrefs.locationCityCode))
                .toAwait<Any>()
            runCatching { request.await() }
                .onSuccess {
                    SPStaticUtils.put(UserStore.cityNameKey, cityName)
                    binding.tvCity.text = cityName
                    LocationHelper.stopLocation()
                }.onFailure {
                    ErrorUtils.showShortToast("所在地提交失败")
                    LocationHelper.stopLocation()
                }
        }
    }

    // Runs on a background thread; reports back through provinceHandler
    private fun loadProvinceData() {
        // GetJsonDataUtil reads "province.json" using this activity as the context.
        val json = GetJsonDataUtil().getJson(this, "province.json")
        val provinces = parseProvinceJson(json)
        provinceList = provinces
        // Builds cityLists in step with provinceList. Each city is wrapped in a ProvinceData
        // holding only its name and a null list, so the second picker column has the same item
        // type.
        for (i in 0 until provinceList.size) {
            val cityBriefs: MutableList<ProvinceData> = ArrayList()
            for (city in provinceList[i].getCityList()) {
                val cityBean = city as ProvinceData.CityBean
                cityBriefs.add(ProvinceData(cityBean.name, null))
            }
            cityLists.add(cityBriefs)
        }
        // Sent after both lists are filled. The handler then sets hometownReady on the main
        // thread.
        provinceHandler.sendEmptyMessage(PROVINCES_LOADED)
    }

    /**
     * Each array element is deserialized separately with Gson. If an exception occurs, ERROR is
     * posted and the provinces parsed so far are returned; for example, a failure at element 5
     * keeps elements 0 through 4.
     */
    private fun parseProvinceJson(json: String): ArrayList<ProvinceData> {
        val provinces = ArrayList<ProvinceData>()
        try {
            val provincesArr = JSONArray(json)
            val gson = Gson()
            for (i in 0 until provincesArr.length()) {
                val provinceObj = provincesArr.optJSONObject(i)
                provinces.add(
                    gson.fromJson(provinceObj.toString(), ProvinceData::class.java),
                )
            }
        } catch (ex: Exception) {
            AppLog.e("异常：" + ex.message)
            provinceHandler.sendEmptyMessage(ERROR)
        }
        return provinces
    }

    /**
     * Request 1 with result 2 carries "nick", and request 1 with result 8 carries "intro". Request
     * 272 with result 274 marks the voice as in review. Each branch sets the local review flag,
     * which onClick checks to block further edits, and clears the related task tip.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1 && resultCode == 2 && intent != null) {
            val nick = intent.getStringExtra("nick")
            binding.tvNick.text = nick
            viewModel.getUserData()?.name_verst = 1
            binding.tvNameAudit.visibility = View.VISIBLE
            binding.tvTaskInfoTip.text = ""
        } else if (requestCode == 1 && resultCode == 8 && intent != null) {
            val intro = intent.getStringExtra("intro")
            binding.tvDescText.text = intro
            viewModel.getUserData()?.desc_verst = 1
            binding.tv44.visibility = View.VISIBLE
            binding.tvTaskDescTip.text = ""
        } else if (requestCode == 272 && resultCode == 274) {
            viewModel.getUserData()?.audioDesc_verst = 1
            binding.tv22.visibility = View.VISIBLE
            binding.tvTaskVoiceTip.text = ""
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A colour value of 0 is fully transparent in ARGB, so the status bar shows the content
        // drawn behind it.
        BarUtils.setStatusBarColor(this, 0)
    }

    /**
     * Event id 8 rebuilds the photo list from the COVER and COVER_WAIT preferences, in the same
     * order as initView: placeholder first, then pending, then approved. It also clears the photo
     * task tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CommonEvent) {
        if (event.eventId == 8) {
            if (imageAdapter == null) {
                return
            }
            imageList.clear()
            val approved = SPStaticUtils.getString(UserStore.COVER)
            val pending = SPStaticUtils.getString(UserStore.COVER_WAIT)
            if (ObjectUtils.isNotEmpty(pending)) {
                val pendingList = ApiUtils.splitToList(pending)
                for (url in ApiUtils.filterNotEmpty(pendingList)) {
                    if (ObjectUtils.isNotEmpty(url)) {
                        imageList.add(ImgInfoData(url, true))
                    }
                }
            }
            if (ObjectUtils.isNotEmpty(approved)) {
                val approvedList = ApiUtils.splitToList(approved)
                for (url in ApiUtils.filterNotEmpty(approvedList)) {
                    if (ObjectUtils.isNotEmpty(url)) {
                        imageList.add(ImgInfoData(url, false))
                    }
                }
            }
            imageList.add(0, ImgInfoData("xxx", false))
            imageAdapter?.setNewInstance(imageList)
            binding.tvTaskPhotoTip.text = ""
        }
    }

    /**
     * Uses the same stop steps as a manual img11 stop, but only while audio is playing, and then
     * pauses the banner video.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (audioPlaying) {
                audioPlaying = false
                binding.img11.setImageResource(R.mipmap.ic_center_voice_stop)
                (binding.img111.background as AnimationDrawable).stop()
                AudioPlayManager.getInstance().stopPlay()
                timer?.cancel()
                binding.tvVoiceDuration.text = formatSeconds(audioDuration.toLong())
            }
        } catch (ex: Exception) {
            AppLog.e("异常：" + ex.message)
        }
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause()
        }
    }

    /**
     * Female users whose stored video status is still the default -1 see the award tip; all others
     * have it hidden. It also asks for the head-image status on every resume so the head-tip
     * observer can refresh.
     */
    override fun onResume() {
        super.onResume()
        if (AppState.isFemale()) {
            val status = SPStaticUtils.getInt(UserStore.videoStatusKey, -1)
            if (status == -1) {
                binding.clAwardTip.visibility = View.VISIBLE
            } else {
                binding.clAwardTip.visibility = View.GONE
            }
        } else {
            binding.clAwardTip.visibility = View.GONE
        }
        viewModel.getHeadImageTaskStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the video player when the activity is destroyed.
        binding.videoView.release()
    }
}
