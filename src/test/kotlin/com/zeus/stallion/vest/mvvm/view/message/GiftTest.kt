/*
 * Drives the chat screen's gift panel end to end under Robolectric, with AppHarness providing the
 * API and IM servers and the sign-in. Each test seeds users and balances on the harness server and
 * loads the gift table through MainViewModel. It then opens a ConversationActivity for the
 * receiver and taps its gift button; openPanel bundles these steps and returns the activity with
 * the GiftShopFragment the harness finds. A gift is chosen with updateGiftDesc and sent with the
 * send button. After settleUntil waits out the app's asynchronous work, results are read back from
 * the server's balances, bag and held IM messages.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.GiftShopSubPagerFragment
import app.dialog.RechargeDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.opensource.svgaplayer.SVGAImageView
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.dialog.GiftShopFragment
import com.zeus.stallion.vest.dialog.GiftShopPagerFragment
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.mvvm.viewmodel.MainViewModel
import com.zeus.stallion.vest.server.ImHub
import com.zeus.stallion.vest.server.User
import io.rong.imlib.RongIMClient
import com.zeus.stallion.vest.testing.AppHarness
import com.zeus.stallion.vest.testing.bagGift
import com.zeus.stallion.vest.testing.giftPanel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant

/** The chat's gift panel: groups from the gift table, bag stock, sending from coins or the bag, low balance. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {
    /**
     * Application context, needed by getSysData to load the gift table.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new GiftTest for each test method, so each test gets its own harness and
     * server state; tearDown stops it after every test.
     */
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    /**
     * The panel's groups come from the gift table, so system data must finish loading before the
     * chat opens. The targetId extra picks who receives the gift. The returned panel is the one
     * the harness finds after the gift icon is clicked.
     */
    private fun openPanel(to: User): Pair<ConversationActivity, GiftShopFragment> {
        val main = MainViewModel().apply { getSysData(app) }
        h.settleUntil { main.sysDataLoaded } // the gift table, as the main screen loads it
        // setup() takes the activity through its start-up lifecycle, so the gift icon can be
        // clicked at once.
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, Intent().putExtra("targetId", to.uid)).setup().get()
        chat.findViewById<View>(R.id.iv_gift).performClick()
        return chat to h.giftPanel(chat)
    }

    @Test
    fun aGiftBoughtWithCoinsReachesTheReceiverAndALowBalanceOpensTheRechargePanel() {
        // signIn returns the uid, which server.user maps to the server-side record; seed creates
        // the receiver without signing in, so the app's session stays with the sender.
        val me = h.server.user(h.signIn("13800001620", "Max", "1"))
        val her = h.server.seed("13800001621", "Nia", "2")
        me.add("Gold", 1000)
        val (_, panel) = openPanel(her)
        // The panel's tabs in order: two groups from the gift table, then the bag tab.
        assertEquals(listOf("热门", "豪华", "我的背包"), panel.giftList.map { it.label })

        // The panel sits inside a parent dialog fragment; that dialog being removed shows the send
        // was answered.
        val dialog = panel.requireParentFragment()
        // updateGiftDesc sets the selected gift, which the send button then uses.
        panel.updateGiftDesc(panel.giftList[0].item_list!![1]) // 爱心, 10 coins
        panel.requireView().findViewById<View>(R.id.btn_send).performClick()
        h.settleUntil { !dialog.isAdded } // the server's answer closes the panel
        assertEquals(500L, me.balance("Gold")) // 1000 spent, 500 back for the daily gift task's first step
        assertEquals(1000L, her.balance("Charm"))
        // The receiver has exactly one conversation on the IM server (single() fails otherwise);
        // its newest message must be a gift message from the sender.
        val held = h.server.im().conversationsOf(her.uid).single()["messages"] as List<Map<String, Any>>
        assertEquals("RCD:GiftMsg" to me.uid, held.last()["objectName"] to held.last()["senderUserId"])

        // A second openPanel reloads the gift table and opens a new chat, so this send starts from
        // a fresh panel against the balance the first send left.
        val (chat2, again) = openPanel(her)
        again.updateGiftDesc(again.giftList[0].item_list!![1]) // 1000 coins, more than the 500 left
        again.requireView().findViewById<View>(R.id.btn_send).performClick()
        // When the send is refused, a RechargeDialogFragment is added to the chat instead of the
        // panel closing, so the wait looks for it among the chat's fragments.
        h.settleUntil { chat2.supportFragmentManager.fragments.any { it is RechargeDialogFragment } }
        // The receiver's charm is still the amount from the first send, so the refused gift
        // changed nothing on the server.
        assertEquals(1000L, her.balance("Charm"))
    }

    @Test
    fun theBagTabOffersTheBagStockAndSendingTakesFromIt() {
        val me = h.server.user(h.signIn("13800001622", "Oli", "1"))
        val her = h.server.seed("13800001623", "Pam", "2")
        // The bag entry's expiry is the current epoch second plus 86400, one day ahead, so it is
        // still valid when the panel lists it.
        me.bag.add(User.BagItem(false, 2, 3, Instant.now().epochSecond + 86400))
        val (_, panel) = openPanel(her)
        // The count choices offered by the panel's count adapter, read as SysPrivateGiftCnt rows.
        assertEquals(listOf(1, 10, 66, 99), panel.countAdapter!!.data.map { (it as com.zeus.stallion.vest.local.table.SysPrivateGiftCnt).cnt })
        // The harness picks the gift from the bag tab; it reaches the panel with a stock of 3 and
        // flagged as a bag gift.
        val gift = h.bagGift(panel)
        assertEquals(Triple("爱心", 3, true), Triple(gift.gift_name, gift.count, gift.isBagGift))

        val dialog = panel.requireParentFragment()
        panel.updateGiftDesc(gift)
        panel.requireView().findViewById<View>(R.id.btn_send).performClick()
        h.settleUntil { !dialog.isAdded } // the server's answer closes the panel
        // A bag send takes one from stock, 3 down to 2, and costs no coins: the sender's gold only
        // rises by the task reward.
        assertEquals(2, me.bag.single().count)
        assertEquals(500L, me.balance("Gold")) // the daily gift task's reward
        // A bag gift credits the receiver's Diamond balance, while the coin send above credits
        // Charm.
        assertEquals(1000L, her.balance("Diamond"))
    }

    @Test
    fun aPanelThatTheSystemRebuildsStillShowsEachGroupsGifts() {
        // The signed-in uid is not needed here; only the receiver's record is used.
        h.signIn("13800001626", "Sam", "1")
        val her = h.server.seed("13800001627", "Tia", "2")
        val main = MainViewModel().apply { getSysData(app) }
        h.settleUntil { main.sysDataLoaded }
        // The controller is kept, not the activity, because recreate swaps in a new activity and
        // chat.get() then returns that new one.
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, Intent().putExtra("targetId", her.uid)).setup()
        chat.get().findViewById<View>(R.id.iv_gift).performClick()
        // For each group page of the panel, collects the gift names from the recycler adapters of
        // its sub-pages. A sub-page with no view, or with an adapter that is not a
        // BaseQuickAdapter, adds nothing, so a page not yet rebuilt shows as an empty list.
        fun shown(panel: GiftShopFragment) = panel.childFragmentManager.fragments.filterIsInstance<GiftShopPagerFragment>().map { group ->
            group.childFragmentManager.fragments.filterIsInstance<GiftShopSubPagerFragment>().flatMap {
                (it.view?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList()
            }.map { (it as SysGiftDataItemListBean).gift_name }
        }
        // Snapshot of names per group before the rebuild; the first group must begin with the two
        // named gifts.
        val before = shown(h.giftPanel(chat.get()))
        assertEquals(listOf("玫瑰", "爱心"), before[0].take(2))

        // recreate destroys and rebuilds the activity and its fragments, as on a configuration
        // change; the wait passes only when the rebuilt panel shows exactly the same names per
        // group.
        chat.recreate()
        h.settleUntil { shown(h.giftPanel(chat.get())) == before }
        h.settle() // the rebuilt screen's other requests end before the server stops
    }

    @Test
    fun aReceivedGiftPlaysItsEffectInTheChat() {
        // In this test the receiver is the signed-in user and the sender is only seeded.
        val me = h.signIn("13800001624", "Quin", "2")
        val him = h.server.seed("13800001625", "Rex", "1")
        ProApp.getInstance().initSdks() // the start: the IM glue (message types, interceptor) and its connection
        // The gift message can only arrive once the IM client is connected as the signed-in user.
        h.settleUntil { RongIMClient.getInstance().currentUserId == me }
        val (chat, _) = openPanel(him)
        // The server pushes a gift message whose body gives gift id 6 and count 1 straight to the
        // open chat.
        h.server.im().send(him.uid, me, "RCD:GiftMsg", ImHub.body("{\"id\":6,\"count\":1}"))
        // The effect movie (40 frames) came from the server and was handed to the SVGA view to play.
        h.settleUntil { chat.findViewById<SVGAImageView>(R.id.iv_svga)?.videoItem?.frames == 40 }
    }
}
