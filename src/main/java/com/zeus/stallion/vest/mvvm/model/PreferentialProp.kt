package com.zeus.stallion.vest.mvvm.model

/**
 * 金币优惠道具参数
 */
data class PreferentialProp(
    var audio_t: String,   //语聊 跟单人等级
    var audio_v: Int, //语聊  付费类型:1为分钟，2为次
    var video_t: String, //视频 跟单人等级
    var video_v: Int,   //视频  付费类型:1为分钟，2为次
)
