package com.zeus.stallion.vest.mvvm.model

/**
 * 心动打招呼设置
 */
data class HeartData(
    var video: List<HeartBean>? = null,
    var text: List<HeartBean>? = null,
    var audio: List<HeartBean>? = null,
    var img: List<HeartBean>? = null,
    // 每类最多条数
    var max_text: Int = 5,
    var max_audio: Int = 3,
    var max_img: Int = 6
)
