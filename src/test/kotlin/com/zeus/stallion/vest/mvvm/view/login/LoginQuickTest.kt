/*
 * Exercises the one-key login screen that AppRouter.toLogin opens, checking that each login route
 * waits for the protocol checkbox and what it starts afterwards. tap clicks and then idles the
 * main looper, so work the click posted has run before assertions. windowViews counts views
 * attached to the window manager, which is how the rule tip is detected, since it opens no
 * activity. The WeChat test delivers a SendAuth response into the app the way the WeChat SDK does.
 * WXEntryActivity handles it, and AppHarness's server confirms the account the app signed in as.
 */
package com.zeus.stallion.vest.mvvm.view.login

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.AppRouter
import app.user.UserSession
import app.util.UserStore
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.testing.AppHarness
import com.zeus.stallion.vest.wxapi.WXEntryActivity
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The one-key login screen as AppRouter.toLogin opens it; the JiGuang stand-in reports one-key login unavailable. */
@RunWith(RobolectricTestRunner::class)
class LoginQuickTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Asserts AppRouter starts LoginQuickActivity, then builds and sets up an activity from that
     * same intent.
     */
    private fun open(): LoginQuickActivity {
        AppRouter.toLogin("")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginQuickActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginQuickActivity::class.java, intent).setup().get()
    }

    /**
     * idle() runs only tasks already due on the main looper without moving its clock, so delayed
     * work stays pending.
     */
    private fun LoginQuickActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Counts views the shadow window manager holds for this activity. A popup added to the window
     * raises the count by one.
     */
    private fun LoginQuickActivity.windowViews() =
        Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.size

    private fun toast(): String? {
        @Suppress("DEPRECATION")
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    @Test fun oneKeyLoginWaitsForTheAgreementThenFallsBackToPhoneLogin() {
        val activity = open()
        // A baseline is taken first, because the activity's own windows are already in the count.
        val windows = activity.windowViews()
        activity.tap(R.id.tv_quickly_login)
        // Only the rule tip shows: no screen opens and no consent is recorded.
        assertEquals(windows + 1, activity.windowViews())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertFalse(UserStore.isAgreePlatformRule())

        // Ticking the protocol box is what lets the second tap go on to the fallback path.
        activity.tap(R.id.iv_protocol)
        activity.tap(R.id.tv_quickly_login)
        assertEquals("当前网络环境不支持认证,请打开数据网络", toast())
        assertEquals(LoginByPhoneActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(UserStore.isAgreePlatformRule())
    }

    @Test fun phoneLoginButtonOpensPhoneLoginOnceAgreed() {
        val activity = open()
        // Before the box is ticked, the phone-login button starts nothing.
        activity.tap(R.id.iv_phone_login)
        assertNull(shadowOf(app).nextStartedActivity)
        activity.tap(R.id.iv_protocol)
        activity.tap(R.id.iv_phone_login)
        assertEquals(LoginByPhoneActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test fun weChatSignInLogsInWithTheCodeWeChatAnswersWith() {
        // AppHarness supplies the server this test signs in against. It is stopped in finally, so
        // a failed assertion still shuts it down.
        val h = AppHarness()
        try {
            // Consent is recorded before initSdks runs, so SDK set-up happens as for a user who
            // has already agreed.
            UserStore.setPrivacyAgreed(true)
            ProApp.getInstance().initSdks()
            val activity = open()
            activity.tap(R.id.iv_protocol)
            activity.tap(R.id.iv_wechat_login)
            // WeChat answers the sign-in request at the app's entry, with an auth code.
            val answer = Bundle().also { SendAuth.Resp().apply { code = "wx-code-1"; state = "acme_wx_login" }.toBundle(it) }
            // The bundle carries the auth code and state plus this token-key entry.
            // MMessageActV2.send starts the app's WeChat entry activity with it, as the next
            // assertion confirms.
            answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
            MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = answer; content = "weixin://" })
            val entry = shadowOf(app).nextStartedActivity
            assertEquals(WXEntryActivity::class.java.name, entry.component!!.className)
            // setup runs the entry activity's lifecycle, where it handles the delivered response.
            // The poll then uses peek so the started intent stays in place for the next assertion.
            Robolectric.buildActivity(WXEntryActivity::class.java, entry).setup()
            h.settleUntil { shadowOf(app).peekNextStartedActivity() != null }
            // A new WeChat user: profile completion, signed in as the server's user for that WeChat identity.
            assertEquals(ComplementInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            // The server account of the signed-in user is built from the WeChat code sent above.
            assertEquals("pf2:wx-code-1", h.server.user(UserSession.getUserId())!!.account)
        } finally {
            h.stop()
        }
    }
}
