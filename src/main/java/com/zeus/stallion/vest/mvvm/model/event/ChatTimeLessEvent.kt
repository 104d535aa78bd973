package com.zeus.stallion.vest.mvvm.model.event

/**
 * 通话时长不足提示, value 是推送的 value
 */
data class ChatTimeLessEvent(
    var value: Int
)
