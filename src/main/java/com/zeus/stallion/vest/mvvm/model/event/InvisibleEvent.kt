package com.zeus.stallion.vest.mvvm.model.event

/**
 * 对某用户隐身设置变化: in_visible 1 隐身, 0 可见
 */
data class InvisibleEvent(
    var uid: String?,
    var in_visible: Int
)
