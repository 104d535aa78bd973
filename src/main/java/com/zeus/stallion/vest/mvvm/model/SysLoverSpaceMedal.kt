package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 情侣空间勋章; image1 未获得, image2 已获得
 */
data class SysLoverSpaceMedal(
    var title: String? = null,
    var content: String? = null,
    var image1: String? = null,
    var image2: String? = null,
    var is_get: Int = 0,
    var clock_in_days: Int = 0,
    var lover_time: Long = 0
) : MultiItemEntity {
    override val itemType: Int
        get() = 52
}
