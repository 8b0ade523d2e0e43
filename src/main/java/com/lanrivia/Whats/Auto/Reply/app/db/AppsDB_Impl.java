package com.lanrivia.Whats.Auto.Reply.app.db;

import android.content.Context;

import c.u.j_2;
import c.u.l;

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
import java.util.Objects;
import java.util.Set;

/**
 * This class creates the six tables, compares the on-disk schema with the expected columns, and
 * lazily creates one DAO per type.
 */
public final class AppsDB_Impl extends AppsDB {

    /**
     * The DAO fields are volatile so the unlocked fast-path read in each getter sees a fully
     * constructed DAO.
     */
    public volatile AppDao appDao;

    public volatile BotReplyDao botReplyDao;

    public volatile AutoReplyDao autoReplyMessageDao;

    public volatile ItemDao replyHistoryDao;

    public volatile GroupDao groupDao;

    public volatile ReplyHistoryDao contactDao;

    @Override
    public c.w.a.c_2 d(c.u.c_2 configuration) {
        // Of the two hash strings passed after this anonymous class, the first must equal the
        // value written into room_master_table in method a.
        l roomOpenHelper = new l(configuration, new l.a(1) {

            @Override
            public void a(c.w.a.b_2 db) {
                // Every CREATE uses IF NOT EXISTS, so rerunning on an existing file does not fail.
                // Each column's type and NOT NULL flag must match the maps in g exactly, or g
                // reports a mismatch.
                db.l("CREATE TABLE IF NOT EXISTS `tbl_apps` (`name` TEXT NOT NULL, `packageName` TEXT, `isAutoReplyEnabled` INTEGER NOT NULL, `replyMessage` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.l("CREATE TABLE IF NOT EXISTS `tbl_bot_reply` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `reply` TEXT, `messageCheck` TEXT)");
                db.l("CREATE TABLE IF NOT EXISTS `tbl_auto_reply_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `isSelected` INTEGER NOT NULL)");
                db.l("CREATE TABLE IF NOT EXISTS `tbl_my_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` TEXT, `contactName` TEXT, `contactNumber` TEXT, `isSaved` INTEGER NOT NULL)");
                db.l("CREATE TABLE IF NOT EXISTS `tbl_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
                db.l("CREATE TABLE IF NOT EXISTS `tbl_reply_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `receiver` TEXT, `message` TEXT, `currentDate` TEXT, `appName` TEXT, `messageCount` INTEGER NOT NULL, `contactCount` INTEGER NOT NULL)");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row, so repeated runs
                // overwrite the hash instead of adding rows.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d9eb30d9accc775e62b664ef059c418')");
            }

            @Override
            public void b(c.w.a.b_2 db) {
                // This drops all six tables, which discards every stored row, including the
                // prefilled apps and messages.
                db.l("DROP TABLE IF EXISTS `tbl_apps`");
                db.l("DROP TABLE IF EXISTS `tbl_bot_reply`");
                db.l("DROP TABLE IF EXISTS `tbl_auto_reply_message`");
                db.l("DROP TABLE IF EXISTS `tbl_my_contacts`");
                db.l("DROP TABLE IF EXISTS `tbl_groups`");
                db.l("DROP TABLE IF EXISTS `tbl_reply_history`");
                List<c.u.k.b_2> list = AppsDB_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppsDB_Impl.this.h.get(i));
                    }
                }
            }

            @Override
            public void c(c.w.a.b_2 db) {
                // This is how AppsDB.prefillCallback is reached: method a is called on each
                // registered callback, in registration order.
                List<c.u.k.b_2> list = AppsDB_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppsDB_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override
            public void d(c.w.a.b_2 db) {
                // The database reference is stored before i(db) and the callbacks run.
                AppsDB_Impl.this.a_4 = db;
                AppsDB_Impl.this.i(db);
                List<c.u.k.b_2> list = AppsDB_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppsDB_Impl.this.h.get(i).b(db);
                    }
                }
            }

            @Override
            public void e(c.w.a.b_2 db) {}

            @Override
            public void f(c.w.a.b_2 db) {
                c.u.s.b_2.a(db);
            }

