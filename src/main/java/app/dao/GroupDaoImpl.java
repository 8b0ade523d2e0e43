/*
 * Stores ResponseText objects in tbl_groups, writing text to the name column and reading it back
 * from there. The constructor builds an insert adapter and a delete adapter keyed on id.
 * insertGroup and deleteGroup each run one of them in a transaction. Rows are read highest id
 * first, either as LiveData that requeries after writes to tbl_groups or, in getAllGroupsSync,
 * once on the calling thread.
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

import app.model.ResponseText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDaoImpl implements GroupDao {
    public final RoomDatabase __db;

    // Prepared INSERT used by insertGroup.
    public final EntityInsertionAdapter<ResponseText> __insertionAdapterOfResponseText;

    // Prepared DELETE used by deleteGroup; it binds only the id.
    public final EntityDeletionOrUpdateAdapter<ResponseText> __deleteAdapterOfResponseText;

    public GroupDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfResponseText = new EntityInsertionAdapter<ResponseText>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so it is not written as 0, and other ids are
                // kept. OR ABORT makes a conflict throw.
                return "INSERT OR ABORT INTO `tbl_groups` (`id`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ResponseText value) {
                // Order follows the column list: id, then text into name.
                stmt.bindLong(1, value.id);
                if (value.text == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.text);
                }
            }
        };
        this.__deleteAdapterOfResponseText = new EntityDeletionOrUpdateAdapter<ResponseText>(__db) {
            @Override
            public String createQuery() {
                // Only the id matters for deletion; a ResponseText whose id is 0 or matches no row
                // removes nothing.
                return "DELETE FROM `tbl_groups` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ResponseText value) {
                stmt.bindLong(1, value.id);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public void deleteGroup(final ResponseText group) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The removed-row count is discarded.
            __deleteAdapterOfResponseText.handle(group);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<ResponseText>> getAllGroups() {
        final String _sql = "SELECT * FROM tbl_groups ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observers get a new list after each insertGroup or deleteGroup, since both write
        // tbl_groups.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_groups"}, false, new Callable<List<ResponseText>>() {
            @Override
            public List<ResponseText> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The text field is read from the name column.
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<ResponseText> _result = new ArrayList<ResponseText>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ResponseText _item;
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        _item = new ResponseText(_tmpText);
                        final int _tmpId;
                        // id is set after construction because the ResponseText constructor takes
                        // only the text.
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
                // Releases the query object when the callable is garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public void insertGroup(final ResponseText group) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A conflicting insert throws and leaves the transaction unmarked, so it rolls back.
            __insertionAdapterOfResponseText.insert(group);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ResponseText> getAllGroupsSync() {
        final String _sql = "SELECT * FROM tbl_groups ORDER BY id DESC";
        // Released in the finally below after this single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs on the calling thread; Room rejects the call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final List<ResponseText> _result = new ArrayList<ResponseText>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ResponseText _item;
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _item = new ResponseText(_tmpText);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both cleanups run whether the loop returns normally or throws.
            _cursor.close();
            _statement.release();
        }
    }
}
