/** Stand-in for Room's DBUtil under its obfuscated name c.u.s.b_2: c = query, a = dropFtsSyncTriggers. */
package c.u.s;

import android.database.Cursor;
import android.os.CancellationSignal;

public final class b_2 {
    private b_2() {}

    /** query(db, query, maybeCopy, signal); maybeCopy is never true here. The caller closes the cursor. */
    public static Cursor c(c.u.k database, c.u.m query, boolean maybeCopy, CancellationSignal signal) {
        return database.query(query, signal);
    }

    /** dropFtsSyncTriggers(db): this schema has no FTS tables, so there are no triggers to drop. */
    public static void a(c.w.a.b_2 db) {}
}
