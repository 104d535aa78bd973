package com.zeus.stallion.vest.mvvm.model.event

/**
 * 是否显示视频速配页 (男用户或配置允许女用户看男用户时为 true)
 */
data class ShowVideoCallFragmentEvent(
    var isShow: Boolean
)
