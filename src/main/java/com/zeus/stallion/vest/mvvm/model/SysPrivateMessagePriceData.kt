package com.zeus.stallion.vest.mvvm.model

import com.zeus.stallion.vest.local.table.MessagePriceData

/**
 * 私信价格配置: 文字、语音、视频
 */
data class SysPrivateMessagePriceData(
    var msg: List<MessagePriceData>? = null,
    var voice: List<MessagePriceData>? = null,
    var video: List<MessagePriceData>? = null
)
