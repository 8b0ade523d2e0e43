/** Stand-in for Room's EntityInsertionAdapter under its obfuscated name c.u.f_2: e = bind, f = insert. */
package c.u;

// The DAOs subclass this class: it must not declare a field or nested type named c, com, android, java or app.
public abstract class f_2<T> extends p {
    public f_2(k database) {
        super(database);
    }

    /** bind(statement, entity). */
    public abstract void e(c.w.a.f_2 statement, T entity);

    /** insert(entity): acquire, bind, executeInsert, release. */
    public final void f(T entity) {
        c.w.a.f_2 statement = a();
        try {
            e(statement, entity);
            statement.executeInsert();
        } finally {
            d(statement);
        }
    }
}
