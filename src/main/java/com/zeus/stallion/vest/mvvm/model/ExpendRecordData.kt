package com.zeus.stallion.vest.mvvm.model

/**
 * 消费记录分页
 */
data class ExpendRecordData(
    var list: MutableList<ExpendRecordBean>? = null,
    var next_index: String = "0"
)
