package com.zeus.stallion.vest.mvvm.model.event

/**
 * 通话中对方使用了道具: target_uid, 道具名称, prop_sec 道具秒数
 */
data class UsePropEvent(
    var targetId: String,
    var propName: String,
    var prop_sec: Int
)
