/** Stand-in for androidx.sqlite's SupportSQLiteDatabase under its obfuscated name c.w.a.b_2: wraps a framework SQLiteDatabase; l = execSQL. */
package c.w.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public class b_2 {
    /** The framework database (transactions are driven on it by c.u.k). */
    public final SQLiteDatabase db;

    public b_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL(sql). */
    public void l(String sql) {
        db.execSQL(sql);
    }

    /** compileStatement(sql). */
    public f_2 compileStatement(String sql) {
        return new f_2(db.compileStatement(sql));
    }

    /** query(SupportSQLiteQuery, CancellationSignal): the query binds its own arguments, so null binds SQL NULL. */
    public Cursor query(final c.u.m query, CancellationSignal signal) {
        return db.rawQueryWithFactory((database, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null, signal);
    }

    /** query(sql) without arguments. */
    public Cursor query(String sql) {
        return db.rawQuery(sql, null);
    }
}
