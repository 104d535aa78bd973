/*
 * Exercises the AppDatabase singleton under Robolectric in three cases. Favors rows are filtered
 * by their show flag. Gift groups keep their nested item lists through a round trip, including a
 * null list. A database file left in an older schema gets rebuilt. The DAO tests call deleteAll
 * first, so leftover rows cannot skew the counts.
 */
package com.zeus.stallion.vest.local

import com.zeus.stallion.vest.local.table.SysFavorsData
import com.zeus.stallion.vest.local.table.SysGiftData
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    private fun favors(level: Int, show: Int) = SysFavorsData().apply { this.level = level; this.show = show }

    @Test fun levelListShowsOnlyShownFavors() {
        val dao = db.sysFavorsDao()
        dao.deleteAll()
        dao.insert(listOf(favors(1, 1), favors(2, 0), favors(3, 1)))
        assertEquals(3, dao.all.size)
        // Only levels 1 and 3 have show = 1, and they are expected in the order 1, then 3.
        assertEquals(listOf(1, 3), dao.allByShow.map { it.level })
        // deleteAll returns the number of rows removed, here all three.
        assertEquals(3, dao.deleteAll())
    }

    @Test fun giftGroupKeepsItsGifts() {
        val dao = db.giftDao()
        dao.deleteAll()
        val rose = SysGiftDataItemListBean(gift_id = 7, gift_name = "rose", coins = 10)
        // The first group carries one gift and the second a null list, so both cases must read
        // back unchanged.
        dao.insert(listOf(SysGiftData(null, "hot", 1, listOf(rose)), SysGiftData(null, "bag", 1, null)))
        val groups = dao.all
        assertEquals(listOf(rose), groups[0].item_list)
        assertEquals(null, groups[1].item_list)
    }

    @Test fun aCacheLeftByAnEarlierVersionIsBuiltAgain() {
        // An app update finds the database of an earlier schema version on the device.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("app_database.db").apply { parentFile!!.mkdirs() }
        // Writes a file at the app database's path holding an unrelated table and user_version 4.
        // The DAO calls below must still insert and query normally.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.execSQL("CREATE TABLE old_gifts (id INTEGER)"); it.version = 4 }
        val dao = db.sysFavorsDao()
        dao.insert(listOf(favors(1, 1)))
        assertEquals(listOf(1), dao.allByShow.map { it.level })
    }
}