            @Override
            public l.b_2 g(c.w.a.b_2 db) {
                // Expected columns for tbl_apps, mirroring the CREATE in a. The boolean is true
                // exactly for NOT NULL columns, for example name is true and packageName is false.
                // The integer is 1 only for id, the primary key column, and 0 for every other
                // column.
                HashMap<String, c.u.s.c_2.a> hashMap = new HashMap(5);
                hashMap.put("name", new c.u.s.c_2.a("name", "TEXT", true, 0, null, 1));
                hashMap.put("packageName", new c.u.s.c_2.a("packageName", "TEXT", false, 0, null, 1));
                hashMap.put("isAutoReplyEnabled", new c.u.s.c_2.a("isAutoReplyEnabled", "INTEGER", true, 0, null, 1));
                hashMap.put("replyMessage", new c.u.s.c_2.a("replyMessage", "TEXT", true, 0, null, 1));
                hashMap.put("id", new c.u.s.c_2.a("id", "INTEGER", true, 1, null, 1));
                HashSet<c.u.s.c_2.b_2> hashSet = new HashSet<>(0);
                HashSet<c.u.s.c_2.d_2> hashSet2 = new HashSet<>(0);
                c.u.s.c_2 appsExpected = new c.u.s.c_2("tbl_apps", hashMap, hashSet, hashSet2);
                c.u.s.c_2 appsFound = c.u.s.c_2.a(db, "tbl_apps");
                // On a mismatch, the result is false with a message naming the table, its model
                // class, and the expected and found definitions. Checking stops at the first
                // mismatching table, so later tables are not compared.
                if (!appsExpected.equals(appsFound)) {
                    return new l.b_2(false, "tbl_apps(" + "com.lanrivia.Whats.Auto.Reply.app.models.AppsModel" + ").\n" + " Expected:\n" + appsExpected + "\n" + " Found:\n" + appsFound);
                }
                // Same pattern for tbl_bot_reply: only id is non-null, and the three text columns
                // are nullable.
                HashMap<String, c.u.s.c_2.a> hashMap2 = new HashMap<>(4);
                hashMap2.put("id", new c.u.s.c_2.a("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("message", new c.u.s.c_2.a("message", "TEXT", false, 0, null, 1));
                hashMap2.put("reply", new c.u.s.c_2.a("reply", "TEXT", false, 0, null, 1));
                hashMap2.put("messageCheck", new c.u.s.c_2.a("messageCheck", "TEXT", false, 0, null, 1));
                HashSet<c.u.s.c_2.b_2> hashSet3 = new HashSet<>(0);
                HashSet<c.u.s.c_2.d_2> hashSet4 = new HashSet<>(0);
                c.u.s.c_2 botReplyExpected = new c.u.s.c_2("tbl_bot_reply", hashMap2, hashSet3, hashSet4);
                c.u.s.c_2 botReplyFound = c.u.s.c_2.a(db, "tbl_bot_reply");
                if (!botReplyExpected.equals(botReplyFound)) {
                    return new l.b_2(false, "tbl_bot_reply(" + "com.lanrivia.Whats.Auto.Reply.app.models.BotReplyModel" + ").\n" + " Expected:\n" + botReplyExpected + "\n" + " Found:\n" + botReplyFound);
                }
                HashMap<String, c.u.s.c_2.a> hashMap3 = new HashMap<>(3);
                hashMap3.put("id", new c.u.s.c_2.a("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("message", new c.u.s.c_2.a("message", "TEXT", false, 0, null, 1));
                hashMap3.put("isSelected", new c.u.s.c_2.a("isSelected", "INTEGER", true, 0, null, 1));
                HashSet<c.u.s.c_2.b_2> hashSet5 = new HashSet<>(0);
                HashSet<c.u.s.c_2.d_2> hashSet6 = new HashSet<>(0);
                c.u.s.c_2 autoReplyExpected = new c.u.s.c_2("tbl_auto_reply_message", hashMap3, hashSet5, hashSet6);
                c.u.s.c_2 autoReplyFound = c.u.s.c_2.a(db, "tbl_auto_reply_message");
                if (!autoReplyExpected.equals(autoReplyFound)) {
                    return new l.b_2(false, "tbl_auto_reply_message(" + "com.lanrivia.Whats.Auto.Reply.app.models.AutoReplyMessageModel" + ").\n" + " Expected:\n" + autoReplyExpected + "\n" + " Found:\n" + autoReplyFound);
                }
                // tbl_my_contacts: isSaved is the only non-id column declared NOT NULL, so its
                // flag is true.
                HashMap<String, c.u.s.c_2.a> hashMap4 = new HashMap<>(5);
                hashMap4.put("id", new c.u.s.c_2.a("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("contactId", new c.u.s.c_2.a("contactId", "TEXT", false, 0, null, 1));
                hashMap4.put("contactName", new c.u.s.c_2.a("contactName", "TEXT", false, 0, null, 1));
                hashMap4.put("contactNumber", new c.u.s.c_2.a("contactNumber", "TEXT", false, 0, null, 1));
                hashMap4.put("isSaved", new c.u.s.c_2.a("isSaved", "INTEGER", true, 0, null, 1));
                HashSet<c.u.s.c_2.b_2> hashSet7 = new HashSet<>(0);
                HashSet<c.u.s.c_2.d_2> hashSet8 = new HashSet<>(0);
                c.u.s.c_2 contactsExpected = new c.u.s.c_2("tbl_my_contacts", hashMap4, hashSet7, hashSet8);
                c.u.s.c_2 contactsFound = c.u.s.c_2.a(db, "tbl_my_contacts");
                if (!contactsExpected.equals(contactsFound)) {
                    return new l.b_2(false, "tbl_my_contacts(" + "com.lanrivia.Whats.Auto.Reply.app.models.ContactModel" + ").\n" + " Expected:\n" + contactsExpected + "\n" + " Found:\n" + contactsFound);
                }
                HashMap<String, c.u.s.c_2.a> hashMap5 = new HashMap<>(2);
                hashMap5.put("id", new c.u.s.c_2.a("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("name", new c.u.s.c_2.a("name", "TEXT", false, 0, null, 1));
                HashSet<c.u.s.c_2.b_2> hashSet9 = new HashSet<>(0);
                HashSet<c.u.s.c_2.d_2> hashSet10 = new HashSet<>(0);
                c.u.s.c_2 groupsExpected = new c.u.s.c_2("tbl_groups", hashMap5, hashSet9, hashSet10);
                c.u.s.c_2 groupsFound = c.u.s.c_2.a(db, "tbl_groups");
                if (!groupsExpected.equals(groupsFound)) {
                    return new l.b_2(false, "tbl_groups(" + "com.lanrivia.Whats.Auto.Reply.app.models.GroupModel" + ").\n" + " Expected:\n" + groupsExpected + "\n" + " Found:\n" + groupsFound);
                }
                // tbl_reply_history: messageCount and contactCount are NOT NULL integers, and all
                // text columns are nullable.
                HashMap<String, c.u.s.c_2.a> hashMap6 = new HashMap<>(7);
                hashMap6.put("id", new c.u.s.c_2.a("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("receiver", new c.u.s.c_2.a("receiver", "TEXT", false, 0, null, 1));
                hashMap6.put("message", new c.u.s.c_2.a("message", "TEXT", false, 0, null, 1));
                hashMap6.put("currentDate", new c.u.s.c_2.a("currentDate", "TEXT", false, 0, null, 1));
                hashMap6.put("appName", new c.u.s.c_2.a("appName", "TEXT", false, 0, null, 1));
                hashMap6.put("messageCount", new c.u.s.c_2.a("messageCount", "INTEGER", true, 0, null, 1));
                hashMap6.put("contactCount", new c.u.s.c_2.a("contactCount", "INTEGER", true, 0, null, 1));
                HashSet<c.u.s.c_2.b_2> hashSet11 = new HashSet<>(0);
                HashSet<c.u.s.c_2.d_2> hashSet12 = new HashSet<>(0);
                c.u.s.c_2 historyExpected = new c.u.s.c_2("tbl_reply_history", hashMap6, hashSet11, hashSet12);
                c.u.s.c_2 historyFound = c.u.s.c_2.a(db, "tbl_reply_history");
                if (!historyExpected.equals(historyFound)) {
                    return new l.b_2(false, "tbl_reply_history(" + "com.lanrivia.Whats.Auto.Reply.app.models.ReplyHistoryModel" + ").\n" + " Expected:\n" + historyExpected + "\n" + " Found:\n" + historyFound);
                }
                // Reached only when all six tables match their expected definitions.
                return new l.b_2(true, null);
            }
        }, "4d9eb30d9accc775e62b664ef059c418", "330d67c6c1d9e8fac3c9be45f46c1508");
        Context context = configuration.b;
        String name = configuration.c;
        // The helper constructor above does not check the context. This is the point where a null
        // context fails, with IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        c.w.a.g.c_2 factory = (c.w.a.g.c_2) configuration.a;
        return new c.w.a.g.b_2(context, name, roomOpenHelper, false);
    }

    @Override
    public j_2 c() {
        // Both maps are empty. The six table names must stay in step with the tables created in
        // method a.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new j_2(this, hashMap, hashMap2, "tbl_apps", "tbl_bot_reply", "tbl_auto_reply_message", "tbl_my_contacts", "tbl_groups", "tbl_reply_history");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        // Every DAO type maps to an empty list.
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
     * Double-checked creation: the first read takes no lock, and only the first creation locks.
     * The second null check inside the lock stops two racing threads from each building a DAO. The
     * local copy is returned so the method never reads the field again after leaving the lock.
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
            appDao2 = this.appDao;
        }
        return appDao2;
    }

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
     * The getter named replyHistoryDao returns an ItemDao built by MyContactDaoImpl. The getter
     * named contactDao returns a ReplyHistoryDao built by ReplyHistoryDaoImpl.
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
