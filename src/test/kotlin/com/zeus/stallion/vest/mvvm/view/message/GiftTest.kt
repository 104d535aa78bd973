package com.zeus.stallion.vest.mvvm.view.message

import android.content.Intent
import android.view.View
import app.dialog.GiftShopDialogFragment
import app.dialog.RechargeDialogFragment
import com.opensource.svgaplayer.SVGAImageView
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.dialog.GiftShopFragment
import com.zeus.stallion.vest.mvvm.viewmodel.MainViewModel
import com.zeus.stallion.vest.server.ImHub
import com.zeus.stallion.vest.server.User
import io.rong.imlib.RongIMClient
import com.zeus.stallion.vest.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant

/** The chat's gift panel: groups from the gift table, bag stock, sending from coins or the bag, low balance. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    private fun openPanel(to: User): Pair<ConversationActivity, GiftShopFragment> {
        MainViewModel().getSysData(app)
        h.settle()
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, Intent().putExtra("targetId", to.uid)).setup().get()
        h.settle()
        chat.findViewById<View>(R.id.iv_gift).performClick()
        h.settle()
        val dialog = chat.supportFragmentManager.fragments.filterIsInstance<GiftShopDialogFragment>().single()
        return chat to dialog.childFragmentManager.fragments.filterIsInstance<GiftShopFragment>().single()
    }

    @Test
    fun aGiftBoughtWithCoinsReachesTheReceiverAndALowBalanceOpensTheRechargePanel() {
        val me = h.server.user(h.signIn("13800001620", "Max", "1"))
        val her = h.server.seed("13800001621", "Nia", "2")
        me.add("Gold", 1000)
        val (_, panel) = openPanel(her)
        assertEquals(listOf("热门", "豪华", "我的背包"), panel.giftList.map { it.label })

        val dialog = panel.requireParentFragment()
        panel.updateGiftDesc(panel.giftList[0].item_list!![1]) // 爱心, 10 coins
        panel.requireView().findViewById<View>(R.id.btn_send).performClick()
        h.settle()
        assertEquals(500L, me.balance("Gold")) // 1000 spent, 500 back for the daily gift task's first step
        assertEquals(1000L, her.balance("Charm"))
        assertFalse(dialog.isAdded)
        val held = h.server.im().conversationsOf(her.uid).single()["messages"] as List<Map<String, Any>>
        assertEquals("RCD:GiftMsg" to me.uid, held.last()["objectName"] to held.last()["senderUserId"])

        val (chat2, again) = openPanel(her)
        again.updateGiftDesc(again.giftList[0].item_list!![1]) // 1000 coins, more than the 500 left
        Thread.sleep(310) // the send button ignores taps within 300 ms
        again.requireView().findViewById<View>(R.id.btn_send).performClick()
        h.settle()
        assertTrue(chat2.supportFragmentManager.fragments.any { it is RechargeDialogFragment })
        assertEquals(1000L, her.balance("Charm"))
    }

    @Test
    fun theBagTabOffersTheBagStockAndSendingTakesFromIt() {
        val me = h.server.user(h.signIn("13800001622", "Oli", "1"))
        val her = h.server.seed("13800001623", "Pam", "2")
        me.bag.add(User.BagItem(false, 2, 3, Instant.now().epochSecond + 86400))
        val (_, panel) = openPanel(her)
        assertEquals(listOf(1, 10, 66, 99), panel.countAdapter!!.data.map { (it as com.zeus.stallion.vest.local.table.SysPrivateGiftCnt).cnt })
        val bagTab = panel.childFragmentManager.fragments.filterIsInstance<com.zeus.stallion.vest.dialog.GiftShopPagerFragment>().last()
        val gift = bagTab.childFragmentManager.fragments.filterIsInstance<app.dialog.GiftShopSubPagerFragment>().single()
            .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview).adapter
            .let { (it as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.single() as com.zeus.stallion.vest.local.table.SysGiftDataItemListBean }
        assertEquals(Triple("爱心", 3, true), Triple(gift.gift_name, gift.count, gift.isBagGift))

        panel.updateGiftDesc(gift)
        panel.requireView().findViewById<View>(R.id.btn_send).performClick()
        h.settle()
        assertEquals(2, me.bag.single().count)
        assertEquals(500L, me.balance("Gold")) // the daily gift task's reward
        assertEquals(1000L, her.balance("Diamond"))
    }

    @Test
    fun aReceivedGiftPlaysItsEffectInTheChat() {
        val me = h.signIn("13800001624", "Quin", "2")
        val him = h.server.seed("13800001625", "Rex", "1")
        ProApp.getInstance().initSdks() // the start: the IM glue (message types, interceptor) and its connection
        h.settleUntil { RongIMClient.getInstance().currentUserId == me }
        val (chat, _) = openPanel(him)
        h.server.im().send(him.uid, me, "RCD:GiftMsg", ImHub.body("{\"id\":6,\"count\":1}"))
        // The effect movie (40 frames) came from the server and was handed to the SVGA view to play.
        h.settleUntil { chat.findViewById<SVGAImageView>(R.id.iv_svga)?.videoItem?.frames == 40 }
    }
}
