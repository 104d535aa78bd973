/*
 * Drives the home screen: a pager with a chat page and an optional video page, a one-tap greeting
 * button with a countdown, voice and video match buttons, and free-offer badges. Setup in initView
 * registers observers on the shared HomeViewModel and only then starts the first data loads, so
 * their results reach the observers. The view model's nextSecond and accostedList are both read
 * and changed here: the greeting countdown decrements nextSecond, and the greeting dialog edits
 * accostedList in place. Match requests pass identity and real-person checks for female users,
 * then a server config check, then permission, before a match screen opens.
 */
package com.zeus.stallion.vest.mvvm.view.home

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ui.base.BaseFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentHomeBinding
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.AccostedData
import com.zeus.stallion.vest.mvvm.model.FreeChatData
import com.zeus.stallion.vest.mvvm.model.MatchConfigData
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.mvvm.viewmodel.HomeViewModel
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RxTimer
import com.zeus.stallion.vest.utils.dialog_task.TaskManger
import app.util.ApiUtils
import app.util.AppRouter
import app.util.AppState
import app.util.ErrorUtils
import app.util.HomeController
import app.util.UserStore
import http.RxHttpFactory
import io.rong.callkit.RongCallKit
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import network.RxHttpExecutor
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.PermissionRequester
import rxhttp.wrapper.param.BaseRxHttp
import app.user.UserSession
import task.DialogTask

