/*
 * Keeps gift rows in the sysGiftData table and reads them back through a RoomDatabase handle,
 * storing the nested item list as one text column. The constructor prepares an insert-or-replace
 * adapter and a shared DELETE statement once. insert and deleteAll then run those inside a
 * transaction. getAll runs a pooled SELECT and rebuilds each SysGiftData through its constructor.
 * ItemListBeanConverter is the only bridge between the list and its stored string: objectToString
 * on write and stringToObject on read.
 */
package com.zeus.stallion.vest.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zeus.stallion.vest.local.table.ItemListBeanConverter;
import com.zeus.stallion.vest.local.table.SysGiftData;
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftDao_Impl implements GiftDao {
    private final RoomDatabase __db;

    // Built once per DAO and reused by every insert call, so its SQL column list and its bind
    // order must stay in step.
    private final EntityInsertionAdapter<SysGiftData> __insertionAdapterOfSysGiftData;

    // Holds one compiled DELETE that deleteAll acquires and releases on each call rather than
    // recompiling it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // One converter instance serves both directions, so changing its string format also changes
    // how rows already stored are read back.
    private final ItemListBeanConverter __itemListBeanConverter = new ItemListBeanConverter();

    public GiftDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSysGiftData = new EntityInsertionAdapter<SysGiftData>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that collides with an existing key or unique value
                // overwrite it instead of failing, so inserting a list fetched earlier acts as an
                // upsert.
                return "INSERT OR REPLACE INTO `sysGiftData` (`id`,`label`,`show`,`item_list`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final SysGiftData value) {
                // Indices are 1-based and follow the column list: 1 id, 2 label, 3 show, 4
                // item_list. A null id or label is bound as NULL rather than skipped, so all four
                // placeholders are always filled.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getLabel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLabel());
                }
                statement.bindLong(3, value.getShow());
                // The converter may return null, and that null is stored as NULL; getAll later
                // passes the same null back to stringToObject.
                final String _tmp = __itemListBeanConverter.objectToString(value.getItem_list());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sysGiftData";
                return _query;
            }
        };
    }

    // The database does not have to supply any converter for this DAO; the item list converter is
    // created in the field above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final List<SysGiftData> list) {
        // Room's guard that this blocking call is not made from inside a suspending (coroutine)
        // transaction.
        __db.assertNotSuspendingTransaction();
        // All rows share one transaction. If binding or writing any element throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An
        // empty list commits nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSysGiftData.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction,
        // so the compiled DELETE is free for the next caller only once this call is done.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of rows removed, which is 0 for an already empty table.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<SysGiftData> getAll() {
        final String _sql = "SELECT `sysGiftData`.`id` AS `id`, `sysGiftData`.`label` AS `label`, `sysGiftData`.`show` AS `show`, `sysGiftData`.`item_list` AS `item_list` FROM sysGiftData";
        // The 0 means the query has no bind arguments; the pooled query object is handed back by
        // release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is read directly rather than copied into memory first; null means
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // These fixed indices rely on the SELECT listing id, label, show, item_list in that
            // order, so reordering the query means renumbering them.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfLabel = 1;
            final int _cursorIndexOfShow = 2;
            final int _cursorIndexOfItemList = 3;
            // The list is pre-sized from the row count; an empty table yields an empty list, never
            // null.
            final List<SysGiftData> _result = new ArrayList<SysGiftData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SysGiftData _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final int _tmpShow;
                _tmpShow = _cursor.getInt(_cursorIndexOfShow);
                final List<SysGiftDataItemListBean> _tmpItem_list;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfItemList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfItemList);
                }
                // This runs even when the column is NULL, so the converter receives null and
                // decides what list, if any, to return.
                _tmpItem_list = __itemListBeanConverter.stringToObject(_tmp);
                _item = new SysGiftData(_tmpId,_tmpLabel,_tmpShow,_tmpItem_list);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
