package com.zeus.stallion.vest.local.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One private-message price step: price and the intimacy level it needs. msgType is set on
 * download: 1 text, 2 voice, 3 video.
 */
@Entity(tableName = "messagePriceData")
data class MessagePriceData(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var price: Int = 0,
    var need_level: Int = 0,
    var msgType: Int = 0,
)
