package com.zeus.stallion.vest.mvvm.model

/**
 * 动态分页
 */
data class DynamicData(
    var next_index: Int = 0,
    var list: List<DynamicListBean>? = null
)
