/*
 * Implements SysPropDao on Room for the sysPropData table: a batch insert that replaces on key
 * conflict, a delete of every row, and a read of every row into SysPropData objects. The
 * constructor builds the insertion adapter and the shared delete statement once, against the given
 * RoomDatabase, and the methods reuse them. Both writes run inside a transaction on that database.
 * Each of the three DAO methods first asserts that it is not being called inside a suspending
 * transaction.
 */
package com.zeus.stallion.vest.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zeus.stallion.vest.local.table.SysPropData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class SysPropDao_Impl implements SysPropDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SysPropData> __insertionAdapterOfSysPropData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SysPropDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that collides with an existing unique key replaces the old row
    // instead of making the insert fail.
    this.__insertionAdapterOfSysPropData = new EntityInsertionAdapter<SysPropData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sysPropData` (`id`,`prop_id`,`prop_name`,`prop_image`,`prop_desc`,`deadline`,`count`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SysPropData value) {
        // Indexes are 1-based and follow the column order in createQuery. id, prop_id, deadline
        // and count are bound directly, while the three text fields bind NULL when their getter
        // returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProp_id());
        if (value.getProp_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProp_name());
        }
        if (value.getProp_image() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProp_image());
        }
        if (value.getProp_desc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProp_desc());
        }
        stmt.bindLong(6, value.getDeadline());
        stmt.bindLong(7, value.getCount());
      }
    };
    // The shared statement is compiled once and lent out by acquire, and it must be handed back
    // with release after each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sysPropData";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no column here goes through a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally,
    // so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      try {
        // Gives the number of rows removed, for example 0 on an empty table.
        final int _result = _stmt.executeUpdateDelete();
        // The transaction is marked successful before returning, so endTransaction in the finally
        // commits it. If an exception skips this line, the transaction rolls back.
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
  public void insert(List<SysPropData> list) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes through one transaction, so if one row's insert throws, none are kept;
    // an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSysPropData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SysPropData> getAll() {
    final String _sql = "SELECT `sysPropData`.`id` AS `id`, `sysPropData`.`prop_id` AS `prop_id`, `sysPropData`.`prop_name` AS `prop_name`, `sysPropData`.`prop_image` AS `prop_image`, `sysPropData`.`prop_desc` AS `prop_desc`, `sysPropData`.`deadline` AS `deadline`, `sysPropData`.`count` AS `count` FROM sysPropData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions follow the order of the SELECT list.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPropId = 1;
      final int _cursorIndexOfPropName = 2;
      final int _cursorIndexOfPropImage = 3;
      final int _cursorIndexOfPropDesc = 4;
      final int _cursorIndexOfDeadline = 5;
      final int _cursorIndexOfCount = 6;
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<SysPropData> _result = new ArrayList<SysPropData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SysPropData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpProp_id;
        _tmpProp_id = _cursor.getInt(_cursorIndexOfPropId);
        final String _tmpProp_name;
        // Text columns are tested for NULL first, so a stored NULL maps explicitly to a null
        // field.
        if (_cursor.isNull(_cursorIndexOfPropName)) {
          _tmpProp_name = null;
        } else {
          _tmpProp_name = _cursor.getString(_cursorIndexOfPropName);
        }
        final String _tmpProp_image;
        if (_cursor.isNull(_cursorIndexOfPropImage)) {
          _tmpProp_image = null;
        } else {
          _tmpProp_image = _cursor.getString(_cursorIndexOfPropImage);
        }
        final String _tmpProp_desc;
        if (_cursor.isNull(_cursorIndexOfPropDesc)) {
          _tmpProp_desc = null;
        } else {
          _tmpProp_desc = _cursor.getString(_cursorIndexOfPropDesc);
        }
        final long _tmpDeadline;
        _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new SysPropData(_tmpId,_tmpProp_id,_tmpProp_name,_tmpProp_image,_tmpProp_desc,_tmpDeadline,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if building an
      // entity throws.
      _cursor.close();
      _statement.release();
    }
  }
}
