/**
 * Stand-in for the obfuscated name of androidx.core.content.ContextCompat (R8 name c.h.c.a), with its
 * nested getDrawable helper b_2: hands on to the real ContextCompat.
 */
package c.h.c;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a {

    /** Real ContextCompat.startForegroundService(Context, Intent). */
    public static void d(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    /** Stand-in for ContextCompat's nested getDrawable helper (R8 name c.h.c.a.b, renamed b_2). */
    public static class b_2 {
        /** Real ContextCompat.getDrawable(Context, int). */
        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
