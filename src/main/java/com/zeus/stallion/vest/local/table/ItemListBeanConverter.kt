package com.zeus.stallion.vest.local.table

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a gift group's item list as a JSON string column and reads it back.
 */
class ItemListBeanConverter {
    private val gson = Gson()

    @TypeConverter
    fun objectToString(list: List<SysGiftDataItemListBean>?): String? =
        if (list == null) null else gson.toJson(list)

    @TypeConverter
    fun stringToObject(value: String?): List<SysGiftDataItemListBean>? =
        if (value == null) null
        else gson.fromJson(value, object : TypeToken<List<SysGiftDataItemListBean>>() {}.type)
}
