/** Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper under its obfuscated name c.w.a.g.b_2: a lazy SQLiteOpenHelper forwarding to c.u.l (RoomOpenHelper). */
package c.w.a.g;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class b_2 implements c.w.a.c_2 {
    private final SQLiteOpenHelper helper;

    /** Nothing is opened here; useNoBackupDirectory is false at the only call site (the normal databases directory). */
    public b_2(Context context, String name, final c.u.l callback, boolean useNoBackupDirectory) {
        helper = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new c.w.a.b_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new c.w.a.b_2(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(new c.w.a.b_2(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new c.w.a.b_2(db));
            }
        };
    }

    @Override
    public c.w.a.b_2 getWritableDatabase() {
        return new c.w.a.b_2(helper.getWritableDatabase());
    }
}
