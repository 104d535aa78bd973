package com.zeus.stallion.vest.mvvm.model.event

/**
 *支付状态更新
 */
data class PayState(
    var states: Int = 0,
)
