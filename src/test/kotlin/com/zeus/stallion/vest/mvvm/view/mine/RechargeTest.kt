/*
 * Buys coins through the recharge screen and the payment dialog against the harness server, then
 * checks the order, the balance and what the screens show. The first test connects the IM client
 * first, because the new balance reaches the open page as a push after markPaid. The second test
 * switches server-side user flags to make the recharge panel show the risk refusal and the
 * daily-limit refusal. It then rebuilds the host activity to check that the panel comes back only
 * once.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.RechargeDialogFragment
import app.util.AppRouter
import cn.udesk.UdeskSDKManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.R
import io.rong.imlib.RongIMClient
import com.zeus.stallion.vest.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Buying coins (RechargeCoinsActivity, the result page) and the low-balance panel's refusals, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    /**
     * Runs [route], checks that the next started screen is of type T and builds it without making
     * it visible, then settles its first loads.
     */
    private inline fun <reified T : Activity> open(route: () -> Unit): T {
        route()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { h.settle() }
    }

    /**
     * Collects every TextView depth-first, so a message can be found anywhere in the window,
     * whichever view shows it.
     */
    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aWeChatOrderStaysUnpaidUntilThePaymentIsReportedThenTheBalanceRises() {
        val uid = h.signIn("13800001601", "Ann")
        val user = h.server.user(uid)
        ProApp.getInstance().initSdks() // the start: the IM glue that takes the server's pushes
        // Waits until the IM client is connected as this user, since the paid balance arrives as a
        // push.
        h.settleUntil { RongIMClient.getInstance().currentUserId == uid }
        val page = open<RechargeCoinsActivity> { AppRouter.toRechargeCoins() }
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Seven packs come from the server.
        h.settleUntil { list.adapter!!.itemCount == 7 } // the packs come from the server

        // Choosing pack 0 opens the payment dialog, whose WeChat option creates the order.
        page.onItemClick(list.adapter as BaseQuickAdapter<*, *>, list, 0)
        h.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.constraint_layout_wechat).performClick()
        h.settleUntil { user.orders.isNotEmpty() }
        val order = user.orders[0]
        // The new order has status 1 (unpaid) and adds no gold.
        assertEquals(1, order["status"])
        assertEquals(0L, user.balance("Gold"))

        // CheckPayStatus on an unpaid order: the result page closes at once.
        open<RechargeSuccessActivity> { AppRouter.toRechargeSuccess() }.let { h.settleUntil { it.isFinishing } }

        assertTrue(h.server.markPaid(order["id"] as String))
        // The stored balance of 6000 is shown as "60" on the page and the result screen.
        assertEquals(6000L, user.balance("Gold"))
        h.settleUntil { page.findViewById<TextView>(R.id.tv_gold_num).text.toString() == "60" } // pushed to the app
        val done = open<RechargeSuccessActivity> { AppRouter.toRechargeSuccess() }
        h.settleUntil { done.findViewById<TextView>(R.id.tv_buy_coins).text.toString() == "60" + app.getString(R.string.text_coin) }
    }

    @Test
    fun thePanelShowsTheRefusalsThatTheUsersRecordCauses() {
        val user = h.server.user(h.signIn("13800001602", "Bo"))
        AppRouter.toRechargeCoins()
        val hostCtl = Robolectric.buildActivity(RechargeCoinsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val host = hostCtl.get().also { h.settle() }
        RechargeDialogFragment(true).show(host.supportFragmentManager, "")
        h.settle()
        val panel = host.supportFragmentManager.fragments.filterIsInstance<RechargeDialogFragment>()[0]
            .childFragmentManager.fragments.filterIsInstance<RechargeFragment>()[0]
        h.settleUntil { panel.requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount > 4 } // the packs come from the server
        val shown = { texts(host.window.decorView).map { it.text.toString() } }
        /** Pays for [pack] and waits until the server's answer shows in [answered]. */
        fun pay(pack: Int, answered: () -> Boolean) {
            val tiles = panel.requireView().findViewById<RecyclerView>(R.id.recyclerview)
            panel.onItemClick(tiles.adapter as BaseQuickAdapter<*, *>, tiles, pack)
            panel.requireView().findViewById<View>(R.id.constraint_layout_wechat).performClick()
            h.settleUntil(answered)
        }

        // With payRisk set, the server refuses the payment and the panel shows the risk text. Its
        // contact button opens the customer-service SDK, and no order is created.
        user.payRisk = true
        pay(0) { shown().contains("系统检测到您的账户存在风险，暂时无法充值") }
        assertTrue(shown().contains("系统检测到您的账户存在风险，暂时无法充值"))
        texts(host.window.decorView).first { it.text.toString() == "联系客服" }.performClick()
        assertNotNull(UdeskSDKManager.getInstance().lastConfig)
        assertTrue(user.orders.isEmpty())

        user.payRisk = false
        // Each round waits for its new order before marking it paid, so six paid orders of pack 4
        // build up today's total.
        repeat(6) { n -> pay(4) { user.orders.size == n + 1 }; h.server.markPaid(user.orders.last()["id"] as String) } // 6 x 328 yuan paid today
        // The seventh payment is refused with the daily-limit text, and no seventh order is
        // created.
        pay(4) { shown().any { it.startsWith("您今日的充值数额已超出安全交易的范围") } }
        assertTrue(shown().any { it.startsWith("您今日的充值数额已超出安全交易的范围") })
        assertEquals(6, user.orders.size)

        // Rebuilt by the system while it shows, the panel comes back once.
        hostCtl.recreate()
        h.settle()
        val again = hostCtl.get().supportFragmentManager.fragments.filterIsInstance<RechargeDialogFragment>().single()
        assertEquals(1, again.childFragmentManager.fragments.filterIsInstance<RechargeFragment>().size)
    }
}
