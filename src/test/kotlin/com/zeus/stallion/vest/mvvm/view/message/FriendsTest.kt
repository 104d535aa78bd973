/*
 * Checks the friends page under the messages tab against intimacy and lover pairs seeded on the
 * server. The test seeds Ann's favors toward three users and makes one of them her lover. It then
 * opens the main screen, goes to the messages tab, and picks its second tab to reach the friends
 * fragment. Each list is read from the adapter of the first RecyclerView in the fragment's view.
 * The close friends tab shows first; the lover tab is reached through its button.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.lover.zone.FriendFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.FriendListBean
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The messages tab's friends page: close friends (intimacy 1000 and up) and lovers, from the server's pairs. */
@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    /**
     * Searches depth first for the first RecyclerView in the fragment and reads each row's name
     * from its adapter's data, so the order is the adapter's order.
     */
    private fun names(f: Fragment): List<String?> {
        fun find(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return (find(f.requireView())!!.adapter as BaseQuickAdapter<*, *>).data.map { (it as FriendListBean).name }
    }

    @Test
    fun closeFriendsKeepIntimacyFromAThousandAndLoversListThePairs() {
        val me = h.signIn("13800000131", "Ann")
        val bob = h.server.seed("13800000132", "Bob", "1").uid
        val carol = h.server.seed("13800000133", "Carol", "1").uid
        val dave = h.server.seed("13800000134", "Dave", "1").uid
        // Bob has 1500 and Dave 3000, both over 1000; Carol's 200 is below it, so she must not
        // show. The expected order, Dave before Bob, is highest intimacy first.
        h.server.user(me).favors.putAll(mapOf(bob to 1500L, carol to 200L, dave to 3000L))
        // Dave becomes Ann's lover, with the start time in epoch seconds.
        h.server.user(me).lovers[dave] = System.currentTimeMillis() / 1000

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        h.settle()
        main.findViewById<View>(R.id.fl_tab_news).performClick()
        h.settle()
        // Tab 1 of the messages page is the friends page.
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        h.settle()
        val friends = main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<FriendFragment>().single()
        val close = friends.childFragmentManager.fragments.filterIsInstance<CloseFriendFragment>().single()
        h.settleUntil { names(close).isNotEmpty() }
        assertEquals(listOf("Dave", "Bob"), names(close))

        // The lover tab swaps the friends page's child fragment for the lover list.
        friends.requireView().findViewById<View>(R.id.tab_lover).performClick()
        h.settle()
        val lovers = friends.childFragmentManager.fragments.filterIsInstance<LoverListFragment>().single()
        h.settleUntil { names(lovers).isNotEmpty() }
        assertEquals(listOf("Dave"), names(lovers))
    }
}
