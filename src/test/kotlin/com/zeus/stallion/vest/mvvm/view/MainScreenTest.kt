/*
 * Covers MainActivity after start-up. Each test signs a user in on the API server replacement,
 * opens the main screen the way the splash screen does, and waits for server answers with settle
 * or settleUntil. inDialog climbs from a marker view up through its parents until an ancestor
 * holds the wanted id. withText searches a view tree depth-first for a TextView with exactly the
 * given text. tap clicks and then settles. Server state is changed directly (sign-in days,
 * releases, tokens, IM messages, pushes), so each test sets up what the screen must react to.
 */
package com.zeus.stallion.vest.mvvm.view

import android.Manifest
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.RechargeDialogFragment
import app.user.UserSession
import app.util.UserStore
import com.youth.banner.Banner
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.HomeEvent
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import com.zeus.stallion.vest.mvvm.view.login.LoginQuickActivity
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.service.BackService
import com.zeus.stallion.vest.testing.AppHarness
import io.rong.imkit.event.SetBusyFreeEvent
import io.rong.imkit.model.ConversationSortData
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The main screen's start-up work, unread banner, back press, events and Mine entries, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    /** Opens the main screen as the splash screen does for a signed-in user; what it opens on its own is dropped. */
    private fun openMain(): MainActivity {
        // SplashActivity chooses the next screen. h.started() gives the intent it started, which
        // must target MainActivity for a signed-in user.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = h.started()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        h.settle(20)
        // Emptying the queue of started activities means later assertions see only activities
        // started by the test's own taps.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return main
    }

    /** The view [id] inside the open dialog that holds [marker]. */
    private fun MainActivity.inDialog(marker: Int, id: Int) = inDialog(window.decorView.findViewById(marker), id)

    /**
     * Climbs the parents from marker until one of them contains id, so the marker decides which
     * dialog's view is returned. If no ancestor has the id, the cast fails once a parent is not a
     * ViewGroup.
     */
    private fun inDialog(marker: View, id: Int): View {
        var box: View = marker
        while (box.findViewById<View>(id) == null) box = box.parent as ViewGroup
        return box.findViewById(id)
    }

    /**
     * Depth-first: children are searched in order and the first match wins. The result is null
     * when no TextView has exactly this text.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * settle(3) after the click lets the work the click starts finish.
     */
    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        h.settle(3)
    }

    @Test
    fun startUpOffersTheDailySignInWhoseRewardTheServerCreditsThenStartsTheKeepAliveService() {
        val uid = h.signIn("13800000011", "Ann")
        val user = h.server.user(uid)!!
        // Yesterday and the day before are marked as signed days, so the streak is 2 before
        // today's sign-in.
        user.signDays.addAll(listOf(LocalDate.now().minusDays(1), LocalDate.now().minusDays(2)))
        // The permission is granted, so the keep-alive service start checked at the end can
        // happen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = openMain()
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.btn_sign) != null } // the sign-in data comes first

        assertEquals("已连续签到2天", (main.inDialog(R.id.btn_sign, R.id.tv_content) as TextView).text.toString())
        main.inDialog(R.id.btn_sign, R.id.btn_sign).performClick()
        // Waits for the reward dialog to show 30. The server credits the same amount, so a balance
        // of 30 assumes the user started with 0 Gold.
        h.settleUntil { main.window.decorView.findViewById<TextView>(R.id.tv_get_coin)?.text?.toString() == "+ 30" }
        assertTrue(user.signDays.contains(LocalDate.now()))
        assertEquals(30L, user.balance("Gold"))
        main.inDialog(R.id.tv_get_coin, R.id.tv_confirm).performClick() // the reward dialog closes by its confirm
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.tv_get_coin) == null }
        // The keep-alive service was started 5 s after the notification permission was there.
        assertEquals(BackService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aNewerReleaseAsksToUpdateUntilSkippedAndIsForcedBelowTheMinimumVersion() {
        h.signIn("13800000012", "Bo")
        // Latest 1.5.0 with minimum 1.0.0: the test expects the app's version to fall between
        // them, so the update prompt is optional.
        h.server.release("1.5.0", "1.0.0", "新的版本")
        openMain()
        h.settleUntil { ShadowAlertDialog.getLatestAlertDialog() != null } // once the server's version answer is back
        var dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("新的版本", shadowOf(dialog).message.toString())
        // The negative button skips this release, and UserStore then reports it as ignored.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        h.settle(1)
        assertTrue(UserStore.isVersionIgnored("1.5.0"))

        // The minimum is now 1.4.0, which the test expects the app to be below, so the update is
        // forced: there is no negative button and the dialog cannot be cancelled.
        h.server.release("1.6.0", "1.4.0", "必须更新")
        openMain()
        // !== makes the wait end only when a new dialog instance is the latest, not the first one.
        h.settleUntil { ShadowAlertDialog.getLatestAlertDialog() !== dialog }
        dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("必须更新", shadowOf(dialog).message.toString())
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        assertFalse(shadowOf(dialog).isCancelable)
    }

    @Test
    fun aSessionEndedElsewhereAsksToSignInAgainAndLogsOut() {
        val uid = h.signIn("13800000013", "Cy")
        val main = openMain()
        // Signing in on another device gives the account a new token.
        h.server.user(uid)!!.token = "another-device"
        main.tap(R.id.tv_tab_mine)
        h.settleUntil { UserSession.getToken() == "" } // once the refused call is back
        var tip: View? = null
        // tip is assigned inside the lambda, so the found view can be used after the wait.
        h.settleUntil { tip = main.window.decorView.withText("您的账号信息已失效，请重新登录"); tip != null }
        inDialog(tip!!, R.id.tv_confirm).performClick()
        h.settle(3)
        // Confirming the tip starts LoginQuickActivity.
        assertEquals(LoginQuickActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun unreadConversationsShowTheBadgeAndAHeadBannerThatOpensTheMessagesTabAndBackReturnsHome() {
        val me = h.signIn("13800000014", "Di")
        val main = openMain()
        val (near, far) = listOf(h.server.seed("13900000021", "Ella", "2"), h.server.seed("13900000022", "Fay", "2"))
        // Each seeded user gets a cached IM profile whose extra JSON holds a favors value: 9 for
        // near and 2 for far.
        listOf(near to 9, far to 2).forEach { (u, favors) ->
            RongUserInfoManager.getInstance().refreshUserInfoCache(
                UserInfo(u.uid, u.profile["Name"].toString(), Uri.parse("http://127.0.0.1/${u.uid}.png")).apply { extra = "{\"favors\":$favors}" })
        }
        // Messages come from far, near and far in that order, which gives 3 unread in total.
        listOf(far, near, far).forEachIndexed { i, u -> h.server.imSend(u.uid, me, "hi $i") }
        // The messages arrive while the main screen shows: the badge follows them as they come.
        val unread = main.findViewById<TextView>(R.id.tv_unread)
        h.settleUntil { unread.text.toString() == "3" }
        assertEquals(View.VISIBLE, unread.visibility)
        assertEquals("3", unread.text.toString())
        val banner = main.findViewById<Banner<*, *>>(R.id.head_banner)
        assertEquals(View.VISIBLE, banner.visibility)
        // Closer friends first.
        assertEquals(listOf(near.uid, far.uid), (0 until banner.adapter.realCount).map { (banner.adapter.getData(it) as ConversationSortData).targetId })

        // The banner's ViewPager2 holds a RecyclerView as its first child. The holder at the
        // current item is clicked, as a user's tap would.
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        pager.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
        h.settle(3)
        assertTrue(main.findViewById<View>(R.id.tv_tab_news).isSelected)
        // Once the messages tab opens, the banner is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, banner.visibility)

        // Back: first to the home tab, then a tip, then a second back within 2 s leaves the app in the background.
        main.onBackPressed()
        // The first back press on the messages tab returns to home without leaving.
        assertTrue(main.findViewById<View>(R.id.tv_tab_home).isSelected)
        main.onBackPressed()
        h.settle(1)
        // The tip text is read from the toast's custom view when it has one, and otherwise from
        // the plain toast text.
        @Suppress("DEPRECATION")
        assertEquals("再按一次退出程序", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast())
        // A back press on home only shows the tip.
        assertFalse(shadowOf(main).isTaskMovedToBack)
        main.onBackPressed()
        // A second back press within the 2 s window moves the task to the back instead of
        // finishing it.
        assertTrue(shadowOf(main).isTaskMovedToBack)
    }

    @Test
    fun eventsFromTheOtherScreensReachTheMainScreen() {
        ProApp.getInstance().initSdks() // as at a start after consent: the IM glue (server pushes) is set up
        val uid = h.signIn("13800000015", "Eve")
        val main = openMain()
        val bus = EventBus.getDefault()

        main.tap(R.id.tv_tab_mine)
        // The assertion right after post expects the tab to switch without any settle.
        bus.post(HomeEvent(1))
        assertTrue(main.findViewById<View>(R.id.tv_tab_home).isSelected)

        // CommonEvent(1) is expected to open the recharge dialog.
        bus.post(CommonEvent(1))
        h.settle(3)
        assertTrue(main.supportFragmentManager.fragments.any { it is RechargeDialogFragment })

        // A video-call invitation comes as the server's AlertPop push; a second one while it shows is dropped.
        val (gia, hal) = listOf(h.server.seed("13900000031", "Gia", "2"), h.server.seed("13900000032", "Hal", "2"))
        // The AlertPop extra is a JSON string with the inviter's uid as an Int, their name, an
        // age, an empty head_url and a price.
        fun invite(from: User) = h.server.im().push(uid, "AlertPop", mapOf("value" to 10, "extra" to JSONObject(mapOf("uid" to from.uid.toInt(),
            "name" to from.profile["Name"], "age" to "23", "head_url" to "", "video_message_price" to 300)).toString()))
        invite(gia)
        h.settleUntil { main.window.decorView.findViewById<View>(R.id.tv_accept) != null }
        assertEquals("Gia        23岁", (main.inDialog(R.id.tv_accept, R.id.tv_nick) as TextView).text.toString())
        invite(hal)
        h.settle(3)
        // The second invitation arrives while the first is showing, and callerUid must still be
        // the first inviter.
        assertEquals(gia.uid, main.callerUid)
        // Refusing answers the inviter (whose invitation the server holds).
        gia.videoInvited.add(uid)
        h.settle(3) // past the dialog's double-tap guard
        main.inDialog(R.id.tv_accept, R.id.tv_refuse).performClick()
        h.settleUntil { h.server.user(uid)!!.inviteReplies.containsKey(gia.uid) }
        // A refusal is recorded as reply 0 for that inviter.
        assertEquals(0, h.server.user(uid)!!.inviteReplies[gia.uid])

        bus.post(MatchEvent(3, 2))
        // getMatchInfo returns the second argument of MatchEvent(3, 2).
        assertEquals(2, main.getMatchInfo())

        bus.post(SetBusyFreeEvent("manualSetBusy"))
        // manualSetBusy must make the app report OnlineTypeManual 2 to the server.
        h.settleUntil { h.server.user(uid)!!.profile["OnlineTypeManual"] == 2 }
    }

    @Test
    fun theMineTabShowsTheVipExpiryAndEachEntryOpensItsScreen() {
        val uid = h.signIn("13800000016", "Flo")
        // The value is read as epoch seconds. The wait below checks only the shown date's prefix,
        // so the exact day, which depends on the time zone, does not matter.
        h.server.user(uid)!!.profile["VipExpireTime"] = 1_894_040_000L
        val main = openMain()
        main.tap(R.id.tv_tab_mine)
        val mine = main.mineFragment!!.requireView()
        h.settleUntil { mine.findViewById<TextView>(R.id.tv_vip_expire_time).text.startsWith("2030-01-0") } // from the profile the tab loads

        mine.findViewById<View>(R.id.iv_copy).performClick()
        // The copy icon puts the uid on the clipboard as the first item.
        assertEquals(uid, (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text.toString())
        val entries = mapOf(
            R.id.iv_head to "PersonCenterActivity", R.id.iv_edit to "EditUserInfoActivity", R.id.btn_vip to "H5Activity",
            R.id.img_counselor to "CertifiedConsultantActivity", R.id.iv_cz to "RechargeCoinsActivity",
            R.id.iv_sy to "H5Activity", R.id.iv_task to "MyTaskCenterActivity", R.id.iv_bind to "BindPhoneActivity",
            R.id.iv_help to "H5Activity", R.id.iv_setting to "SettingActivity", R.id.iv_wdbb to "RucksackActivity",
            R.id.iv_wyrz to "CertificationCenterActivity", R.id.iv_xdzh to "HeartBeatActivity", R.id.iv_yqyj to "H5Activity",
            R.id.rl_report to "ReportCenterActivity", R.id.tv_look_me to "SeeMineActivity", R.id.tv_like_me to "LikeMineActivity",
            R.id.tv_me_like to "MineLikeActivity",
        )
        // Clicks each entry in map order, settles, and records the simple class name of the
        // activity that was started, or null if none was.
        val opened = entries.keys.associateWith {
            mine.findViewById<View>(it).performClick()
            h.settle(1)
            shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.')
        }
        // Map equality requires every entry to open its expected screen. Several entries open
        // H5Activity.
        assertEquals(entries, opened)
    }
}
