/*
 * Keeps one Room database for the whole process and hands out a DAO per cached table. getInstance
 * builds it on first use with double-checked locking and returns the same object afterwards. Every
 * DAO getter is abstract and is filled in by the Room implementation class. Version 5 uses
 * destructive fallback, so a version change without a migration drops and recreates the tables and
 * loses their cached rows.
 */
package com.zeus.stallion.vest.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zeus.stallion.vest.local.dao.GiftDao;
import com.zeus.stallion.vest.local.dao.MessagePriceDataDao;
import com.zeus.stallion.vest.local.dao.SysCharmLevelDao;
import com.zeus.stallion.vest.local.dao.SysFavorsDao;
import com.zeus.stallion.vest.local.dao.SysPrivateGiftCntDao;
import com.zeus.stallion.vest.local.dao.SysPropDao;
import com.zeus.stallion.vest.local.dao.SysWealthLevelDao;
import com.zeus.stallion.vest.local.dao.UserBagDao;
import com.zeus.stallion.vest.local.table.MessagePriceData;
import com.zeus.stallion.vest.local.table.SysCharmLevelData;
import com.zeus.stallion.vest.local.table.SysFavorsData;
import com.zeus.stallion.vest.local.table.SysGiftData;
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean;
import com.zeus.stallion.vest.local.table.SysPrivateGiftCnt;
import com.zeus.stallion.vest.local.table.SysPropData;
import com.zeus.stallion.vest.local.table.SysWealthLevelData;
import com.zeus.stallion.vest.local.table.UserBagData;

/**
 * Room cache of the server's configuration tables (gifts, levels, favors, prices, props) and the
 * user's bag. Callers read it on the main thread, so main-thread queries are allowed.
 * AppDatabase_Impl is the generated implementation, kept by hand.
 */
@Database(entities = {SysGiftData.class, SysGiftDataItemListBean.class, SysCharmLevelData.class,
        SysWealthLevelData.class, SysFavorsData.class, UserBagData.class, SysPrivateGiftCnt.class,
        MessagePriceData.class, SysPropData.class}, version = 5, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // The file name Room opens under the app's database directory; changing it starts an empty
    // database.
    private static final String DB_NAME = "app_database.db";
    // volatile lets a thread that skips the lock see a fully built instance instead of a
    // half-constructed one.
    private static volatile AppDatabase instance;

    // The context matters only on the first call; its application context is used, so no activity
    // is held by the singleton.
    public static AppDatabase getInstance(Context context) {
        // The fast path takes no lock once the instance exists.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // build only one database.
                if (instance == null) {
                    // Destructive fallback drops and recreates the tables when the version number
                    // changes and no migration is given.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    // Room returns DAOs bound to this database; callers reach them through getInstance(context).
    public abstract GiftDao giftDao();

    public abstract MessagePriceDataDao messagePriceDataDao();

    public abstract SysCharmLevelDao sysCharmLevelDao();

    public abstract SysFavorsDao sysFavorsDao();

    public abstract SysPrivateGiftCntDao sysPrivateGiftCntDao();

    public abstract SysPropDao sysPropDao();

    public abstract SysWealthLevelDao sysWealthLevelDao();

    // Gives access to the user's bag rows, stored next to the configuration tables in the same
    // database.
    public abstract UserBagDao userBagDao();
}
