/*
 * Runs the discover tab and the moment screens under Robolectric against the harness's server,
 * with a fake media store and granted media permissions so the picture picker has files to list.
 * Other users are seeded on the server and act through call, which signs form posts with their own
 * token. The signed-in user acts through the app's own RxHttp requests in publishAsMe and
 * myFeedItem. Screens are reached by taking the next started intent and building that activity
 * with open, and h.settle and h.settleUntil let queued work and server answers finish before each
 * check. Lists are measured and laid out before their rows are read.
 */
package com.zeus.stallion.vest.mvvm.view.circle

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.content.ContentResolver
import android.widget.EditText
import app.playlist.PlayListActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.zeus.stallion.vest.widget.ControllerView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import java.io.File
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.util.AppRouter
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.mvvm.view.SplashActivity
import com.zeus.stallion.vest.server.Crypto
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.testing.AppHarness
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The moments screens (discover tab, feeds, video moments, detail, notices, publishing) against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class MomentsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()
    /**
     * A plain OkHttp client, separate from the app's, used for other users' calls and for fetching
     * uploaded files.
     */
    private val http = OkHttpClient()

    init {
        // The device: a media store the gallery reads, media permissions granted, videos that play.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        // Robolectric grants these at the application level, so the app's permission checks pass
        // without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA)
        // Every data source reports a length of 10 000 ms and no preparation delay, so players get
        // ready at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
    }

    /**
     * Runs after each test, including the notices test, which has already called h.stop itself.
     */
    @After fun tearDown() = h.stop()

    /** A call made by another user [u] (seeded in the server), signed as the app signs. */
    private fun call(u: User, name: String, vararg kv: String): JSONObject {
        // t and uid come first, and the linked map keeps insertion order, so the form carries the
        // fields in the same order they were handed to sign.
        val params = linkedMapOf("t" to "0", "uid" to u.uid)
        // Varargs are read as key and value pairs: ("moments_id", "7", "type", "2") adds two
        // entries. The count must therefore be even.
        kv.toList().chunked(2).forEach { params[it[0]] = it[1] }
        // The signature covers the call name, every param added so far and the user's token. It is
        // added last, so it is not part of its own input.
        params["sig"] = Crypto.sign(name, params, u.token)
        val form = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        // Posts to the server's base URL plus the call name and parses the whole body as JSON.
        // Callers then pick Data out of it.
        return JSONObject(http.newCall(Request.Builder().url(h.server.url() + name).post(form).build()).execute().body!!.string())
    }

    /**
     * Takes one queued start off the list, so a second call sees the next start or null.
     */
    private fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Set by discovery so tests can pause, resume or recreate the main screen. Tests that never
     * call discovery must not touch it.
     */
    private lateinit var main: ActivityController<MainActivity>

    /** The main screen reached from the splash, on its discover tab. */
    private fun discovery(): DiscoveryFragment {
        // The splash is built only for its side effect of starting the next screen; h.started()
        // then supplies that intent to MainActivity.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        main = Robolectric.buildActivity(MainActivity::class.java, h.started()).setup().visible()
        val main = main.get()
        h.settle(20)
        // Drains every queued start, so later nextStarted checks see only starts caused by the
        // test's own taps.
        while (nextStarted() != null) Unit
        main.findViewById<View>(R.id.tv_tab_discovery).performClick()
        h.settle()
        // The fragment is read only after the tab is clicked, and the !! fails the test if it is
        // still absent.
        return main.discoveryFragment!!
    }

    /** Row [i] of a list, laid out at a phone's size first (the test window lays out little). */
    private fun RecyclerView.row(i: Int): View {
        // Exact 1080 by 6000 specs force a full measure and layout, so view holders exist for
        // every row that fits in 6000 px. A row beyond that would come back null and fail on !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test fun discoverTabShowsTheMomentTabsAndOpensPublishNoticesAndTheBannerPage() {
        h.signIn("13800000101", "Abe", "1")
        // Another user then likes my own moment, which is the event the unread dot should reflect.
        publishAsMe("ring the bell")
        call(h.server.seed("13800000201", "Bea", "2"), "LikeMoments", "moments_id", myFeedItem().m_id)
        val discovery = discovery()
        val root = discovery.requireView()
        val dot = root.findViewById<View>(R.id.view_unread)
        // The dot's state comes from a server answer, so the test waits for it rather than
        // checking once.
        h.settleUntil { dot.visibility == View.VISIBLE }
        val tabs = root.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("推荐", "关注", "热门", "最新"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The pager opens on the last of its four tabs, index 3.
        assertEquals(3, root.findViewById<ViewPager>(R.id.viewpager).currentItem)

        root.findViewById<View>(R.id.view_publish).performClick()
        assertEquals(PublishActivity::class.java.name, nextStarted())
        root.findViewById<View>(R.id.iv_dynamic_notice).performClick()
        val notices = open(DynamicNoticeActivity::class.java)
        h.settleUntil { notices.noticeList.isNotEmpty() } // the list's first page clears the dot on the server
        main.pause().resume()
        h.settleUntil { dot.visibility == View.GONE } // resumed, the dot shows until the answer comes back
        // The banner's first image and the community norms link both open the same web page
        // activity, which is checked by its full class name.
        root.findViewById<cn.bingoogolapple.bgabanner.BGABanner>(R.id.banner).getItemImageView(0).performClick()
        assertEquals("com.zeus.stallion.vest.mvvm.view.h5.H5Activity", nextStarted())
        root.findViewById<View>(R.id.ll_community_norms).performClick()
        assertEquals("com.zeus.stallion.vest.mvvm.view.h5.H5Activity", nextStarted())
    }

    @Test fun aWomanWithoutIdCheckIsStoppedBeforePublishing() {
        h.signIn("13800000102", "Bea", "2")
        discovery().requireView().findViewById<View>(R.id.view_publish).performClick()
        h.settle()
        // With no ID check on the profile, the publish tap starts no screen.
        assertNull(nextStarted())
    }

    @Test fun newestFeedPagesLikesReactsAndOpensTheDetail() {
        val me = h.signIn("13800000103", "Cid", "1")
        val other = h.server.seed("13800000203", "Dot", "2").apply { profile["IDStatus"] = 1; profile["HumanStatus"] = 1 }
        // Twelve moments, m1 to m12. A first page of ten leaves two for the second page.
        for (i in 1..12) call(other, "SendMoments", "text", "m$i")
        val feed = discovery().newFragment as DynamicFragment
        h.settleUntil { feed.dataList.size == 10 }
        val list = feed.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // m12 in row 0 shows that the feed is newest first.
        assertEquals("m12", list.row(0).findViewById<TextView>(R.id.expand_tv).text.toString())
        feed.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        // Loading more adds the remaining two: 10 + 2 = 12.
        h.settleUntil { list.adapter!!.itemCount == 12 }

        list.row(0).findViewById<View>(R.id.lin_dianzan).performClick()
        h.settleUntil { list.row(0).findViewById<TextView>(R.id.tv_dianzan).text == "1" }
        list.row(0).findViewById<View>(R.id.lin_comment).performClick()
        // ll_comment2 picks reaction 2 from the choices that lin_comment opened. The detail test
        // shows ll_comment4 being stored as is_state 4.
        list.row(0).findViewById<View>(R.id.ll_comment2).performClick()
        h.settleUntil { list.row(0).findViewById<TextView>(R.id.tv_comment).text == "1" }
        // The author's own read of the newest feed confirms that the server recorded one like and
        // one reaction.
        val seen = call(other, "GetNewestMoments", "last_index", "0").getJSONObject("Data").getJSONArray("list").getJSONObject(0)
        assertEquals(listOf(1, 1), listOf(seen.getInt("likes"), seen.getInt("states")))

        h.server.user(me)!!.add("Gold", 1000) // a greeting costs coins
        list.row(0).findViewById<View>(R.id.iv_conversation).performClick()
        // The greeting is confirmed on the server's record of the user, not on the screen.
        h.settleUntil { h.server.user(me)!!.greeted.contains(other.uid) }
        list.row(0).performClick()
        assertEquals(DynamicDetailActivity::class.java.name, nextStarted())
        list.row(0).findViewById<View>(R.id.iv_head).performClick()
        assertEquals("com.zeus.stallion.vest.mvvm.view.mine.PersonCenterActivity", nextStarted())
    }

    @Test fun theFeedsThatTheSystemRestoresLoadTheirOwnListsAgain() {
        h.signIn("13800000107", "Kay", "1")
        call(h.server.seed("13800000207", "Lia", "2").apply { profile["IDStatus"] = 1; profile["HumanStatus"] = 1 }, "SendMoments", "text", "m1")
        discovery()
        // recreate destroys and rebuilds the activity as the system does, so the feeds come back
        // as restored fragments instead of being created by the tab click.
        main.recreate()
        // Walks the whole fragment tree depth first, since the feeds sit inside child fragment
        // managers.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Passes once any restored DynamicFragment holds m1 again, which it gets by loading its
        // list after the rebuild.
        h.settleUntil { all(main.get().supportFragmentManager).filterIsInstance<DynamicFragment>().any { f -> f.dataList.any { it.text == "m1" } } }
        h.settle() // the rebuilt screen's other requests end before the server stops
    }

    /** My moment [m] (index from newest) as the feed hands it to the screens. */
    private fun myFeedItem(m: Int = 0): DynamicListBean = runBlocking {
        // Goes through the app's request path and so uses the signed-in session. The awaited value
        // is the response's data as JSON text, and the list is read from it directly.
        val data = JSONObject(RxHttpExecutor.await<String>(RxHttpFactory.postForm("GetNewestMoments").add("last_index", 0)))
        // Gson maps the chosen JSON object onto DynamicListBean, the type the screens receive.
        Gson().fromJson(data.getJSONArray("list").getJSONObject(m).toString(), DynamicListBean::class.java)
    }

    private fun publishAsMe(text: String, video: String = "") = runBlocking {
        // images is always sent empty here, and video is empty unless a URL is given.
        RxHttpExecutor.toAwait<Any>(RxHttpFactory.postForm("SendMoments").add("text", text).add("images", "").add("video", video)).await()
    }

    private fun <T : Activity> open(cls: Class<T>): T {
        // Takes the next started intent and checks that it targets cls before building. The same
        // intent is handed to the activity, so the activity sees its extras.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** Clicks [id] inside the open DialogX dialog that holds [marker]. */
    private fun Activity.clickInDialog(marker: Int, id: Int) {
        // Starts at the marker view and climbs through parents until one of them contains id,
        // because the dialog's text and its buttons can sit in different branches.
        var box: View = window.decorView.findViewById(marker)
        while (box.findViewById<View>(id) == null) box = box.parent as ViewGroup
        box.findViewById<View>(id).performClick()
        h.settle()
    }

    @Test fun momentDetailShowsReactionsTakesALikeAndAReactionAndTheOwnerDeletesIt() {
        h.signIn("13800000104", "Eve", "1")
        publishAsMe("hello")
        val fan = h.server.seed("13800000204", "Fay", "2")
        // state_id 2 gives the moment one reaction from another user before the detail opens.
        call(fan, "StateMoments", "moments_id", myFeedItem().m_id, "state_id", "2")

        AppRouter.toDynamicDetail(myFeedItem())
        val detail = open(DynamicDetailActivity::class.java)
        h.settle()
        assertEquals("hello", detail.findViewById<TextView>(R.id.expand_tv).text.toString())
        // The reaction tab's label ends in the reaction count, 1 here.
        assertEquals("表态 1", detail.findViewById<TextView>(R.id.tab_state).text.toString())
        val states = detail.stateFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        h.settleUntil { h.rows(states) == 1 }
        assertEquals("Fay", states.row(0).findViewById<TextView>(R.id.tv_nick).text.toString())

        detail.findViewById<View>(R.id.lin_dianzan).performClick()
        // Tab labels carry counts, so my like moves the like tab to 1.
        h.settleUntil { detail.findViewById<TextView>(R.id.tab_like).text == "赞 1" }
        detail.findViewById<View>(R.id.lin_comment).performClick()
        detail.findViewById<View>(R.id.ll_comment4).performClick()
        h.settleUntil { detail.findViewById<TextView>(R.id.tab_state).text == "表态 2" }
        // The values are likes, isLike, states and is_state. states is 2 (the fan's reaction plus
        // mine), and is_state 4 matches the ll_comment4 tap.
        assertEquals(listOf(1, 1, 2, 4), myFeedItem().let { listOf(it.likes, it.isLike, it.states, it.is_state) })

        // The toolbar's right action asks for confirmation in a dialog, and confirming it deletes
        // the moment and finishes the screen.
        detail.findViewById<View>(R.id.tv_toolbar_right).performClick()
        h.settle()
        detail.clickInDialog(R.id.tv_content, R.id.tv_confirm)
        h.settleUntil { detail.isFinishing }
        // The fan's newest feed is now empty, so the delete reached the server.
        assertEquals(0, call(fan, "GetNewestMoments").getJSONObject("Data").getJSONArray("list").length())
    }

    @Test fun noticesListOthersLikesAndReactionsPagedAndTheEmptyViewOffersPublishing() {
        h.signIn("13800000105", "Gil", "1")
        AppRouter.toDynamicNotice()
        // With no moments yet, the notice list is empty and its empty view offers a publish
        // button.
        val empty = open(DynamicNoticeActivity::class.java)
        h.settle()
        empty.findViewById<View>(R.id.tv_publish).performClick()
        assertEquals(PublishActivity::class.java.name, nextStarted())

        publishAsMe("notice me")
        val fan = h.server.seed("13800000205", "Hal", "2")
        val id = myFeedItem().m_id
        call(fan, "StateMoments", "moments_id", id, "state_id", "1")
        // After these calls and the one reaction, the notices total 21: 20 on the first page and 1
        // on the second.
        repeat(20) {
            call(fan, "LikeMoments", "moments_id", id)
            call(fan, "LikeMoments", "moments_id", id, "type", "2")
        }
        AppRouter.toDynamicNotice()
        val notices = open(DynamicNoticeActivity::class.java)
        val list = notices.findViewById<RecyclerView>(R.id.recyclerview)
        val refresh = notices.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // The first page holds 20 notices.
        h.settleUntil { notices.noticeList.size == 20 }
        assertEquals("Hal", list.row(0).findViewById<TextView>(R.id.tv_nick).text.toString())
        refresh.autoLoadMore()
        h.settleUntil { list.adapter!!.itemCount == 21 }
        // A refresh starts again from page 1, and the next page after it is page 2.
        h.settle()
        // A refresh goes back to page one, so the count drops back to 20.
        refresh.autoRefresh()
        h.settleUntil { list.adapter!!.itemCount == 20 }
        h.settle()
        refresh.autoLoadMore()
        h.settleUntil { list.adapter!!.itemCount == 21 }
        // A page that fails (the server is gone) is reported and ends the loading, so paging is not stuck.
        h.settle()
        // Cleared so that the toast checked next can only come from the failed page.
        ShadowToast.reset()
        // With the server stopped, the next page request fails.
        h.stop()
        refresh.autoLoadMore()
        h.settleUntil { ShadowToast.getLatestToast() != null }
        // None means neither refreshing nor loading, so a later load more can start.
        h.settleUntil { refresh.state == RefreshState.None }
    }

    @Test fun videoGridOpensTheVideoDetailToLikeAndThePlayListLetsTheOwnerDeleteTheirVideo() {
        val me = h.signIn("13800000106", "Ian", "1")
        val other = h.server.seed("13800000206", "Joy", "1")
        // The image and the video are URLs under the test server's file path. The second moment
        // has no video and must stay out of the grid.
        call(other, "SendMoments", "text", "clip", "images", "${h.server.url()}file/c.jpg", "video", "${h.server.url()}file/v.mp4")
        call(other, "SendMoments", "text", "no video")
        val discovery = discovery()
        // The pager is moved to index 0 before videoFragment is read.
        discovery.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = 0
        val grid = discovery.videoFragment as VideoDynamicFragment
        // Only the moment with a video is listed, so the grid holds one item.
        h.settleUntil { grid.getDataList().size == 1 }
        grid.requireView().findViewById<RecyclerView>(R.id.recyclerview).row(0).findViewById<View>(R.id.iv_cover).performClick()
        val detail = open(VideoDynamicDetailActivity::class.java)
        h.settle()
        val controller = detail.findViewById<RecyclerView>(R.id.recyclerview).row(0).findViewById<ControllerView>(R.id.controller)
        assertEquals("Joy", controller.tvNickname.text.toString())
        controller.findViewById<View>(R.id.rlLike).performClick()
        h.settleUntil { controller.tvLikeCount.text == "1" }
        // The author's own read of the video feed confirms the like on the server.
        assertEquals(1, call(other, "GetVideoMoments").getJSONObject("Data").getJSONArray("list").getJSONObject(0).getInt("likes"))

        publishAsMe("mine", "${h.server.url()}file/m.mp4")
        // The play list is opened directly, with my uid as its extra.
        val play = Robolectric.buildActivity(PlayListActivity::class.java, Intent(app, PlayListActivity::class.java).putExtra("uid", me)).setup().visible().get()
        h.settleUntil { h.rows(play.findViewById(R.id.recyclerview)) == 1 } // the user's moments come from the server
        val mine = play.findViewById<RecyclerView>(R.id.recyclerview).row(0).findViewById<ControllerView>(R.id.controller)
        assertEquals("mine", mine.tvContent.text.toString())
        mine.ivMore.performClick()
        // The more button shows a popup window, which is read from the application shadow's latest
        // popup.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_delete).performClick()
        h.settleUntil { play.isFinishing }
        // Another user finds no moments on my home list, so the delete reached the server.
        assertEquals(0, call(other, "GetHomeMoments", "to_uid", me).getJSONObject("Data").getJSONArray("list").length())
    }

    /**
     * DeviceDirs replaces the external cache location for this test only.
     */
    @Config(shadows = [DeviceDirs::class])
    @Test fun publishingTextWithThreeGalleryPhotosUploadsThemAndTheMomentReachesTheFeedAndThePersonPage() {
        val me = h.signIn("13800000107", "Kim", "1")
        // Three real JPEG files in the app cache, each listed in the gallery with length 0, which
        // marks a photo.
        val photos = (1..3).map { n -> File(app.cacheDir, "p$n.jpg").apply { writeBytes(jpeg()) } }
        Gallery.files = photos.map { it to 0L }
        AppRouter.toPublish()
        val publish = open(PublishActivity::class.java)
        h.settle() // the gallery ignores a second open within 0.6 s of the clock's start
        publish.findViewById<EditText>(R.id.edit_content).setText("x".repeat(160))
        // After 160 characters are typed, the counter reads 150/150, so the field holds the text
        // at the 150 limit.
        assertEquals("150/150", publish.findViewById<TextView>(R.id.tv_count).text.toString())
        publish.findViewById<EditText>(R.id.edit_content).setText("sunny day")
        val grid = publish.findViewById<RecyclerView>(R.id.recyclerview)
        // Row 0 of the empty grid is the take-photo tile that opens the gallery.
        grid.row(0).findViewById<View>(R.id.root).performClick()
        // Positions start at 1 because position 0 is the camera tile.
        pickInGallery(1, 2, 3)
        // Three photos fill the grid: the take-photo tile is gone, the video tile stays.
        h.settleUntil { grid.adapter!!.itemCount == 4 }
        // Row 3 is the video tile, which still shows its add icon, and row 2 is the last photo,
        // which shows a delete button.
        assertEquals(View.VISIBLE, grid.row(3).findViewById<View>(R.id.img_add).visibility)
        assertEquals(View.VISIBLE, grid.row(2).findViewById<View>(R.id.iv_delete).visibility)

        publish.findViewById<View>(R.id.btn_publish).performClick()
        h.settleUntil { publish.isFinishing }
        val item = myFeedItem()
        assertEquals("sunny day", item.text)
        // images holds the uploaded URLs separated by commas, three of them here.
        assertEquals(3, item.images.split(",").size)
        // A 200 for the first URL shows that the upload is served by the test server.
        assertEquals(200, http.newCall(Request.Builder().url(item.images.split(",")[0]).build()).execute().code)
        // Another user sees this moment first on my home list.
        assertEquals(item.m_id, call(h.server.seed("13800000207", "Lu", "1"), "GetHomeMoments", "to_uid", me)
            .getJSONObject("Data").getJSONArray("list").getJSONObject(0).getString("m_id"))
    }

    @Test fun aVideoOverFifteenSecondsIsRefusedAndChoosingAgainTakesOneWithinTheLimit() {
        h.signIn("13800000108", "Mo", "1")
        // One video of 20 000 ms, which is over the 15 s limit.
        Gallery.files = listOf(File(app.cacheDir, "long.mp4").apply { writeBytes(ByteArray(4096)) } to 20_000L)
        AppRouter.toPublish()
        val publish = open(PublishActivity::class.java)
        h.settle() // the gallery ignores a second open within 0.6 s of the clock's start
        val grid = publish.findViewById<RecyclerView>(R.id.recyclerview)
        // In the empty grid, row 1 is the video tile, beside the take-photo tile in row 0.
        grid.row(1).findViewById<View>(R.id.root).performClick()
        pickInGallery(1)
        h.settleUntil { publish.window.decorView.findViewById<View>(R.id.tv_content) != null }
        assertEquals("您选择的视频时间过长，请把视频裁剪到5～15秒以内再尝试上传",
            publish.window.decorView.findViewById<TextView>(R.id.tv_content).text.toString())
        // Nothing was added, so row 0 still has no delete button.
        assertEquals(View.GONE, grid.row(0).findViewById<View>(R.id.iv_delete).visibility)

        // Choosing again opens the gallery again; a 10 s video is taken, beside the take-photo tile.
        Gallery.files = listOf(File(app.cacheDir, "ok.mp4").apply { writeBytes(ByteArray(4096)) } to 10_000L)
        // Confirming the dialog opens the gallery again, which now lists only the 10 000 ms video.
        publish.clickInDialog(R.id.tv_content, R.id.tv_confirm)
        pickInGallery(1)
        h.settleUntil { grid.adapter!!.itemCount == 2 && grid.row(0).findViewById<View>(R.id.iv_delete).visibility == View.VISIBLE }
    }

    /** A real JPEG of noise, over the 1 KB under which the gallery hides files. */
    private fun jpeg(): ByteArray = ByteArrayOutputStream().also { out ->
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        // Each pixel's colour is computed from its coordinates and masked to 24 bits for
        // TYPE_INT_RGB. The image therefore varies across its area instead of being flat.
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, (x * 31 + y * 17) * 2654435 and 0xffffff)
        // The image is encoded in memory with ImageIO's JPEG writer, and the stream's bytes are
        // returned.
        ImageIO.write(image, "jpg", out)
    }.toByteArray()

    /** Picks the gallery items at [positions] (0 is the camera tile) in the PictureSelector screen the app opened, and confirms. */
    private fun pickInGallery(vararg positions: Int) {
        // Lets the app start the picker before its intent is taken by open.
        h.settle()
        val gallery = open(PictureSelectorSupporterActivity::class.java)
        val list = gallery.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        // Waits until the list reaches the highest requested position. max() throws on an empty
        // array, so at least one position must be passed.
        h.settleUntil { (list.adapter?.itemCount ?: 0) > positions.max() }
        // Items are checked in the order given, which is the order in which they are picked.
        positions.forEach { list.row(it).findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick() }
        gallery.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        h.settle()
    }
}

