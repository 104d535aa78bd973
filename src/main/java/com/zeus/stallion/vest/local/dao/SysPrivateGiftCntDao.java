/*
 * Room access for the gift quantity choices: bulk insert, clearing the table and reading every row
 * back.
 */
package com.zeus.stallion.vest.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zeus.stallion.vest.local.table.SysPrivateGiftCnt;

import java.util.List;

/** Access to the cached `sysPrivateGiftCnt` table; SysPrivateGiftCntDao_Impl is its hand-kept Room implementation. */
@Dao
public interface SysPrivateGiftCntDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SysPrivateGiftCnt> list);

    /**
     * The result is the count of deleted rows.
     */
    @Query("DELETE FROM sysPrivateGiftCnt")
    int deleteAll();

    /**
     * Returns an empty list when nothing is cached.
     */
    @Query("SELECT * FROM sysPrivateGiftCnt")
    List<SysPrivateGiftCnt> getAll();
}
