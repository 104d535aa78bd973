package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 动态的一条表态或点赞; state_id 0 点赞, 1..4 表态; like_time(秒)
 */
data class MomentStateOrLikeBean(
    var f_name: String? = null,
    var f_headUrl: String? = null,
    var state_id: Int = 0,
    var like_time: Long = 0
) : MultiItemEntity {
    override val itemType: Int
        get() = if (state_id > 0) 60 else 61
}
