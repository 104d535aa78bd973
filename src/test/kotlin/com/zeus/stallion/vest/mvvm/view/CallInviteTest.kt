/*
 * Drives the real MainActivity through AppHarness against the API server replacement, with a
 * second seeded user acting from outside the app. call sends that user's requests straight to the
 * server with OkHttp, signed with Crypto.sign over the parameters and the user's token. The server
 * then delivers the invitation to the app. The tests wait with settleUntil for the main screen to
 * show the invitation, tap it and check the server's call records. videoCallTo builds the call
 * page from the intent the app produced, because Robolectric records started activities instead of
 * launching them.
 */
package com.zeus.stallion.vest.mvvm.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog.RechargeDialogFragment
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.message.SingleCallActivity
import com.zeus.stallion.vest.server.Crypto
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.testing.AppHarness
import com.zeus.stallion.vest.testing.startMain
import com.zeus.stallion.vest.testing.nextCallIntent
import com.zeus.stallion.vest.testing.stopAfterCalls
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
    fun tearDown() = h.stopAfterCalls()

    /** A call made by another user [u] (seeded in the server), signed as the app signs. */
    private fun call(u: User, name: String, vararg kv: String): JSONObject {
        // A LinkedHashMap keeps insertion order: t and uid first, then the extra pairs, and the
        // form is written in that same order.
        val params = linkedMapOf("t" to "0", "uid" to u.uid)
        // kv holds key, value, key, value and so on, and chunked(2) pairs them up: ("to_uid", id)
        // becomes params["to_uid"] = id. An odd count leaves a one-element chunk, and it[1] then
        // throws.
        kv.toList().chunked(2).forEach { params[it[0]] = it[1] }
        // sig is added after all other parameters, so it is computed over them but not over
        // itself.
        params["sig"] = Crypto.sign(name, params, u.token)
        val form = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        // Returns the server's JSON reply, whose Code field the tests read.
        return JSONObject(OkHttpClient().newCall(Request.Builder().url(h.server.url() + name).post(form).build()).execute().body!!.string())
    }

    /** The video call page the app opened, then the server's live call of [peer]. */
    private fun videoCallTo(peer: User): Map<String, Any>? {
        // nextCallIntent supplies the intent the app issued to open SingleCallActivity. Setting it
        // up runs the call page, which places the call on the server.
        Robolectric.buildActivity(SingleCallActivity::class.java, h.nextCallIntent()).setup()
        // Waits until the server holds a call involving the peer.
        h.settleUntil { h.server.calls().callOf(peer.uid) != null }
        return h.server.calls().callOf(peer.uid)
    }

    @Test
    fun anAcceptedInvitationCallsTheInviterByVideo() {
        val (me, main) = h.startMain("13800001341", "Ada", "2")
        val him = h.server.seed("13800001342", "Ben", "1")

        // "0" is the Code the server returns when it accepts the notice.
        assertEquals("0", call(him, "CallVideoToUserNotice", "to_uid", me.uid).getString("Code"))
        // The invitation view appears only after the server's notice reaches the app, hence the
        // wait.
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.ll_accept) != null }
        // Checks the nickname line exactly as the invitation view lays out name and age.
        assertEquals("Ben        24岁", main.window.decorView.findViewById<TextView>(R.id.tv_nick).text.toString())
        main.window.decorView.findViewById<View>(R.id.ll_accept).performClick()
        // The call must run from the signed-in user to the inviter, as VIDEO.
        assertEquals(me.uid to "VIDEO", videoCallTo(him)!!.let { it["caller"] to it["media"] })
    }

    @Test
    fun anInvitationAcceptedWithTooFewCoinsForTheInvitersPriceOpensRecharge() {
        // No coins are added here, unlike the agreed-recommendation test, so accepting has to open
        // recharge instead of a call.
        val (me, main) = h.startMain("13800001347", "Gus", "1")
        val her = h.server.seed("13800001348", "Hal", "2")
        assertEquals("0", call(her, "CallVideoToUserNotice", "to_uid", me.uid).getString("Code"))
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.ll_accept) != null }
        main.window.decorView.findViewById<View>(R.id.ll_accept).performClick()
        h.settleUntil { main.supportFragmentManager.fragments.any { it is RechargeDialogFragment } }
        // The server recorded no reply to the invitation for this user.
        assertTrue(me.inviteReplies.isEmpty())
    }

    @Test
    fun aRecommendedUsersInvitationAgreedCallsThemByVideo() {
        val (me, main) = h.startMain("13800001343", "Cal", "1")
        val her = h.server.seed("13800001344", "Dee", "2")
        // A balance of 10000 Gold pays for the call, so agreeing goes on to the call page.
        me.add("Gold", 10000)
        // The server recommends her to this user, and the main screen shows this as a pop with
        // ll_agree.
        h.server.calls().recommend(her.uid, me.uid)
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.ll_agree) != null }
        main.window.decorView.findViewById<View>(R.id.ll_agree).performClick()
        assertEquals(me.uid to "VIDEO", videoCallTo(her)!!.let { it["caller"] to it["media"] })
    }

    /** A recommended user's invitation turned down, then one with her video left to run out: each pop is dropped. */
    @Test
    fun aRecommendedUsersInvitationRefusedOrLeftToRunOutIsTurnedDownOnTheServer() {
        val (me, main) = h.startMain("13800001345", "Eli", "1")
        val her = h.server.seed("13800001346", "Fay", "2")
        h.server.calls().recommend(her.uid, me.uid)
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.tv_refuse) != null }
        main.window.decorView.findViewById<View>(R.id.tv_refuse).performClick()
        // Refusing must clear the server's pop for this user and reset main.recommendUid to 0
        // before the second round starts.
        h.settleUntil { h.server.calls().popOf(me.uid) == null && main.recommendUid == 0 }

        // A video URL in her profile makes the next recommendation show a videoView.
        her.profile["VideoUrl"] = h.server.url() + "show.mp4"
        // Registers 5000 ms of media for that URL, so the shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(h.server.url() + "show.mp4"), ShadowMediaPlayer.MediaInfo(5000, 0)) // the player's device side
        h.server.calls().recommend(her.uid, me.uid)
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.videoView) != null }
        assertEquals("Fay", (main.window.decorView.findViewById<View>(R.id.videoView).parent as View).findViewById<TextView>(R.id.tv_nick).text)
        // Moves the main looper's clock on by 16 s without touching the pop, so its timers run
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        h.settleUntil { h.server.calls().popOf(me.uid) == null && main.window.decorView.findViewById<View>(R.id.videoView) == null }
    }
}
