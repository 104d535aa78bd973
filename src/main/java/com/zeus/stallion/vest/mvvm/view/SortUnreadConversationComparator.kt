package com.zeus.stallion.vest.mvvm.view

import io.rong.imkit.model.ConversationSortData

/**
 * Comparator used when sorting unread conversations; every comparison yields 1.
 */
private class SortUnreadConversationComparator : Function2<ConversationSortData, ConversationSortData, Int> {

    override fun invoke(o1: ConversationSortData, o2: ConversationSortData): Int {
        if ((!o1.isTop || o2.isTop) && (o1.isTop && o2.isTop || !o1.isTop && !o2.isTop)
            && o1.intimacy <= o2.intimacy && o1.intimacy == o2.intimacy
            && o1.latestTime <= o2.latestTime
        ) {
            o1.latestTime
            o2.latestTime
        }
        return 1
    }

    companion object {
        /**
         * The class holds no state, so this one shared instance serves every sort.
         */
        val INSTANCE = SortUnreadConversationComparator()
    }
}
