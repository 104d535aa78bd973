package com.zeus.stallion.vest.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import app.rongyun.provider.GiftMessageProvider
import app.rongyun.provider.HtmlMessageProvider
import app.rongyun.provider.JoinHandsNotificationProvider
import app.ui.PermissionRequester
import app.util.ApiConfig
import app.util.AppLog
import app.util.AppRouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.local.table.SysCharmLevelData
import com.zeus.stallion.vest.local.table.SysWealthLevelData
import com.zeus.stallion.vest.mvvm.model.SysDataListBean
import com.zeus.stallion.vest.mvvm.model.UserInfoFlavor
import com.zeus.stallion.vest.rongyun.CustomMessage
import com.zeus.stallion.vest.rongyun.GiftPushMessage
import com.zeus.stallion.vest.rongyun.HtmlPushMessage
import com.zeus.stallion.vest.rongyun.SysTipsPushMessage
import com.zeus.stallion.vest.rongyun.provider.StrangeDataProcessor
import com.zeus.stallion.vest.utils.dialog_task.TaskManger
import http.RxHttpFactory
import io.reactivex.rxjava3.core.Observable
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import task.DialogTask

/**
 * The app's IM glue: sets up the Rong kit (messages, providers, interceptor, list processor, user info),
 * connects with the user's IM token, opens chats and calls, and shows the dialogs that server pushes ask for.
 */
object RongIMUtils {

    private const val KEY_RONG_TOKEN = "RONG_TOKEN"
    private const val CONVERSATION_ACTIVITY = "com.zeus.stallion.vest.mvvm.view.message.ConversationActivity"
    private const val MEDIA_VOICE = 3
    private const val MEDIA_VIDEO = 4
    /** The pushed message is stored just after its billing push arrives, so it is looked up after this pause. */
    private const val MESSAGE_LOOKUP_DELAY = 666L
    private const val DIALOG_DELAY = 1500L