/** A device's layout of the app's external cache (under Android/data/<package>), where the picker keeps compressed photos. */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
class DeviceDirs : ShadowContextImpl() {
    /**
     * Returns a single directory named cache beside the external files directory, so for .../files
     * it is .../cache, and mkdirs creates it if it is missing.
     */
    @Implementation
    protected fun getExternalCacheDirs(): Array<File> = arrayOf(File(getExternalFilesDir(null).parentFile, "cache").apply { mkdirs() })
}

/** The device's media store as the gallery queries it: [files] with their video length in ms (0 for a photo). */
class Gallery : ContentProvider() {
    companion object {
        /**
         * Shared by every Gallery instance and set by the tests before the picker queries. Each
         * entry's list index plus 1 is its _id.
         */
        var files: List<Pair<File, Long>> = emptyList()
    }

    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, cancel: CancellationSignal?): Cursor {
        // Without a projection, only _id is returned.
        val columns = projection ?: arrayOf("_id")
        // A page asks for rows from an offset ("limit n offset m"); the album query for all.
        val from = args?.getInt(ContentResolver.QUERY_ARG_OFFSET, -1)?.takeIf { it >= 0 }
            ?: Regex("offset (\\d+)").find(args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT).orEmpty())?.groupValues?.get(1)?.toInt() ?: 0
        // Rows start at the offset: with three files and offset 2, only the third file is
        // returned, with _id 3.
        return MatrixCursor(columns).apply {
            files.withIndex().drop(from).forEach { (i, f) ->
                val (file, ms) = f
                // Values follow the requested column order. A nonzero length marks a video, and
                // any column not listed gets 1.
                addRow(columns.map { column ->
                    when (column) {
                        "_id" -> i + 1L
                        "_data" -> file.path
                        "mime_type" -> if (ms > 0) "video/mp4" else "image/jpeg"
                        "duration" -> ms
                        "_size" -> file.length()
                        "bucket_display_name" -> "Camera"
                        "_display_name" -> file.name
                        "orientation" -> 0
                        else -> 1L
                    }
                })
            }
        }
    }

    /**
     * _id is the index plus 1, so id 3 opens files[2] for reading only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[(ContentUris.parseId(uri) - 1).toInt()].first, ParcelFileDescriptor.MODE_READ_ONLY)

    /**
     * The older query form delegates to the Bundle form with no args, so it always starts at
     * offset 0.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        query(uri, projection, null as Bundle?, null)

    /**
     * Returns true so the provider counts as loaded; insert, delete and update change nothing.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
