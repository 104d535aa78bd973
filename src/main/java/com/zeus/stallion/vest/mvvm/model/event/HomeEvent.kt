package com.zeus.stallion.vest.mvvm.model.event

/**
 * 首页事件, type 1 由充值/通话记录/H5 页发出
 */
data class HomeEvent(
    var type: Int
)
