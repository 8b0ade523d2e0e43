/**
 * Stand-in for the obfuscated name of androidx.multidex.MultiDexApplication (R8 name c.r.b, renamed
 * b_2 by the decompiler). androidx.multidex is not served; on ART (API 21+) MultiDexApplication adds
 * nothing to android.app.Application, which this extends.
 */
package c.r;

public class b_2 extends android.app.Application {
}
