package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.ReplyConfig;

import c.u.e_2;
import c.u.f_2;
import c.u.k;
import c.u.m;
import c.u.p;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps ReplyConfig to tbl_auto_reply_message, storing text in the message column and enabled in
 * the isSelected column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoReplyDaoImpl implements AutoReplyDao {
    public final k __db;

    public final f_2<ReplyConfig> __insertionAdapterOfReplyConfig;

    public final e_2<ReplyConfig> __deleteAdapterOfReplyConfig;

    public final e_2<ReplyConfig> __updateAdapterOfReplyConfig;

    public final p __preparedStmtOfClearAutoReplies;

    public AutoReplyDaoImpl(k __db) {
        this.__db = __db;
        this.__insertionAdapterOfReplyConfig = new f_2<ReplyConfig>(__db) {
            @Override
            public String c() {
                // The id is bound first here. An id of 0 becomes NULL through nullif, and OR ABORT
                // makes a conflict throw rather than replace the row.
                return "INSERT OR ABORT INTO `tbl_auto_reply_message` (`id`,`message`,`isSelected`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(c.w.a.f_2 stmt, ReplyConfig value) {
                stmt.R(1, value.id);
                if (value.text == null) {
                    stmt.x(2);
                } else {
                    stmt.m(2, value.text);
                }
                final int _tmp = value.enabled ? 1 : 0;
                stmt.R(3, _tmp);
            }
        };
        this.__deleteAdapterOfReplyConfig = new e_2<ReplyConfig>(__db) {
            @Override
            public String c() {
                // Matches on id alone. The text and enabled values of the passed object are
                // ignored, and an unknown id deletes nothing.
                return "DELETE FROM `tbl_auto_reply_message` WHERE `id` = ?";
            }

            @Override
            public void e(c.w.a.f_2 stmt, ReplyConfig value) {
                stmt.R(1, value.id);
            }
        };
        this.__updateAdapterOfReplyConfig = new e_2<ReplyConfig>(__db) {
            @Override
            public String c() {
                // The id is both set and matched, at positions 1 and 4, so it never changes.
                return "UPDATE OR ABORT `tbl_auto_reply_message` SET `id` = ?,`message` = ?,`isSelected` = ? WHERE `id` = ?";
            }

            @Override
            public void e(c.w.a.f_2 stmt, ReplyConfig value) {
                stmt.R(1, value.id);
                if (value.text == null) {
                    stmt.x(2);
                } else {
                    stmt.m(2, value.text);
                }
                final int _tmp = value.enabled ? 1 : 0;
                stmt.R(3, _tmp);
                stmt.R(4, value.id);
            }
        };
        this.__preparedStmtOfClearAutoReplies = new p(__db) {
            @Override
            public String c() {
                // There is no WHERE clause, so every row is removed. On an empty table this does
                // nothing.
                final String _query = "DELETE FROM tbl_auto_reply_message";
                return _query;
            }
        };
    }

    @Override
    public void insertAutoReply(final ReplyConfig autoReply) {
        __db.b();
        __db.a();
        __db.g();
        try {
            __insertionAdapterOfReplyConfig.f(autoReply);
            __db.l();
        } finally {
            __db.h();
        }
    }

    @Override
    public void deleteAutoReply(final ReplyConfig autoReply) {
        __db.b();
        __db.a();
        __db.g();
        try {
            __deleteAdapterOfReplyConfig.f(autoReply);
            __db.l();
        } finally {
            __db.h();
        }
    }

    @Override
    public void updateAutoReply(final ReplyConfig autoReply) {
        __db.b();
        __db.a();
        __db.g();
        try {
            __updateAdapterOfReplyConfig.f(autoReply);
            __db.l();
        } finally {
            __db.h();
        }
    }

    @Override
    public void clearAutoReplies() {
        __db.b();
        // The statement is taken before the write and must be handed back on every exit path.
        final c.w.a.f_2 _stmt = __preparedStmtOfClearAutoReplies.a();
        __db.a();
        __db.g();
        try {
            _stmt.q();
            __db.l();
        } catch (Throwable t) {
            __db.h();
            __preparedStmtOfClearAutoReplies.d(_stmt);
            throw t;
        }
        __db.h();
        // free the shared statement for reuse
        if (_stmt == __preparedStmtOfClearAutoReplies.c_4) {
            __preparedStmtOfClearAutoReplies.a.set(false);
        }
    }

    @Override
    public LiveData<List<ReplyConfig>> getAllAutoReplies() {
        // Lists the newest ids first.
        final String _sql = "SELECT * FROM tbl_auto_reply_message ORDER BY id DESC";
        final m _statement = m.a0(_sql, 0);
        return __db.e.b(new String[]{"tbl_auto_reply_message"}, false, new Callable<List<ReplyConfig>>() {
            @Override
            public List<ReplyConfig> call() throws Exception {
                final Cursor _cursor = c.u.s.b_2.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = c.s.b_2.j(_cursor, "id");
                    final int _cursorIndexOfText = c.s.b_2.j(_cursor, "message");
                    final int _cursorIndexOfEnabled = c.s.b_2.j(_cursor, "isSelected");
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
                        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp != 0;
                        // The id is not a constructor argument, so it is set after construction.
                        // Any nonzero isSelected value reads as true.
                        _item = new ReplyConfig(_tmpText,_tmpEnabled);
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
}
