package com.zeus.stallion.vest.mvvm.model

import java.io.File

/**
 * 发布页的一格: type 1 图片, 4 视频, 2/3 添加按钮; file 本地文件
 */
data class DynamicPublishData(
    var type: Int = 0,
    var file: File? = null,
    var isVideo: Boolean = false
)
