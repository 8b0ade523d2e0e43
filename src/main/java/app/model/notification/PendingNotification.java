/*
 * Wraps a posted notification together with its scheduled reply task and the key the reply will
 * use, so the listener service can queue posts and merge them. The queue's indexOf relies on
 * equals. On API 24 and later, equals compares notification groups. Before that it compares
 * posting packages. It ignores both the key and the task.
 */
package app.model.notification;

import android.annotation.SuppressLint;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

public final class PendingNotification {
    public final StatusBarNotification sbn;
    public ScheduledFuture<?> scheduledTask;
    public String key;

    @Override
    public int hashCode() {
        return (((this.sbn.hashCode() * 31) + (scheduledTask == null ? 0 : scheduledTask.hashCode())) * 31) + (key != null ? key.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        boolean areGroupsSame;

        // compare by notification group on new platforms, by package otherwise
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String otherGroup = ((PendingNotification) other).sbn.getNotification().getGroup();
            String tGroup = this.sbn.getNotification().getGroup();
            // Two ungrouped notifications never compare equal here, so each one keeps its own
            // queue entry.
            if (otherGroup == null || tGroup == null) {
                areGroupsSame = false;
            } else {
                areGroupsSame = Objects.equals(otherGroup, tGroup);
            }
        } else {
            areGroupsSame = Objects.equals(((PendingNotification) other).sbn.getPackageName(), this.sbn.getPackageName());
        }
        return areGroupsSame;
    }

    @SuppressLint("NewApi")
    public PendingNotification(StatusBarNotification sbn) {
        this.sbn = sbn;
        // The key is copied at construction, and the queue may later replace it with a group
        // summary's key.
        this.key = sbn.getKey();
    }
}
