/*
 * Room access that stores, clears and reads the wealth level rows.
 */
package com.zeus.stallion.vest.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zeus.stallion.vest.local.table.SysWealthLevelData;

import java.util.List;

/** Access to the cached `sysWealthLevelData` table; SysWealthLevelDao_Impl is its hand-kept Room implementation. */
@Dao
public interface SysWealthLevelDao {
    /**
     * A row whose id is null is given a generated id, so REPLACE only takes effect for rows that
     * carry an existing id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SysWealthLevelData> list);

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM sysWealthLevelData")
    int deleteAll();

    /**
     * Returns the rows in no guaranteed order, and an empty list if there are none.
     */
    @Query("SELECT * FROM sysWealthLevelData")
    List<SysWealthLevelData> getAll();
}
