/*
 * Sends IM messages from the harness's server to a signed-in app and checks what the app does with
 * them. The first test collects EventBus events through a filtering subscriber while seven pushes
 * (one forged) and a gift arrive. It then checks the events' order and values, the stored red dot
 * and gold, and that MessageSendFail marks a sent message failed. The second test opens
 * MainActivity so the wealth level tables load, pushes a wealth rise, and waits for the level-up
 * text on screen.
 */
package com.zeus.stallion.vest.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.UserStore
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.local.AppDatabase
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.LoverChange
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import com.zeus.stallion.vest.mvvm.model.event.SendGiftEvent
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.server.ImHub
import com.zeus.stallion.vest.testing.AppHarness
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The server's events reach the app as IM messages: RongMessageInterceptor acts on each ServerPush and on gifts. */
@RunWith(RobolectricTestRunner::class)
class ServerPushTest {
    private val h = AppHarness()
    private val events = mutableListOf<Any>()
    private val collector = object {
        @Subscribe
        fun on(e: Any) {
            // Only the four event types these messages produce are kept, so unrelated app events
            // can't shift the indices checked below.
            if (e is CommonEvent || e is MatchEvent || e is LoverChange || e is SendGiftEvent) events.add(e)
        }
    }

    @After
    fun tearDown() {
        // The default bus lives for the whole process, so the collector is removed before the next
        // test.
        EventBus.getDefault().unregister(collector)
        h.stop()
    }

    @Test
    fun eachPushDoesWhatItSaysForgedOnesNothingAndGiftsPostSendGiftEvent() {
        val me = h.signIn("13800000111", "Ann")
        val bob = h.server.seed("13800000112", "Bob", "1").uid
        ProApp.getInstance().initSdks()
        h.settleUntil { RongIMClient.getInstance().currentUserId == me }
        // Registered only once connected, so the list holds just events from the messages sent
        // below.
        EventBus.getDefault().register(collector)
        val im = h.server.im()

        // Signed for another session: consumed with no effect.
        im.send(ImHub.SYSTEM, me, "ServerPush", ImHub.body("""{"operation":"UpdateBag","Tk":"0"}"""))
        // Had the forged UpdateBag acted, the list would open with two CommonEvent(7) instead of
        // CommonEvent(7) then CommonEvent(1).
        im.push(me, "UpdateBag", mapOf<String, Any>())
        im.push(me, "MessageCoinsLess", mapOf<String, Any>())
        im.push(me, "MatchSuccess", mapOf("match_type" to 2, "uid" to bob, "name" to "Bob", "head_url" to "h"))
        im.push(me, "ReportRedDot", mapOf<String, Any>())
        im.push(me, "AlertPop", mapOf("value" to 7, "extra" to """{"status":"3","uid":"$bob","head_url":"","name":"Bob"}"""))
        im.push(me, "UpdateUserInfo", mapOf("value" to """{"Gold":500}"""))
        // The gift is a plain message from Bob, not a push, and goes last; waiting for its
        // SendGiftEvent lets the earlier messages be read as handled.
        im.send(bob, me, "RCD:GiftMsg", ImHub.body("""{"id":3}"""))
        h.settleUntil { events.any { it is SendGiftEvent } }

        assertEquals(listOf(CommonEvent(7), CommonEvent(1)), events.take(2))
        val match = events[2] as MatchEvent
        // The push carries no action, so 4 comes from the app; the other fields echo the
        // MatchSuccess values.
        assertEquals(listOf(4, 2, bob, "Bob", "h"), listOf(match.action, match.matchType, match.uid, match.name, match.headUrl))
        assertEquals(listOf(CommonEvent(6), LoverChange(0, bob), SendGiftEvent(bob, bob, 3)), events.drop(3))
        assertEquals(true, SPStaticUtils.getBoolean(app.util.AppPrefs.redDotKey))
        // The Gold value inside UpdateUserInfo's JSON is what the stored gold must now hold.
        assertEquals(500, SPStaticUtils.getInt(UserStore.goldKey))

        // A message the server refused to bill is marked failed.
        val sent = Message.obtain(bob, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi"))
        IMCenter.getInstance().sendMessage(sent, null, null, null)
        h.settleUntil { sent.sentStatus == Message.SentStatus.SENT }
        // MessageSendFail names the message by its uId, and the app must turn the already SENT
        // message to FAILED.
        im.push(me, "MessageSendFail", mapOf("value" to sent.uId))
        h.settleUntil { sent.sentStatus == Message.SentStatus.FAILED }
    }

    @Test
    fun aWealthUpdateThatCrossesALevelShowsTheLevelUp() {
        val me = h.signIn("13800000113", "Ann")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() // loads the level tables
        // The wealth rise is pushed only after the level rows exist, since the level-up is judged
        // against them.
        h.settleUntil { AppDatabase.getInstance(main).sysWealthLevelDao().all.isNotEmpty() }
        ProApp.getInstance().initSdks()
        h.settleUntil { RongIMClient.getInstance().currentUserId == me }
        h.server.im().push(me, "UpdateUserInfo", mapOf("value" to """{"Wealth":20000}"""))
        // Collects the text of every visible TextView by recursing through ViewGroups, so the
        // notice is found anywhere in the window.
        fun shown(v: View): List<String> = when (v) {
            is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
            is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            else -> emptyList()
        }
        h.settleUntil { "恭喜你财富等级升级为Lv.2" in shown(main.window.decorView) }
    }
}
