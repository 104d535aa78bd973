/*
 * Looks up charm level, wealth level, gift item and prop settings in the local Room database. Each
 * lookup gets the application from AppHolder, loads the whole table through
 * AppDatabase.getInstance and then scans it in memory. The four methods share no state and can be
 * called in any order. Each returns null when there is no application, when the table comes back
 * null (or empty, for the level and prop tables) or when no row matches.
 */
package app.ui

import app.core.AppHolder
import com.zeus.stallion.vest.local.AppDatabase
import com.zeus.stallion.vest.local.table.SysCharmLevelData
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.local.table.SysPropData
import com.zeus.stallion.vest.local.table.SysWealthLevelData

/**
 * 等级配置查询工具。
 *
 * 提供魅力等级、财富等级、礼物和道具的查询方法，数据来自 Room 数据库。
 * Application 不可用时均返回 null。
 */
object LevelConfigLookup {

    /**
     * 根据魅力值查找匹配的魅力等级配置。
     */
    fun findCharmLevel(charm: Int): SysCharmLevelData? {
        val ctx = AppHolder.getApplication() ?: return null
        val levels = AppDatabase.getInstance(ctx).sysCharmLevelDao().getAll()
        if (levels.isNullOrEmpty()) return null
        // Both ends of the range count, and the first matching row in DAO order wins. With rows
        // 0..99 and 100..199, a charm of 100 matches the second row; a charm outside every range
        // gives null.
        return levels.find { charm in it.min_value..it.max_value }
    }

    /**
     * 根据财富值查找匹配的财富等级配置。
     */
    fun findWealthLevel(wealth: Int): SysWealthLevelData? {
        val ctx = AppHolder.getApplication() ?: return null
        val levels = AppDatabase.getInstance(ctx).sysWealthLevelDao().getAll()
        if (levels.isNullOrEmpty()) return null
        // Uses the same rule as findCharmLevel: both bounds count and the first match in DAO order
        // wins.
        return levels.find { wealth in it.min_value..it.max_value }
    }

    /**
     * 根据礼物ID查找礼物配置项。
     */
    fun findGiftItem(giftId: Int): SysGiftDataItemListBean? {
        val ctx = AppHolder.getApplication() ?: return null
        val allGifts = AppDatabase.getInstance(ctx).giftDao().getAll() ?: return null
        for (gift in allGifts) {
            // Gifts are nested, so a row whose item_list is null is skipped. The first item with
            // this gift_id, searching rows in order, is returned.
            val item = gift.item_list?.find { it.gift_id == giftId }
            if (item != null) return item
        }
        return null
    }

    /**
     * 根据道具ID查找对应的道具配置。
     */
    fun findProp(propId: Int): SysPropData? {
        val ctx = AppHolder.getApplication() ?: return null
        val props = AppDatabase.getInstance(ctx).sysPropDao().getAll()
        if (props.isNullOrEmpty()) return null
        return props.find { it.prop_id == propId }
    }
}
