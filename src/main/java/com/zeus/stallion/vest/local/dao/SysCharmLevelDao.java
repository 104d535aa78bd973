package com.zeus.stallion.vest.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zeus.stallion.vest.local.table.SysCharmLevelData;

import java.util.List;

/** Access to the cached `sysCharmLevelData` table; SysCharmLevelDao_Impl is its hand-kept Room implementation. */
@Dao
public interface SysCharmLevelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SysCharmLevelData> list);

    @Query("DELETE FROM sysCharmLevelData")
    int deleteAll();

    @Query("SELECT * FROM sysCharmLevelData")
    List<SysCharmLevelData> getAll();
}
