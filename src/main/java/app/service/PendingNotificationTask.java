/*
 * Runs on the listener's scheduler, once for each queued post, and does nothing if the queue is
 * empty. It takes the oldest pending entry and stores its content hash for each rule whose package
 * contains the posting package. It then copies the title and message text into fields of
 * MyNotificationListenerService. Finally it hands the reply work to SendReplyTask on the
 * application executor, together with the DAOs and the entry's key. The service must be that
 * concrete subclass, because any other type fails the cast.
 */
package app.service;

import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import com.lanrivia.Whats.Auto.Reply.app.MyApplication;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;
import com.lanrivia.Whats.Auto.Reply.app.service.MyNotificationListenerService;
import app.model.ReplyRule;
import app.model.notification.PendingNotification;

import app.dao.BotReplyDao;
import app.dao.GroupDao;
import app.dao.ItemDao;

import java.util.concurrent.ExecutorService;

public final class PendingNotificationTask implements Runnable {
    public final AutoReplyListenerService service;

    @Override
    public final void run() {
        AutoReplyListenerService autoReplyListenerService = this.service;
        if (autoReplyListenerService.pendingNotifications.size() > 0) {
            Object obj = autoReplyListenerService.pendingNotifications.get(0);
            PendingNotification pendingNotification = (PendingNotification) obj;
            // The entry is removed before any work, so a failure below loses it instead of leaving
            // it for the next task.
            autoReplyListenerService.pendingNotifications.remove(0);
            for (ReplyRule replyRule : autoReplyListenerService.rules) {
                String str = replyRule.packageName;
                String packageName = pendingNotification.sbn.getPackageName();
                // Matches by substring, like onNotificationRemoved; the stored hash makes
                // shouldSkip drop later identical posts.
                if (str.contains(packageName)) {
                    autoReplyListenerService.notificationHashes.add(Integer.valueOf(autoReplyListenerService.computeNotificationHash(pendingNotification.sbn)));
                }
            }
            StatusBarNotification statusBarNotification = pendingNotification.sbn;
            // This is a group summary's key when queueNotification merged the entries, and
            // otherwise the post's own key.
            String str2 = pendingNotification.key;

            MyNotificationListenerService service = (MyNotificationListenerService)autoReplyListenerService;
            // get bundle from notification extras
            service.extras = statusBarNotification.getNotification().extras;

            // parse out data from notification extras if it is not null
            Bundle bundle = service.extras;
            if (bundle != null) {
                // get the title from the bundle; a styled title gives its plain text
                CharSequence title = bundle.getCharSequence("android.title");
                // The title is stored in the field named sourcePackage.
                service.sourcePackage = title != null ? title.toString() : null;
                // use the text if present, otherwise the summary text
                Bundle bundle1 = service.extras;
                CharSequence textCharSequence = bundle1.getCharSequence("android.text");
                // Uses the same text-then-summary choice as computeNotificationHash, so
                // messageText matches the text that was hashed.
                if (!TextUtils.isEmpty(textCharSequence)) {
                    service.messageText = String.valueOf(textCharSequence);
                }else{
                    String summary = bundle1.getString("android.summaryText");
                    if(!TextUtils.isEmpty(summary))
                        service.messageText = String.valueOf(summary);
                    else
                        service.messageText = null;
                }
                Log.i("NotificationService", "inside my service ");
                Log.i("NotificationService", "extra " + service.extras);
                Log.i("NotificationService", "title " + service.sourcePackage);
                Log.i("NotificationService", "msg " + service.messageText);
            }

            // The database is opened with the appContext set in onCreate.
            AppsDB bd = AppsDB.getInstance(((MyNotificationListenerService) autoReplyListenerService).appContext);
            bd.appDao();
            BotReplyDao botReplyDao = bd.botReplyDao();
            ItemDao historyDao = bd.replyHistoryDao();
            GroupDao groupDao = bd.groupDao();
            ((MyNotificationListenerService) autoReplyListenerService).messageRepository = bd.contactDao();
            ExecutorService executor = MyApplication.executor;
            // Sending runs on another executor, so a slow reply does not hold up the next
            // scheduled task.
            executor.execute(new SendReplyTask(service, botReplyDao, historyDao, groupDao, statusBarNotification, str2));
        }
    }

    public PendingNotificationTask(AutoReplyListenerService autoReplyListenerService) {
        this.service = autoReplyListenerService;
    }
}
