/*
 * One blocked user as a list row; every field is optional.
 */
package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 黑名单中的用户; time 为拉黑时间(秒)
 */
data class BlackData(
    var uid: String? = null,
    var name: String? = null,
    var headUrl: String? = null,
    var time: Long = 0
) : MultiItemEntity {
    /**
     * Fixed at 13 for every entry.
     */
    override val itemType: Int
        get() = 13
}
