package com.zeus.stallion.vest.mvvm.view

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.RechargeDialogFragment
import app.ui.PermissionRequester
import app.util.AppRouter
import app.util.AppState
import app.util.ErrorUtils
import app.util.HomeController
import app.util.UserInfoKeys
import app.util.UserStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityMainBinding
import com.zeus.stallion.vest.mvvm.model.OtherUserInfoData
import com.zeus.stallion.vest.mvvm.model.event.CallInviteEvent
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.HomeEvent
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import com.zeus.stallion.vest.mvvm.model.event.RecommendCallInviteEvent
import com.zeus.stallion.vest.mvvm.model.event.ShowVideoCallFragmentEvent
import com.zeus.stallion.vest.mvvm.view.circle.DiscoveryFragment
import com.zeus.stallion.vest.mvvm.view.home.HomeFragment
import com.zeus.stallion.vest.mvvm.view.home.MatchPlayIntroduceActivity
import com.zeus.stallion.vest.mvvm.view.home.MatchWaitActivity
import com.zeus.stallion.vest.mvvm.view.message.NewsFragment
import com.zeus.stallion.vest.mvvm.view.mine.MineFragment
import com.zeus.stallion.vest.mvvm.viewmodel.MainViewModel
import com.zeus.stallion.vest.service.BackService
import config.ActivityConfig
import io.rong.imkit.IMCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.event.SetBusyFreeEvent
import io.rong.imkit.model.ConversationSortData
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import io.rong.imkit.event.RefreshUnreadEvent
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.base.BaseActivity

/**
 * 主页: four tabs (首页, 动态, 消息, 我的), the unread banner over the 消息 tab, speed matching and the
 * call-invite dialogs driven by EventBus.
 */
