/*
 * One friend row whose view type depends on lover_time.
 */
package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 好友或情侣; favors 亲密度文本, lover_time 成为情侣时间(秒), 有 lover_time 的显示为情侣条目
 */
data class FriendListBean(
    var uid: String? = null,
    var name: String? = null,
    var headUrl: String? = null,
    var age: String? = null,
    var sex: Int = 0,
    var humanStatus: Int = 0,
    var vipState: Int = 0,
    var superVipState: Int = 0,
    var favors: String? = null,
    var lover_time: Long = 0
) : MultiItemEntity {
    /**
     * Gives 56 when lover_time is positive and 21 otherwise; for example, lover_time 0 gives 21,
     * and so does any negative value.
     */
    override val itemType: Int
        get() = if (lover_time > 0) 56 else 21
}
