package com.zeus.stallion.vest.mvvm.view.mine

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.user.UserSession
import app.config.UrlConfig
import app.util.AppRouter
import app.util.AppState
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.viewmodel.MineViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.PersonCenterViewModel
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Who viewed me, fans and following (SeeMine, LikeMine, MineLike), against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class FollowsAndVisitorsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    private fun <T : Activity> open(cls: Class<T>, route: () -> Unit): T {
        route()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { h.settle() }
    }

    private fun row(a: Activity, i: Int): View {
        val list = a.findViewById<RecyclerView>(R.id.recyclerview)
        h.settleUntil { h.rows(list) > i && list.childCount > i } // data rows (the empty view is a child too)
        return list.getChildAt(i)
    }

    /** Runs [block] signed in as [u] until the server holds what it [did], then signs back in as [me]. */
    private fun actAs(u: User, me: User, did: () -> Boolean, block: () -> Unit) {
        UserSession.setUserId(u.uid); UserSession.setToken(u.token)
        block(); h.settleUntil(did)
        UserSession.setUserId(me.uid); UserSession.setToken(me.token)
    }

    /** Bob follows and visits my page from his side of the app; my visitor, fan and following lists show him. */
    @Test
    fun visitsAndFollowsMadeElsewhereShowInMyLists() {
        val me = h.server.user(h.signIn("13800001701", "Amy", "1"))!!.also { it.add("Gold", 100) } // a man's greeting costs gold
        val bob = h.server.seed("13800001702", "Bob", "2")
        actAs(bob, me, { me.visitors.isNotEmpty() && me.uid in bob.follows }) {
            PersonCenterViewModel().visitReport(me.uid, "homePage")
            PersonCenterViewModel().followerUser(me.uid, false, TextView(app), ImageView(app))
        }
        // A person page reports its visit twice (the page and its view model): he is still one new visitor.
        actAs(bob, me, { me.visitors.single()["type"] == "2" }) { PersonCenterViewModel().visitReport(me.uid, "2") }
        val mine = MineViewModel().apply { loadUserData() }
        h.settleUntil { mine.userData != null }
        assertEquals(1, mine.userData!!.beVisitedAddCnt)

        val seeMine = open(SeeMineActivity::class.java) { AppRouter.toSeeMine() }
        assertEquals("Bob", row(seeMine, 0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("搭讪", row(seeMine, 0).findViewById<TextView>(R.id.tv_dashan).text.toString())
        row(seeMine, 0).findViewById<View>(R.id.cl_dashan).performClick()
        h.settleUntil { me.greeted.contains(bob.uid) }

        val fans = open(LikeMineActivity::class.java) { AppRouter.toLikeMine() }
        assertEquals("Bob", row(fans, 0).findViewById<TextView>(R.id.tv_nick).text.toString())

        PersonCenterViewModel().followerUser(bob.uid, false, TextView(app), ImageView(app)); h.settleUntil { bob.uid in me.follows }
        val following = open(MineLikeActivity::class.java) { AppRouter.toMineLike() }
        assertEquals("Bob", row(following, 0).findViewById<TextView>(R.id.tv_nick).text.toString())
        following.unFollowerUser(0)
        h.settleUntil { following.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount == 0 }
        assertEquals(setOf<String>(), me.follows)
    }

    /** A woman without VIP sees her visitors blurred behind "揭秘"; a tap offers VIP and confirming opens its page. */
    @Test
    fun visitorsAreBehindTheVipGateForAWomanWithoutVip() {
        val me = h.server.user(h.signIn("13800001703", "Amy", "2"))!!
        val bob = h.server.seed("13800001704", "Bob", "1")
        actAs(bob, me, { me.visitors.isNotEmpty() }) { PersonCenterViewModel().visitReport(me.uid, "homePage") }
        MineViewModel().loadUserData(); h.settleUntil { AppState.isFemale() }

        val seeMine = open(SeeMineActivity::class.java) { AppRouter.toSeeMine() }
        assertEquals("揭秘", row(seeMine, 0).findViewById<TextView>(R.id.tv_dashan).text.toString())
        row(seeMine, 0).findViewById<View>(R.id.cl_dashan).performClick(); h.settle()
        assertTrue(me.greeted.isEmpty())
        seeMine.window.decorView.findViewById<View>(R.id.tv_confirm).performClick(); h.settle()
        val web = shadowOf(app).nextStartedActivity
        assertEquals("com.zeus.stallion.vest.mvvm.view.h5.H5Activity", web.component!!.className)
        assertEquals(UrlConfig.vipUrl, web.getStringExtra("load_web_url"))
    }
}
