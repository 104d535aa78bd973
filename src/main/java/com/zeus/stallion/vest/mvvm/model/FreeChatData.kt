package com.zeus.stallion.vest.mvvm.model

/**
 * 一键搭讪数据
 */
data class FreeChatData(
    var next_second: Int = 0,
    var residue_num: Int = 0,
    var change_status: Int = 0,
    var data: List<AccostedData>? = null,
    var msg: String? = null
)
