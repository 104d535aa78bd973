package com.zeus.stallion.vest.mvvm.model

/**
 * 视频通知结果: label 提示文本, position 次数
 */
data class CallNoticeResult(
    var label: String? = null,
    var position: Int = 0
)
