package com.zeus.stallion.vest.mvvm.model

/**
 * 情侣签到的一天: day 日期(秒), state 签到状态
 */
data class LoverSignDay(
    var day: Long = 0,
    var state: Int = 0
)
