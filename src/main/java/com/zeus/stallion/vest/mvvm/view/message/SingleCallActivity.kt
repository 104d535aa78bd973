/*
 * Runs one RongCloud 1:1 call and is its IRongCallListener. onCreate picks the media type from the
 * intent action and the direction from callAction. It then either dials targetId or takes the
 * client's current session, starts a 60-second countdown and plays the default ringtone. A null
 * session closes the page at once. onCallConnected stops the ringing and countdown and starts a
 * chronometer. onCallDisconnected reports the call, posts MatchEvent 5 and finishes. onDestroy
 * always hangs up by callId and unregisters. The companion's functions let other classes reach
 * this activity's private state.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.media.RingtoneManager
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.config.UrlConfig
import app.dialog.GiftActionListener
import app.dialog.GiftShopDialogFragment
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.ErrorUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import com.zeus.stallion.vest.mvvm.model.event.TimeLessThanOneEvent
import com.zeus.stallion.vest.utils.DialogUtil
import io.rong.callkit.RongCallAction
import io.rong.calllib.IRongCallListener
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.userinfo.RongUserInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The 1:1 audio/video call page, opened by the io.rong.intent.action.voip.SINGLEAUDIO / SINGLEVIDEO intents
 * (utils/RongCallKit). Outgoing (callAction ACTION_OUTGOING_CALL) it dials targetId and rings until the other side
 * answers; incoming (ACTION_INCOMING_CALL) it offers the current call session to accept. Unanswered calls time out,
 * and every ended call is reported (ReportUserCallRecord).
 */
class SingleCallActivity : AppCompatActivity(), IRongCallListener {

