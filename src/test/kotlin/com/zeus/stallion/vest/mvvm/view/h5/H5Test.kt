package com.zeus.stallion.vest.mvvm.view.h5

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.UrlConfig
import app.util.AppRouter
import com.tencent.smtt.sdk.WebView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.event.UpdateAccountEvent
import com.zeus.stallion.vest.mvvm.viewmodel.MineViewModel
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.testing.AppHarness
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The in-app web page (H5Activity) and its JS bridge, called as a page calls it, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class H5Test {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    private lateinit var page: H5Activity

    /** Signs in with [diamonds] (hundredths) and the profile [extra], and opens the earnings page. */
    private fun openProfit(phone: String, diamonds: Long, vararg extra: Pair<String, Any>): User {
        val me = h.server.user(h.signIn(phone, "Amy"))!!
        me.add("Diamond", diamonds)
        extra.forEach { me.profile[it.first] = it.second }
        MineViewModel().run { loadUserData(); h.settleUntil { userData != null } } // the profile the page's checks read
        AppRouter.toH5(UrlConfig.profitUrl)
        page = Robolectric.buildActivity(H5Activity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        h.settle()
        return me
    }

    private fun web() = shadowOf(page.findViewById<ViewGroup>(R.id.webView).getChildAt(0).let { (it as WebView).view }
        as android.webkit.WebView)

    /** Calls the page's `android.<name>(args)`. */
    private fun js(name: String, vararg args: String) {
        val bridge = web().getJavascriptInterface("android")
        bridge.javaClass.getMethod(name, *args.map { String::class.java }.toTypedArray()).invoke(bridge, *args)
        h.settle()
    }

    private fun lastCallH5() = web().lastEvaluatedJavascript

    private fun dialog(id: Int): TextView = page.window.decorView.findViewById(id)

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)
        ?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /** The earnings page shows the diamonds, asks the API through the app, exchanges diamonds for gold. */
    @Test
    fun theEarningsPageShowsDiamondsCallsTheApiAndExchangesForGold() {
        val me = openProfit("13800001731", 5000)
        assertEquals(UrlConfig.profitUrl, web().lastLoadedUrl)
        val html = OkHttpClient().newCall(Request.Builder()
            .url(h.server.url() + "pages/" + UrlConfig.profitUrl.substringAfter("/pages/")).build()).execute()
        assertTrue(html.body!!.string().contains("android.exchangeGold("))

        js("getDiamondNum")
        assertEquals("javascript:callH5({\"apiName\":\"DiamondNum\",\"data\":\"50\"})", lastCallH5())
        // The page's own call goes out signed once: the server answers with the profile.
        js("getDataByUrl", "{\"fileds\":\"Diamond,Name\"}", "GetUserInfo")
        h.settleUntil { lastCallH5().contains("GetUserInfo") }
        assertTrue(lastCallH5(), lastCallH5().contains("\"apiName\":\"GetUserInfo\"") && lastCallH5().contains("Amy"))

        js("exchangeGold", "1000", "1000")
        assertEquals("确定要使用10钻石兑换10金币吗?", dialog(R.id.tv_content).text.toString())
        dialog(R.id.tv_confirm).performClick()
        h.settleUntil { toast() == "兑换成功" }
        assertEquals(4000L, me.balance("Diamond"))
        assertEquals(1000L, me.balance("Gold"))

        EventBus.getDefault().post(UpdateAccountEvent(2, "40.00")); h.settle()
        assertEquals("javascript:callH5({\"apiName\":\"DiamondNum\",\"data\":\"40.00\"})", lastCallH5())
    }

    /** Cash needs a bound phone first (offered), then ID and real-person checks; the server wants a payout account. */
    @Test
    fun cashingOutChecksThePhoneThenAsksForAPayoutAccount() {
        openProfit("13800001732", 5000, "BindPhone" to 0)
        js("exchangeCash", "1000", "10")
        assertEquals("当前账号未绑定手机号码，是否前往绑定", dialog(R.id.tv_content).text.toString())
        dialog(R.id.tv_confirm).performClick(); h.settle()
        assertEquals("com.zeus.stallion.vest.mvvm.view.mine.BindPhoneActivity",
            shadowOf(app).nextStartedActivity.component!!.className)

        val me = openProfit("13800001733", 5000, "BindPhone" to 1, "IDStatus" to 1, "HumanStatus" to 1)
        js("exchangeCash", "1000", "10")
        assertEquals("确定要使用10钻石兑换10元现金吗?", dialog(R.id.tv_content).text.toString())
        dialog(R.id.tv_confirm).performClick()
        h.settleUntil { page.window.decorView.findViewById<TextView?>(R.id.tv_content)?.text?.toString() == "当前账号未绑定提现账户，是否前往绑定" }
        assertEquals(5000L, me.balance("Diamond"))
    }

    /** A page's ask for the camera, answered through the web view's chrome client. */
    private class CameraAsk(private val from: String) : android.webkit.PermissionRequest() {
        var answer = ""
        override fun getOrigin(): Uri = Uri.parse(from)
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<out String>?) { answer = "granted" }
        override fun deny() { answer = "denied" }
    }

    /** The face page gets the camera, a page of another origin doesn't; the app asks the verification service (its stand-in on this machine), whose refusal reaches the page. */
    @Test
    fun theFaceResultIsAskedOnThisMachineAndItsRefusalReachesThePage() {
        h.signIn("13800001735", "Amy")
        AppRouter.toH5(UrlConfig.faceH5Url)
        page = Robolectric.buildActivity(H5Activity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        h.settle()
        val own = CameraAsk(UrlConfig.faceH5Url).also { web().webChromeClient.onPermissionRequest(it) }
        val other = CameraAsk("https://ads.example.com").also { web().webChromeClient.onPermissionRequest(it) }
        assertEquals("granted" to "denied", own.answer to other.answer)
        js("endRealNameAuthentication", "token-1", "access-1", "")
        h.settleUntil { "${lastCallH5()}".contains("H5FaceAuthResult") }
        assertTrue(lastCallH5(), lastCallH5().contains("\\\"result\\\":\\\"failed\\\"") && lastCallH5().contains("实名认证未通过"))
    }

    /** The invite page's poster shows the invite code, and saving it puts the poster in the gallery. */
    @Test
    fun theInvitePosterShowsTheCodeAndIsSaved() {
        openProfit("13800001734", 0)
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO")
        js("seePoster", UrlConfig.inviteUrl + "?code=100001", "100001")
        assertEquals(app.getString(R.string.invite_code, "100001"), dialog(R.id.tv_invite_code).text.toString())
        page.window.decorView.findViewById<View>(R.id.btn_save).performClick()
        h.settleUntil { toast() == app.getString(R.string.save_success) }
    }
}
