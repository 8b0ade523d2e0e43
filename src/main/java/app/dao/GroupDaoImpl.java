package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.ResponseText;

import c.u.e_2;
import c.u.f_2;
import c.u.k;
import c.u.m;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps ResponseText to tbl_groups, storing its text field in the name column. Groups can only be
 * inserted and deleted; there is no update.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDaoImpl implements GroupDao {
    public final k __db;

    public final f_2<ResponseText> __insertionAdapterOfResponseText;

    public final e_2<ResponseText> __deleteAdapterOfResponseText;

    public GroupDaoImpl(k __db) {
        this.__db = __db;
        this.__insertionAdapterOfResponseText = new f_2<ResponseText>(__db) {
            @Override
            public String c() {
                // An id of 0 is bound as NULL through nullif. OR ABORT makes a conflict throw
                // rather than replace an existing row.
                return "INSERT OR ABORT INTO `tbl_groups` (`id`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void e(c.w.a.f_2 stmt, ResponseText value) {
                stmt.R(1, value.id);
                if (value.text == null) {
                    stmt.x(2);
                } else {
                    stmt.m(2, value.text);
                }
            }
        };
        this.__deleteAdapterOfResponseText = new e_2<ResponseText>(__db) {
            @Override
            public String c() {
                // Matches on id alone, so the text of the passed object plays no part. An unknown
                // id deletes nothing.
                return "DELETE FROM `tbl_groups` WHERE `id` = ?";
            }

            @Override
            public void e(c.w.a.f_2 stmt, ResponseText value) {
                stmt.R(1, value.id);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public void deleteGroup(final ResponseText group) {
        __db.b();
        __db.a();
        __db.g();
        try {
            // Any exception propagates once the finally below has run.
            __deleteAdapterOfResponseText.f(group);
            __db.l();
        } finally {
            __db.h();
        }
    }

    @Override
    public LiveData<List<ResponseText>> getAllGroups() {
        // Lists the newest ids first, the same order getAllGroupsSync uses.
        final String _sql = "SELECT * FROM tbl_groups ORDER BY id DESC";
        final m _statement = m.a0(_sql, 0);
        return __db.e.b(new String[]{"tbl_groups"}, false, new Callable<List<ResponseText>>() {
            @Override
            public List<ResponseText> call() throws Exception {
                final Cursor _cursor = c.u.s.b_2.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = c.s.b_2.j(_cursor, "id");
                    final int _cursorIndexOfText = c.s.b_2.j(_cursor, "name");
                    final List<ResponseText> _result = new ArrayList<ResponseText>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ResponseText _item;
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        // The id is not a constructor argument, so it is assigned from the cursor
                        // afterwards.
                        _item = new ResponseText(_tmpText);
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
                _statement.k0();
            }
        });
    }

    @Override
    public void insertGroup(final ResponseText group) {
        __db.b();
        __db.a();
        __db.g();
        try {
            __insertionAdapterOfResponseText.f(group);
            __db.l();
        } finally {
            __db.h();
        }
    }

    // Uses the same query and mapping as getAllGroups, but runs on the calling thread. It returns
    // a plain list, which is empty when there are no groups.
    @Override
    public List<ResponseText> getAllGroupsSync() {
        final String _sql = "SELECT * FROM tbl_groups ORDER BY id DESC";
        final m _statement = m.a0(_sql, 0);
        __db.b();
        final Cursor _cursor = c.u.s.b_2.c(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = c.s.b_2.j(_cursor, "id");
            final int _cursorIndexOfText = c.s.b_2.j(_cursor, "name");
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
            // The cursor is closed first and the statement released after, even when reading
            // throws.
            _cursor.close();
            _statement.k0();
        }
    }
}
