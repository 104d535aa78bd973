package com.zeus.stallion.vest.mvvm.model

/**
 * 表态/点赞列表
 */
data class MomentStateOrLikeData(
    var list: List<MomentStateOrLikeBean>? = null,
    var next_index: Int = 0
)
