package com.zeus.stallion.vest.mvvm.model

/**
 * 通话记录分页
 */
data class CallRecordData(
    var list: MutableList<CallRecordBean>? = null,
    var next_index: Int = 0
)