/**
 * Needs the hosting activity to be MainActivity, since the match handlers cast it to read and
 * cancel the matching state.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * One instance is handed to both pager pages, so they and this fragment share the same loaded
     * state.
     */
    private val viewModelLazy: HomeViewModel by viewModel()

    /**
     * Runs the greeting button's countdown, or the delay before the greeting dialog appears.
     */
    private var hiTimer: RxTimer? = null
    private var pagerAdapter: FragmentPagerAdapter? = null
    /**
     * Time of the last accepted greeting tap, used to drop taps less than a second apart.
     */
    private var lastHiClickTime = 0L
    /**
     * Count shown in the invitation label; decreaseInvitations never takes it below zero.
     */
    private var remainingInvitations = 0
    private var refreshTimer: RxTimer? = null
    /**
     * Its size is the pager's page count: one title at start, and addVideoTab adds the second.
     */
    val tabTitles: MutableList<String> = ArrayList()
    /**
     * Set to false once the first greeting dialog is shown; until then the ready state waits 1666
     * ms instead of 200 ms.
     */
    private var isInitialHi = true

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.viewVideo)
        hiTimer = RxTimer()

        tabTitles.add(getString(R.string.text_chat))
        // Page 0 is the chat page and any other position is the video page; both receive the
        // shared view model.
        pagerAdapter = object : androidx.fragment.app.FragmentPagerAdapter(childFragmentManager, 0) {
            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    HomeChatFragment.newInstance(viewModelLazy)
                } else {
                    HomeVideoFragment.newInstance(viewModelLazy)
                }
            }
            override fun getCount() = tabTitles.size
            override fun getPageTitle(position: Int) = tabTitles[position]
        }

        binding.viewpager.apply {
            adapter = pagerAdapter
            // Keeps both pages alive while the other one is shown.
            offscreenPageLimit = 2
            currentItem = 0
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
                // Leaving the video page hides the invitation label; entering any page other than
                // 0 reports the visit and may show it.
                override fun onPageSelected(p0: Int) {
                    if (p0 == 0) {
                        updateInvitationView(false)
                    } else {
                        viewModelLazy.reportVideoInvite()
                        updateInvitationView(true)
                    }
                }
                override fun onPageScrollStateChanged(p0: Int) {}
            })
        }

        binding.tabLayout.apply {
            setupWithViewPager(binding.viewpager)
        }

        viewModelLazy.apply {
            // The greeting button is only set up once the view model reports a finished load.
            loadFinishedLive.observe(this@HomeFragment) {
                if (it) updateHiButton()
            }

            // 检查优惠券状态
            preferentialPropData.observe(this@HomeFragment) { data ->
                with(binding) {
                    // A free video offer shows the rotated free badge and hides the discount
                    // badge; any other value makes the whole video entry INVISIBLE, so it still
                    // takes its layout space.
                    if (data.video_t == "free") {
                        viewVideo.visibility = View.VISIBLE
                        bgVideoFree.visibility = View.VISIBLE
                        ltvVideoFree.visibility = View.VISIBLE
                        ltvVideoFree.setmDegrees(45)
                        bgVideoDiscount.visibility = View.GONE
                        tvVideoDiscount.visibility = View.GONE
                    } else {
                        viewVideo.visibility = View.INVISIBLE
                    }
                    // Same rule for the voice entry, using audio_t.
                    if (data.audio_t == "free") {
                        viewVoice.visibility = View.VISIBLE
                        bgVoiceFree.visibility = View.VISIBLE
                        ltvVoiceFree.visibility = View.VISIBLE
                        ltvVoiceFree.setmDegrees(45)
                        bgVoiceDiscount.visibility = View.GONE
                        tvVoiceDiscount.visibility = View.GONE
                    } else {
                        viewVoice.visibility = View.INVISIBLE
                    }
                }
            }
        }

        binding.ivSearch.setOnClickListener(this)
        binding.ivVoice.setOnClickListener(this)
        binding.ivVideo.setOnClickListener(this)
        binding.ivHi.setOnClickListener(this)

        // Loads run after the observers above are registered, so their first results are not
        // missed.
        viewModelLazy.getFreeChatData(true)
        viewModelLazy.initOftenWordList()
        viewModelLazy.initSpeedMatchConfig()
        refreshTimer = RxTimer()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_hi -> {
                // Debounce: a tap within 1000 ms of the last accepted tap is ignored and does not
                // reset the timer.
                if (System.currentTimeMillis() - lastHiClickTime < 1000) return
                lastHiClickTime = System.currentTimeMillis()

                // Female users must be ID-verified and have real-person status 1; status 2 gets a
                // toast, any other value the certification dialog.
                if (AppState.isFemale()) {
                    if (!UserSession.isIdVerified()) {
                        DialogUtil.showIDStatusDialog()
                        return
                    }
                    val status = SPStaticUtils.getInt(UserStore.humanStatusKey, 0)
                    if (status != 1) {
                        if (status == 2) {
                            ErrorUtils.showShortToast(getString(R.string.real_person_can_say_hi_with_one_key))
                        } else {
                            DialogUtil.showUnCertificationDialog()
                        }
                        return
                    }
                }

                // Clearing the flag before the request means later taps skip the request while it
                // stays false.
                if (viewModelLazy.freeChatLoaded) {
                    viewModelLazy.freeChatLoaded = false
                    viewModelLazy.getFreeChatData(false)
                }
            }

            R.id.iv_search -> AppRouter.toSearch()
            R.id.iv_voice -> {
                val activity = activity as MainActivity
                // Voice is match type 1; it is blocked only while a video (type 2) match is
                // running, so a voice match in progress can be reopened.
                if (activity.isMatching && activity.matchType == 2) {
                    ErrorUtils.showShortToast(getString(R.string.matching_cannot_option))
                } else {
                    startMatch(1)
                }
            }

            R.id.iv_video -> {
                val activity = activity as MainActivity
                // Video is match type 2, blocked only while a voice (type 1) match is running.
                if (activity.isMatching && activity.matchType == 1) {
                    ErrorUtils.showShortToast(getString(R.string.matching_cannot_option))
                } else {
                    startMatch(2)
                }
            }
        }
    }

    /**
     * Male users go straight to the match page. Female users need ID verification; status 2 only
     * gets a toast, and every other status fetches the match config first so the rules can be
     * checked.
     */
    private fun startMatch(matchType: Int) {
        if (AppState.isFemale()) {
            if (!UserSession.isIdVerified()) {
                DialogUtil.showIDStatusDialog()
                return
            }
            val status = SPStaticUtils.getInt(UserStore.humanStatusKey, 0)
            if (status == 2) {
                ErrorUtils.showShortToast(getString(R.string.real_person_can_match))
            } else {
                requestSpeedMatchConfig(matchType, status)
            }
        } else {
            openMatchPage(matchType)
        }
    }

    /**
     * The size check makes repeated calls add the video tab at most once; the notify makes the
     * pager pick up the new page count.
     */
    fun addVideoTab() {
        if (tabTitles.size == 1) {
            tabTitles.add(getString(R.string.text_video))
            pagerAdapter?.notifyDataSetChanged()
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun requestSpeedMatchConfig(matchType: Int, status: Int) {
        // Runs on the fragment's lifecycle scope. The config is stored globally before
        // handleMatchClick runs, because that method reads it from there; on failure only an error
        // toast is shown.
        lifecycleScope.launch {
            RxHttpExecutor.request(
                RxHttpFactory.buildUrl("GetSpeedMatchConfig"),
                BaseRxHttp.wrapResponseParser<MatchConfigData>(typeOf<MatchConfigData>().javaType)
            ).runCatching { await() }.onSuccess { matchConfig ->
                HomeController.matchConfig = matchConfig
                handleMatchClick(matchType, status)
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * Both rules must hold to match: real-person status 1 and more than 120 chats. For example
     * chat_cnt 150 with status 1 opens the match page, while chat_cnt 120 fails rule 2 and shows
     * the rules dialog.
     */
    private fun handleMatchClick(matchType: Int, status: Int) {
        val chatCnt = HomeController.matchConfig.chat_cnt
        val isRule2Met = chatCnt > 120

        if (status == 1 && isRule2Met) {
            openMatchPage(matchType)
        } else {
            showFemalePairRules(status, isRule2Met)
        }
    }

    override fun onResume() {
        super.onResume()
        // The offer state is reloaded on every resume, but only for a male user.
        if (AppState.isMale()) {
            viewModelLazy.getPreferentialProp()
        }
    }

    override fun getLayout() = R.layout.fragment_home

    /**
     * Picks one of three states from nextSecond: 0 means ready, -1 hides the button, and any other
     * value shows a disabled button with an mm:ss countdown.
     */
    private fun updateHiButton() {
        val isFemale = AppState.isFemale()
        var cdTime: Long
        if (isFemale) {
            // Female users get 10 dp padding on the button.
            val dp10 = SizeUtils.dp2px(10f)
            binding.ivHi.setPadding(dp10, dp10, dp10, dp10)
        }
        viewModelLazy.nextSecond.let { second ->
            when (second) {
                0 -> {
                    binding.ivHi.visibility = View.VISIBLE
                    binding.ivHi.setImageResource(
                        if (AppState.isMale()) R.mipmap.ic_hi_accost_man else R.mipmap.ic_hi_accost
                    )
                    binding.ivHi.isEnabled = true
                    binding.tvCdTime.visibility = View.GONE
                    hiTimer?.cancel()
                    // In the ready state the dialog appears after a short delay: 200 ms normally,
                    // and 1666 ms the first time.
                    cdTime = 200L
                    if (isInitialHi) cdTime = 1666L
                    // The timer is cancelled inside the tick before the dialog opens. A tick while
                    // the app is in the background does nothing.
                    hiTimer?.schedule(cdTime, object : RxTimer.TickListener {
                        override fun onTick(tick: Long) {
                            if (AppUtils.isAppForeground()) {
                                hiTimer?.cancel()
                                if (viewModelLazy.accostedList.size != 0) {
                                    isInitialHi = false
                                    showAccostedDialog(viewModelLazy.accostedList)
                                }
                            }
                        }
                    })
                }

                -1 -> {
                    hiTimer?.cancel()
                    binding.ivHi.visibility = View.GONE
                }

                else -> {
                    binding.ivHi.visibility = View.VISIBLE
                    binding.ivHi.isEnabled = false
                    binding.ivHi.setImageResource(
                        if (AppState.isMale()) R.mipmap.ic_hi_accost_enabled_man else R.mipmap.ic_hi_accost_enabled
                    )
                    binding.tvCdTime.visibility = View.VISIBLE
                    // Minutes and seconds from nextSecond, e.g. 125 gives "02:05".
                    binding.tvCdTime.text = String.format(
                        "%02d:%02d", viewModelLazy.nextSecond / 60, viewModelLazy.nextSecond % 60
                    )
                    hiTimer?.cancel()
                    // Each foreground tick shows the current value and then decrements it.
                    // Starting at 2 the label reads 00:02, then 00:01, and the tick that reads 0
                    // re-enables the button and opens the dialog if it has users.
                    hiTimer?.schedule(1000L, object : RxTimer.TickListener {
                        override fun onTick(tick: Long) {
                            if (AppUtils.isAppForeground()) {
                                if (viewModelLazy.nextSecond == 0) {
                                    hiTimer?.cancel()
                                    binding.ivHi.setImageResource(
                                        if (AppState.isMale()) R.mipmap.ic_hi_accost_man else R.mipmap.ic_hi_accost
                                    )
                                    binding.ivHi.isEnabled = true
                                    binding.tvCdTime.visibility = View.GONE
                                    if (viewModelLazy.accostedList.size != 0) {
                                        showAccostedDialog(viewModelLazy.accostedList)
                                    }
                                    return
                                }
                                binding.tvCdTime.text = String.format(
                                    "%02d:%02d", viewModelLazy.nextSecond / 60, viewModelLazy.nextSecond % 60
                                )
                                // The decrement writes back into the view model, so the remaining
                                // time is held there rather than in this fragment.
                                val model = viewModelLazy
                                model.nextSecond = model.nextSecond - 1
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * The delay depends on how many greeting dialogs were shown today: 0 gives 60 s and 1 gives 90
     * s. From the second dialog onward no refresh is scheduled, although any pending one is still
     * cancelled.
     */
    private fun scheduleRefresh() {
        refreshTimer?.cancel()
        val times = UserStore.accostedTimesToday
        val delay = when (times) {
            0 -> 60000L
            1 -> 90000L
            else -> return
        }
        refreshTimer?.schedule(delay, object : RxTimer.TickListener {
            override fun onTick(tick: Long) {
                // Only the tick numbered 0 reloads the free-chat data.
                if (tick == 0L) {
                    viewModelLazy.getFreeChatData(true)
                }
            }
        })
    }

    /**
     * Stops both timers, whose listeners touch the binding and the view model, when the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        hiTimer?.cancel()
        refreshTimer?.cancel()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun showAccostedDialog(freeChatList: ArrayList<MultiItemEntity>) {
        val store = UserStore
        if (SPStaticUtils.getInt(store.youngModelKey, 0) == 1) return
        if (freeChatList.size == 0) return

        scheduleRefresh()
        store.setAccostedTimesToday(store.accostedTimesToday + 1)

        // freeChatList is the view model's own accostedList, so clearing or refilling it below
        // also changes the view model's data.
        val dialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.layout_accosted_dialog) {
                override fun onBind(customDialog: CustomDialog, v: View) {
                    if (freeChatList.size == 0) {
                        customDialog.dismiss()
                    }
                    val tvResidueNum = v.findViewById<TextView>(R.id.tv_residue_num)
                    SpanUtils.with(tvResidueNum)
                        .append("今日还剩")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                        .append(viewModelLazy.residueNum.toString())
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FC578A))
                        .append("次免费搭讪")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                        .create()
                    val btnSign = v.findViewById<TextView>(R.id.btn_sign)
                    val recyclerView = v.findViewById<RecyclerView>(R.id.recycler_view)
                    val imageView = v.findViewById<ImageView>(R.id.img_close)
                    recyclerView.layoutManager = GridLayoutManager(this@HomeFragment.activity, 3)
                    val adapter = ItemListAdapter()
                    recyclerView.adapter = adapter
                    adapter.setList(freeChatList)

                    imageView.setOnClickListener {
                        customDialog.dismiss()
                    }
                    // ApiUtils.isThrottled guards against repeated taps. At least one selected
                    // AccostedData is required, and a missing uid is counted as an empty string.
                    btnSign.setOnClickListener {
                        if (!ApiUtils.isThrottled()) {
                            val uids = ArrayList<String>()
                            adapter.data.forEach {
                                if (it is AccostedData) {
                                    if (it.selected) {
                                        uids.add(it.uid ?: "")
                                    }
                                }
                            }
                            if (uids.size == 0) {
                                ErrorUtils.showShortToast("搭讪对象不能为空")
                                return@setOnClickListener
                            }
                            // The dialog closes before the female checks, so a failed check leaves
                            // it closed with no request sent.
                            customDialog.dismiss()

                            if (AppState.isFemale()) {
                                if (!UserSession.isIdVerified()) {
                                    DialogUtil.showIDStatusDialog()
                                    return@setOnClickListener
                                }
                                val status = SPStaticUtils.getInt(UserStore.humanStatusKey, 0)
                                if (status != 1) {
                                    if (status == 2) {
                                        ErrorUtils.showShortToast(getString(R.string.real_person_can_say_hi_with_one_key))
                                    } else {
                                        DialogUtil.showUnCertificationDialog()
                                    }
                                    return@setOnClickListener
                                }
                            }

                            // Passes the adapter's whole list, with each item's selected flag, to
                            // the view model.
                            viewModelLazy.setFreeChatUser(
                                this@HomeFragment.activity!!,
                                adapter.data as MutableList<AccostedData>
                            )
                        }
                    }

                    val llChangeOthers = v.findViewById<View>(R.id.ll_change_others)
                    llChangeOthers.setOnClickListener {
                        // Requests a new set of users. All returned users come preselected, and at
                        // most 6 are kept, so 9 returned users show the first 6. Null data, an
                        // empty result or a failed request closes the dialog.
                        this@HomeFragment.lifecycleScope.launch {
                            RxHttpExecutor.request(
                                RxHttpFactory.buildUrl("ChangeFreechatUidsData"),
                                BaseRxHttp.wrapResponseParser<FreeChatData>(typeOf<FreeChatData>().javaType)
                            ).runCatching { await() }.onSuccess {
                                if (it.msg != null) {
                                    ErrorUtils.showShortToast("${it.msg}")
                                }
                                val data = it.data
                                if (data != null) {
                                    data.forEach { item -> item.selected = true }
                                    freeChatList.clear()
                                    if (data.size > 6) {
                                        freeChatList.addAll(data.subList(0, 6))
                                    } else {
                                        freeChatList.addAll(data)
                                    }
                                    if (freeChatList.size == 0) {
                                        customDialog.dismiss()
                                    } else {
                                        adapter.setList(freeChatList)
                                    }
                                } else {
                                    customDialog.dismiss()
                                }
                            }.onFailure {
                                customDialog.dismiss()
                            }
                        }
                    }

                    // The change-others row shows only when the view model's changeStatus is 1.
                    llChangeOthers.visibility = if (viewModelLazy.changeStatus == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            })
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#73000000"))

        // The dialog is queued in the task manager instead of shown directly.
        TaskManger.getInstance()
            .addTask(DialogTask(System.currentTimeMillis(), System.currentTimeMillis(), dialog))
    }

    /**
     * pairType is the real-person status. Status 1 highlights rule 1 and labels the button
     * go_chat. Any other status leaves rule 1 grey and makes the button go to the certification
     * screen before closing.
     */
    private fun showFemalePairRules(pairType: Int, isRule2Selected: Boolean) {
        val dialog = DialogManager.getInstance()
            .createDialog(ActivityUtils.getTopActivity(), R.layout.dialog_female_pair_rules, Gravity.CENTER)
        dialog.findViewById<View>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        val ivRule1 = dialog.findViewById<ImageView>(R.id.iv_rule1)
        val tvRule1 = dialog.findViewById<TextView>(R.id.tv_rule1)
        val ivRule2 = dialog.findViewById<ImageView>(R.id.iv_rule2)
        val tvRule2 = dialog.findViewById<TextView>(R.id.tv_rule2)
        val vline = dialog.findViewById<View>(R.id.vline)
        val tvSure = dialog.findViewById<TextView>(R.id.tv_sure)

        ivRule1.isSelected = pairType == 1
        tvRule1.setTextColor(if (pairType == 1) ColorUtils.getColor(R.color.color_EC67FF) else ColorUtils.getColor(R.color.color_6D6D6D))
        vline.setBackgroundColor(if (pairType == 1) ColorUtils.getColor(R.color.color_EC67FF) else ColorUtils.getColor(R.color.color_E1E1E1))

        // Rule 2 is highlighted when the chat-count rule from handleMatchClick was met.
        ivRule2.isSelected = isRule2Selected
        tvRule2.setTextColor(if (isRule2Selected) ColorUtils.getColor(R.color.color_EC67FF) else ColorUtils.getColor(R.color.color_6D6D6D))
        tvSure.text = getString(if (pairType == 1) R.string.go_chat else R.string.go_authenticate)

        tvSure.setOnClickListener {
            if (pairType != 1) {
                AppRouter.toCertainHead()
            }
            dialog.dismiss()
        }

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Does nothing at zero, so the count never goes negative.
     */
    fun decreaseInvitations() {
        if (remainingInvitations > 0) {
            remainingInvitations--
            updateInvitationView(true)
            binding.tvWomanDayInvManMaxCnt.text = getString(R.string.remaining_invitations, remainingInvitations)
        }
    }

    /**
     * Replaces the count and refreshes the label's visibility and text.
     */
    fun setInvitationCount(count: Int) {
        remainingInvitations = count
        updateInvitationView(true)
        binding.tvWomanDayInvManMaxCnt.text = getString(R.string.remaining_invitations, remainingInvitations)
    }

    private fun updateInvitationView(visible: Boolean) {
        // The counter shows only on the video page, with two tabs and a female user. The text is
        // refreshed even when hidden.
        val shouldShow = visible
            && tabTitles.size == 2
            && AppState.isFemale()
            && binding.viewpager.currentItem == 1

        binding.tvWomanDayInvManMaxCnt.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.tvWomanDayInvManMaxCnt.text = getString(R.string.remaining_invitations, remainingInvitations)
    }

    /**
     * Does nothing during a VoIP call. The bundle carries the match type and whether the activity
     * is already matching.
     */
    private fun openMatchPage(matchType: Int) {
        if (RongCallKit.isInVoipCall(activity)) return
        val bundle = Bundle()
        bundle.putInt("matchType", matchType)
        val activity = activity as MainActivity?
        bundle.putBoolean("isMatching", activity!!.isMatching)

        // A female user's first match shows the introduction screen instead, and records this so
        // it happens once per user ID.
        if (AppState.isFemale()) {
            if (!UserStore.isFemaleUserFirstPair(UserSession.userId)) {
                UserStore.setFemaleUserFirstPair(UserSession.userId)
                ActivityUtils.startActivity(bundle, MatchPlayIntroduceActivity::class.java)
                (getActivity() as MainActivity).cancelMatching()
                return
            }
        }

        // The wait screen opens only if permission is granted. cancelMatching runs right after the
        // request, without waiting for its result.
        PermissionRequester.requestSpeedMatchPermission(
            matchType,
            getActivity(),
            object : PermissionRequester.PermissionCallback {
                override fun onPermissionGranted() {
                    ActivityUtils.startActivity(bundle, MatchWaitActivity::class.java)
                }
                override fun onPermissionDenied() {}
            }
        )
        (getActivity() as MainActivity).cancelMatching()
    }
}
