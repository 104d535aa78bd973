package com.zeus.stallion.vest.mvvm.model

/**
 * 收益记录分页
 */
data class IncomeRecordData(
    var list: MutableList<IncomeRecordBean>? = null,
    var next_index: String = "0"
)
