package com.zeus.stallion.vest.mvvm.model.event

/**
 * 送定制礼物成功消息-我送的
 * **/
data class LoverSuccEvent(
    var uid: String,
)
