/*
 * Shows the signed-in user's own summary and routes each tapped entry to its screen. Data flows
 * one way: onResume asks MineViewModel to reload the user and VIP data, and the observers set up
 * in initView redraw the views when that data arrives. The user views are drawn from
 * viewModel.userData, not from the value an observer receives. Clicks from every listed view come
 * back to this fragment's onClick, which picks a destination by view id.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import app.config.UrlConfig
import app.user.UserSession
import app.util.AppRouter
import app.util.ErrorUtils
import app.util.UdeskHelper
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentMineBinding
import com.zeus.stallion.vest.mvvm.viewmodel.MineViewModel
import image.ImageLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.base.BaseFragment

/**
 * 我的: the user's own summary (head, nick, ID, visitors and likes, VIP) and the entries to the
 * screens of this area. Tab 3 of MainActivity.
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Koin supplies a ViewModel tied to this fragment, so its data outlives a view rebuild.
     */
    private val viewModel: MineViewModel by viewModel()

    override fun getLayout(): Int = R.layout.fragment_mine

    override fun initView() {
        // Any view missing from this list never reaches onClick, so a new entry needs both a place
        // here and a branch in the when below.
        listOf(
            binding.ivHead, binding.ivEdit, binding.ivCopy, binding.btnVip, binding.ivVipBg, binding.imgCounselor,
            binding.ivCz, binding.ivSy, binding.ivTask, binding.ivKf, binding.ivBind, binding.ivHelp,
            binding.ivSetting, binding.ivWdbb, binding.ivWyrz, binding.ivXdzh, binding.ivYqyj, binding.rlReport,
            binding.tvLookMe, binding.tvLikeMe, binding.tvMeLike
        ).forEach { it.setOnClickListener(this) }
        // Both this observer and the avatar one redraw everything from viewModel.userData, so the
        // emitted value itself is ignored.
        viewModel.userDataLoaded.observe(this) { showUser() }
        viewModel.vipData.observe(this) {
            val expire = it.vip_expire_time
            // vip_expire_time is in seconds and TimeUtils takes milliseconds, hence the factor
            // 1000; an expiry of 0 or less clears the text.
            binding.tvVipExpireTime.text = if (expire > 0) TimeUtils.millis2String(expire * 1000, "yyyy-MM-dd") else ""
        }
        viewModel.avatarUpdated.observe(this) { showUser() }
    }

    /**
     * Reloading on every resume means changes made in the screens opened from here show once the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadUserData()
        viewModel.loadVipData()
    }

    private fun showUser() {
        // With no user data yet, the views keep whatever they showed before.
        val user = viewModel.userData ?: return
        ImageLoader.load(context, user.headUrl, binding.ivHead)
        // 头像审核中
        binding.ivHeadAudit.visibility = if (user.headUrl_verst == 1) View.VISIBLE else View.GONE
        binding.tvNick.text = user.name
        // The ID comes from the session rather than the loaded user, so it is visible even before
        // a load.
        binding.tvUserid.text = "ID:" + UserSession.getUserId()
        binding.tvLookMeNum.text = user.beVisitedCnt.toString()
        // The increment appears only when positive: 3 shows "+3", while 0 shows nothing.
        binding.tvSeenMineInc.text = if (user.beVisitedAddCnt > 0) "+" + user.beVisitedAddCnt else ""
        binding.tvLikeMeNum.text = user.fansCnt.toString()
        binding.tvMeLikeNum.text = user.followedCnt.toString()
        binding.tvIsVip.text = if (user.vipState == 1) "VIP" else ""
        binding.viewWdbbUnread.visibility = if (user.BagDot > 0) View.VISIBLE else View.GONE
        // The marker for missing labels shows for both a null and an empty list.
        binding.viewUnsetLabel.visibility = if (user.labels.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        // The base class handles the click before the routing below.
        super.onClick(v)
        when (v.id) {
            R.id.iv_head -> AppRouter.toPersonCenter(UserSession.getUserId())
            R.id.iv_edit -> AppRouter.toEditUserInfo()
            R.id.iv_copy -> {
                // The copied ID is the same session ID the text view shows.
                ClipboardUtils.copyText(UserSession.getUserId())
                ErrorUtils.showShortToast("已复制")
            }
            R.id.btn_vip, R.id.iv_vip_bg -> AppRouter.toH5(UrlConfig.vipUrl)
            R.id.img_counselor -> AppRouter.toCertifiedConsultant()
            R.id.iv_cz -> AppRouter.toRechargeCoins()
            R.id.iv_sy -> AppRouter.toH5(UrlConfig.profitUrl)
            R.id.iv_task -> AppRouter.toMyTaskCenter()
            R.id.iv_kf -> UdeskHelper.startChat()
            R.id.iv_bind -> AppRouter.toBindPhone()
            R.id.iv_help -> AppRouter.toH5(UrlConfig.helpUrl)
            R.id.iv_setting -> AppRouter.toSetting()
            R.id.iv_wdbb -> AppRouter.toRucksack()
            R.id.iv_wyrz -> AppRouter.toCertificationCenter()
            R.id.iv_xdzh -> AppRouter.toHeartBeat()
            R.id.iv_yqyj -> AppRouter.toH5(UrlConfig.inviteUrl)
            R.id.rl_report -> AppRouter.toReportCenter()
            R.id.tv_look_me -> AppRouter.toSeeMine()
            R.id.tv_like_me -> AppRouter.toLikeMine()
            R.id.tv_me_like -> AppRouter.toMineLike()
        }
    }
}
