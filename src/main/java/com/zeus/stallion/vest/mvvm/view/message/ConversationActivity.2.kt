/*
 * Runs a chat screen with one target user. It hosts a conversation fragment in R.id.container and
 * surrounds it with a header, call, photo, gift and lover-space controls. initView reads the
 * intent extras, then either builds the system-notice layout at once or asks ConversationViewModel
 * for the other user's data. The otherUserInfo observer passes that data to onOtherUserInfoLoaded,
 * which installs the fragment, stores the data, merges a UserInfo into the IM kit's cache and
 * refreshes the buttons. A shared intimacy value gates the photo, voice and video buttons against
 * view-model thresholds, and main-thread EventBus handlers patch otherUserInfo, intimacy and the
 * views as events arrive.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.libbase.widget.RoundedImageView
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityConversationBinding
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.LoverSpaceData
import com.zeus.stallion.vest.mvvm.model.OtherUserInfoData
import com.zeus.stallion.vest.mvvm.model.event.CallEvent
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.IntimacyEvent
import com.zeus.stallion.vest.mvvm.model.event.InvisibleEvent
import com.zeus.stallion.vest.mvvm.model.event.LoverChange
import com.zeus.stallion.vest.mvvm.model.event.LoverSuccEvent
import com.zeus.stallion.vest.mvvm.model.event.OnlineNoticeEvent
import com.zeus.stallion.vest.mvvm.model.event.SendGiftEvent
import com.zeus.stallion.vest.mvvm.model.event.UpdateRemarkNameEvent
import com.zeus.stallion.vest.mvvm.model.event.VideoEvent
import com.zeus.stallion.vest.mvvm.view.h5.BindPromptCallback
import com.zeus.stallion.vest.mvvm.viewmodel.ConversationViewModel
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import com.zeus.stallion.vest.utils.dialog_task.TaskManger
import io.rong.calllib.RongCallCommon
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.event.CertificationEvent
import io.rong.imkit.event.ClickMoreWordsEvent
import io.rong.imkit.manager.SendImageManager
import io.rong.imkit.manager.SendMediaManager
import io.rong.imkit.picture.PictureSelector
import io.rong.imkit.picture.config.PictureMimeType
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import java.util.HashMap
import ui.base.BaseActivity
import navigation.ActivityNavigator
import image.ImageLoader
import config.ActivityConfig
import android.app.Dialog as LayoutDialog
import app.dialog.ChatMoreDialogFragment
import app.dialog.GiftShopDialogFragment
import app.dialog.RechargeDialogFragment
import app.dialog.GiftActionListener
import app.dialog.HostDialogFragment
import app.dialog.HostDialogListener
import app.user.UserSession
import app.ui.PermissionRequester
import app.ui.LevelConfigLookup
import app.gift.view.GiftAnimView
import app.util.AppState
import app.util.ErrorUtils
import app.util.UserInfoKeys
import app.CommonUtils
import app.util.AppRouter
import app.util.AppLog
import app.util.IntimacyLevelCalculator
import app.util.ConfirmListener
import app.config.UrlConfig
import task.DialogTask
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

    /**
     * Serves both as the chat activity and as the IM kit's conversation click listener. It
     * registers itself in initView and onResume, and clears the registration in onDestroy only
     * while it still holds it.
     */
    class ConversationActivity : BaseActivity<ActivityConversationBinding>(),ConversationClickListener {

        /**
         * Peer user id from the "targetId" extra. It stays null when the intent carries no extras.
         * Several call sites turn null into an empty string, and others compare it directly
         * against event ids or the signed-in user id.
         */
        private var targetId: String? = null
        /**
         * Set only in onOtherUserInfoLoaded, then changed field by field by the event handlers.
         * The menu, dialog and lover-space code returns early while it is null.
         */
        private var otherUserInfo: OtherUserInfoData? = null //对方的数据
        private val viewModel: ConversationViewModel by viewModel()

        //对话界面
        private var conversationFragment : CustomConversationFragment? =null
        //礼物特效
        private var giftAnimationView: GiftAnimView? = null

        //自己的头像
        private var selfHeadUrl: String? = null
        /**
         * Stays PRIVATE unless the "ConversationType" extra names another type. SYSTEM switches
         * the screen to the notice layout and skips the user request, sign days and the unread
         * lookup.
         */
        private var conversationType: Conversation.ConversationType =
            Conversation.ConversationType.PRIVATE
        //打开获赠情侣空间
        private var toOpenLoverSpace = false
        //下一个未读消息的 会话
        private var nextUnreadConversation : Conversation? = null

        //点击测试防抖
        private var lastClickTime: Long = 0


        override fun getLayout(): Int {
            return R.layout.activity_conversation
        }

        override fun initView() {
            // Without an intent there is no target to chat with, so the screen closes before any
            // view or listener is set up.
            if (intent == null) {
                finish()
                return
            }
            // The animation view is added as the last child of the root, so it draws above the
            // rest of the layout. onDestroy releases it and drops the reference.
            giftAnimationView = GiftAnimView(this)
            (binding.root as android.view.ViewGroup).addView(giftAnimationView)
            /*-消息来源路由*/
            val bundle = intent.extras
            if (bundle != null) { /*-用户ID*/
                targetId = bundle.getString("targetId")
                toOpenLoverSpace = intent.getBooleanExtra("to_open_lover_space", false)
                //单聊消息处理
                val conversationType1 = intent.getStringExtra("ConversationType")
                // The extra is upper-cased before valueOf, so "private" maps to PRIVATE. A name
                // that matches no enum constant makes valueOf throw IllegalArgumentException. This
                // must run before loadUserInfo, because loadUserInfo branches on conversationType.
                if (conversationType1 != null) {
                    conversationType = Conversation.ConversationType.valueOf(conversationType1.uppercase())
                }

                // For SYSTEM this fills the cache with the fixed notice sender. Otherwise it
                // starts the view-model request, whose result reaches onOtherUserInfoLoaded
                // through the observer registered in initListener.
                loadUserInfo(targetId)
            }
            // In a chat with oneself the more button is hidden, so the settings menu cannot be
            // opened from here.
            if (UserSession.getUserId() == targetId) {
                //自己的会话
                binding.ivMore.visibility = View.GONE
            } else{
                binding.ivMore.visibility = View.VISIBLE
            }

            selfHeadUrl = SPStaticUtils.getString(CommonUtils.getHeadUrl())
            // A system chat shows only the notice title and the message list. The fragment gets
            // null user data here, because no user request is made for this type.
            if (conversationType == Conversation.ConversationType.SYSTEM) {
                //初始化不同ui
                binding.topBg.visibility = View.GONE
                binding.tvOnline.visibility = View.GONE
                binding.ivOnline.visibility = View.GONE
                binding.icHeartConver.visibility = View.GONE
                binding.ivMore.visibility = View.GONE
                binding.constraintLayoutBottom.visibility = View.GONE
                binding.tvSystem.visibility = View.VISIBLE

                conversationFragment = CustomConversationFragment.newInstance(targetId, null)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, conversationFragment!!).commit()
            } else {
                // In non-system chats the fragment is not created here; it arrives in
                // onOtherUserInfoLoaded. getSignDays feeds the loverSpaceData observer that draws
                // the day counter.
                binding.topBg.visibility = View.VISIBLE
                binding.icHeartConver.visibility = View.VISIBLE
                binding.ivMore.visibility = if (UserSession.getUserId() == targetId) View.GONE else View.VISIBLE
                binding.constraintLayoutBottom.visibility = View.VISIBLE
                binding.tvSystem.visibility = View.GONE
                viewModel.getSignDays(targetId)
            }

            // Registers this activity as the kit-wide click listener, which receives portrait and
            // message taps from the message list.
            RongIM.setConversationClickListener(this)

            // System chats skip the search for another unread conversation, so their next-unread
            // banner keeps its layout visibility.
            if (conversationType != Conversation.ConversationType.SYSTEM) {
                loadUnreadConversation()
            }
            binding.tvTip.requestFocus()

            //初始化点击事件
            initListener()
            //展示引导遮罩层
            showOnlineNoticeGuide()
        }



        /**
         * 是否点击过快
         */
        private fun isRapidClick(limit: Long): Boolean {
            // lastClickTime is shared by every caller, so quick-reply, gift and call events inside
            // the same window throttle one another. The stamp moves only when a call passes. With
            // limit 1000, a call at 5000 ms passes and stores 5000; a call at 5600 returns true
            // and leaves 5000; a call at 6001 passes again. The first call passes because
            // lastClickTime starts at 0.
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > limit) {
                lastClickTime = currentTime
                return false
            }
            return true
        }

        /**
         * Each of these views reports to onClick, which dispatches on the view id.
         */
        private fun initListener() {
            binding.imgLoverZone.setOnClickListener(this)
            binding.conTip.setOnClickListener(this)
            binding.ivBack.setOnClickListener(this)
            binding.ivMore.setOnClickListener(this)
            binding.icHeartConver.setOnClickListener(this)
            binding.ivGift.setOnClickListener(this) //送礼物
            binding.ivPic.setOnClickListener(this)  //相册
            binding.ivVoiceCall.setOnClickListener(this)
            binding.ivVideoCall.setOnClickListener(this)
            binding.constraintLayoutNextUnread.setOnClickListener(this)
            binding.ivEmotion.setOnClickListener(this)



            //接受邀请情侣空间 进入情侣空间
            viewModel.inviteAccepted.observe(this) { success: Boolean? ->
                if (success == true) {
                    showLoverSuccessDialog()
                }
            }


            // lover_time is multiplied by 1000 before being compared with the current time, and day
            // lengths are in ms. The counter starts at 1, so days == 0 shows "第1天".
            viewModel.loverSpaceData.observe(this) { data: LoverSpaceData? ->
                if (data != null && data.lover_time > 0) {
                    // The unit 1000 * 60 * 60 * 24 is 86,400,000 ms, and the long division drops
                    // partial days. A span of 200,000,000 ms gives 2, shown as "第3天".
                    val days =
                        TimeUtils.getTimeSpan(TimeUtils.getNowMills(), data.lover_time * 1000, 1000 * 60 * 60 * 24)

                    // shieldLoverSpace 0 is the only value that shows the day counter.
                    if (AppState.shieldLoverSpace.toInt() == 0) {
                        binding.tvLoverNum.visibility = View.VISIBLE
                    } else {
                        binding.tvLoverNum.visibility = View.GONE
                    }

                    binding.tvLoverNum.text = ("第" + (days + 1) + "天")
                    binding.imgLoverZone.setImageResource(R.mipmap.icon_lover_zone_num)
                } else {
                    // With no data or a lover_time of 0 or less, the counter is hidden and the
                    // plain lover-zone icon is used.
                    binding.tvLoverNum.visibility = View.GONE
                    binding.imgLoverZone.setImageResource(R.mipmap.icon_lover_zone)
                }
            }


            // A null emission is skipped. Each non-null emission runs onOtherUserInfoLoaded, which
            // builds a new fragment every time.
            viewModel.otherUserInfo.observe(this){ it?.let { data -> this.onOtherUserInfoLoaded(data) } }
        }


        //更多选项
        private fun showMoreMenu() {
            // The peer id goes out under this name. Missing user data becomes empty strings and 0,
            // except in_visible, which defaults to 1.
            val `is_new_message` = targetId ?: ""
            val name = otherUserInfo?.name ?: ""
            val headUrl = otherUserInfo?.headUrl ?: ""

            val remarkName = otherUserInfo?.remark_name ?: ""
            val `is_black` = otherUserInfo?.is_black ?: 0
            val inVisible = otherUserInfo?.in_visible ?: 1


            val online_status = otherUserInfo?.online_notice_status ?: 0
            // Passes the values by position to the settings screen. The remark-name, blacklist,
            // invisible and online-notice event handlers keep these fields current, so a later
            // open sees the updated values.
            AppRouter.toConversationSettings(
                `is_new_message`, name, headUrl,
                remarkName, `is_black`, inVisible, online_status
            )
        }


        //触发 上线通知功能的引导遮罩
        fun showOnlineNoticeGuide() {
            // The guide is skipped for system chats and for a male user. It is marked as
            // shown before it is displayed, so it appears at most once even if it is never
            // completed.
            if (conversationType == Conversation.ConversationType.SYSTEM) return
            if (AppState.isMale()) return
            if (CommonUtils.isOnlineNoticeGuideShown()) return
            CommonUtils.markOnlineNoticeGuideShown()

            // The target is the more button, and cancelable(false) keeps a tap outside from
            // dismissing the guide. Tapping the target opens the same settings screen as the more
            // button.
            TapTargetView.showFor(
                this@ConversationActivity,
                TapTarget.forView(findViewById<View>(R.id.iv_more), "上线通知功能上线，快来体验吧", "")
                    .outerCircleColor(R.color.color_6F6F6F)
                    .outerCircleAlpha(0.65f)
                    .targetCircleColor(R.color.white)
                    .titleTextSize(18)
                    .titleTextColor(R.color.white)
                    .descriptionTextSize(10)
                    .descriptionTextColor(R.color.white)
                    .textColor(R.color.white)
                    .dimColor(R.color.black)
                    .drawShadow(true)
                    .cancelable(false)
                    .tintTarget(true)
                    .transparentTarget(false)
                    .targetRadius(20),
                object : TapTargetView.Listener() {
                    // The base call lets the library handle the tap before the settings screen
                    // opens.
                    override fun onTargetClick(view: TapTargetView) {
                        super.onTargetClick(view)
                        showMoreMenu()
                    }
                }
            )

        }


        private fun loadUserInfo(uid: String?) {
            // The system sender is a fixed UserInfo with id "system", a fixed title and a portrait
            // given as an android.resource URI. refreshUserInfoCache updates the kit's cached
            // entry for that id.
            if (conversationType == Conversation.ConversationType.SYSTEM) {
                val senderUserInfo = UserInfo(
                    "system",
                    "官方通知",
                    Uri.parse("android.resource://com.zeus.stallion.vest/2131624080")
                )
                binding.tvSystem.text = "官方通知"
                RongIM.getInstance().refreshUserInfoCache(senderUserInfo)
            } else {
                // Non-system chats load the peer through the view model; the result comes back
                // through the otherUserInfo LiveData.
                viewModel.getUserInfo(uid)
            }
        }

        //更新 功能按钮是否是 未解锁状态
        fun updateCallButtons() {
            //是否照片功能已解锁
            binding.ivPic.isSelected  = intimacy >= viewModel.freeTrialCount
            // For a male user, selection follows intimacy in both directions. In the other branch
            // this method only ever sets true and never clears it.
            if (AppState.isMale()) {
                binding.ivVoiceCall.isSelected  = intimacy >= viewModel.maxCallDuration
                binding.ivVideoCall.isSelected  = intimacy >= viewModel.minCoinBalance
            } else {
                if (intimacy >= viewModel.maxCallDuration) {
                    binding.ivVoiceCall.isSelected  = true
                }
                if (intimacy >= viewModel.minCoinBalance) {
                    binding.ivVideoCall.isSelected  = true
                }
            }
        }


        //选择照片/视频
        private fun openPictureSelector() {
            // Video is offered only when the kit's conversation config allows it. Up to 9 items
            // can be picked, in rows of 3, GIFs included, in portrait only. The result returns to
            // onActivityResult under request code 188.
            PictureSelector.create(this)
                .openGallery(
                    if (RongConfigCenter.conversationConfig().rc_media_selector_contain_video)
                        PictureMimeType.ofAll() else PictureMimeType.ofImage()
                )
                .loadImageEngine(RongConfigCenter.featureConfig().kitImageEngine)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .videoDurationLimit(RongIMClient.getInstance().videoLimitTime)
                .maxSelectNum(9)
                .imageSpanCount(3)
                .isGif(true)
                .forResult(188)
        }


        /**
         * 情侣空间开通成功
         */
        private fun showLoverSuccessDialog() {
            // The dialog needs the peer's name and head, so without user data nothing is queued.
            if (otherUserInfo == null) return

            val mCustomDialog: CustomDialog = CustomDialog.build()
                .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_lover_invite_tip) {
                    override fun onBind(dialog: CustomDialog, dialogView: View) {

                        val tvTop = dialogView.findViewById<TextView>(R.id.tv_top)
                        val vTv = dialogView.findViewById<TextView>(R.id.tv_secend)
                        val tvSub = dialogView.findViewById<TextView>(R.id.tv_submit)
                        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)

                        tvCancel.visibility = View.GONE
                        tvTop.visibility = View.VISIBLE
                        tvSub.text = "进入情侣空间"

                        val ivLeft = dialogView.findViewById<RoundedImageView>(R.id.iv_left_head)
                        val ivRight = dialogView.findViewById<RoundedImageView>(R.id.iv_right_head)
                        // The left head is the peer and the right head is the signed-in user, from
                        // selfHeadUrl read in initView.
                        ImageLoader.loadHead(this@ConversationActivity,otherUserInfo?.headUrl ?: "",ivLeft)
                        ImageLoader.loadHead(this@ConversationActivity,selfHeadUrl,ivRight)
                        tvTop.text = "恭喜！开通成功！"
                        SpanUtils.with(vTv)
                            .append("您和")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                            .append(otherUserInfo?.name ?: "")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_9C71EF))
                            .append("成为情侣啦～")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                            .create()


                        tvSub!!.setOnClickListener {
                            dialog.dismiss()
                            // One HostDialogFragment is created lazily and then reused. Its intimacy
                            // level is fixed at creation, so later intimacy changes do not reach
                            // an existing instance.
                            if (loverSpaceDialog == null) {
                                loverSpaceDialog = HostDialogFragment.create(
                                    otherUserInfo?.uid ?: "", IntimacyLevelCalculator.levelOf(intimacy))
                                loverSpaceDialog?.show(supportFragmentManager,null)
                            } else {
                                loverSpaceDialog?.show(supportFragmentManager,null)
                            }
                        }
                    }
                })
                .setCancelable(true)
                .setMaskColor(Color.parseColor("#73000000"))

            // The dialog is not shown directly. It is handed to TaskManger inside a DialogTask
            // stamped twice with the current time, the same pattern the other two lover-space
            // dialogs use.
            TaskManger.getInstance().addTask(
                DialogTask(
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    mCustomDialog
                )
            )
        }

        //收到情侣空间邀请
        private fun showLoverInviteReceivedDialog() {
            // Same guard as the success dialog: no peer data, no dialog.
            if (otherUserInfo == null) return

            val mCustomDialog: CustomDialog = CustomDialog.build()
                .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_lover_invite_tip) {
                    override fun onBind(dialog: CustomDialog, dialogView: View) {
                        val tvTop = dialogView.findViewById<TextView>(R.id.tv_top)
                        val tvContent = dialogView.findViewById<TextView>(R.id.tv_secend)
                        val tvSub = dialogView.findViewById<TextView>(R.id.tv_submit)
                        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
                        tvCancel.visibility = View.VISIBLE
                        tvTop.visibility = View.GONE
                        tvSub.text = "接受邀请"
                        tvCancel.text = "无情拒绝"

                        val ivLeft = dialogView.findViewById<RoundedImageView>(R.id.iv_left_head)
                        val ivRight = dialogView.findViewById<RoundedImageView>(R.id.iv_right_head)
                        ImageLoader.loadHead(this@ConversationActivity,otherUserInfo?.headUrl,ivLeft)
                        ImageLoader.loadHead(this@ConversationActivity,selfHeadUrl,ivRight)
                        dialogView.findViewById<ImageView>(R.id.img_tag)
                            .setImageResource(R.mipmap.ic_lover_sj)
                        tvTop.text = otherUserInfo?.name ?: ""
                        SpanUtils.with(tvContent)
                            .append(otherUserInfo?.name ?: "")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_9C71EF))
                            .append("邀请您开通情侣空间~")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                            .create()

                        // Accept sends "2" and reject sends "3" to dealInviteLover, each after
                        // dismissing. Both pass the full otherUserInfo along with the uid.
                        tvSub!!.setOnClickListener {
                            dialog.dismiss()
                            viewModel.dealInviteLover(otherUserInfo?.uid ?: "", "2",otherUserInfo)
                        }
                        tvCancel.setOnClickListener {
                            dialog.dismiss()
                            viewModel.dealInviteLover(otherUserInfo?.uid?:"","3",otherUserInfo)
                        }
                    }
                })
                .setCancelable(true)
                .setMaskColor(Color.parseColor("#73000000"))

            TaskManger.getInstance().addTask(
                DialogTask(
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    mCustomDialog
                )
            )

        }

        // 查找下一个有未读消息的会话
        private fun loadUnreadConversation() {
            // Fetches up to 100 private conversations starting from time 0. It keeps the first
            // one, in the order the list comes back, that has unread messages and is not this
            // chat.
            RongIMClient.getInstance().getConversationListByPage(
                object : RongIMClient.SyncCallback<List<Conversation>>() {
                    override fun onSuccess(conversations: List<Conversation>?) {
                        if (conversations != null && !conversations.isEmpty()) {
                            for (conversation in conversations) {
                                if (conversation.getUnreadMessageCount() > 0 && conversation.getTargetId() != targetId) {
                                    nextUnreadConversation = conversation
                                    binding.constraintLayoutNextUnread.visibility = View.VISIBLE
                                    // Returning here skips the hide below, so the banner stays
                                    // visible until it is tapped.
                                    return
                                }
                            }
                        }

                        // The banner is hidden only when no conversation was stored. That covers
                        // an empty list and a list with no other unread chats.
                        if (nextUnreadConversation == null) binding.constraintLayoutNextUnread.setVisibility(
                            View.GONE
                        )
                    }

                    // Errors are ignored, so the banner keeps whatever visibility the layout gave
                    // it.
                    override fun onError(errorCode: RongIMClient.ErrorCode) {}
                },
                0,  // 开始时间
                100,  // 获取的会话最大条数
                Conversation.ConversationType.PRIVATE
            )
        }

        /** 发送更多消息：选择完照片  */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // A cancelled picker is ignored. Only request code 188 from openPictureSelector is
            // handled.
            if (resultCode != Activity.RESULT_OK) return
            when (requestCode) {
                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList != null && selectList.size > 0) {
                        // The original-quality flag of the first item is applied to every image in
                        // the batch.
                        val isOriginal = selectList[0].isOriginal
                        for (result in selectList) {
                            // Items are sorted by mime prefix. Anything that is neither image nor
                            // video is skipped.
                            if (result.mimeType.startsWith("image")) {
                                SendImageManager.getInstance()
                                    .sendImage(conversationType, targetId, result, isOriginal)

                                // Each sent item is followed by a typing-status notice, but only
                                // in private chats.
                                if (conversationType == Conversation.ConversationType.PRIVATE) {
                                    RongIMClient.getInstance()
                                        .sendTypingStatus(
                                            conversationType,
                                            targetId,
                                            "RC:ImgMsg"
                                        )
                                }
                            } else if (result.mimeType.startsWith("video")) {
                                var uri = Uri.parse(result.path)
                                if (TextUtils.isEmpty(uri.scheme)) {
                                    uri = Uri.parse("file://" + result.path)
                                }

                                SendMediaManager.getInstance().sendMedia(
                                    IMCenter.getInstance().context, conversationType, targetId,
                                    uri, result.duration
                                )

                                if (conversationType == Conversation.ConversationType.PRIVATE) {
                                    RongIMClient.getInstance()
                                        .sendTypingStatus(
                                            conversationType,
                                            targetId,
                                            "RC:SightMsg"
                                        )
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }

        /**
         * Peer intimacy value, 0 until user data arrives. It is set from data.favors and from
         * IntimacyEvent. It is read by the unlock checks, the lover-zone visibility, the intimacy
         * dialog and every HostDialogFragment creation.
         */
        private var intimacy = 0

        //对方用户数据加载完成
        fun onOtherUserInfoLoaded(data: OtherUserInfoData){
            // A fresh fragment carrying the loaded data is built on each call and replaces
            // whatever sits in the container.
            conversationFragment = CustomConversationFragment.newInstance(targetId, data)

            // When the fragment manager has already saved its state, the method stops here before
            // any field or view below is updated.
            if (this@ConversationActivity.supportFragmentManager.isStateSaved) return
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, conversationFragment!!).commitAllowingStateLoss()


            this.otherUserInfo = data

            // The header shows the name with the remark in brackets, for example "Amy(bestie)". An
            // empty remark shows the name alone.
            binding.tvNick.text = data.name.toString() +
                    if (TextUtils.isEmpty(data.remark_name)) "" else ("("+data.remark_name+")")

            intimacy = data.favors

            // The lover-zone entry appears only at intimacy 10000 or more and with shieldLoverSpace 0.
            // The IntimacyEvent handler applies the same rule, so keep the two in step.
            if (intimacy>=10000) {
                if (AppState.shieldLoverSpace.toInt() == 0) {
                    binding.imgLoverZone.visibility = View.VISIBLE
                } else {
                    binding.imgLoverZone.visibility = View.GONE
                }
            } else {
                binding.imgLoverZone.visibility = View.GONE
            }
            //更新打招呼的状态
            var isAgreed = false //是否已打招呼
            // The kit's cached entry is reused when there is one, so its extra JSON can be read.
            // Otherwise a new entry starts with no extra, and the agreed flag stays false.
            var senderUserInfo = RongUserInfoManager.getInstance().getUserInfo(targetId)
            if (senderUserInfo == null) {
                senderUserInfo = UserInfo(targetId, data.name, Uri.parse(data.headUrl))
            } else {
                senderUserInfo.name = data.name
                senderUserInfo.portraitUri = Uri.parse(data.headUrl)
                // The agreed flag survives only through the old extra; an empty extra resets it to
                // false.
                isAgreed = if (ObjectUtils.isNotEmpty(senderUserInfo.extra)) {
                    CommonUtils.getJsonBoolean(senderUserInfo.extra, UserInfoKeys.agreedKey(), false)
                } else {
                    false
                }
            }

            //备注名
            senderUserInfo.alias = data.remark_name

            // The extra is rebuilt from scratch. Intimacy, lover space, both VIP flags, formatted
            // favors and online come from the new data. The agreed flag, headUrlKey and heightKey
            // values are carried over from the old extra; the last two are read as ints, with 0
            // when missing.
            val userExtras: MutableMap<String, Any?> = HashMap()
            userExtras[UserInfoKeys.intimacyKey()] = intimacy
            userExtras[UserInfoKeys.loverSpaceKey()] = data.lover_space
            userExtras[UserInfoKeys.vipStateKey()] = data.vip_state == 1
            userExtras[UserInfoKeys.superVipStateKey()] = data.super_vip_state == 1
            userExtras[UserInfoKeys.favorsKey()] =
                IntimacyLevelCalculator.formatFavors(data.favors)
            userExtras[UserInfoKeys.agreedKey()] = isAgreed
            userExtras[UserInfoKeys.onlineKey()] = data.online //是否在线
            userExtras[UserInfoKeys.headUrlKey()] = CommonUtils.getJsonInt(
                senderUserInfo.extra,
                UserInfoKeys.headUrlKey(),
                0
            )
            userExtras[UserInfoKeys.heightKey()] = CommonUtils.getJsonInt(
                senderUserInfo.extra,
                UserInfoKeys.heightKey(),
                0
            )
            //用户信息的额外信息
            senderUserInfo.extra = GsonUtils.toJson(userExtras)

            //亲密度状态
            binding.tvIntimacy.setText(CommonUtils.formatIntimacy(intimacy.toString()) + "℃")
            //设置心跳图标状态： 已点燃/未点燃
            binding.icHeartConver.isSelected = intimacy > 0


            val levelUrl = IntimacyLevelCalculator.levelText(intimacy)
            // The level image is only requested when levelText returns a non-empty value.
            if (ObjectUtils.isNotEmpty(levelUrl)) {
                Glide.with(this)
                    .asBitmap()
                    .load(levelUrl)
                    .transform(RoundedCorners(10))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }

            //更新在线状态
            binding.tvOnline.setText(if (otherUserInfo != null && otherUserInfo!!.online == 1) "在线" else "离线")
            binding.ivOnline.setImageResource(
                if (otherUserInfo != null && otherUserInfo!!.online == 1) R.drawable.shape_39ff48
                else R.drawable.shape_cccccc
            )

            // Runs after intimacy is set above, so the buttons reflect the freshly loaded value.
            updateCallButtons()

            // Pushes the merged name, alias, portrait and extra into the IM kit's user cache.
            RongIM.getInstance().refreshUserInfoCache(senderUserInfo)

            //是否是恋人
            if (otherUserInfo != null) {
                // The lover-space dialog opens automatically only when lover_space_status is 1 and
                // the launching intent asked for it through to_open_lover_space.
                if (otherUserInfo!!.lover_space_status == 1) {
                    if (toOpenLoverSpace) {
                        if (loverSpaceDialog == null) {
                            loverSpaceDialog = HostDialogFragment.create(
                                otherUserInfo?.uid ?: "",
                                IntimacyLevelCalculator.levelOf(intimacy)
                            )
                            loverSpaceDialog?.show(supportFragmentManager,null)
                        } else {
                            loverSpaceDialog!!.show(supportFragmentManager,null)
                        }
                    }
                }
            }
        }

        /**
         * Once the window is attached, the status bar is made transparent and switched to light
         * mode.
         */
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            //沉浸式状态栏
            BarUtils.setStatusBarColor(
                this,
                ColorUtils.getColor(android.R.color.transparent)
            )
            BarUtils.setStatusBarLightMode(this, true)
        }

        override fun onUserPortraitClick(
            context: Context?,
            conversationType: Conversation.ConversationType?,
            userInfo: UserInfo?,
            targetId: String?
        ): Boolean {
            // A portrait tap opens the person center only in private chats. Returning false leaves
            // the tap unconsumed.
            if (conversationType == Conversation.ConversationType.PRIVATE) {
                AppRouter.toPersonCenter(userInfo?.userId)
            }

            return false
        }

        override fun onUserPortraitLongClick(
            context: Context?,
            conversationType: Conversation.ConversationType?,
            userInfo: UserInfo?,
            targetId: String?
        ): Boolean {
            // The remaining kit callbacks do nothing here and return false.
            return false
        }

        override fun onMessageClick(
            context: Context?,
            view: View?,
            message: Message?
        ): Boolean {
            return false
        }

        override fun onMessageLongClick(
            context: Context?,
            view: View?,
            message: Message?
        ): Boolean {
            return false
        }

        override fun onMessageLinkClick(
            context: Context?,
            link: String?,
            message: Message?
        ): Boolean {
            return false
        }

        override fun onReadReceiptStateClick(
            context: Context?,
            message: Message?
        ): Boolean {
            //这个是发送消息的时候 看到的已读未读
            return false
        }

        override fun onClick(v: View) {
            // The base class handles the click first; the id dispatch below runs after it.
            super.onClick(v)

            when (v.id) {
                // The tip bar sends male users to the charge page and everyone else to the help
                // page.
                R.id.con_tip ->  if (AppState.isMale()) {
                    AppRouter.toH5(UrlConfig.chargeUrl)
                } else {
                    AppRouter.toH5(UrlConfig.helpUrl)
                }

                R.id.img_lover_zone -> {
                    if (otherUserInfo==null) return
                    // lover_space_status chooses the action. 0 offers to send an invite, 1 opens
                    // the lover-space dialog, 2 shows a waiting toast, and 3 shows the received
                    // invite. Any other value does nothing. The LoverChange handler keeps this
                    // field current.
                    when (otherUserInfo!!.lover_space_status) {
                        1 -> {
                            if (loverSpaceDialog == null) {
                                loverSpaceDialog = HostDialogFragment.create(
                                    otherUserInfo?.uid ?: "",
                                    IntimacyLevelCalculator.levelOf(intimacy)
                                )
                                loverSpaceDialog?.show(supportFragmentManager,null)
                            } else {
                                loverSpaceDialog!!.show(supportFragmentManager,null)
                            }
                        }

                        2 -> {
                            ErrorUtils.showShortToast("您已经邀请对方了，请耐心等待对方处理")
                        }

                        3 -> {
                            showLoverInviteReceivedDialog()
                        }

                        0 -> {
                            showLoverInviteSendDialog()
                        }
                    }

                }

                R.id.iv_back -> finish()

                R.id.iv_more -> {
                    // The settings screen needs the peer data, so a tap before it loads does
                    // nothing.
                    if (otherUserInfo == null) return
                    showMoreMenu()
                }

                R.id.iv_pic -> {
                    // Checks run only for a male user, in this order: bound phone, then real-person
                    // status 0 (certification dialog), then status 2 (toast). The first failure stops
                    // the click.
                    if (AppState.isMale()) {
                        val userSession = UserSession
                        if (!userSession.isBindPhone()) { //未绑定手机
                            DialogUtil.showUnBindPhoneDialog(BindPromptCallback())
                            return
                        }
                        if (userSession.getRealPersonStatus() == 0) { //非认证
                             DialogUtil.showUnCertificationDialog()
                            return
                        }
                        if (userSession.getRealPersonStatus() == 2) { //去认证
                            ErrorUtils.showShortToast(getString(R.string.real_person_can_call))
                            return
                        }
                    }

                    // After the male checks, the intimacy threshold decides. A denied permission
                    // is silently ignored, and below the threshold the type 1 reminder is shown.
                    if (intimacy >= viewModel.freeTrialCount) {
                        PermissionRequester.requestMediaAndCamera(this,
                            object :PermissionRequester.PermissionCallback{
                                override fun onPermissionGranted() {
                                    openPictureSelector()
                                }

                                override fun onPermissionDenied() {
                                }
                            })
                    } else {
                        showUnlockReminder(1)
                    }
                }

                R.id.ic_heart_conver -> showIntimacyDialog()

                R.id.iv_emotion -> {
                    // Acts only once a fragment exists. In a private chat that happens after user
                    // data has loaded.
                    if (conversationFragment != null) (conversationFragment as ConversationFragment).showEmotion()
                }

                R.id.iv_gift  -> showGiftDialog(targetId?:"")

                // Media type 1 is voice and 2 is video. For a male user the fee data is loaded,
                // otherwise checkCanCall runs.
                R.id.iv_voice_call -> {
                    // Voice uses the maxCallDuration threshold, and below it the type 2 reminder
                    // is shown. Above it, a male user goes through the fee data and anyone else
                    // through canCall.
                    if (intimacy >= viewModel.maxCallDuration) {
                        if (AppState.isMale()){
                            viewModel.getFeeData(1, targetId?:"", this@ConversationActivity)
                        } else {
                            viewModel.canCall(1, targetId?:"", this@ConversationActivity)
                        }
                    } else {
                        showUnlockReminder(2)
                    }
                }


                // Video uses the minCoinBalance threshold, with the type 3 reminder below it.
                R.id.iv_video_call ->  if (intimacy >= viewModel.minCoinBalance) {
                    if (AppState.isMale()) {
                        viewModel.getFeeData(2, targetId?:"", this@ConversationActivity)
                    } else {
                        viewModel.canCall(2, targetId?:"", this@ConversationActivity)
                    }
                } else {
                    showUnlockReminder(3)
                }

                R.id.constraint_layout_next_unread -> {
                    // The stored conversation is cleared and this screen finishes before the next
                    // chat opens, so the two chats do not stack.
                    if (nextUnreadConversation != null && ObjectUtils.isNotEmpty(nextUnreadConversation!!.getTargetId())) {
                        val targetId = nextUnreadConversation!!.getTargetId()
                        nextUnreadConversation = null
                        finish()
                        RongIMUtils.openConversation(this, targetId, "")
                    }
                }
                else -> {}
            }
        }
        /**
         * The lover-space fragment is created lazily and then reused by all four openers: the
         * success dialog, the auto-open after load, the lover-zone tap and onNewIntent.
         */
        private var loverSpaceDialog: HostDialogFragment? = null

        //功能未解锁的提示
        // 1 图片  2 语音  3 视频
        fun showUnlockReminder(type:Int){
            // Each known type formats its own threshold with its own CommonUtils formatter into
            // the shared unlock string. Any other type gives empty message text.
            val mTips = when (type) {
                1 -> getString(
                    R.string.unlock_reminder_content,
                    CommonUtils.formatPhotoCount((viewModel.freeTrialCount)), "图片功能"
                )
                2 -> getString(
                    R.string.unlock_reminder_content,
                    CommonUtils.formatVoiceCount((viewModel.maxCallDuration)), "语音通话"
                )
                3 -> getString(
                    R.string.unlock_reminder_content,
                    CommonUtils.formatVideoCount((viewModel.minCoinBalance)), "视频通话"
                )
                else -> ""
            }

            // The listener's cancel callback opens the gift shop for targetId, and sure does
            // nothing. The final true is passed to DialogUtil unchanged.
            DialogUtil.showTowCommonDialog(
                getString(R.string.unlock_reminder), mTips, "送礼物", "文字聊",
                object : ConfirmListener {
                    override fun cancel() {
                        showGiftDialog(targetId?:"")
                    }

                    override fun sure() {}
                },
                true
            )
        }

        // 私信礼物
        fun showGiftDialog(uid: String) {
            // A new gift fragment is built on each call, and the uid is passed as the "USER_ID"
            // argument.
            val dialog = GiftShopDialogFragment()
            val bundle = Bundle()
            bundle.putString("USER_ID", uid)
            dialog.setArguments(bundle)

            dialog.listener = (object : GiftActionListener {
                override fun onGiftSent(
                    dialog: GiftShopDialogFragment,
                    giftStr: SysGiftDataItemListBean,
                    i: Int,
                    sendUserId: String?,
                    sendGiftName: String?
                ) {
                    AppLog.print("giftNum = $i ${giftStr.gift_name} ${giftStr.coins} $sendGiftName  $sendUserId")
                    // Both send callbacks drop the request when there is no target or the target
                    // is the signed-in user. They send to targetId, not to the sendUserId the
                    // dialog reports.
                    if (ObjectUtils.isNotEmpty(targetId) && !ObjectUtils.equals(targetId, UserSession.getUserId())) {
                        viewModel.sendGiftFromBag(dialog, targetId?:"", giftStr.gift_id, i)
                    }
                }

                override fun onBatchGiftSent(
                    dialog: GiftShopDialogFragment,
                    giftStr: SysGiftDataItemListBean,
                    giftNum: String,
                    sendUserId: String,
                    sendGiftName: String,
                    isXyBox: Boolean
                ) {
                    AppLog.print("giftNum = $giftNum ${giftStr.gift_name} ${giftStr.coins} $sendGiftName  $sendUserId")
                    if (ObjectUtils.isNotEmpty(targetId) && !ObjectUtils.equals(targetId, UserSession.getUserId())) {
                        // giftNum arrives as a string, and toInt throws NumberFormatException on
                        // non-numeric text. The batch path also forwards isXyBox and the fragment
                        // manager.
                        viewModel.sendGift(dialog, targetId?:"", giftStr.gift_id,
                            giftNum.toInt(), isXyBox, supportFragmentManager
                        )
                    }
                }

                override fun onClose() {
                }

                override fun onCancel() {
                }
            })

            // Allowing state loss lets the commit go through after onSaveInstanceState without
            // throwing. Every gift dialog added here uses the tag "tag".
            supportFragmentManager
                .beginTransaction()
                .add(dialog, "tag")
                .commitAllowingStateLoss()
        }


        // 常用语弹窗
        fun showOftenWordsDialog(){
            // A new dialog is built on each call, and its listener captures this instance in order
            // to dismiss it.
            var oftenDialog = ChatMoreDialogFragment(); //新建一个Dialog对象用于显示指定的xml布局
            oftenDialog.listener = (object : HostDialogListener{
                override fun onReset() {
                }

                override fun onDismiss() {
                }

                // onPay and onShare do the same thing. Each wraps the text in a TextMessage, sends
                // it to targetId as a PRIVATE conversation whatever conversationType is, then
                // dismisses synchronously.
                override fun onPay(oftenWord: String) {
                    val messageContent = TextMessage.obtain(oftenWord)
                    val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, messageContent)
                    IMCenter.getInstance()
                        .sendMessage(
                            message,
                            null,
                            null,
                            null)
                    oftenDialog.dismissNow()
                }

                override fun onShare(topic: String) {
                    val messageContent = TextMessage.obtain(topic)
                    val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, messageContent)
                    IMCenter.getInstance().sendMessage(message,null, null, null)
                    oftenDialog.dismissNow()
                }
            })
            supportFragmentManager
                .beginTransaction()
                .add(oftenDialog, "more")
                .commitAllowingStateLoss()
        }


        //亲密度状态弹窗
        @SuppressLint("SetTextI18n")
        fun showIntimacyDialog() {
            // The dialog needs the peer head, so it is not built while user data is missing.
            if (otherUserInfo == null) return
            val dialog = DialogManager.getInstance().createDialog(
                this@ConversationActivity,
                R.layout.dialog_intimacy_tip,
                Gravity.CENTER
            )
            val tvIntimacy = dialog.findViewById<TextView>(R.id.tv_intimacy)
            val tv1 = dialog.findViewById<TextView>(R.id.tv1)
            val tv2 = dialog.findViewById<TextView>(R.id.tv2)
            val tv3 = dialog.findViewById<TextView>(R.id.tv3)
            val tv4 = dialog.findViewById<TextView>(R.id.tv4)
            dialog.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
                dialog.dismiss()
            }
            // The same level feeds the "LV." label and the tip screen opened from the tip image.
            val level = IntimacyLevelCalculator.levelOf(intimacy)
            tvIntimacy.text = "LV.$level"

            val activityContext = this@ConversationActivity
            // Tapping the tip image opens the intimacy-tip screen with both heads and this level,
            // then closes this dialog.
            dialog.findViewById<View>(R.id.img_tip).setOnClickListener { v: View? ->
               sendIntimacyTip(activityContext, level, dialog, v)
            }

            //头像
            val headLeft = dialog.findViewById<RoundedImageView>(R.id.iv_left_head) //对方头像
            val headRight = dialog.findViewById<RoundedImageView>(R.id.iv_right_head) //自己的头像

            ImageLoader.loadHead(this, otherUserInfo?.headUrl, headLeft)
            ImageLoader.loadHead(this, selfHeadUrl, headRight)

            tv1.text = "每消耗1金币或1积分，亲密值+0.1"
            // The free-chat, voice and video levels come from shared preferences under
            // UserInfoKeys keys, not from the view model.
            tv2.text = ("亲密等级达到" + SPStaticUtils.getInt(UserInfoKeys.chatFreeLevel()) + "级聊天免费")
            tv3.text = ("亲密等级达到" + SPStaticUtils.getInt(UserInfoKeys.voiceFreeLevel()) + "级语音通话免费")
            tv4.text = ("亲密等级达到" + SPStaticUtils.getInt(UserInfoKeys.videoFreeLevel()) + "级视频通话免费")

            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }


        //发送亲密等级提示消息
        private fun sendIntimacyTip(
            mActivity: ConversationActivity,
            level_num: Int,
            dialog: LayoutDialog,
            v: View?
        ) {
            // Without peer data it returns and leaves the dialog open.
            val `data` = otherUserInfo ?: return
            AppRouter.toIntimacyTip(
                selfHeadUrl ?: "",
                data.headUrl ?: "",
                level_num
            )
            dialog.dismiss()
        }


        /**
         * 发起情侣空间邀请
         */
        fun showLoverInviteSendDialog() {
            if (otherUserInfo == null) return
            // Same layout as the other lover-space dialogs, but it asks before sending an invite.
            // The cancel button only dismisses.
            val mCustomDialog = CustomDialog.build()
                .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_lover_invite_tip) {
                    override fun onBind(dialog: CustomDialog, dialogView: View) {
                        val tvTop = dialogView.findViewById<TextView>(R.id.tv_top)
                        val tvContent = dialogView.findViewById<TextView>(R.id.tv_secend)
                        val tvSub = dialogView.findViewById<TextView>(R.id.tv_submit)
                        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
                        tvCancel.visibility = View.VISIBLE
                        tvTop.visibility = View.GONE
                        tvSub.text = "发起邀请"
                        tvCancel.text = "我再想想"

                        val ivLeft = dialogView.findViewById<RoundedImageView>(R.id.iv_left_head)
                        val ivRight = dialogView.findViewById<RoundedImageView>(R.id.iv_right_head)
                        ImageLoader.loadHead(this@ConversationActivity,otherUserInfo?.headUrl ?: "",ivLeft)
                        ImageLoader.loadHead(this@ConversationActivity,selfHeadUrl,ivRight)


                        dialogView.findViewById<ImageView>(R.id.img_tag)
                            .setImageResource(R.mipmap.ic_lover_sj)

                        SpanUtils.with(tvContent)
                            .append("是否邀请")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                            .append(otherUserInfo?.name ?: "")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_9C71EF))
                            .append("开通情侣空间?")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                            .create()

                        tvCancel!!.setOnClickListener { v: View? ->
                            dialog.dismiss()
                        }

                        tvSub!!.setOnClickListener { v: View? ->
                            dialog.dismiss()
                            // The invite sends both the uid and the full user data to the view
                            // model.
                            viewModel.inviteLover(otherUserInfo?.uid ?: "", otherUserInfo)
                        }
                    }
                })
                .setCancelable(true)
                .setMaskColor(Color.parseColor("#73000000"))

            TaskManger.getInstance().addTask(
                DialogTask(
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    mCustomDialog
                )
            )

        }

        /**
         * Events for other users are ignored, and so is every event while targetId is empty. The
         * handler updates the shared intimacy and the same views as onOtherUserInfoLoaded, without
         * rebuilding the fragment or the cached UserInfo.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public fun onEventMainThread(event: IntimacyEvent) {
            if (ObjectUtils.isNotEmpty(targetId)) {
                if (event.userId != targetId) return

                //亲密度状态
                intimacy = event.intimacy

                // Same threshold and shieldLoverSpace rule as onOtherUserInfoLoaded.
                if (intimacy >= 10000) {
                    if (AppState.shieldLoverSpace.toInt() == 0) {
                        binding.imgLoverZone.visibility = View.VISIBLE
                    } else {
                        binding.imgLoverZone.visibility = View.GONE
                    }
                } else {
                    binding.imgLoverZone.visibility = View.GONE
                }

                binding.tvIntimacy.setText(CommonUtils.formatIntimacy(intimacy.toString()) + "℃")
                //设置心跳图标状态： 已点燃/未点燃
                binding.icHeartConver.isSelected = intimacy > 0

                updateCallButtons()
            }
        }


        /**
         * Handles the activity being reused with a new intent. It acts only when the intent asks
         * for the lover space and names the current target. A different targetId neither switches
         * the chat nor updates any field.
         */
        override fun onNewIntent(intent: Intent?) {
            super.onNewIntent(intent)
            if (intent == null) return
            val bundle = intent.extras
            if (bundle != null) {
                var tagId = bundle.getString("targetId")
                // This local shadows the field of the same name, so the field keeps its value from
                // initView.
                var toOpenLoverSpace =
                    intent.getBooleanExtra("to_open_lover_space", false)
                if (toOpenLoverSpace == true && tagId == targetId) {
                    if (loverSpaceDialog == null) {
                        loverSpaceDialog = HostDialogFragment.create(
                            otherUserInfo?.uid?:"",
                            IntimacyLevelCalculator.levelOf(intimacy)
                        )
                        loverSpaceDialog?.show(supportFragmentManager,null)
                    } else {
                        loverSpaceDialog!!.show(supportFragmentManager,null)
                    }
                }
            }
        }

        override fun updateActivityConfig(activityConfig: ActivityConfig) {
            super.updateActivityConfig(activityConfig)
            // Hides the floating icon and turns on the event-bus flag in the config that the base
            // activity passes in.
            activityConfig.setShowFloatIcon(false)
            activityConfig.setEventBusEnabled(true)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(event: CommonEvent) {
            // eventId 1 shows the recharge dialog only when ActivityNavigator reports this screen
            // as current. eventId 2 opens the gift shop, throttled by the shared 1000 ms window,
            // without that check. Other ids are ignored.
            if (event.eventId == 1) {
                if (ActivityNavigator.getInstance().getCurrentActivity() != this) return
                val v=RechargeDialogFragment(true)
                v.show(supportFragmentManager, "")
            }else if (event.eventId==2){
                if (isRapidClick(1000)) return
                showGiftDialog(targetId?:"")
            }
        }


        //情侣空间邀请状态变动
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(event: LoverChange) {
            // Only the current screen reacts. A matching uid updates lover_space_status and
            // nothing is redrawn; the next lover-zone tap reads the new status.
            if (ActivityNavigator.getInstance().getCurrentActivity() != this) return
            if (otherUserInfo == null) return

            if (otherUserInfo!!.uid.equals(event.uid)) { otherUserInfo?.lover_space_status = event.statue }
        }



        //送出礼物通知
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(event: SendGiftEvent) {
            if (ActivityNavigator.getInstance().getCurrentActivity() != this) return
            // A gift matches when this chat's peer is either the receiver or the sender. Only
            // effects whose URL ends in ".svga" are queued on the animation view.
            if (targetId == event.targetId || targetId == event.senderUserId) {
                val giftItem = LevelConfigLookup.findGiftItem(event.giftId)
                if (giftItem != null && ObjectUtils.isNotEmpty(giftItem.effect_url)) {
                    val url = giftItem.effect_url!!
                    if (url.endsWith(".svga")) {
                        giftAnimationView?.enqueue(giftItem)
                    }
                }
            }
        }

        //强制认证回填
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(event: CertificationEvent) {
            // For some hrefType values the userId field carries other content: a URL for 1,
            // checked by RegexUtils.isURL, and a number for 22 and 23, where toInt throws on
            // non-numeric text.
            val hrefType = event.hrefType
            // Dispatches the event to a destination by hrefType. Values not listed, such as 13, do
            // nothing.
            when (hrefType) {
                1 -> {
                    if (RegexUtils.isURL(event.userId)) {
                        AppRouter.toH5(event.userId)
                    } else {
                        ErrorUtils.showShortToast("地址无效 = " + event.userId)
                    }
                }

                2 -> AppRouter.toEditUserInfo()

                3 -> AppRouter.toSetting()

                4 -> AppRouter.toH5(UrlConfig.faceH5Url, false)

                // Types 5 and 6 call canCall directly. This skips the intimacy thresholds and the
                // male fee path that the call buttons use.
                5 -> viewModel.canCall(1, targetId?:"", this@ConversationActivity)

                6 -> viewModel.canCall(2, targetId?:"", this@ConversationActivity)

                7, 8 -> AppRouter.toPrivacySetting()

                9 -> AppRouter.toRealCertification()

                10 -> AppRouter.toEditUserInfo()

                11 -> AppRouter.toEditUserInfo()

                12 -> AppRouter.toBindPhone()

                14 -> AppRouter.toRechargeCoins()

                15 -> {
                    RongIMUtils.openConversation(this, event.userId, "")
                }

                17 -> AppRouter.toLoginOutReason()

                19 -> AppRouter.toWealthCharmLevel(0)

                20 -> AppRouter.toH5(UrlConfig.faceH5Url, false)

                21 -> AppRouter.toPersonCenter(event.userId)

                22 -> AppRouter.toLevelInformation(
                    selfHeadUrl ?: "", otherUserInfo?.headUrl ?: "", event.userId.toInt()
                )

                23 -> AppRouter.toRecordVoiceGreet(this, event.userId.toInt() == 1)

                24 -> {
                    // This screen finishes before the profile opens.
                    finish()
                    RongIMUtils.openUserProfile(this, event.userId, "")
                }

                25 -> AppRouter.toRucksack()

                26 -> AppRouter.toSearch()

                27 -> if (AppState.isMale()) {
                    AppRouter.toBindAlipay()
                } else {
                    AppRouter.toBindBeforeCharge()
                }

                28 -> showMoreMenu()
                else -> {}
            }
        }

        override fun onResume() {
            super.onResume()
            // Re-registers on every resume, because the listener slot is shared across screens and
            // another conversation screen may have taken it.
            RongIM.setConversationClickListener(this)
        }

        override fun onDestroy() {
            super.onDestroy()
            // Clears the slot only if this instance still holds it, so a newer conversation screen
            // keeps its registration.
            if (RongConfigCenter.conversationConfig().conversationClickListener === this) {
                RongIM.setConversationClickListener(null)
            }
            giftAnimationView?.let {
                it.release()
            }
            giftAnimationView=null
        }


        // 电话
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(event: CallEvent) {
            // Not filtered by target or by current screen. VIDEO maps to 2 and any other media
            // type to 1, and the event's own targetId is used instead of this chat's.
            viewModel.canCall(
                if (event.mediaType === RongCallCommon.CallMediaType.VIDEO ) 2 else 1, event.targetId, this@ConversationActivity
            )
        }


        /**
         * 在线通知 EventBus
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(event: OnlineNoticeEvent) {
            // Stores the new online-notice status for the peer, which the settings screen receives
            // on its next open.
            if (ObjectUtils.isNotEmpty(event.uid) && ObjectUtils.isNotEmpty(targetId) && event.uid == targetId) {
                otherUserInfo?.online_notice_status = event.online_notice
            }
        }


        /**
         * 修改备注名之后发送过来的消息更新
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(event: UpdateRemarkNameEvent) {
            if (otherUserInfo == null) return
            // Type 1 updates the remark name and type 2 the blacklist flag; other types are
            // ignored. The header nickname is not redrawn here.
            if (event.type == 1) {
                otherUserInfo?.remark_name = event.remark_name
            } else
                if (event.type == 2) {
                otherUserInfo?.is_black = event.is_black
            }
        }


        // 常用回复
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(event: ClickMoreWordsEvent) {
                // Shares the 1000 ms throttle with the gift and call events.
                if (isRapidClick(1000)) return
                showOftenWordsDialog()
        }

        // 音视频
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(event: VideoEvent) {
            if (isRapidClick(1000)) return
            // Types 6 and 7 simulate taps on the call buttons, so they pass through the same
            // intimacy and gender checks as a real tap. Type 100 hides the lover-zone entry, and
            // other types are ignored.
            when (event.type) {
                6 -> binding.ivVoiceCall.performClick()
                7 -> binding.ivVideoCall.performClick()
                100 -> binding.imgLoverZone.visibility = View.GONE
            }
        }


        //情侣空间开通成功回调 自己同意对方的处理
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(event: LoverSuccEvent?) {
                if (event == null) return
            if (ObjectUtils.isNotEmpty(event.uid) && ObjectUtils.isNotEmpty(targetId) && event.uid == targetId) {
                // Asks for the sign days again, so the loverSpaceData observer redraws the day
                // counter and icon.
                viewModel.getSignDays( targetId )
            }
        }


        //眼不见为净事件监听
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(event: InvisibleEvent?) {
            if (event == null) return
            // Stores the new invisible flag for the peer, which showMoreMenu passes to the
            // settings screen.
            if (ObjectUtils.isNotEmpty(event.uid) && ObjectUtils.isNotEmpty(targetId) && event.uid == targetId) {
                otherUserInfo?.in_visible = event.in_visible
            }
        }


    }
