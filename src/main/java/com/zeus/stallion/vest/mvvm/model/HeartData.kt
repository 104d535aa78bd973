package com.zeus.stallion.vest.mvvm.model

/**
 * 心动打招呼设置
 */
data class HeartData(
    var video: List<HeartBean>? = null
)