    /**
     * The other party. It is filled from the extra when dialing, or from the session when
     * answering, and is used for the name, gifts and the hang-up uid.
     */
    private var targetId: String = ""
    /**
     * Decides the ring versus answer countdown, the report direction ("1" or "2") and whether a
     * timeout shows the no-answer toast.
     */
    private var outgoing = true
    private var answered = false
    private var mediaType = RongCallCommon.CallMediaType.AUDIO
    private var timer: android.os.CountDownTimer? = null
    /**
     * Stays null when no session was obtained, so onDestroy then hangs up nothing.
     */
    private var callId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_call)
        // Only the SINGLEVIDEO action makes the call a video call; any other action stays audio.
        if (intent.action == ACTION_VIDEO) mediaType = RongCallCommon.CallMediaType.VIDEO
        // Any callAction other than the incoming one, including a missing extra, is treated as
        // outgoing.
        outgoing = intent.getStringExtra("callAction") != RongCallAction.ACTION_INCOMING_CALL.getName()
        val client = RongCallClient.getInstance()
        client.setVoIPCallListener(this)
        val session = if (outgoing) {
            targetId = intent.getStringExtra("targetId") ?: ""
            // startCall's result is only checked for null; the session itself is read from the
            // client afterwards.
            client.startCall(targetId, mediaType)?.let { client.callSession }
        } else {
            client.callSession?.also { targetId = it.targetId ?: "" }
        }
        // A failed dial, or no pending incoming call, closes the page before EventBus registration
        // and before any timer or ringtone starts.
        if (session == null) {
            finish()
            return
        }
        callId = session.callId
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.tv_name).text = RongUserInfoManager.getInstance().getUserInfo(targetId)?.name ?: targetId
        findViewById<View>(R.id.btn_hang_up).setOnClickListener {
            DialogUtil.showHangUpCallDialog(HangUpConfirmListener(session, this), "确定挂断通话吗？", null, null)
        }
        findViewById<View>(R.id.iv_gift).setOnClickListener { showGiftDialog() }
        val countdown = findViewById<TextView>(R.id.tv_countdown)
        // The caller gets a ring-timeout countdown; the callee gets an accept button and an
        // answer-timeout countdown, both of CALL_TIMEOUT.
        if (outgoing) {
            timer = CallRingTimeoutTimer(countdown, this, CALL_TIMEOUT).start()
        } else {
            val accept = findViewById<View>(R.id.btn_accept)
            accept.visibility = View.VISIBLE
            accept.setOnClickListener {
                DialogUtil.showHangUpCallDialog(AcceptCallListener(this, session), "对方邀请你通话", "拒绝", "接听")
            }
            timer = CallAnswerTimeoutTimer(countdown, this, CALL_TIMEOUT).start()
        }
        // Without a default ringtone the page stays silent.
        RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE)?.let {
            AudioPlayManager.getInstance().startPlay(this, it, AudioPlayViewListener(this))
        }
    }

    override fun onCallOutgoing(session: RongCallSession) = Unit

    override fun onRemoteUserRinging(userId: String) = Unit

    override fun onCallConnected(session: RongCallSession) {
        answered = true
        // Stops whichever countdown is running, so a connected call is never hung up by timeout.
        timer?.cancel()
        AudioPlayManager.getInstance().stopPlay()
        findViewById<View>(R.id.tv_countdown).visibility = View.GONE
        findViewById<View>(R.id.btn_accept).visibility = View.GONE
        findViewById<Chronometer>(R.id.chronometer).apply {
            // activeTime is a wall-clock time in ms. Subtracting the time elapsed since then from
            // elapsedRealtime makes the chronometer count from connection. Example: connected 5000
            // ms ago gives a base 5000 ms in the past, so it shows 00:05.
            base = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - session.activeTime)
            visibility = View.VISIBLE
            start()
        }
    }

    /** Reports the ended call from either side, then closes the page. */
    override fun onCallDisconnected(session: RongCallSession, reason: RongCallCommon.CallDisconnectedReason) {
        // Cancel, reject and hang-up are counted as ended by this user; any other reason is put on
        // the other side.
        val byMe = reason == RongCallCommon.CallDisconnectedReason.CANCEL || reason == RongCallCommon.CallDisconnectedReason.REJECT
                || reason == RongCallCommon.CallDisconnectedReason.HANGUP
        val media = if (session.mediaType == RongCallCommon.CallMediaType.AUDIO) "audio" else "video"
        // The uid of whoever ended the call. If the chosen id is null, an empty string is sent.
        val hangUid = (if (byMe) session.selfUserId else targetId) ?: ""
        // This scope is not tied to the activity, so the report still runs after the finish below.
        CoroutineScope(Dispatchers.IO).launch {
            // Direction is "1" outgoing or "2" incoming. The third argument is 1 only if the call
            // ever became active.
            reportUserCallRecord(if (outgoing) "1" else "2", media, if (session.activeTime > 0) 1 else 0, session, this@SingleCallActivity, hangUid)
        }
        // The speed-match waiting room rejoins after a rejected call (MatchEvent 5).
        val matchType = intent.getIntExtra("matchType", if (mediaType == RongCallCommon.CallMediaType.AUDIO) 1 else 2)
        EventBus.getDefault().post(MatchEvent(5, matchType, "", "", "", reason, "", ""))
        finish()
    }

    /** The server's push: the caller's balance covers less than a minute more; the call ends when it runs out. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeLessThanOne(event: TimeLessThanOneEvent) {
        // Replaces any ring or answer countdown with the one-minute balance countdown.
        timer?.cancel()
        val countdown = findViewById<TextView>(R.id.tv_countdown).apply { visibility = View.VISIBLE }
        timer = CallCountdownTimer(countdown, this, 60_000L).start()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        timer?.cancel()
        AudioPlayManager.getInstance().stopPlay()
        // Every destroy hangs up by callId, including after the call has already disconnected.
        callId?.let { RongCallClient.getInstance().hangUpCall(it) }
        // The listener is cleared only when the client has no call left, so a newer call's
        // listener is not removed.
        if (RongCallClient.getInstance().callSession == null) RongCallClient.getInstance().setVoIPCallListener(null)
        super.onDestroy()
    }

    /** Seconds since the call was answered; 0 for a call never answered. */
    fun getTime(activeTime: Long): Long = if (activeTime > 0) (System.currentTimeMillis() - activeTime) / 1000 else 0

    fun getAudioPlayView(): View? = findViewById(R.id.audio_play_view)

    fun handleBagGiftError() = showExcessiveGiftDialog()

    private fun showExcessiveGiftDialog() {
        DialogUtil.showOneCommonDialog(getString(R.string.text_tips), getString(R.string.excessive_gift_consumption), listener = NoopConfirmListener())
    }

    private fun showGiftDialog() {
        val dialog = GiftShopDialogFragment()
        dialog.arguments = Bundle().apply { putString("USER_ID", targetId) }
        dialog.listener = object : GiftActionListener {
            override fun onCancel() = Unit

            override fun onClose() = Unit

            override fun onGiftSent(sender: GiftShopDialogFragment, gift: SysGiftDataItemListBean, quantity: Int, userId: String?, nickname: String?) {
                // The gift goes to targetId, not to the userId the dialog passes in.
                lifecycleScope.launch { sendGiftFromBagRequest(targetId, gift.gift_id, quantity, sender, this@SingleCallActivity) }
            }

            override fun onBatchGiftSent(sender: GiftShopDialogFragment, gift: SysGiftDataItemListBean, userIds: String, userNicknames: String, anchorNickname: String, batchSend: Boolean) {
                lifecycleScope.launch { sendGift(batchSend, this@SingleCallActivity, gift.gift_id, userIds.toInt(), sender) }
            }
        }
        dialog.show(supportFragmentManager, "")
    }

    companion object {
        private const val ACTION_VIDEO = "io.rong.intent.action.voip.SINGLEVIDEO"
        private const val CALL_TIMEOUT = 60_000L

        fun finishCallPage(activity: SingleCallActivity) = activity.finish()

        /**
         * Marks the call answered and stops the countdown, so an accepted call does not time out
         * before it connects.
         */
        fun onAcceptCall(activity: SingleCallActivity) {
            activity.answered = true
            activity.timer?.cancel()
        }

        fun isCallAnswered(activity: SingleCallActivity): Boolean = activity.answered

        /** An unanswered call is hung up when its countdown runs out; the hang-up closes the page. */
        fun handleCallTimeout(activity: SingleCallActivity, session: RongCallSession) {
            // Only the caller sees the no-answer toast; the callee's timeout just hangs up.
            if (activity.outgoing) ErrorUtils.showShortToast("对方无应答")
            RongCallClient.getInstance().hangUpCall(session.callId)
        }

        fun getTargetUserId(activity: SingleCallActivity): String = activity.targetId

        /** A VIP-only gift: offers to open VIP. */
        fun handleError4049(activity: SingleCallActivity) {
            // The dialog can be cancelled, and confirming opens the VIP page without a title bar.
            DialogUtil.showTowVerticalCommonDialog(content = "VIP专享礼物。是否前往开通？", confirmText = activity.getString(R.string.go_activate),
                listener = object : ConfirmListener {
                    override fun sure() = AppRouter.toH5(UrlConfig.vipUrl, false)
                }, cancelAble = true)
        }

        fun handleError4112(activity: SingleCallActivity) = activity.showExcessiveGiftDialog()
    }
}
