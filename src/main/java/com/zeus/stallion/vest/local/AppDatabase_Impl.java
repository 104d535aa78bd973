/*
 * Defines a version-5 SQLite schema of nine tables, validates an existing file against it, and
 * hands out one lazily built DAO per accessor, each bound to this database. createOpenHelper wraps
 * a RoomOpenHelper delegate whose callbacks create, drop, validate and open the tables. onOpen
 * stores the live database and starts the invalidation tracker before user callbacks run. The nine
 * table names are repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding, renaming or removing a table means
 * editing all five in step, together with the schema version and identity hash.
 */
package com.zeus.stallion.vest.local;

import androidx.room.RoomOpenHelper;

import com.zeus.stallion.vest.local.dao.GiftDao;
import com.zeus.stallion.vest.local.dao.GiftDao_Impl;
import com.zeus.stallion.vest.local.dao.MessagePriceDataDao;
import com.zeus.stallion.vest.local.dao.MessagePriceDataDao_Impl;
import com.zeus.stallion.vest.local.dao.SysCharmLevelDao;
import com.zeus.stallion.vest.local.dao.SysCharmLevelDao_Impl;
import com.zeus.stallion.vest.local.dao.SysFavorsDao;
import com.zeus.stallion.vest.local.dao.SysFavorsDao_Impl;
import com.zeus.stallion.vest.local.dao.SysPrivateGiftCntDao;
import com.zeus.stallion.vest.local.dao.SysPrivateGiftCntDao_Impl;
import com.zeus.stallion.vest.local.dao.SysPropDao;
import com.zeus.stallion.vest.local.dao.SysPropDao_Impl;
import com.zeus.stallion.vest.local.dao.SysWealthLevelDao;
import com.zeus.stallion.vest.local.dao.SysWealthLevelDao_Impl;
import com.zeus.stallion.vest.local.dao.UserBagDao;
import com.zeus.stallion.vest.local.dao.UserBagDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete database class that the AppDatabase API resolves to; its overrides supply the schema,
 * validation, tracker, clearing and DAO wiring that the abstract base leaves open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its accessor under the instance lock;
  // volatile lets the unlocked first null check in the accessor see a fully constructed DAO
  // written by another thread.
  private volatile GiftDao _giftDao;

  private volatile MessagePriceDataDao _messagePriceDataDao;

  private volatile SysCharmLevelDao _sysCharmLevelDao;

  private volatile SysFavorsDao _sysFavorsDao;

  private volatile SysPrivateGiftCntDao _sysPrivateGiftCntDao;

  private volatile SysPropDao _sysPropDao;

  private volatile SysWealthLevelDao _sysWealthLevelDao;

  private volatile UserBagDao _userBagDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // The 5 passed to Delegate is the schema version, and the two strings after the delegate are
    // the identity hash and a second hash; the first must equal the value createAllTables writes
    // into room_master_table, or RoomOpenHelper treats the stored schema as different on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      // Runs against an empty database file; every statement uses IF NOT EXISTS, so a rerun over
      // tables that already exist leaves them and their rows untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, which is why onValidateSchema
        // expects notNull false for this id; item_list is a single TEXT column, so any list it
        // holds must be flattened into one string by the DAO side.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sysGiftData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `label` TEXT, `show` INTEGER NOT NULL, `item_list` TEXT)");
        // gift_id is the primary key with no AUTOINCREMENT, so its value comes from the inserted
        // row rather than a generated sequence; coins and woman_coins are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sysGiftDataItemListBean` (`gift_id` INTEGER NOT NULL, `gift_name` TEXT, `coins` INTEGER NOT NULL, `gift_url` TEXT, `effect_url` TEXT, `type` INTEGER NOT NULL, `count` INTEGER NOT NULL, `desc` TEXT, `woman_coins` INTEGER NOT NULL, `item_desc_woman` TEXT, `item_desc_man` TEXT, PRIMARY KEY(`gift_id`))");
        // Same column shape as sysWealthLevelData on the next line; the two tables are kept
        // separate and validated separately, so a change to one does not carry over to the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sysCharmLevelData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `level` INTEGER NOT NULL, `min_value` INTEGER NOT NULL, `max_value` INTEGER NOT NULL, `image` TEXT, `female_image` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sysWealthLevelData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `level` INTEGER NOT NULL, `min_value` INTEGER NOT NULL, `max_value` INTEGER NOT NULL, `image` TEXT, `female_image` TEXT)");
        // Unlike the level tables above, id here is declared NOT NULL, and onValidateSchema
        // mirrors that with notNull true; dropping NOT NULL from either place alone makes
        // validation fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sysFavorsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` INTEGER NOT NULL, `max_value` INTEGER NOT NULL, `min_value` INTEGER NOT NULL, `image` TEXT, `title_image` TEXT, `back_image` TEXT, `content_image` TEXT, `content1` TEXT, `content2` TEXT, `show` INTEGER NOT NULL)");
        // The index and desc columns are quoted with backticks because both words are SQL
        // keywords; coins is TEXT here while it is INTEGER in sysGiftDataItemListBean, and
        // validation expects exactly TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userBagData` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `name` TEXT, `gift_num` INTEGER NOT NULL, `image_url` TEXT, `effect_url` TEXT, `expire_time` TEXT, `desc` TEXT, `type` INTEGER NOT NULL, `coins` TEXT, PRIMARY KEY(`id`))");
        // Column names Cnt and Text keep their capitals; the validation map uses the same
        // spelling, so renaming the case in one place only causes a mismatch report.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sysPrivateGiftCnt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Cnt` INTEGER NOT NULL, `Text` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `messagePriceData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `price` INTEGER NOT NULL, `need_level` INTEGER NOT NULL, `msgType` INTEGER NOT NULL)");
        // Every TEXT column in this table is NOT NULL, so any insert through its DAO with a null
        // name, image or description is rejected by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sysPropData` (`id` INTEGER NOT NULL, `prop_id` INTEGER NOT NULL, `prop_name` TEXT NOT NULL, `prop_image` TEXT NOT NULL, `prop_desc` TEXT NOT NULL, `deadline` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table records the schema identity that RoomOpenHelper checks on later opens;
        // it is not dropped by dropAllTables or emptied by clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so rerunning creation
        // overwrites the stored hash instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f15e943759b4a44b55ea5b389b490024')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops the same nine tables createAllTables builds; room_master_table is left for the
        // open helper to rewrite when the tables are recreated.
        db.execSQL("DROP TABLE IF EXISTS `sysGiftData`");
        db.execSQL("DROP TABLE IF EXISTS `sysGiftDataItemListBean`");
        db.execSQL("DROP TABLE IF EXISTS `sysCharmLevelData`");
        db.execSQL("DROP TABLE IF EXISTS `sysWealthLevelData`");
        db.execSQL("DROP TABLE IF EXISTS `sysFavorsData`");
        db.execSQL("DROP TABLE IF EXISTS `userBagData`");
        db.execSQL("DROP TABLE IF EXISTS `sysPrivateGiftCnt`");
        db.execSQL("DROP TABLE IF EXISTS `messagePriceData`");
        db.execSQL("DROP TABLE IF EXISTS `sysPropData`");
        // mCallbacks may be null when no callbacks were registered, so each hook checks it before
        // looping; listeners are told of the destructive step only after all drops succeed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Lets registered callbacks seed or adjust the freshly created tables; it runs only on the
        // creation path, not on ordinary reopens.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries or observes tables on open already finds a working database and tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migration runs; with no shadow tables registered in
        // createInvalidationTracker there may be none to drop, in which case this has no effect.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of sysGiftData; each Column takes name, SQL type, notNull,
        // primary-key position (0 if not part of the key), default value and a source flag, so id
        // here reads as INTEGER, nullable, first key column, no default.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSysGiftData = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsSysGiftData.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSysGiftData.put("label", new androidx.room.util.TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsSysGiftData.put("show", new androidx.room.util.TableInfo.Column("show", "INTEGER", true, 0, null, 1));
        _columnsSysGiftData.put("item_list", new androidx.room.util.TableInfo.Column("item_list", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are declared for any table, so both sets stay empty and an
        // index added by hand to the file would make equals fail.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSysGiftData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSysGiftData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSysGiftData = new androidx.room.util.TableInfo("sysGiftData", _columnsSysGiftData, _foreignKeysSysGiftData, _indicesSysGiftData);
        // TableInfo.read inspects the table as it exists in the opened file; a missing table
        // yields an info with no columns, which never equals the expected one.
        final androidx.room.util.TableInfo _existingSysGiftData = androidx.room.util.TableInfo.read(db, "sysGiftData");
        // Tables are checked in a fixed order and the first mismatch returns at once, so a report
        // names only one table even when several differ.
        if (!_infoSysGiftData.equals(_existingSysGiftData)) {
          // The message pairs the table name with its entity class and prints the expected and
          // found shapes so the differing column can be spotted by eye.
          return new RoomOpenHelper.ValidationResult(false, "sysGiftData(com.zeus.stallion.vest.local.table.SysGiftData).\n"
                  + " Expected:\n" + _infoSysGiftData + "\n"
                  + " Found:\n" + _existingSysGiftData);
        }
        // Capacity 11 equals the column count, and the map holds one entry per column in the
        // CREATE statement; a column present in SQL but absent here, or the reverse, fails
        // validation.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSysGiftDataItemListBean = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        // gift_id is notNull true with key position 1, matching INTEGER NOT NULL and PRIMARY
        // KEY(gift_id) in createAllTables.
        _columnsSysGiftDataItemListBean.put("gift_id", new androidx.room.util.TableInfo.Column("gift_id", "INTEGER", true, 1, null, 1));
        _columnsSysGiftDataItemListBean.put("gift_name", new androidx.room.util.TableInfo.Column("gift_name", "TEXT", false, 0, null, 1));
        _columnsSysGiftDataItemListBean.put("coins", new androidx.room.util.TableInfo.Column("coins", "INTEGER", true, 0, null, 1));
        _columnsSysGiftDataItemListBean.put("gift_url", new androidx.room.util.TableInfo.Column("gift_url", "TEXT", false, 0, null, 1));
        _columnsSysGiftDataItemListBean.put("effect_url", new androidx.room.util.TableInfo.Column("effect_url", "TEXT", false, 0, null, 1));
        _columnsSysGiftDataItemListBean.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsSysGiftDataItemListBean.put("count", new androidx.room.util.TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsSysGiftDataItemListBean.put("desc", new androidx.room.util.TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsSysGiftDataItemListBean.put("woman_coins", new androidx.room.util.TableInfo.Column("woman_coins", "INTEGER", true, 0, null, 1));
        _columnsSysGiftDataItemListBean.put("item_desc_woman", new androidx.room.util.TableInfo.Column("item_desc_woman", "TEXT", false, 0, null, 1));
        _columnsSysGiftDataItemListBean.put("item_desc_man", new androidx.room.util.TableInfo.Column("item_desc_man", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSysGiftDataItemListBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSysGiftDataItemListBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSysGiftDataItemListBean = new androidx.room.util.TableInfo("sysGiftDataItemListBean", _columnsSysGiftDataItemListBean, _foreignKeysSysGiftDataItemListBean, _indicesSysGiftDataItemListBean);
        final androidx.room.util.TableInfo _existingSysGiftDataItemListBean = androidx.room.util.TableInfo.read(db, "sysGiftDataItemListBean");
        if (!_infoSysGiftDataItemListBean.equals(_existingSysGiftDataItemListBean)) {
          return new RoomOpenHelper.ValidationResult(false, "sysGiftDataItemListBean(com.zeus.stallion.vest.local.table.SysGiftDataItemListBean).\n"
                  + " Expected:\n" + _infoSysGiftDataItemListBean + "\n"
                  + " Found:\n" + _existingSysGiftDataItemListBean);
        }
        // Checked with the same rules as sysGiftData; id is nullable at key position 1 because its
        // CREATE omits NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSysCharmLevelData = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsSysCharmLevelData.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSysCharmLevelData.put("level", new androidx.room.util.TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsSysCharmLevelData.put("min_value", new androidx.room.util.TableInfo.Column("min_value", "INTEGER", true, 0, null, 1));
        _columnsSysCharmLevelData.put("max_value", new androidx.room.util.TableInfo.Column("max_value", "INTEGER", true, 0, null, 1));
        _columnsSysCharmLevelData.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsSysCharmLevelData.put("female_image", new androidx.room.util.TableInfo.Column("female_image", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSysCharmLevelData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSysCharmLevelData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSysCharmLevelData = new androidx.room.util.TableInfo("sysCharmLevelData", _columnsSysCharmLevelData, _foreignKeysSysCharmLevelData, _indicesSysCharmLevelData);
        final androidx.room.util.TableInfo _existingSysCharmLevelData = androidx.room.util.TableInfo.read(db, "sysCharmLevelData");
        if (!_infoSysCharmLevelData.equals(_existingSysCharmLevelData)) {
          return new RoomOpenHelper.ValidationResult(false, "sysCharmLevelData(com.zeus.stallion.vest.local.table.SysCharmLevelData).\n"
                  + " Expected:\n" + _infoSysCharmLevelData + "\n"
                  + " Found:\n" + _existingSysCharmLevelData);
        }
        // Mirrors the charm-level check column for column; only the table name and entity class in
        // the message differ.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSysWealthLevelData = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsSysWealthLevelData.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSysWealthLevelData.put("level", new androidx.room.util.TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsSysWealthLevelData.put("min_value", new androidx.room.util.TableInfo.Column("min_value", "INTEGER", true, 0, null, 1));
        _columnsSysWealthLevelData.put("max_value", new androidx.room.util.TableInfo.Column("max_value", "INTEGER", true, 0, null, 1));
        _columnsSysWealthLevelData.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsSysWealthLevelData.put("female_image", new androidx.room.util.TableInfo.Column("female_image", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSysWealthLevelData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSysWealthLevelData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSysWealthLevelData = new androidx.room.util.TableInfo("sysWealthLevelData", _columnsSysWealthLevelData, _foreignKeysSysWealthLevelData, _indicesSysWealthLevelData);
        final androidx.room.util.TableInfo _existingSysWealthLevelData = androidx.room.util.TableInfo.read(db, "sysWealthLevelData");
        if (!_infoSysWealthLevelData.equals(_existingSysWealthLevelData)) {
          return new RoomOpenHelper.ValidationResult(false, "sysWealthLevelData(com.zeus.stallion.vest.local.table.SysWealthLevelData).\n"
                  + " Expected:\n" + _infoSysWealthLevelData + "\n"
                  + " Found:\n" + _existingSysWealthLevelData);
        }
        // Column order in the map does not matter for the comparison, so max_value listed before
        // min_value here matches the CREATE order but would also pass in any order.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSysFavorsData = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        // notNull true reflects the NOT NULL on this id in createAllTables, in contrast to the
        // nullable ids of the level tables.
        _columnsSysFavorsData.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSysFavorsData.put("level", new androidx.room.util.TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsSysFavorsData.put("max_value", new androidx.room.util.TableInfo.Column("max_value", "INTEGER", true, 0, null, 1));
        _columnsSysFavorsData.put("min_value", new androidx.room.util.TableInfo.Column("min_value", "INTEGER", true, 0, null, 1));
        _columnsSysFavorsData.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsSysFavorsData.put("title_image", new androidx.room.util.TableInfo.Column("title_image", "TEXT", false, 0, null, 1));
        _columnsSysFavorsData.put("back_image", new androidx.room.util.TableInfo.Column("back_image", "TEXT", false, 0, null, 1));
        _columnsSysFavorsData.put("content_image", new androidx.room.util.TableInfo.Column("content_image", "TEXT", false, 0, null, 1));
        _columnsSysFavorsData.put("content1", new androidx.room.util.TableInfo.Column("content1", "TEXT", false, 0, null, 1));
        _columnsSysFavorsData.put("content2", new androidx.room.util.TableInfo.Column("content2", "TEXT", false, 0, null, 1));
        _columnsSysFavorsData.put("show", new androidx.room.util.TableInfo.Column("show", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSysFavorsData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSysFavorsData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSysFavorsData = new androidx.room.util.TableInfo("sysFavorsData", _columnsSysFavorsData, _foreignKeysSysFavorsData, _indicesSysFavorsData);
        final androidx.room.util.TableInfo _existingSysFavorsData = androidx.room.util.TableInfo.read(db, "sysFavorsData");
        if (!_infoSysFavorsData.equals(_existingSysFavorsData)) {
          return new RoomOpenHelper.ValidationResult(false, "sysFavorsData(com.zeus.stallion.vest.local.table.SysFavorsData).\n"
                  + " Expected:\n" + _infoSysFavorsData + "\n"
                  + " Found:\n" + _existingSysFavorsData);
        }
        // Ten columns; index and desc are stored under their plain names here, since backticks
        // only quote them in SQL text.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserBagData = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        _columnsUserBagData.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserBagData.put("index", new androidx.room.util.TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsUserBagData.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserBagData.put("gift_num", new androidx.room.util.TableInfo.Column("gift_num", "INTEGER", true, 0, null, 1));
        _columnsUserBagData.put("image_url", new androidx.room.util.TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsUserBagData.put("effect_url", new androidx.room.util.TableInfo.Column("effect_url", "TEXT", false, 0, null, 1));
        _columnsUserBagData.put("expire_time", new androidx.room.util.TableInfo.Column("expire_time", "TEXT", false, 0, null, 1));
        _columnsUserBagData.put("desc", new androidx.room.util.TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsUserBagData.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // coins is expected as TEXT, so changing it to INTEGER in createAllTables without changing
        // this line makes every open report a mismatch for userBagData.
        _columnsUserBagData.put("coins", new androidx.room.util.TableInfo.Column("coins", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUserBagData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserBagData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserBagData = new androidx.room.util.TableInfo("userBagData", _columnsUserBagData, _foreignKeysUserBagData, _indicesUserBagData);
        final androidx.room.util.TableInfo _existingUserBagData = androidx.room.util.TableInfo.read(db, "userBagData");
        if (!_infoUserBagData.equals(_existingUserBagData)) {
          return new RoomOpenHelper.ValidationResult(false, "userBagData(com.zeus.stallion.vest.local.table.UserBagData).\n"
                  + " Expected:\n" + _infoUserBagData + "\n"
                  + " Found:\n" + _existingUserBagData);
        }
        // Three columns with capitalised names; the map keys and Column names must keep the same
        // case as the CREATE statement.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSysPrivateGiftCnt = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsSysPrivateGiftCnt.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSysPrivateGiftCnt.put("Cnt", new androidx.room.util.TableInfo.Column("Cnt", "INTEGER", true, 0, null, 1));
        _columnsSysPrivateGiftCnt.put("Text", new androidx.room.util.TableInfo.Column("Text", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSysPrivateGiftCnt = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSysPrivateGiftCnt = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSysPrivateGiftCnt = new androidx.room.util.TableInfo("sysPrivateGiftCnt", _columnsSysPrivateGiftCnt, _foreignKeysSysPrivateGiftCnt, _indicesSysPrivateGiftCnt);
        final androidx.room.util.TableInfo _existingSysPrivateGiftCnt = androidx.room.util.TableInfo.read(db, "sysPrivateGiftCnt");
        if (!_infoSysPrivateGiftCnt.equals(_existingSysPrivateGiftCnt)) {
          return new RoomOpenHelper.ValidationResult(false, "sysPrivateGiftCnt(com.zeus.stallion.vest.local.table.SysPrivateGiftCnt).\n"
                  + " Expected:\n" + _infoSysPrivateGiftCnt + "\n"
                  + " Found:\n" + _existingSysPrivateGiftCnt);
        }
        // msgType and need_level are NOT NULL integers; price is INTEGER as well, so fractional
        // prices are not representable in this table.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMessagePriceData = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsMessagePriceData.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessagePriceData.put("price", new androidx.room.util.TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        _columnsMessagePriceData.put("need_level", new androidx.room.util.TableInfo.Column("need_level", "INTEGER", true, 0, null, 1));
        _columnsMessagePriceData.put("msgType", new androidx.room.util.TableInfo.Column("msgType", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMessagePriceData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMessagePriceData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoMessagePriceData = new androidx.room.util.TableInfo("messagePriceData", _columnsMessagePriceData, _foreignKeysMessagePriceData, _indicesMessagePriceData);
        final androidx.room.util.TableInfo _existingMessagePriceData = androidx.room.util.TableInfo.read(db, "messagePriceData");
        if (!_infoMessagePriceData.equals(_existingMessagePriceData)) {
          return new RoomOpenHelper.ValidationResult(false, "messagePriceData(com.zeus.stallion.vest.local.table.MessagePriceData).\n"
                  + " Expected:\n" + _infoMessagePriceData + "\n"
                  + " Found:\n" + _existingMessagePriceData);
        }
        // Every column here is notNull true, including the four TEXT ones, matching the NOT NULL
        // on each in createAllTables.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSysPropData = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsSysPropData.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSysPropData.put("prop_id", new androidx.room.util.TableInfo.Column("prop_id", "INTEGER", true, 0, null, 1));
        _columnsSysPropData.put("prop_name", new androidx.room.util.TableInfo.Column("prop_name", "TEXT", true, 0, null, 1));
        _columnsSysPropData.put("prop_image", new androidx.room.util.TableInfo.Column("prop_image", "TEXT", true, 0, null, 1));
        _columnsSysPropData.put("prop_desc", new androidx.room.util.TableInfo.Column("prop_desc", "TEXT", true, 0, null, 1));
        _columnsSysPropData.put("deadline", new androidx.room.util.TableInfo.Column("deadline", "INTEGER", true, 0, null, 1));
        _columnsSysPropData.put("count", new androidx.room.util.TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSysPropData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSysPropData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSysPropData = new androidx.room.util.TableInfo("sysPropData", _columnsSysPropData, _foreignKeysSysPropData, _indicesSysPropData);
        final androidx.room.util.TableInfo _existingSysPropData = androidx.room.util.TableInfo.read(db, "sysPropData");
        if (!_infoSysPropData.equals(_existingSysPropData)) {
          return new RoomOpenHelper.ValidationResult(false, "sysPropData(com.zeus.stallion.vest.local.table.SysPropData).\n"
                  + " Expected:\n" + _infoSysPropData + "\n"
                  + " Found:\n" + _existingSysPropData);
        }
        // Reached only when all nine tables match their expected shapes; a null message means
        // there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migration, so FTS triggers dropped in onPreMigrate are not recreated
      // here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "f15e943759b4a44b55ea5b389b490024", "611c8e1fe573dc0f6524e4f3c2c158b4");
    // The helper opens the file named in config.name and routes every create, upgrade and open
    // event through _openCallback; a null name gives an in-memory database under
    // SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides the concrete SQLite binding, so this class never
    // constructs a SQLite helper directly.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema registers no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The listed names are the tables whose changes observers can watch; a table missing from this
    // list would not notify observers when written.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "sysGiftData","sysGiftDataItemListBean","sysCharmLevelData","sysWealthLevelData","sysFavorsData","userBagData","sysPrivateGiftCnt","messagePriceData","sysPropData");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, before any database access, since the deletes and
    // VACUUM below block until done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine DELETE statements share one transaction, so a failure in any of them rolls back
      // the rows already deleted.
      super.beginTransaction();
      // Tables have no foreign keys, so the delete order carries no constraint and can be changed
      // freely.
      _db.execSQL("DELETE FROM `sysGiftData`");
      _db.execSQL("DELETE FROM `sysGiftDataItemListBean`");
      _db.execSQL("DELETE FROM `sysCharmLevelData`");
      _db.execSQL("DELETE FROM `sysWealthLevelData`");
      _db.execSQL("DELETE FROM `sysFavorsData`");
      _db.execSQL("DELETE FROM `userBagData`");
      _db.execSQL("DELETE FROM `sysPrivateGiftCnt`");
      _db.execSQL("DELETE FROM `messagePriceData`");
      _db.execSQL("DELETE FROM `sysPropData`");
      // Marks the deletes for commit; if any execSQL above throws, this line is skipped and
      // endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, closing the transaction before the checkpoint
      // and VACUUM that follow.
      super.endTransaction();
      // A full WAL checkpoint copies pending log pages into the main file, and the returned cursor
      // is closed at once since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is issued only after endTransaction, because SQLite rejects VACUUM inside an open
      // transaction. It is skipped whenever inTransaction() returns true.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each of the eight DAO interfaces to the converter classes its implementation declares;
    // nine tables are served by these eight DAOs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GiftDao.class, GiftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SysWealthLevelDao.class, SysWealthLevelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SysCharmLevelDao.class, SysCharmLevelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SysFavorsDao.class, SysFavorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserBagDao.class, UserBagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SysPrivateGiftCntDao.class, SysPrivateGiftCntDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagePriceDataDao.class, MessagePriceDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SysPropDao.class, SysPropDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so an empty set is returned.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist; Arrays.asList over an empty array returns a fixed-size empty list,
    // so callers cannot add to it.
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public GiftDao giftDao() {
    // Fast path without locking: once the field is set it is returned directly, relying on the
    // volatile read.
    if (_giftDao != null) {
      return _giftDao;
    } else {
      // Locks on the database instance; all eight accessors share this lock, so concurrent first
      // calls to different DAOs wait on each other briefly.
      synchronized(this) {
        // Second check inside the lock stops two threads that both saw null from each building a
        // DAO.
        if(_giftDao == null) {
          // The DAO receives this database, so all its queries run through the helper and tracker
          // set up above.
          _giftDao = new GiftDao_Impl(this);
        }
        return _giftDao;
      }
    }
  }

  @Override
  public MessagePriceDataDao messagePriceDataDao() {
    // Same double-checked creation as giftDao, producing one MessagePriceDataDao per database
    // instance.
    if (_messagePriceDataDao != null) {
      return _messagePriceDataDao;
    } else {
      synchronized(this) {
        if(_messagePriceDataDao == null) {
          _messagePriceDataDao = new MessagePriceDataDao_Impl(this);
        }
        return _messagePriceDataDao;
      }
    }
  }

  @Override
  public SysCharmLevelDao sysCharmLevelDao() {
    // Same single-instance pattern for the charm-level DAO.
    if (_sysCharmLevelDao != null) {
      return _sysCharmLevelDao;
    } else {
      synchronized(this) {
        if(_sysCharmLevelDao == null) {
          _sysCharmLevelDao = new SysCharmLevelDao_Impl(this);
        }
        return _sysCharmLevelDao;
      }
    }
  }

  @Override
  public SysFavorsDao sysFavorsDao() {
    // Same single-instance pattern for the favors DAO.
    if (_sysFavorsDao != null) {
      return _sysFavorsDao;
    } else {
      synchronized(this) {
        if(_sysFavorsDao == null) {
          _sysFavorsDao = new SysFavorsDao_Impl(this);
        }
        return _sysFavorsDao;
      }
    }
  }

  @Override
  public SysPrivateGiftCntDao sysPrivateGiftCntDao() {
    // Same single-instance pattern for the private-gift-count DAO.
    if (_sysPrivateGiftCntDao != null) {
      return _sysPrivateGiftCntDao;
    } else {
      synchronized(this) {
        if(_sysPrivateGiftCntDao == null) {
          _sysPrivateGiftCntDao = new SysPrivateGiftCntDao_Impl(this);
        }
        return _sysPrivateGiftCntDao;
      }
    }
  }

  @Override
  public SysPropDao sysPropDao() {
    // Same single-instance pattern for the prop DAO.
    if (_sysPropDao != null) {
      return _sysPropDao;
    } else {
      synchronized(this) {
        if(_sysPropDao == null) {
          _sysPropDao = new SysPropDao_Impl(this);
        }
        return _sysPropDao;
      }
    }
  }

  @Override
  public SysWealthLevelDao sysWealthLevelDao() {
    // Same single-instance pattern for the wealth-level DAO.
    if (_sysWealthLevelDao != null) {
      return _sysWealthLevelDao;
    } else {
      synchronized(this) {
        if(_sysWealthLevelDao == null) {
          _sysWealthLevelDao = new SysWealthLevelDao_Impl(this);
        }
        return _sysWealthLevelDao;
      }
    }
  }

  @Override
  public UserBagDao userBagDao() {
    // Same single-instance pattern for the user-bag DAO; repeated calls return the same object.
    if (_userBagDao != null) {
      return _userBagDao;
    } else {
      synchronized(this) {
        if(_userBagDao == null) {
          _userBagDao = new UserBagDao_Impl(this);
        }
        return _userBagDao;
      }
    }
  }
}