    /** Called once from the Application: the kit, its message types and views, then the stored login. */
    fun init(app: Application) {
        RongIM.init(app, "")
        RongIMClient.getInstance().registerMessageType(
            listOf(CustomMessage::class.java, GiftPushMessage::class.java, HtmlPushMessage::class.java, SysTipsPushMessage::class.java)
        )
        RongConfigCenter.conversationConfig().apply {
            addMessageProvider(GiftMessageProvider())
            addMessageProvider(HtmlMessageProvider())
            addMessageProvider(JoinHandsNotificationProvider())
        }
        RongConfigCenter.conversationListConfig().setDataProcessor(StrangeDataProcessor())
        IMCenter.getInstance().setMessageInterceptor(RongMessageInterceptor())
        io.rong.calllib.RongCallClient.setReceivedCallListener { RongCallKit.startIncomingCall(app, it) }
        RongIM.setUserInfoProvider({ userId -> fetchUserInfo(userId); null }, true)
        // Named rather than referenced: the chat screen registers once its class is in the build.
        runCatching { Class.forName(CONVERSATION_ACTIVITY).asSubclass(Activity::class.java) }
            .onSuccess { RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, it) }
        connect(getRongToken())
    }

    /** Stores the IM token from login (empty on logout) and connects with a new one. */
    fun setToken(token: String?) {
        SPStaticUtils.put(KEY_RONG_TOKEN, token ?: "")
        connect(token)
    }

    fun getRongToken(): String = SPStaticUtils.getString(KEY_RONG_TOKEN, "")

    private fun connect(token: String?) {
        if (token.isNullOrEmpty()) return
        // The IM server is on the API host (the server replacement's /im/ calls).
        RongIMClient.setServerInfo(ApiConfig.baseUrl, null)
        RongIM.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                AppLog.i("IM connected: $userId")
            }

            override fun onError(e: RongIMClient.ErrorCode) {
                AppLog.e("IM connect failed: " + e.message)
            }
        })
    }

    /** The kit asks for a user it doesn't hold: the profile is fetched and cached (UserInfoRefresher). */
    private fun fetchUserInfo(userId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                RxHttpFactory.create("BatchGetOthersUserData").add("toUids", userId).toAwait<List<UserInfoFlavor>>().await()
            }.onSuccess { list -> list.firstOrNull()?.let(UserInfoRefresher(userId)) }
                .onFailure(UserInfoFetchErrorHandler)
        }
    }

    // ---- chats ----

    fun startConversation(context: Context?, targetId: String, title: String?) {
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, targetId)
    }

    fun startPrivateChat(context: Context?, targetId: String, title: String?) = startConversation(context, targetId, title)

    fun startChat(context: Context?, targetId: String, title: String?) = startConversation(context, targetId, title)

    fun openConversation(context: Context?, targetId: String, title: String?) = startConversation(context, targetId, title)

    /** The "go chat" answer to a used-up video invitation quota. */
    fun sendNotice(context: Context?, targetId: String, title: String?) = startConversation(context, targetId, title)

    fun openChat(context: Context?, targetId: String, isVideoCall: Boolean = false) {
        startConversation(context, targetId, "")
        if (isVideoCall) startVideoCall(context, targetId)
    }

    fun openUserProfile(context: Context?, userId: String, title: String?) = AppRouter.toPersonCenter(userId)

    /** Opens the chat with the partner and, in it, the lover space. */
    fun enterLoverSpace(context: Context?, targetId: String, name: String?) {
        val extras = Bundle()
        extras.putBoolean("to_open_lover_space", true)
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, targetId, extras)
    }

    // ---- calls (media type 3 voice, 4 video) ----

    /** flag: a video call answering an invitation, passed on as invite_by_push; null for a plain call. */
    fun startCallWithFlag(context: Context?, targetId: String, mediaType: Int, flag: Boolean?) {
        val ctx = context ?: return
        if (mediaType == MEDIA_VOICE) {
            PermissionRequester.requestRecordAudio(ctx, AudioCallPermissionCallback(ctx, targetId))
        } else {
            val callback = if (flag == null) VideoCallPermissionCallback2(ctx, targetId) else VideoCallPermissionCallback(ctx, targetId, flag)
            PermissionRequester.requestVideoCallPermission(ctx, callback)
        }
    }

    fun startCall(context: Context?, targetId: String, mediaType: Int) = startCallWithFlag(context, targetId, mediaType, null)

    /** A video call after its check passed; flag as notifyCallState passes it (invite_by_push). */
    fun startCall(context: Context?, targetId: String, flag: Boolean) = notifyCallState(context, targetId, flag)

    /** The check of a video invitation's call passed (MainViewModel's media types 2 and 4): the video call starts, flag as invite_by_push. */
    fun notifyCallState(context: Context?, targetId: String, flag: Boolean) = startCallWithFlag(context, targetId, MEDIA_VIDEO, flag)

    fun startVoiceCall(context: Context?, targetId: String, mediaType: Int = MEDIA_VOICE) = startCall(context, targetId, mediaType)

    fun startAudioCall(context: Context?, targetId: String) = startVoiceCall(context, targetId)

    fun startVideoCall(context: Context?, targetId: String, mediaType: Int = MEDIA_VIDEO, flag: Boolean? = null) =
        startCallWithFlag(context, targetId, mediaType, flag)

    // ---- billing marks on sent messages (uid: the message's UID) ----

    fun handleMessageUseScore(uid: String, useScore: String, type: Int) = ScoreMessageThread(uid, useScore, type).start()

    fun handleMessageSendFree(uid: String) = PropMessageThread(uid).start()

    fun handleMessageSendFail(uid: String) {
        Observable.timer(MESSAGE_LOOKUP_DELAY, TimeUnit.MILLISECONDS).subscribe(LatestMessageObserver(uid))
    }

    // ---- push dialogs ----

    fun showWealthLevelUp(data: SysWealthLevelData) = RxTimer().timer(DIALOG_DELAY, WealthUpgradeDialogTask(data))

    fun showCharmLevelUp(data: SysCharmLevelData) = RxTimer().timer(DIALOG_DELAY, CharmUpgradeDialogTask(data))

    fun showSuperVipRewardDialog(awards: JSONArray?) {
        if (awards != null) queue(SuperVipRewardBinder(awardList(awards.toString())))
    }

    /** One reward dialog per award, shown one after another. */
    fun showTaskRewardDialog(awards: JSONArray) {
        awardList(awards.toString()).forEach { queue(TaskRewardDialogBinder(it.task_name ?: "", it.award_type, it.award_cnt, it.award_id)) }
    }

    fun showRewardListDialog(extra: String) = queue(RewardListDialogBinder(awardList(extra)))

    fun showRewardCoupon(extra: String) {
        val award = GsonUtils.fromJson(extra, SysDataListBean::class.java) ?: return
        queue(RewardGiftDialogBinder(award.award_type, award.award_cnt, award.award_id))
    }

    /** A finished task (value: the task with its award) shows its reward. */
    fun handleTaskFinish(content: String) {
        val task = GsonUtils.fromJson(JsonUtils.getString(content, "value", ""), SysDataListBean::class.java) ?: return
        queue(TaskRewardDialogBinder(task.task_name ?: "", task.award_type, task.award_cnt, task.award_id))
    }

    /** A plain notice: the text of extra's content. */
    fun handleAlertPop(content: String) {
        val extra = JsonUtils.getString(content, "extra", "")
        DialogUtil.showOneCommonDialog(content = JsonUtils.getString(extra, "content", extra), listener = SilentDialogListener())
    }

    /** Push status 3: the partner refused. */
    fun showLoverBreakDialog(uid: String, icon: String, name: String) = queue(LoverRefuseDialogBinder(icon, name, uid))

    /** Push status 2: the lover space is open. */
    fun showLoverEnterDialog(uid: String, icon: String, name: String) = queue(LoverSuccessDialogBinder(icon, name, uid))

    /** Push status 1: an invitation to answer. */
    fun showLoverSuccessDialog(uid: String, icon: String, name: String) = queue(LoverInviteDialogView(icon, name, uid))

    fun onLoverInviteAccepted(uid: String, headUrl: String, name: String) = showLoverEnterDialog(uid, headUrl, name)

    private fun awardList(json: String): List<SysDataListBean> =
        GsonUtils.fromJson<List<SysDataListBean>>(json, GsonUtils.getListType(SysDataListBean::class.java)) ?: emptyList()

    private fun queue(view: OnBindView<CustomDialog>) {
        val dialog = CustomDialog.build().setCustomView(view).setCancelable(false).setMaskColor(Color.parseColor("#73000000"))
        TaskManger.getInstance().addTask(DialogTask(System.currentTimeMillis(), System.currentTimeMillis(), dialog))
    }
}
