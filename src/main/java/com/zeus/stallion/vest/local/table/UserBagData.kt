package com.zeus.stallion.vest.local.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One entry of the user's bag as /v1/user/bag returns it.
 */
@Entity(tableName = "userBagData")
data class UserBagData(
    @PrimaryKey
    var id: Int = 0,
    var index: Int = 0,
    var name: String? = null,
    var gift_num: Int = 0,
    var image_url: String? = null,
    var effect_url: String? = null,
    var expire_time: String? = null,
    var desc: String? = null,
    var type: Int = 0,
    var coins: String? = null,
)
