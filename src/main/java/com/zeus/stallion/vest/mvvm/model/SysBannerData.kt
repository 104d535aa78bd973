package com.zeus.stallion.vest.mvvm.model

/**
 * 轮播图; target_type 1 时点击打开 target_content 链接
 */
data class SysBannerData(
    var image: String? = null,
    var target_type: Int = 0,
    var target_content: String? = null
)
