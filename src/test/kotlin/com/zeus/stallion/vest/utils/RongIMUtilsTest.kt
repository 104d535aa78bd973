/*
 * Checks the app's IM link against the harness's server. The first test drops the connection made
 * at sign-in and has ProApp.initSdks reconnect as the same user. It then receives a text from a
 * seeded user and sends one back, checking both the client's and the server's view of the chat.
 * The second test has the peer block the user, so a send fails and is not stored, then shows that
 * a new sign-in makes the old IM token refused.
 */
package com.zeus.stallion.vest.utils

import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.testing.AppHarness
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's IM connection at start (RongIMUtils over the IM server replacement): receiving and sending. */
@RunWith(RobolectricTestRunner::class)
class RongIMUtilsTest {
    private val h = AppHarness()
    private val client = RongIMClient.getInstance()

    @After
    fun tearDown() = h.stop()

    @Test
    fun theStartConnectsWithTheStoredTokenThenMessagesTravelBothWays() {
        val me = h.signIn("13800000101", "Ann")
        val other = h.server.seed("13800000102", "Bob", "1").uid
        // Local predicate, so both waits below check the shared client for the same CONNECTED
        // status.
        fun connected() = client.currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
        h.settleUntil(::connected)
        // Dropping the connection made at sign-in means the next wait passes only if initSdks
        // reconnects by itself from the stored login.
        RongIM.getInstance().logout()
        ProApp.getInstance().initSdks() // the start with a stored login
        h.settleUntil(::connected)
        assertEquals(me, client.currentUserId)

        val heard = mutableListOf<Message>()
        IMCenter.getInstance().addOnReceiveMessageListener { m, _ -> heard.add(m); false }
        h.server.imSend(other, me, "hi Ann")
        h.settleUntil { heard.isNotEmpty() }
        assertEquals("hi Ann", (heard[0].content as TextMessage).content)
        val chat = client.getConversations(Conversation.ConversationType.PRIVATE).single()
        // The client's local list holds just the private chat with Bob, with his one text unread.
        assertEquals(other to 1, chat.targetId to chat.unreadMessageCount)

        var sent: Message? = null
        // Sent with no push content or push data; the callback only stores the returned message,
        // so an error leaves sent null.
        IMCenter.getInstance().sendMessage(Message.obtain(other, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi Bob")),
            null, null, object : RongIMClient.ResultCallback<Message>() {
                override fun onSuccess(t: Message) { sent = t }
                override fun onError(e: RongIMClient.ErrorCode) = Unit
            })
        h.settleUntil { sent != null }
        val held = h.server.im().conversationsOf(other).single()
        // From Bob's side the server holds one conversation with Ann carrying both texts, and only
        // Ann's text is unread.
        assertEquals(me to 2, held["targetId"] to (held["messages"] as List<*>).size)
        assertEquals(1, held["unread"])
    }

    @Test
    fun aBlockedPairsMessageFailsAndAReplacedTokenIsRefused() {
        val me = h.signIn("13800000103", "Ann")
        val other = h.server.seed("13800000104", "Bob", "1").uid
        h.settleUntil { client.currentUserId == me }
        // Bob's server record now blocks Ann's uid, so her next send to him is refused.
        h.server.user(other).blocked.add(me)
        var error: RongIMClient.ErrorCode? = null
        val sent = Message.obtain(other, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi"))
        IMCenter.getInstance().sendMessage(sent, null, null, object : RongIMClient.ResultCallback<Message>() {
            override fun onSuccess(t: Message) = Unit
            override fun onError(e: RongIMClient.ErrorCode) { error = e }
        })
        h.settleUntil { error != null }
        assertEquals(Message.SentStatus.FAILED, sent.sentStatus)
        assertEquals(emptyList<Any>(), h.server.im().conversationsOf(other))

        // Read before the second sign-in, which issues a different IM token.
        val old = RongIMUtils.getRongToken()
        h.signIn("13800000103") // a new login issues a new IM token
        var refused: RongIMClient.ErrorCode? = null
        // Connecting with the superseded token must reach onError with RC_CONN_TOKEN_INCORRECT
        // instead of onSuccess.
        RongIM.connect(old, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) = Unit
            override fun onError(e: RongIMClient.ErrorCode) { refused = e }
        })
        h.settleUntil { refused != null }
        assertEquals(RongIMClient.ErrorCode.RC_CONN_TOKEN_INCORRECT, refused)
    }
}
