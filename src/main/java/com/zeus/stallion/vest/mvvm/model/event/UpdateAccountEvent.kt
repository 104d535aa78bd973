package com.zeus.stallion.vest.mvvm.model.event

/**
 * 账户余额更新: type 1 金币, 2 钻石, 3 积分; value 是已格式化的余额文本
 */
data class UpdateAccountEvent(
    var type: Int,
    var value: String
)
