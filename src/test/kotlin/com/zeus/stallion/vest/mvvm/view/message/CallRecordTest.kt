/*
 * Checks the call-record pages under the main screen's messages tab. Calls are recorded on
 * AppHarness's server through ReportUserCallRecord, and the pages are expected to list them,
 * filter them, delete one, open a profile and call back. Each test seeds users, reports calls as
 * the signed-in user, opens the main screen and moves the news pager to the call records. It then
 * waits until that fragment holds three CallRecordListFragment pages. rows forces a list to lay
 * out so its rows exist as child views, while has and find search a view tree for text.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.CallRecordBean
import com.zeus.stallion.vest.mvvm.view.mine.PersonCenterActivity
import com.zeus.stallion.vest.testing.AppHarness
import com.zeus.stallion.vest.testing.openMain
import com.zeus.stallion.vest.testing.startWithIm
import com.zeus.stallion.vest.testing.nextCallIntent
import com.zeus.stallion.vest.testing.stopAfterCalls
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The call records on the messages tab (app/lover/zone CallRecordFragment): all, answered, missed; delete; profile. */
@RunWith(RobolectricTestRunner::class)
class CallRecordTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stopAfterCalls()

    /** What the call page reports when a call ends (ReportUserCallRecord), as this user's app. */
    private fun report(to: String, session: String, answered: Boolean, start: Long) = runBlocking {
        // Posted as the signed-in user, with dst_uid as the other side. An answered call gets
        // status 1 and duration 90; a missed one gets status 0 and duration 0. end_time is always
        // start plus 90.
        RxHttpExecutor.toAwait<String>(RxHttpFactory.post("ReportUserCallRecord").add("call_type", "1").add("media_type", "audio")
            .add("status", if (answered) 1 else 0).add("start_time", start).add("end_time", start + 90)
            .add("duration", if (answered) 90 else 0).add("dst_uid", to).add("mode_type", 1).add("hang_uid", to)
            .add("session_id", session)).await()
    }

    private fun rows(list: RecyclerView): List<View> {
        // The list has no size in the test window, so it is measured and laid out at 1080 by 4000
        // to make the RecyclerView bind rows. Only children holding a tv_desc view count as rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_desc) != null }
    }

    /**
     * Depth-first search: true if any TextView at or below v contains part as a substring.
     */
    private fun has(v: View, part: String): Boolean = v is TextView && v.text.contains(part) ||
        v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it), part) }

    /**
     * Returns the first TextView, in depth-first order, whose whole text equals text, or null.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** The main screen's 消息 tab at its call records page, once its three lists are there. */
    private fun openRecords(): Fragment {
        val main = h.openMain()
        main.findViewById<View>(R.id.fl_tab_news).performClick()
        var news: NewsFragment? = null
        // singleOrNull keeps news null while no NewsFragment, or more than one, is attached. The
        // wait also requires its view to exist.
        h.settleUntil { news = main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().singleOrNull(); news?.view != null }
        // Index 2 is selected before callFragment is read.
        news!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem = 2
        val calls = news!!.callFragment!!
        // Waits for all three list pages. The test indexes them by position: 0 is shown under
        // tab_all and 2 under tab_failed.
        h.settleUntil { calls.isAdded && calls.childFragmentManager.fragments.count { it is CallRecordListFragment } == 3 }
        return calls
    }

    @Test
    fun theTabsListAllAnsweredAndMissedCallsASwipeDeletesOneAndAHeadOpensTheProfile() {
        val me = h.signIn("13800001311", "Tom", "1")
        val her = h.server.seed("13800001312", "Uma", "2")
        // Gold is added so the charge for the answered call can be read off the balance
        // afterwards.
        h.server.user(me)!!.add("Gold", 10000)
        // The answered call starts 500 s before the missed one.
        report(her.uid, "s1", true, 1_700_000_000)
        report(her.uid, "s2", false, 1_700_000_500)

        val calls = openRecords()
        fun pages() = calls.childFragmentManager.fragments.filterIsInstance<CallRecordListFragment>()
        // Page 0 must hold both records. After tab_failed, page 2 must hold just the missed call,
        // with status 0.
        h.settleUntil { pages()[0].records.size == 2 }
        calls.requireView().findViewById<View>(R.id.tab_failed).performClick()
        h.settleUntil { pages()[2].records.size == 1 }
        assertEquals(0, (pages()[2].records[0] as CallRecordBean).status)
        calls.requireView().findViewById<View>(R.id.tab_all).performClick()
        h.settle()
        val pages = pages()
        val all = pages[0].requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // Rows come newest first, so the missed call, started 500 s later, is listed above the
        // answered 90-second one. The charge check below works out as 10000 minus 6000, which
        // leaves 4000 charged, or 2000 per started minute.
        assertEquals(listOf("语音电话未接通", "去电1分30秒"), rows(all).map { it.findViewById<TextView>(R.id.tv_desc).text.toString() })
        // The server charged the answered call: two started minutes at her voice price.
        assertEquals(6000L, h.server.user(me)!!.balance("Gold"))

        // Swipe menu "删除" on the missed call, confirmed.
        (find(rows(all)[0], "删除")!!.parent as View).performClick()
        // The confirm dialog sits in the top activity's window. The loop climbs from tv_content
        // until an ancestor also holds tv_confirm, so the click lands on that dialog's button.
        val top = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        h.settleUntil { top.window.decorView.findViewById<View>(R.id.tv_confirm) != null }
        var box: View = top.window.decorView.findViewById(R.id.tv_content)
        while (box.findViewById<View>(R.id.tv_confirm) == null) box = box.parent as ViewGroup
        box.findViewById<View>(R.id.tv_confirm).performClick()
        h.settleUntil { pages[0].records.size == 1 && rows(all).size == 1 } // the deleted row's removal has run its course
        // The answered call, status 1, is the record that remains.
        assertEquals(1, (pages[0].records[0] as CallRecordBean).status)

        // Tapping the remaining row's head must start PersonCenterActivity.
        rows(all)[0].findViewById<View>(R.id.iv_head).performClick()
        assertEquals(PersonCenterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The call-type icon calls back: below the intimacy limit it offers a chat; above it, the price, then the call. */
    @Test
    fun callingBackAsksForIntimacyFirstThenShowsThePriceAndCallsThatUser() {
        // startWithIm returns the user object whose balance and favors the test changes directly
        // below.
        val me = h.startWithIm("13800001313", "Vic", "1")
        val her = h.server.seed("13800001314", "Wen", "2")
        me.add("Gold", 10000)
        report(her.uid, "s3", false, 1_700_000_000)
        val page = openRecords().childFragmentManager.fragments.filterIsInstance<CallRecordListFragment>()[0]
        h.settleUntil { page.records.size == 1 }
        fun callBack() = rows(page.requireView().findViewById(R.id.recyclerview))[0].findViewById<View>(R.id.iv_call_type).performClick()
        callBack() // below the limit (the server's intimacy) a reminder offers a chat
        // Searches the top activity's whole window for the unlock reminder text.
        h.settleUntil { has(com.blankj.utilcode.util.ActivityUtils.getTopActivity().window.decorView, app.getString(R.string.unlock_reminder)) }
        me.favors[her.uid] = 2000L // the voice-call intimacy limit
        callBack()
        // With favors at the limit, the second tap shows a dialog, and its go-on button places the
        // call.
        h.settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ll_call_go_on) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_call_go_on).performClick()
        // The intent must be a single audio call targeting her uid. Building SingleCallActivity
        // from it then registers the call on the server.
        val intent = h.nextCallIntent()
        assertEquals("io.rong.intent.action.voip.SINGLEAUDIO" to her.uid, intent.action to intent.getStringExtra("targetId"))
        Robolectric.buildActivity(SingleCallActivity::class.java, intent).setup()
        // Polls the server's call entry for her uid until its caller is this user.
        h.settleUntil { h.server.calls().callOf(her.uid)?.get("caller") == me.uid }
    }
}
