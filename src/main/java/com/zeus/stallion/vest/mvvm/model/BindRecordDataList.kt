/*
 * Data for one binding record row; every field is optional, defaulting to null or 0.
 */
package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 一条绑定记录; images 为逗号分隔的图片地址
 */
data class BindRecordDataList(
    var uid: String? = null,
    var name: String? = null,
    var head_url: String? = null,
    var status: Int = 0,
    var reason: String? = null,
    var images: String? = null
) : MultiItemEntity {
    /**
     * Fixed at 47, so rows with different status values still share one view type.
     */
    override val itemType: Int
        get() = 47
}
