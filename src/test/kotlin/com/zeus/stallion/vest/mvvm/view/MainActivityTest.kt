/*
 * Signs a user in through AppHarness, lets SplashActivity choose where to go, and then builds
 * MainActivity from the intent it started. Robolectric records started activities instead of
 * launching them. The test checks three things. HomeFragment is the only visible fragment at
 * first. The mine tab replaces it with MineFragment, filled with the signed-in profile. The
 * settings icon starts SettingActivity.
 */
package com.zeus.stallion.vest.mvvm.view

import android.view.View
import android.widget.TextView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.home.HomeFragment
import com.zeus.stallion.vest.mvvm.view.mine.MineFragment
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

/** The main screen's tabs for a signed-in user, reached from SplashActivity, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    /**
     * Each step is followed by settle, so asynchronous loads and server replies finish before the
     * assertions.
     */
    private fun settle() = h.settle(20)

    @Test
    fun homeShowsFirstThenTheMineTabShowsTheOwnProfileAndOpensSettings() {
        val uid = h.signIn("13800000003", "Bea")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = h.started()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        // Emptying the queue of started activities means the last assertion sees only the one the
        // settings tap starts.
        while (shadowOf(app).nextStartedActivity != null) Unit // what MainActivity opens on its own start

        // Lists the classes of visible fragments, so the test can assert that exactly one tab
        // fragment is showing.
        fun shown() = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
        assertEquals(listOf(HomeFragment::class.java), shown())
        assertTrue(main.findViewById<View>(R.id.tv_tab_home).isSelected)

        main.findViewById<View>(R.id.tv_tab_mine).performClick()
        settle()
        assertEquals(listOf(MineFragment::class.java), shown())
        assertTrue(main.findViewById<View>(R.id.tv_tab_mine).isSelected)
        assertEquals("Bea", main.findViewById<TextView>(R.id.tv_nick).text.toString())
        // uid is the value signIn returned, shown with an ID: prefix.
        assertEquals("ID:$uid", main.findViewById<TextView>(R.id.tv_userid).text.toString())

        main.findViewById<View>(R.id.iv_setting).performClick()
        settle()
        assertEquals("com.zeus.stallion.vest.mvvm.view.mine.SettingActivity",
            shadowOf(app).nextStartedActivity?.component?.className)
    }
}
