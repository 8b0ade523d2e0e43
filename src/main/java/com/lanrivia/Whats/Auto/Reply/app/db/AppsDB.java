/*
 * Declares a Room database with a lazily built process-wide singleton and accessors for six DAOs.
 * getInstance builds the database once, under the class lock, against the application context.
 * When the file is first created, prefillCallback fills the two static default lists and hands
 * them to PrefillTask, which inserts them through the app and auto-reply DAOs off the calling
 * thread. The callback must assign the static lists before constructing PrefillTask, because the
 * task's constructor captures them.
 */
package com.lanrivia.Whats.Auto.Reply.app.db;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dao.AppDao;
import app.dao.AutoReplyDao;
import app.dao.BotReplyDao;
import app.dao.GroupDao;
import app.dao.ItemDao;
import app.dao.ReplyHistoryDao;
import app.model.ReplyRule;
import app.model.ReplyConfig;

import java.util.ArrayList;
import java.util.List;

public abstract class AppsDB extends RoomDatabase {

    /**
     * Holds the single built database; prefillCallback passes it to PrefillTask when the file is
     * created.
     */
    public static AppsDB instance;
    public static List<ReplyRule> defaultApps = new ArrayList<>();
    public static List<ReplyConfig> defaultReplyMessages = new ArrayList<>();

    public static synchronized AppsDB getInstance(final Context context) {
        // The class-level lock on this method means concurrent first calls still build only one
        // database.
        if (instance == null) {
            // The application context keeps the singleton from holding an activity; the name is
            // the on-disk file name, so changing it opens a new, empty database.
            RoomDatabase.Builder<AppsDB> builder = Room.databaseBuilder(
                context.getApplicationContext(),
                AppsDB.class,
                "AUTO_REPLY_NEW_DB"
            );
            // When no migration path exists for a version change, Room drops and recreates the
            // tables instead of failing to open, which discards stored rows.
            builder.fallbackToDestructiveMigration();
            builder.addCallback(prefillCallback);
            instance = builder.build();
        }
        return instance;
    }

    public abstract AppDao appDao();

    public abstract BotReplyDao botReplyDao();

    public abstract AutoReplyDao autoReplyMessageDao();

    public abstract ItemDao replyHistoryDao();

    public abstract GroupDao groupDao();

    public abstract ReplyHistoryDao contactDao();

    // Fills the default apps and reply messages when the database is first created.
    public static final RoomDatabase.Callback prefillCallback = new RoomDatabase.Callback() {
        // AppsDB_Impl's delegate onCreate calls this for every registered callback. The lists are
        // rebuilt fresh on each call.
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Ten app entries, every one created with auto-reply turned off.
            List<ReplyRule> list = new ArrayList<>();
            list.add(new ReplyRule("WhatsApp", "com.whatsapp", false, ""));
            list.add(new ReplyRule("Messenger", "com.facebook.orca", false, ""));
            list.add(new ReplyRule("Messenger Lite", "com.facebook.mlite", false, ""));
            list.add(new ReplyRule("Twitter", "com.twitter.android", false, ""));
            list.add(new ReplyRule("Instagram", "com.instagram.android", false, ""));
            list.add(new ReplyRule("Signal", "org.thoughtcrime.securesms", false, ""));
            list.add(new ReplyRule("LinkedIn", "com.linkedin.android", false, ""));
            list.add(new ReplyRule("Telegram", "org.telegram.messenger", false, ""));
            list.add(new ReplyRule("Viber", "com.viber.voip", false, ""));
            list.add(new ReplyRule("WhatsApp Business", "com.whatsapp.w4b", false, ""));
            defaultApps = list;

            List<ReplyConfig> autoReplyMessageModels = new ArrayList<>();
            // Only the first message is created selected, so a fresh database starts with exactly
            // one selected reply.
            autoReplyMessageModels.add(new ReplyConfig("I am busy, text you later", true));
            autoReplyMessageModels.add(new ReplyConfig("I am driving, text you later", false));
            autoReplyMessageModels.add(new ReplyConfig("I am sleeping, text you later", false));
            autoReplyMessageModels.add(new ReplyConfig("Can't talk now", false));
            autoReplyMessageModels.add(new ReplyConfig("At work, text you later", false));
            autoReplyMessageModels.add(new ReplyConfig("In a meeting, text you later", false));
            autoReplyMessageModels.add(new ReplyConfig("Saying prayer, text you later", false));
            defaultReplyMessages = autoReplyMessageModels;
            // The inserts run on the task's background thread, not within this callback.
            new PrefillTask(instance).execute();
        }
    };

    /**
     * Takes the two DAOs and the current static default lists at construction, then inserts each
     * row in doInBackground, apps first and messages second.
     */
    public static class PrefillTask extends AsyncTask<Void, Void, Void> {

        public final AppDao appDao;
        public final AutoReplyDao autoReplyMessageDao;
        public final List<ReplyRule> apps;
        public final List<ReplyConfig> messages;

        public PrefillTask(AppsDB db) {
            appDao = db.appDao();
            autoReplyMessageDao = db.autoReplyMessageDao();
            apps = defaultApps;
            messages = defaultReplyMessages;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // One insert call per row; an empty list inserts nothing.
            for (int i = 0; i < apps.size(); i++) {
                appDao.insertApp(apps.get(i));
            }

            for (int i = 0; i < messages.size(); i++) {
                autoReplyMessageDao.insertAutoReply(messages.get(i));
            }
            return null;
        }
    }
}
