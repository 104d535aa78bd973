package com.zeus.stallion.vest.testing

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.user.UserSession
import app.util.AesCipher
import app.util.ApiConfig
import app.util.UserStore
import com.zeus.stallion.vest.server.ApiServer
import com.zeus.stallion.vest.utils.RongIMUtils
import com.zeus.stallion.vest.utils.dialog_task.TaskManger
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the screen tests share: the API server replacement on this machine (the app's API and face-verification bases point at it),
 * signing in through the app's own login calls, and running the main looper while the app's calls return.
 * Each test makes one (`val h = AppHarness()`) and stops it in @After.
 */
class AppHarness {
    val server: ApiServer = ApiServer.start(0).also { ApiConfig.baseUrl = it.url(); ApiConfig.faceBaseUrl = it.url() }

    init {
        // The app's queue of one-at-a-time dialogs outlives a test (a dialog left on its screen would hold the queue).
        TaskManger.getInstance().clearAll()
        // So does utilcode's list of open activities (ActivityUtils' top activity): the earlier tests' screens, never
        // destroyed, would stay in it (its class can only be loaded once the Application is there, so not in ProcessReset).
        Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").let { c ->
            (c.getDeclaredField("mActivityList").apply { isAccessible = true }
                .get(c.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)) as MutableList<*>).clear()
        }
    }

    fun stop() = server.stop()

    /** Signs in by SMS as [phone]; with a [name] the base profile is filled too (a known user). Returns the uid. */
    fun signIn(phone: String, name: String? = null, sex: String = "2"): String = runBlocking {
        UserStore.setPrivacyAgreed(true)
        UserStore.setFirstInstall(false)
        // A sign-in starts signed out (no earlier test's session may sign this one's calls).
        UserSession.setUserId("")
        UserSession.setToken("")
        RxHttpExecutor.toAwait<Any>(RxHttpFactory.post("VerifyCode").add("Phone2", AesCipher.encodeBase64(phone))).await()
        val login = JSONObject(RxHttpExecutor.await<String>(RxHttpFactory.post("login")
            .add("account2", AesCipher.encodeBase64(phone))
            .add("code2", AesCipher.encodeBase64(server.smsCode(phone)!!)).add("pf", "1")))
        UserSession.setUserId(login.getString("Uid"))
        UserSession.setToken(login.getString("Token"))
        RongIMUtils.setToken(login.getString("RYToken"))
        if (name != null) {
            RxHttpExecutor.toAwait<Any>(RxHttpFactory.postForm("FillUserBaseData").add("head_url", "")
                .add("name", name).add("sex", sex).add("age", "20")).await()
        }
        login.getString("Uid")
    }

    /** Runs the main looper for a while, letting the app's network calls come back. */
    fun settle(rounds: Int = 10) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Thread.sleep(20)
    }

    /** The rows a list holds (a list's empty view counts as one of its adapter's items). */
    fun rows(list: RecyclerView): Int = (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: list.adapter!!.itemCount

    /** Runs the main looper until the app starts an activity (as the splash does once the server answers); its intent. */
    fun started(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        settleUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** Runs the main looper until [done] holds (fails after 10 s). */
    fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
