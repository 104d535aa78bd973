package com.zeus.stallion.vest.mvvm.view

import io.rong.imkit.model.ConversationSortData

/**
 * Comparator used when sorting unread conversations.
 */
class SortUnreadConversationComparator : Function2<ConversationSortData, ConversationSortData, Int> {

    override fun invoke(o1: ConversationSortData, o2: ConversationSortData): Int {
        // Pinned first, then higher intimacy, then the latest message first.
        if (o1.isTop != o2.isTop) return if (o1.isTop) -1 else 1
        if (o1.intimacy != o2.intimacy) return o2.intimacy.compareTo(o1.intimacy)
        return o2.latestTime.compareTo(o1.latestTime)
    }

    companion object {
        /**
         * The class holds no state, so this one shared instance serves every sort.
         */
        val INSTANCE = SortUnreadConversationComparator()
    }
}
