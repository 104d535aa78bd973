package com.zeus.stallion.vest.mvvm.model.event

/**
 * 通话剩余时间小于一分钟, hint_type 是推送的提示类型
 */
data class TimeLessThanOneEvent(
    var hint_type: Int
)
