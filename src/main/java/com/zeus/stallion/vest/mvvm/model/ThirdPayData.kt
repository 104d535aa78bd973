package com.zeus.stallion.vest.mvvm.model

import com.google.gson.annotations.SerializedName

/**
 * 微信支付参数; packagex 是服务端的 package
 */
data class ThirdPayData(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    @SerializedName("package")
    var packagex: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null
)
