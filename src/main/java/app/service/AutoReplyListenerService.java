/*
 * Listens for posted notifications and queues the ones that need an automatic reply. A post is
 * queued only while auto-reply is on and shouldSkip lets it through. queueNotification wraps it in
 * a PendingNotification, merges it with group summaries, and schedules a PendingNotificationTask
 * 200 ms later on a single-thread scheduler. That task takes the oldest queued entry and records
 * its content hash in notificationHashes. When a handled post is removed, its hash moves into the
 * small titleHashes map, so identical content posted again is still skipped. Rules come from JSON
 * stored in ReplySettings, and the bind state is written to a separate preferences file.
 */
package app.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;
import app.model.ReplyRule;
import app.model.notification.PendingNotification;
import app.prefs.ReplySettings;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint({"NewApi"})
public abstract class AutoReplyListenerService extends NotificationListenerService {
    // FIFO queue of posts awaiting a reply. Each scheduled task removes the head, which need not
    // be the entry it was scheduled for.
    public final ArrayList<PendingNotification> pendingNotifications = new ArrayList<>();
    // A single thread, so the queued reply tasks run one at a time.
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    // Content hashes of posts already handed to a reply task; shouldSkip drops any post whose hash
    // is listed.
    public final List<Integer> notificationHashes = new ArrayList<>();
    // Maps a removed post's title hash to its content hash and holds at most five entries.
    public final Map<Integer, Integer> titleHashes = new HashMap<>();
    // Rules parsed from the autoReplyApps JSON; stays an empty list while that preference is
    // unset.
    public List<ReplyRule> rules = new ArrayList<>();
    // Every path through queueNotification resets this to empty, so the comparison there only
    // stops a post whose key is empty.
    public String lastKey = "";
    // Set in onCreate; the ranking-map post callback requires it to be non-null.
    public android.content.Context appContext;

