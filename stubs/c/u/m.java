/** Stand-in for Room's RoomSQLiteQuery under its obfuscated name c.u.m: a0 = acquire, x = bindNull, m = bindString, k0 = release. */
package c.u;

import android.database.sqlite.SQLiteProgram;

public final class m {
    public final String sql;
    /** One entry per '?'; null binds SQL NULL. */
    private final String[] args;

    private m(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /** acquire(sql, argCount): no pooling, a new query each time. */
    public static m a0(String sql, int argCount) {
        return new m(sql, argCount);
    }

    /** bindNull(index), 1-based. */
    public void x(int index) {
        args[index - 1] = null;
    }

    /** bindString(index, value), 1-based. */
    public void m(int index, String value) {
        args[index - 1] = value;
    }

    /** release(): nothing pooled, nothing to return. */
    public void k0() {}

    /** bindTo(program): applies the arguments to the framework query (see c.w.a.b_2.query). */
    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, args[i]);
            }
        }
    }
}
