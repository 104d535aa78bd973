package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 签到配置的一天; 第 7 天用大格; sign 已签, select 今天 (set under these names, read as isSign/isSelect)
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
    var sign: Boolean = false,
    var select: Boolean = false
) : MultiItemEntity {
    val isSign: Boolean
        get() = sign
    val isSelect: Boolean
        get() = select

    override val itemType: Int
        get() = if (day == 7) 44 else 43
}
