package com.zeus.stallion.vest.mvvm.model

/**
 * 轮播图
 */
data class SysBannerData(
    var image: String? = null
)
