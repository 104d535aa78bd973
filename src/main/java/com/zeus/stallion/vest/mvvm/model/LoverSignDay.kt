package com.zeus.stallion.vest.mvvm.model

/**
 * 情侣签到的一天: day 日期 (yyyyMMdd), state 签到状态
 */
data class LoverSignDay(
    var day: String? = null,
    var state: Int = 0
)
