package com.zeus.stallion.vest.mvvm.model.event

/**
 * 关注状态变化: isConcern true 关注, false 取消关注
 */
data class ConcernEvent(
    var uid: String?,
    var isConcern: Boolean
)
