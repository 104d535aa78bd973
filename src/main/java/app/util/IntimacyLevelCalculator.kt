package app.util

import app.core.AppHolder
import com.zeus.stallion.vest.local.AppDatabase
import com.zeus.stallion.vest.local.table.SysFavorsData

/**
 * Intimacy level of a favors value, from the server's level table (Room sysFavorsData): the level
 * whose min_value..max_value holds the value, 0 when none does. Callers use several names for it.
 */
object IntimacyLevelCalculator {

    private fun find(favors: Int): SysFavorsData? {
        val ctx = AppHolder.getApplication() ?: return null
        return AppDatabase.getInstance(ctx).sysFavorsDao().all.firstOrNull { favors >= it.min_value && favors <= it.max_value }
    }

    fun getLevel(favors: Int): Int = find(favors)?.level ?: 0

    fun levelOf(favors: Int): Int = getLevel(favors)

    fun calculateLevel(favors: Int): Int = getLevel(favors)

    fun formatFavors(favors: Int): Int = getLevel(favors)

    /** Image of the level the value is in, or null. */
    fun levelText(favors: Int): String? = find(favors)?.image
}
