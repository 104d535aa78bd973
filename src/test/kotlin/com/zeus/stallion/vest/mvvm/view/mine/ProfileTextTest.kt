/*
 * Saves the nickname, love declaration and a remark through their screens and checks each value on
 * the server user. save routes to a screen, types into its edit_sign field, presses the toolbar's
 * right text and waits for the screen to finish. The edit screen is opened with the profile
 * already in UserStore, and results are handed back to it by hand.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import app.util.ApiUtils
import app.util.AppRouter
import app.util.UserStore
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.testing.AppHarness
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Nickname, love declaration and a remark name, saved from their screens to the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class ProfileTextTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After fun tearDown() = h.stop()

    /** Opens the screen [start] routes to, types [text] and saves it; returns the screen once its result is set. */
    private fun <T : ui.base.BaseActivity<*>> save(type: Class<T>, text: String, start: () -> Unit): T {
        start()
        val screen = Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().visible().get()
        // Every screen passed to save uses edit_sign as its input field.
        screen.findViewById<EditText>(R.id.edit_sign).setText(text)
        screen.getToolbarRightTextView()!!.performClick()
        // The screen finishes only after its save call returns, so waiting for it also waits for
        // the server.
        h.settleUntil { screen.isFinishing }
        return screen
    }

    @Test fun nicknameAndDeclarationFromTheEditScreenAndARemarkAreSaved() {
        val me = h.server.user(h.signIn("13800000051", "Fay"))!!
        runBlocking {
            // The profile is loaded into UserStore first, so the edit screen opens with the
            // signed-in user's data.
            UserStore.saveUserData(RxHttpExecutor.await<UserData>(RxHttpFactory.post("GetUserInfo").add("fileds", ApiUtils.userProfileFields)))
        }
        AppRouter.toEditUserInfo()
        val edit = Robolectric.buildActivity(EditUserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        h.settle()

        val nick = save(UpdateNickActivity::class.java, "小菲") { edit.findViewById<android.view.View>(R.id.iv_yqyj).performClick() }
        assertEquals("小菲", me.profile["Name"])
        // Robolectric does not deliver activity results, so the nick screen's result is passed to
        // the edit screen with the intent it started for a result; this is what updates tv_nick.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, shadowOf(nick).resultCode, shadowOf(nick).resultIntent)
        assertEquals("小菲", edit.findViewById<TextView>(R.id.tv_nick).text.toString())
        assertTrue(edit.findViewById<TextView>(R.id.tv_name_audit).isShown) // under review

        // The spaces around the text are trimmed before saving.
        val sign = save(EditSignActivity::class.java, " 喜欢安静的午后 ") { edit.findViewById<android.view.View>(R.id.tv_desc).performClick() }
        assertEquals("喜欢安静的午后", me.profile["Desc"])
        assertEquals(8, shadowOf(sign).resultCode)

        // A remark for another user (conversation settings open the same screen in remark mode) shows on their page.
        val gus = h.server.seed("13800000052", "Gus", "1")
        // The true flag and gus.uid open the nick screen in remark mode; the value goes to
        // me.remarks under Gus's uid, not to the Name field.
        save(UpdateNickActivity::class.java, "老顾") { AppRouter.toUpdateNick(edit, "", true, gus.uid) }
        assertEquals("老顾", me.remarks[gus.uid])
    }
}
