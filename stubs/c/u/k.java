/** Stand-in for Room's RoomDatabase under its obfuscated name c.u.k: a small own layer over android.database.sqlite. */
package c.u;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// AppsDB/AppsDB_Impl subclass this class: it must not declare a field or nested type named c, com, android, java or app.
public abstract class k {
    /** mDatabase: set by the generated onOpen. */
    public volatile c.w.a.b_2 a_4;
    /** mInvalidationTracker: refreshes the live queries after each committed write. */
    public final j_2 e;
    /** mCallbacks: the builder's callbacks, run by the generated delegate. */
    public List<b_2> h;

    private c.w.a.c_2 openHelper;
    /** Set (on the writing thread) when the outermost transaction commits. */
    private final ThreadLocal<Boolean> committed = new ThreadLocal<>();
    private final SQLiteTransactionListener commitListener = new SQLiteTransactionListener() {
        @Override public void onBegin() {}
        @Override public void onCommit() { committed.set(Boolean.TRUE); }
        @Override public void onRollback() {}
    };

    public k() {
        e = c();
    }

    /** init(DatabaseConfiguration): keeps the callbacks and creates the open helper; the file is not opened yet. */
    void init(c_2 configuration) {
        h = configuration.callbacks;
        openHelper = d(configuration);
    }

    /** createOpenHelper(DatabaseConfiguration); must not open the file. */
    public abstract c.w.a.c_2 d(c_2 configuration);

    /** createInvalidationTracker(); called from this constructor. */
    public abstract j_2 c();

    /** getRequiredTypeConverters(); declared for the generated override, this layer has no type converters. */
    public abstract Map<Class<?>, List<Class<?>>> e();

    /** assertNotMainThread(). */
    public void a() {
        if (ArchTaskExecutor.getInstance().isMainThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** assertNotSuspendingTransaction(): no coroutines here, nothing to check. */
    public void b() {}

    /** beginTransaction(): opens the file on first use; the outermost level listens for its commit. */
    public void g() {
        a();
        SQLiteDatabase db = openHelper.getWritableDatabase().db;
        if (db.inTransaction()) {
            db.beginTransaction();
        } else {
            committed.remove();
            db.beginTransactionWithListener(commitListener);
        }
    }

    /** setTransactionSuccessful(). */
    public void l() {
        openHelper.getWritableDatabase().db.setTransactionSuccessful();
    }

    /** endTransaction(): once the outermost transaction has committed, the live queries are refreshed. */
    public void h() {
        SQLiteDatabase db = openHelper.getWritableDatabase().db;
        db.endTransaction();
        if (!db.inTransaction() && committed.get() != null) {
            committed.remove();
            e.refresh();
        }
    }

    /** internalInitInvalidationTracker(db): the tracker needs no per-file setup (it refreshes after every commit). */
    public void i(c.w.a.b_2 db) {}

    /** query(SupportSQLiteQuery, CancellationSignal), used by DBUtil.query. */
    public Cursor query(m query, CancellationSignal signal) {
        a();
        return openHelper.getWritableDatabase().query(query, signal);
    }

    /** compileStatement(sql), used by SharedSQLiteStatement. */
    public c.w.a.f_2 compileStatement(String sql) {
        a();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    /** Stand-in for RoomDatabase.Builder: h = requireMigration, i = allowDestructiveMigrationOnDowngrade, d_4 = callbacks, b() = build(). */
    public static class a<T extends k> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        public ArrayList<b_2> d_4;
        public boolean h = true;
        public boolean i = false;

        public a(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** build(): instantiates <Class>_Impl reflectively; the file is opened lazily by the first query or write. */
        @SuppressWarnings("unchecked")
        public T b() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            T db;
            try {
                db = (T) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName()
                        + ". " + klass.getSimpleName() + "_Impl does not exist", ex);
            }
            List<b_2> callbacks = d_4 == null ? Collections.<b_2>emptyList() : d_4;
            db.init(new c_2(new c.w.a.g.c_2(), context, name, callbacks, h, i));
            return db;
        }
    }

    /** Stand-in for RoomDatabase.Callback: a = onCreate, b = onOpen. */
    public abstract static class b_2 {
        public void a(c.w.a.b_2 db) {}

        public void b(c.w.a.b_2 db) {}
    }
}
