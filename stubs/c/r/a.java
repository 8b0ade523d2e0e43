/**
 * Stand-in for the obfuscated name of androidx.multidex.MultiDex (R8 name c.r.a). androidx.multidex is
 * not served; on a VM with native multidex (ART, API 21+) the real install does nothing, as here.
 */
package c.r;

import android.content.Context;

public class a {

    /** Real MultiDex.install(Context): a no-op where the VM loads all dex files itself. */
    public static void e(Context context) {
    }
}
