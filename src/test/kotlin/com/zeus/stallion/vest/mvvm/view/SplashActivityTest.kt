/*
 * Drives SplashActivity under Robolectric against the server that AppHarness runs, covering the
 * first-start consent dialog, where declining or accepting it leads, and how a signed-in user's
 * profile picks the next screen. Each test builds the activity and lets pending work settle before
 * it reads the next started activity from the application shadow. tearDown stops the harness after
 * every test.
 */
package com.zeus.stallion.vest.mvvm.view

import android.view.View
import app.util.UserStore
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.login.ComplementInfoActivity
import com.zeus.stallion.vest.testing.AppHarness
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start through SplashActivity, against the API server replacement started here. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    private fun settle() = h.settle(20)

    private fun startSplash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { settle() }

    private fun nextScreen(): String? {
        settle()
        // Returns only the simple class name (the text after the last dot), or null when nothing
        // was started. Each call takes one queued start off the shadow's list.
        return shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.')
    }

    /**
     * Searches only the most recently shown dialog, so it relies on the consent dialog being the
     * latest one.
     */
    private fun tapInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun firstStartAsksForConsentAndDecliningClosesTheApp() {
        val splash = startSplash()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tapInDialog(R.id.tv_cancel)
        assertTrue(splash.isFinishing)
        // Declining starts no screen, so the queue of started activities stays empty.
        assertNull(nextScreen())
        assertFalse(UserStore.isPrivacyAgreed())
    }

    @Test
    fun consentWithoutASessionLeadsToLogin() {
        startSplash()
        tapInDialog(R.id.tv_confirm)
        assertEquals("LoginQuickActivity", nextScreen())
        assertTrue(UserStore.isPrivacyAgreed())
    }

    @Test
    fun signedInUserCompletesTheProfileUntilTheSexIsSetThenReachesMain() = runBlocking {
        h.signIn("13800000002")

        startSplash()
        assertEquals(ComplementInfoActivity::class.java.name, h.started().component?.className) // once the server answers

        // Sets the profile through the same request path the app uses, so the second start sees
        // sex 2 and a complete profile.
        RxHttpExecutor.toAwait<Any>(RxHttpFactory.postForm("FillUserBaseData").add("head_url", "")
            .add("name", "Ann").add("sex", "2").add("age", "20")).await()
        // A fresh splash is built; the first instance is left as it was.
        startSplash()
        assertEquals(MainActivity::class.java.name, h.started().component?.className)
    }
}
