package com.zeus.stallion.vest.mvvm.view.login

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.user.UserSession
import app.util.AppRouter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.testing.AppHarness
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

/** Profile completion for a new user, as the app opens it, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class ComplementInfoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()
    private val server = h.server

    @After fun stop() = h.stop()

    private fun settleUntil(done: () -> Boolean) = h.settleUntil(done)

    private fun settle() = h.settle()

    private fun signIn(phone: String) = h.signIn(phone)

    /** Clicks [id] inside the open dialog that holds [marker]. */
    private fun ComplementInfoActivity.clickInDialog(marker: Int, id: Int) {
        var box: View = window.decorView.findViewById(marker)
        while (box.findViewById<View>(id) == null) box = box.parent as ViewGroup
        box.findViewById<View>(id).performClick()
        settle()
    }

    @Test fun newUserChoosesGenderTakesARandomNickAndHeadAndReachesMain() {
        signIn("13800000007")
        AppRouter.toComplementInfo("")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ComplementInfoActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ComplementInfoActivity::class.java, intent).setup().visible().get()
        val nick = activity.findViewById<TextView>(R.id.edit_nick)
        val labels = activity.findViewById<RecyclerView>(R.id.recycler_view)
        settleUntil { nick.text.isNotBlank() && (labels.adapter?.itemCount ?: 0) > 0 }

        // Female, confirmed once: the labels start unchecked, and one is chosen.
        activity.findViewById<View>(R.id.constraint_layout_female).performClick()
        settle()
        activity.clickInDialog(R.id.tv_title, R.id.tv_confirm)
        assertTrue(activity.findViewById<View>(R.id.constraint_layout_female).isSelected)
        settle()
        // The test window lays out nothing below the form; the list is given a size of its own.
        labels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        labels.layout(0, 0, 1080, 800)
        labels.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        nick.text = ""
        activity.findViewById<View>(R.id.tv_change).performClick()
        settleUntil { nick.text.isNotBlank() }
        val name = nick.text.toString()

        val begin = activity.findViewById<View>(R.id.btn_begin)
        assertTrue(begin.isEnabled)
        begin.performClick()
        settleUntil { activity.window.decorView.findViewById<View>(R.id.tv_tip) != null } // the head task's status comes first
        // No head yet: the head prompt offers a random one (its cancel button).
        activity.clickInDialog(R.id.tv_tip, R.id.tv_cancel)

        var next: Intent? = null
        settleUntil { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        assertEquals("com.zeus.stallion.vest.mvvm.view.MainActivity", next!!.component!!.className)
        val profile = JSONObject(runBlocking {
            RxHttpExecutor.await<String>(RxHttpFactory.post("GetUserInfo").add("fileds", "Name,Sex,Age,HeadUrl"))
        })
        assertEquals(name, profile.getString("Name"))
        assertEquals("2", profile.getString("Sex"))
        assertEquals("30", profile.getString("Age"))
        assertTrue(profile.getString("HeadUrl").contains("/file/head_2_"))
    }

    /** A new man's profile completion, with the label list and a random nick loaded, picker permissions granted. */
    private fun openAsNewMan(phone: String): ComplementInfoActivity {
        signIn(phone)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
        AppRouter.toComplementInfo("")
        val activity = Robolectric.buildActivity(ComplementInfoActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().visible().get()
        val nick = activity.findViewById<TextView>(R.id.edit_nick)
        settleUntil { nick.text.isNotBlank() && (activity.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 0 }
        // The picker ignores an open within 600 ms of the clock's start (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /** In the picker that opened, the user picks [photo]. */
    private fun pick(photo: File) {
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { cutPath = photo.path }))
    }

    /** Waits for the main screen, then the server's copy of the head: the photo's bytes. */
    private fun assertReachesMainWithHead(photo: File) {
        var next: Intent? = null
        settleUntil { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        assertEquals("com.zeus.stallion.vest.mvvm.view.MainActivity", next!!.component!!.className)
        val head = server.user(UserSession.getUserId())!!.profile["HeadUrl"].toString()
        assertTrue(URL(head).readBytes().contentEquals(photo.readBytes()))
    }

    @Test fun aManUploadsHisOwnPhotoFromTheAwardPromptAndEarnsTheAward() {
        val activity = openAsNewMan("13800000008")
        // Male with the default labels: no head yet, so the prompt offers the head award.
        activity.findViewById<View>(R.id.btn_begin).performClick()
        settleUntil { activity.window.decorView.findViewById<TextView>(R.id.tv_name) != null }
        assertEquals("10金币", activity.window.decorView.findViewById<TextView>(R.id.tv_name).text.toString())
        activity.clickInDialog(R.id.tv_name, R.id.tv_confirm)

        // The photo picked from the prompt is uploaded and saved as the head at once.
        val photo = File(app.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        pick(photo)
        assertReachesMainWithHead(photo)
        assertEquals(1000L, server.user(UserSession.getUserId())!!.balance("Gold"))
    }

    @Test fun aPhotoPickedFromTheHeadIsShownThenUploadedOnBegin() {
        val activity = openAsNewMan("13800000010")
        activity.findViewById<View>(R.id.head).performClick()
        settle()
        val photo = File(app.cacheDir, "mine.jpg").apply { writeBytes(byteArrayOf(5, 6, 7)) }
        pick(photo)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_take_photo).visibility)
        assertEquals("", server.user(UserSession.getUserId())!!.profile["HeadUrl"]?.toString().orEmpty())

        activity.findViewById<View>(R.id.btn_begin).performClick()
        assertReachesMainWithHead(photo)
    }
}
