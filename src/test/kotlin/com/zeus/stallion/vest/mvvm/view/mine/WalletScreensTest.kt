/*
 * Covers the wallet-related screens of the mine section against the harness's server: the config
 * tables filled at start, spending and income records with their date filter, the backpack, wealth
 * levels, payout account binding, inviter binding applications and their records, and the task
 * center's sign-in. State is prepared either by calling API names directly through call() or by
 * editing the server's user objects. Screens are then read through their adapters' data with
 * rows() and through their visible text with texts(). Several tests recreate an activity to check
 * that its pages reload their lists after a rebuild.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.AppRouter
import app.util.AppPrefs
import app.util.AppState
import app.util.UserStore
import com.chinanetcenter.wcs.android.api.FileUploader
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.blankj.utilcode.util.SPStaticUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.local.AppDatabase
import com.zeus.stallion.vest.mvvm.model.BagData
import com.zeus.stallion.vest.mvvm.model.BindRecordDataList
import com.zeus.stallion.vest.mvvm.model.ExpendRecordBean
import com.zeus.stallion.vest.mvvm.model.IncomeRecordBean
import com.zeus.stallion.vest.mvvm.model.SysDataListBean
import com.zeus.stallion.vest.local.table.SysPropData
import com.zeus.stallion.vest.mvvm.viewmodel.MainViewModel
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.testing.AppHarness
import http.RxHttpFactory
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Instant
import java.time.LocalDate

/** Records, backpack, levels, local config, payout and inviter binding, task center, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class WalletScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    /**
     * Runs the navigation lambda, asserts that the started intent targets T and builds T from it;
     * the reified type lets callers name only the class.
     */
    private inline fun <reified T : Activity> open(route: () -> Unit): T {
        route()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { h.settle() }
    }

    /** The rows every list on the screen holds. */
    private fun rows(v: View): List<Any?> = when {
        // Only BaseQuickAdapter lists add rows. A matching RecyclerView's own children are not
        // searched further, and any other RecyclerView adds nothing.
        v is RecyclerView -> (v.adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList<Any>()
        v is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects the text of every TextView in depth-first order, buttons included, since they
     * extend TextView.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** What MainActivity's start does: the config tables and the own profile. */
    private fun startData() {
        MainViewModel().apply { getSysData(app); loadUserData() }
        // Uses two side effects as markers: a positive saved keyMessageImageFavors from the config
        // tables, and a non-empty name in UserStore from the profile load.
        h.settleUntil { SPStaticUtils.getInt(AppPrefs.keyMessageImageFavors) > 0 && !UserStore.getUserData().name.isNullOrEmpty() }
    }

    /**
     * Posts a form request to the API name with the given pairs as the signed-in user and blocks
     * until the untyped reply arrives.
     */
    private fun call(name: String, vararg params: Pair<String, Any>) = runBlocking {
        val request = RxHttpFactory.postForm(name)
        params.forEach { request.add(it.first, it.second) }
        RxHttpExecutor.toAwait<Any>(request).await()
    }

    /**
     * Sends one of giftId to the user, paid by the signed-in user.
     */
    private fun sendGift(to: User, giftId: Int) = call("PreGiftPrivateMessage", "to_uid" to to.uid, "gift_id" to giftId, "gift_cnt" to 1)

    @Test
    fun theConfigTablesAreFilledFromTheServer() {
        h.signIn("13800001610", "Cai")
        startData()
        val db = AppDatabase.getInstance(app)
        // The labels, counts and prop names must match what the server's config holds, in order;
        // the wealth levels are only counted.
        assertEquals(listOf("热门", "豪华", "我的背包"), db.giftDao().all.map { it.label })
        assertEquals(listOf(1, 10, 66, 99), db.sysPrivateGiftCntDao().all.map { it.cnt })
        assertEquals(6, db.sysWealthLevelDao().all.size)
        assertEquals(listOf("视频体验卡", "搭讪卡"), db.sysPropDao().all.map { it.prop_name })
    }

    @Test
    fun recordsListWhatTheUserBoughtAndSpent() {
        val me = h.server.user(h.signIn("13800001611", "Dan"))
        val her = h.server.seed("13800001612", "Eve", "2")
        // Creates the order as the signed-in user and marks it paid on the server, so the income
        // records hold a recharge next to the gift spending.
        call("DoPayOrder", "pf" to "weixin", "pay_id" to "1")
        h.server.markPaid(me.orders[0]["id"] as String)
        sendGift(her, 1)

        val spent = open<ExpendDetailActivity> { AppRouter.toExpendDetail() }
        h.settleUntil { rows(spent.window.decorView).isNotEmpty() }
        val row = rows(spent.window.decorView).filterIsInstance<ExpendRecordBean>().single()
        assertEquals("赠送礼物 玫瑰x1" to her.uid, row.title to row.to_uid)
        assertEquals(5950, row.curr_value) // a woman pays woman_coins, half of 100

        val details = open<IncomeAndExpendDetailsActivity> { AppRouter.toIncomeAndExpendDetails(0) }
            .also { a -> h.settleUntil { rows(a.window.decorView).filterIsInstance<IncomeRecordBean>().isNotEmpty() } }
            .also { assertEquals(listOf("任务奖励 送出礼物", "充值"), rows(it.window.decorView).filterIsInstance<IncomeRecordBean>().map { r -> r.title }) }
        // The receiver's ledger gains the matching income entry.
        assertEquals(listOf("收到礼物 玫瑰x1"), her.ledger.map { it["title"] })

        // The date filter (its picker opens on today) redraws the list with that day's rows: the reward is yesterday's.
        me!!.ledger.first { it["title"] == "任务奖励 送出礼物" }["log_time"] = Instant.now().epochSecond - 86400
        // Reads the income fragment's RecyclerView directly, so shown() reports the attached rows,
        // not just the adapter data.
        val list = details.supportFragmentManager.fragments.filterIsInstance<IncomeDetailFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        fun shown(): List<String> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        }
        assertEquals(listOf("任务奖励 送出礼物", "充值"), shown())
        // Moving the reward's log_time back one day changes nothing until the list reloads.
        // Confirming the picker on today refetches the list, and only the recharge is left.
        details.findViewById<View>(R.id.iv_filter).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        h.settleUntil { rows(details.window.decorView).filterIsInstance<IncomeRecordBean>().size == 1 }
        assertEquals(listOf("充值"), shown())
    }

    @Test
    fun theBackpackNamesItsGiftsAndPropsFromTheTables() {
        val me = h.server.user(h.signIn("13800001613", "Fay"))
        val later = Instant.now().epochSecond + 86400
        me.bag.add(User.BagItem(false, 3, 2, later))
        me.bag.add(User.BagItem(true, 1, 2, later))
        me.bag.add(User.BagItem(false, 4, 1, 1)) // expired
        // startData runs after the bag is filled, so the gift and prop tables exist when the
        // backpack names its items.
        startData()
        val bag = open<RucksackActivity> { AppRouter.toRucksack() }
        h.settleUntil { rows(bag.window.decorView).any { it is BagData.GiftBean } }
        val gifts = rows(bag.window.decorView).filterIsInstance<BagData.GiftBean>()
        assertEquals(listOf("棒棒糖" to 2), gifts.map { it.gift_name to it.c })
        // Page 1 lists props as SysPropData rows, with names from the local table and counts from
        // the bag.
        bag.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        h.settleUntil { rows(bag.window.decorView).any { it is SysPropData } }
        val props = rows(bag.window.decorView).filterIsInstance<SysPropData>()
        assertEquals(listOf("视频体验卡" to 2), props.map { it.prop_name to it.count })
    }

    @Test
    fun theWealthLevelCountsTheCoinsSpent() {
        val me = h.server.user(h.signIn("13800001614", "Gus", "1"))
        me.add("Gold", 60000)
        sendGift(h.server.seed("13800001615", "Hal", "2"), 6) // 520 coins
        startData()
        val levels = open<WealthCharmLevelActivity> { AppRouter.toWealthCharmLevel(0) }
        // The level is polled because the coins spent reach the screen from the server after it
        // opens.
        h.settleUntil { levels.findViewById<TextView>(R.id.tv_level).text.toString() == "Lv.3" }
    }

    @Test
    fun theAlipayAccountIsBoundAndThenInReview() {
        val me = h.server.user(h.signIn("13800001616", "Ivy"))
        // The holder's name comes from the stored IdCardName preference rather than from this
        // page, so it is put there first.
        SPStaticUtils.put("IdCardName", "张三")
        val page = open<BindAlipayActivity> { AppRouter.toBindAlipay() }
        page.findViewById<EditText>(R.id.edit_account).setText("ivy@example.com")
        page.findViewById<View>(R.id.btn_next).performClick()
        h.settleUntil { page.isFinishing }
        // The server keeps the account under key "1" with status 0. Reopening shows the in-review
        // text and disables the account field.
        assertEquals(mapOf("name" to "张三", "account" to "ivy@example.com", "status" to 0), me.payoutAccounts["1"])

        val again = open<BindAlipayActivity> { AppRouter.toBindAlipay() }
        h.settleUntil { again.findViewById<TextView>(R.id.btn_next).text.toString() == app.getString(R.string.in_review) }
        assertFalse(again.findViewById<View>(R.id.edit_account).isEnabled)
    }

    @Test
    fun anInviterBindApplicationWithItsProofShowsUnderInReview() {
        val me = h.server.user(h.signIn("13800001617", "Jon"))!!
        val invitee = h.server.seed("13800001618", "Kim", "2")
        // Uploads go to the same server, which later stores the proof's address with the
        // application.
        AppState.uploadDomain = h.server.url()
        FileUploader.setUploadUrl(h.server.url())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
        val apply = open<SupplyBindActivity> { AppRouter.toSupplyBind() }
        apply.findViewById<EditText>(R.id.edit_content).setText(invitee.uid)
        apply.findViewById<View>(R.id.btnSearch).performClick()
        // Searching by the invitee's uid fills in their name before the proof can be added.
        h.settleUntil { apply.findViewById<TextView>(R.id.tv_name).text.toString() == "Kim" }
        val grid = apply.findViewById<RecyclerView>(R.id.recyclerview)
        // Measured and laid out so that position 0's holder, the add tile, exists.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 400)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv).performClick()
        h.settle(2)
        val proof = File.createTempFile("proof", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { compressPath = proof.path }))
        // Submit is enabled only after the proof's upload has answered.
        h.settleUntil { apply.findViewById<View>(R.id.btnSubmit).isEnabled }
        apply.findViewById<View>(R.id.btnSubmit).performClick()
        h.settleUntil { me.bindApplications.isNotEmpty() }
        // The stored images value is the uploaded file's address, which starts with http.
        assertTrue(me.bindApplications[0]["images"].toString().startsWith("http"))
        AppRouter.toSupplyBindRecord()
        val records = Robolectric.buildActivity(SupplyBindRecordActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Page 1 of the records lists the applications under review.
        records.get().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        fun shown() = rows(records.get().window.decorView).filterIsInstance<BindRecordDataList>().map { it.name }
        h.settleUntil { shown().isNotEmpty() }
        assertEquals(listOf("Kim"), shown())
        // Rebuilt by the system, each page still lists its own status: Kim only under 审核中.
        records.recreate()
        // The wait ends at the first rows found; the extra settle lets the other pages' requests
        // finish before the list is compared again.
        h.settleUntil { shown().isNotEmpty() }
        h.settle()
        assertEquals(listOf("Kim"), shown())
    }

    @Test
    fun theRechargesBeforeBindingListTheInviteesPaidOrdersAndARefreshShowsTheirReissue() {
        // Kim places two orders and only the first is marked paid. Max then applies to bind Kim
        // with no images, so the page lists one paid order.
        val kim = h.server.user(h.signIn("13800001630", "Kim"))!!
        call("DoPayOrder", "pf" to "weixin", "pay_id" to "2")
        call("DoPayOrder", "pf" to "weixin", "pay_id" to "1") // never paid
        h.server.markPaid(kim.orders[0]["id"] as String)
        val me = h.server.user(h.signIn("13800001631", "Max"))!!
        call("ApplyInviteBind", "to_uid" to kim.uid, "images" to "")
        val apply = open<SupplyBindActivity> { AppRouter.toSupplyBind() }
        val page = open<BindBeforeChargeActivity> { apply.findViewById<View>(R.id.btnCharge).performClick() }
        // The row shows Kim's name and uid, 30 and the pending-reissue status, and rows() confirms
        // it is the only row.
        h.settleUntil { texts(page.window.decorView).containsAll(listOf("Kim", kim.uid, "30", "待补发")) }
        assertEquals(1, rows(page.window.decorView).size)

        me.bindApplications[0]["status"] = 2 // the platform passed the binding and reissued the reward
        // autoRefresh makes the page request again, which picks up the status set on the server.
        page.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
        h.settleUntil { texts(page.window.decorView).contains("已补发") }
    }

    @Test
    fun signingInTheTaskCenterPaysTheDaysRewardAndCompletesTheDailyTask() {
        val me = h.server.user(h.signIn("13800001619", "Lu"))
        ProApp.getInstance().initSdks() // the IM connection that carries the server's TaskFinish push
        // The task center opens only once the IM client reports me as its user.
        h.settleUntil { RongIMClient.getInstance().currentUserId == me.uid }
        val center = open<MyTaskCenterActivity> { AppRouter.toMyTaskCenter() }
        val sign = center.findViewById<TextView>(R.id.btn_sign)
        h.settleUntil { sign.text.toString() == "签到" }
        sign.performClick()
        // The sign dialog, and the finished sign-in task's reward dialog (100 points shown as 1) that its button closes.
        h.settleUntil { texts(center.window.decorView).containsAll(listOf("金币x0.1", "- 每日签到 -", "1", "积分")) }
        // Signing in records today and pays 10 Gold.
        assertTrue(me.signDays.contains(LocalDate.now()))
        assertEquals(10L, me.balance("Gold"))
        // The new balances reach the app at once (the server's UpdateUserInfo push), the task's points too.
        h.settleUntil { SPStaticUtils.getInt(UserStore.GOLD) == 10 && SPStaticUtils.getInt(UserStore.SCORE) == 100 }
        // Closing the reward dialog removes its tv_second view from the window.
        center.window.decorView.findViewById<View>(R.id.iv_sure).performClick()
        h.settleUntil { center.window.decorView.findViewById<View>(R.id.tv_second) == null }

        AppRouter.toMyTaskCenter()
        // A second center built from the new intent; its controller is kept so that recreate() can
        // be called later.
        val center2 = Robolectric.buildActivity(MyTaskCenterActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val tasks = center2.get().also { h.settle() }
        tasks.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        h.settleUntil { rows(tasks.window.decorView).any { it is SysDataListBean && it.taskId == "20" } }
        val daily = rows(tasks.window.decorView).filterIsInstance<SysDataListBean>().first { it.taskId == "20" }
        // 10000 is the status the daily sign-in task holds once the sign-in has completed it.
        assertEquals(10000, daily.status)
        assertEquals(100L, me.balance("Score")) // the finished sign-in task's reward
        h.settleUntil { tasks.findViewById<TextView>(R.id.btn_sign).text.toString() == "已签到" }

        tasks.findViewById<ViewPager>(R.id.view_pager).currentItem = 0
        h.settleUntil { rows(tasks.window.decorView).any { (it as? SysDataListBean)?.taskId == "12" } }
        // Finds the TaskSubFragment whose rows include task 12; its list is either the fragment's
        // root view or its recyclerview child.
        val newUser = tasks.supportFragmentManager.fragments.filterIsInstance<app.fragment.TaskSubFragment>()
            .first { f -> rows(f.requireView()).any { (it as SysDataListBean).taskId == "12" } }.requireView()
        val list = (newUser as? RecyclerView) ?: newUser.findViewById(R.id.recyclerview)
        // measure(0, 0) leaves both sizes unspecified; laying out 3000 px tall attaches position
        // 2, so its holder exists.
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.btn_sure).performClick()
        // Task 12's button at position 2 leads to RechargeCoinsActivity.
        assertEquals(RechargeCoinsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Rebuilt by the system, the pages still list their tasks.
        center2.recreate()
        // After recreate the new fragments reload, and task 12 must appear again.
        h.settleUntil { rows(center2.get().window.decorView).any { (it as? SysDataListBean)?.taskId == "12" } }
        h.settle() // the rebuilt screen's other requests end before the server stops
    }
}
