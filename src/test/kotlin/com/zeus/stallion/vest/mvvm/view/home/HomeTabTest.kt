package com.zeus.stallion.vest.mvvm.view.home

import android.Manifest
import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import app.dialog.RechargeDialogFragment
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.AccostedData
import com.zeus.stallion.vest.mvvm.model.RecommendListBean
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.mvvm.view.SplashActivity
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.testing.AppHarness
import com.zeus.stallion.vest.testing.nextCallIntent
import com.zeus.stallion.vest.testing.startWithIm
import com.zeus.stallion.vest.utils.dialog_task.TaskManger
import org.junit.After
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The home tab of a signed-in man, reached from SplashActivity, against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()
    private val opened = mutableListOf<Intent>()

    @After
    fun tearDown() {
        h.stop()
        TaskManger.getInstance().clearAll() // the dialog queue outlives the test's activities
    }

    private fun women(n: Int, labels: (Int) -> String = { "" }): List<User> = (1..n).map {
        h.server.seed("1390000%04d".format(it), "Amy$it", "2").also { u -> u.profile["Labels"] = labels(it) }
    }

    /** A signed-in user who already signed in today (so the daily sign-in dialog is not queued first). */
    private fun user(phone: String, name: String = "Max", sex: String = "1") =
        h.signIn(phone, name, sex).also { h.server.user(it)!!.signDays.add(LocalDate.now()) }

    private lateinit var mainCtl: ActivityController<MainActivity>

    /** Splash → MainActivity as the app starts; what Main opens on its own start is kept in [opened]. */
    private fun openMain(): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // asked for before; its dialog would queue first
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        mainCtl = Robolectric.buildActivity(MainActivity::class.java, h.started()).setup().visible()
        val main = mainCtl.get()
        h.settle(20)
        while (true) opened += shadowOf(app).nextStartedActivity ?: break
        return main
    }

    private inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.filterIsInstance<T>().first()
    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    /** What pulling the list up past its end does: unless the layout shows "no more data", its load-more listener runs. */
    private fun SmartRefreshLayout.pullUp() {
        fun field(name: String) = SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
        if (field("mFooterNoMoreData") == false) (field("mLoadMoreListener") as OnLoadMoreListener).onLoadMore(this)
    }

    @Suppress("DEPRECATION")
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Job 1: the one-tap greeting offers six users; greeting them reaches the server and starts the cooldown. */
    @Test
    fun oneTapGreetingGreetsTheSixOfferedUsersThenCoolsDown() {
        val offered = women(7).take(6).map { it.uid }.toSet()
        val me = user("13800000091")
        h.server.user(me)!!.freeCalls["video"] = 1
        val main = openMain()
        h.settleUntil { main.findViewById<View>(R.id.view_video).visibility == View.VISIBLE } // the offer comes from the server
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.view_voice).visibility)
        val decor = main.window.decorView
        h.settleUntil { decor.findViewById<View>(R.id.btn_sign) != null }
        assertEquals(6, decor.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertTrue(decor.findViewById<TextView>(R.id.tv_residue_num).text.contains("3"))

        // A tap on a row's tick box unticks that user, who is then left out of the greeting.
        val box = decor.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.checkbox)
        val at = IntArray(2).also { box.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + box.width / 2f, at[1] + box.height / 2f, 0))
        h.settle()
        val unticked = (decor.findViewById<RecyclerView>(R.id.recycler_view).adapter as ItemListAdapter).data[0] as AccostedData
        assertFalse(unticked.selected)
        decor.findViewById<View>(R.id.btn_sign).performClick()
        h.settleUntil { h.server.user(me)!!.greeted == offered - unticked.uid!! }
        // The next refresh of the offer shows the wait before the next one-tap greeting.
        h.settle(210)
        val home = main.home().requireView()
        h.settleUntil { !home.findViewById<View>(R.id.iv_hi).isEnabled && home.findViewById<TextView>(R.id.tv_cd_time).text.startsWith("0") }
        assertFalse(home.findViewById<View>(R.id.iv_hi).isEnabled)
        assertTrue(home.findViewById<TextView>(R.id.tv_cd_time).text.startsWith("0"))
    }

    /** The home pages that the system restores with a rebuilt main screen take the home view model again and list the users. */
    @Test
    fun theRestoredHomePagesListTheUsersAgain() {
        women(2)
        user("13800000097")
        openMain()
        mainCtl.recreate()
        h.settle(20)
        val restored = mainCtl.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first { it !== mainCtl.get().homeFragment }
        val list = restored.child<HomeChatFragment>().child<RecommendFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerview)
        h.settleUntil { list.adapter!!.itemCount == 2 }
        h.settle() // the rebuilt screen's other requests end before the server stops
    }

    /** Job 2: the "all" tab's list; greeting a row costs gold (recharge when short), then marks it; a head opens the person. */
    @Test
    fun recommendRowGreetingAsksToRechargeThenGreets() {
        val amy = women(2)[0]
        val me = user("13800000092")
        val chat = openMain().home().child<HomeChatFragment>()
        assertEquals(listOf("All", "旅行", "美食"), chat.tabTitles)
        val page = chat.child<RecommendFragment>()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        h.settleUntil { list.adapter!!.itemCount == 2 }
        assertEquals("Amy1", list.row(0).findViewById<TextView>(R.id.tv_nick).text.toString())

        list.row(0).findViewById<View>(R.id.iv_conversation).performClick()
        h.settleUntil { page.childFragmentManager.fragments.any { it is RechargeDialogFragment } }
        assertTrue(h.server.user(me)!!.greeted.isEmpty())

        h.server.user(me)!!.add("Gold", 100)
        list.row(0).findViewById<View>(R.id.iv_conversation).performClick()
        h.settleUntil { h.server.user(me)!!.greeted == setOf(amy.uid) }
        h.settleUntil { ((list.adapter as com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter).data[0] as RecommendListBean).chatStatus == 1 }
        assertEquals(0L, h.server.user(me)!!.balance("Gold"))
        list.row(0).findViewById<View>(R.id.iv_head).performClick()
        assertEquals(amy.uid, generateSequence { shadowOf(app).nextStartedActivity }.last().getStringExtra("USER_ID"))
    }

    /** Edited interest labels become the tabs; each label tab keeps its own list and paging cursor. */
    @Test
    fun editedLabelsBecomeTabsEachWithItsOwnPaging() {
        women(25) { if (it == 25) "电影" else "" }
        val me = user("13800000097")
        val chat = openMain().home().child<HomeChatFragment>()
        val all = chat.child<RecommendFragment>().requireView()
        h.settleUntil { all.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount == 20 }

        chat.requireView().findViewById<View>(R.id.iv_show_all_labels).performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        popup.findViewById<View>(R.id.tv_edit_label).performClick()
        popup.findViewById<RecyclerView>(R.id.recyclerView).row(2).performClick()
        popup.findViewById<View>(R.id.tv_sure).performClick()
        h.settleUntil { h.server.user(me)!!.profile["Labels"] == "电影" }
        h.settleUntil { chat.tabTitles == listOf("All", "电影") }

        chat.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        h.settle()
        val film = chat.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().first { it.isResumed }
        h.settleUntil { h.rows(film.requireView().findViewById(R.id.recyclerview)) == 1 }
        all.findViewById<SmartRefreshLayout>(R.id.refresh_layout).pullUp()
        h.settleUntil { all.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount == 25 }
    }

    /** Job 3: a video invitation is recorded; the call check that follows asks a man short of gold to recharge, else calls her by video. */
    @Test
    fun videoInviteIsRecordedThenTheCallCheckAsksToRecharge() {
        val amy = women(2)[1].also { it.profile["VideoUrl"] = "v.mp4" }
        val me = h.startWithIm("13800000093", "Max", "1").also { it.signDays.add(LocalDate.now()) }.uid
        val main = openMain()
        val home = main.home()
        h.settleUntil { home.tabTitles.size == 2 } // the video tab joins once the server's settings are in
        home.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        h.settle()
        val list = home.child<HomeVideoFragment>().child<RecommendVideoCallFragment>().requireView()
            .findViewById<RecyclerView>(R.id.recyclerview)
        h.settleUntil { h.rows(list) == 1 }

        list.row(0).findViewById<View>(R.id.iv_call).performClick()
        h.settleUntil { main.supportFragmentManager.fragments.any { it is RechargeDialogFragment } }
        assertEquals(setOf(amy.uid), h.server.user(me)!!.videoInvited)

        h.server.user(me)!!.add("Gold", 50000)
        list.row(0).findViewById<View>(R.id.iv_call).performClick()
        assertEquals("io.rong.intent.action.voip.SINGLEVIDEO", h.nextCallIntent().action)
    }

    /** A verified woman's invitations: the video tab counts them down; a repeat tap on an invited man is refused. */
    @Test
    fun aWomansInvitationsCountDown() {
        val bob = h.server.seed("13900001001", "Bob", "1").also { it.profile["VideoUrl"] = "v.mp4" }
        val me = user("13800000098", "Eve", "2")
        h.server.user(me)!!.profile.putAll(mapOf("IDStatus" to 1, "HumanStatus" to 1))
        val home = openMain().home()
        h.settleUntil { home.tabTitles.size == 2 } // the video tab joins once the server's settings are in
        home.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        h.settle()
        val counter = home.requireView().findViewById<TextView>(R.id.tvWomanDayInvManMaxCnt)
        val list = home.child<HomeVideoFragment>().child<RecommendVideoCallFragment>().requireView()
            .findViewById<RecyclerView>(R.id.recyclerview)
        h.settleUntil { h.rows(list) == 1 }
        assertEquals(View.VISIBLE, counter.visibility)
        assertEquals(app.getString(R.string.remaining_invitations, 5), counter.text.toString())

        list.row(0).findViewById<View>(R.id.iv_call).performClick()
        h.settleUntil { counter.text.toString() == app.getString(R.string.remaining_invitations, 4) }
        assertEquals(setOf(bob.uid), h.server.user(me)!!.videoInvited)
        list.row(0).findViewById<View>(R.id.iv_call).performClick()
        h.settle(1)
        assertEquals("已发起过视频邀约,请耐心等待对方回应", toast())
    }

    /** Job 4: a tapped video opens the detail pager, which pages on; greet, call, follow, report and block from it. */
    @Test
    fun videoDetailPagesOnGreetsAndChecksTheCall() {
        val all = women(21).onEach { it.profile["VideoUrl"] = "v.mp4" }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("v.mp4"), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val me = user("13800000094")
        h.server.user(me)!!.add("Gold", 100)
        val home = openMain().home()
        h.settleUntil { home.tabTitles.size == 2 } // the video tab joins once the server's settings are in
        home.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        h.settle()
        val list = home.child<HomeVideoFragment>().child<RecommendVideoCallFragment>().requireView()
            .findViewById<RecyclerView>(R.id.recyclerview)
        h.settleUntil { list.adapter!!.itemCount == 20 }
        list.row(0).findViewById<View>(R.id.iv_head).performClick()
        val intent = shadowOf(app).nextStartedActivity
        val detail = Robolectric.buildActivity(VideoRecommendDetailActivity::class.java, intent).setup().visible().get()
        h.settle()
        val pager = detail.findViewById<RecyclerView>(R.id.recyclerview)
        pager.row(19) // swiped to the last page
        h.settleUntil { pager.adapter!!.itemCount == 21 }

        val first = pager.row(0)
        assertEquals("Amy1", first.findViewById<TextView>(R.id.tv_nick).text.toString())
        first.findViewById<View>(R.id.iv_say_hi).performClick()
        h.settleUntil { h.server.user(me)!!.greeted == setOf(all[0].uid) }
        first.findViewById<View>(R.id.ll_video_now).performClick()
        h.settleUntil { detail.supportFragmentManager.fragments.any { it is RechargeDialogFragment } }
        assertEquals(setOf(all[0].uid), h.server.user(me)!!.videoInvited)

        first.findViewById<View>(R.id.iv_focus).performClick()
        h.settleUntil { h.server.user(me)!!.follows == setOf(all[0].uid) }
        first.findViewById<View>(R.id.iv_more).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_report).performClick()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.getStringExtra("USER_ID") == all[0].uid })
        first.findViewById<View>(R.id.iv_more).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_black).performClick()
        h.settleUntil { h.server.user(me)!!.blocked == setOf(all[0].uid) }
    }

    /** Job 5: a search pages on, a new keyword starts again from the first page; a row's follow state shows and toggles. */
    @Test
    fun searchPagesAndANewKeywordStartsAgain() {
        women(25)
        val bob = h.server.seed("13900009999", "Bob", "1")
        val me = user("13800000095")
        h.server.user(me)!!.follows.add(bob.uid)
        openMain().findViewById<View>(R.id.iv_search).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val edit = search.findViewById<TextView>(R.id.edit_content)
        val list = search.findViewById<RecyclerView>(R.id.recyclerview)
        val refresh = search.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        edit.text = "Amy"
        search.findViewById<View>(R.id.tv_cancel).performClick()
        h.settleUntil { list.adapter!!.itemCount == 20 }
        refresh.pullUp()
        h.settleUntil { list.adapter!!.itemCount == 25 }

        edit.text = "Bob"
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        h.settleUntil { h.rows(list) == 1 }
        val concern = list.row(0).findViewById<TextView>(R.id.tv_concern)
        assertEquals("取消关注", concern.text.toString())
        concern.performClick()
        h.settleUntil { concern.text.toString() == "关注" }
        assertTrue(h.server.user(me)!!.follows.isEmpty())

        edit.text = "Amy"
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        h.settleUntil { list.adapter!!.itemCount == 20 }
        refresh.pullUp()
        h.settleUntil { list.adapter!!.itemCount == 25 }
    }

    /** Job 6: MainActivity opens the label choice once; a woman picks at most 2 languages and 4 specialties, saved. */
    @Test
    fun labelChoiceKeepsItsLimitsAndIsSaved() {
        val me = user("13800000096", "Eve", "2")
        openMain()
        val intent = opened.first { it.component?.className == ExploreLabelsActivity::class.java.name }
        val labels = Robolectric.buildActivity(ExploreLabelsActivity::class.java, intent).setup().visible().get()
        val langs = labels.findViewById<RecyclerView>(R.id.recycler_view)
        val specialties = labels.findViewById<RecyclerView>(R.id.recycler_view2)
        (0..2).forEach { langs.row(it).performClick() }
        h.settle(1)
        assertEquals(app.getString(R.string.text_max_langs_2), toast())
        (0..4).forEach { specialties.row(it).performClick() }
        h.settle(1)
        assertEquals(app.getString(R.string.text_max_label_4), toast())

        labels.findViewById<View>(R.id.tv_complete).performClick()
        h.settleUntil { labels.isFinishing }
        assertEquals("旅行,美食,电影,音乐", h.server.user(me)!!.profile["Labels"])
        assertEquals("普通话,粤语", h.server.user(me)!!.profile["Langs"])
    }
}
