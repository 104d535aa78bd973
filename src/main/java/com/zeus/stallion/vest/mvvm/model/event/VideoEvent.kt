package com.zeus.stallion.vest.mvvm.model.event

/**
 * 情侣空间任务跳转事件, type 是任务类型 (5/6/7, 100 来自相册)
 */
data class VideoEvent(
    var type: Int
)
