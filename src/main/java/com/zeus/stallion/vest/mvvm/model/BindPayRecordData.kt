package com.zeus.stallion.vest.mvvm.model

/**
 * 绑定前充值记录分页
 */
data class BindPayRecordData(
    var list: List<BindPayRecordDataList> = ArrayList(),
    var next_index: Int = 0
)
