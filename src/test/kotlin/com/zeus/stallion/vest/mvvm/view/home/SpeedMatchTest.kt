package com.zeus.stallion.vest.mvvm.view.home

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.dialog.RechargeDialogFragment
import app.util.HomeController
import app.util.UserStore
import com.blankj.utilcode.util.ColorUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import com.zeus.stallion.vest.mvvm.view.message.SingleCallActivity
import com.zeus.stallion.vest.mvvm.view.requestStopMatchByFemale
import com.zeus.stallion.vest.testing.AppHarness
import com.zeus.stallion.vest.testing.openMain
import com.zeus.stallion.vest.testing.startMain
import com.zeus.stallion.vest.testing.startWithIm
import com.zeus.stallion.vest.testing.nextCallIntent
import com.zeus.stallion.vest.testing.stopAfterCalls
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Speed matching from the home tab: the waiting room, the server pairing a man and a woman, the call, the cancel limit. */
@RunWith(RobolectricTestRunner::class)
class SpeedMatchTest {
    private val h = AppHarness()

    @After
    fun tearDown() = h.stopAfterCalls()

    private fun text(v: View, part: String): Boolean = when (v) {
        is TextView -> v.text.contains(part)
        is ViewGroup -> (0 until v.childCount).any { text(v.getChildAt(it), part) }
        else -> false
    }

    @Test
    fun aWaitingManIsPairedWithAWomanAndAfterRejectingHerCallTheRoomOffersToGoOn() {
        val (me, main) = h.startMain("13800001331", "Wes", "1")
        val her = h.server.seed("13800001332", "Xia", "2")
        me.add("Gold", 1000)
        UserStore.setVoicePair(me.uid) // the intro was seen before
        // Frames come only as the test's clock moves: else the room's spinner (9999 turns of 3 s) runs out in one idle,
        // taking the clock 8 h on and firing the 30 s retry of StartSpeedMatching over a hundred times.
        ShadowChoreographer.setPaused(true)
        main.findViewById<View>(R.id.iv_voice).performClick()
        val room = Robolectric.buildActivity(MatchWaitActivity::class.java, h.started()).setup().visible().get()
        h.settleUntil { main.isMatching }

        h.server.calls().startMatching(her.uid, "1") // she joins: the server pairs them and tells both apps
        h.settleUntil { !main.isMatching }
        h.server.calls().invite(her.uid, me.uid, false)
        val page = Robolectric.buildActivity(SingleCallActivity::class.java, h.nextCallIntent()).setup().get()
        page.findViewById<View>(R.id.btn_accept).performClick()
        h.settleUntil { page.window.decorView.findViewById<View>(R.id.tv_content) != null }
        var box: View = page.window.decorView.findViewById(R.id.tv_content)
        while (box.findViewById<View>(R.id.tv_cancel) == null) box = box.parent as ViewGroup
        box.findViewById<View>(R.id.tv_cancel).performClick() // 拒绝
        h.settleUntil { room.findViewById<View>(R.id.ll_go_on).visibility == View.VISIBLE }
        assertEquals("继续速配", room.findViewById<TextView>(R.id.tv_go_on).text.toString())
        h.settleUntil { h.server.calls().callOf(her.uid) == null } // the hang-up reaches the server
    }

