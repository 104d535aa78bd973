/*
 * Checks that the profile edit screen shows the loaded nickname, and that values picked on its
 * height and hometown pickers appear on screen and reach the server's profile. Before the screen
 * opens, the test fetches the user's info from the harness server and stores it locally, so the
 * screen has a stored profile to show. The screen is opened through AppRouter and built from the
 * intent it started. pick drives whichever picker dialog is newest.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Editing one's own profile on EditUserInfoActivity, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class EditUserInfoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After fun tearDown() = h.stop()

    /**
     * Depth-first collection of every view of the given type, including the receiver itself; a
     * matching ViewGroup is returned without searching its children.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList()

    /** Turns the open picker's first wheel to [index] and confirms with the button labelled [confirm]. */
    private fun pick(index: Int, confirm: String) {
        // Works on the newest dialog: the first NumberPicker in tree order is the first wheel, and
        // the confirm control is found by its exact label.
        val content = ShadowDialog.getLatestDialog().window!!.decorView
        content.all(NumberPicker::class.java).first().value = index
        content.all(TextView::class.java).first { it.text.toString() == confirm }.performClick()
        h.settle()
    }

    @Test fun heightAndHometownPickedOnTheEditScreenAreSaved() {
        val me = h.server.user(h.signIn("13800000031", "Dee", sex = "1"))!!
        runBlocking {
            // The field list goes under the key "fileds" exactly as given; the answer is parsed as
            // UserData and stored before any screen opens.
            UserStore.saveUserData(RxHttpExecutor.await<UserData>(RxHttpFactory.post("GetUserInfo").add("fileds", ApiUtils.userProfileFields)))
        }
        AppRouter.toEditUserInfo()
        val edit = Robolectric.buildActivity(EditUserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        h.settle()
        assertEquals("Dee", edit.findViewById<TextView>(R.id.tv_nick).text.toString())

        edit.findViewById<View>(R.id.iv_height).performClick()
        // Index 25 on the first wheel shows as 175cm on screen, while the server stores the number
        // alone, with no unit.
        pick(25, "finish")
        assertEquals("175cm", edit.findViewById<TextView>(R.id.tv_height).text.toString())
        h.settleUntil { me.profile["Height"] == "175" }

        // The hometown picker lists the provinces of assets/province.json: the third is 河北省, its first city 石家庄市.
        edit.findViewById<View>(R.id.iv_town).performClick()
        // Index 2 picks the third province; the screen and the server's HomeCity then hold its
        // first city.
        pick(2, "OK")
        assertEquals("石家庄市", edit.findViewById<TextView>(R.id.tv_town).text.toString())
        h.settleUntil { me.profile["HomeCity"] == "石家庄市" }
    }
}
