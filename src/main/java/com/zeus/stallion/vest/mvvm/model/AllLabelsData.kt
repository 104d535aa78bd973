package com.zeus.stallion.vest.mvvm.model

/**
 * 全部标签: 逗号分隔的标签、方言与默认标签
 */
data class AllLabelsData(
    var all_label: String? = null,
    var langs_label: String? = null,
    var default_label: String? = null,
    // 动态页的标签与默认标签
    var moments_labels: String? = null,
    var moments_default_label: String? = null,
    // 1: 首页按标签分栏 (女用户 / 男用户)
    var label_woman: Int = 0,
    var label_man: Int = 0
)
