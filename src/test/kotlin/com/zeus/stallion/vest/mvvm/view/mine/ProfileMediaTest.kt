/*
 * Drives the profile edit screen under Robolectric against the harness's in-process server and
 * checks that album photos, the voice greeting, a showcase video and a cropped avatar are stored
 * on the server user's profile map, and that the saved files can be fetched back by URL. Each test
 * starts with editScreen, which signs in, loads the profile into UserStore and opens the edit
 * screen. The tests then follow each started intent with next and stand in for the picker library
 * by calling its registered result listener. They wait on h.settle or settleUntil for the
 * asynchronous uploads. The @Before hook points uploads at the harness server, and @After stops
 * it.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ApiUtils
import app.util.AppState
import com.chinanetcenter.wcs.android.api.FileUploader
import app.util.AppRouter
import app.util.UserStore
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.testing.AppHarness
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The own profile's media: the photo album and the recorded voice intro, uploaded to the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class ProfileMediaTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()
    /**
     * Set only by editScreen, so a test may read it only after calling editScreen; it is the
     * server-side user, so its profile map shows what the app saved.
     */
    private lateinit var me: User

    @After fun tearDown() = h.stop()

    /** The start screen learnt the upload host (GetDeviceConfig's ws_upload_domain, this server). */
    @Before fun uploadHost() {
        // Both the app's upload domain and the uploader's URL are set to the harness server, so
        // uploaded bytes land where fetch can read them back.
        AppState.uploadDomain = h.server.url()
        FileUploader.setUploadUrl(h.server.url())
    }

    /** A signed-in user whose profile the app has loaded, on the edit screen. */
    private fun editScreen(sex: String = "1", vararg profile: Pair<String, Any>): EditUserInfoActivity {
        // The !! fails the test at once if the server has no user for the signed-in uid. The extra
        // profile pairs go into the server map before GetUserInfo, so the loaded UserData already
        // carries them; for example, IDStatus and HumanStatus in the video test.
        me = h.server.user(h.signIn("13800000041", "Eve", sex))!!
        me.profile.putAll(profile)
        // The profile is saved to UserStore before routing, so the edit screen starts with the
        // signed-in user's data; the "fileds" key is sent exactly as written.
        runBlocking {
            UserStore.saveUserData(RxHttpExecutor.await<UserData>(RxHttpFactory.post("GetUserInfo").add("fileds", ApiUtils.userProfileFields)))
        }
        AppRouter.toEditUserInfo()
        // AppRouter only records the start; the activity is built from that recorded intent and
        // then settled, so its first loads finish before the test touches it.
        return Robolectric.buildActivity(EditUserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
            .also { h.settle() }
    }

    /**
     * Each call consumes one started intent, so calls must follow the order in which the app
     * starts screens. The assertion fails if the next screen is not of [type].
     */
    private fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    /**
     * Prefers the message TextView of a toast's custom view and falls back to the plain toast text
     * when there is no such view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    /**
     * Synchronous GET that returns the whole body; the !! fails the test when there is no body.
     */
    private fun fetch(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()

    @Test fun photosPickedForTheAlbumAreUploadedAndSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
        val edit = editScreen()
        val row = edit.findViewById<RecyclerView>(R.id.recyclerview_photo)
        // A RecyclerView has no child views until it is laid out, and nothing lays it out here, so
        // it is measured and laid out by hand; without this, findViewHolderForAdapterPosition
        // returns null.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        row.layout(0, 0, 1080, 400)
        // Position 0 is the add tile, which opens the album screen.
        row.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_pic).performClick()
        val album = next(ImagePhotoActivity::class.java)
        val grid = album.findViewById<RecyclerView>(R.id.recyclerview)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)

        // The add tile opens the gallery; the user picks two photos.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_pic).performClick()
        // Lets the gallery launch finish before its result listener is read.
        h.settle(2)
        val photos = listOf(byteArrayOf(1, 2, 3), byteArrayOf(4, 5)).map { bytes ->
            File.createTempFile("photo", ".jpg").apply { writeBytes(bytes) }
        }
        // Calls the listener kept in the selector config directly, in place of the gallery UI.
        // Each LocalMedia carries only a compressPath to a temp file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(ArrayList(photos.map { LocalMedia().apply { compressPath = it.path } }))
        // Cover holds comma-joined URLs. Before the save it reads as "null", which is one entry,
        // so the wait ends only when there are two URLs.
        h.settleUntil { me.profile["Cover"].toString().split(",").size == 2 }
        val urls = me.profile["Cover"].toString().split(",")
        // The two sides are compared as sets, so the order in which the two uploads finished does
        // not matter.
        assertEquals(photos.map { it.readBytes().toList() }.toSet(), urls.map { fetch(it).toList() }.toSet())
        // Three entries: the two photos plus the add tile, matching the edit row's count below.
        assertEquals(3, album.imgList.size)
        // The edit screen's photo row shows them too (the add tile first).
        h.settleUntil { row.adapter!!.itemCount == 3 }
    }

    @Test fun theVoiceIntroTakesFiveToThirtySecondsAndIsSavedComplete() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        val edit = editScreen()
        edit.findViewById<View>(R.id.view_voice_1).performClick()
        val rec = next(RecordVoiceGreetActivity::class.java)
        val state = rec.findViewById<View>(R.id.iv_state)
        // The recording timer runs on the main looper, so idling it advances the take's time
        // without real waiting.
        val looper = shadowOf(android.os.Looper.getMainLooper())

        // A take stopped at 3 s is dropped.
        state.performClick()
        assertEquals("录制中,点击完成", rec.findViewById<TextView>(R.id.tv_state).text.toString())
        // 3.5 s is under the 5 s minimum, so the stop that follows is refused with a toast, and
        // the save button stays hidden.
        looper.idleFor(Duration.ofMillis(3500))
        state.performClick()
        looper.idle()
        assertEquals("为了更好的展现自己，请录制5秒以上的招呼语音", toast())
        assertEquals(View.GONE, rec.findViewById<View>(R.id.iv_record_save).visibility)

        // A take is stopped at 30 s on its own, and then saved with its length.
        state.performClick()
        // Idling 32 s passes the 30 s cap, so the screen stops the take by itself.
        looper.idleFor(Duration.ofSeconds(32))
        assertEquals("最多录制30秒", toast())
        rec.findViewById<View>(R.id.iv_record_save).performClick()
        // Waits for both the saved field and the screen closing, because the save finishes the
        // screen after the profile call.
        h.settleUntil { me.profile["AudioDesc"] != null && rec.isFinishing }
        // AudioDesc is stored as "url,seconds". The recorded length is 30 even though 32 s passed,
        // because the take was cut at the cap.
        val (url, seconds) = me.profile["AudioDesc"].toString().split(",")
        assertEquals("30", seconds)
        assertEquals(200, OkHttpClient().newCall(Request.Builder().url(url).build()).execute().code)
        assertEquals(274, shadowOf(rec).resultCode)
        assertTrue(rec.isFinishing)
    }

    @Test fun aShowcaseVideoOfUpTo15SecondsIsCompressedUploadedAndShownOnTheProfile() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
        // A certified woman (ID and real person) may show a video.
        val edit = editScreen("2", "IDStatus" to 1, "HumanStatus" to 1)
        edit.findViewById<View>(R.id.cl_upload_video).performClick()
        val upload = next(UploadVideoActivity::class.java)
        h.settle()
        // A gallery path may hold spaces; the compression takes it whole.
        val clip = File.createTempFile("my clip", ".mp4").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        // Opens the picker from the tile, then returns one clip through the listener. Duration is
        // in milliseconds, so seconds × 1000; for example, pick(10) gives 10000. The size of 3
        // matches the clip's three bytes.
        fun pick(seconds: Long) {
            upload.findViewById<View>(R.id.iv_pic).performClick()
            SelectorProviders.getInstance().selectorConfig.onResultCallListener
                .onResult(arrayListOf(LocalMedia().apply { realPath = clip.path; duration = seconds * 1000; size = 3 }))
            h.settle()
        }

        // 20 s is over the 15 s limit, so nothing is uploaded and VideoUrl stays absent.
        pick(20)
        assertEquals(null, me.profile["VideoUrl"])
        pick(10)
        h.settleUntil { me.profile["VideoUrl"] != null }
        // The bytes fetched from the saved URL equal the clip file's bytes.
        assertArrayEquals(clip.readBytes(), fetch(me.profile["VideoUrl"].toString()))
        // The user's own home page returns the same VideoUrl that the profile holds.
        val page = JSONObject(runBlocking { RxHttpExecutor.await<String>(RxHttpFactory.post("GetHomePage").add("toUid", me.uid)) })
        assertEquals(me.profile["VideoUrl"], page.getString("VideoUrl"))

        // Opened again, the upload screen shows the saved video and plays it in the video viewer.
        edit.findViewById<View>(R.id.cl_upload_video).performClick()
        val again = next(UploadVideoActivity::class.java)
        val audit = again.findViewById<TextView>(R.id.tv_audit)
        // The screen is ready once the audit label has text or is hidden.
        h.settleUntil { audit.text.isNotEmpty() || audit.visibility == View.GONE } // the saved video is loaded from the server
        again.findViewById<View>(R.id.iv_pic).performClick()
        // Tapping the tile of a saved video opens a dialog; its tv_see_big view starts
        // ShowVideoActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_see_big).performClick()
        assertEquals(me.profile["VideoUrl"], next(ShowVideoActivity::class.java).videoUrl)
    }

    @Test fun aNewAvatarPickedInTheGalleryIsCroppedUploadedAndSavedAsTheHead() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
        val edit = editScreen()
        edit.findViewById<View>(R.id.iv_edit_head).performClick()
        h.settle(2)
        // The avatar tap shows a dialog fragment, whose confirm button opens the gallery screen.
        val dialog = edit.dialogFragment!!
        dialog.dialog!!.window!!.decorView.findViewById<View>(R.id.btn_sure).performClick()
        // The gallery shows a 60x40 photo of the media store; the user ticks it and confirms, and the crop step cuts it square.
        val uri = Uri.parse("content://media/external/images/media/7")
        // A real 60x40 JPEG is encoded and served for the content URI, so the crop step has an
        // image it can decode.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { jpeg.inputStream() }
        val photo = LocalMedia().apply { id = 7; path = uri.toString(); mimeType = "image/jpeg"; width = 60; height = 40; size = jpeg.size.toLong() }
        val gallery = next(PictureSelectorSupporterActivity::class.java).also { h.settle() }
        val grid = gallery.supportFragmentManager.fragments.filterIsInstance<PictureSelectorFragment>().single()
        // Ticks the photo in the grid, then presses the library's complete button, which starts
        // the crop step.
        grid.confirmSelect(photo, false)
        grid.requireView().findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        h.settleUntil { me.profile["HeadUrl"].toString().isNotEmpty() }
        // The crop output is square.
        assertEquals(photo.cropImageWidth, photo.cropImageHeight)
        // The uploaded head image is the cropped file, not the original.
        assertArrayEquals(File(photo.cutPath).readBytes(), fetch(me.profile["HeadUrl"].toString()))
        // Waits until the view model holds the new HeadUrl, which happens once the profile is
        // reloaded.
        h.settleUntil { edit.viewModel.getUserData()?.headUrl == me.profile["HeadUrl"] } // once the saved profile is back
        assertTrue(!dialog.isAdded)
    }
}
