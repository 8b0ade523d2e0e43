/*
 * Stores ContactInfo objects in tbl_bot_reply, writing name, number and photoUri to the message,
 * reply and messageCheck columns and reading them back from there. Insert and update adapters and
 * a shared delete-all statement are built once in the constructor and reused by the write methods.
 * Each write method wraps its statement in a transaction. getAllBotReplies and
 * getAllBotRepliesSync use the same SQL and row mapping. The first returns LiveData that requeries
 * after changes; the second runs the query once on the calling thread and returns the list.
 * Changing a column mapping means editing both bind methods and both readers.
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

import app.model.ContactInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BotReplyDaoImpl implements BotReplyDao {
    public final RoomDatabase __db;

    // Prepared INSERT used by insertBotReply.
    public final EntityInsertionAdapter<ContactInfo> __insertionAdapterOfContactInfo;

    // Prepared UPDATE used by updateBotReply; it matches rows by id.
    public final EntityDeletionOrUpdateAdapter<ContactInfo> __updateAdapterOfContactInfo;

    // Shared statement for clearBotReplies, acquired and released on each call.
    public final SharedSQLiteStatement __preparedStmtOfClearBotReplies;

    public BotReplyDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContactInfo = new EntityInsertionAdapter<ContactInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif stores NULL for an id of 0, so an object with id 0 does not write that
                // value; any nonzero id is inserted as given. Conflicts throw because of OR ABORT.
                return "INSERT OR ABORT INTO `tbl_bot_reply` (`id`,`message`,`reply`,`messageCheck`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactInfo value) {
                // Parameters follow the column list: id, then name into message, number into
                // reply, and photoUri into messageCheck.
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.number == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.number);
                }
                // All three strings may be null and are then stored as SQL NULL.
                if (value.photoUri == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.photoUri);
                }
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfContactInfo = new EntityDeletionOrUpdateAdapter<ContactInfo>(__db) {
            @Override
            public String createQuery() {
                // Rewrites every column of the row whose id matches; the id itself is written back
                // unchanged.
                return "UPDATE OR ABORT `tbl_bot_reply` SET `id` = ?,`message` = ?,`reply` = ?,`messageCheck` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactInfo value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.number == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.number);
                }
                if (value.photoUri == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.photoUri);
                }
                // This is the WHERE id; for example, id 9 is bound to both parameter 1 and
                // parameter 5.
                stmt.bindLong(5, value.id);
            }
        };
        this.__preparedStmtOfClearBotReplies = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tbl_bot_reply";
                return _query;
            }
        };
    }

    @Override
    public void insertBotReply(final ContactInfo botReply) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A constraint conflict throws here, and the unmarked transaction rolls back.
            __insertionAdapterOfContactInfo.insert(botReply);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateBotReply(final ContactInfo botReply) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The changed-row count is discarded; it is zero when no row has this id.
            __updateAdapterOfContactInfo.handle(botReply);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearBotReplies() {
        __db.assertNotSuspendingTransaction();
        // Acquired before beginTransaction, so both the failure path and the success path must
        // release it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearBotReplies.acquire();
        __db.beginTransaction();
        try {
            // Removes all rows; on an empty table it changes nothing and succeeds.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable t) {
            __db.endTransaction();
            __preparedStmtOfClearBotReplies.release(_stmt);
            throw t;
        }
        // Commits, because setTransactionSuccessful ran.
        __db.endTransaction();
        // free the shared statement for reuse
        __preparedStmtOfClearBotReplies.release(_stmt);
    }

    @Override
    public LiveData<List<ContactInfo>> getAllBotReplies() {
        // Highest id comes first, the same ordering as getAllBotRepliesSync.
        final String _sql = "SELECT * FROM tbl_bot_reply ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Registered on tbl_bot_reply, so inserts, updates and clearBotReplies all give observers
        // a fresh list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_bot_reply"}, false, new Callable<List<ContactInfo>>() {
            @Override
            public List<ContactInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Field names and column names differ: name comes from message, number from
                    // reply, and photoUri from messageCheck.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
                    final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCheck");
                    final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ContactInfo _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        }
                        final String _tmpPhotoUri;
                        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
                            _tmpPhotoUri = null;
                        } else {
                            _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
                        }
                        // The constructor takes only the three strings, so id is copied in
                        // afterwards.
                        _item = new ContactInfo(_tmpName,_tmpNumber,_tmpPhotoUri);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query object lives as long as the LiveData's callable and is released only
                // when that callable is garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public List<ContactInfo> getAllBotRepliesSync() {
        final String _sql = "SELECT * FROM tbl_bot_reply ORDER BY id DESC";
        // Unlike the LiveData version, this query object is released after a single use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if called inside a suspending transaction; the query runs on the calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
            final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCheck");
            // An empty table returns an empty list, never null.
            final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ContactInfo _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final String _tmpPhotoUri;
                if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
                    _tmpPhotoUri = null;
                } else {
                    _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
                }
                _item = new ContactInfo(_tmpName,_tmpNumber,_tmpPhotoUri);
                final int _tmpId;
                // The id column is read as a 32-bit int.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before _statement.release(), and both happen even if reading a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
