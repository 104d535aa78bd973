package com.zeus.stallion.vest.mvvm.view.message

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lover.zone.ConversationFilterFragment
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.server.ImHub
import com.zeus.stallion.vest.testing.AppHarness
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The messages tab (NewsFragment) and its conversation list, against the API and IM server replacement. */
@RunWith(RobolectricTestRunner::class)
class MessagesTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()
    private lateinit var me: String
    private lateinit var bob: String
    private lateinit var carol: String

    @After
    fun tearDown() = h.stop()

    /** Ann signs in; Bob viewed her and wrote to her, she wrote to Carol; then the main screen's messages tab opens. */
    private fun openTab(): MainActivity {
        me = h.signIn("13800000121", "Ann")
        bob = h.server.seed("13800000122", "Bob", "1").uid
        carol = h.server.seed("13800000123", "Carol", "1").uid
        h.server.user(me).visitors.add(mutableMapOf("uid" to bob, "type" to "1", "time" to 0L))
        ProApp.getInstance().initSdks()
        h.settleUntil { RongIMClient.getInstance().currentUserId == me }
        h.server.imSend(bob, me, "hi Ann")
        IMCenter.getInstance().sendMessage(Message.obtain(carol, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi Carol")), null, null, null)
        h.settleUntil { RongIMClient.getInstance().getConversations().size == 2 }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        h.settle()
        main.findViewById<View>(R.id.fl_tab_news).performClick()
        h.settle()
        return main
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun list(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<ConversationFilterFragment>().single().view as RecyclerView

    /** The titles of the list's rows, laid out on a phone-sized screen (the header row is first). */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (1 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.rc_conversation_title).text.toString() }
    }

    @Test
    fun markAllReadDeleteAllAndBusyStatusReachTheServer() {
        val main = openTab()
        main.findViewById<View>(R.id.iv_clear_msg).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        h.settleUntil { h.server.im().conversationsOf(me).all { it["unread"] == 0 } }
        assertEquals(0, RongIMClient.getInstance().getConversations().sumOf { it.unreadMessageCount })

        main.findViewById<View>(R.id.iv_clear_msg).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_report).performClick()
        h.settle()
        fun confirm(v: View): View? = if (v is TextView && v.id == R.id.tv_confirm && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { confirm(g.getChildAt(it)) } }
        confirm(main.window.decorView)!!.performClick()
        h.settleUntil { h.server.im().conversationsOf(me).isEmpty() }
        assertEquals(emptyList<String>(), rows(list(main)))

        main.findViewById<View>(R.id.view_status).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_busy).performClick()
        h.settleUntil { h.server.user(me).profile["OnlineTypeManual"] == 2 }
        assertEquals("忙碌", main.findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun theListShowsTheServersUserCardsFiltersAwaitingTheirReplyAndOpensTheChat() {
        val main = openTab()
        val list = list(main)
        h.settleUntil { rows(list).toSet() == setOf("Bob", "Carol") }
        assertEquals("Bob看过你", list.getChildAt(0).findViewById<TextView>(R.id.tv3).text.toString())
        while (shadowOf(app).nextStartedActivity != null) Unit // what the main screen opens on its own start
        list.getChildAt(0).findViewById<View>(R.id.constraint_layout3).performClick()
        assertEquals("com.zeus.stallion.vest.mvvm.view.mine.SeeMineActivity", shadowOf(app).nextStartedActivity.component!!.className)

        list.getChildAt(0).findViewById<View>(R.id.tv_filter_or_sort_type).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv4).performClick()
        h.settle()
        assertEquals(listOf("Carol"), rows(list))

        list.getChildAt(1).performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
        assertEquals(carol, chat.getStringExtra("targetId"))
    }

    @Test
    fun aStrangersConversationOlderThanTheExpiryLeavesTheListAndTheServer() {
        val main = openTab()
        val list = list(main)
        h.settleUntil { rows(list).toSet() == setOf("Bob", "Carol") }
        // Dave's greeting came 13 hours ago (the expiry is 12); Bob's and Carol's are new. None of them is a friend.
        val dave = h.server.seed("13800000124", "Dave", "1").uid
        h.server.imSend(dave, me, "hello")
        h.settleUntil { RongIMClient.getInstance().getConversations().size == 3 }
        RongIMClient.getInstance().getConversations().single { it.targetId == dave }.sentTime -= 13 * 3600_000L
        IMCenter.getInstance().notifyChanged()
        h.settleUntil { h.server.im().conversationsOf(me).none { it["targetId"] == dave } }
        assertEquals(setOf("Bob", "Carol"), rows(list).toSet())
    }

    @Test
    fun aSystemNoticeHasItsOwnRowAndOpensTheOfficialChatWhereItsLinkOpensItsScreen() {
        val main = openTab()
        val list = list(main)
        h.server.im().send(ImHub.SYSTEM, me, "RCD:HtmlMsg", ImHub.body("<a href=\"21*$bob\">看看Bob</a>"))
        h.settleUntil { "system" in rows(list) }
        while (shadowOf(app).nextStartedActivity != null) Unit
        list.getChildAt(1 + rows(list).indexOf("system")).performClick()
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.tv_system).visibility)
        assertEquals(View.GONE, chat.findViewById<View>(R.id.constraint_layout_bottom).visibility)
        val page = chat.supportFragmentManager.fragments.filterIsInstance<CustomConversationFragment>().single().requireView()
        h.settleUntil { "看看Bob" in texts(page) }
        fun link(v: View): View? = if (v is TextView && v.text.toString() == "看看Bob") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { link(g.getChildAt(it)) } }
        link(page)!!.performClick()
        assertEquals(bob, shadowOf(app).nextStartedActivity.getStringExtra("USER_ID"))
    }
}
