/*
 * Runs the status service through create, startCommand and destroy, using the same preferences
 * file as the app. While auto-reply is on, the foreground notification carries the app name with
 * ON, shows the stored reply text and is marked ongoing. After the preference is turned off and
 * the service is destroyed, the NotificationManager is expected to hold exactly one notification:
 * the OFF notice.
 */
package com.lanrivia.Whats.Auto.Reply.app.service;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.lanrivia.Whats.Auto.Reply.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/** The status service: an ongoing "ON" notification while auto-reply runs, an "OFF" notice once it is stopped. */
@RunWith(RobolectricTestRunner.class)
public class MyNotificationServiceTest {

    @Test
    public void showsOnWhileAutoReplyIsOnAndLeavesAnOffNoticeWhenStopped() {
        resetAppState();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.app_name), 0);
        // autoReplyText is expected to become the body text of the ON notification.
        prefs.edit().putBoolean("AutoReply", true).putString("autoReplyText", "I am busy").commit();

        ServiceController<MyNotificationService> controller =
                Robolectric.buildService(MyNotificationService.class).create().startCommand(0, 1);
        Notification on = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals(app.getString(R.string.app_name) + " ON", on.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("I am busy", on.extras.getString(Notification.EXTRA_TEXT));
        // FLAG_ONGOING_EVENT keeps the user from swiping the ON notification away.
        assertTrue((on.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // The home switch stores "off", then stops the service.
        prefs.edit().putBoolean("AutoReply", false).commit();
        controller.destroy();
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification remains, and it is the OFF notice, not the earlier ON one.
        assertEquals(1, shown.size());
        assertEquals(app.getString(R.string.app_name) + " OFF", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
