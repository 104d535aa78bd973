/*
 * Keeps message price rows in the messagePriceData table, each made of four ints: id, price,
 * need_level and msgType. The constructor prepares an insert-or-replace adapter and a shared
 * DELETE. insert writes a whole list in one transaction, deleteAll empties the table, and getAll
 * maps every row back through the MessagePriceData constructor.
 */
package com.zeus.stallion.vest.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zeus.stallion.vest.local.table.MessagePriceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagePriceDataDao_Impl implements MessagePriceDataDao {
    private final RoomDatabase __db;

    // Compiled once and reused for each insert call; the placeholders in its SQL and the bind
    // calls below must line up one to one.
    private final EntityInsertionAdapter<MessagePriceData> __insertionAdapterOfMessagePriceData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public MessagePriceDataDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessagePriceData = new EntityInsertionAdapter<MessagePriceData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an object whose id is still 0
                // is not written with id 0. A nonzero id such as 7 is written as is, and OR
                // REPLACE then overwrites a row that has the same key.
                return "INSERT OR REPLACE INTO `messagePriceData` (`id`,`price`,`need_level`,`msgType`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final MessagePriceData value) {
                // Every field is a primitive int, so nothing is checked for null. Order 1 id, 2
                // price, 3 need_level, 4 msgType must match the column list; because all four are
                // int, swapping two getters still compiles and silently stores the values in the
                // wrong columns.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getPrice());
                statement.bindLong(3, value.getNeed_level());
                statement.bindLong(4, value.getMsgType());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM messagePriceData";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final List<MessagePriceData> list) {
        // Room's guard that this blocking call is not made from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so a failure on a later row also undoes the rows
        // written before it.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMessagePriceData.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Pairing acquire with release after endTransaction lets later calls reuse the single
        // compiled DELETE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The deleted row count goes back to the caller; it is 0 when the table was already
            // empty.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<MessagePriceData> getAll() {
        final String _sql = "SELECT `messagePriceData`.`id` AS `id`, `messagePriceData`.`price` AS `price`, `messagePriceData`.`need_level` AS `need_level`, `messagePriceData`.`msgType` AS `msgType` FROM messagePriceData";
        // No bind arguments; the pooled query is returned by release in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices follow the SELECT order id, price, need_level, msgType and must be
            // renumbered if that order changes.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfPrice = 1;
            final int _cursorIndexOfNeedLevel = 2;
            final int _cursorIndexOfMsgType = 3;
            // An empty table gives an empty list, never null.
            final List<MessagePriceData> _result = new ArrayList<MessagePriceData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessagePriceData _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                final int _tmpNeed_level;
                _tmpNeed_level = _cursor.getInt(_cursorIndexOfNeedLevel);
                final int _tmpMsgType;
                _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
                // The constructor argument order is id, price, need_level, msgType; all are int,
                // so a swapped argument compiles without error.
                _item = new MessagePriceData(_tmpId,_tmpPrice,_tmpNeed_level,_tmpMsgType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
