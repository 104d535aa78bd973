package com.zeus.stallion.vest.local.table

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One gift of a gift group. isBagGift and deadline are not stored: the gift panel sets them for
 * gifts taken from the user's bag (deadline in seconds).
 */
@Entity(tableName = "sysGiftDataItemListBean")
data class SysGiftDataItemListBean(
    @PrimaryKey
    var gift_id: Int = 0,
    var gift_name: String? = null,
    var coins: Int = 0,
    var gift_url: String? = null,
    var effect_url: String? = null,
    var type: Int = 0,
    var count: Int = 0,
    var desc: String? = null,
    var woman_coins: Int = 0,
    var item_desc_woman: String? = null,
    var item_desc_man: String? = null,
) : Serializable {
    @Ignore
    var isBagGift: Boolean = false

    @Ignore
    var deadline: Long = 0
}
