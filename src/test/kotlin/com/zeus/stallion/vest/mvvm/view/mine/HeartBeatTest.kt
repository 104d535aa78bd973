/*
 * Covers the greeting set-up screen for a signed-in woman whose ID and real-person statuses are
 * set to 1 on the server. It adds a text greeting and a photo greeting, records a voice greeting,
 * and records a replacement after review marks it rejected. The @Before step grants media, camera
 * and audio permissions, points both upload targets at the harness server and stores the profile
 * locally before any screen opens. Photos go straight to the picture selector's result listener,
 * and voice comes from driving RecordVoiceGreetActivity on the main looper's clock. Results are
 * checked on the server's greetings map under the keys text, img and audio.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ApiUtils
import app.util.AppRouter
import app.util.AppState
import app.util.UserStore
import com.chinanetcenter.wcs.android.api.FileUploader
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.mvvm.view.adapter.HeartAudioAdapter
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.testing.AppHarness
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Greeting set-up (text, voice and photo greetings) on HeartBeatActivity, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class HeartBeatTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()
    private lateinit var me: User

    @After fun tearDown() = h.stop()

    /** A certified woman (ID and real person), as the app has loaded her profile, on the greeting screen. */
    @Before fun signIn() {
        // Permissions are granted up front so the screen's permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Both upload paths point at the harness server, so photo and voice uploads reach it.
        AppState.uploadDomain = h.server.url()
        FileUploader.setUploadUrl(h.server.url())
        me = h.server.user(h.signIn("13800000061", "Hana"))!!
        // The statuses are set on the server before the profile fetch below, so the stored profile
        // carries them.
        me.profile["IDStatus"] = 1
        me.profile["HumanStatus"] = 1
        // "fileds" is passed exactly as given; the fetched UserData is stored before the screen
        // opens.
        runBlocking {
            UserStore.saveUserData(RxHttpExecutor.await<UserData>(RxHttpFactory.post("GetUserInfo").add("fileds", ApiUtils.userProfileFields)))
        }
    }

    private fun open(): HeartBeatActivity {
        AppRouter.toHeartBeat()
        return Robolectric.buildActivity(HeartBeatActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
            .also { h.settle() }
    }

    @Test fun textAndPhotoGreetingsAreAdded() {
        val screen = open()
        screen.findViewById<View>(R.id.iv_add_txt).performClick()
        h.settle(2)
        screen.window.decorView.findViewById<EditText>(R.id.et_content).setText("你好呀")
        screen.window.decorView.findViewById<View>(R.id.btn_add).performClick()
        val count = screen.findViewById<TextView>(R.id.tv_heart_count)
        // The counter's denominator is 5, the screen's cap on text greetings.
        h.settleUntil { count.text.toString() == "心动招呼（1/5）" }
        assertEquals("你好呀", me.greetings["text"]!!.single()["content"])

        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view3)
        // The grid needs a measure and layout pass before it has view holders to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1080)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_pic).performClick()
        val photo = File.createTempFile("greet", ".jpg").apply { writeBytes(byteArrayOf(5, 6)) }
        // The first grid cell opened the picture selector; calling its result listener directly
        // hands over one image, a two-byte temp file, as the compressed path.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { compressPath = photo.path }))
        val images = screen.findViewById<TextView>(R.id.tv_img_count)
        // The photo counter's denominator is 6, against the text counter's 5.
        h.settleUntil { images.text.toString() == "心动图片（1/6）" }
        assertEquals(1, me.greetings["img"]!!.size)
    }

    @Test fun aRejectedVoiceGreetingIsRecordedAgainUnderItsOwnId() {
        val screen = open()
        screen.findViewById<View>(R.id.iv_add_audio).performClick()
        // Kotlin evaluates record(6) first, so the recorder runs and finishes before its intent is
        // delivered to the greeting screen with result code 273. The click above must be what
        // started the recorder, because record reads the next started activity.
        shadowOf(screen).receiveResult(record(6), 273, null)
        val greeting = me.greetings["audio"]!!.single()
        val id = greeting["id"]
        // The stored content ends with a comma and then the recorded seconds, here 6.
        assertEquals("6", greeting["content"].toString().substringAfter(","))

        // The review rejects it (status 2); tapping it records a replacement.
        greeting["status"] = 2
        // onRetry reloads the list, so the adapter sees the rejected status.
        screen.onRetry()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view2)
        h.settleUntil { (list.adapter as HeartAudioAdapter).data.singleOrNull()?.status == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 600)
        // Tapping the rejected voice item starts the recorder again. This time its result is not
        // delivered back to the screen; the checks that follow read only the server.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.constraint_layout_audio).performClick()
        record(8)
        val again = me.greetings["audio"]!!.single()
        assertEquals(id, again["id"])
        assertEquals("8", again["content"].toString().substringAfter(","))
        assertEquals(1, again["status"])
    }

    /** Records [seconds] on the voice recorder the greeting screen opened and saves it (result 273); returns its intent. */
    private fun record(seconds: Long): android.content.Intent {
        val started = shadowOf(app).nextStartedActivity
        val rec = Robolectric.buildActivity(RecordVoiceGreetActivity::class.java, started).setup().visible().get()
        val state = rec.findViewById<View>(R.id.iv_state)
        state.performClick()
        // Advances the main looper by seconds * 1000 + 500 ms, e.g. 6500 ms for 6 seconds, so the
        // full length has passed before recording stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 500))
        state.performClick()
        rec.findViewById<View>(R.id.iv_record_save).performClick()
        // Saving finishes the recorder; 273 is the result code the greeting screen receives.
        h.settleUntil { rec.isFinishing }
        assertEquals(273, shadowOf(rec).resultCode)
        return started
    }
}
