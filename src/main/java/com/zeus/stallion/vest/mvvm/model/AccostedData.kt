/*
 * Plain data for one row of the greeting list; every field has a default, so an instance can be
 * built with no arguments.
 */
package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 一键搭讪列表中的用户; selected 是勾选状态
 */
data class AccostedData(
    var uid: String? = null,
    var name: String? = null,
    var headUrl: String? = null,
    var msg: String? = null,
    var selected: Boolean = false
) : MultiItemEntity {
    /**
     * Always 45, whether selected is true or false.
     */
    override val itemType: Int
        get() = 45
}
