/*
 * Describes one user who viewed the current user, carrying profile, status, wealth and distance
 * fields for display as a multi-type list row.
 */
package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @Description: 看我人
 */
data class SeeMineData(
        var uid: String?,
        var name: String?,
        var headUrl: String?,
        var desc: String?,
        var time: Long=0L,
        var sex: Int=0,
        var age: String?,
        var humanStatus: Int=0,
        var vipState: Int=0,
        var superVipState: Int=0,
        var title: String?,
        var is_new_user: Int=0,
        var wealth: Int=0,
        var isSameCity: Int=0,
        var distance: String?,
        var online: Int=0): MultiItemEntity {
        /**
         * Constant type 9 selects this entry's view type in a multi-item adapter.
         */
        override val itemType: Int
                get() = 9
}
