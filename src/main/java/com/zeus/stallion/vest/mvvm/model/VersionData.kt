package com.zeus.stallion.vest.mvvm.model

/**
 * 版本信息
 */
data class VersionData(
    var curr_version: String? = null,
    var min_version: String? = null,
    var link_url: String? = null,
    var content: String? = null
)
