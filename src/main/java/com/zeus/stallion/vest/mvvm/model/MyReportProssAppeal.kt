package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 我的举报中的一条申诉进度; update_time(秒)
 */
data class MyReportProssAppeal(
    var desc: String? = null,
    var update_time: Long = 0,
    var appeal_state: Int = 0,
    var name: String? = null,
    var id: String? = null
) : MultiItemEntity {
    override val itemType: Int
        get() = 51
}
