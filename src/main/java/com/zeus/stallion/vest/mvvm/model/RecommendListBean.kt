package com.zeus.stallion.vest.mvvm.model

import app.util.AppState
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 推荐列表中的用户; cover 逗号分隔的封面; 男用户看到女用户卡片 (3), 女用户看到男用户卡片 (2)
 */
data class RecommendListBean(
    var uid: String? = null,
    var name: String? = null,
    var headUrl: String? = null,
    var age: String? = null,
    var height: Int = 0,
    var city_name: String? = null,
    var cover: String? = null,
    var online: Int = 0,
    var chatStatus: Int = 0,
    var humanStatus: Int = 0,
    var vipState: Int = 0,
    var superVipState: Int = 0,
    var wealth: Int = 0
) : MultiItemEntity {
    override val itemType: Int
        get() = if (AppState.isMale()) 3 else 2
}
