package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 情侣签到日历的一天: time(秒), num 签到人数, sign 是否已签, day 日期文本, isToday 是否今天
 */
data class CalendarData(
    var time: Long = 0,
    var num: Int = 0,
    var sign: Boolean = false,
    var day: String? = null,
    var isToday: Boolean = false
) : MultiItemEntity {
    override val itemType: Int
        get() = 55
}
