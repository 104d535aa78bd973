/*
 * Implements SysWealthLevelDao on Room for the sysWealthLevelData table, with the same three
 * operations as the other table DAOs: a batch insert that replaces on key conflict, a delete of
 * every row, and a full read into SysWealthLevelData objects. The adapter and the delete statement
 * are built once in the constructor. Both writes run in a transaction, and each DAO method asserts
 * that it is not inside a suspending transaction. Unlike the int ids of the prop table, id here is
 * a nullable Integer on both the write path and the read path.
 */
package com.zeus.stallion.vest.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zeus.stallion.vest.local.table.SysWealthLevelData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class SysWealthLevelDao_Impl implements SysWealthLevelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SysWealthLevelData> __insertionAdapterOfSysWealthLevelData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SysWealthLevelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes a row that collides with an existing unique key overwrite the stored row
    // rather than fail the batch.
    this.__insertionAdapterOfSysWealthLevelData = new EntityInsertionAdapter<SysWealthLevelData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sysWealthLevelData` (`id`,`level`,`min_value`,`max_value`,`image`,`female_image`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SysWealthLevelData value) {
        // id is boxed, so a null id is bound as NULL instead of being unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // level, min_value and max_value are bound unconditionally as integers, at parameter
        // indexes 2 to 4 in createQuery's column order.
        stmt.bindLong(2, value.getLevel());
        stmt.bindLong(3, value.getMin_value());
        stmt.bindLong(4, value.getMax_value());
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getFemale_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFemale_image());
        }
      }
    };
    // One compiled DELETE is shared across calls; every acquire must be matched by a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sysWealthLevelData";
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
    // Acquired before the transaction and released in the outer finally, so the statement returns
    // to the pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      try {
        // Returns the count of rows deleted, which is 0 when the table is already empty.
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
  public void insert(List<SysWealthLevelData> list) {
    __db.assertNotSuspendingTransaction();
    // All rows of the list are inserted in a single transaction: either all are committed or, on
    // an exception, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSysWealthLevelData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SysWealthLevelData> getAll() {
    final String _sql = "SELECT `sysWealthLevelData`.`id` AS `id`, `sysWealthLevelData`.`level` AS `level`, `sysWealthLevelData`.`min_value` AS `min_value`, `sysWealthLevelData`.`max_value` AS `max_value`, `sysWealthLevelData`.`image` AS `image`, `sysWealthLevelData`.`female_image` AS `female_image` FROM sysWealthLevelData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, so rows are read straight from the query result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions follow the order of the SELECT list.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLevel = 1;
      final int _cursorIndexOfMinValue = 2;
      final int _cursorIndexOfMaxValue = 3;
      final int _cursorIndexOfImage = 4;
      final int _cursorIndexOfFemaleImage = 5;
      final List<SysWealthLevelData> _result = new ArrayList<SysWealthLevelData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SysWealthLevelData _item;
        final Integer _tmpId;
        // id is tested for NULL so that a stored NULL comes back as a null Integer, matching the
        // nullable binding in the adapter, rather than as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpMin_value;
        _tmpMin_value = _cursor.getInt(_cursorIndexOfMinValue);
        final int _tmpMax_value;
        _tmpMax_value = _cursor.getInt(_cursorIndexOfMaxValue);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpFemale_image;
        if (_cursor.isNull(_cursorIndexOfFemaleImage)) {
          _tmpFemale_image = null;
        } else {
          _tmpFemale_image = _cursor.getString(_cursorIndexOfFemaleImage);
        }
        // Arguments are passed in the entity constructor's parameter order, using the fixed column
        // positions set above.
        _item = new SysWealthLevelData(_tmpId,_tmpLevel,_tmpMin_value,_tmpMax_value,_tmpImage,_tmpFemale_image);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed in finally, so an exception while reading rows does not leak
      // them.
      _cursor.close();
      _statement.release();
    }
  }
}
