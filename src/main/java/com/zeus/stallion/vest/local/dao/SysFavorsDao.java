/*
 * Room access for the intimacy level rows: bulk insert, clearing the table, and reading the rows,
 * either all of them or only the shown ones.
 */
package com.zeus.stallion.vest.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zeus.stallion.vest.local.table.SysFavorsData;

import java.util.List;

/** Access to the cached `sysFavorsData` table; SysFavorsDao_Impl is its hand-kept Room implementation. */
@Dao
public interface SysFavorsDao {
    /**
     * REPLACE only overwrites a row whose id already exists; a row with id 0 gets a newly
     * generated id instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SysFavorsData> list);

    /**
     * Returns how many rows were removed, so 0 when the table was already empty.
     */
    @Query("DELETE FROM sysFavorsData")
    int deleteAll();

    /**
     * Room returns an empty list, never null, when the table has no rows.
     */
    @Query("SELECT * FROM sysFavorsData")
    List<SysFavorsData> getAll();

    /**
     * There is no ORDER BY, so the rows are not guaranteed to come back sorted by level.
     */
    @Query("SELECT * FROM sysFavorsData where show=1")
    List<SysFavorsData> getAllByShow();
}
