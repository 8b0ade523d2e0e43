/**
 * Stand-in for the obfuscated name of kotlin.jvm.internal.Intrinsics (R8 name g.j.b.c, renamed c_2 by
 * the decompiler): hands on to the real Intrinsics.
 */
package g.j.b;

import kotlin.jvm.internal.Intrinsics;

public class c_2 {

    /** Real Intrinsics.areEqual(Object, Object). */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Real Intrinsics.checkNotNull(Object). */
    public static void c(Object object) {
        Intrinsics.checkNotNull(object);
    }

    /** Real Intrinsics.checkNotNullExpressionValue(Object, String). */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Real Intrinsics.checkNotNullParameter(Object, String). */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
