package com.zeus.stallion.vest.mvvm.model

/**
 * 对方的私信与通话收费 (以分计)
 */
data class MsgPriceData(
    var text_price: Int = 0,
    var audio_price: Int = 0,
    var video_price: Int = 0,
    var at_virtual: Int = 0,
    var audio_switch: Int = 0,
    var video_switch: Int = 0,
    var chatkey: String? = null,
    var chatapp_key: String? = null
)
