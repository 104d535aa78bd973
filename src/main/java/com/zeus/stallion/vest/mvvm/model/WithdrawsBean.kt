package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 一条提现记录; log_time(秒)
 */
data class WithdrawsBean(
    var rmb_value: String? = null,
    var status: Int = 0,
    var log_time: Long = 0
) : MultiItemEntity {
    override val itemType: Int
        get() = 29
}
