/*
 * Signs in, opens settings through AppRouter, taps logout and confirms. It then expects the
 * quick-login screen to be the next activity started, and the stored token and user id to be empty
 * strings.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import app.user.UserSession
import app.util.AppRouter
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Logging out from SettingActivity, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    private fun settle() = h.settle(20)

    @Test
    fun confirmingLogoutClearsTheSessionAndOpensLogin() {
        h.signIn("13800000004")
        AppRouter.toSetting()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component!!.className)
        val setting = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        settle()

        setting.findViewById<View>(R.id.tv_logout).performClick()
        settle()
        // The confirm button is found under the settings window's decor view, not through
        // ShadowDialog.
        setting.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        settle()

        // The safe calls make a missing intent show up as an assertion failure rather than a null
        // pointer exception.
        assertEquals("com.zeus.stallion.vest.mvvm.view.login.LoginQuickActivity",
            shadowOf(app).nextStartedActivity?.component?.className)
        assertEquals("", UserSession.getToken())
        assertEquals("", UserSession.getUserId())
    }
}
