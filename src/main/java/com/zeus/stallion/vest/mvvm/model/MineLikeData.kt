package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 我喜欢的用户; time(秒)
 */
data class MineLikeData(
    var uid: String? = null,
    var name: String? = null,
    var headUrl: String? = null,
    var age: String? = null,
    var sex: Int = 0,
    var humanStatus: Int = 0,
    var counselorStatus: Int = 0,
    var vipState: Int = 0,
    var superVipState: Int = 0,
    var time: Long = 0
) : MultiItemEntity {
    override val itemType: Int
        get() = 5
}
