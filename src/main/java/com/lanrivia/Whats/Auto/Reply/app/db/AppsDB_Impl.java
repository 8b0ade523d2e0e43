/*
 * Implements AppsDB for Room: it defines the six-table schema, checks that schema against the file
 * when it is opened, and creates each DAO on first request. createOpenHelper wraps a
 * RoomOpenHelper delegate whose methods create, drop and validate the tables and forward create,
 * open and destructive-migration events to the registered callbacks, which is how
 * AppsDB.prefillCallback runs. The identity hash stored in room_master_table ties the file to this
 * schema. DAO accessors use double-checked locking on volatile fields, so each DAO is built at
 * most once per database instance.
 */
package com.lanrivia.Whats.Auto.Reply.app.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AppDao;
import app.dao.AppDaoImpl;
import app.dao.AutoReplyDao;
import app.dao.AutoReplyDaoImpl;
import app.dao.BotReplyDao;
import app.dao.BotReplyDaoImpl;
import app.dao.GroupDao;
import app.dao.GroupDaoImpl;
import app.dao.ItemDao;
import app.dao.MyContactDaoImpl;
import app.dao.ReplyHistoryDao;
import app.dao.ReplyHistoryDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppsDB_Impl extends AppsDB {

    /**
     * Each DAO field stays null until its accessor first runs; volatile lets the accessor's
     * unlocked fast path see a fully constructed instance.
     */
    public volatile AppDao appDao;

    public volatile BotReplyDao botReplyDao;

    public volatile AutoReplyDao autoReplyMessageDao;

    public volatile ItemDao replyHistoryDao;

    public volatile GroupDao groupDao;

    public volatile ReplyHistoryDao contactDao;

    /**
     * Builds the SQLite open helper from the configuration's factory, with roomOpenHelper as its
     * callback so that create, open, migrate and validate events reach the delegate below; the
     * delegate declares schema version 1.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Of the two hash strings passed after this anonymous class, the first must equal the
        // value written into room_master_table in createAllTables.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            // Called by RoomOpenHelper to build the schema; after the six app tables it creates
            // room_master_table and records the identity hash that later opens check.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every CREATE uses IF NOT EXISTS, so rerunning on an existing file does not fail.
                // Each column's type and NOT NULL flag must match onValidateSchema's maps exactly, or it
                // reports a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_apps` (`name` TEXT NOT NULL, `packageName` TEXT, `isAutoReplyEnabled` INTEGER NOT NULL, `replyMessage` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_bot_reply` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `reply` TEXT, `messageCheck` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_auto_reply_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `isSelected` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_my_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` TEXT, `contactName` TEXT, `contactNumber` TEXT, `isSaved` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_reply_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `receiver` TEXT, `message` TEXT, `currentDate` TEXT, `appName` TEXT, `messageCount` INTEGER NOT NULL, `contactCount` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps a single row, so rebuilding the schema
                // overwrites the stored hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d9eb30d9accc775e62b664ef059c418')");
            }

            // Used when Room migrates destructively; it drops only the six app tables, leaving
            // room_master_table, and then notifies every callback.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tbl_apps`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_bot_reply`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_auto_reply_message`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_my_contacts`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_groups`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_reply_history`");
                // The callback list comes from the builder configuration and is null-checked
                // before the loop.
                List<RoomDatabase.Callback> list = AppsDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppsDB_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables when the file is first created.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // This is how AppsDB.prefillCallback is reached: onCreate is called on each
                // registered callback, in registration order.
                List<RoomDatabase.Callback> list = AppsDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppsDB_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            // Runs on every open, after the stored identity hash and schema have been checked.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database reference is stored before internalInitInvalidationTracker(db) and
                // the callbacks run.
                AppsDB_Impl.this.mDatabase = db;
                AppsDB_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = AppsDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppsDB_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}

            // Removes Room's full-text-search sync triggers before any migration step runs.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds an expected TableInfo for each table, compares it with TableInfo.read on the
            // file and returns the first mismatch with both descriptions; the result is valid only
            // when all six tables match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns for tbl_apps, mirroring the CREATE in createAllTables. The boolean is true
                // exactly for NOT NULL columns, for example name is true and packageName is false.
                // The integer is 1 only for id, the primary key column, and 0 for every other
                // column.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(5);
                // For example, if the file's tbl_apps allowed NULL in name, the column read from
                // the file would have notNull false, equals would fail, and validation would stop
                // at this table.
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, 1));
                hashMap.put("isAutoReplyEnabled", new TableInfo.Column("isAutoReplyEnabled", "INTEGER", true, 0, null, 1));
                hashMap.put("replyMessage", new TableInfo.Column("replyMessage", "TEXT", true, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // Empty sets: the table is expected to have no foreign keys and no indices.
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo appsExpected = new TableInfo("tbl_apps", hashMap, hashSet, hashSet2);
                // Reads the table as it currently exists in the database file.
                TableInfo appsFound = TableInfo.read(db, "tbl_apps");
                if (!appsExpected.equals(appsFound)) {
                    // The message carries the entity class string plus the expected and found
                    // descriptions; RoomOpenHelper turns a false result into an exception, so the
                    // database does not open.
                    return new RoomOpenHelper.ValidationResult(false, "tbl_apps(" + "com.lanrivia.Whats.Auto.Reply.app.models.AppsModel" + ").\n" + " Expected:\n" + appsExpected + "\n" + " Found:\n" + appsFound);
                }
                // tbl_bot_reply: id is the only NOT NULL column and the key; the three text
                // columns accept NULL.
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(4);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                hashMap2.put("reply", new TableInfo.Column("reply", "TEXT", false, 0, null, 1));
                hashMap2.put("messageCheck", new TableInfo.Column("messageCheck", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
                TableInfo botReplyExpected = new TableInfo("tbl_bot_reply", hashMap2, hashSet3, hashSet4);
                TableInfo botReplyFound = TableInfo.read(db, "tbl_bot_reply");
                if (!botReplyExpected.equals(botReplyFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_bot_reply(" + "com.lanrivia.Whats.Auto.Reply.app.models.BotReplyModel" + ").\n" + " Expected:\n" + botReplyExpected + "\n" + " Found:\n" + botReplyFound);
                }
                // tbl_auto_reply_message: isSelected is NOT NULL and message accepts NULL.
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(3);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                hashMap3.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet5 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet6 = new HashSet<>(0);
                TableInfo autoReplyExpected = new TableInfo("tbl_auto_reply_message", hashMap3, hashSet5, hashSet6);
                TableInfo autoReplyFound = TableInfo.read(db, "tbl_auto_reply_message");
                if (!autoReplyExpected.equals(autoReplyFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_auto_reply_message(" + "com.lanrivia.Whats.Auto.Reply.app.models.AutoReplyMessageModel" + ").\n" + " Expected:\n" + autoReplyExpected + "\n" + " Found:\n" + autoReplyFound);
                }
                // tbl_my_contacts: five columns, and isSaved is the only required column besides
                // id.
                HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(5);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, 1));
                hashMap4.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, 1));
                hashMap4.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, 1));
                hashMap4.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet7 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet8 = new HashSet<>(0);
                TableInfo contactsExpected = new TableInfo("tbl_my_contacts", hashMap4, hashSet7, hashSet8);
                TableInfo contactsFound = TableInfo.read(db, "tbl_my_contacts");
                if (!contactsExpected.equals(contactsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_my_contacts(" + "com.lanrivia.Whats.Auto.Reply.app.models.ContactModel" + ").\n" + " Expected:\n" + contactsExpected + "\n" + " Found:\n" + contactsFound);
                }
                // tbl_groups: only id and a name that accepts NULL.
                HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(2);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet9 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet10 = new HashSet<>(0);
                TableInfo groupsExpected = new TableInfo("tbl_groups", hashMap5, hashSet9, hashSet10);
                TableInfo groupsFound = TableInfo.read(db, "tbl_groups");
                if (!groupsExpected.equals(groupsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_groups(" + "com.lanrivia.Whats.Auto.Reply.app.models.GroupModel" + ").\n" + " Expected:\n" + groupsExpected + "\n" + " Found:\n" + groupsFound);
                }
                // tbl_reply_history: the two count columns are NOT NULL integers; the four text
                // columns accept NULL.
                HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(7);
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, 1));
                hashMap6.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                hashMap6.put("currentDate", new TableInfo.Column("currentDate", "TEXT", false, 0, null, 1));
                hashMap6.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, 1));
                hashMap6.put("messageCount", new TableInfo.Column("messageCount", "INTEGER", true, 0, null, 1));
                hashMap6.put("contactCount", new TableInfo.Column("contactCount", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet11 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet12 = new HashSet<>(0);
                TableInfo historyExpected = new TableInfo("tbl_reply_history", hashMap6, hashSet11, hashSet12);
                TableInfo historyFound = TableInfo.read(db, "tbl_reply_history");
                if (!historyExpected.equals(historyFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_reply_history(" + "com.lanrivia.Whats.Auto.Reply.app.models.ReplyHistoryModel" + ").\n" + " Expected:\n" + historyExpected + "\n" + " Found:\n" + historyFound);
                }
                // Reached only when all six tables match their expected layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4d9eb30d9accc775e62b664ef059c418", "330d67c6c1d9e8fac3c9be45f46c1508");
        // A null name gives an in-memory database; a null context is rejected before the factory
        // is called.
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The factory from the configuration creates the platform helper that owns the file and
        // passes its create, upgrade and open events to roomOpenHelper.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name)
                .callback(roomOpenHelper)
                .build());
    }

    /**
     * The tracker watches the six named tables, so observers of queries on them learn about
     * writes; a table left off this list would send no notifications.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty. The six table names must stay in step with the tables created in
        // createAllTables.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "tbl_apps", "tbl_bot_reply", "tbl_auto_reply_message", "tbl_my_contacts", "tbl_groups", "tbl_reply_history");
    }

    /**
     * Deletes every row from the six tables in one transaction; the tables and room_master_table
     * themselves remain.
     */
    @Override
    public void clearAllTables() {
        // A call from the main thread throws, because AppsDB's builder does not enable main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back all six deletes together.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tbl_apps`");
            _db.execSQL("DELETE FROM `tbl_bot_reply`");
            _db.execSQL("DELETE FROM `tbl_auto_reply_message`");
            _db.execSQL("DELETE FROM `tbl_my_contacts`");
            _db.execSQL("DELETE FROM `tbl_groups`");
            _db.execSQL("DELETE FROM `tbl_reply_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, even after a failed delete; the full checkpoint copies
            // write-ahead-log pages into the main file before VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so this step is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Each DAO maps to an empty list, meaning none of them requires a type converter.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(AppDao.class, Collections.emptyList());
        hashMap.put(BotReplyDao.class, Collections.emptyList());
        hashMap.put(AutoReplyDao.class, Collections.emptyList());
        hashMap.put(ItemDao.class, Collections.emptyList());
        hashMap.put(GroupDao.class, Collections.emptyList());
        hashMap.put(ReplyHistoryDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Returns the cached DAO without locking once it is set; otherwise the lock on this database
     * ensures racing threads create only one AppDaoImpl.
     */
    @Override
    public AppDao appDao() {
        AppDao appDao2;
        if (this.appDao != null) {
            return this.appDao;
        }
        synchronized (this) {
            if (this.appDao == null) {
                this.appDao = new AppDaoImpl(this);
            }
            // Read into a local inside the lock so the method returns the instance it just
            // checked.
            appDao2 = this.appDao;
        }
        return appDao2;
    }

    /**
     * Same lazy pattern as appDao, building an AutoReplyDaoImpl.
     */
    @Override
    public AutoReplyDao autoReplyMessageDao() {
        AutoReplyDao autoReplyDao;
        if (this.autoReplyMessageDao != null) {
            return this.autoReplyMessageDao;
        }
        synchronized (this) {
            if (this.autoReplyMessageDao == null) {
                this.autoReplyMessageDao = new AutoReplyDaoImpl(this);
            }
            autoReplyDao = this.autoReplyMessageDao;
        }
        return autoReplyDao;
    }

    /**
     * Same lazy pattern, building a BotReplyDaoImpl.
     */
    @Override
    public BotReplyDao botReplyDao() {
        BotReplyDao botReplyDao2;
        if (this.botReplyDao != null) {
            return this.botReplyDao;
        }
        synchronized (this) {
            if (this.botReplyDao == null) {
                this.botReplyDao = new BotReplyDaoImpl(this);
            }
            botReplyDao2 = this.botReplyDao;
        }
        return botReplyDao2;
    }

    /**
     * Same lazy pattern, building a GroupDaoImpl.
     */
    @Override
    public GroupDao groupDao() {
        GroupDao groupDao2;
        if (this.groupDao != null) {
            return this.groupDao;
        }
        synchronized (this) {
            if (this.groupDao == null) {
                this.groupDao = new GroupDaoImpl(this);
            }
            groupDao2 = this.groupDao;
        }
        return groupDao2;
    }

    /**
     * Same lazy pattern; the ItemDao returned here is a MyContactDaoImpl.
     */
    @Override
    public ItemDao replyHistoryDao() {
        ItemDao itemDao;
        if (this.replyHistoryDao != null) {
            return this.replyHistoryDao;
        }
        synchronized (this) {
            if (this.replyHistoryDao == null) {
                this.replyHistoryDao = new MyContactDaoImpl(this);
            }
            itemDao = this.replyHistoryDao;
        }
        return itemDao;
    }

    /**
     * Same lazy pattern; the ReplyHistoryDao returned here is a ReplyHistoryDaoImpl.
     */
    @Override
    public ReplyHistoryDao contactDao() {
        ReplyHistoryDao replyHistoryDao2;
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            if (this.contactDao == null) {
                this.contactDao = new ReplyHistoryDaoImpl(this);
            }
            replyHistoryDao2 = this.contactDao;
        }
        return replyHistoryDao2;
    }
}
