package com.zeus.stallion.vest.local.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One prop of the server's prop table. The bag screen reuses it with the bag entry's deadline
 * (seconds) and a count of equal entries.
 */
@Entity(tableName = "sysPropData")
data class SysPropData(
    @PrimaryKey
    var id: Int = 0,
    var prop_id: Int = 0,
    var prop_name: String = "",
    var prop_image: String = "",
    var prop_desc: String = "",
    var deadline: Long = 0,
    var count: Int = 0,
)
