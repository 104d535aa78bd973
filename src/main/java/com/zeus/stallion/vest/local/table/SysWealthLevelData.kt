package com.zeus.stallion.vest.local.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One wealth level: the level reached from min_value to max_value and its badge images.
 */
@Entity(tableName = "sysWealthLevelData")
data class SysWealthLevelData(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    var level: Int = 0,
    var min_value: Int = 0,
    var max_value: Int = 0,
    var image: String?,
    var female_image: String?,
)
