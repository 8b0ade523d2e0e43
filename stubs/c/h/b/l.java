/**
 * Stand-in for the obfuscated name of androidx.core.app.NotificationManagerCompat (R8 name c.h.b.l):
 * hands on to the real class (final, so wrapped).
 */
package c.h.b;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class l {
    private final NotificationManagerCompat manager;

    /** Real NotificationManagerCompat.from(Context). */
    public l(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    /** Real areNotificationsEnabled(). */
    public boolean a() {
        return manager.areNotificationsEnabled();
    }
}
