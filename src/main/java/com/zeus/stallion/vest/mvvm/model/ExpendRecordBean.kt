/*
 * One spending record row; to_uid defaults to an empty string, and title defaults to null.
 */
package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 一条消费记录; cur_type 1 金币, 2 积分, 3 钻石; log_time(秒)
 */
data class ExpendRecordBean(
    var title: String? = null,
    var to_uid: String = "",
    var cur_type: Int = 0,
    var change_value: Int = 0,
    var curr_value: Int = 0,
    var log_time: Long = 0
) : MultiItemEntity {
    /**
     * Fixed at 39 whatever cur_type holds.
     */
    override val itemType: Int
        get() = 39
}
