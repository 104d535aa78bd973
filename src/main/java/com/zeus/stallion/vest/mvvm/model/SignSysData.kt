package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 签到配置的一天; 第 7 天用大格; isSign 已签, isSelect 今天
 */
data class SignSysData(
    var id: Int = 0,
    var type: Int = 0,
    var cnt: Int = 0,
    var image: String? = null,
    var day: Int = 0,
    var get_gold: Int = 0,
    var get_score: Int = 0,
    var get_lucky: Int = 0,
    var isSign: Boolean = false,
    var isSelect: Boolean = false
) : MultiItemEntity {
    override val itemType: Int
        get() = if (day == 7) 44 else 43
}
