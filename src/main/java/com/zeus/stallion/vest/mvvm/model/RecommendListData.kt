package com.zeus.stallion.vest.mvvm.model

/**
 * 推荐列表分页
 */
data class RecommendListData(
    var nextIndex: Int = 0,
    var list: List<RecommendListBean>? = null
)
