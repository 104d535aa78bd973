package com.zeus.stallion.vest.mvvm.viewmodel

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteFullException
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.local.AppDatabase
import com.zeus.stallion.vest.local.table.MessagePriceData
import com.zeus.stallion.vest.local.table.SysCharmLevelData
import com.zeus.stallion.vest.local.table.SysFavorsData
import com.zeus.stallion.vest.local.table.SysGiftData
import com.zeus.stallion.vest.local.table.SysPrivateGiftCnt
import com.zeus.stallion.vest.local.table.SysPropData
import com.zeus.stallion.vest.local.table.SysWealthLevelData
import com.zeus.stallion.vest.mvvm.model.SignData
import com.zeus.stallion.vest.mvvm.model.SignSysData
import com.zeus.stallion.vest.mvvm.model.SysData
import com.zeus.stallion.vest.mvvm.model.VersionData
import com.zeus.stallion.vest.mvvm.model.event.ShowVideoCallFragmentEvent
import com.zeus.stallion.vest.mvvm.view.home.MatchWaitActivity
import com.zeus.stallion.vest.mvvm.view.message.SingleCallActivity
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.dialog_task.TaskManger
import image.ImageLoader
import common.ObservableValue
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch
import com.hjq.xtoast.XToast
import org.greenrobot.eventbus.EventBus
import http.RxHttpFactory as ApiRequest
import rxhttp.awaitResult
import rxhttp.retry
import rxhttp.timeout
import rxhttp.wrapper.param.toAwaitResponse
import task.DialogTask
import app.util.ApiUtils
import app.util.AppLog
import app.util.AppPrefs
import app.util.AppState
import app.util.ConfirmListener
import util.SysConfigManager
import app.util.ErrorUtils
import app.util.UserStore
import kotlin.jvm.internal.Ref
import com.zeus.stallion.vest.mvvm.viewmodel.loadUserData as loadUserDataRequest
import com.zeus.stallion.vest.mvvm.viewmodel.loginDevice as loginDeviceRequest

class MainViewModel : BaseViewModel() {

    /**
     * 系统数据加载完毕
     */
    var sysDataLoaded: Boolean = false
    /**
     * 系统数据加载结果
     */
    var loadState = ObservableValue<Boolean>()

