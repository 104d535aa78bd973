package com.zeus.stallion.vest.mvvm.model

/**
 * 情侣空间数据: lover_time 成为情侣时间(秒), clock_in_days 已打卡天数, clock_in_30_gold 连续打卡 30 天的金币(分), 免费聊天所需亲密度等级
 */
data class LoverSpaceData(
    var lover_time: Long = 0,
    var clock_in_days: Int = 0,
    var clock_in_30_gold: Int = 0,
    var sysTextFavorsFreeLevel: Int = 0,
    var sysAudioFavorsFreeLevel: Int = 0,
    var sysVideoFavorsFreeLevel: Int = 0
)
