package com.zeus.stallion.vest.mvvm.model

/**
 * 兑换(提现)记录分页
 */
data class WithdrawRecordData(
    var list: MutableList<WithdrawsBean>? = null,
    var next_index: String = "0"
)
