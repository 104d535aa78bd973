package com.zeus.stallion.vest.mvvm.view

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog.RechargeDialogFragment
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.message.SingleCallActivity
import com.zeus.stallion.vest.server.Crypto
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.testing.AppHarness
import io.rong.calllib.RongCallClient
import io.rong.imlib.RongIMClient
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** A video-call invitation from another user (CallVideoToUserNotice) on the main screen: accepting calls them back. */
@RunWith(RobolectricTestRunner::class)
class CallInviteTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() {
        RongCallClient.getInstance().callSession?.let { RongCallClient.getInstance().hangUpCall(it.callId) }
        h.stop()
    }

    /** A call made by another user [u] (seeded in the server), signed as the app signs. */
    private fun call(u: User, name: String, vararg kv: String): JSONObject {
        val params = linkedMapOf("t" to "0", "uid" to u.uid)
        kv.toList().chunked(2).forEach { params[it[0]] = it[1] }
        params["sig"] = Crypto.sign(name, params, u.token)
        val form = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        return JSONObject(OkHttpClient().newCall(Request.Builder().url(h.server.url() + name).post(form).build()).execute().body!!.string())
    }

    /** Signs in, the start (IM connected, call permissions granted) and the main screen. */
    private fun start(phone: String, name: String, sex: String): Pair<User, MainActivity> {
        val me = h.server.user(h.signIn(phone, name, sex))!!
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        ProApp.getInstance().initSdks()
        h.settleUntil { RongIMClient.getInstance().currentUserId == me.uid }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        h.settle()
        while (shadowOf(app).nextStartedActivity != null) Unit
        return me to main
    }

    /** The video call page the app opened, then the server's live call of [peer]. */
    private fun videoCallTo(peer: User): Map<String, Any>? {
        var intent: Intent? = null
        h.settleUntil { intent != null || shadowOf(app).nextStartedActivity?.takeIf { it.action == "io.rong.intent.action.voip.SINGLEVIDEO" }.also { intent = it } != null }
        Robolectric.buildActivity(SingleCallActivity::class.java, intent).setup()
        h.settleUntil { h.server.calls().callOf(peer.uid) != null }
        return h.server.calls().callOf(peer.uid)
    }

    @Test
    fun anAcceptedInvitationCallsTheInviterByVideo() {
        val (me, main) = start("13800001341", "Ada", "2")
        val him = h.server.seed("13800001342", "Ben", "1")

        assertEquals("0", call(him, "CallVideoToUserNotice", "to_uid", me.uid).getString("Code"))
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.ll_accept) != null }
        assertEquals("Ben        24岁", main.window.decorView.findViewById<TextView>(R.id.tv_nick).text.toString())
        Thread.sleep(600) // the dialog ignores quick repeated taps
        main.window.decorView.findViewById<View>(R.id.ll_accept).performClick()
        assertEquals(me.uid, videoCallTo(him)!!["caller"])
    }

    @Test
    fun anInvitationAcceptedWithTooFewCoinsForTheInvitersPriceOpensRecharge() {
        val (me, main) = start("13800001347", "Gus", "1")
        val her = h.server.seed("13800001348", "Hal", "2")
        assertEquals("0", call(her, "CallVideoToUserNotice", "to_uid", me.uid).getString("Code"))
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.ll_accept) != null }
        main.window.decorView.findViewById<View>(R.id.ll_accept).performClick()
        h.settleUntil { main.supportFragmentManager.fragments.any { it is RechargeDialogFragment } }
        assertTrue(me.inviteReplies.isEmpty())
    }

    @Test
    fun aRecommendedUsersInvitationAgreedCallsThemByVideo() {
        val (me, main) = start("13800001343", "Cal", "1")
        val her = h.server.seed("13800001344", "Dee", "2")
        me.add("Gold", 10000)
        h.server.calls().recommend(her.uid, me.uid)
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.ll_agree) != null }
        Thread.sleep(900) // the dialog ignores quick repeated taps
        main.window.decorView.findViewById<View>(R.id.ll_agree).performClick()
        assertEquals(me.uid to "VIDEO", videoCallTo(her)!!.let { it["caller"] to it["media"] })
    }

    /** A recommended user's invitation turned down, then one with her video left to run out: each pop is dropped. */
    @Test
    fun aRecommendedUsersInvitationRefusedOrLeftToRunOutIsTurnedDownOnTheServer() {
        val (me, main) = start("13800001345", "Eli", "1")
        val her = h.server.seed("13800001346", "Fay", "2")
        h.server.calls().recommend(her.uid, me.uid)
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.tv_refuse) != null }
        main.window.decorView.findViewById<View>(R.id.tv_refuse).performClick()
        h.settleUntil { h.server.calls().popOf(me.uid) == null && main.recommendUid == 0 }

        her.profile["VideoUrl"] = h.server.url() + "show.mp4"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(h.server.url() + "show.mp4"), ShadowMediaPlayer.MediaInfo(5000, 0)) // the player's device side
        h.server.calls().recommend(her.uid, me.uid)
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.videoView) != null }
        assertEquals("Fay", (main.window.decorView.findViewById<View>(R.id.videoView).parent as View).findViewById<TextView>(R.id.tv_nick).text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        h.settleUntil { h.server.calls().popOf(me.uid) == null && main.window.decorView.findViewById<View>(R.id.videoView) == null }
    }
}
