/*
 * Tests the person page and its photo viewer. Cases cover another user's page with remark, follow
 * state and signature; one's own page with its edit entry, moments and likes; a page that survives
 * recreate; greeting from a banner photo; a greeting refused for low balance; and the viewer for
 * one's own photo. State is seeded straight onto the harness's user records before the page opens.
 * open routes through AppRouter and builds the activity from the started intent. Waits read either
 * the views or the server, at times by posting the same API calls the app makes.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import android.widget.TextView
import app.util.AppRouter
import cn.bingoogolapple.bgabanner.BGABanner
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.circle.DynamicDetailActivity
import com.zeus.stallion.vest.testing.AppHarness
import androidx.recyclerview.widget.RecyclerView
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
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
import org.robolectric.shadows.ShadowToast

/** The person page as AppRouter opens it, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class PersonCenterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After fun tearDown() = h.stop()

    private fun open(uid: String): PersonCenterActivity {
        AppRouter.toPersonCenter(uid)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(PersonCenterActivity::class.java, intent).setup().visible().get()
    }

    @Test fun anotherUsersPageShowsTheRemarkFollowStateAndAboutTab() {
        val me = h.server.user(h.signIn("13800000021", "Ann", sex = "1"))!!
        val bo = h.server.seed("13800000022", "Bo", "2")
        bo.profile["Desc"] = "周末爬山"
        bo.profile["Cover"] = "http://localhost/a.png,http://localhost/b.png"
        // Follow state and remark are set on the server before the page opens; the page shows the
        // remark with the nickname in brackets.
        me.follows += bo.uid
        me.remarks[bo.uid] = "小博"

        val page = open(bo.uid)
        val nick = page.findViewById<TextView>(R.id.tv_nick)
        h.settleUntil { nick.text.isNotEmpty() }
        assertEquals("小博(Bo)", nick.text.toString())
        assertEquals("已关注", page.findViewById<TextView>(R.id.tv_concern).text.toString())
        // The edit-own-profile block is hidden on another user's page.
        assertEquals(View.GONE, page.findViewById<View>(R.id.cl_edit_self).visibility)
        h.settleUntil { page.findViewById<TextView>(R.id.tv_sign)?.text?.isNotEmpty() == true }
        assertEquals("周末爬山", page.findViewById<TextView>(R.id.tv_sign).text.toString())
    }

    @Test fun ownPageOffersEditingTheProfileAndListsOnesMoments() {
        val uid = h.signIn("13800000023", "Cai", sex = "1")
        // Posts a moment as the signed-in user straight through the API, so the moments tab has
        // one entry to list.
        runBlocking { RxHttpExecutor.await<String>(RxHttpFactory.post("SendMoments").add("text", "今天天气不错")) }
        val page = open(uid)
        h.settleUntil { page.findViewById<TextView>(R.id.tv_nick).text.isNotEmpty() }
        page.findViewById<View>(R.id.cl_edit_self).performClick()
        assertEquals(EditUserInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The moments tab lists the own moment, which can be liked there.
        page.findViewById<View>(R.id.tv_dynamic).performClick()
        h.settle()
        val list = page.supportFragmentManager.fragments.filterIsInstance<PersonDynamicFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerview)
        h.settleUntil { h.rows(list) == 1 }
        // Lays the list out again on every call, so findViewHolderForAdapterPosition finds the
        // current view holder after any rebind.
        fun row(): View {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(0)!!.itemView
        }
        row().findViewById<View>(R.id.lin_dianzan).performClick()
        // Asks the server for the user's first page of moments (last_index 0) on every call and
        // returns its first entry.
        fun moment() = JSONObject(runBlocking { RxHttpExecutor.await<String>(RxHttpFactory.post("GetHomeMoments").add("to_uid", uid).add("last_index", 0)) })
            .getJSONArray("list").getJSONObject(0)
        h.settleUntil { moment().getInt("isLike") == 1 } // once the like reached the server
        assertEquals("今天天气不错", moment().getString("text"))

        // The moment's detail, opened from its row, takes the like back: the row follows.
        row().performClick()
        // The detail opens from the intent the row click started; its unlike must carry over to
        // the row's like count.
        val detail = Robolectric.buildActivity(DynamicDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        h.settle()
        detail.findViewById<View>(R.id.lin_dianzan).performClick()
        h.settleUntil { row().findViewById<TextView>(R.id.tv_dianzan).text.toString() == "0" }
        assertEquals(0, moment().getInt("isLike"))

        // The page's visit report for oneself is taken without a toast and leaves no visitor or count.
        assertEquals(0, ShadowToast.shownToastCount())
        // The visit counter is read through balance and must still be 0.
        val me = h.server.user(uid)!!
        assertTrue(me.visitors.isEmpty())
        assertEquals(0L, me.balance("BeVisitedAddCnt"))
    }

    @Test fun aPageThatTheSystemRebuildsKeepsItsAboutTabAndMoments() {
        val uid = h.signIn("13800000029", "Fay", sex = "1")
        h.server.user(uid)!!.profile["Desc"] = "周末爬山"
        runBlocking { RxHttpExecutor.await<String>(RxHttpFactory.post("SendMoments").add("text", "今天天气不错")) }
        AppRouter.toPersonCenter(uid)
        // The controller is kept so the page can be recreated, after which page.get() returns the
        // rebuilt activity.
        val page = Robolectric.buildActivity(PersonCenterActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible()
        fun sign() = page.get().findViewById<TextView>(R.id.tv_sign)?.text?.toString()
        h.settleUntil { sign() == "周末爬山" }

        page.recreate()
        h.settleUntil { page.get().findViewById<TextView>(R.id.tv_nick).text.isNotEmpty() }
        assertEquals("周末爬山", sign())
        page.get().findViewById<View>(R.id.tv_dynamic).performClick()
        val list = page.get().supportFragmentManager.fragments.filterIsInstance<PersonDynamicFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerview)
        h.settleUntil { h.rows(list) == 1 }
        h.settle() // the rebuilt page's other requests end before the server stops
    }

    @Test fun aBannerPhotoOpensTheViewerWhereTheUserIsGreeted() {
        val me = h.server.user(h.signIn("13800000024", "Dan", sex = "1"))!!
        me.add("Gold", 1000) // a man's greeting costs coins
        val bo = h.server.seed("13800000025", "Bo", "2")
        // With HeadUrl set, the banner's first image opens the viewer with that URL as its only
        // picture.
        bo.profile["HeadUrl"] = "http://localhost/head.png"
        val page = open(bo.uid)
        h.settleUntil { page.findViewById<TextView>(R.id.tv_nick).text.isNotEmpty() }
        val banner = page.findViewById<BGABanner>(R.id.banner)
        banner.getItemImageView(0).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(listOf("http://localhost/head.png"), intent.getStringArrayListExtra("picUrls"))

        val viewer = Robolectric.buildActivity(ShowImageActivity::class.java, intent).setup().visible().get()
        // The user info strip turns visible once the viewer has loaded the owner's data; only then
        // is the greeting button tapped.
        h.settleUntil { viewer.findViewById<View>(R.id.rl_user_info).visibility == View.VISIBLE }
        viewer.findViewById<View>(R.id.constraint_layout_dashan).performClick()
        h.settleUntil { bo.uid in me.greeted }
    }

    @Test fun aGreetingRefusedForAShortBalanceSaysWhy() {
        val me = h.server.user(h.signIn("13800000026", "Eli", sex = "1"))!! // a man without the coins a greeting costs
        val bo = h.server.seed("13800000027", "Bo", "2")
        val page = open(bo.uid)
        h.settleUntil { page.findViewById<TextView>(R.id.tv_nick).text.isNotEmpty() }
        page.findViewById<View>(R.id.constraint_layout_dashan).performClick()
        // The refusal is read from the latest toast's message view.
        h.settleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "金币不足，请充值" }
        assertTrue(bo.uid !in me.greeted)
    }

    @Test fun anOwnAlbumPhotoOpensTheViewerWithoutTheGreetingOrMoreButtons() {
        h.signIn("13800000028", "Eve")
        AppRouter.toShowImage(0, arrayListOf("http://localhost/a.png"), null)
        val viewer = Robolectric.buildActivity(ShowImageActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        h.settle()
        // Opened on one's own photo, the viewer hides both the greeting and the more buttons.
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.constraint_layout_dashan).visibility)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.iv_more).visibility)
    }
}
