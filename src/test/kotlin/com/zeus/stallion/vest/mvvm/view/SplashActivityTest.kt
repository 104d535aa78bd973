package com.zeus.stallion.vest.mvvm.view

import android.os.Looper
import android.view.View
import app.user.UserSession
import app.util.AesCipher
import app.util.ApiConfig
import app.util.UserStore
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.server.ApiServer
import com.zeus.stallion.vest.utils.RongIMUtils
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app's start through SplashActivity, against the API server replacement started here. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        ApiConfig.baseUrl = server.url()
    }

    @After
    fun tearDown() = server.stop()

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(30)
    }

    private fun startSplash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { settle() }

    private fun nextScreen(): String? {
        settle()
        return shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.')
    }

    private fun tapInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun firstStartAsksForConsentAndDecliningClosesTheApp() {
        val splash = startSplash()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tapInDialog(R.id.tv_cancel)
        assertTrue(splash.isFinishing)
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
        UserStore.setPrivacyAgreed(true)
        UserStore.setFirstInstall(false)
        val phone = "13800000002"
        RxHttpExecutor.toAwait<Any>(RxHttpFactory.post("VerifyCode").add("Phone2", AesCipher.encodeBase64(phone))).await()
        val login = JSONObject(RxHttpExecutor.await<String>(RxHttpFactory.post("login")
            .add("account2", AesCipher.encodeBase64(phone))
            .add("code2", AesCipher.encodeBase64(server.smsCode(phone)!!)).add("pf", "1")))
        UserSession.setUserId(login.getString("Uid"))
        UserSession.setToken(login.getString("Token"))
        RongIMUtils.setToken(login.getString("RYToken"))

        startSplash()
        assertEquals("ComplementInfoActivity", nextScreen())

        RxHttpExecutor.toAwait<Any>(RxHttpFactory.postForm("FillUserBaseData").add("head_url", "")
            .add("name", "Ann").add("sex", "2").add("age", "20")).await()
        startSplash()
        assertEquals("MainActivity", nextScreen())
    }
}
