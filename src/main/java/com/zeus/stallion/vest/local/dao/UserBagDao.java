package com.zeus.stallion.vest.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zeus.stallion.vest.local.table.UserBagData;

import java.util.List;

/** Access to the cached `userBagData` table; UserBagDao_Impl is its hand-kept Room implementation. */
@Dao
public interface UserBagDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<UserBagData> list);

    @Query("DELETE FROM userBagData")
    int deleteAll();
}