    /** A verified real-person woman may match once she sent more than 120 chat messages (the server counts them). */
    @Test
    fun aWomanWhoChattedEnoughReachesTheMatchIntroThenTheRoom() {
        val me = h.startWithIm("13800001337", "Cai", "2")
        val him = h.server.seed("13800001338", "Dai", "1")
        me.profile["IDStatus"] = 1
        me.profile["HumanStatus"] = 1
        val main = h.openMain()
        repeat(120) { h.server.imSend(me.uid, him.uid, "hi $it") }
        main.findViewById<View>(R.id.iv_voice).performClick()
        h.settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_rule2) != null } // the rules she has yet to meet
        val rules = ShadowDialog.getLatestDialog()
        assertFalse(rules.findViewById<View>(R.id.iv_rule2).isSelected)
        // Both conditions are named; the met one (real person) in the highlight colour.
        val (rule1, rule2) = listOf(R.id.tv_rule1, R.id.tv_rule2).map { rules.findViewById<TextView>(it) }
        assertTrue(rule1.text.contains("real-person") && rule2.text.contains("120"))
        assertEquals(listOf(R.color.color_EC67FF, R.color.color_6D6D6D).map { ColorUtils.getColor(it) }, listOf(rule1.currentTextColor, rule2.currentTextColor))

        h.server.imSend(me.uid, him.uid, "hi")
        main.findViewById<View>(R.id.iv_voice).performClick()
        assertEquals(MatchPlayIntroduceActivity::class.java.name, h.started().component!!.className)
        main.findViewById<View>(R.id.iv_voice).performClick()
        assertEquals(MatchWaitActivity::class.java.name, h.started().component!!.className)
    }

    /** A man short of the match's gold: the recharge dialog shows over the room, which covers the main screen. */
    @Test
    fun aManShortOfGoldIsAskedToRechargeOverTheRoom() {
        val (me, main) = h.startMain("13800001337", "Abe", "1")
        UserStore.setVoicePair(me.uid) // the intro was seen before
        ShadowChoreographer.setPaused(true) // the room's spinner, as above
        main.findViewById<View>(R.id.iv_voice).performClick()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, Bundle()) // it goes behind the room
        val room = Robolectric.buildActivity(MatchWaitActivity::class.java, h.started()).setup().visible().get()
        h.settleUntil { room.supportFragmentManager.fragments.any { it is RechargeDialogFragment } }
        assertFalse(main.isMatching)
    }

    /** Her side of a pairing: the matched user's dialog, whose countdown starts the call to him. */
    @Test
    fun aWaitingWomanSeesWhomSheWasPairedWithAndHerCountdownCallsHim() {
        val (me, main) = h.startMain("13800001335", "Amy", "2")
        val him = h.server.seed("13800001336", "Bob", "1")
        him.add("Gold", 1000)
        h.settleUntil { HomeController.matchConfig.woman_wait == 30 } // the server's config, loaded by the home tab
        EventBus.getDefault().post(MatchEvent(1, 1)) // her waiting room starts voice matching
        h.settleUntil { main.isMatching }
        h.server.calls().startMatching(him.uid, "1")
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.tv_user_name) != null }
        val dialog = main.window.decorView.findViewById<View>(R.id.tv_user_name).parent as View
        assertEquals(listOf("Voice chat", "Bob"), listOf(R.id.tv_title, R.id.tv_user_name).map { dialog.findViewById<TextView>(it).text.toString() })
        assertFalse(main.isMatching)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        Robolectric.buildActivity(SingleCallActivity::class.java, h.nextCallIntent()).setup()
        h.settleUntil { h.server.calls().callOf(him.uid)?.get("caller") == me.uid }
    }

    @Test
    fun aWomanWhoTurnsDownThreeMatchesLeavesMatchingAndIsRefusedUntilTheCooldownEnds() {
        val (_, main) = h.startMain("13800001333", "Yan", "2")
        val him = h.server.seed("13800001334", "Zed", "1")
        h.settleUntil { HomeController.matchConfig.woman_cancel_maxcnt == 3 } // the server's config, loaded by the home tab
        repeat(3) {
            // As the matched-user dialog turns him down (stopMatchByFemale), each answer back before the next turn;
            // below the limit she is matching again.
            runBlocking { main.requestStopMatchByFemale(1, "速配初选，女用户取消", him.uid) }
            if (it < 2) h.settleUntil { main.isMatching }
        }
        h.settleUntil { // the third answer's toast
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "由于您连续取消3次，已自动退出速配，请稍后再试"
        }
        EventBus.getDefault().post(MatchEvent(1, 1))
        h.settleUntil { text(main.window.decorView, "秒后再试") }
        assertFalse(main.isMatching)
    }
}
