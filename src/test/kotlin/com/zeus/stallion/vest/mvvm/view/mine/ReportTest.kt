/*
 * Checks the report screen: choosing a reason, attaching screenshots and submitting through
 * ReportViewModel to the harness's server, then reading the stored record back. Screenshots get in
 * either through the gallery picker's result callback, which uploads them, or through a direct
 * call to the view model's upload-sign step. Either way, the activity's photos list gains a type-1
 * entry as each upload answers. The second test covers the toast for a missing reason, the
 * three-screenshot limit and the once-a-day rule for the same reported user.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppRouter
import app.util.AppState
import com.chinanetcenter.wcs.android.api.FileUploader
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.ReportRecordData
import com.zeus.stallion.vest.mvvm.viewmodel.ReportViewModel
import com.zeus.stallion.vest.testing.AppHarness
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Reporting a user (ReportActivity, ReportViewModel), against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    /**
     * Routes to the report screen for uid and builds the activity from the started intent. Unlike
     * the other suites, it does not check which class the intent targets.
     */
    private fun open(uid: String): ReportActivity {
        AppRouter.toReport(uid)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get().also { h.settle() }
    }

    /** A screenshot picked in the gallery, as the picker hands it to the view model. */
    private fun ReportActivity.pick(name: String) {
        val file = File(cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val before = photos.size
        getViewModel<ReportViewModel>().getWsUploadSign(this, file)
        h.settleUntil { photos.count { it.type == 1 } == before }
    }

    /**
     * Taps the flow layout's child at index 1 as the reason and types the report text. The first
     * test's report_type assertion depends on which tag sits at that index.
     */
    private fun ReportActivity.fill() {
        findViewById<android.view.ViewGroup>(R.id.flow_layout).getChildAt(1).performClick()
        findViewById<EditText>(R.id.edit_content).setText("发广告")
    }

    /**
     * Prefers the message view of a custom toast and falls back to the text Robolectric recorded
     * for a plain text toast.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)
        ?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    @Test
    fun aReportWithAReasonAndTwoScreenshotsReachesTheServer() {
        // Grants the media and camera permissions, so permission checks pass before the gallery
        // opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
        h.signIn("13800001711", "Amy")
        AppState.uploadDomain = h.server.url() // the start screen learnt the upload host
        // The uploader posts to the same server URL, so the uploaded files land where the report
        // is later read back.
        FileUploader.setUploadUrl(h.server.url())
        val bob = h.server.seed("13800001712", "Bob", "1")
        val report = open(bob.uid)
        report.fill()
        // The add tile opens the gallery, where two screenshots are picked at once: each shows as a tile.
        val tiles = report.findViewById<RecyclerView>(R.id.rv_img)
        // A RecyclerView that was never measured has no view holders, so it is measured and laid
        // out at 1080×400 before position 0, the add tile, is looked up.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        tiles.layout(0, 0, 1080, 400)
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root).performClick()
        h.settle(2)
        // Builds two distinct files that differ in their last byte; each LocalMedia below has only
        // compressPath filled in.
        val shots = (1..2).map { File(report.cacheDir, "shot$it.jpg").apply { writeBytes(byteArrayOf(1, 2, it.toByte())) } }
        // Calls the picker's result listener directly, as the gallery does after a multi-select.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(ArrayList(shots.map { LocalMedia().apply { compressPath = it.path } }))
        // The main thread runs only once a second here, so both uploads' answers arrive in one pass, as on a busy phone.
        repeat(10) { if (report.photos.count { it.type == 1 } < 2) { Thread.sleep(1000); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        // The loop above allows at most ten one-second rounds, so fewer than two type-1 photos
        // after them fails here.
        assertEquals(2, report.photos.count { it.type == 1 })
        report.findViewById<View>(R.id.tv_save).performClick()
        h.settleUntil { report.isFinishing }
        assertEquals("举报成功,等待官方核实处理", toast())
        // Reads the signed-in user's report list back with next_index 0 and type 1; single() fails
        // unless exactly one report was stored.
        val mine = runBlocking {
            RxHttpExecutor.await<ReportRecordData>(RxHttpFactory.post("GetReportDataList").add("next_index", 0).add("type", 1))
        }.list.single()
        assertEquals(bob.uid, mine.report_dst_uid)
        assertEquals("诈骗或垃圾信息", mine.report_type)
        // report_image holds the uploaded names joined by commas, so two screenshots give two
        // parts, the last ending in .jpg.
        assertTrue(mine.report_image!!.endsWith(".jpg"))
        assertEquals(2, mine.report_image!!.split(",").size)
    }

    @Test
    fun aReportNeedsAReasonTakesThreeScreenshotsAtMostAndOneAUserADay() {
        h.signIn("13800001713", "Amy")
        val bob = h.server.seed("13800001714", "Bob", "1")
        val report = open(bob.uid)
        // Submitting before fill() only shows the missing-reason toast and leaves the screen open.
        report.findViewById<View>(R.id.tv_save).performClick(); h.settle()
        assertEquals("请选择举报原因", toast())

        report.fill()
        // Each pick calls the upload-sign step directly, without going through the picker.
        for (i in 1..3) report.pick("shot$i.jpg")
        // The add tile is gone once three screenshots are in.
        assertEquals(listOf(1, 1, 1), report.photos.map { it.type })
        assertEquals(3, report.findViewById<RecyclerView>(R.id.rv_img).adapter!!.itemCount)
        report.findViewById<View>(R.id.tv_save).performClick(); h.settleUntil { report.isFinishing } // the server took it

        // A second report on the same user on the same day opens and submits normally; the refusal
        // comes back from the server.
        val again = open(bob.uid)
        again.fill()
        again.pick("shot4.jpg")
        again.findViewById<View>(R.id.tv_save).performClick()
        // The refusal is shown in a view attached to the window's decor view, so the wait polls
        // until tv_content exists there before reading its text.
        h.settleUntil { again.window.decorView.findViewById<TextView>(R.id.tv_content) != null }
        assertEquals("你今天已经举报过该用户，请明天再来",
            again.window.decorView.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
