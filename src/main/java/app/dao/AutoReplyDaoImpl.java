/*
 * Stores ReplyConfig objects in tbl_auto_reply_message, mapping text to the message column and
 * enabled to isSelected. The constructor prepares insert, delete and update adapters keyed on id,
 * plus one shared statement that deletes every row. Each write method runs its statement inside
 * its own transaction. getAllAutoReplies returns LiveData that requeries the table after changes,
 * highest id first.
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

import app.model.ReplyConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoReplyDaoImpl implements AutoReplyDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ReplyConfig> __insertionAdapterOfReplyConfig;

    public final EntityDeletionOrUpdateAdapter<ReplyConfig> __deleteAdapterOfReplyConfig;

    public final EntityDeletionOrUpdateAdapter<ReplyConfig> __updateAdapterOfReplyConfig;

    // Reusable statement for clearAutoReplies; each call must acquire it and then release it.
    public final SharedSQLiteStatement __preparedStmtOfClearAutoReplies;

    public AutoReplyDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReplyConfig = new EntityInsertionAdapter<ReplyConfig>(__db) {
            @Override
            public String createQuery() {
                // A bound id of 0 becomes NULL through nullif, so only nonzero ids are written
                // explicitly. id is the first column here, so bind order differs from tbl_apps.
                return "INSERT OR ABORT INTO `tbl_auto_reply_message` (`id`,`message`,`isSelected`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReplyConfig value) {
                // Parameter order follows the column list: id, message, isSelected.
                stmt.bindLong(1, value.id);
                if (value.text == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.text);
                }
                // true is stored as 1 and false as 0.
                final int _tmp = value.enabled ? 1 : 0;
                stmt.bindLong(3, _tmp);
            }
        };
        this.__deleteAdapterOfReplyConfig = new EntityDeletionOrUpdateAdapter<ReplyConfig>(__db) {
            @Override
            public String createQuery() {
                // Deletes by id alone, so a ReplyConfig with only its id set is enough. An id
                // matching no row deletes nothing.
                return "DELETE FROM `tbl_auto_reply_message` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReplyConfig value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfReplyConfig = new EntityDeletionOrUpdateAdapter<ReplyConfig>(__db) {
            @Override
            public String createQuery() {
                // Matches the old row by id and writes the same id back, so ids never change
                // through this path.
                return "UPDATE OR ABORT `tbl_auto_reply_message` SET `id` = ?,`message` = ?,`isSelected` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReplyConfig value) {
                stmt.bindLong(1, value.id);
                if (value.text == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.text);
                }
                final int _tmp = value.enabled ? 1 : 0;
                stmt.bindLong(3, _tmp);
                // The fourth parameter is the WHERE id; with id 4, parameters 1 and 4 both receive
                // 4.
                stmt.bindLong(4, value.id);
            }
        };
        this.__preparedStmtOfClearAutoReplies = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row is removed.
                final String _query = "DELETE FROM tbl_auto_reply_message";
                return _query;
            }
        };
    }

    @Override
    public void insertAutoReply(final ReplyConfig autoReply) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // OR ABORT makes a conflicting insert throw, which skips setTransactionSuccessful so
            // the transaction rolls back.
            __insertionAdapterOfReplyConfig.insert(autoReply);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAutoReply(final ReplyConfig autoReply) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row count returned by handle is ignored.
            __deleteAdapterOfReplyConfig.handle(autoReply);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAutoReply(final ReplyConfig autoReply) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfReplyConfig.handle(autoReply);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearAutoReplies() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts, so both exit paths below must
        // release it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAutoReplies.acquire();
        __db.beginTransaction();
        try {
            // On an empty table this deletes zero rows without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable t) {
            __db.endTransaction();
            __preparedStmtOfClearAutoReplies.release(_stmt);
            throw t;
        }
        // Reached only after success, so the transaction commits because setTransactionSuccessful
        // ran.
        __db.endTransaction();
        // free the shared statement for reuse
        __preparedStmtOfClearAutoReplies.release(_stmt);
    }

    @Override
    public LiveData<List<ReplyConfig>> getAllAutoReplies() {
        // Highest id comes first, the reverse of tbl_apps.
        final String _sql = "SELECT * FROM tbl_auto_reply_message ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns the query after writes to tbl_auto_reply_message; after clearAutoReplies it
        // yields an empty list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_auto_reply_message"}, false, new Callable<List<ReplyConfig>>() {
            @Override
            public List<ReplyConfig> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, and a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final List<ReplyConfig> _result = new ArrayList<ReplyConfig>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReplyConfig _item;
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final boolean _tmpEnabled;
                        final int _tmp;
                        // Any nonzero value means enabled.
                        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp != 0;
                        _item = new ReplyConfig(_tmpText,_tmpEnabled);
                        final int _tmpId;
                        // id comes from the row after construction, since the constructor takes
                        // only the text and the flag.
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
                // Releases the query object once the callable is garbage-collected.
                _statement.release();
            }
        });
    }
}
