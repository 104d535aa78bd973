package com.zeus.stallion.vest.mvvm.view.circle

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.util.AppRouter
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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

/** The moments screens (discover tab, feeds, video moments, detail, notices, publishing) against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class MomentsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()
    private val http = OkHttpClient()

    @After fun tearDown() = h.stop()

    /** A call made by another user [u] (seeded in the server), signed as the app signs. */
    private fun call(u: User, name: String, vararg kv: String): JSONObject {
        val params = linkedMapOf("t" to "0", "uid" to u.uid)
        kv.toList().chunked(2).forEach { params[it[0]] = it[1] }
        params["sig"] = Crypto.sign(name, params, u.token)
        val form = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        return JSONObject(http.newCall(Request.Builder().url(h.server.url() + name).post(form).build()).execute().body!!.string())
    }

    private fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** The main screen reached from the splash, on its discover tab. */
    private fun discovery(): DiscoveryFragment {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        h.settle(20)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        h.settle(20)
        while (nextStarted() != null) Unit
        main.findViewById<View>(R.id.tv_tab_discovery).performClick()
        h.settle()
        return main.discoveryFragment!!
    }

    /** Row [i] of a list, laid out at a phone's size first (the test window lays out little). */
    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test fun discoverTabShowsTheMomentTabsAndOpensPublishNoticesAndTheBannerPage() {
        h.signIn("13800000101", "Abe", "1")
        val discovery = discovery()
        val root = discovery.requireView()
        val tabs = root.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("推荐", "关注", "热门", "最新"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(3, root.findViewById<ViewPager>(R.id.viewpager).currentItem)

        root.findViewById<View>(R.id.view_publish).performClick()
        assertEquals(PublishActivity::class.java.name, nextStarted())
        root.findViewById<View>(R.id.iv_dynamic_notice).performClick()
        assertEquals(DynamicNoticeActivity::class.java.name, nextStarted())
        root.findViewById<cn.bingoogolapple.bgabanner.BGABanner>(R.id.banner).getItemImageView(0).performClick()
        assertEquals("com.zeus.stallion.vest.mvvm.view.h5.H5Activity", nextStarted())
    }

    @Test fun aWomanWithoutIdCheckIsStoppedBeforePublishing() {
        h.signIn("13800000102", "Bea", "2")
        discovery().requireView().findViewById<View>(R.id.view_publish).performClick()
        h.settle()
        assertNull(nextStarted())
    }

    @Test fun newestFeedPagesLikesReactsAndOpensTheDetail() {
        h.signIn("13800000103", "Cid", "1")
        val other = h.server.seed("13800000203", "Dot", "2").apply { profile["IDStatus"] = 1; profile["HumanStatus"] = 1 }
        for (i in 1..12) call(other, "SendMoments", "text", "m$i")
        val feed = discovery().newFragment as DynamicFragment
        h.settleUntil { feed.dataList.size == 10 }
        val list = feed.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals("m12", list.row(0).findViewById<TextView>(R.id.expand_tv).text.toString())
        feed.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        h.settleUntil { list.adapter!!.itemCount == 12 }

        list.row(0).findViewById<View>(R.id.lin_dianzan).performClick()
        h.settleUntil { list.row(0).findViewById<TextView>(R.id.tv_dianzan).text == "1" }
        list.row(0).findViewById<View>(R.id.lin_comment).performClick()
        list.row(0).findViewById<View>(R.id.ll_comment2).performClick()
        h.settleUntil { list.row(0).findViewById<TextView>(R.id.tv_comment).text == "1" }
        val seen = call(other, "GetNewestMoments", "last_index", "0").getJSONObject("Data").getJSONArray("list").getJSONObject(0)
        assertEquals(listOf(1, 1), listOf(seen.getInt("likes"), seen.getInt("states")))

        list.row(0).performClick()
        assertEquals(DynamicDetailActivity::class.java.name, nextStarted())
        list.row(0).findViewById<View>(R.id.iv_head).performClick()
        assertEquals("com.zeus.stallion.vest.mvvm.view.mine.PersonCenterActivity", nextStarted())
    }

    /** My moment [m] (index from newest) as the feed hands it to the screens. */
    private fun myFeedItem(m: Int = 0): DynamicListBean = runBlocking {
        val data = JSONObject(RxHttpExecutor.await<String>(RxHttpFactory.postForm("GetNewestMoments").add("last_index", 0)))
        Gson().fromJson(data.getJSONArray("list").getJSONObject(m).toString(), DynamicListBean::class.java)
    }

    private fun publishAsMe(text: String) = runBlocking {
        RxHttpExecutor.toAwait<Any>(RxHttpFactory.postForm("SendMoments").add("text", text).add("images", "").add("video", "")).await()
    }

    private fun <T : Activity> open(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** Clicks [id] inside the open DialogX dialog that holds [marker]. */
    private fun Activity.clickInDialog(marker: Int, id: Int) {
        var box: View = window.decorView.findViewById(marker)
        while (box.findViewById<View>(id) == null) box = box.parent as ViewGroup
        box.findViewById<View>(id).performClick()
        h.settle()
    }

    @Test fun momentDetailShowsReactionsTakesALikeAndAReactionAndTheOwnerDeletesIt() {
        h.signIn("13800000104", "Eve", "1")
        publishAsMe("hello")
        val fan = h.server.seed("13800000204", "Fay", "2")
        call(fan, "StateMoments", "moments_id", myFeedItem().m_id, "state_id", "2")

        AppRouter.toDynamicDetail(myFeedItem())
        val detail = open(DynamicDetailActivity::class.java)
        h.settle()
        assertEquals("hello", detail.findViewById<TextView>(R.id.expand_tv).text.toString())
        assertEquals("表态 1", detail.findViewById<TextView>(R.id.tab_state).text.toString())
        val states = detail.stateFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        h.settleUntil { states.adapter!!.itemCount == 1 }
        assertEquals("Fay", states.row(0).findViewById<TextView>(R.id.tv_nick).text.toString())

        detail.findViewById<View>(R.id.lin_dianzan).performClick()
        h.settleUntil { detail.findViewById<TextView>(R.id.tab_like).text == "赞 1" }
        detail.findViewById<View>(R.id.lin_comment).performClick()
        detail.findViewById<View>(R.id.ll_comment4).performClick()
        h.settleUntil { detail.findViewById<TextView>(R.id.tab_state).text == "表态 2" }
        assertEquals(listOf(1, 1, 2, 4), myFeedItem().let { listOf(it.likes, it.isLike, it.states, it.is_state) })

        detail.findViewById<View>(R.id.tv_toolbar_right).performClick()
        h.settle()
        detail.clickInDialog(R.id.tv_content, R.id.tv_confirm)
        h.settleUntil { detail.isFinishing }
        assertEquals(0, call(fan, "GetNewestMoments").getJSONObject("Data").getJSONArray("list").length())
    }

    @Test fun noticesListOthersLikesAndReactionsPagedAndTheEmptyViewOffersPublishing() {
        h.signIn("13800000105", "Gil", "1")
        AppRouter.toDynamicNotice()
        val empty = open(DynamicNoticeActivity::class.java)
        h.settle()
        empty.findViewById<View>(R.id.tv_publish).performClick()
        assertEquals(PublishActivity::class.java.name, nextStarted())

        publishAsMe("notice me")
        val fan = h.server.seed("13800000205", "Hal", "2")
        val id = myFeedItem().m_id
        call(fan, "StateMoments", "moments_id", id, "state_id", "1")
        repeat(20) {
            call(fan, "LikeMoments", "moments_id", id)
            call(fan, "LikeMoments", "moments_id", id, "type", "2")
        }
        AppRouter.toDynamicNotice()
        val notices = open(DynamicNoticeActivity::class.java)
        val list = notices.findViewById<RecyclerView>(R.id.recyclerview)
        val refresh = notices.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        h.settleUntil { notices.noticeList.size == 20 }
        assertEquals("Hal", list.row(0).findViewById<TextView>(R.id.tv_nick).text.toString())
        refresh.autoLoadMore()
        h.settleUntil { list.adapter!!.itemCount == 21 }
        // A refresh starts again from page 1, and the next page after it is page 2.
        h.settle()
        refresh.autoRefresh()
        h.settleUntil { list.adapter!!.itemCount == 20 }
        h.settle()
        refresh.autoLoadMore()
        h.settleUntil { list.adapter!!.itemCount == 21 }
    }
}
