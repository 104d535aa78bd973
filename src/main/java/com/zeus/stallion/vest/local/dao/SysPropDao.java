package com.zeus.stallion.vest.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zeus.stallion.vest.local.table.SysPropData;

import java.util.List;

/** Access to the cached `sysPropData` table; SysPropDao_Impl is its hand-kept Room implementation. */
@Dao
public interface SysPropDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SysPropData> list);

    @Query("DELETE FROM sysPropData")
    int deleteAll();

    @Query("SELECT * FROM sysPropData")
    List<SysPropData> getAll();
}
