/*
 * Stores ReplyRule objects in tbl_apps through the RoomDatabase given to the constructor, and
 * reads them back as LiveData. The constructor builds one insert adapter and one update adapter.
 * Their bind methods copy each field into a numbered statement parameter, and insertApp and
 * updateApp hand a rule to those adapters inside a transaction. getAllApps registers a query with
 * the database's invalidation tracker, so the list is rebuilt after tbl_apps changes. The field
 * order in each bind must match the column order in its SQL string.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ReplyRule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps ReplyRule to tbl_apps, storing its enabled field in the isAutoReplyEnabled column. Each
 * write runs inside a try whose finally always reaches __db.endTransaction(), even when the write
 * throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDaoImpl implements AppDao {
    public final RoomDatabase __db;

    // Prepared INSERT for insertApp; its bind fills parameters 1 to 5 in the column order of its
    // SQL.
    public final EntityInsertionAdapter<ReplyRule> __insertionAdapterOfReplyRule;

    // Prepared UPDATE for updateApp, which finds the target row by id.
    public final EntityDeletionOrUpdateAdapter<ReplyRule> __updateAdapterOfReplyRule;

    public AppDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReplyRule = new EntityInsertionAdapter<ReplyRule>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a rule with id 0 is inserted without
                // an explicit id, while an id of 7 is written as 7. OR ABORT makes a constraint
                // conflict throw, which skips setTransactionSuccessful in insertApp.
                return "INSERT OR ABORT INTO `tbl_apps` (`name`,`packageName`,`isAutoReplyEnabled`,`replyMessage`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReplyRule value) {
                // Null strings must go through bindNull, so each of the three text fields is
                // checked this way and a null value is stored as SQL NULL.
                if (value.name == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.name);
                }
                if (value.packageName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.packageName);
                }
                // The boolean is stored as 1 for true and 0 for false, the form getAllApps decodes
                // with != 0.
                final int _tmp = value.enabled ? 1 : 0;
                stmt.bindLong(3, _tmp);
                if (value.replyMessage == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.replyMessage);
                }
                // Bound last to match the position of id in the INSERT column list.
                stmt.bindLong(5, value.id);
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfReplyRule = new EntityDeletionOrUpdateAdapter<ReplyRule>(__db) {
            @Override
            public String createQuery() {
                // id is both set and used in WHERE, so the matching row is rewritten in place. A
                // rule whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `tbl_apps` SET `name` = ?,`packageName` = ?,`isAutoReplyEnabled` = ?,`replyMessage` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReplyRule value) {
                if (value.name == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.name);
                }
                if (value.packageName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.packageName);
                }
                final int _tmp = value.enabled ? 1 : 0;
                stmt.bindLong(3, _tmp);
                if (value.replyMessage == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.replyMessage);
                }
                // The same id fills the SET value and the WHERE value; for example, a rule with id
                // 3 binds 3 twice and updates only row 3.
                stmt.bindLong(5, value.id);
                stmt.bindLong(6, value.id);
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public LiveData<List<ReplyRule>> getAllApps() {
        // Lowest id comes first; an empty table gives an empty list, not null.
        final String _sql = "SELECT * FROM tbl_apps ORDER BY id ASC";
        // Zero arguments because the SQL has no placeholders; this query object is kept until
        // finalize below releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches tbl_apps, so call() reruns after writes to that table while the
        // LiveData is observed. The false argument means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_apps"}, false, new Callable<List<ReplyRule>>() {
            @Override
            public List<ReplyRule> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up by column name, so the column order of SELECT * does
                    // not matter. A missing column throws instead of yielding -1.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoReplyEnabled");
                    final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The list is sized to the row count up front.
                    final List<ReplyRule> _result = new ArrayList<ReplyRule>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReplyRule _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        final boolean _tmpEnabled;
                        final int _tmp;
                        // Any nonzero value reads as true; for example, a stored 2 becomes true.
                        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp != 0;
                        final String _tmpReplyMessage;
                        if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
                            _tmpReplyMessage = null;
                        } else {
                            _tmpReplyMessage = _cursor.getString(_cursorIndexOfReplyMessage);
                        }
                        _item = new ReplyRule(_tmpName,_tmpPackageName,_tmpEnabled,_tmpReplyMessage);
                        // The constructor takes no id, so id is assigned afterwards from the id
                        // column.
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or row read
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Runs when the callable is garbage-collected and returns the query object. call()
                // may run many times before then, so the release cannot happen inside call().
                _statement.release();
            }
        });
    }

    @Override
    public void updateApp(final ReplyRule app) {
        // Room throws here if this is called from inside a suspending transaction; the write runs
        // synchronously on the calling thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of changed rows, which is ignored here.
            __updateAdapterOfReplyRule.handle(app);
            // Reached only if handle did not throw; otherwise endTransaction rolls the update
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertApp(final ReplyRule app) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Throws on a constraint conflict because of OR ABORT. The transaction is then left
            // unmarked, so it rolls back.
            __insertionAdapterOfReplyRule.insert(app);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
