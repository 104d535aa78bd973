package com.zeus.stallion.vest.mvvm.model.event

/**
 * 视频邀请弹窗推送 (AlertPop 10), fields as the push's extra names them.
 */
data class CallInviteEvent(
    var uid: Int,
    var name: String?,
    var age: String?,
    var head_url: String?,
    var video_message_price: Int
)
