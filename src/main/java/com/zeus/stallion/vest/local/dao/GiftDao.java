package com.zeus.stallion.vest.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zeus.stallion.vest.local.table.SysGiftData;

import java.util.List;

/** Access to the cached `sysGiftData` table; GiftDao_Impl is its hand-kept Room implementation. */
@Dao
public interface GiftDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SysGiftData> list);

    @Query("DELETE FROM sysGiftData")
    int deleteAll();

    @Query("SELECT * FROM sysGiftData")
    List<SysGiftData> getAll();
}
