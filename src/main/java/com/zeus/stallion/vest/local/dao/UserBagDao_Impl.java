/*
 * Implements UserBagDao on Room for the userBagData table with two writes only: a batch insert
 * that replaces on key conflict, and a delete of every row. No read method exists in this class.
 * Both writes use an adapter or statement created once in the constructor, and each runs inside a
 * transaction after asserting that it is not in a suspending transaction.
 */
package com.zeus.stallion.vest.local.dao;

import androidx.room.RoomDatabase;

import com.zeus.stallion.vest.local.table.UserBagData;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

public final class UserBagDao_Impl implements UserBagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserBagData> __insertionAdapterOfUserBagData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserBagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column names `index` and `desc` are backquoted because both are SQL keywords and would
    // not parse bare.
    this.__insertionAdapterOfUserBagData = new EntityInsertionAdapter<UserBagData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `userBagData` (`id`,`index`,`name`,`gift_num`,`image_url`,`effect_url`,`expire_time`,`desc`,`type`,`coins`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBagData value) {
        // id, index, gift_num and type are bound as integers without a check. The six text fields,
        // expire_time and coins among them, are stored as text and bind NULL when null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIndex());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getGift_num());
        if (value.getImage_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage_url());
        }
        if (value.getEffect_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEffect_url());
        }
        if (value.getExpire_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpire_time());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDesc());
        }
        stmt.bindLong(9, value.getType());
        if (value.getCoins() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoins());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userBagData";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire comes before the transaction and release sits in the outer finally, so the shared
    // statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      try {
        // The result is the number of rows removed, 0 for an empty table.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(List<UserBagData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The whole list is written in one transaction, so a failure part way leaves none of its rows
    // stored.
    try {
      __insertionAdapterOfUserBagData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
