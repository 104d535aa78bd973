package com.zeus.stallion.vest.mvvm.model.event

import io.rong.calllib.RongCallCommon

/**
 * 发起通话的事件: 对方 targetId 与媒体类型
 */
data class CallEvent(
    var targetId: String,
    var mediaType: RongCallCommon.CallMediaType
)
