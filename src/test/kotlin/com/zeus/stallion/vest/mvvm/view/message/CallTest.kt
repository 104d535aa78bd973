package com.zeus.stallion.vest.mvvm.view.message

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.RechargeDialogFragment
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.dialog.GiftShopFragment
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.mvvm.viewmodel.MainViewModel
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.testing.AppHarness
import com.zeus.stallion.vest.testing.bagGift
import com.zeus.stallion.vest.testing.giftPanel
import com.zeus.stallion.vest.testing.startWithIm
import com.zeus.stallion.vest.testing.nextCallIntent
import com.zeus.stallion.vest.testing.stopAfterCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Calls from the chat: the pre-call check, the call page ringing the other user through the IM server, records. */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stopAfterCalls()

    /** The chat with [to], once it shows the user from the server, and a tap on one of its call buttons. */
    private fun callFromChat(to: User, button: Int): ConversationActivity {
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, Intent().putExtra("targetId", to.uid)).setup().get()
        h.settleUntil { chat.findViewById<TextView>(R.id.tv_nick).text.toString() == to.profile["Name"] }
        chat.findViewById<View>(button).performClick()
        return chat
    }

    /** The call page the app opened. */
    private fun callPage(): ActivityController<SingleCallActivity> = Robolectric.buildActivity(SingleCallActivity::class.java, h.nextCallIntent()).setup()

    private fun Activity.clickInDialog(marker: Int, id: Int) {
        var box: View = window.decorView.findViewById(marker)
        while (box.findViewById<View>(id) == null) box = box.parent as ViewGroup
        box.findViewById<View>(id).performClick()
    }

    @Test
    fun aChatCallRingsTheOtherUserWhoAnswersAndHangsUpThenTheMinuteIsBilledAndRecorded() {
        val me = h.startWithIm("13800001301", "Max", "1")
        val her = h.server.seed("13800001302", "Nia", "2")
        me.add("Gold", 5000)
        callFromChat(her, R.id.iv_voice_call)
        val page = callPage().get()
        h.settleUntil { h.server.calls().callOf(her.uid) != null }
        assertEquals("AUDIO", h.server.calls().callOf(her.uid)!!["media"])
        assertEquals("Nia", page.findViewById<TextView>(R.id.tv_name).text.toString())

        h.server.calls().signal(her.uid, "accept")
        h.settleUntil { page.findViewById<View>(R.id.chronometer).visibility == View.VISIBLE }
        Thread.sleep(1100) // the call SDK times the call in real time (System.currentTimeMillis): a second makes a billed minute
        h.server.calls().signal(her.uid, "hangup")
        // One started minute at her voice price (2000).
        h.settleUntil { page.isFinishing && me.balance("Gold") == 3000L }
        assertNull(h.server.calls().callOf(me.uid))
    }

    /** A low balance: none opens recharge; one for less than two minutes asks first, and the last minute counts down. */
    @Test
    fun aShortBalanceOpensRechargeAndOneForLessThanTwoMinutesAsksThenCountsTheLastMinuteDown() {
        val me = h.startWithIm("13800001303", "Ole", "1")
        val her = h.server.seed("13800001304", "Pia", "2")
        val chat = callFromChat(her, R.id.iv_video_call)
        h.settleUntil { chat.supportFragmentManager.fragments.any { it is RechargeDialogFragment } }
        assertNull(h.server.calls().callOf(her.uid))

        me.add("Gold", 5000) // one minute of her video price (4000), not two
        callFromChat(her, R.id.iv_video_call)
        val top = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        h.settleUntil { top.window.decorView.findViewById<View>(R.id.tv_content) != null } // the server's answer to the pre-call check
        assertEquals("余额仅够通话不足2分钟，是否继续通话？", top.window.decorView.findViewById<TextView>(R.id.tv_content).text.toString())
        top.clickInDialog(R.id.tv_content, R.id.tv_confirm)
        val controller = callPage()
        h.settleUntil { h.server.calls().callOf(her.uid)?.get("media") == "VIDEO" }
        h.server.calls().signal(her.uid, "accept")
        val page = controller.get()
        h.settleUntil { page.findViewById<View>(R.id.chronometer).visibility == View.VISIBLE }
        h.settleUntil { page.findViewById<View>(R.id.tv_countdown).visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(page.isFinishing)
        controller.destroy()
        h.settleUntil { h.server.calls().callOf(her.uid) == null }
    }

    /** The gift button of an answered call: a gift bought with coins, then one from the bag, both reach her. */
    @Test
    fun inACallTheGiftPanelSendsGiftsFromCoinsAndFromTheBag() {
        val me = h.startWithIm("13800001307", "Udo", "1")
        val her = h.server.seed("13800001308", "Vi", "2")
        me.add("Gold", 5000)
        me.bag.add(User.BagItem(false, 2, 1, java.time.Instant.now().epochSecond + 86400))
        val main = MainViewModel().apply { getSysData(app) }
        h.settleUntil { main.sysDataLoaded } // the gift table, as the main screen loads it
        me.favors[her.uid] = 2000L // the voice-call intimacy limit that comes with it
        callFromChat(her, R.id.iv_voice_call)
        val page = callPage().get()
        h.settleUntil { h.server.calls().callOf(her.uid) != null }
        h.server.calls().signal(her.uid, "accept")
        h.settleUntil { page.findViewById<View>(R.id.chronometer).visibility == View.VISIBLE }
        fun send(gift: (GiftShopFragment) -> SysGiftDataItemListBean) {
            page.findViewById<View>(R.id.iv_gift).performClick()
            val panel = h.giftPanel(page)
            val dialog = panel.requireParentFragment()
            panel.updateGiftDesc(gift(panel))
            panel.requireView().findViewById<View>(R.id.btn_send).performClick()
            h.settleUntil { !dialog.isAdded }
        }
        send { it.giftList[0].item_list!![1] } // 爱心, 1000 coins
        assertEquals(1000L to 4500L, her.balance("Charm") to me.balance("Gold")) // 500 back: the daily gift task
        send { h.bagGift(it) } // the bag tab's 爱心
        assertEquals(2000L to 0, her.balance("Charm") to me.bag.sumOf { it.count })
    }

    @Test
    fun anUnansweredCallHangsUpWhenTheRingTimesOutAndCostsNothing() {
        val me = h.startWithIm("13800001305", "Rio", "1")
        val her = h.server.seed("13800001306", "Sia", "2")
        me.add("Gold", 50000)
        callFromChat(her, R.id.iv_voice_call)
        val page = callPage().get()
        h.settleUntil { h.server.calls().callOf(her.uid) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        h.settleUntil { page.isFinishing && h.server.calls().callOf(her.uid) == null }
        assertEquals(50000L, me.balance("Gold"))
    }
}