@Route(path = "/home/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {

    val viewModel: MainViewModel by viewModel()

    var homeFragment: HomeFragment? = null
    var discoveryFragment: DiscoveryFragment? = null
    var newsFragment: NewsFragment? = null
    var mineFragment: MineFragment? = null
    private var currentFragment: Fragment? = null
    private var currentTab = -1

    // 来电邀请 / 推荐邀请 / 速配
    var callerUid = ""
    var acceptTimer: CountDownTimer? = null
    var recommendInviteTimer: CountDownTimer? = null
    var matchedUserTimer: CountDownTimer? = null
    var recommendUid = 0
    var lastMatchedUid: String? = null
    val topFragmentActivity: FragmentActivity
        get() = ActivityUtils.getTopActivity() as? FragmentActivity ?: this
    var matchType = 1
    var isMatching = false
    private var retryTimer: CountDownTimer? = null

    var handler: Handler? = Handler(Looper.getMainLooper())
    val startBackServiceTask = Runnable {
        ContextCompat.startForegroundService(this, Intent(this, BackService::class.java))
    }
    private var lastBackTime = 0L

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        activityConfig.isShowToolbar = false
        activityConfig.isUseEventBus = true
    }

    override fun getLayout(): Int = R.layout.activity_main

    override fun initView() {
        homeFragment = HomeFragment()
        discoveryFragment = DiscoveryFragment()
        newsFragment = NewsFragment()
        mineFragment = MineFragment()
        val tabs = listOf(binding.tvTabHome, binding.tvTabDiscovery, binding.flTabNews, binding.tvTabMine)
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { setCurrentTab(i) } }
        binding.headBanner.setOnClickListener { setCurrentTab(2) }
        setCurrentTab(0)
    }

    override fun initData() {
        viewModel.replaceConversationProvider()
        IMCenter.getInstance().addOnReceiveMessageListener(unreadFollower)
        viewModel.getSysData(this)
        viewModel.loadUserData()
        viewModel.loginDevice()
        if (!UserStore.isSignDialogToday()) viewModel.getSignData()
        viewModel.checkVersion(this)
        // 今日速配提示 (women's heads) for men
        if (AppState.isMale()) viewModel.checkMatchUser()
        if (!UserStore.isShowLabelsExplore()) AppRouter.toExploreLabels()
        // 通知权限; the keep-alive service starts 5 s after the grant.
        PermissionRequester.requestNotification(this, PermissionGrantedDelayedStart(this))
    }

    /** An incoming message may change the unread counts: the badge and the banner follow it (it is not consumed). */
    private val unreadFollower = RongIMClient.OnReceiveMessageListener { _, _ -> refreshUnread(); false }

    override fun onResume() {
        super.onResume()
        refreshUnread()
    }

    /** Loads the private conversations; ConversationListCallback hands them to callUpdateUnreadCount. */
    private fun refreshUnread() {
        RongIMClient.getInstance().getConversationList(
            ConversationListCallback(this), Conversation.ConversationType.PRIVATE
        )
    }

    fun setCurrentTab(i: Int) {
        val tabs = listOf(binding.tvTabHome, binding.tvTabDiscovery, binding.tvTabNews, binding.tvTabMine)
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == i }
        if (currentTab == i) return
        currentTab = i
        callSwitchFragment(listOf(homeFragment, discoveryFragment, newsFragment, mineFragment)[i])
        if (i == 2) {
            binding.llNews.visibility = View.VISIBLE
            binding.headBanner.visibility = View.INVISIBLE
        }
    }

    /** Shows [fragment] in the content area, hiding the one shown before; fragments are added once. */
    fun callSwitchFragment(fragment: Fragment?) {
        if (fragment == null || fragment === currentFragment) return
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment)
        else transaction.add(R.id.fl_main_container, fragment)
        transaction.commitAllowingStateLoss()
        currentFragment = fragment
    }

    /** Unread badge on the 消息 tab and the banner of unread conversations' avatars. */
    fun callUpdateUnreadCount(list: List<BaseUiConversation>) {
        val unread = list.filter { it.mCore.unreadMessageCount > 0 }
        val total = unread.sumOf { it.mCore.unreadMessageCount }
        binding.tvUnread.visibility = if (total > 0) View.VISIBLE else View.GONE
        binding.tvUnread.text = if (total > 99) "99+" else total.toString()
        val sortList = unread.map {
            val info = RongUserInfoManager.getInstance().getUserInfo(it.mCore.targetId)
            ConversationSortData(
                it.mCore.targetId, info?.portraitUri?.toString(),
                UserStore.getExtraInt(info?.extra, UserInfoKeys.intimacyKey(), 0), it.mCore.isTop, it.mCore.sentTime
            )
        }.sortedWith { o1, o2 -> SortUnreadConversationComparator.INSTANCE(o1, o2) }
        if (sortList.isEmpty() || currentTab == 2) {
            binding.llNews.visibility = View.VISIBLE
            binding.headBanner.visibility = View.INVISIBLE
        } else {
            binding.headBanner.setAdapter(ConversationSortBannerAdapter(sortList, this))
            binding.headBanner.visibility = View.VISIBLE
            binding.llNews.visibility = View.INVISIBLE
        }
    }

    // ---------------- 速配 ----------------

    fun getMatchInfo(): Int = matchType

    fun updateMatchState(matching: Boolean) {
        isMatching = matching
        if (!matching) {
            retryTimer?.cancel()
            retryTimer = null
        }
    }

    /** Stops matching on this side: the retry timer and the flag. */
    fun cancelMatching() {
        updateMatchState(false)
    }

    /** Leaves speed matching entirely and closes the match screens. */
    fun exitSpeedMatch() {
        cancelMatching()
        callFinishMatchActivities(this)
    }

    fun stopMatchByFemale(type: Int, reason: String, uid: String) {
        lifecycleScope.launch { requestStopMatchByFemale(type, reason, uid) }
    }

    fun checkCanCall(type: Int, uid: String, flag: Boolean) = canCall(type, uid, flag)

    /** Female side: the matched user with a countdown that starts the call after woman_wait seconds. */
    fun callShowMatchedUserDialog(data: OtherUserInfoData, pos: Int) {
        lastMatchedUid = data.uid
        matchedUserTimer?.cancel()
        val dialog = CustomDialog.build().setCustomView(MatchedUserDialogBinder(data, pos, this))
            .setCancelable(false).setMaskColor(Color.parseColor("#73000000")).show(topFragmentActivity)
        dialog.customView?.findViewById<TextView>(R.id.tv_matched_user_call_sure)?.let {
            matchedUserTimer = StartCallCountdown(
                it, this, dialog, HomeController.getMatchConfig().woman_wait * 1000L
            ).start()
        }
    }

    fun retrySpeedMatch(type: Int) {
        retryTimer?.cancel()
        val wait = HomeController.getMatchConfig().man_wait.takeIf { it > 0 } ?: 30
        retryTimer = object : CountDownTimer(wait * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (isMatching) lifecycleScope.launch { startSpeedMatch(type, this@MainActivity) }
            }
        }.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchEvent(event: MatchEvent) {
        when (event.action) {
            1 -> {
                matchType = event.matchType
                lifecycleScope.launch { startSpeedMatch(event.matchType, this@MainActivity) }
            }
            2 -> lifecycleScope.launch { requestStopMatch(event.matchType, "用户取消速配", event.uid) }
            3 -> matchType = event.matchType
            4 -> {
                // 匹配成功: the female side confirms the matched user first.
                cancelMatching()
                if (!AppState.isMale() && event.uid.isNotEmpty()) getUserInfoByUserId(event.uid, event.matchType)
            }
            7 -> if (isMatching) lifecycleScope.launch { requestStopMatch(matchType, "退出速配", "") }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallInviteEvent(event: CallInviteEvent) {
        if (callerUid.isNotEmpty()) return
        callerUid = event.uid.toString()
        val dialog = CustomDialog.build().setCustomView(CallInviteDialogBinder(event, this))
            .setCancelable(false).setMaskColor(Color.parseColor("#73000000")).show(topFragmentActivity)
        dialog.customView?.findViewById<TextView>(R.id.tv_accept)?.let {
            acceptTimer = AcceptVideoInvitationCountdown(it, this, dialog).start()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecommendCallInviteEvent(event: RecommendCallInviteEvent) {
        if (recommendUid != 0) return
        recommendUid = event.uid
        val dialog = CustomDialog.build()
            .setCustomView(if (event.video_url.isNullOrEmpty()) RecommendInviteDialog(event, this) else InviteVideoCallDialog(event, this))
            .setCancelable(false).setMaskColor(Color.parseColor("#73000000")).show(topFragmentActivity)
        dialog.customView?.findViewById<TextView>(R.id.tv_agree_invite_video)?.let {
            recommendInviteTimer = VideoChatButtonCountdown(it, this, dialog).start()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowVideoCallFragmentEvent(event: ShowVideoCallFragmentEvent) {
        if (event.isShow) homeFragment?.addVideoTab()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeEvent(event: HomeEvent) {
        if (event.type == 1) setCurrentTab(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonEvent(event: CommonEvent) {
        // 1: 余额不足; 3/6: 会话和红点有变化
        when (event.eventId) {
            1 -> callShowInsufficientBalanceDialog(this)
            3, 6 -> refreshUnread()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUnreadEvent(event: RefreshUnreadEvent) = refreshUnread()

    /** 忙碌/空闲: the manual switch in 消息 and the user's own activity (messages, calls) go to the server. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetBusyFreeEvent(event: SetBusyFreeEvent) {
        viewModel.setBusyFree(event.type)
    }

    override fun onBackPressedSupport() {
        if (currentTab != 0) {
            setCurrentTab(0)
        } else if (System.currentTimeMillis() - lastBackTime > 2000) {
            lastBackTime = System.currentTimeMillis()
            ErrorUtils.showShortToast("再按一次退出程序")
        } else {
            moveTaskToBack(true)
        }
    }

    override fun onDestroy() {
        IMCenter.getInstance().removeOnReceiveMessageListener(unreadFollower)
        handler?.removeCallbacks(startBackServiceTask)
        handler = null
        retryTimer?.cancel()
        acceptTimer?.cancel()
        recommendInviteTimer?.cancel()
        matchedUserTimer?.cancel()
        super.onDestroy()
    }
}

fun getViewModel(activity: MainActivity): MainViewModel? = activity.viewModel

fun callStartRetryTimer(activity: MainActivity, type: Int) = activity.retrySpeedMatch(type)

/** 余额不足: the recharge dialog over the top screen (the speed-match room covers this one while matching). */
fun callShowInsufficientBalanceDialog(activity: MainActivity) {
    val top = activity.topFragmentActivity
    if (!top.supportFragmentManager.isStateSaved) {
        RechargeDialogFragment(true).show(top.supportFragmentManager, "")
    }
}

/** 退出所有匹配页面 */
fun callFinishMatchActivities(activity: MainActivity) {
    ActivityUtils.finishActivity(MatchWaitActivity::class.java)
    ActivityUtils.finishActivity(MatchPlayIntroduceActivity::class.java)
}
