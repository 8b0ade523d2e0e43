/*
 * Stores, removes and reads MessageRecord rows in the tbl_my_contacts table through Room. The
 * constructor builds three reusable SQL helpers on the one RoomDatabase: an insert adapter, a
 * delete-by-id adapter and a clear-table statement. Each write method runs its helper inside its
 * own transaction. Reads come in two forms over the same newest-first query: observeAll returns
 * LiveData that re-queries whenever the table changes, and getAll queries once on the calling
 * thread. Both map the columns contactId, contactName, contactNumber and isSaved onto the record
 * fields sender, message, timestamp and sent.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.MessageRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MyContactDaoImpl implements ItemDao {
    /**
     * Database that every helper and query below is bound to; transactions, pooled queries and the
     * invalidation tracker all come from it.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<MessageRecord> __insertionAdapterOfItem;

    public final EntityDeletionOrUpdateAdapter<MessageRecord> __deletionAdapterOfItem;

    public final SharedSQLiteStatement __preparedStmtOfClearAll;

    public MyContactDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfItem = new EntityInsertionAdapter<MessageRecord>(__db) {
            @Override
            public String createQuery() {
                // The id goes through nullif(?, 0), so a record whose id is 0 reaches the table as
                // NULL while any other id is written as given. OR ABORT makes a conflicting row,
                // such as a repeated id, fail the statement and throw out of insert().
                return ("INSERT OR ABORT INTO `tbl_my_contacts` (`id`,`contactId`,`contactName`,`contactNumber`,`isSaved`) VALUES (nullif(?, 0),?,?,?,?)");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    MessageRecord value) {
                // Placeholders are bound by position in the column order above: id, then sender
                // into contactId, message into contactName, timestamp into contactNumber and sent
                // into isSaved. Null strings become SQL NULL rather than empty text.
                stmt.bindLong(1, value.id);
                if (value.sender == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.sender);
                }
                if (value.message == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.message);
                }
                if (value.timestamp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.timestamp);
                }
                // The boolean is stored as 1 or 0, and the readers below treat any non-zero value
                // as true.
                stmt.bindLong(5, value.sent ? 1 : 0);
            }
        };
        this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<MessageRecord>(__db) {
            @Override
            public String createQuery() {
                // Only the id identifies the row, so the other fields of the passed record are
                // ignored. An id with no matching row deletes nothing and raises no error.
                return "DELETE FROM `tbl_my_contacts` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    MessageRecord value) {
                stmt.bindLong(1, value.id);
            }
        };
        new AtomicBoolean(false);
        // DELETE with no WHERE clause; acquire() and release() in deleteAll() let repeated calls
        // reuse this one compiled statement.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tbl_my_contacts";
                return _query;
            }
        };
    }

    @Override
    public void insert(final MessageRecord item) {
        // Room's guard against running this blocking call from inside a suspending transaction;
        // the same check opens every write method and getAll().
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // setTransactionSuccessful() is reached only when insert() returns normally, while
        // endTransaction() sits in the finally so a failed insert still reaches it.
        try {
            this.__insertionAdapterOfItem.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final MessageRecord item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle() binds the id and runs the DELETE, and its count of removed rows is dropped
            // here, so callers cannot tell whether anything matched.
            this.__deletionAdapterOfItem.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is taken before the try and handed back in the finally after
        // endTransaction(), so it is returned even when executeUpdateDelete() throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row; an already empty table simply changes nothing.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<MessageRecord>> observeAll() {
        // Newest first by id: rows with ids 1, 2 and 3 come back as 3, 2, 1.
        final String _sql = "SELECT * FROM tbl_my_contacts ORDER BY id DESC";
        // The query object is acquired once and kept for the life of the LiveData, because the
        // callable below re-runs it on every refresh.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the callable each time tbl_my_contacts is reported changed while the
        // LiveData is observed; false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_my_contacts"}, false, new Callable<List<MessageRecord>>() {
            @Override
            public List<MessageRecord> call() throws Exception {
                // A fresh cursor is opened on each run and closed in the finally, even if the
                // mapping throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails at once if SELECT * no longer returns one of
                    // these columns, instead of reading a wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
                    final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
                    final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
                    final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
                    // The row count only sizes the list; an empty table yields an empty list,
                    // never null.
                    final List<MessageRecord> _result = new ArrayList<MessageRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MessageRecord _item;
                        _item = new MessageRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfContactId)) {
                            _item.sender = null;
                        } else {
                            _item.sender = _cursor.getString(_cursorIndexOfContactId);
                        }
                        if (_cursor.isNull(_cursorIndexOfContactName)) {
                            _item.message = null;
                        } else {
                            _item.message = _cursor.getString(_cursorIndexOfContactName);
                        }
                        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
                            _item.timestamp = null;
                        } else {
                            _item.timestamp = _cursor.getString(_cursorIndexOfContactNumber);
                        }
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
                        _item.sent = _tmp != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is handed back only when this callable is finalized, since
                // every refresh shares it.
                _statement.release();
            }
        });
    }

    @Override
    public List<MessageRecord> getAll() {
        final String _sql = "SELECT * FROM tbl_my_contacts ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // One-shot read on the caller's thread. Unlike observeAll(), it releases its query object
        // in the finally as soon as the cursor is done.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
            final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
            final List<MessageRecord> _result = new ArrayList<MessageRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MessageRecord _item;
                _item = new MessageRecord();
                // Same mapping as observeAll(): text columns keep SQL NULL as Java null, and
                // isSaved becomes true for any non-zero value.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfContactId)) {
                    _item.sender = null;
                } else {
                    _item.sender = _cursor.getString(_cursorIndexOfContactId);
                }
                if (_cursor.isNull(_cursorIndexOfContactName)) {
                    _item.message = null;
                } else {
                    _item.message = _cursor.getString(_cursorIndexOfContactName);
                }
                if (_cursor.isNull(_cursorIndexOfContactNumber)) {
                    _item.timestamp = null;
                } else {
                    _item.timestamp = _cursor.getString(_cursorIndexOfContactNumber);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
                _item.sent = _tmp != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
