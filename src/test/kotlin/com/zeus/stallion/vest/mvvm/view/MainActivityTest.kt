package com.zeus.stallion.vest.mvvm.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.user.UserSession
import app.util.AesCipher
import app.util.ApiConfig
import app.util.UserStore
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.home.HomeFragment
import com.zeus.stallion.vest.mvvm.view.mine.MineFragment
import com.zeus.stallion.vest.server.ApiServer
import com.zeus.stallion.vest.utils.RongIMUtils
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's tabs for a signed-in user, reached from SplashActivity, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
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

    private fun signIn(phone: String, name: String): String = runBlocking {
        UserStore.setPrivacyAgreed(true)
        UserStore.setFirstInstall(false)
        RxHttpExecutor.toAwait<Any>(RxHttpFactory.post("VerifyCode").add("Phone2", AesCipher.encodeBase64(phone))).await()
        val login = JSONObject(RxHttpExecutor.await<String>(RxHttpFactory.post("login")
            .add("account2", AesCipher.encodeBase64(phone))
            .add("code2", AesCipher.encodeBase64(server.smsCode(phone)!!)).add("pf", "1")))
        UserSession.setUserId(login.getString("Uid"))
        UserSession.setToken(login.getString("Token"))
        RongIMUtils.setToken(login.getString("RYToken"))
        RxHttpExecutor.toAwait<Any>(RxHttpFactory.postForm("FillUserBaseData").add("head_url", "")
            .add("name", name).add("sex", "2").add("age", "20")).await()
        login.getString("Uid")
    }

    @Test
    fun homeShowsFirstThenTheMineTabShowsTheOwnProfileAndOpensSettings() {
        val uid = signIn("13800000003", "Bea")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        while (shadowOf(app).nextStartedActivity != null) Unit // what MainActivity opens on its own start

        fun shown() = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
        assertEquals(listOf(HomeFragment::class.java), shown())
        assertTrue(main.findViewById<View>(R.id.tv_tab_home).isSelected)

        main.findViewById<View>(R.id.tv_tab_mine).performClick()
        settle()
        assertEquals(listOf(MineFragment::class.java), shown())
        assertTrue(main.findViewById<View>(R.id.tv_tab_mine).isSelected)
        assertEquals("Bea", main.findViewById<TextView>(R.id.tv_nick).text.toString())
        assertEquals("ID:$uid", main.findViewById<TextView>(R.id.tv_userid).text.toString())

        main.findViewById<View>(R.id.iv_setting).performClick()
        settle()
        assertEquals("com.zeus.stallion.vest.mvvm.view.mine.SettingActivity",
            shadowOf(app).nextStartedActivity?.component?.className)
    }
}
