/**
 * Stand-in for the obfuscated name of androidx.core.app.NotificationCompat.Builder (R8 name c.h.b.h,
 * renamed h_2 by the decompiler): extends the real Builder. The real mNotification/mContentIntent are
 * package-private, so m and g are kept here and applied by a() (= build()).
 */
package c.h.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class h_2 extends NotificationCompat.Builder {

    /** Real mNotification; the app sets m.icon (inlined setSmallIcon). */
    public Notification m = new Notification();

    /** Real mContentIntent (inlined setContentIntent). */
    public PendingIntent g;

    /** Real Builder(Context, String channelId). */
    public h_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** Real setContentTitle(CharSequence). */
    public h_2 d(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** Real setContentText(CharSequence). */
    public h_2 c(CharSequence text) {
        setContentText(text);
        return this;
    }

    /** Real setLargeIcon(Bitmap). */
    public h_2 e(Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    /** Real setOngoing(boolean). */
    public h_2 f(boolean ongoing) {
        setOngoing(ongoing);
        return this;
    }

    /** Real build(), after applying the small icon and content intent set through m and g. */
    public Notification a() {
        if (m.icon != 0) {
            setSmallIcon(m.icon);
        }
        if (g != null) {
            setContentIntent(g);
        }
        return build();
    }
}
