package com.zeus.stallion.vest.mvvm.model

/**
 * 绑定记录分页
 */
data class BindRecordData(
    var list: List<BindRecordDataList> = ArrayList(),
    var next_index: Int = 0
)
