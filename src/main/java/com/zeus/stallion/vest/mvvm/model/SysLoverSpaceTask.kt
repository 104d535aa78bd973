package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 情侣空间任务; 有结束时间的为限时任务; status 10000 为已完成
 */
data class SysLoverSpaceTask(
    var title: String? = null,
    var need_type: Int = 0,
    var need_cnt: Int = 0,
    var favor: Int = 0,
    var add_favor: Int = 0,
    var begin_time: Int = 0,
    var end_time: Int = 0,
    var status: Int = 0
) : MultiItemEntity {
    override val itemType: Int
        get() = if (end_time > 0) 54 else 53
}
