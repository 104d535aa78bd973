/*
 * Drives the phone-and-SMS login screen inside Robolectric against an ApiServer whose URL is
 * written into ApiConfig.baseUrl before any screen opens. Each test opens the screen through
 * AppRouter, requests a code, types the code the server issued for the phone, and taps login. It
 * then polls with settleUntil, which alternates main-looper idling with short real sleeps so HTTP
 * replies from worker threads can post back. Outcomes are read from the next started activity, the
 * UserSession token and id, and the latest toast.
 */
package com.zeus.stallion.vest.mvvm.view.login

import android.os.Looper
import android.widget.TextView
import app.user.UserSession
import app.util.ApiConfig
import app.util.AppRouter
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.server.ApiServer
import dialog.LoadingDialog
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Phone and SMS login as the app starts it, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginByPhoneTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the server take a free port. baseUrl is set here, at construction, so every
     * request the screen makes reaches this server.
     */
    private val server = ApiServer.start(0).also { ApiConfig.baseUrl = it.url() }
    private val phone = "13800000002"

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, stopped
     * here.
     */
    @After fun stop() = server.stop()

    /**
     * The screen is opened through AppRouter so the intent checked and launched is the one the app
     * itself starts. nextStartedActivity also consumes that intent, so later checks see only what
     * the screen opens.
     */
    private fun open(): LoginByPhoneActivity {
        AppRouter.toLoginByPhone("")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginByPhoneActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginByPhoneActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper while HTTP answers on other threads, until [done]; fails after 10 s, showing the last toast. */
    private fun settleUntil(done: () -> Boolean) {
        // Each round advances the looper clock 100 ms and sleeps 20 ms. The deadline is wall-clock
        // time, so about 10 s of real time bounds the loop however far the looper clock moves.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // done() is checked once more, so a condition met on the final pass still passes. On
        // failure the message carries the last toast.
        assertTrue("timed out; last toast: ${toast()}", done())
    }

    /**
     * Takes the text from a custom toast view's standard message TextView first. If the toast has
     * no such view, it falls back to the plain toast text.
     */
    private fun toast(): String? {
        @Suppress("DEPRECATION")
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    private fun LoginByPhoneActivity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /**
     * The test treats the get-code button turning disabled as the sign that the code request went
     * through.
     */
    private fun LoginByPhoneActivity.requestCode() {
        type(R.id.edit_phone, phone)
        findViewById<TextView>(R.id.tv_get_code).performClick()
        settleUntil { !findViewById<TextView>(R.id.tv_get_code).isEnabled }
    }

    @Test fun newUserLogsInWithTheSmsCodeAndIsSentToCompleteTheProfile() {
        val activity = open()
        activity.requestCode()
        // server.smsCode reads the code issued for this phone, so it must run after requestCode.
        activity.type(R.id.edit_code, server.smsCode(phone))
        val login = activity.findViewById<TextView>(R.id.tv_login)
        assertTrue(login.isEnabled)
        login.performClick()

        // next keeps the first intent found, because nextStartedActivity removes each intent as it
        // returns it.
        var next: android.content.Intent? = null
        settleUntil { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        assertEquals(ComplementInfoActivity::class.java.name, next!!.component!!.className)
        assertTrue(UserSession.getUserToken().isNotEmpty())
    }

    @Test fun aSeededUserSignsInByPhoneAsThatUserAndGoesToTheMainScreen() {
        val known = server.seed(phone, "Sue", "2")
        val activity = open()
        activity.requestCode()
        activity.type(R.id.edit_code, server.smsCode(phone))
        activity.findViewById<TextView>(R.id.tv_login).performClick()

        var next: android.content.Intent? = null
        settleUntil { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        assertEquals("com.zeus.stallion.vest.mvvm.view.MainActivity", next!!.component!!.className)
        assertEquals(known.uid, UserSession.getUserId())
    }

    @Test fun wrongCodeIsRefusedWithTheServersMessageAndNoScreenOpens() {
        val activity = open()
        activity.requestCode()
        val code = server.smsCode(phone)
        // Picks whichever of two fixed codes differs from the issued one, so the typed code is
        // always wrong. For example, an issued 0000 gets 1111, and anything else gets 0000.
        activity.type(R.id.edit_code, if (code == "0000") "1111" else "0000")
        activity.findViewById<TextView>(R.id.tv_login).performClick()
        // Read right after the click and before any settling, so this is the dialog shown while
        // the check is pending.
        val progress = ShadowDialog.getLatestDialog()
        assertTrue("the progress shows while the code is checked", progress is LoadingDialog && progress.isShowing)

        settleUntil { toast() == "验证码错误" }
        // Once the error toast appears, the progress dialog must be closed, no screen started and
        // the token left empty.
        assertFalse(progress.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("", UserSession.getUserToken())
    }
}
