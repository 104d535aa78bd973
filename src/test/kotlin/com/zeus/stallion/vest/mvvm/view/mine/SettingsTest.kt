/*
 * Walks the settings area screen by screen: account deletion and its cancellation, the version
 * check, the recommendation switch, the privacy and notice switches, the blacklist, the about
 * page, youth mode, phone binding, prices and the certification steps. Each test signs in, routes
 * to a screen, and follows each tap to the next activity through opened, which consumes the intent
 * the app started last. Server effects are checked by reading fields of the user's profile on the
 * harness's server. Screen effects are checked by waiting on texts and toasts, because replies
 * arrive asynchronously.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.UrlConfig
import app.user.UserSession
import app.util.AesCipher
import app.util.AppRouter
import app.util.AppState
import app.util.UserStore
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.local.AppDatabase
import com.zeus.stallion.vest.mvvm.viewmodel.MainViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.MineViewModel
import com.zeus.stallion.vest.testing.AppHarness
import com.zeus.stallion.vest.widget.VideoRecommendControllerView
import io.rong.imkit.config.RongConfigCenter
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.YearMonth

/** The settings screens, reached from SettingActivity, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    /** The activity the app started last, created from its intent. */
    private fun <T : Activity> opened(cls: Class<T>): T {
        // Uses `?.`, so a missing intent fails the class-name assertion instead of throwing.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { h.settle() }
    }

    /**
     * Each call routes to SettingActivity again and builds a new instance.
     */
    private fun settings(): SettingActivity {
        AppRouter.toSetting()
        return opened(SettingActivity::class.java)
    }

    /** Taps a view of the screen or of a dialog over it, once it shows. */
    private fun Activity.click(id: Int) {
        // Searching the decor view finds ids in dialogs or popups attached to the window as well
        // as in the content.
        h.settleUntil { window.decorView.findViewById<View>(id) != null }
        window.decorView.findViewById<View>(id).performClick()
        h.settle()
    }

    /** Runs the looper until [actual] gives [expected] (the server and the screen answer on other threads). */
    private fun <T> waitFor(expected: T, actual: () -> T) {
        h.settleUntil { actual() == expected }
    }

    /** A tap on a switch: its listeners act only on pressed changes. */
    private fun Activity.press(id: Int) {
        // performClick alone leaves isPressed false, so it is set first.
        findViewById<View>(id).apply { isPressed = true }.performClick()
        h.settle()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Reads a profile field of uid as a string. It is null when the user or the key is absent,
     * which lets the tests show that a value was never written.
     */
    private fun profile(uid: String, key: String) = h.server.user(uid)?.profile?.get(key)?.toString()

    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()

    @Test
    fun settingsCancelAPendingDeletionCheckTheVersionAndOpenTheBeautyEntry() {
        val uid = h.signIn("13800001501", "Ann")
        // A logoff_time one hour ahead, in epoch seconds (now/1000 + 3600), marks a pending
        // deletion, so the screen offers to cancel it.
        h.server.user(uid).profile["logoff_time"] = System.currentTimeMillis() / 1000 + 3600
        val s = settings()
        waitFor("取消注销账号") { s.text(R.id.tv_cancel_logoff) }
        assertEquals(View.VISIBLE, s.findViewById<View>(R.id.tv_logoff_time).visibility)

        s.click(R.id.tv_cancel_logoff)
        // Cancelling resets logoff_time to 0 on the server and then empties the cancel label.
        waitFor("0") { profile(uid, "logoff_time") }
        waitFor("") { s.text(R.id.tv_cancel_logoff) }

        // With no newer release the check only toasts. After release() adds one, the same tap
        // shows an alert dialog.
        s.click(R.id.constraint_version_set)
        waitFor("已是最新版本！") { toast() }
        h.server.release("1.5.0", "1.0.0", "notes")
        s.click(R.id.constraint_version_set)
        h.settleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        // One pressed change turns recommendations off, and UserStore reports that at once.
        s.press(R.id.switch_recommend)
        assertFalse(UserStore.canRecommend())
        s.click(R.id.tv_face)
        opened(FaceBeautyActivity::class.java)
    }

    @Test
    fun privacyAndNoticeSwitchesAreKeptByTheServer() {
        val uid = h.signIn("13800001502", "Bo")
        val s = settings()
        s.click(R.id.cl_privacy_setting)
        val privacy = opened(PrivacySettingActivity::class.java)
        // switch2 and switch4 on the privacy page write HideCharm and CloseLocation on the server,
        // each as "1" after one tap.
        privacy.press(R.id.switch2)
        waitFor("1") { profile(uid, "HideCharm") }
        privacy.press(R.id.switch4)
        waitFor("1") { profile(uid, "CloseLocation") }

        // s is still the settings activity beneath, so its row is tapped without opening it again.
        s.click(R.id.constraint_message_set)
        val notice = opened(NoticeSettingActivity::class.java)
        notice.press(R.id.switch2)
        waitFor("0") { profile(uid, "HideMatchmaker") }
        // switch3 and switch4 change local IM config, not the server. The current sound and
        // vibrate flags are recorded first, and each is expected to be inverted after one tap.
        val sound = RongConfigCenter.featureConfig().isSoundInForeground
        val vibrate = RongConfigCenter.featureConfig().isVibrateInForeground
        notice.press(R.id.switch3)
        notice.press(R.id.switch4)
        assertEquals(!sound, RongConfigCenter.featureConfig().isSoundInForeground)
        assertEquals(!vibrate, RongConfigCenter.featureConfig().isVibrateInForeground)
    }

    @Test
    fun usersBlockedElsewhereShowInTheBlacklistUntilRemovedAndAboutOpensItsPages() {
        val uid = h.signIn("13800001503", "Cy")
        val dee = h.server.seed("13800001504", "Dee", "1")
        val eve = h.server.seed("13800001505", "Eve", "1")
        val s = settings()
        // Blocks through the video recommendation view's addBlack, with the settings activity as
        // context.
        VideoRecommendControllerView(s, null).addBlack(dee.uid, 0)
        waitFor(listOf(dee.uid)) { h.server.user(uid).blocked.toList() } // Eve is blocked after Dee
        VideoRecommendControllerView(s, null).addBlack(eve.uid, 0)
        // The blacklist is expected to show the later block first, Eve then Dee; waiting for Dee
        // alone first fixes the order of the two blocks.
        waitFor(2) { h.server.user(uid).blocked.size }

        s.click(R.id.constraint_black_list)
        val list = opened(BlackListActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        // Measures with unspecified specs and lays the list out at 1080×1920 on each call, so
        // added or removed rows are attached before their nicknames are read.
        fun names(): List<String> {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_nick).text.toString() }
        }
        waitFor(listOf("Eve", "Dee")) { names() }
        // Child 0 is Eve's row, so removing it leaves only Dee blocked, on the server and in the
        // list.
        list.getChildAt(0).findViewById<View>(R.id.tv_remove).performClick()
        h.settle()
        waitFor(setOf(dee.uid)) { h.server.user(uid).blocked.toSet() }
        assertEquals(listOf("Dee"), names())

        s.click(R.id.about_us)
        opened(AboutUsActivity::class.java).click(R.id.constraint_layout2)
        // The page started from the about screen carries UrlConfig.privacyUrl in its load_web_url
        // extra.
        assertEquals(UrlConfig.privacyUrl, shadowOf(app).nextStartedActivity.extras?.getString("load_web_url"))
    }

    @Test
    fun youthModeTakesAConfirmedPasswordAndClosesOnlyWithIt() {
        val uid = h.signIn("13800001506", "Di")
        settings().click(R.id.tv_young)
        opened(AgentActivity::class.java).click(R.id.tv_go)
        val set = opened(SetAgentPwdActivity::class.java)
        set.type(R.id.pwd_view, "123456")
        set.click(R.id.tv_go)
        val confirm = opened(SetAgentPwdTwoActivity::class.java)
        // The confirmation differs from the first entry in two swapped digits, so the mismatch
        // toast shows and Young_model stays unset.
        confirm.type(R.id.pwd_view, "123465")
        confirm.click(R.id.tv_go)
        waitFor("两次输入的密码不一致!") { toast() }
        assertNull(profile(uid, "Young_model"))
        confirm.type(R.id.pwd_view, "123456")
        confirm.click(R.id.tv_go)
        waitFor("1") { profile(uid, "Young_model") }
        waitFor(true) { confirm.isFinishing } // once the answer is back

        // With youth mode on, the same route leads to SetAgentPwdActivity in closing mode. A wrong
        // password keeps Young_model at "1", and the right one writes "2".
        AppRouter.toAgent()
        opened(AgentActivity::class.java).click(R.id.tv_go)
        val close = opened(SetAgentPwdActivity::class.java)
        assertTrue(close.isClose)
        close.type(R.id.pwd_view, "654321")
        close.click(R.id.tv_go)
        waitFor("密码错误") { toast() }
        assertEquals("1", profile(uid, "Young_model"))
        close.type(R.id.pwd_view, "123456")
        close.click(R.id.tv_go)
        waitFor("2") { profile(uid, "Young_model") }
    }

    /** Waits out LoginOutTipActivity's 15 s agreement countdown, then agrees. */
    private fun agreeToDeletion() {
        val tip = opened(LoginOutTipActivity::class.java)
        assertFalse(tip.findViewById<View>(R.id.btnAgree).isEnabled)
        // The countdown runs on the main looper, so advancing its clock by 15 s enables the button
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertTrue(tip.findViewById<View>(R.id.btnAgree).isEnabled)
        tip.click(R.id.btnAgree)
    }

    /** Sends the SMS code from LoginOutReasonActivity and submits [code] (the one sent when null). */
    private fun LoginOutReasonActivity.submit(phone: String, code: String? = null) {
        click(R.id.tv_get_code)
        // The code is read from the server once it exists, so the default path never guesses it.
        h.settleUntil { h.server.smsCode(phone) != null }
        type(R.id.edit_code, code ?: h.server.smsCode(phone)!!)
        click(R.id.btnAgree)
    }

    @Test
    fun deletingTheAccountTakesTheSmsCodeAndLeavesThreeDaysToCancel() {
        val uid = h.signIn("13800001507", "Gus")
        settings().click(R.id.constraint_layout4)
        agreeToDeletion()
        val reason = opened(LoginOutReasonActivity::class.java)
        waitFor("138****1507") { reason.text(R.id.edit_phone) }

        // The argument is evaluated before submit requests a new code, so it is compared with the
        // code the server holds at that moment: 0000 unless that matches, otherwise 1111.
        reason.submit("13800001507", "0000".takeIf { h.server.smsCode("13800001507") != it } ?: "1111")
        waitFor("验证码错误") { toast() }
        assertEquals(null, profile(uid, "logoff_time"))
        reason.submit("13800001507")
        // The right code counts one request (logoff_cnt "1") and sets logoff_time in the future.
        waitFor("1") { profile(uid, "logoff_cnt") }
        assertTrue(profile(uid, "logoff_time")!!.toLong() > System.currentTimeMillis() / 1000)
        // Confirming the result returns to SettingActivity.
        reason.click(R.id.tv_confirm)
        assertEquals(SettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aThirdDeletionRequestInAMonthIsWarnedOfAndDeletesTheAccountAtOnce() {
        val uid = h.signIn("13800001508", "Hal")
        // logoff_cnt 2 in the current YearMonth makes this the third request of the month. The
        // settings screen then shows a warning whose tv_confirm must be tapped before the tip
        // screen opens.
        h.server.user(uid).profile.putAll(mapOf("logoff_cnt" to 2, "logoff_month" to YearMonth.now().toString()))
        val s = settings()
        s.click(R.id.constraint_layout4)
        s.click(R.id.tv_confirm)
        agreeToDeletion()
        val reason = opened(LoginOutReasonActivity::class.java)
        reason.submit("13800001508")
        reason.click(R.id.tv_confirm)
        // This time the server removes the user at once, the stored token is emptied, and the app
        // routes to the quick-login screen.
        assertNull(h.server.user(uid))
        assertEquals("", UserSession.getToken())
        assertEquals("com.zeus.stallion.vest.mvvm.view.login.LoginQuickActivity",
            shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun bindingAPhoneTakesItsCodeAndANumberNoOtherAccountUses() {
        h.signIn("13800001510", "Jo")
        // Switches the session to a seeded account under a non-phone key. Binding 13800001510 then
        // collides with the account signed in above.
        val me = h.server.seed("wx:1509", "Ida", "2")
        UserSession.setUserId(me.uid)
        UserSession.setToken(me.token)
        AppRouter.toBindPhone()
        val bind = opened(BindPhoneActivity::class.java)
        fun bindTo(phone: String) {
            bind.type(R.id.edit_phone, phone)
            bind.click(R.id.tv_get_code)
            h.settleUntil { h.server.smsCode(phone) != null }
            bind.type(R.id.edit_code, h.server.smsCode(phone)!!)
            bind.click(R.id.tv_sure)
        }
        bindTo("13800001510")
        waitFor("该手机号已绑定其他账号") { toast() }
        bindTo("13800001511")
        waitFor("绑定成功") { toast() }
        // The bound number is stored as AesCipher.encodeBase64 of its digits in Phone2, and
        // BindPhone becomes "1".
        assertEquals(AesCipher.encodeBase64("13800001511"), profile(me.uid, "Phone2"))
        assertEquals("1", profile(me.uid, "BindPhone"))
        assertTrue(bind.isFinishing)
    }

    /** Chooses [row] in the price picker shown over the screen and confirms it. */
    private fun pick(row: Int) {
        // Searches the latest dialog depth first for its NumberPicker, since no id is used to
        // reach it. Setting value chooses the row before tv_finish confirms it.
        val content = ShadowDialog.getLatestDialog().window!!.decorView
        fun wheel(v: View): NumberPicker? = v as? NumberPicker
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wheel(g.getChildAt(it)) } }
        wheel(content)!!.value = row
        content.findViewById<View>(R.id.tv_finish).performClick()
        h.settle()
    }

    @Test
    fun aWomanSetsHerPricesFromTheOfferedRowsHerCharmLevelReaches() {
        val uid = h.signIn("13800001512", "Kay")
        // Charm 10000 must reach UserStore, and the message price table the local database, before
        // the fee screen opens; the wait below checks both.
        h.server.user(uid).profile["Charm"] = 10000
        MineViewModel().loadUserData()
        MainViewModel().getSysData(app)
        h.settleUntil { UserStore.getUserData().charm == 10000 && AppDatabase.getInstance(app).messagePriceDataDao().all.isNotEmpty() }
        settings().click(R.id.tv_fee)
        val fees = opened(ChargeSettingActivity::class.java)
        waitFor("Free") { fees.text(R.id.tv_msg_price) }
        fees.press(R.id.switch_video)
        // Pressing the video switch writes video_switch "0".
        waitFor("0") { profile(uid, "video_switch") }

        fees.click(R.id.constraint_layout1)
        // Row 2 is beyond this charm level, so the server write is refused with a toast and
        // text_price stays unset.
        pick(2)
        waitFor("你的魅力等级不够，无法设置这个单价") { toast() }
        assertNull(profile(uid, "text_price"))
        fees.click(R.id.constraint_layout1)
        pick(1)
        // Row 1 is accepted: the server stores 100 while the screen shows 1coins/message.
        waitFor("100") { profile(uid, "text_price") }
        waitFor("1coins/message") { fees.text(R.id.tv_msg_price) }
    }

    @Test
    fun aManSetsHisTextPriceOnceHisRealPersonIsCertified() {
        val uid = h.signIn("13800001515", "Ned", "1")
        // HumanStatus 2 keeps the real-person check unpassed, so the price row only toasts. After
        // HumanStatus becomes 1 and the profile reloads, row 1 is stored as 200.
        h.server.user(uid).profile.putAll(mapOf("IDStatus" to 1, "HumanStatus" to 2))
        MineViewModel().loadUserData()
        // AppState.isMale() must hold before routing, so the fee entry opens
        // MaleFeeSettingActivity.
        h.settleUntil { AppState.isMale() }
        settings().click(R.id.tv_fee)
        val fees = opened(MaleFeeSettingActivity::class.java)
        fees.click(R.id.constraint_layout1)
        waitFor("真人审核通过之后可修改价格") { toast() }

        h.server.user(uid).profile["HumanStatus"] = 1
        MineViewModel().loadUserData()
        h.settleUntil { UserStore.getUserData().humanStatus == 1 }
        fees.click(R.id.constraint_layout1)
        pick(1)
        waitFor("200") { profile(uid, "text_price") }
    }

    @Test
    fun theRealPersonStepWaitsForTheRealNameThenLeadsToTheFacePage() {
        val uid = h.signIn("13800001513", "Lu")
        AppRouter.toCertificationCenter()
        val center = opened(CertificationCenterActivity::class.java)
        // A fresh account shows its phone as certified but not its real name, so the real-person
        // row only toasts.
        waitFor("Certified") { center.text(R.id.tvPhoneStatue) }
        assertEquals("Verify", center.text(R.id.tvNameStatue))
        center.click(R.id.constraint_layout3)
        waitFor("请先完成实名认证") { toast() }

        // With IDStatus 1, a new center opens the real-person step through CertainHeadActivity.
        h.server.user(uid).profile["IDStatus"] = 1
        AppRouter.toCertificationCenter()
        val again = opened(CertificationCenterActivity::class.java)
        waitFor("Certified") { again.text(R.id.tvNameStatue) }
        again.click(R.id.constraint_layout3)
        opened(CertainHeadActivity::class.java).click(R.id.btn_next)
        // The permissions are granted before RealCertificationActivity's button, which starts the
        // page with UrlConfig.faceH5Url.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        opened(RealCertificationActivity::class.java).click(R.id.btn_next)
        assertEquals(UrlConfig.faceH5Url, shadowOf(app).nextStartedActivity.extras?.getString("load_web_url"))
    }

    @Test
    fun aCompleteCertifiedProfileAppliesAsCompanionOnceTheAgreementIsAccepted() {
        val uid = h.signIn("13800001514", "Mia")
        // These profile fields and both certification statuses are set, so the apply button starts
        // enabled.
        h.server.user(uid).profile.putAll(mapOf("Cover" to "c.png", "AudioDesc" to "a.mp3,5", "Desc" to "hi",
            "MaritalStatus" to "single", "Height" to "165", "CityName" to "Hangzhou", "HomeCity" to "Hangzhou",
            "IDStatus" to 1, "HumanStatus" to 1))
        MineViewModel().loadUserData()
        h.settleUntil { UserStore.getUserData().humanStatus == 1 }
        AppRouter.toCertifiedConsultant()
        val apply = opened(CertifiedConsultantActivity::class.java)
        assertTrue(apply.findViewById<View>(R.id.tv_apply).isEnabled)
        apply.click(R.id.tv_apply)
        // Without tv_agree the tap only toasts. After agreeing, the server records CounselorVerify
        // "1" and the button shows the pending text.
        waitFor("请先阅读并同意《陪伴师协议》") { toast() }
        apply.click(R.id.tv_agree)
        apply.click(R.id.tv_apply)
        waitFor("1") { profile(uid, "CounselorVerify") }
        waitFor("已提交申请审核中…") { apply.text(R.id.tv_apply) }
    }
}
