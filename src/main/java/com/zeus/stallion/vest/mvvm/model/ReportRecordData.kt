package com.zeus.stallion.vest.mvvm.model

/**
 * 举报记录分页
 */
data class ReportRecordData(
    var list: List<ReportRecordDataList> = ArrayList(),
    var next_index: Int = 0
)
