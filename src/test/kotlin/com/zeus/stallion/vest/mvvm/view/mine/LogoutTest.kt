package com.zeus.stallion.vest.mvvm.view.mine

import android.os.Looper
import android.view.View
import app.user.UserSession
import app.util.AesCipher
import app.util.ApiConfig
import app.util.AppRouter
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Logging out from SettingActivity, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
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

    private fun signIn(phone: String) = runBlocking {
        UserStore.setPrivacyAgreed(true)
        UserStore.setFirstInstall(false)
        RxHttpExecutor.toAwait<Any>(RxHttpFactory.post("VerifyCode").add("Phone2", AesCipher.encodeBase64(phone))).await()
        val login = JSONObject(RxHttpExecutor.await<String>(RxHttpFactory.post("login")
            .add("account2", AesCipher.encodeBase64(phone))
            .add("code2", AesCipher.encodeBase64(server.smsCode(phone)!!)).add("pf", "1")))
        UserSession.setUserId(login.getString("Uid"))
        UserSession.setToken(login.getString("Token"))
        RongIMUtils.setToken(login.getString("RYToken"))
    }

    @Test
    fun confirmingLogoutClearsTheSessionAndOpensLogin() {
        signIn("13800000004")
        AppRouter.toSetting()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component!!.className)
        val setting = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        settle()

        setting.findViewById<View>(R.id.tv_logout).performClick()
        settle()
        setting.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        settle()

        assertEquals("com.zeus.stallion.vest.mvvm.view.login.LoginQuickActivity",
            shadowOf(app).nextStartedActivity?.component?.className)
        assertEquals("", UserSession.getToken())
        assertEquals("", UserSession.getUserId())
    }
}
