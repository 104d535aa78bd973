package com.zeus.stallion.vest.mvvm.model.event

/**
 * 情侣空间状态变化: statue 1 开通, 0 拒绝; uid 对方用户
 */
data class LoverChange(
    var statue: Int,
    var uid: String
)
