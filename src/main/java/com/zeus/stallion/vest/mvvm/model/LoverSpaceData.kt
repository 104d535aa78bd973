package com.zeus.stallion.vest.mvvm.model

/**
 * 情侣空间数据
 */
data class LoverSpaceData(
    var lover_time: Long = 0,
    var clock_in_days: List<LoverSignDay>? = null,
    var sysTextFavorsFreeLevel: Int = 0,
    var sysAudioFavorsFreeLevel: Int = 0,
    var sysVideoFavorsFreeLevel: Int = 0
)
