/*
 * Stores favor level rows in sysFavorsData. Each row has eleven columns: id, level, max_value,
 * min_value, four image strings, two content strings and a show value. insert writes a list with
 * insert-or-replace in one transaction, and deleteAll clears the table. getAll reads every row,
 * while getAllByShow reads only rows whose show equals 1. Both read methods build each
 * SysFavorsData with the no-argument constructor and fill it through setters, so their row-mapping
 * code is duplicated and any column change has to be made in both.
 */
package com.zeus.stallion.vest.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zeus.stallion.vest.local.table.SysFavorsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SysFavorsDao_Impl implements SysFavorsDao {
    private final RoomDatabase __db;

    // Created once in the constructor and reused for every insert call; the eleven placeholders
    // must match the eleven bind calls.
    private final EntityInsertionAdapter<SysFavorsData> __insertionAdapterOfSysFavorsData;

    // The one compiled DELETE that deleteAll borrows and returns on each call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SysFavorsDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSysFavorsData = new EntityInsertionAdapter<SysFavorsData>(__db) {
            @Override
            public String createQuery() {
                // max_value is listed before min_value, and every bind index and cursor index in
                // this class follows that order. nullif(?, 0) stores an id of 0 as NULL, so a new
                // object whose id is still 0 is not saved under id 0.
                return "INSERT OR REPLACE INTO `sysFavorsData` (`id`,`level`,`max_value`,`min_value`,`image`,`title_image`,`back_image`,`content_image`,`content1`,`content2`,`show`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final SysFavorsData value) {
                // id is a primitive int, so it is always bound as a number; the SQL itself turns 0
                // into NULL.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getLevel());
                // Index 3 is max_value and 4 is min_value, matching the column list. Both are int,
                // so swapping the getters would still compile and silently invert the stored
                // range.
                statement.bindLong(3, value.getMax_value());
                statement.bindLong(4, value.getMin_value());
                // Each of the six strings (image, title_image, back_image, content_image,
                // content1, content2) may be null and is then stored as NULL, so placeholders 5 to
                // 10 are always filled.
                if (value.getImage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getImage());
                }
                if (value.getTitle_image() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTitle_image());
                }
                if (value.getBack_image() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getBack_image());
                }
                if (value.getContent_image() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getContent_image());
                }
                if (value.getContent1() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getContent1());
                }
                if (value.getContent2() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getContent2());
                }
                // show is bound as its plain int value; getAllByShow later keeps only rows where
                // it equals 1.
                statement.bindLong(11, value.getShow());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sysFavorsData";
                return _query;
            }
        };
    }

    // The database needs to register no extra converters for this DAO, since every column is an
    // int or a string.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final List<SysFavorsData> list) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // All rows of the list succeed or fail together: any exception skips
        // setTransactionSuccessful, and endTransaction undoes the whole batch.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSysFavorsData.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction, so the compiled
        // DELETE can be reused on the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Returns how many rows were deleted; this is 0 for an empty table.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<SysFavorsData> getAll() {
        final String _sql = "SELECT `sysFavorsData`.`id` AS `id`, `sysFavorsData`.`level` AS `level`, `sysFavorsData`.`max_value` AS `max_value`, `sysFavorsData`.`min_value` AS `min_value`, `sysFavorsData`.`image` AS `image`, `sysFavorsData`.`title_image` AS `title_image`, `sysFavorsData`.`back_image` AS `back_image`, `sysFavorsData`.`content_image` AS `content_image`, `sysFavorsData`.`content1` AS `content1`, `sysFavorsData`.`content2` AS `content2`, `sysFavorsData`.`show` AS `show` FROM sysFavorsData";
        // No bind arguments; release in finally returns the pooled query object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false uses the cursor directly without copying it; null means the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Positions 0 to 10 mirror the SELECT list; position 2 is max_value and 3 is
            // min_value, in the same order as the insert.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfLevel = 1;
            final int _cursorIndexOfMaxValue = 2;
            final int _cursorIndexOfMinValue = 3;
            final int _cursorIndexOfImage = 4;
            final int _cursorIndexOfTitleImage = 5;
            final int _cursorIndexOfBackImage = 6;
            final int _cursorIndexOfContentImage = 7;
            final int _cursorIndexOfContent1 = 8;
            final int _cursorIndexOfContent2 = 9;
            final int _cursorIndexOfShow = 10;
            // Pre-sized from the row count; an empty table returns an empty list rather than null.
            final List<SysFavorsData> _result = new ArrayList<SysFavorsData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SysFavorsData _item;
                // Unlike a constructor call, each value goes through its own setter, so a column
                // added to the SELECT but not set here keeps whatever value the no-argument
                // constructor gives it.
                _item = new SysFavorsData();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _item.setLevel(_tmpLevel);
                final int _tmpMax_value;
                _tmpMax_value = _cursor.getInt(_cursorIndexOfMaxValue);
                _item.setMax_value(_tmpMax_value);
                final int _tmpMin_value;
                _tmpMin_value = _cursor.getInt(_cursorIndexOfMinValue);
                _item.setMin_value(_tmpMin_value);
                final String _tmpImage;
                // A NULL string column is passed to the setter as null rather than as empty text.
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                _item.setImage(_tmpImage);
                final String _tmpTitle_image;
                if (_cursor.isNull(_cursorIndexOfTitleImage)) {
                    _tmpTitle_image = null;
                } else {
                    _tmpTitle_image = _cursor.getString(_cursorIndexOfTitleImage);
                }
                _item.setTitle_image(_tmpTitle_image);
                final String _tmpBack_image;
                if (_cursor.isNull(_cursorIndexOfBackImage)) {
                    _tmpBack_image = null;
                } else {
                    _tmpBack_image = _cursor.getString(_cursorIndexOfBackImage);
                }
                _item.setBack_image(_tmpBack_image);
                final String _tmpContent_image;
                if (_cursor.isNull(_cursorIndexOfContentImage)) {
                    _tmpContent_image = null;
                } else {
                    _tmpContent_image = _cursor.getString(_cursorIndexOfContentImage);
                }
                _item.setContent_image(_tmpContent_image);
                final String _tmpContent1;
                if (_cursor.isNull(_cursorIndexOfContent1)) {
                    _tmpContent1 = null;
                } else {
                    _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
                }
                _item.setContent1(_tmpContent1);
                final String _tmpContent2;
                if (_cursor.isNull(_cursorIndexOfContent2)) {
                    _tmpContent2 = null;
                } else {
                    _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
                }
                _item.setContent2(_tmpContent2);
                final int _tmpShow;
                // show is copied as read, so a caller of getAll sees rows of every show value.
                _tmpShow = _cursor.getInt(_cursorIndexOfShow);
                _item.setShow(_tmpShow);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SysFavorsData> getAllByShow() {
        // Same columns and mapping as getAll, plus where show=1. Rows with show 0, 2 or any other
        // value are left out; for example, stored show values 1, 0, 1 yield two items.
        final String _sql = "SELECT `sysFavorsData`.`id` AS `id`, `sysFavorsData`.`level` AS `level`, `sysFavorsData`.`max_value` AS `max_value`, `sysFavorsData`.`min_value` AS `min_value`, `sysFavorsData`.`image` AS `image`, `sysFavorsData`.`title_image` AS `title_image`, `sysFavorsData`.`back_image` AS `back_image`, `sysFavorsData`.`content_image` AS `content_image`, `sysFavorsData`.`content1` AS `content1`, `sysFavorsData`.`content2` AS `content2`, `sysFavorsData`.`show` AS `show` FROM sysFavorsData where show=1";
        // No bind arguments, because the filter value 1 is written into the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Reads the cursor directly with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Must stay identical to the indices in getAll, since both methods select the same
            // columns in the same order.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfLevel = 1;
            final int _cursorIndexOfMaxValue = 2;
            final int _cursorIndexOfMinValue = 3;
            final int _cursorIndexOfImage = 4;
            final int _cursorIndexOfTitleImage = 5;
            final int _cursorIndexOfBackImage = 6;
            final int _cursorIndexOfContentImage = 7;
            final int _cursorIndexOfContent1 = 8;
            final int _cursorIndexOfContent2 = 9;
            final int _cursorIndexOfShow = 10;
            // If no row has show equal to 1, this stays an empty list.
            final List<SysFavorsData> _result = new ArrayList<SysFavorsData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SysFavorsData _item;
                // Built empty and then filled field by field, exactly as getAll does.
                _item = new SysFavorsData();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _item.setLevel(_tmpLevel);
                final int _tmpMax_value;
                _tmpMax_value = _cursor.getInt(_cursorIndexOfMaxValue);
                _item.setMax_value(_tmpMax_value);
                final int _tmpMin_value;
                _tmpMin_value = _cursor.getInt(_cursorIndexOfMinValue);
                _item.setMin_value(_tmpMin_value);
                final String _tmpImage;
                // NULL strings become null, as in getAll.
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                _item.setImage(_tmpImage);
                final String _tmpTitle_image;
                if (_cursor.isNull(_cursorIndexOfTitleImage)) {
                    _tmpTitle_image = null;
                } else {
                    _tmpTitle_image = _cursor.getString(_cursorIndexOfTitleImage);
                }
                _item.setTitle_image(_tmpTitle_image);
                final String _tmpBack_image;
                if (_cursor.isNull(_cursorIndexOfBackImage)) {
                    _tmpBack_image = null;
                } else {
                    _tmpBack_image = _cursor.getString(_cursorIndexOfBackImage);
                }
                _item.setBack_image(_tmpBack_image);
                final String _tmpContent_image;
                if (_cursor.isNull(_cursorIndexOfContentImage)) {
                    _tmpContent_image = null;
                } else {
                    _tmpContent_image = _cursor.getString(_cursorIndexOfContentImage);
                }
                _item.setContent_image(_tmpContent_image);
                final String _tmpContent1;
                if (_cursor.isNull(_cursorIndexOfContent1)) {
                    _tmpContent1 = null;
                } else {
                    _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
                }
                _item.setContent1(_tmpContent1);
                final String _tmpContent2;
                if (_cursor.isNull(_cursorIndexOfContent2)) {
                    _tmpContent2 = null;
                } else {
                    _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
                }
                _item.setContent2(_tmpContent2);
                final int _tmpShow;
                // Every row that reaches this point was filtered on show=1, so this reads back 1.
                _tmpShow = _cursor.getInt(_cursorIndexOfShow);
                _item.setShow(_tmpShow);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
