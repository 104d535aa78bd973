/*
 * Value holder for one payment row, shown through a multi-type adapter.
 */
package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 一条绑定前充值记录; value 以分计
 */
data class BindPayRecordDataList(
    var uid: String? = null,
    var name: String? = null,
    var value: Int = 0,
    var status: Int = 0
) : MultiItemEntity {
    /**
     * Fixed at 48; status does not change the row type.
     */
    override val itemType: Int
        get() = 48
}
