package com.zeus.stallion.vest.mvvm.model.event

/**
 * 动态表态或点赞变化. Senders name the moment id and state `id` and `is_state` (DynamicListAdapter
 * passes them by name); listeners read them as mid and stateId.
 */
class DynamicStateOrLikeEvent(
    id: String,
    var states: Int,
    is_state: Int,
    var isLike: Int,
    var likes: Int
) {
    var mid: String = id
    var stateId: Int = is_state
}
