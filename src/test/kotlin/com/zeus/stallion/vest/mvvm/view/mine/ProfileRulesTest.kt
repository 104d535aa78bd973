/*
 * Checks the server's profile limits mostly by calling the API directly, plus one album-screen
 * check of the six-photo cap. code turns any call into "0" on success or the error code on
 * failure, so each rule is checked as an accept or refuse against "0" or "4001". page reads
 * another user's GetHomePage answer as JSON to check block, hidden-wealth and deletion fields.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppRouter
import app.util.ErrorUtils
import app.util.UserStore
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.testing.AppHarness
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the profile jobs rest on: album size, voice length, greeting counts and what another user's page shows. */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After fun tearDown() = h.stop()

    /** The server's answer code to the app's call ("0" on success). */
    private fun code(name: String, vararg kv: Pair<String, String>): String = runBlocking {
        // Any thrown failure is mapped through ErrorUtils.getErrorCode. On success the body is
        // ignored and only "0" is returned.
        runCatching { RxHttpExecutor.await<String>(RxHttpFactory.post(name).apply { kv.forEach { add(it.first, it.second) } }) }
            .fold({ "0" }, { ErrorUtils.getErrorCode(it) })
    }

    private fun page(uid: String) = JSONObject(runBlocking { RxHttpExecutor.await<String>(RxHttpFactory.post("GetHomePage").add("toUid", uid)) })

    @Test fun theAlbumHoldsSixPhotos() {
        val me = h.server.user(h.signIn("13800000071", "Ida"))!!
        // p1 to p6, comma-joined, fill the album exactly.
        val six = (1..6).joinToString(",") { "http://localhost/p$it.jpg" }
        assertEquals("0", code("UpdateUserCoverInfo", "type" to "1", "Cover" to six))
        // A seventh photo is refused, and the album keeps the six (checked below).
        assertEquals("4001", code("UpdateUserCoverInfo", "type" to "1", "Cover" to "http://localhost/p7.jpg"))
        assertEquals(six, me.profile["Cover"])
        // Type "2" removes a URL from the album. p9 is not in it and is refused; removing p1
        // succeeds, and six entries become five.
        assertEquals("4001", code("UpdateUserCoverInfo", "type" to "2", "Cover" to "http://localhost/p9.jpg"))
        assertEquals("0", code("UpdateUserCoverInfo", "type" to "2", "Cover" to "http://localhost/p1.jpg"))
        assertEquals(5, me.profile["Cover"].toString().split(",").size)

        // With six photos the album screen offers no picker.
        SPStaticUtils.put(UserStore.COVER, six)
        AppRouter.toImagePhoto()
        val album = Robolectric.buildActivity(ImagePhotoActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val grid = album.findViewById<RecyclerView>(R.id.recyclerview)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<View>(R.id.iv_pic).performClick()
        h.settle(1)
        assertEquals("最多选择6张形象照", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test fun voicesLastFiveToThirtySecondsAndGreetingsAreCounted() {
        val me = h.server.user(h.signIn("13800000072", "Jo"))!!
        // Voice lengths of 4 and 31 seconds are refused, through both the profile and the greeting
        // calls; 30 is accepted.
        assertEquals("4001", code("UpdateUserInfo", "fields" to """{"AudioDesc":"http://localhost/a.aac,4"}"""))
        assertEquals("4001", code("SetUserSetCalls", "id" to "0", "type" to "audio", "content" to "http://localhost/a.aac,31"))
        assertEquals("0", code("UpdateUserInfo", "fields" to """{"AudioDesc":"http://localhost/a.aac,30"}"""))
        assertEquals("http://localhost/a.aac,30", me.profile["AudioDesc"])
        // Gold cannot be written through UpdateUserInfo.
        assertEquals("4001", code("UpdateUserInfo", "fields" to """{"Gold":"999"}"""))

        // Five text greetings are accepted, and the sixth is refused.
        repeat(5) { assertEquals("0", code("SetUserSetCalls", "id" to "0", "type" to "text", "content" to "你好$it")) }
        assertEquals("4001", code("SetUserSetCalls", "id" to "0", "type" to "text", "content" to "多一条"))
        val first = me.greetings["text"]!![0]["id"].toString()
        assertEquals("0", code("DelUserSetCalls", "id" to first, "type" to "text"))
        // Deleting the same id a second time is refused, leaving four greetings.
        assertEquals("4001", code("DelUserSetCalls", "id" to first, "type" to "text"))
        assertEquals(4, me.greetings["text"]!!.size)
    }

    @Test fun anotherUsersPageShowsBlockHiddenLevelsAndDeletion() {
        val me = h.server.user(h.signIn("13800000073", "Kai", sex = "1"))!!
        val lin = h.server.seed("13800000074", "Lin", "2")
        lin.profile["Wealth"] = 300
        // Before the block and the hide flag, the page shows no block and the real Wealth of 300.
        assertEquals(0, page(lin.uid).getInt("is_black"))
        assertEquals(300, page(lin.uid).getInt("Wealth"))
        me.blocked += lin.uid
        lin.profile["HideWealth"] = 1
        assertEquals(1, page(lin.uid).getInt("is_black"))
        // With HideWealth set, Wealth reads -1 instead of 300.
        assertEquals(-1, page(lin.uid).getInt("Wealth"))
        // A logoff_time one hour ahead, in seconds, makes the page report status 3.
        lin.profile["logoff_time"] = System.currentTimeMillis() / 1000 + 3600
        assertEquals(3, page(lin.uid).getInt("status"))
        // A page request for toUid "1" is refused with 4001.
        assertEquals("4001", code("GetHomePage", "toUid" to "1"))
    }
}
