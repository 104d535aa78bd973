package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 任务列表的一项; status / 10000 为完成次数
 */
data class SysDataListBean(
    var taskId: String? = null,
    var task_name: String? = null,
    var task_desc: String? = null,
    var image: String? = null,
    var status: Int = 0,
    var repeat_cnt: Int = 0,
    var award_type: Int = 0,
    var award_cnt: Int = 0,
    var award_id: Int = 0,
    var target_type: Int = 0,
    var target_content: String? = null
) : MultiItemEntity, Serializable {
    override val itemType: Int
        get() = 40
}
