package com.zeus.stallion.vest.local.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * One gift group of the server's gift table (tab label, shown flag and its gifts), cached in Room.
 */
@Entity(tableName = "sysGiftData")
@TypeConverters(ItemListBeanConverter::class)
data class SysGiftData(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    var label: String?,
    var show: Int = 0,
    var item_list: List<SysGiftDataItemListBean>?,
)
