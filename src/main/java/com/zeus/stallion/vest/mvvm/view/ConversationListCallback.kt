package com.zeus.stallion.vest.mvvm.view

import com.zeus.stallion.vest.rongyun.provider.StrangeDataProcessor
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.model.GatheredConversation
import io.rong.imkit.conversationlist.model.SingleConversation
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class ConversationListCallback(private val activity: MainActivity) : RongIMClient.ResultCallback<List<Conversation>>() {
    override fun onSuccess(conversations: List<Conversation>?) {
        // A null or empty list returns early, so callUpdateUnreadCount is not called and the
        // unread count is left as it was.
        if (conversations.isNullOrEmpty()) return
        val strangeDataProcessor = StrangeDataProcessor()
        val conversationArrayList = ArrayList<BaseUiConversation>()
        // Gathered conversation types get a GatheredConversation wrapper. Every other type gets a
        // SingleConversation.
        strangeDataProcessor.filtered(conversations as MutableList<Conversation>, 3).forEach {
            if (strangeDataProcessor.isGathered(it.conversationType)) {
                conversationArrayList.add(GatheredConversation(activity, it))
            } else {
                conversationArrayList.add(SingleConversation(activity, it))
            }
        }
        activity.callUpdateUnreadCount(conversationArrayList)
    }

    override fun onError(e: RongIMClient.ErrorCode?) {
    }

}
