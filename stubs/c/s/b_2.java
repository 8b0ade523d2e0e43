/** Stand-in for Room's R8-merged statics under the obfuscated name c.s.b_2: e = Room.databaseBuilder, j = CursorUtil.getColumnIndexOrThrow. */
package c.s;

import android.content.Context;
import android.database.Cursor;

public final class b_2 {
    private b_2() {}

    /** Room.databaseBuilder(context, klass, name). */
    public static <T extends c.u.k> c.u.k.a<T> e(Context context, Class<T> klass, String name) {
        return new c.u.k.a<>(context, klass, name);
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int j(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
