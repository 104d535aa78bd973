package com.zeus.stallion.vest.mvvm.model

/**
 * 送礼结果
 */
data class GiftBuyResultBean(
    var new_giftbag: String? = null,
    var vip_special: Int = 0,
    var vip_countdown: Int = 0
)
