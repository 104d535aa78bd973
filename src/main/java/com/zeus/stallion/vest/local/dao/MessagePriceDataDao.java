package com.zeus.stallion.vest.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zeus.stallion.vest.local.table.MessagePriceData;

import java.util.List;

/** Access to the cached `messagePriceData` table; MessagePriceDataDao_Impl is its hand-kept Room implementation. */
@Dao
public interface MessagePriceDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MessagePriceData> list);

    @Query("DELETE FROM messagePriceData")
    int deleteAll();

    @Query("SELECT * FROM messagePriceData")
    List<MessagePriceData> getAll();
}
