/** Stand-in for Room's EntityDeletionOrUpdateAdapter under its obfuscated name c.u.e_2: e = bind, f = handle. */
package c.u;

// The DAOs subclass this class: it must not declare a field or nested type named c, com, android, java or app.
public abstract class e_2<T> extends p {
    public e_2(k database) {
        super(database);
    }

    /** bind(statement, entity). */
    public abstract void e(c.w.a.f_2 statement, T entity);

    /** handle(entity): acquire, bind, executeUpdateDelete, release; returns the number of rows changed. */
    public final int f(T entity) {
        c.w.a.f_2 statement = a();
        try {
            e(statement, entity);
            return statement.q();
        } finally {
            d(statement);
        }
    }
}
