/*
 * One call history row; caller_id and callee_id default to empty strings, while the other string
 * fields default to null.
 */
package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 一条通话记录; call_type 为 "audio" 或 "video", start_time(秒), duration(秒)
 */
data class CallRecordBean(
    var id: String? = null,
    var caller_id: String = "",
    var callee_id: String = "",
    var call_type: String? = null,
    var status: Int = 0,
    var start_time: Long = 0,
    var duration: Int = 0,
    var name: String? = null,
    var head_url: String? = null,
    var vipState: Int = 0,
    var superVipState: Int = 0
) : MultiItemEntity {
    /**
     * Fixed at 31, so audio and video calls share one view type; call_type does not change it.
     */
    override val itemType: Int
        get() = 31
}
