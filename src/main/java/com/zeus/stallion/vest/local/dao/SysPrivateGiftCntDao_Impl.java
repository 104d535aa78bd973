/*
 * Keeps rows of the sysPrivateGiftCnt table, whose columns are an int id, an int Cnt and a Text
 * string, and reads them back as SysPrivateGiftCnt objects. insert writes a list with
 * insert-or-replace in one transaction, deleteAll empties the table, and getAll builds each object
 * with its no-argument constructor followed by setters.
 */
package com.zeus.stallion.vest.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zeus.stallion.vest.local.table.SysPrivateGiftCnt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SysPrivateGiftCntDao_Impl implements SysPrivateGiftCntDao {
    private final RoomDatabase __db;

    // Compiled once and reused; its three placeholders must match the three bind calls.
    private final EntityInsertionAdapter<SysPrivateGiftCnt> __insertionAdapterOfSysPrivateGiftCnt;

    // The shared DELETE statement that deleteAll acquires and releases on every call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SysPrivateGiftCntDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSysPrivateGiftCnt = new EntityInsertionAdapter<SysPrivateGiftCnt>(__db) {
            @Override
            public String createQuery() {
                // The column names Cnt and Text are capitalised and must be quoted exactly like
                // this. nullif(?, 0) stores an id of 0 as NULL instead of 0, while any other id is
                // written unchanged, so OR REPLACE overwrites a row with that key.
                return "INSERT OR REPLACE INTO `sysPrivateGiftCnt` (`id`,`Cnt`,`Text`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final SysPrivateGiftCnt value) {
                // Order is 1 id, 2 Cnt, 3 Text. id and Cnt are primitive ints and need no null
                // check.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getCnt());
                // A null text is stored as NULL; getAll turns it back into null.
                if (value.getText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getText());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sysPrivateGiftCnt";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final List<SysPrivateGiftCnt> list) {
        // Room's guard that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // One transaction for the whole list: if any element fails, endTransaction rolls back
        // every element. An empty list changes nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSysPrivateGiftCnt.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so the
        // statement returns to the DAO even if the DELETE throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The number of deleted rows is returned; this is 0 if the table was empty.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<SysPrivateGiftCnt> getAll() {
        final String _sql = "SELECT `sysPrivateGiftCnt`.`id` AS `id`, `sysPrivateGiftCnt`.`Cnt` AS `Cnt`, `sysPrivateGiftCnt`.`Text` AS `Text` FROM sysPrivateGiftCnt";
        // No bind arguments; the pooled query object is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false reads the cursor without copying it; null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Positions follow the SELECT order id, Cnt, Text.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCnt = 1;
            final int _cursorIndexOfText = 2;
            // An empty table returns an empty list, never null.
            final List<SysPrivateGiftCnt> _result = new ArrayList<SysPrivateGiftCnt>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SysPrivateGiftCnt _item;
                // Filled field by field through setters after the no-argument constructor.
                _item = new SysPrivateGiftCnt();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpCnt;
                _tmpCnt = _cursor.getInt(_cursorIndexOfCnt);
                _item.setCnt(_tmpCnt);
                final String _tmpText;
                // A NULL Text column yields null rather than an empty string.
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _item.setText(_tmpText);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
