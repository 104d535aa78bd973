/*
 * Describes one user in the search results, usable as a MultiItemEntity row in a multi-type list
 * adapter.
 */
package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SearchListBean(
        var uid: String?,
        var name: String?,
        var headUrl: String?,
        var desc: String?,
        var sex: Int = 0,
        var age: String?,
        var humanStatus: Int = 0,
        var is_fans: Int = 0,
        var vipState: Int = 0,
        var superVipState: Int = 0) : MultiItemEntity {
    /**
     * Fixed type 20 lets a multi-type adapter choose this row's layout.
     */
    override val itemType: Int
        get() = 20
}
