package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 一条举报记录; type 1 我举报的; report_image 逗号分隔; 时间为秒; appeal_data 为逗号分隔的申诉时间
 */
data class ReportRecordDataList(
    var report_id: Int = 0,
    var type: Int = 0,
    var report_dst_name: String? = null,
    var report_dst_uid: String? = null,
    var status: Int = 0,
    var report_type: String? = null,
    var report_content: String? = null,
    var report_time: Long = 0,
    var report_image: String? = null,
    var reply_content: String? = null,
    var update_time: Long = 0,
    var appeal_state: Int = 0,
    var appeal_data: String? = null
) : MultiItemEntity {
    override val itemType: Int
        get() = 49
}
