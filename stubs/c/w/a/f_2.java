/** Stand-in for androidx.sqlite's SupportSQLiteStatement under its obfuscated name c.w.a.f_2: x/m/R = bindNull/String/Long, q = executeUpdateDelete. */
package c.w.a;

import android.database.sqlite.SQLiteStatement;

public class f_2 {
    private final SQLiteStatement statement;

    f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull(index), 1-based. */
    public void x(int index) {
        statement.bindNull(index);
    }

    /** bindString(index, value), 1-based. */
    public void m(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindLong(index, value), 1-based. */
    public void R(int index, long value) {
        statement.bindLong(index, value);
    }

    /** executeUpdateDelete(): the number of rows changed. */
    public int q() {
        return statement.executeUpdateDelete();
    }

    /** executeInsert(): the new row id. */
    public long executeInsert() {
        return statement.executeInsert();
    }
}