    // Adds the post to the queue with a reply task due in 200 ms. If an entry equal by group or
    // package is already queued and the new post is a group summary, the queued entry only takes
    // the new key and nothing is scheduled. If instead the queued entry is the summary, the new
    // post inherits its key and replaces it, and the old task is cancelled. Otherwise both entries
    // stay queued.
    public final void queueNotification(StatusBarNotification sbn) {
        String lastkey = lastKey;
        String key = sbn.getKey();
        if (!Objects.equals(lastkey, key)) {
            PendingNotification pendingNotification = new PendingNotification(sbn);
            boolean cancel = false;
            List<PendingNotification> list = pendingNotifications;
            int indexOf = list.indexOf(pendingNotification);
            if (indexOf >= 0) {
                boolean removeImmediately = false;
                try {
                    // a group summary only updates the key of the pending entry
                    if ((sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
                        removeImmediately = true;
                    }
                    if (removeImmediately) {
                        list.get(indexOf).key = pendingNotification.key;
                        lastKey = "";
                        return;
                    }
                    indexOf = list.indexOf(pendingNotification);
                    if (indexOf >= 0 && (list.get(indexOf).sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
                        removeImmediately = true;
                    }
                    if (removeImmediately) {
                        pendingNotification.key = list.get(indexOf).key;
                        cancel = removeImmediately;
                    }
                } catch (IndexOutOfBoundsException ignore) {
                    // The exception is logged and the post is still queued below.
                    ignore.printStackTrace();
                }
                if (cancel && list.size() > indexOf) {
                    ScheduledFuture<?> scheduledFuture = list.get(indexOf).scheduledTask;
                    // cancel(false) drops a task that has not started yet but lets one that is
                    // already running finish.
                    scheduledFuture.cancel(false);
                    list.remove(indexOf);
                }
            }
            // Example: two chat posts in different groups arriving 100 ms apart get tasks at 200
            // ms and 300 ms, and each task takes the queue head in turn.
            pendingNotification.scheduledTask = scheduler.schedule(new PendingNotificationTask(this), 200, TimeUnit.MILLISECONDS);
            list.add(pendingNotification);
        }
        this.lastKey = "";
    }

    public final void setListenerConnected(boolean z) {
        // Uses its own file, separate from the ReplySettings file, to record whether the system
        // currently has the listener bound.
        SharedPreferences.Editor edit = getSharedPreferences("NotificationListener", 4).edit();
        edit.putBoolean("LISTENER_SERVICE_CONNECTED", z);
        edit.apply();
    }

    // A missing title or text is concatenated as "null". Example: title "Ann", text "Hi", package
    // "p" hashes the string "AnnHip". A styled title counts with its plain text.
    public final int computeNotificationHash(StatusBarNotification sbn) {
        Notification notif = sbn.getNotification();
        Bundle extras = notif.extras;

        CharSequence extract = extras.getCharSequence("android.title");

        CharSequence bodyText = extras.getCharSequence("android.text");
        String text;
        if (!TextUtils.isEmpty(bodyText)) {
            text = String.valueOf(bodyText);
        } else {
            // Read only when the text is empty; an empty summary also leaves text null.
            String str = extras.getString("android.summaryText");
            text = !TextUtils.isEmpty(str) ? String.valueOf(str) : null;
        }
        // Equal title, text and package always give equal hashes, so a repeated identical message
        // counts as already handled.
        return ("" + extract + text + sbn.getPackageName()).hashCode();
    }

    // Accepts every notification, so the ranking-map callback queues whatever shouldSkip lets
    // through.
    public final boolean shouldHandle(StatusBarNotification sbn) {
        return true;
    }

    // Returns true, meaning skip the post, if the rule for the posting package is disabled, or if
    // the content hash is queued or remembered from a removal, and on any exception. Otherwise it
    // returns false.
    public final boolean shouldSkip(StatusBarNotification sbn) {
        try {
            for (ReplyRule replyRule : rules) {
                // Uses an exact package match here, while onNotificationRemoved and the reply task
                // match by substring.
                if (sbn.getPackageName() != null && replyRule.packageName != null && replyRule.packageName.equals(sbn.getPackageName())) {
                    if (!replyRule.enabled) {
                        return true;
                    }
                }
            }
            Integer hash = computeNotificationHash(sbn);
            // Example: a post hashing to H is skipped while H is in notificationHashes or while
            // any title entry maps to H.
            if (this.notificationHashes.indexOf(hash) <= -1 && !this.titleHashes.containsValue(hash)) {
                return false;
            }
        } catch (Exception unused) {
        }
        return true;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        boolean onUnbind = super.onUnbind(intent);
        setListenerConnected(false);
        return onUnbind;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setListenerConnected(false);
    }

    @Override
    public IBinder onBind(Intent intent) {
        IBinder onBind = super.onBind(intent);
        setListenerConnected(true);
        return onBind;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification, NotificationListenerService.RankingMap rankingMap) {
        try {
            Context context = this.appContext;
            // Throws if onCreate has not set appContext, and the catch below then drops the post.
            Objects.requireNonNull(context);
            if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                ReplySettings.instance = new ReplySettings(context, null);
            }
            ReplySettings replySettings = ReplySettings.instance;
            // Reparses the rules on every post, so edits to the stored JSON apply without
            // restarting the service; a null value keeps the current list.
            String replySettingsString = replySettings.getAutoReplyApps();
            if (replySettingsString != null) {
                Gson gson = new Gson();
                Type type = new ReplyRuleListTypeSecond().getType();
                Object c = gson.fromJson(replySettingsString, type);
                // Raw cast; Gson builds the elements as ReplyRule from the token's upper bound.
                this.rules = (List) c;
            }
            // As in the one-argument variant, nothing is queued while auto-reply is off.
            if (!replySettings.isAutoReply() || shouldSkip(statusBarNotification)) return;
            if (shouldHandle(statusBarNotification)) queueNotification(statusBarNotification);
        } catch (Exception exc) {
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        try {
            for (ReplyRule replyRule : this.rules) {
                String str = replyRule.packageName;
                if (str != null) {
                    String packageName = statusBarNotification.getPackageName();
                    if (str.contains(packageName)) {
                        Integer hash = computeNotificationHash(statusBarNotification);
                        int indexOf = this.notificationHashes.indexOf(hash);
                        if (indexOf > -1) {
                            this.notificationHashes.remove(indexOf);
                            Notification notif = statusBarNotification.getNotification();
                            Bundle extras = notif.extras;

                            CharSequence titleText = extras.getCharSequence("android.title");
                            String title = titleText != null ? titleText.toString() : null;
                            if (TextUtils.isEmpty(title)) {
                                // An empty title ends the whole method: the hash has already left
                                // notificationHashes, and nothing is remembered for it.
                                return;
                            }
                            int hashCode = title != null ? title.hashCode() : 0;
                            if (this.titleHashes.containsKey(hashCode)) {
                                this.titleHashes.put(hashCode, hash);
                            } else if (this.titleHashes.size() < 5) {
                                this.titleHashes.put(hashCode, hash);
                            } else {
                                // Example: with five titles stored and Ann absent, removing Ann's
                                // post evicts one entry and then stores Ann's hash.
                                this.titleHashes.remove(this.titleHashes.keySet().iterator().next());
                                this.titleHashes.put(hashCode, hash);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        try {
            if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                // Uses the service itself as the context, so unlike the ranking-map variant it
                // needs no appContext and does not reparse the rules.
                ReplySettings.instance = new ReplySettings(this, null);
            }
            ReplySettings companion = ReplySettings.instance;
                if (companion != null && companion.isAutoReply()) {
                    if (shouldSkip(statusBarNotification)) return;
                    queueNotification(statusBarNotification);
                }
        } catch (Exception exc) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        super.onStartCommand(intent, i, i2);
        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run first, because the ranking-map post callback reads appContext.
        appContext = this;
        if (ReplySettings.instance == null || ReplySettings.preferences == null) {
            ReplySettings.instance = new ReplySettings(this, null);
        }
        ReplySettings companion3 = ReplySettings.instance;
        String replySettingsString = companion3.getAutoReplyApps();
        if (replySettingsString != null) {
            Gson gson = new Gson();
            // Same parse as the ranking-map callback, with an equivalent token type.
            Type type = new ReplyRuleListType().getType();
            Object c = gson.fromJson(replySettingsString, type);
            this.rules = (List) c;
        }
        // Opens the database singleton here; the returned DAO is not kept.
        AppsDB.getInstance(getApplicationContext()).appDao();

        // Starts as disconnected; onListenerConnected or onBind sets the flag to true once the
        // system binds.
        setListenerConnected(false);
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        setListenerConnected(false);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        setListenerConnected(true);
    }
}
