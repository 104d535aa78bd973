package com.zeus.stallion.vest.mvvm.model.event

/**
 * 通用事件, eventId 区分事件 (1 余额不足, 3 显示匹配会话, 6 红点, 7 背包刷新, 10 用户信息更新 ...)
 */
data class CommonEvent(
    var eventId: Int
)
