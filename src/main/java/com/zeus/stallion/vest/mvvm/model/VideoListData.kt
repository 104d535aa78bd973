package com.zeus.stallion.vest.mvvm.model

/**
 * 视频推荐分页
 */
data class VideoListData(
    var nextIndex: Int = 0,
    var remainInvInt: Int = 0,
    var list: List<VideoListBean>? = null
)
