/*
 * Shows the chat settings for one private conversation with the user in userId. The @Autowired
 * injector fills the fields from the intent extras, and initView reads them. initView draws the
 * header, the rows that depend on the blacklist state and the switches, reads the pinned state
 * from RongIM, then connects listeners to the private helpers. Each server change runs as a
 * coroutine in lifecycleScope through RxHttpFactory, shows a toast and, on success, posts an
 * EventBus event. The switch listeners act only on presses, so code that sets isChecked sends no
 * request.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ObjectUtils
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityConversationSettingBinding
import com.zeus.stallion.vest.mvvm.model.MsgPriceData
import com.zeus.stallion.vest.mvvm.model.event.InvisibleEvent
import com.zeus.stallion.vest.mvvm.model.event.OnlineNoticeEvent
import com.zeus.stallion.vest.mvvm.model.event.UpdateRemarkNameEvent
import com.zeus.stallion.vest.utils.DialogUtil
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch
import ui.base.BaseActivity
import image.ImageLoader
import app.user.UserSession
import app.util.AppState
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.HomeController
import app.util.UserStore
import rxhttp.toAwait
import http.RxHttpFactory
import org.greenrobot.eventbus.EventBus

@Route(path = "/message/ConversationSettingActivity")
class ConversationSettingActivity: BaseActivity<ActivityConversationSettingBinding>() {

    /**
     * Target user's id, used as the RongIM private conversation target and as dst_uid, to_uid or
     * toUid in every request; it stays empty when the extra is absent.
     */
    @JvmField
    @Autowired(name = "USER_ID")
    var userId: String = ""

    @JvmField
    @Autowired(name = "name")
    var name: String = ""

    @JvmField
    @Autowired(name = "avatar")
    var avatar: String = ""

    @JvmField
    @Autowired(name = "remark_name")
    var remarkName: String = ""

    /**
     * 0 means not blacklisted, and initView and onClick treat any other value as blacklisted;
     * addBlack sets it to 1 or 0 only after a successful request.
     */
    @JvmField
    @Autowired(name = "is_black")
    var isBlack = 0

    /**
     * 是否对对方隐身
     */
    @JvmField
    @Autowired(name = "in_visible")
    var inVisible = 0

    /**
     * 对他上线提醒
     */
    @JvmField
    @Autowired(name = "online_notification")
    var onlineNotification = 0

    /**
     * Only a value of exactly 1 turns the invisibility or online-notice switch on; any other
     * number leaves it off.
     */
    override fun initView() {
        setCenterTitle("聊天设置")
        ImageLoader.loadImage(this, avatar, binding.ivHead)

        // The remark wins when ObjectUtils.isNotEmpty accepts it; otherwise the plain name shows.
        // onActivityResult repeats this rule, so keep the two in step.
        if (ObjectUtils.isNotEmpty(remarkName)) {
            binding.tvNick.text = remarkName
        } else {
            binding.tvNick.text = name
        }
        // A blacklisted user loses rows constraintLayout2, 4 and 7 and dividers view6, view3 and
        // view2, so the edit-remark and report rows are hidden; addBlack repeats this toggle after
        // a change, so edit both places together.
        if (isBlack == 0) {
            binding.tvBlack.text = "拉黑"
            binding.constraintLayout2.visibility = View.VISIBLE
            binding.constraintLayout4.visibility = View.VISIBLE
            binding.constraintLayout7.visibility = View.VISIBLE
            binding.view6.visibility = View.VISIBLE
            binding.view3.visibility = View.VISIBLE
            binding.view2.visibility = View.VISIBLE
        } else {
            binding.tvBlack.text = "取消拉黑"
            binding.constraintLayout2.visibility = View.GONE
            binding.constraintLayout4.visibility = View.GONE
            binding.constraintLayout7.visibility = View.GONE
            binding.view6.visibility = View.GONE
            binding.view3.visibility = View.GONE
            binding.view2.visibility = View.GONE
        }
        // The hide-for-him and online-notice rows show only when AppState.isFemale(). Their
        // switches are set either way.
        binding.clHideForHim.visibility =
            if (AppState.isFemale()) View.VISIBLE else View.GONE
        binding.viewHideForHim.visibility =
            if (AppState.isFemale()) View.VISIBLE else View.GONE
        binding.switchHideForHim.isChecked = inVisible == 1
        binding.clOnlineNotificationForHim.visibility =
            if (AppState.isFemale()) View.VISIBLE else View.GONE
        binding.viewOnlineNotificationForHim.visibility =
            if (AppState.isFemale()) View.VISIBLE else View.GONE
        binding.switchOnlineNotificationForHim.isChecked =
            onlineNotification == 1

        // The lookup is asynchronous, so the pin switch keeps its layout default until onSuccess,
        // and stays as it is after an error or a null conversation. Setting isChecked here reaches
        // onTopSwitchChanged but is not a press, so nothing is sent.
        RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, userId,
            object : RongIMClient.ResultCallback<Conversation>() {
                override fun onSuccess(conversation: Conversation?) {
                    if (conversation != null) {
                        binding.switchMsgTop.isChecked = conversation.isTop
                    }
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                }
            })

        binding.switchMsgTop.setOnCheckedChangeListener { compoundButton, isChecked ->
            onTopSwitchChanged(compoundButton, isChecked)
        }

        binding.switchHideForHim.setOnCheckedChangeListener { compoundButton, isChecked ->
            onHideForHimChanged(compoundButton, isChecked)
        }
        binding.switchOnlineNotificationForHim.setOnCheckedChangeListener { compoundButton, isChecked ->
            onOnlineNoticeChanged(compoundButton, isChecked)
        }

        // These views all go to onClick, which dispatches by view id.
        binding.ivHead.setOnClickListener(this)
        binding.constraintLayout3.setOnClickListener(this)
        binding.constraintLayout4.setOnClickListener(this)
        binding.constraintLayout5.setOnClickListener(this)
        binding.constraintLayout6.setOnClickListener(this)
        binding.constraintLayout7.setOnClickListener(this)
        binding.constraintLayout8.setOnClickListener(this)
        binding.imgNext.setOnClickListener(this)
        showOnlineNoticeGuide()
    }

    // 仅首次进入时展示上线通知的引导
    private fun showOnlineNoticeGuide() {
        // The guide is skipped for a male user.
        if (AppState.isMale()) {
            return
        }
        // The flag is recorded before the overlay appears, so leaving without tapping still counts
        // as seen.
        if (UserStore.isOpenConversationSetting()) {
            return
        }
        UserStore.setOpenConversationSetting()
        // With cancelable(false), tapping outside the target does not dismiss the overlay; a tap
        // on the target reaches onTargetClick.
        TapTargetView.showFor(this,
            TapTarget.forView(
                findViewById(R.id.switch_online_notification_for_him),
                "点击开启上线通知，第一时间获取ta的消息喔～",
                ""
            )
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
                .tintTarget(false)
                .transparentTarget(false)
                .targetRadius(40),
            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    // Setting the switch in code is not a press, so onOnlineNoticeChanged ignores
                    // it and the request is sent here directly. When onlineNotification is already
                    // 1, nothing is sent.
                    if (onlineNotification != 1) {
                        binding.switchOnlineNotificationForHim.isChecked = true
                        setOnlineNoticeToUser(true)
                    }
                }
            })
    }

    /**
     * isPressed screens out isChecked changes made in code, such as the one from getConversation,
     * so only a user tap pins or unpins. SetTopCallback ignores the outcome, so the switch keeps
     * its new position either way.
     */
    private fun onTopSwitchChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (!compoundButton.isPressed) {
            return
        }
        IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE,
            userId, isChecked, true,
            SetTopCallback()
        )
    }

    /**
     * Turning the switch on first asks for confirmation, and turning it off sends field_value 0 at
     * once.
     */
    private fun onHideForHimChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (!compoundButton.isPressed) {
            return
        }
        // Only users passing UserSession.isVip or isSuperVip may turn this on or off.
        // Everyone else gets a toast and the switch is flipped back.
        if (!(UserSession.isVip || UserSession.isSuperVip)) {
            ErrorUtils.showShortToast("开启失败，vip/svip专属特权")
            binding.switchHideForHim.isChecked = !isChecked
            return
        }
        if (isChecked) {
            showHideForHimDialog(true)
            return
        }
        setInvisible(0)
    }

    private fun onOnlineNoticeChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (!compoundButton.isPressed) {
            return
        }
        setOnlineNoticeToUser(isChecked)
    }

    /**
     * The only caller passes true, so sure sends field_value 1. cancel flips the switch back in
     * code, which onHideForHimChanged ignores because it is not a press.
     */
    private fun showHideForHimDialog(isChecked: Boolean) {
        DialogUtil.showTowCommonDialog(
            content = "开启后对方将看不到您的在线状态，也无法在主页看到你",
            listener = object : ConfirmListener {
                override fun cancel() {
                    binding.switchHideForHim.isChecked = !isChecked
                }

                override fun sure() {
                    setInvisible(if (isChecked) 1 else 0)
                }
            }
        )
    }

    /**
     * The endpoint follows the current isBlack: 0 sends AddBlackList, anything else sends
     * RemoveBlackList. isBlack changes only inside onSuccess, so a failed call leaves the field
     * and the screen as they were.
     */
    private fun addBlack() {
        lifecycleScope.launch {
            val reqUrl =
                if (isBlack == 0) "AddBlackList" else "RemoveBlackList"
            RxHttpFactory.create(reqUrl).add("dst_uid", userId).toAwait<Any>()
                .runCatching { await() }
                .onSuccess {
                    if (isBlack == 0) {
                        isBlack = 1
                        ErrorUtils.showShortToast("拉黑成功")
                    } else {
                        isBlack = 0
                        ErrorUtils.showShortToast("移除黑名单成功")
                    }
                    // Applies the same row and divider toggle as initView for the new isBlack
                    // value.
                    ThreadUtils.runOnUiThread {
                        if (isBlack == 0) {
                            binding.tvBlack.text = "拉黑"
                            binding.constraintLayout2.visibility = View.VISIBLE
                            binding.constraintLayout4.visibility = View.VISIBLE
                            binding.constraintLayout7.visibility = View.VISIBLE
                            binding.view6.visibility = View.VISIBLE
                            binding.view3.visibility = View.VISIBLE
                            binding.view2.visibility = View.VISIBLE
                        } else {
                            binding.tvBlack.text = "取消拉黑"
                            binding.constraintLayout2.visibility = View.GONE
                            binding.constraintLayout4.visibility = View.GONE
                            binding.constraintLayout7.visibility = View.GONE
                            binding.view6.visibility = View.GONE
                            binding.view3.visibility = View.GONE
                            binding.view2.visibility = View.GONE
                        }
                    }
                    // The event carries 2 and the new isBlack, so blocking posts (2, 1) and
                    // unblocking posts (2, 0).
                    EventBus.getDefault().post(
                        UpdateRemarkNameEvent(
                            2,
                            isBlack
                        )
                    )
                }.onFailure {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                }
        }
    }

    /**
     * fieldValue goes out as a string, while setOnlineNoticeToUser passes the Int. Success shows
     * no toast and only posts InvisibleEvent, and failure shows the error toast without moving the
     * switch back.
     */
    private fun setInvisible(fieldValue: Int) {
        lifecycleScope.launch {
            RxHttpFactory.create("SetInvisibleToUser")
                .add("to_uid", userId)
                .add("field_value", fieldValue.toString())
                .toAwait<Any>()
                .runCatching { await() }
                .onSuccess {
                    EventBus.getDefault().post(InvisibleEvent(userId, fieldValue))
                }.onFailure {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                }
        }
    }

    /**
     * true maps to 1 and false to 0. For example, turning the switch on sends field_value 1, shows
     * the opened toast and posts OnlineNoticeEvent(userId, 1). The onlineNotification field itself
     * is not changed here.
     */
    private fun setOnlineNoticeToUser(isChecked: Boolean) {
        lifecycleScope.launch {
            val fieldValue = if (isChecked) 1 else 0
            RxHttpFactory.create("SetOnlineNoticeToUser")
                .add("to_uid", userId)
                .add("field_value", fieldValue)
                .toAwait<Any>()
                .runCatching { await() }
                .onSuccess {
                    if (fieldValue != 0) {
                        ErrorUtils.showShortToast("上线提醒开启成功")
                    } else {
                        ErrorUtils.showShortToast("上线提醒已关闭")
                    }
                    EventBus.getDefault().post(OnlineNoticeEvent(userId, fieldValue))
                }.onFailure {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                }
        }
    }

    /**
     * The price dialog opens only when the request succeeds, and a failure shows the error message
     * instead.
     */
    private fun getFeeData() {
        lifecycleScope.launch {
            RxHttpFactory.create("GetMessagePrice")
                .add("toUid", userId)
                .toAwait<MsgPriceData>()
                .runCatching { await() }
                .onSuccess {
                    showFeeDialog(it)
                }.onFailure {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                }
        }
    }

    private fun showFeeDialog(data: MsgPriceData) {
        // A male user sees text, voice and video prices; otherwise only the text price. Each price
        // passes through UserStore.formatCentsValue before display.
        val content: String = if (AppState.isMale()) {
            "当前聊天是由系统匹配发起,您的聊天花费将转化为钻石赠送给【${name}】。\n" +
                    "她设置的消息收费：${UserStore.formatCentsValue(data.text_price)}金币/条\n" +
                    "她设置的语音收费：${UserStore.formatCentsValue(data.audio_price)}金币/分钟\n" +
                    "她设置的视频收费：${UserStore.formatCentsValue(data.video_price)}金币/分钟"
        } else {
            "当前聊天是由系统匹配发起,您的聊天花费将转化为红包赠送给他\n他设置的消息收费：${
                UserStore.formatCentsValue(data.text_price)
            }金币/条"
        }
        // EmptyDialogCallback does nothing on either button, so the dialog only informs the user.
        DialogUtil.showOneCommonDialog(
            title = "付费关系",
            content = content,
            listener = EmptyDialogCallback(),
            cancelAble = true
        )
    }

    override fun getLayout(): Int {
        return R.layout.activity_conversation_setting
    }

    /**
     * Acts only when requestCode is 1, resultCode is 2 and the intent is not null. A missing nick
     * extra becomes an empty remark, and the nickname then falls back to name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            data?.let {
                remarkName = it.getStringExtra("nick") ?: ""
                // The alias is written onto RongIM's cached user info before refreshUserInfoCache,
                // so RongIM's own views take up the new remark.
                val userInfo = RongUserInfoManager.getInstance().getUserInfo(userId)
                userInfo.alias = remarkName
                if (ObjectUtils.isNotEmpty(remarkName)) {
                    binding.tvNick.text = remarkName
                } else {
                    binding.tvNick.text = name
                }
                RongIM.getInstance().refreshUserInfoCache(userInfo)
            }
        }
    }

    /**
     * iv_head, img_next and constraint_layout3 all open HomeController.openLink for userId.
     * constraint_layout8 asks for confirmation only when blocking; unblocking calls addBlack at
     * once.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.img_next, R.id.iv_head -> {
                HomeController.openLink(userId)
            }

            R.id.constraint_layout3 -> {
                HomeController.openLink(userId)
            }

            R.id.constraint_layout4 -> {
                AppRouter.toUpdateNick(this, remarkName, true, userId)
            }

            R.id.constraint_layout5 -> {
                DialogUtil.showTowCommonDialog(
                    content = "确认清空聊天记录吗？",
                    listener = object : ConfirmListener {
                        override fun sure() {
                            IMCenter.getInstance().clearMessages(
                                Conversation.ConversationType.PRIVATE,
                                userId, ClearMessagesCallback()
                            )
                        }

                        override fun cancel() {
                        }
                    },
                    cancelAble = true
                )
            }

            R.id.constraint_layout6 -> {
                getFeeData()
            }

            R.id.constraint_layout7 -> {
                AppRouter.toReport(userId)
            }

            R.id.constraint_layout8 -> {
                if (isBlack == 0) {
                    DialogUtil.showTowCommonDialog(
                        title = "确定要拉黑TA吗？",
                        content = "拉黑后你将不再收到对方的消息和呼叫",
                        listener = object : ConfirmListener {
                            override fun sure() {
                                addBlack()
                            }

                            override fun cancel() {
                            }
                        },
                        cancelAble = true
                    )
                } else {
                    addBlack()
                }
            }
        }
    }

    /**
     * Listener whose two buttons do nothing, used by the one-button price dialog.
     */
    class EmptyDialogCallback: ConfirmListener {
        override fun cancel() {

        }

        override fun sure() {

        }
    }

    /**
     * onSuccess casts the result to Boolean, and only true shows the success toast, so false shows
     * nothing; onError always shows the retry toast.
     */
    class ClearMessagesCallback: RongIMClient.ResultCallback<Any>() {

        override fun onSuccess(result: Any) {
            showClearResult(result as Boolean)
        }

        override fun onError(error: RongIMClient.ErrorCode) {
            ErrorUtils.showShortToast("清理失败，请重试")
        }

        fun showClearResult(success: Boolean) {
            if (success) {
                ErrorUtils.showShortToast("清理成功")
            }
        }
    }

    /**
     * Both outcomes of pinning are ignored, so the user gets no feedback.
     */
    class SetTopCallback: RongIMClient.ResultCallback<Boolean>() {
        override fun onSuccess(result: Boolean?) {
        }

        override fun onError(error: RongIMClient.ErrorCode) {
        }
    }

}
