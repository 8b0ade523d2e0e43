/** Stand-in for Room's SharedSQLiteStatement under its obfuscated name c.u.p: a() = acquire, d() = release, c() = createQuery; fields a = mLock, c_4 = mStmt. */
package c.u;

import java.util.concurrent.atomic.AtomicBoolean;

// The DAOs subclass this class: it must not declare a field or nested type named c, com, android, java or app.
public abstract class p {
    /** mLock: true while the cached statement is handed out (two DAOs reset it directly). */
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** mStmt: the cached statement (two DAOs compare against it directly). */
    public volatile c.w.a.f_2 c_4;
    private final k database;

    public p(k database) {
        this.database = database;
    }

    /** createQuery(). */
    public abstract String c();

    /** acquire(): the cached statement if free, else a fresh one. */
    public c.w.a.f_2 a() {
        database.a();
        if (a.compareAndSet(false, true)) {
            if (c_4 == null) {
                c_4 = database.compileStatement(c());
            }
            return c_4;
        }
        return database.compileStatement(c());
    }

    /** release(statement). */
    public void d(c.w.a.f_2 statement) {
        if (statement == c_4) {
            a.set(false);
        }
    }
}
