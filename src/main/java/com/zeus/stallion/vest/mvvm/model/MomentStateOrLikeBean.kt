package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 动态的一条表态或点赞; state_id 0 点赞, 1..4 表态; like_time(秒); moments_type 1 (赞列表, 请求时设置) 用点赞条目, 否则用表态条目
 */
data class MomentStateOrLikeBean(
    var f_name: String? = null,
    var f_headUrl: String? = null,
    var state_id: Int = 0,
    var like_time: Long = 0,
    var moments_type: Int = 0
) : MultiItemEntity {
    override val itemType: Int
        get() = if (moments_type == 1) 61 else 60
}