    class SignSuccessBinder(private val data: SignSysData) :
        OnBindView<CustomDialog>(R.layout.dialog_sign_success) {
        override fun onBind(dialog: CustomDialog, v: View) {
            v.findViewById<View>(R.id.tv_confirm).setOnClickListener { dialog.dismiss() }
            /**
             * 获得金币显示
             */
            v.findViewById<View>(R.id.tv_get_coin).visibility =
                if (data.get_gold != 0) View.VISIBLE else View.GONE
            v.findViewById<TextView>(R.id.tv_get_coin).text =
                if (data.type == 1) "+ ${data.get_gold}" else v.context.getString(R.string.toast_had_signed)

            /**
             * 获得积分显示
             */
            if (data.get_score != 0) {
                v.findViewById<TextView>(R.id.tv_get_score).visibility = View.VISIBLE
                val scoreStr = "<font color='#FEEA71'>+${data.get_score}</font>"
                v.findViewById<TextView>(R.id.tv_get_score)
                    .setText(
                        HtmlCompat.fromHtml(
                            "${scoreStr}${v.context.getString(R.string.score_lower_case)}",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ),
                        TextView.BufferType.SPANNABLE
                    )
            } else {
                v.findViewById<TextView>(R.id.tv_get_score).visibility = View.GONE
            }

            /**
             * 获得免费通话券显示
             */
            if (data.get_lucky > 0) {
                v.findViewById<TextView>(R.id.tv_get_call_vouchers).visibility = View.VISIBLE
                val voucherStr = "<font color='#FEEA71'>+${data.get_lucky}</font>"
                val voucherTemp = v.context.getString(R.string.title_sign_call_vouchers_get)
                v.findViewById<TextView>(R.id.tv_get_call_vouchers).text =
                    HtmlCompat.fromHtml(String.format(voucherTemp, voucherStr), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                v.findViewById<TextView>(R.id.tv_get_call_vouchers).visibility = View.GONE
            }

            /**
             * 立即打开显示
             */
            if (data.type == 1){
                v.findViewById<ImageView>(R.id.iv_sign_right_now).visibility = View.VISIBLE
                v.findViewById<ImageView>(R.id.iv_sign_right_now).setOnClickListener {
                    dialog.dismiss()
                }
            }else {
                v.findViewById<ImageView>(R.id.iv_sign_right_now).visibility = View.GONE
            }
        }
    }

    class SignDialogBinder(private val data: SignData, private val model: MainViewModel) :
        OnBindView<CustomDialog>(R.layout.dialog_sign) {
        override fun onBind(dialog: CustomDialog, v: View) {
            v.findViewById<View>(R.id.img_close).setOnClickListener {
                dialog.dismiss()
            }

            val cumulativeWeekDay = v.findViewById<View>(R.id.tv_cumulative_week_day) as TextView
            cumulativeWeekDay.setText(data.continue_days.toString() + "")

            val cumulativeMonthDay = v.findViewById<View>(R.id.tv_cumulative_month_day) as TextView
            cumulativeMonthDay.setText(data.month_sign_sum.toString() + "")

            val ivSign = v.findViewById<View>(R.id.iv_sign) as ImageView
            ivSign.setOnClickListener {
                model.signDataNow(dialog, data.sysData)
            }
        }
    }

    /**
     * 立即签到
     */
    fun signDataNow(dialog: CustomDialog, data: SignSysData) {
        viewModelScope.launch {
            com.zeus.stallion.vest.mvvm.viewmodel.signDataNow(dialog, data, this@MainViewModel)
        }
    }

    /**
     * 签到弹框
     */
    fun showSignDialog(data: SignData) {
        val mDialog = CustomDialog.build()
            .setCustomView(com.zeus.stallion.vest.mvvm.viewmodel.SignDialogBinder(data, this))
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#73000000"))
        TaskManger.getInstance().addTask(DialogTask(System.currentTimeMillis(), System.currentTimeMillis(), mDialog))
    }

    /**
     * 签到成功
     */
    fun showSignSysDialog(data: SignSysData) {
        val mDialog = CustomDialog.build()
            .setCustomView(SignSuccessBinder(data))
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#73000000"))
        TaskManger.getInstance().addTask(DialogTask(System.currentTimeMillis(), System.currentTimeMillis(), mDialog))
    }

    /**
     * 今日匹配提示弹框
     */
    fun showMatchTipDialog(list: List<String>) {
        val ctx = ActivityUtils.getTopActivity()
        if (ctx is SingleCallActivity)return
        if (TaskManger.getInstance().hasShowingTask())return
        val dialog = XToast<XToast<*>>(ctx)
        dialog.setContentView(R.layout.dialog_match_tip_today)
        val imgUrl1 = dialog.findViewById(R.id.iv_left) as ImageView
        val imgUrl2 = dialog.findViewById(R.id.iv_right) as ImageView
        val imgUrl3 = dialog.findViewById(R.id.iv_center) as ImageView
        if (list.size >= 3) {
            ImageLoader.load(ctx, list[0], imgUrl1)
            ImageLoader.load(ctx, list[1], imgUrl2)
            ImageLoader.load(ctx, list[2], imgUrl3)
        } else if (list.size == 2) {
            ImageLoader.load(ctx, list[0], imgUrl1)
            ImageLoader.load(ctx, list[1], imgUrl2)
        } else if (list.size == 1) {
            ImageLoader.load(ctx, list[0], imgUrl3)
        }
        dialog.setDuration(15000).setGravity(Gravity.TOP or Gravity.CENTER)
        dialog.setAnimStyle(R.style.AnimationTranslucent)
        dialog.setOnClickListener<View>(R.id.iv_close) { toast, v ->
            dismissToast(toast, v)
        }
        dialog.setOnClickListener<View>(R.id.tv_voice_match) { toast, v -> onVoiceMatchClick(toast, v) }
        dialog.show()
    }

    private fun dismissToast(toast: XToast<*>, v: View) {
        toast.cancel()
    }

    private fun onVoiceMatchClick(toast: XToast<*>, v: View) {
        val bundle = Bundle()
        bundle.putInt("matchType", 2)
        bundle.putBoolean("isMatching", false)
        ActivityUtils.startActivity(bundle, MatchWaitActivity::class.java)
        toast.cancel()
    }

    fun showUpdateDialog(data: VersionData, force: Boolean, activity: Activity) {
        val manager = DownloadManager.Builder(activity)
        manager.enableLog(false)
        manager.jumpInstallPage(true)
        manager.showNotification(true)
        manager.showBgdToast(!force)
        manager.forcedUpgrade(force)
        manager.apkUrl(data.link_url ?: "")
        manager.apkName("panlian.apk")
        manager.smallIcon(R.mipmap.ic_launch)
        manager.showNewerToast(true)
        manager.apkVersionCode(999999999)
        manager.apkVersionName(data.curr_version ?: "")
        manager.apkDescription(data.content ?: "")
        manager.dialogButtonColor(ColorUtils.getColor(R.color.color_CA75FF))
        manager.onButtonClickListener(com.zeus.stallion.vest.mvvm.viewmodel.VersionUpdateListener(data))
        manager.build().download()
    }

    class LogoutConfirmListener: ConfirmListener {

        override fun sure() {}

        override fun cancel() {}
    }

    class VersionUpdateListener(private val data: VersionData): OnButtonClickListener {
        override fun onButtonClick(id: Int) {}
    }

    fun videoPopCancel(action: Int) {
        viewModelScope.launch {
            com.zeus.stallion.vest.mvvm.viewmodel.videoPopCancel(action)
        }
    }

    fun setBusyFree(action_type: String) {
        viewModelScope.launch {
            com.zeus.stallion.vest.mvvm.viewmodel.setBusyFree(action_type)
        }
    }


    /**
     * 标记用户阅读了相关协议
     */
    fun reportUserReadAgreement(userId: Int) {
        viewModelScope.launch {
            com.zeus.stallion.vest.mvvm.viewmodel.reportUserReadAgreement(userId)
        }
    }

    /**
     * 消息弹窗
     */
    fun showMessageDialog(content: String) {
        DialogUtil.showOneCommonDialog(content = content, listener = com.zeus.stallion.vest.mvvm.viewmodel.LogoutConfirmListener())
    }

    /**
     * 清除融云token
     */
    fun removeRyToken() {
        viewModelScope.launch {
            ApiRequest.create("RemoveRyToken").toAwaitResponse<String>()
                .retry(2, 1000) { true }
                .awaitResult()
                .onSuccess {
                    showMessageDialog("\u60a8\u7684\u8d26\u53f7\u4fe1\u606f\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
                }
                .onFailure {
                    showMessageDialog("\u60a8\u7684\u8d26\u53f7\u4fe1\u606f\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
                }
        }
    }


    /**
     * 替换私信会话列表Provider
     */
    fun replaceConversationProvider() {
        val configCenter = RongConfigCenter.conversationListConfig()
        val providerManager = configCenter.providerManager
        providerManager.replaceProvider(
            PrivateConversationProvider::class.java,
            ConversationViewProvider()
        )
    }

    class ConversationViewProvider : PrivateConversationProvider()

    /**
     * 系统配置
     */
    fun getSysData(ctx: Context?) {
        if (ctx == null)return
        viewModelScope.launch {
            ApiRequest.create("GetSysData").toAwaitResponse<SysData>().awaitResult()
                .onSuccess { data ->
                    try {
                        sysDataLoaded = true
                        AppState.callNoFaceDetection = data.sys_call_no_face_detection
                        data.sys_chat_topics?.let {
                            AppState.chatTopics.clear()
                            AppState.chatTopics.addAll(it)
                        }
                        val sysPropData: List<SysPropData> = data.sysPropData ?: ArrayList()
                        sysPropData.forEachIndexed { index, item ->
                            item.id = index
                        }
                        AppDatabase.getInstance(ctx).sysPropDao().deleteAll()
                        AppDatabase.getInstance(ctx).sysPropDao().insert(sysPropData)
                        val sysGiftData: List<SysGiftData> = data.sysGiftData ?: ArrayList()
                        sysGiftData.forEachIndexed { index, item ->
                            item.id = index
                        }
                        // 追加“我的背包”分类
                        val giftList = sysGiftData + SysGiftData(sysGiftData.size, "\u6211\u7684\u80cc\u5305", 1, ArrayList())
                        AppDatabase.getInstance(ctx).giftDao().deleteAll()
                        AppDatabase.getInstance(ctx).giftDao().insert(giftList)
                        AppDatabase.getInstance(ctx).messagePriceDataDao().deleteAll()
                        val msg: List<MessagePriceData> = data.sysPrivateMessagePrice?.msg ?: ArrayList()
                        val voice: List<MessagePriceData> = data.sysPrivateMessagePrice?.voice ?: ArrayList()
                        val video: List<MessagePriceData> = data.sysPrivateMessagePrice?.video ?: ArrayList()
                        for (i in 0 until msg.size) {
                            msg[i].msgType = 1
                        }
                        for (i in 0 until voice.size) {
                            voice[i].msgType = 2
                        }
                        for (i in 0 until video.size) {
                            video[i].msgType = 3
                        }
                        AppDatabase.getInstance(ctx).messagePriceDataDao().insert(msg)
                        AppDatabase.getInstance(ctx).messagePriceDataDao().insert(voice)
                        AppDatabase.getInstance(ctx).messagePriceDataDao().insert(video)
                        AppDatabase.getInstance(ctx).sysPrivateGiftCntDao().deleteAll()
                        val sysPrivateGiftCnt: List<SysPrivateGiftCnt> = data.sysPrivateGiftCnt ?: ArrayList()
                        AppDatabase.getInstance(ctx).sysPrivateGiftCntDao().insert(sysPrivateGiftCnt)
                        AppDatabase.getInstance(ctx).sysWealthLevelDao().deleteAll()
                        val sysWealthLevelData: List<SysWealthLevelData> = data.sysWealthLevelData ?: ArrayList()
                        AppDatabase.getInstance(ctx).sysWealthLevelDao().insert(sysWealthLevelData)
                        AppDatabase.getInstance(ctx).sysCharmLevelDao().deleteAll()
                        val sysCharmLevelData: List<SysCharmLevelData> = data.sysCharmLevelData ?: ArrayList()
                        AppDatabase.getInstance(ctx).sysCharmLevelDao().insert(sysCharmLevelData)
                        AppDatabase.getInstance(ctx).sysFavorsDao().deleteAll()
                        val sysFavorsData: List<SysFavorsData> = data.sysFavorsData ?: ArrayList()
                        AppDatabase.getInstance(ctx).sysFavorsDao().insert(sysFavorsData)
                        SPStaticUtils.put(AppPrefs.keyTextFavorsFreeLevel, data.sysTextFavorsFreeLevel)
                        SPStaticUtils.put(AppPrefs.keyAudioFavorsFreeLevel, data.sysAudioFavorsFreeLevel)
                        SPStaticUtils.put(AppPrefs.keyVideoFavorsFreeLevel, data.sysVideoFavorsFreeLevel)
                        SPStaticUtils.put(AppPrefs.keyMessageImageFavors, data.sysMessageImageFavors)
                        SPStaticUtils.put(AppPrefs.keyMessageAudioFavors, data.sysMessageAudioFavors)
                        SPStaticUtils.put(AppPrefs.keyMessageVideoFavors, data.sysMessageVideoFavors)
                        SPStaticUtils.put(AppPrefs.keyStrangeReg, data.sys_strange_reg)
                        SPStaticUtils.put(AppPrefs.keyStrangeRegRel, data.sys_strange_reg_rel)
                        SPStaticUtils.put(AppPrefs.keyStrangeUnreadRel, data.sys_strange_unread_rel)
                        SPStaticUtils.put(AppPrefs.keyStrangeOnTime, data.sys_strange_on_time)
                        SPStaticUtils.put(AppPrefs.keyStrangeUncheck, data.sys_strange_uncheck)
                        SPStaticUtils.put(AppPrefs.keyChannelClientCall, data.sys_channel_client_call)
                        SPStaticUtils.put(AppPrefs.keyMessageClearHour, data.sys_message_clear_hour)
                        SPStaticUtils.put(AppPrefs.keyIpControlEntrance, data.sys_ip_control_entrance)
                        SysConfigManager.onSysDataUpdated()
                        EventBus.getDefault()
                            .post(ShowVideoCallFragmentEvent(AppState.isMale() || data.sysWomanLookManSwitch == 1))
                        loadState.post(true)
                    } catch (e: Exception) {
                        AppLog.e("\u5f02\u5e38\uff1a" + e.message)
                        sysDataLoaded = false
                        loadState.post(false)
                        if (e is SQLiteFullException) {
                            ErrorUtils.show("\u60a8\u7684\u78c1\u76d8\u5df2\u6ee1\uff0c\u8bf7\u6e05\u9664\u90e8\u5206\u78c1\u76d8\u6570\u636e\uff0c\u5426\u5219\u5c06\u5f71\u54cd\u4f7f\u7528")
                        }
                    }
                }
                .onFailure {
                    loadState.post(false)
                }
        }
    }

    /**
     * 加载用户信息
     */
    fun loadUserData() {
        viewModelScope.launch {
            loadUserDataRequest()
        }
    }

    /**
     * 登陆设备
     */
    fun loginDevice() {
        viewModelScope.launch {
            loginDeviceRequest()
        }
    }

    /**
     * 签到信息
     */
    fun getSignData() {
        viewModelScope.launch {
            ApiRequest.create("GetSignData").toAwaitResponse<SignData>().awaitResult()
                .onSuccess {
                    if (it.signState != 0) {
                        showSignDialog(it)
                        UserStore.markSignDialogShown()
                    }
                }
                .onFailure { }
        }
    }

    /**
     * 统计私信未读会话数
     */
    fun getBatchUserOnlineStatus() {
        RongIMClient.getInstance().getConversationListByPage(object : RongIMClient.ResultCallback<List<Conversation>?>() {
            override fun onSuccess(conversations: List<Conversation>?) {
                var total = 0
                conversations?.forEach {
                    if (it.targetId != "system"){
                        if (it.unreadMessageCount>0){
                            val info = RongUserInfoManager.getInstance().getUserInfo(it.targetId)
                            if (info != null){
                                val hall = UserStore.getExtraInt(info.extra, AppPrefs.keyHall,0)
                                if (hall <= 100){
                                    if (AppState.isMale()){
                                        if (UserStore.getExtraBoolean(info.extra, AppPrefs.keyOnlineStatus,false))
                                            total++
                                    }else {
                                        total++
                                    }
                                }
                            }
                        }
                    }
                }
                viewModelScope.launch {
                    batchGetUserOnlineStatus(Ref.IntRef().also { it.element = total })
                }
            }

            override fun onError(e: RongIMClient.ErrorCode) {

            }
        }, 0, 100, Conversation.ConversationType.PRIVATE)
    }

    /**
     * 今日匹配用户头像
     */
    fun checkMatchUser() {
        viewModelScope.launch {
            ApiRequest.create("GetSpeedMatchingWomansHeadImages").toAwaitResponse<List<String>>().awaitResult()
                .onSuccess {
                    if (it.isNotEmpty()) {
                        showMatchTipDialog(it)
                        UserStore.markMatchTipShown()
                    }
                }
                .onFailure {
                    ErrorUtils.show(ErrorUtils.errorMessage(it))
                }
        }
    }

    fun backCallVideoResNotice(type: Int, uid: String, activity: FragmentActivity) {
        viewModelScope.launch {
            backCallVideoResNotice(uid, type, activity)
        }
    }

    fun canCall(uid: String, type: Int, activity: FragmentActivity) {
        if (UserStore.hasPropLimitTip()) {
            UserStore.setPropLimitTip("")
            val title = activity.getString(R.string.text_tips)
            val content = activity.getString(R.string.prop_used_times_maximum_limit)
            DialogUtil.showCommonDialog(title, content, listener = object : ConfirmListener {
                override fun sure() {canCall(uid, type, activity)}

                override fun cancel() {}
            })
        } else {
            viewModelScope.launch {
                callMessageAudioVideo(type, uid, activity)
            }
        }
    }

    /**
     * 检查版本
     */
    fun checkVersion(ctx: Activity) {
        val serviceVersion = ApiUtils.parseVersion(UserStore.getServerVersion() ?: "1.0.0")
        val appVersion = ApiUtils.parseVersion(AppUtils.getAppVersionName())
        if (serviceVersion > appVersion) {
            viewModelScope.launch {
                ApiRequest.create("GetVersionData").toAwaitResponse<VersionData>().timeout(1600).awaitResult()
                    .onSuccess { version ->
                        if (ApiUtils.parseVersion(version.curr_version ?: "1.0.0") > ApiUtils.parseVersion(AppUtils.getAppVersionName())) {
                            if (!UserStore.isVersionIgnored(version.curr_version ?: "1.0.0")) {
                                if (ApiUtils.parseVersion(version.min_version ?: "1.0.0") >= ApiUtils.parseVersion(AppUtils.getAppVersionName())) {
                                    showUpdateDialog(version, true, ctx)
                                } else {
                                    showUpdateDialog(version, false, ctx)
                                }
                            }
                        }
                    }
                    .onFailure { }
            }
        }
    }
}
