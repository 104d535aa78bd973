package com.zeus.stallion.vest.mvvm.model.event

/**
 * 微信授权登录返回的 code
 */
data class WechatCodeEvent(
    var code: String?
)
