package com.zeus.stallion.vest.mvvm.model.event

/**
 * 视频违规推送 (AlertPop 5): extra 与 violation 原样转发
 */
data class VideoViolationEvent(
    var extra: String?,
    var violation: String?
)
