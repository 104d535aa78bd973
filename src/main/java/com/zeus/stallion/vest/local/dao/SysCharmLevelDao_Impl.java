/*
 * Persists charm level rows (id, level, min_value, max_value, image, female_image) in the
 * sysCharmLevelData table and reads them back through a RoomDatabase handle. The constructor
 * compiles an insert-or-replace adapter and a shared DELETE once. insert and deleteAll run those
 * inside a transaction. getAll maps each cursor row through the SysCharmLevelData constructor,
 * keeping a NULL id or image as null.
 */
package com.zeus.stallion.vest.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zeus.stallion.vest.local.table.SysCharmLevelData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SysCharmLevelDao_Impl implements SysCharmLevelDao {
    private final RoomDatabase __db;

    // Reused for every insert call; its column list and the bind indices below must agree.
    private final EntityInsertionAdapter<SysCharmLevelData> __insertionAdapterOfSysCharmLevelData;

    // The single compiled DELETE that deleteAll borrows and returns on each call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SysCharmLevelDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSysCharmLevelData = new EntityInsertionAdapter<SysCharmLevelData>(__db) {
            @Override
            public String createQuery() {
                // Here id is bound exactly as given, with no nullif wrapping: a null id becomes
                // NULL, and a concrete id is written unchanged. OR REPLACE then overwrites a row
                // that already has that key instead of failing.
                return "INSERT OR REPLACE INTO `sysCharmLevelData` (`id`,`level`,`min_value`,`max_value`,`image`,`female_image`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final SysCharmLevelData value) {
                // Indices are 1-based: 1 id, 2 level, 3 min_value, 4 max_value, 5 image, 6
                // female_image. id is an object type and is null-checked so that a missing id
                // still fills its placeholder.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                // level, min_value and max_value are primitive ints bound directly. Swapping the
                // min and max getters would compile and silently invert the stored range.
                statement.bindLong(2, value.getLevel());
                statement.bindLong(3, value.getMin_value());
                statement.bindLong(4, value.getMax_value());
                // Either image string may be null and is then stored as NULL; getAll reads that
                // NULL back as null.
                if (value.getImage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getImage());
                }
                if (value.getFemale_image() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getFemale_image());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sysCharmLevelData";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final List<SysCharmLevelData> list) {
        // Room's check that this blocking call is not made within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The whole list is one transaction: an exception on any row skips
        // setTransactionSuccessful, and endTransaction rolls back every row. An empty list leaves
        // the table unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSysCharmLevelData.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired outside the transaction and released after endTransaction in finally, even when
        // the DELETE throws, so the shared statement is never left held.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The result is the number of rows removed.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<SysCharmLevelData> getAll() {
        final String _sql = "SELECT `sysCharmLevelData`.`id` AS `id`, `sysCharmLevelData`.`level` AS `level`, `sysCharmLevelData`.`min_value` AS `min_value`, `sysCharmLevelData`.`max_value` AS `max_value`, `sysCharmLevelData`.`image` AS `image`, `sysCharmLevelData`.`female_image` AS `female_image` FROM sysCharmLevelData";
        // No bind arguments; the pooled query object is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false reads the cursor in place without copying it first; null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // These fixed positions depend on the SELECT column order; changing either requires
            // changing both.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfLevel = 1;
            final int _cursorIndexOfMinValue = 2;
            final int _cursorIndexOfMaxValue = 3;
            final int _cursorIndexOfImage = 4;
            final int _cursorIndexOfFemaleImage = 5;
            // An empty table returns an empty list, not null.
            final List<SysCharmLevelData> _result = new ArrayList<SysCharmLevelData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SysCharmLevelData _item;
                // Reading id as an Integer lets a NULL column come back as null instead of a
                // number.
                final Integer _tmpId;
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
                // The constructor order is id, level, min_value, max_value, image, female_image;
                // because the min and max arguments are both int, a swap here compiles without
                // error.
                _item = new SysCharmLevelData(_tmpId,_tmpLevel,_tmpMin_value,_tmpMax_value,_tmpImage,_tmpFemale_image);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
