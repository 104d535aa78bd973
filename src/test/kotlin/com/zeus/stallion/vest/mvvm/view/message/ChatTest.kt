/*
 * Drives the private chat through the real app screens against the local server harness, then
 * checks the result both on screen and in what the server holds. Each test calls `pair` first,
 * which signs Ann in, seeds Bo, starts the SDKs and waits for the settings load and the IM
 * connection. It then opens the chat through `openChat`, which goes through the person page just
 * as a tap would and keeps the controller that `tearDown` closes. Server-side checks go through
 * `call` or through the harness's user objects. `call` signs requests with another user's token,
 * so a test can act as Bo's app while Ann's app is on screen. `send` and `messagesOf` cover the IM
 * side: what the client is told and what the server stored.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zeus.stallion.vest.mvvm.view.adapter.UserWordsAdapter
import app.dialog.ChatClickMoreFragment
import app.dialog.ChatMoreDialogFragment
import app.dialog.HostDialogFragment
import app.util.AppPrefs
import app.util.AppRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPStaticUtils
import com.getkeepsafe.taptargetview.TapTargetView
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.mine.PersonCenterActivity
import com.zeus.stallion.vest.mvvm.view.mine.UpdateNickActivity
import com.zeus.stallion.vest.mvvm.viewmodel.HomeViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.MainViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.SayChatToUser
import com.zeus.stallion.vest.rongyun.SysTipsPushMessage
import com.zeus.stallion.vest.server.Crypto
import com.zeus.stallion.vest.server.ImHub
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.testing.AppHarness
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The private chat (opened from the person page), its phrases, intimacy, lover space and settings, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()
    /**
     * Set only by `openChat`, so `tearDown` checks `isInitialized` for tests that never open a
     * chat.
     */
    private lateinit var chatController: ActivityController<ConversationActivity>

    @After
    fun tearDown() {
        // The IM kit and EventBus outlive a test in this JVM, as a process would not: the chat lets go of them.
        if (::chatController.isInitialized) chatController.pause().stop().destroy()
        // Stopped after the chat is destroyed, so the chat lets go of the IM kit before the
        // harness goes down.
        h.stop()
    }

    /**
     * Flattens the tree depth first, listing each parent before its children, so the lists below
     * follow the order the layout draws in.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    private fun texts(v: View) = views(v).filterIsInstance<TextView>()
    private fun shown(a: Activity) = texts(a.window.decorView).map { it.text.toString() }
    /**
     * Takes the last view that matches, so a text shown twice, such as one in a dialog over the
     * screen, resolves to the one added most recently.
     */
    private fun click(root: View, text: String) = texts(root).last { it.text.toString() == text }.performClick()
    /**
     * Reads a toast built with a custom view through its message view, and falls back to the plain
     * toast text when there is none.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()
    /**
     * Takes the next intent the app started, so an activity must have been started since the queue
     * was last read; the call uses that intent up.
     */
    private fun <T : Activity> started(type: Class<T>): T = Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().visible().get()

    /** Ann (a woman, signed in and started with the IM connected and the server's settings loaded as the main screen loads them) and Bo. */
    private fun pair(n: Int): kotlin.Pair<User, User> {
        // `signIn` returns the uid, and the server's `User` for it carries the favors, remarks and
        // word lists the tests seed and read.
        val me = h.server.user(h.signIn("13800120${n}01", "Ann"))!!
        val bo = h.server.seed("13800120${n}02", "Bo", "1")
        // Runs the SDK start as it would run with a stored login, so the IM client connects
        // without going through the login screens.
        ProApp.getInstance().initSdks() // the start with a stored login
        MainViewModel().getSysData(app)
        // This preference gets its value from the settings load, so its arrival marks `getSysData`
        // as finished before any screen reads the settings.
        h.settleUntil { SPStaticUtils.getInt(AppPrefs.keyMessageImageFavors) == 500 }
        h.settleUntil { RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED }
        return me to bo
    }

    /**
     * Sets the favors on both sides, so whichever user's view the app or server reads, it sees the
     * same intimacy.
     */
    private fun warm(a: User, b: User, favors: Long) {
        a.favors[b.uid] = favors
        b.favors[a.uid] = favors
    }

    /** The chat as the person page's chat button opens it. */
    private fun openChat(uid: String): ConversationActivity {
        AppRouter.toPersonCenter(uid)
        val page = started(PersonCenterActivity::class.java)
        // The person page loads; any screens it starts along the way are drained on the next line
        // so the chat button's intent comes next in the queue.
        h.settle()
        while (shadowOf(app).nextStartedActivity != null) Unit
        page.findViewById<View>(R.id.iv_chat).performClick()
        chatController = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible()
        val chat = chatController.get()
        // A non-empty nick means the chat has its user info from the server.
        h.settleUntil { chat.findViewById<TextView>(R.id.tv_nick).text.isNotEmpty() }
        return chat
    }

    /**
     * The message list lives in the single conversation fragment; `single()` fails if the chat
     * holds none or more than one.
     */
    private fun chatView(chat: ConversationActivity) =
        chat.supportFragmentManager.fragments.filterIsInstance<CustomConversationFragment>().single().requireView()

    /** Sends through the app's IM client; the error the IM server answers, or null when it took the message. */
    private fun send(to: String, content: MessageContent): RongIMClient.ErrorCode? {
        // Holds the sent `Message` on success or the `ErrorCode` on failure; the settle loop waits
        // until either callback has set it, and the cast below turns success into null.
        var result: Any? = null
        IMCenter.getInstance().sendMessage(Message.obtain(to, Conversation.ConversationType.PRIVATE, content), null, null,
            object : RongIMClient.ResultCallback<Message>() {
                override fun onSuccess(t: Message) { result = t }
                override fun onError(e: RongIMClient.ErrorCode) { result = e }
            })
        h.settleUntil { result != null }
        return result as? RongIMClient.ErrorCode
    }

    /**
     * Lists every message stored in the user's conversations, in stored order; each content is a
     * JSON string whose `content` field is the text, and that field reads as "" when absent.
     */
    private fun messagesOf(uid: String) = h.server.im().conversationsOf(uid).flatMap { it["messages"] as List<*> }
        .map { JSONObject((it as Map<*, *>)["content"] as String).optString("content") }

    /** A call from another user's app (signed with that user's token). */
    private fun call(u: User, name: String, vararg params: kotlin.Pair<String, String>): JSONObject {
        // The uid goes in beside the given parameters, and the signature covers all of them but
        // itself, since it is added afterwards.
        val all = mapOf("uid" to u.uid, *params)
        // Builds a form body with URL-encoded values and raw keys, and posts it to the method's
        // name under the server URL.
        val body = (all + ("sig" to Crypto.sign(name, all, u.token))).entries
            .joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val c = URL(h.server.url() + name).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
        // Parses the reply as JSON whatever its status; callers read `Code` ("0" for done, "4001"
        // when refused, as the tests expect) or `Data`.
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    @Test
    fun aChatFromThePersonPageShowsTheHeaderCarriesMessagesBothWaysAndWarmsThePair() {
        val (me, bo) = pair(1)
        // A remark Ann keeps for Bo; the header shows it in brackets after his name.
        me.remarks[bo.uid] = "小博"
        val chat = openChat(bo.uid)
        assertEquals("Bo(小博)", chat.findViewById<TextView>(R.id.tv_nick).text.toString())
        assertEquals(1, views(chat.window.decorView).filterIsInstance<TapTargetView>().size) // the one-time guide

        // Bo has posted no moments: the header invites him to, once.
        h.settleUntil { // the header heads the message list
            // Scrolls to the top each round, because the header only exists as a view once the
            // list binds its first row.
            views(chatView(chat)).filterIsInstance<RecyclerView>().first().scrollToPosition(0)
            chatView(chat).findViewById<View>(R.id.tv_empty_dynamic) != null
        }
        val invite = chatView(chat).findViewById<View>(R.id.tv_empty_dynamic)
        assertEquals(View.VISIBLE, invite.visibility)
        invite.performClick()
        h.settleUntil { invite.visibility == View.INVISIBLE }
        // After the tap, the server reports the invite flag for Bo as 0, so the invite cannot be
        // sent a second time.
        assertEquals(0, call(me, "GetOtherUserInfo", "toUid" to bo.uid).getJSONObject("Data").getInt("moments_invite"))

        h.server.imSend(bo.uid, me.uid, "在吗")
        h.settleUntil { "在吗" in texts(chatView(chat)).map { it.text.toString() } }
        texts(chatView(chat)).filterIsInstance<EditText>().single().setText("你好")
        click(chatView(chat), "发送")
        // Bo's conversations hold his incoming line followed by Ann's reply, which shows that both
        // directions went through the server.
        h.settleUntil { messagesOf(bo.uid) == listOf("在吗", "你好") }
        // Each message Ann sends warms the pair by 0.1℃, pushed to the open chat.
        h.settleUntil { chat.findViewById<TextView>(R.id.tv_intimacy).text.toString() == "0.1℃" }
    }

    @Test
    fun theNextUnreadButtonAndANoticesLinkOpenTheirScreens() {
        val (me, bo) = pair(8)
        val cy = h.server.seed("13800120803", "Cy", "1")
        h.server.imSend(cy.uid, me.uid, "有空吗")
        // Cy's unread conversation must be in the local list before the chat opens, or the
        // next-unread button has nothing to offer.
        h.settleUntil { RongIMClient.getInstance().getConversations(Conversation.ConversationType.PRIVATE).isNotEmpty() }
        val chat = openChat(bo.uid)
        val next = chat.findViewById<View>(R.id.constraint_layout_next_unread)
        h.settleUntil { next.visibility == View.VISIBLE }

        // A notice with a link (type 21: a user's page), tapped in the chat.
        h.server.im().send(bo.uid, me.uid, "RCD:HtmlMsg", ImHub.body("<a href=\"21*${cy.uid}\">看看Cy</a>"))
        h.settleUntil { "看看Cy" in texts(chatView(chat)).map { it.text.toString() } }
        click(chatView(chat), "看看Cy")
        val page = shadowOf(app).nextStartedActivity
        // The link's target parses into a person page opened for Cy's uid.
        assertEquals(PersonCenterActivity::class.java.name to cy.uid, page.component!!.className to page.getStringExtra("USER_ID"))

        next.performClick()
        // The next-unread button closes this chat and opens the chat whose `targetId` is Cy's.
        assertTrue(chat.isFinishing)
        assertEquals(cy.uid, shadowOf(app).nextStartedActivity.getStringExtra("targetId"))
    }

    @Test
    fun picturesStayLockedBelowTheIntimacyTheChatChecksAndTheServerRefusesThemThere() {
        val (_, bo) = pair(2)
        val chat = openChat(bo.uid)
        val pic = chat.findViewById<View>(R.id.iv_pic)
        // At zero intimacy the picture button stays unselected, which is how the chat marks it
        // locked.
        assertFalse(pic.isSelected)
        pic.performClick()
        h.settle()
        assertTrue(shown(chat).contains("文字聊")) // the unlock reminder instead of the picker
        val picture = ImageMessage.obtain(Uri.parse("file:///sdcard/a.jpg"), false)
        // The server refuses the picture on its own side too, so the IM client gets an error code
        // rather than null.
        assertNotNull(send(bo.uid, picture))

        repeat(5) { assertNull(send(bo.uid, TextMessage.obtain("hi $it"))) } // 0.5℃ unlocks pictures
        // The selected state comes back once the intimacy pushed to the chat reaches the unlock
        // level.
        h.settleUntil { pic.isSelected }
        assertNull(send(bo.uid, picture))
    }

    @Test
    fun aPhraseAddedOnItsScreenAndATopicAreSentFromTheChatsMorePanel() {
        val (me, bo) = pair(3)
        // Empty id and content open the page for a new phrase.
        AppRouter.toAddWords("", "")
        val add = started(AddWordsActivity::class.java)
        add.findViewById<EditText>(R.id.edit_content).setText("周末去爬山吗")
        // The toolbar's right-hand text saves the phrase, and the page finishes once the server
        // has taken it.
        add.setToolbarRightTextClick()
        h.settleUntil { add.isFinishing }

        val chat = openChat(bo.uid)
        fun more(): ChatClickMoreFragment {
            h.settleUntil { "更多" in texts(chatView(chat)).map { it.text.toString() } }
            Thread.sleep(1100) // the chat takes one tap a second
            click(chatView(chat), "更多")
            h.settle()
            // The more panel is a dialog fragment added under the tag "more"; its tabs live in its
            // child fragment manager.
            val panel = chat.supportFragmentManager.findFragmentByTag("more") as ChatMoreDialogFragment
            return panel.childFragmentManager.fragments.filterIsInstance<ChatClickMoreFragment>().single()
        }
        val topics = more().topicProvider!!
        h.settleUntil { topics.dataList.isNotEmpty() }
        val list = topics.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // Stands in for a tap on the first topic's send button: a bare view with the `iv_send` id
        // is enough for the click handler to choose the send case.
        topics.onItemChildClick(list.adapter as BaseQuickAdapter<*, *>, View(app).apply { id = R.id.iv_send }, 0) // a topic's send button
        h.settleUntil { messagesOf(bo.uid).size == 1 }
        // The topic is one of the server's three, so the test accepts any of them.
        assertTrue(messagesOf(bo.uid)[0] in listOf("最近在看什么电影？", "周末一般怎么过？", "喜欢去哪里旅行？"))

        fun phrases(): kotlin.Pair<OftenWordFragment, UserWordsAdapter> {
            val tabs = more()
            // Page 1 of the panel's pager is the phrases tab; its fragment is only ready once it
            // is resumed.
            views(tabs.requireView()).filterIsInstance<ViewPager>().single().currentItem = 1
            val words = tabs.wordFragment!!
            h.settleUntil { words.isResumed }
            // `originAdapter` unwraps the adapter the swipe list wraps around the app's own.
            return words to views(words.requireView()).filterIsInstance<SwipeRecyclerView>().single().originAdapter as UserWordsAdapter
        }
        val (words, rows) = phrases()
        h.settleUntil { rows.data.map { it.content } == listOf("周末去爬山吗") }
        // Tapping a phrase's row sends it as the chat's next message.
        words.onItemClick(rows, words.requireView(), 0) // the phrase's row
        h.settleUntil { messagesOf(bo.uid).size == 2 }
        assertEquals("周末去爬山吗", messagesOf(bo.uid)[1])
        // The phrase saved at the start of the test is the one the server keeps in Ann's shortcut
        // words.
        assertEquals(listOf("周末去爬山吗"), me.shortcutWords)

        // One added from the panel's own button shows in the open panel once saved.
        val (panel, shown) = phrases()
        h.settleUntil { shown.data.size == 1 }
        panel.requireView().findViewById<View>(R.id.tv_add).performClick()
        val another = started(AddWordsActivity::class.java)
        another.findViewById<EditText>(R.id.edit_content).setText("晚上吃什么")
        another.setToolbarRightTextClick()
        // Compared as a set, because the test does not fix the order in which the panel lists the
        // two phrases.
        h.settleUntil { shown.data.map { it.content }.toSet() == setOf("周末去爬山吗", "晚上吃什么") }
    }

    /**
     * A new user: her chat offers the server's default shortcut words, whose "更多" opens the phrases; a greeting the
     * server sends as her (SayChatToUser) shows in her open chat too.
     */
    @Test
    fun aNewUsersChatOffersDefaultWordsAndShowsTheGreetingSentAsHer() {
        val (me, bo) = pair(9)
        // Seeds one text and one audio greeting, each with status 1, for the server to send as
        // Ann.
        me.greetings["text"] = listOf(mapOf("id" to "1", "content" to "周末好", "status" to 1))
        me.greetings["audio"] = listOf(mapOf("id" to "2", "content" to "a.mp3", "status" to 1))
        val chat = openChat(bo.uid)
        h.settleUntil { "更多" in texts(chatView(chat)).map { it.text.toString() } }
        // These are the server's default shortcut words, shown in the chat of a user with no
        // phrases of her own.
        assertTrue(texts(chatView(chat)).map { it.text.toString() }.containsAll(listOf("你好呀", "在干嘛呢？", "很高兴认识你")))

        // Invokes the greeting flow directly with Bo as the target; the server sends "周末好" as Ann,
        // and it arrives in the chat already open.
        runBlocking { SayChatToUser(bo.uid, null, 0, chat, chat.supportFragmentManager, HomeViewModel())() }
        h.settleUntil { "周末好" in texts(chatView(chat)).map { it.text.toString() } }

        Thread.sleep(1100) // the chat takes one tap a second
        click(chatView(chat), "更多")
        h.settle()
        val panel = chat.supportFragmentManager.findFragmentByTag("more") as ChatMoreDialogFragment
        val tabs = panel.childFragmentManager.fragments.filterIsInstance<ChatClickMoreFragment>().single()
        views(tabs.requireView()).filterIsInstance<ViewPager>().single().currentItem = 1
        // The test passes once the phrases tab opened through the default row's "更多" resumes.
        h.settleUntil { tabs.wordFragment!!.isResumed }
    }

    @Test
    fun editingAPhraseChangesItAndEmptyContentDeletesIt() {
        val (me, _) = pair(4)
        fun save(id: String, content: String, text: String) {
            // An existing id with its current content opens the page in edit mode.
            AppRouter.toAddWords(id, content)
            val page = started(AddWordsActivity::class.java)
            page.findViewById<EditText>(R.id.edit_content).setText(text)
            page.setToolbarRightTextClick()
            h.settleUntil { page.isFinishing }
        }
        // Reads Ann's phrases straight from the server, so each check is independent of any
        // screen.
        fun words() = call(me, "GetUserOftenWords").getJSONObject("Data").getJSONArray("list")
        // The phrases screen, by its route, adds one through the same page.
        ARouter.getInstance().build("/message/WordsActivity").withString("USER_ID", me.uid).navigation()
        started(WordsActivity::class.java).findViewById<View>(R.id.tv_add).performClick()
        val add = started(AddWordsActivity::class.java)
        add.findViewById<EditText>(R.id.edit_content).setText("早")
        add.setToolbarRightTextClick()
        h.settleUntil { add.isFinishing }
        // The only phrase's id, needed later both to edit it and to delete it.
        val id = words().getJSONObject(0).getString("id")
        save(id, "早", "早安")
        // Saving under an existing id replaces the phrase rather than adding a second one.
        assertEquals(1, words().length())
        assertEquals("早安", words().getJSONObject(0).getString("content"))

        // A new phrase (id "0") made only of a blank is refused with "4001".
        assertEquals("4001", call(me, "SetUserOftenWords", "id" to "0", "content" to " ").getString("Code"))
        // Empty content under an existing id deletes the phrase, which also takes it out of the
        // shortcut words.
        assertEquals("0", call(me, "SetUserOftenWords", "id" to id, "content" to "").getString("Code"))
        assertEquals(0, words().length())
        assertEquals(emptyList<String>(), me.shortcutWords)
    }

    @Test
    fun theIntimacyDialogLeadsToTheLevelTable() {
        val (me, bo) = pair(5)
        // Sets 600 on both sides, which the header shows as 0.6℃ (600 / 1000) and the dialog as
        // LV.3.
        warm(me, bo, 600)
        val chat = openChat(bo.uid)
        assertEquals("0.6℃", chat.findViewById<TextView>(R.id.tv_intimacy).text.toString())
        chat.findViewById<View>(R.id.ic_heart_conver).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("LV.3", dialog.findViewById<TextView>(R.id.tv_intimacy).text.toString())
        dialog.findViewById<View>(R.id.img_tip).performClick()
        val table = started(LevelInformationActivity::class.java)
        assertEquals("亲密度级别 LV.3", table.findViewById<TextView>(R.id.tv_intimacy).text.toString())
        // The level table lists six levels.
        assertEquals(6, table.findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun anAcceptedLoverInvitationOpensTheSpaceWherePartnersClockInAndCanUnbind() {
        val (me, bo) = pair(6)
        // 9900 shows as 9.9℃, just under the 10℃ needed for a lover invitation, so the server
        // refuses Bo's invite.
        warm(me, bo, 9900)
        assertEquals("4001", call(bo, "InviteOpenLoverSpace", "to_uid" to me.uid).getString("Code")) // below 10℃
        // 10000 reaches 10℃, and the chat shows the lover-zone button.
        warm(me, bo, 10000)
        val chat = openChat(bo.uid)
        val zone = chat.findViewById<View>(R.id.img_lover_zone)
        assertEquals(View.VISIBLE, zone.visibility)
        zone.performClick()
        h.settle()
        click(chat.window.decorView, "发起邀请")
        h.settleUntil { toast() == "邀请成功，等待对方处理" }

        // Bo accepts in his app; the answer reaches Ann's chat through the IM push.
        assertEquals("0", call(bo, "ApplyLoverSpaceInvite", "to_uid" to me.uid, "status" to "2").getString("Code"))
        h.settleUntil { "进入情侣空间" in shown(chat) }
        // Drains the screens started so far, so the next intent read is the one from "进入情侣空间".
        while (shadowOf(app).nextStartedActivity != null) Unit
        click(chat.window.decorView, "进入情侣空间")
        h.settle()
        chatController.newIntent(shadowOf(app).nextStartedActivity) // the chat is singleTop
        h.settle()
        val space = chat.supportFragmentManager.fragments.filterIsInstance<HostDialogFragment>().single()
        // The space's pages sit two levels down: its single child fragment holds the tab pages as
        // its own children.
        fun <T> page(type: Class<T>) = space.childFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance(type).single()

        val tasks = page(LoverTaskFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        h.settleUntil { tasks.data.size == 3 }
        // Copies the first load's rows, so the later check can tell new row objects from old ones
        // by identity.
        val firstLoad = tasks.data.toList()
        space.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.tab3).performClick()
        h.settle()
        val sign = page(LoverSignFragment::class.java).requireView()
        // The button reads "立即打卡" once the sign page has loaded a day with no clock-in yet.
        h.settleUntil { sign.findViewById<TextView>(R.id.btn_daka).text.toString() == "立即打卡" }
        sign.findViewById<View>(R.id.btn_daka).performClick()
        h.settleUntil { sign.findViewById<TextView>(R.id.tvGold).text.toString() == "已打卡1天" }
        // A second clock-in by Ann in the same day is refused with "4001".
        assertEquals("4001", call(me, "ClockInLoverSpaceDay", "to_uid" to bo.uid, "month" to "202601").getString("Code"))
        call(bo, "ClockInLoverSpaceDay", "to_uid" to me.uid, "month" to "202601")
        assertEquals(12000L, me.favors[bo.uid]) // both clocked in today: +2℃
        // Back on the tasks tab they load again, in place of the first load's.
        space.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.tab1).performClick()
        // A row not identical to any of the first load's shows the list was fetched again, not
        // only shown again.
        h.settleUntil { tasks.data.any { row -> firstLoad.none { it === row } } }
        assertEquals(3, tasks.data.size)

        page(AlbumFragment::class.java).requireView().findViewById<View>(R.id.btn_unbind).performClick()
        h.settle()
        // The confirm dialog is answered through its `tv_cancel` view; the toast that follows
        // shows the unbinding went through.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        h.settleUntil { toast() == "您已成功解除情侣关系！" }
        // After the unbinding, the server reports `lover_time` for the pair as 0.
        assertEquals(0, call(bo, "GetLoverSpaceData", "to_uid" to me.uid).getJSONObject("Data").getLong("lover_time"))
    }

    @Test
    fun theChatsMoreButtonOpensItsSettingsWhereAlertsPinAndBlockReachTheServer() {
        val (me, bo) = pair(7)
        val chat = openChat(bo.uid)
        chat.findViewById<View>(R.id.iv_more).performClick()
        val settings = started(ConversationSettingActivity::class.java)
        assertEquals("Bo", settings.findViewById<TextView>(R.id.tv_nick).text.toString())
        // Marks each switch as pressed before the click, as a real touch would, and returns it so
        // the caller can read its checked state.
        fun press(id: Int) = settings.findViewById<CompoundButton>(id).apply { isPressed = true; performClick() }

        press(R.id.switch_online_notification_for_him)
        h.settleUntil { toast() == "上线提醒开启成功" }
        press(R.id.switch_msg_top)
        // Pinning is checked on the IM server's record of Ann's conversation with Bo.
        h.settleUntil { h.server.im().conversationsOf(me.uid).any { it["targetId"] == bo.uid && it["top"] == true } }
        assertFalse(press(R.id.switch_hide_for_him).isChecked) // VIPs only
        h.settle()
        assertEquals("开启失败，vip/svip专属特权", toast())
        val info = call(me, "GetOtherUserInfo", "toUid" to bo.uid).getJSONObject("Data")
        // The server holds the online alert as 1 and the hiding as 0, so only the permitted switch
        // took effect.
        assertEquals(1 to 0, info.getInt("online_notice_status") to info.getInt("in_visible"))
        // Bo's app connects: Ann's app gets a tip in their chat that he is online.
        (URL(h.server.url() + "im/connect").openConnection() as HttpURLConnection).apply { doOutput = true }
            .run { outputStream.use { it.write("""{"token":"${bo.imToken}"}""".toByteArray()) }; inputStream.close() }
        h.settleUntil {
            // Polls the latest message in Ann's local conversation with Bo until it is the system
            // tip.
            val tip = RongIMClient.getInstance().getConversations().single { it.targetId == bo.uid }.latestMessage?.content
            (tip as? SysTipsPushMessage)?.content == "Bo上线了"
        }

        settings.findViewById<View>(R.id.constraint_layout4).performClick()
        val nick = shadowOf(app).nextStartedActivity
        // The remark row opens the nick page with `remark` set to true, so that page edits the
        // remark and not Ann's own nick.
        assertEquals(UpdateNickActivity::class.java.name to true, nick.component!!.className to nick.getBooleanExtra("remark", false))

        settings.findViewById<View>(R.id.constraint_layout8).performClick()
        click(settings.window.decorView, "确定")
        h.settleUntil { bo.uid in me.blocked } // the server holds it; the screen shows it once the answer is back
        h.settleUntil { settings.findViewById<TextView>(R.id.tv_black).text.toString() == "取消拉黑" }
        assertNotNull(send(bo.uid, TextMessage.obtain("还在吗"))) // a blocked pair cannot chat
        // The block also stops Bo from sending a lover invitation.
        assertEquals("4001", call(bo, "InviteOpenLoverSpace", "to_uid" to me.uid).getString("Code"))
    }
}
