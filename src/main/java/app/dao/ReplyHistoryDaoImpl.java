/*
 * Writes and reads reply-history rows in tbl_reply_history through Room, turning them into AppStat
 * objects, distinct string lists and counts. The constructor prepares an insert adapter and a
 * clear-table statement on the shared RoomDatabase, and insert() and deleteAll() each run in their
 * own transaction. The observe methods return LiveData whose query Room re-runs whenever the table
 * changes; each keeps its pooled query object until its callback is finalized. The count methods
 * run once on the calling thread with one bound text argument and release their query object
 * before returning.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AppStat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReplyHistoryDaoImpl implements ReplyHistoryDao {
    /**
     * Source of transactions and pooled queries, and of the invalidation tracker that drives every
     * LiveData below.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AppStat> __insertionAdapterOfAppStat;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ReplyHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppStat = new EntityInsertionAdapter<AppStat>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL and any other id as given. OR ABORT turns
                // a conflicting row into an exception from insert(), which leaves the transaction
                // unmarked so it rolls back.
                return "INSERT OR ABORT INTO `tbl_reply_history` (`id`,`receiver`,`message`,`currentDate`,`appName`,`messageCount`,`contactCount`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppStat value) {
                // Positions follow the column list: id, receiver, message, currentDate, appName,
                // then the two counters. Null strings are bound as SQL NULL.
                stmt.bindLong(1, value.id);
                if (value.receiver == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.receiver);
                }
                if (value.message == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.message);
                }
                if (value.currentDate == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.currentDate);
                }
                if (value.appName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.appName);
                }
                // Both counters are written as plain integers with no null branch, and
                // observeAll() reads them back with getInt.
                stmt.bindLong(6, value.messageCount);
                stmt.bindLong(7, value.contactCount);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // One compiled DELETE with no WHERE clause, reused across deleteAll() calls through
        // acquire() and release().
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tbl_reply_history";
                return _query;
            }
        };
    }

    @Override
    public void insert(final AppStat appStat) {
        // Blocking write, guarded like every synchronous method here against calls from inside a
        // suspending Room transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAppStat.insert(appStat);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is handed back in the finally after endTransaction(), even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Clears every row, which also makes the observed queries below re-run against an
            // empty table.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<AppStat>> observeAll() {
        // Newest id first; the query object is kept across refreshes and released only in
        // finalize().
        final String _sql = "SELECT * FROM tbl_reply_history ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_reply_history"}, false, new Callable<List<AppStat>>() {
            @Override
            public List<AppStat> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column lookup throws straight away if SELECT * stops returning that
                    // name.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
                    final int _cursorIndexOfContactCount = CursorUtil.getColumnIndexOrThrow(_cursor, "contactCount");
                    final List<AppStat> _result = new ArrayList<AppStat>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AppStat _item;
                        final String _tmpReceiver;
                        if (_cursor.isNull(_cursorIndexOfReceiver)) {
                            _tmpReceiver = null;
                        } else {
                            _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpCurrentDate;
                        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                            _tmpCurrentDate = null;
                        } else {
                            _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
                        }
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final int _tmpMessageCount;
                        _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
                        final int _tmpContactCount;
                        _tmpContactCount = _cursor.getInt(_cursorIndexOfContactCount);
                        // AppStat is built from six columns through its constructor; id, which the
                        // constructor does not take, is set afterwards.
                        _item = new AppStat(_tmpReceiver,_tmpMessage,_tmpCurrentDate,_tmpAppName,_tmpMessageCount,_tmpContactCount);
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> observeCount() {
        // COUNT(*) yields one row even for an empty table, so an empty history is reported as 0.
        // The null branches cover only a cursor with no row or a NULL value.
        final String _sql = "SELECT COUNT(*) FROM tbl_reply_history ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Refreshes on every change to tbl_reply_history, so both inserts and deleteAll() update
        // the observed total.
        return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_reply_history"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<String>> observeAppNames() {
        // DISTINCT keeps one copy of each appName, so five rows from two apps give a list of two.
        // All NULL names collapse into one null entry, and no ORDER BY is given.
        final String _sql = "SELECT  DISTINCT appName FROM tbl_reply_history";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_reply_history"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is the only column selected; a NULL value stays in the list as
                        // null rather than being skipped.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<String>> observeMessages() {
        // One entry per distinct message text, with all NULL messages kept as a single null entry.
        final String _sql = "SELECT  DISTINCT message FROM tbl_reply_history ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_reply_history"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int countByMessage(final String messageText) {
        // The text is bound as a parameter and matched exactly: rows with the messages hi, hi and
        // bye give 2 for hi.
        final String _sql = "SELECT COUNT(*) FROM tbl_reply_history WHERE message = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and message = NULL is never true in SQL, so a null
        // argument counts 0.
        if (messageText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, messageText);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) returns one row, so the 0 fallback applies only if the cursor is empty.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement goes back to Room's pool after the cursor is closed, on success or
            // failure.
            _statement.release();
        }
    }

    @Override
    public int countByAppName(final String appName) {
        // Same exact-match count as countByMessage(), keyed on appName; a null name likewise
        // counts 0.
        final String _sql = "SELECT COUNT(*) FROM tbl_reply_history WHERE appName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (appName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appName);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countReceiversByMessage(final String messageText) {
        // COUNT(DISTINCT receiver) counts different receivers rather than rows, and skips NULL
        // receivers. For example, rows for hi sent to A, A and B give 2, where countByMessage()
        // would give 3.
        final String _sql = "SELECT COUNT(DISTINCT receiver) FROM tbl_reply_history WHERE message = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (messageText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, messageText);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
